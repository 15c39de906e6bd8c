/*
 * Console helpers shared by the test classes. showByteArray deserializes a byte array with
 * ObjectInputStream and hands the result to showObject, which prints the Integer held by a
 * SerializableVariable. showVariable prints every declared field of a class with its type and
 * name, and for Integer fields also the value read from a given instance.
 */
package welmerio.test;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Field;

public class DebugCommon {
	private static String FIELD_NAME = "Field";
	private static String SPACE = " ";
	private static String NULL_MESSAGE = "null";
	private static String OBJECT_HEADER = "Object";
	private static String INTEGER_HEADER = "Integer";
	public void showByteArray(byte[] sample)
	{
		ByteArrayInputStream in = new ByteArrayInputStream(sample);
		try {
			// Only the first object in the stream is read; any failure, such as an unknown class,
			// is printed and the method returns.
			Object obj = (new ObjectInputStream(in)).readObject();
			if (obj != null) {
				System.out.println("TEST "+obj.toString());
				this.showObject(obj);
			}
		}
		catch (Exception e) { e.printStackTrace(); return; }
	}
	public void showObject(Object obj)
	{
		if (obj instanceof SerializableVariable) {
			// Any other object type, or a SerializableVariable holding null, prints nothing here.
			Integer int_obj = ((SerializableVariable)obj).get();
			if (int_obj != null) {
				System.out.println(INTEGER_HEADER+SPACE+int_obj.toString());
			}
		}
	}
	
	public void showVariable(Class get_class,Object forObj)
	{
		Field[] fields = get_class.getDeclaredFields();
		for (int loop=0 ; loop<fields.length ; loop++) {
			System.out.print(fields[loop].getType().getName()+SPACE+fields[loop].getName());
			// A field of any type other than java.lang.Integer ends its line after the type and
			// name; a primitive int field also takes this path, since its type name is int.
			if (fields[loop].getType().getName().compareTo(Integer.class.getName()) != 0) {
				System.out.println();
				continue;
			}
			Object result = null;
			try {
				// An inaccessible field or a forObj of the wrong class makes get throw; the
				// message is printed on its own line and the loop goes on.
				result = fields[loop].get(forObj);
			}
			catch (Exception e) { if (e != null) { System.out.println(); System.out.println(e.getMessage()); continue; } else { System.out.println(Exception.class.getName()); continue;} }
			if (result == null) { System.out.println(SPACE+NULL_MESSAGE); continue; }
			System.out.println(SPACE+result.toString());
		}
	}
	
	public static void main(String[] args)
	{
	}
}
