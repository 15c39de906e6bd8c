/*
 * Finds a class by its fully qualified name and opens a read stream on the file that holds it. For
 * a.b.Foo it tries Foo.jar and then Foo.class, each first in the working directory and then in the
 * user's home directory. It accepts the first file that exists only if the class actually loads
 * through a URLClassLoader built over that jar, or over the directory holding the class file.
 * valueOf does the search and the load check, then builds the stream and records the file path,
 * the full class name, the type "jar" or "class", and the file length. Failures raise an Exception
 * carrying the localized "Class not found" text.
 */
package welmerio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.URL;
import java.net.URLClassLoader;



/**
 * Keeps an open read stream on the located file together with the lookup results, which the
 * getters return unchanged.
 */
public class ClassInputStream  extends FileInputStream	{
	private String target_file_name	= null;
	private String target_class_name = null;
	private String target_type	= null;
	private boolean class_flag = false;
	private static String JPN_LANGUAGE = "jpn";
	/**
	 * Size in bytes taken when the file was located; length() returns this recorded value, not a
	 * fresh reading.
	 */
	private long target_length;
	/**
	 * Level handed in by valueOf; the lookup code writes log lines only when its level is above 8.
	 */
	private int debug = 0;
	private LogPrintStream logStream = null;
	private MessageResource   message_resource = new MessageResource();

	/**
	 * Opening goes through FileInputStream, so a missing file raises FileNotFoundException here;
	 * the other values are stored as given, without any check.
	 */
	protected ClassInputStream(String file_name, String class_name, String type, long length)
	throws FileNotFoundException {
		super (file_name);
		this.target_file_name = file_name;
		this.target_class_name = class_name;
		this.target_type = type;
		this.target_length = length;
	}

	public void	setMessageResource(MessageResource resource) {
		this.message_resource = resource;
	}

	public void	setLogPrintStream(LogPrintStream stream) {
		this.logStream = stream;
	}
	public LogPrintStream getLogPrintStream() {
		return logStream;
	}
	public void setDebug(int val)	{
		this.debug = val;
	}

	public int getDebug()	{
		return this.debug;
	}

