/*
 * Checks ObjectOutputManager.toByteArray by serializing a known object through it and reading the
 * bytes back with the standard ObjectInputStream. The one argument selects the case by class name.
 * java.lang.Integer writes 14 and expects java.lang.Integer 14 to be printed.
 * welmerio.test.SerializableVariable writes a new instance whose Integer is null. Any other
 * argument, or a wrong count, prints nothing.
 */
package welmerio.test;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import welmerio.ObjectOutputManager;

public class ObjectOutputManagerTest extends ObjectOutputManager {
	public static String SPACE = " ";
	public static String INTEGER_VALUE	 = "14";
	
	/**
	 * Only delegates to the superclass, so the test calls toByteArray through a subclass.
	 */
	public byte[] toByteArray(Object object) throws Exception
	{
		byte[] ret_ba = null;
		try {
			ret_ba = super.toByteArray(object);
		}
		catch (Exception e) { throw e; }
		return ret_ba;
	}
	public static void main(String[] args)
	{
		ObjectOutputManagerTest trial = new ObjectOutputManagerTest();
		
		if (args.length != 1 || args[0] == null) {
			return;
		}
		
		if (args[0].compareTo(Integer.class.getName()) == 0) {
			Integer int_object = Integer.valueOf(INTEGER_VALUE);
			byte[] int_ba = null;
			try {
				int_ba = trial.toByteArray(int_object);
			}
			catch (Exception e) { e.printStackTrace(); return; }
			ByteArrayInputStream in = new ByteArrayInputStream(int_ba);
			Object int_object_ba = null;
			try {
				// If readObject succeeds, the bytes are in standard Java serialization form.
				int_object_ba = (new ObjectInputStream(in)).readObject();
			}
			catch (Exception e) { e.printStackTrace(); return; }
			if (int_object_ba instanceof Integer) {
				System.out.print(Integer.class.getName()+SPACE);
				System.out.println(String.valueOf((((Integer)int_object_ba).intValue())));
			}
			return;
		}
		
		if (args[0].compareTo(SerializableVariable.class.getName()) == 0) {
			SerializableVariable sample = new SerializableVariable();
			byte[] ba = null;
			try {
				ba = trial.toByteArray(sample);
			}
			catch (Exception e) { e.printStackTrace(); return; }
			ByteArrayInputStream in = new ByteArrayInputStream(ba);
			Object ba_object = null;
			try {
				ba_object = (new ObjectInputStream(in)).readObject();
			}
			catch (Exception e) { e.printStackTrace(); return; }
			if (ba_object instanceof SerializableVariable) {
				System.out.print(SerializableVariable.class.getName()+SPACE);
				// This prints Object's default toString, because SerializableVariable defines none
				// of its own.
				System.out.println(ba_object.toString());
			}
			return;
		}
	}
}
