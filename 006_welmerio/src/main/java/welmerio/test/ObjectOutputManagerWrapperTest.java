/*
 * Compares ObjectOutputManager with ObjectOutputManagerWrapper on one object. main parses its
 * single argument as an Integer and stores it in a SerializableVariable. toByteArray serializes
 * that object first directly and then through a wrapper built from ObjectOutputManager's class. It
 * prints each result with showByteArray, which decodes the bytes and prints the Integer.
 */
package welmerio.test;

import welmerio.ObjectOutputManager;
import welmerio.ObjectOutputManagerWrapper;

public class ObjectOutputManagerWrapperTest extends DebugCommon {
	private static String	PARAMETER_ERROR	= "Parameter Error";
	private static String	OBJECT_HEADER	= "Object";
	private static String	INTEGER_HEADER	= "Integer";
	private static String	SPACE	= " ";
	
	/***********************************************************************/
	//		引数 	object											   					   
	//				object を出力すう バッファ							   
	//		戻り値 なし	   					   
	//		いずれかで例外が出た場合は位その例外を出す。			       			   
	/***********************************************************************/
	public void toByteArray(Object object) throws Exception
	{
		ObjectOutputManager trial = new ObjectOutputManager();
		byte[] object_byte_array = null;
		Class trial_class = trial.getClass();
		try {
			// An exception here propagates before the wrapper is tried.
			object_byte_array = trial.toByteArray(object);
		}
		catch (Exception e) { throw e; }
		this.showByteArray(object_byte_array);
		
		ObjectOutputManagerWrapper trial_wrapper = new ObjectOutputManagerWrapper(trial_class);
		byte[] object_byte_array_w = null;
		try {
			object_byte_array_w = trial_wrapper.toByteArray(object);
		}
		catch (Exception e) { throw e; }
		this.showByteArray(object_byte_array_w);
	}
	
	public static void main(String[] args)
	{
		SerializableVariable sample = new SerializableVariable();
		if (args.length != 1) { System.err.println(PARAMETER_ERROR); return; }
		// For example, an argument of 9 should print a TEST line and Integer 9 for each of the two
		// paths.
		Integer integer_data = Integer.valueOf(args[0]);
		sample.set(integer_data);
		ObjectOutputManagerWrapperTest trial = new ObjectOutputManagerWrapperTest();
		try { trial.toByteArray(sample); }
		catch (Exception e) { e.printStackTrace(); return; }
	}
}
