/*
 * Loads a class from bytes supplied by a companion class and prints that class's declared methods.
 * For a name N, getGetData instantiates the class named N plus "Data" by reflection, calls its
 * no-argument getClassData method and casts the result to byte[]. showMethod then passes those
 * bytes to the inherited defineClass under the name N. It lists each declared method as its return
 * type, its name and its parameter type names. main takes exactly one argument, the class name N.
 */
package welmerio.test;

import java.lang.reflect.Method;

import welmerio.UserClassLoader;
import welmerio.VariableType;

public class CheckData extends UserClassLoader {
	private static String	SPACE	= " ";
	private static String	COMMA	= ",";
	private static String	START_BRACE	= "(";
	private static String	END_BRACE	= ")";
	private static String TITLE	= "Class";
	private static String	GET_CLASS_DATA	= "getClassData";
	/**
	 * Empty type and argument arrays select and call the no-argument getClassData.
	 */
	private static Class[]	get_class_data_args_class	= new Class[0];
	private static Object[]	get_class_data_args_object	= new Object[0];
	private static String DATA_SUFFIX = "Data";
	
	/**
	 * 引数
	 *  クラス名
	 * 
	 * 戻り値
	 *  クラスが持つgetClassDataを使って
	 *  クラスからバイト列を読み込む
	 */
	public byte[] getGetData(String name)
		throws Exception
	{
		Class get_class = null;
		try {
			get_class = Class.forName(name);
		}
		catch (Exception e) { throw e; }
		
		Object create_object = null;
		try {
			// newInstance needs an accessible no-argument constructor, because getClassData is
			// called on an instance rather than statically.
			create_object = get_class.newInstance();
		}
		catch (Exception e) { throw e; }
		
		Method get_method = null;
		try {
			// getDeclaredMethod finds only a method declared in the Data class itself, not one it
			// inherits.
			get_method = get_class.getDeclaredMethod(GET_CLASS_DATA,
																					get_class_data_args_class);
		}
		catch (Exception e) { throw e; }
		
		try {
			// The cast throws ClassCastException if getClassData returns anything other than
			// byte[].
			return (byte[])get_method.invoke(create_object,get_class_data_args_object);
		}
		catch (Exception e) {
			throw e;
		}
	}
	
	public void showMethod(String name) throws Exception
	{
		// For example, the name pkg.Sample reads its bytes from pkg.SampleData.
		String get_data_name = name+CheckData.DATA_SUFFIX;
		byte[] load_data = null;
		Class get_class = null;
		
		try {
			load_data = this.getGetData(get_data_name);
		}
		catch (Exception e) { throw e; }
		
		try {
			// The bytes are defined under the name without the suffix, so they must be the class
			// file of that class.
			get_class = this.defineClass(name,load_data,0,load_data.length);
		}
		catch (Exception e) { throw e; }
		
		System.out.println(TITLE+SPACE+get_class.getName());
		Method[] methods = get_class.getDeclaredMethods();
		for (int loop=0 ; loop<methods.length ; loop++) {
			Class[] args = methods[loop].getParameterTypes();
			// The return type's name is passed through VariableType.valueOf before it is printed.
			String return_type = VariableType.valueOf(methods[loop].getReturnType().getName());
			System.out.print(return_type);
			System.out.print(CheckData.SPACE);
			System.out.print(methods[loop].getName());
			// With no parameters, "()" follows the method name directly; with parameters a space
			// comes first, as in "add (int,int)".
			if (args.length <= 0) { System.out.println(CheckData.START_BRACE+CheckData.END_BRACE); }
			else {
				System.out.print(CheckData.SPACE);
				System.out.print(CheckData.START_BRACE);
				for (int loop2=0 ; loop2<args.length ; loop2++) {
					if (loop2>0) { System.out.print(CheckData.COMMA); }
					System.out.print(args[loop2].getName());
				}
				System.out.println(CheckData.END_BRACE);
			}
		}
	}
	
	private static String PARAMETER_ERROR = "Parameter error";
	public static void main(String[] args)
	{
		if (args.length != 1) {
			System.out.println(PARAMETER_ERROR);
			return;
		}
		CheckData trial = new CheckData();
		try { trial.showMethod(args[0]); }
		catch (Exception e) { e.printStackTrace(); }
	}
}
