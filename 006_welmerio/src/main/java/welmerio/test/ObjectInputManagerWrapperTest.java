/*
 * Compares ObjectInputManager with ObjectInputManagerWrapper on the same bytes. main parses its
 * one argument as an Integer, stores it in a SerializableVariable, serializes that with
 * ObjectOutputStream and hands the bytes to toObject. toObject decodes them first with
 * ObjectInputManager directly and then with a wrapper built from ObjectInputManager's class. It
 * prints each result and, through showObject, its Integer.
 */
package welmerio.test;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import welmerio.ObjectInputManager;
import welmerio.ObjectInputManagerWrapper;

public class ObjectInputManagerWrapperTest  extends DebugCommon{
	private static String  PARAMETER_ERROR = "Parameter Error";
	private static String	OBJECT_HEADER	= "Object";
	private static String	INTEGER_HEADER	= "Integer";
	private static String	SPACE	= " ";
	
	/**
	 * 引数
	 *  byte[]
	 * 
	 * parameter byte[] を読んでできたインスタンスを
	 * ObjectInputManager と ObjectInputManagerWrapper の両方で表示する
	 */
	public void toObject(byte[] byte_array) throws Exception
	{
		ObjectInputManager trial = new ObjectInputManager();
		Class trial_class = trial.getClass();
		Object object = null;
		try {
			// If the direct decode fails, the error is printed and the wrapper path is skipped.
			object = trial.toObject(byte_array);
		}
		catch (Exception e) { e.printStackTrace(); return; }
		
		System.out.println(OBJECT_HEADER+SPACE+object.toString());
		this.showObject(object);
		
		// The wrapper is given the class of trial, not the trial instance itself.
		ObjectInputManagerWrapper trial_wrapper = new ObjectInputManagerWrapper(trial_class);
		Object wrapper_object = null;
		try {
			wrapper_object = trial_wrapper.toObject(byte_array);
		}
		catch (Exception e) { e.printStackTrace(); return; }
		System.out.println(OBJECT_HEADER+SPACE+wrapper_object.toString());
		this.showObject(wrapper_object);
	}
	
	public static void main(String[] args)
	{
		if (args.length != 1) { System.err.println(PARAMETER_ERROR); return; }
		// This parse is outside any try, so a non-numeric argument ends main with
		// NumberFormatException; an argument of 5 should print Integer 5 after each Object line.
		Integer int_sample = Integer.valueOf(args[0]);
		SerializableVariable sample = new SerializableVariable();
		sample.set(int_sample);
		
		byte[] int_ba = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ObjectOutputStream object_out = new ObjectOutputStream(out);
			object_out.writeObject(sample);
			int_ba = out.toByteArray();
		}
		catch (Exception e) { e.printStackTrace(); return; }
		
		ObjectInputManagerWrapperTest trial = new ObjectInputManagerWrapperTest();
		try { trial.toObject(int_ba); }
		catch (Exception e) { e.printStackTrace(); return; }
	}
}
