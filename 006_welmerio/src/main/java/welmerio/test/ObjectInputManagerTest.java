/*
 * Checks ObjectInputManager.toObject by serializing a known object with the standard
 * ObjectOutputStream and reading the bytes back through toObject. The single command-line argument
 * picks the case by class name. java.lang.Integer round-trips the value 14.
 * welmerio.test.SerializableVariable round-trips a new instance whose Integer is null. Any other
 * argument, or a wrong argument count, does nothing.
 */
package welmerio.test;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import welmerio.ObjectInputManager;

public class ObjectInputManagerTest extends ObjectInputManager {
	public static String SPACE = " "; 
	public static String INTEGER_VALUE	 = "14";
	/**
	 * Only delegates to the superclass, so the test calls toObject through a subclass instance.
	 */
	public Object toObject(byte[] byte_array) throws Exception
	{
		Object ret_object = null;
		try {
			ret_object = super.toObject(byte_array);
		}
		catch (Exception e) { throw e; }
		return ret_object;
	}
	public static void main(String[] args)
	{
		ObjectInputManagerTest trial = new ObjectInputManagerTest();
		
		if (args.length != 1 || args[0] == null) {
			return;
		}
		
		if (args[0].compareTo(Integer.class.getName()) == 0) {
			System.out.println("INTEGER "+args[0]);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ObjectOutputStream object_out = null;
			try { object_out = new ObjectOutputStream(out); }
			catch (Exception e) { e.printStackTrace(); return; }
			// INTEGER_VALUE is parsed, so a successful round trip prints java.lang.Integer 14.
			Integer int_value = Integer.valueOf(INTEGER_VALUE);
			try { object_out.writeObject(int_value); }
			catch (Exception e) { e.printStackTrace(); return; }
			byte[] int_ba = out.toByteArray();
			Object int_object = null;
			try { int_object = trial.toObject(int_ba); }
			catch (Exception e) { e.printStackTrace(); return; }
			// Nothing is printed if toObject returns anything other than an Integer.
			if (int_object instanceof Integer) {
				System.out.println(Integer.class.getName()+SPACE+String.valueOf(((Integer)int_object).intValue())); }
			return;
		}

		if (args[0].compareTo(SerializableVariable.class.getName()) == 0) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ObjectOutputStream object_out = null;
			try { object_out = new ObjectOutputStream(out); }
			catch (Exception e) { e.printStackTrace(); return; }
			SerializableVariable sample = new SerializableVariable();
			try { object_out.writeObject(sample); }
			catch (Exception e) { e.printStackTrace(); return; }
			byte[] sample_ba = out.toByteArray();
			Object sample_object = null;
			try { sample_object = trial.toObject(sample_ba); }
			catch (Exception e) { e.printStackTrace(); return; }
			if (sample_object instanceof SerializableVariable) {
				// SerializableVariable does not override toString, so this prints Object's default
				// form of class name and hash code.
				System.out.println(sample_object.toString()); }
			return;
		}
	}
}