	/**
	 * Takes a fully qualified class name, not a path. resource must be non-null because every
	 * error and log text is built through it, while logStream may be null to silence logging.
	 */
	public static ClassInputStream valueOf(String file_name,
											MessageResource resource,
											int debug,
											LogPrintStream logStream)
	throws FileNotFoundException, ClassNotFoundException, Exception	{

		File f = null;
		String userHome;
		
		if(file_name==null) {
			String exmsg = resource.getFormattedMessage("Parameter error exception",
									resource.getMessage("Parameter error exception"));
			throw new Exception(exmsg);
		}
		// May be null; the home-directory fallbacks are then skipped and only the working
		// directory is searched.
		userHome = System.getProperty("user.home");
		if (debug > 8) {
			if (logStream != null) {
				String msg = resource.getFormattedMessage("User Home", resource.getMessage("User Home"),
												" ", userHome);
				logStream.printLogln(msg);
			}
		}
		int index = file_name.lastIndexOf(".");
		// A name that starts with a dot, such as ".Foo", is rejected before any file is looked at.
		if((index == 0) || (index == file_name.length())) {
			String exmsg = resource.getFormattedMessage("Class not found",
									resource.getMessage("Class not found"));
			throw new Exception(exmsg);
		}
		// file name is built from the last part of the class name; the full name is used for loading
		String base_name = file_name;
		if(index > 0) {
			base_name = file_name.substring(index + 1);
		}
		if (debug > 8) {
			if (logStream != null) {
				String msg = resource.getFormattedMessage("Class file name",
												resource.getMessage("Class file name"),
												" ", base_name);
				logStream.printLogln(msg);
			}
		}

		// For a.b.Foo the first candidate is Foo.jar, taken relative to the working directory.
		String jar_file_name = base_name.concat(".jar");
		f = new File(jar_file_name);
		if (debug > 8) {
			if (logStream != null) {
				String msg = resource.getFormattedMessage("Jar Name",
												resource.getMessage("Jar Name"),
												" ", jar_file_name);
				logStream.printLogln(msg);
			}
		}
		
		String target_type = null;
		long target_length = 0;
		// Once a candidate file exists, a failed load check ends the search with an exception; the
		// later candidates are not tried.
		if(!(f.exists())) {
			
			if (userHome != null) {
				
				// When userHome is null, f still points at the missing local jar, so control falls
				// through to the class-file search.
				jar_file_name = userHome.concat(File.separator + jar_file_name);
				if (debug > 8) {
					if (logStream != null) {
						String msg = resource.getFormattedMessage("Jar Name",
								resource.getMessage("Jar Name"),
								" ", jar_file_name);
						logStream.printLogln(msg);
					}
				}
				f = new File(jar_file_name);
			}
			
			if (f.exists()) {
				if(!checkJarFile(jar_file_name, file_name, resource, debug, logStream)) {
					String exmsg = resource.getFormattedMessage("Class not found",
							resource.getMessage("Class not found"));
					throw new Exception(exmsg);
				}
				target_type = "jar";
				target_length = f.length();
				
			}
			else {
				jar_file_name = base_name.concat(".class");
				if (debug > 8) {
					if (logStream != null) {
						String msg = resource.getFormattedMessage("Class Name",
								resource.getMessage("Class Name"),
								" ", jar_file_name);
						logStream.printLogln(msg);
					}
				}
				f = new File(jar_file_name);
				if(!(f.exists())) {
					
					if (userHome != null) {
						jar_file_name = userHome.concat(File.separator + jar_file_name);
					}
					if (debug > 8) {
						if (logStream != null) {
							String msg = resource.getFormattedMessage("Class Name",
									resource.getMessage("Class Name"),
									" ", jar_file_name);
							logStream.printLogln(msg);
						}
					}
					f = new File(jar_file_name);
					// Neither the local nor the home class file exists, so no candidates are left.
					if(!(f.exists())) {
						String exmsg = resource.getFormattedMessage("Class not found",
																resource.getMessage("Class not found"));
						throw new Exception(exmsg);
					}
				}
				// jar_file_name now holds the class file's path, and that file becomes the
				// stream's source.
				if(!checkClassFile(jar_file_name, file_name, resource, debug, logStream)) 	{
					String exmsg = resource.getFormattedMessage("Class not found",
							resource.getMessage("Class not found"));
					throw new Exception(exmsg);
				}
				target_type = "class";
				target_length = f.length();

			}
		}
		else	{
			if(!checkJarFile(jar_file_name, file_name, resource, debug, logStream)) 	{
				String exmsg = resource.getFormattedMessage("Class not found",
						resource.getMessage("Class not found"));
				throw new Exception(exmsg);
			}
			target_type = "jar";
			target_length = f.length();
		}

		ClassInputStream obj = null;
		try	{
			// The stream opens the located jar or class file, while file_name is stored as the
			// class name.
			obj = new ClassInputStream(jar_file_name, file_name, target_type, target_length);
		}
		catch(FileNotFoundException e)	{
			throw e;
		}
		catch (Exception e1)	{
			throw e1;
		}
		// Debug level, messages and log stream are set only after construction, so the constructor
		// itself runs with the defaults.
		obj.setDebug(debug);
		obj.setMessageResource(resource);
		obj.setLogPrintStream(logStream);
		return obj;
	}

	/**
	 * Builds a URL such as jar:file:Foo.jar!/ that points at the archive root, then lets
	 * checkFileByURL try to load the class from it.
	 */
	private static boolean checkJarFile(String jar_file_name, String class_name, MessageResource resource, int debug, LogPrintStream logStream)
	{
		String path = new String("jar:file:"+jar_file_name+"!/");
		if (debug > 8) {
			if (logStream != null) {
				String msg = resource.getFormattedMessage("URL path", resource.getMessage("URL path"),
												" ", path);
				logStream.printLogln(msg);
				msg = resource.getFormattedMessage("Class Name", resource.getMessage("Class Name"),
						" ", class_name);
				logStream.printLogln(msg);
			}
		}
		return checkFileByURL(path, class_name, resource, debug, logStream);
	}
	private static boolean checkClassFile(String class_file_name, String class_name, MessageResource resource, int debug, LogPrintStream logStream)
	{

		// For /home/u/Foo.class this gives file:/home/u/, the directory holding the file. The
		// loader resolves the full name below that directory, so a.b.Foo is looked up as
		// a/b/Foo.class there.
		String path = new File(class_file_name).getAbsoluteFile().getParentFile().toURI().toString();
		if (debug > 8) {
			if (logStream != null) {
				String msg = resource.getFormattedMessage("URL path", resource.getMessage("URL path"),
						" ", path);
				logStream.printLogln(msg);
				msg = resource.getFormattedMessage("Class Name", resource.getMessage("Class Name"),
						" ", class_name);
				logStream.printLogln(msg);
			}
		}
		return checkFileByURL(path, class_name, resource, debug, logStream);
	}

