/*
 * Builds the ClassInputStream fields straight from a file path given on the command line and
 * prints them. It skips valueOf, so no search and no class-loading check take place.
 */
package welmerio;

import java.io.File;
import java.io.FileNotFoundException;



public class	ClassInputStreamTest extends ClassInputStream
{
	private	static String	OBJECT_HEADER = "Object Header";
	private	static String	SPACE = " ";
	private	static String	PARAMETER_ERROR = "Parameter error.";
	private	static String	DOT_STRING = ".";
	private	static String	FILE_NAME = "File name";
	private	static String	CLASS_NAME = "Class name";
	private	static String	TYPE_NAME = "Type name";
	private	static String	LENGTH = "Length";
	private	static String	TEST1 = "Test1";
	private	static String	TEST2 = "Test2";
	public ClassInputStreamTest(
				String file_name,
				String class_name,
				String type,
				long length
				)
	throws FileNotFoundException	{
		super(file_name, class_name, type, length);
	}
	
	/**
	 * Takes one path, e.g. /tmp/Foo.class. This yields class name "Foo", type "class" and the
	 * file's length, so the type is whatever suffix the path has.
	 */
	public	static	void	main(String[] args)
	
	{
		if (args.length != 1)	{
			System.err.println(PARAMETER_ERROR);
			return;
		}
		String arg = args[0];
		// The path must contain the platform separator; a bare name such as Foo.class is rejected.
		int	index = arg.lastIndexOf(File.separator);
		if (index < 0)	{
			System.err.println(PARAMETER_ERROR);
			return;
		}
		String	file_name = arg.substring(index+1);
		String	class_name = new String();
		// Splitting at the last dot means Foo.tar.jar gives class name "Foo.tar" and type "jar".
		index = file_name.lastIndexOf(DOT_STRING);
		if (index < 0)	{
			System.err.println(PARAMETER_ERROR);
			return;
		}
		String type = file_name.substring(index+1);
		class_name = file_name.substring(0, index);
		long length = 0;
		File f = null;
		try	{
			f = new File(arg);
			// File.length gives 0 for a missing file, but the constructor then fails with
			// FileNotFoundException when it opens the path.
			length = f.length();
		}
		catch(Exception e)	{
			e.printStackTrace();
			return;
		}
		ClassInputStreamTest obj = null;
		try	{
			obj = new ClassInputStreamTest(arg, class_name, type, length);
		}
		catch(Exception e)	{
			e.printStackTrace();
			return;
		}
		System.out.println(OBJECT_HEADER + SPACE + obj.toString());
		arg = obj.getFilePath();
		System.out.println(FILE_NAME + SPACE + arg);
		arg = obj.getClassPath();
		System.out.println(CLASS_NAME + SPACE + arg);
		arg = obj.getType();
		System.out.println(TYPE_NAME + SPACE + arg);
		arg = String.valueOf(obj.length());
		System.out.println(LENGTH + SPACE + arg);

	}
}
