/*
 * Checks UserClassLoader from a subclass. With no arguments, main defines the sample class from
 * the bytes of UserClassLoaderSampleData.getClassData via getSpecifiedClass and prints its
 * loader's class. It then resolves the same name through that loader. With two arguments, a jar
 * path and a root class name, readUserClass first lets the superclass load the jar. It then walks
 * every jar entry, loads each class entry through the root class's loader and prints which loader
 * class defined it. Other argument counts do nothing.
 */
package welmerio.test;

import java.io.File;
import java.io.FileInputStream;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;

import welmerio.UserClassLoader;

public class UserClassLoaderTest extends UserClassLoader {
	private static String	WELMERIO_TEST_USER_CLASS_LOADER_SAMPLE	= "welmerio.test.UserClassLoaderSample";
	private static String	CLASS_NAME	= "Class";
	private static String	CHECK_CLASS_NAME	= "Check Class";
	private static String	SPACE	= " ";

	/**
	 * <code>readUserClass</code>その物は親に処理を任せているが
	 * readUserClassが読み込んだ jar内のクラスの クラスローダがすべて
	 * UserClassLoader であることを確認するためのトライアル関数
	 * 
	 * jarファイル を読み込んで、その中にあるクラスをすべて読み込む
	 * その時点でのクラスローダのクラスは callerがインスタンス化した
	 * UserClassLoader のsubclassのクラスである
	 */
	public Class readUserClass(String jar_file_name,String root_class) throws Exception
	{
		Class trial = null;
		// The superclass call must come first, because the loader of the class it returns is the
		// one every later lookup goes through.
		try { trial = super.readUserClass(jar_file_name,root_class); }
		catch (Exception e) { throw e; }
		
		FileInputStream file_in = null;
		try { file_in = new FileInputStream(jar_file_name); }
		catch (Exception e) { throw e; }
		JarInputStream jar_in = null;
		try { jar_in = new JarInputStream(file_in); }
		catch (Exception e) { throw e; }
		// The jar is read again on its own stream, separately from whatever reading the superclass
		// did.
		ZipEntry entry = jar_in.getNextEntry();
		while (entry != null) {
			String name = entry.getName();
			// lastIndexOf gives -1 when CLASS_SUFFIX is absent, so directories and non-class
			// entries are skipped, as is a name that starts with the suffix. The part before the
			// suffix then has each slash replaced by DOT_STRING.
			int suffix = name.lastIndexOf(CLASS_SUFFIX);
			if (suffix > 0) {
				String set_class_name = name.substring(0,suffix);
				set_class_name = replace(set_class_name,"/",DOT_STRING);
			System.out.println(CHECK_CLASS_NAME+SPACE+set_class_name);
				Class set_class = null;
				// Passing true also initializes each class; a single class that cannot be found
				// ends the whole walk with its exception.
				try { set_class = Class.forName(set_class_name,true,trial.getClassLoader()); }
				catch (Exception e) { throw e; }
				// The printed class name of the defining loader shows which loader supplied each
				// class from the jar.
				System.out.println(CLASS_NAME+SPACE+set_class.getName()+SPACE+set_class.getClassLoader().getClass().getName());
			}
			entry = jar_in.getNextEntry();
		}
		return trial;
	}
	public Class getSpecifiedClass(String root_class,byte[] data) throws Exception
	{
		try {
			return super.getSpecifiedClass(root_class,data);
		}
		catch (Exception e) { throw e; }
	}
	
	public static void main(String[] args)
	{
		UserClassLoaderTest test = new UserClassLoaderTest();
		if (args.length == 0) {
			Class root = null;
			try { root = test.getSpecifiedClass(WELMERIO_TEST_USER_CLASS_LOADER_SAMPLE,UserClassLoaderSampleData.getClassData()); }
			catch (Exception e) { e.printStackTrace(); return; }
			System.out.println(CLASS_NAME+SPACE+root.getName() +SPACE+ root.getClassLoader().getClass().getName());
			Class withroot = null;
			// Resolving the same name through root's loader shows, via the printed loader class,
			// whether that loader returns the class it defined or one found elsewhere.
			try { withroot = Class.forName(WELMERIO_TEST_USER_CLASS_LOADER_SAMPLE,true,root.getClassLoader()); }
			catch (Exception e) { e.printStackTrace(); return; }
			System.out.println(CLASS_NAME+SPACE+withroot.getName() +SPACE+ withroot.getClassLoader().getClass().getName());
		}
		if (args.length == 2) {
			Class root = null;
			try { root = test.readUserClass(args[0],args[1]); }
			catch (Exception e) { e.printStackTrace(); return; }
			System.out.println(CLASS_NAME+SPACE+root.getName() +SPACE+ root.getClassLoader().getClass().getName());
			}
	}
}