	/**
	 * Returns true only if class_name loads through a new URLClassLoader rooted at path. A
	 * malformed URL or a failed load is logged when debug is above 8 and becomes false instead of
	 * an exception.
	 */
	private static boolean checkFileByURL(String path, String class_name, MessageResource resource, int debug, LogPrintStream logStream)
	{
		if (debug > 8) {
			if (logStream != null) {
				String msg = resource.getFormattedMessage("Class Name", resource.getMessage("Class Name"),
												" ", class_name);
				logStream.printLogln(msg);
			}
		}
		URL[] urls = new URL[1];
		URL url1 = null;
		try {
			url1 = new URL(path);
		}
		catch(Exception e) {
			if (debug > 8) {
				if (logStream != null) {
					String msg = resource.getFormattedMessage("Exception", resource.getMessage("Exception"),
												" ", e.getMessage());
					logStream.printLogln(msg);
				}
			}
			return false;
		}

		urls[0] = url1;

		URLClassLoader classLoader = new URLClassLoader(urls);
		try {
			// Passing true runs the class's static initializers during the check. The new loader
			// asks its parent, the system class loader, first, so a class already on the
			// application class path also passes.
			Class.forName(class_name, true, classLoader);
		}
		catch(Exception e) {
			if (debug > 8) {
				if (logStream != null) {
					String msg = resource.getFormattedMessage("Exception", resource.getMessage("Exception"),
												" ", e.getMessage());
					logStream.printLogln(msg);
				}
			}
			return false;
		}
		return true;
	}

	public String	getFilePath()	{
		return	this.target_file_name;
	}

	public String	getClassPath()	{
		return	this.target_class_name;
	}

	public String	getType()	{
		return	this.target_type;
	}
	public long	length()	{
		return	this.target_length;
	}

	private static String	DEBUG_PARAMETER_ERROR = "Parameter error";
	private static String	DEBUG_LENGTH_STRING = "length";
	private static String	DEBUG_CLASSPATH_STRING = "Class path";
	private static String	DEBUG_FILEPATH_STRING = "FILE path";
	private static String	DEBUG_TYPE_STRING = "Type";

	/**
	 * Command-line check that takes one fully qualified class name. debug is fixed at 9, so every
	 * lookup step is logged to standard output, and messages use the JPN_LANGUAGE setting.
	 */
	public static void main(String[] args) {

		int debug;
		String message;
		debug = 9;
		if(args.length != 1)	{
			message = DEBUG_PARAMETER_ERROR;
			System.err.println(message);
			return;
		}
		LogPrintStream logStream = new LogPrintStream(System.out);
		MessageResource resource = new MessageResource();
		resource.setLanguage(JPN_LANGUAGE);
		ClassInputStream obj = null;
		try {
			obj = ClassInputStream.valueOf(args[0], resource, debug, logStream);
		}
		catch (Exception e)	{
			System.err.println(e.getMessage());
			return;
		}
		// The recorded length is narrowed to int before printing.
		int length = (int)obj.length();
		System.out.println(DEBUG_LENGTH_STRING+" "+String.valueOf(length));
		String type = obj.getType();
		System.out.println(DEBUG_TYPE_STRING+" "+type);
		String path = obj.getClassPath();
		System.out.println(DEBUG_CLASSPATH_STRING+" "+path);
		String fpath = obj.getFilePath();
		System.out.println(DEBUG_FILEPATH_STRING+" "+fpath);
	}
}
