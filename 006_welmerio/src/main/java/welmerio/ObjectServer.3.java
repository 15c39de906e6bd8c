package welmerio;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.Socket;
import java.util.StringTokenizer;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;

public class ObjectServer extends RegisterServer implements Serializable
{
	private static String persistent_path = null;
	public static int maximum = ObjectServer.BUFFER_MAXIMUM;
	private static int private_message_format_max = 1000;
	private static int private_message_max = 1000;
	private static String private_message[] = new String[private_message_max];
	private static String private_message_format[] = new String[private_message_format_max];

	private void printTraceMessage(String method_name, int line, String ... args)
	{
		if (getDebug() > 8 && getLogStream() != null)
		{
			int release_message_id = 432;
			String release_message = getOutputMessage(release_message_id, "Trace");
			release_message = getFormattedOutputMessage(release_message_id, "Trace", release_message, " ", TraceMessage.getCurrentTraceString("welmerio.ObjectServer", method_name, line), " ");
			if (args == null)
			{
				getLogStream().printLogln(release_message);
			}
			else
			{
				getLogStream().printLogln(release_message, args);
			}
		}
	}
	private void printCallerTraceMessage(String method_name, int line, String ... args)
	{
		if (getDebug() > 8 && getLogStream() != null)
		{

			int release_message_id = 444;
			String release_message = getOutputMessage(release_message_id, "Trace");
			release_message = getFormattedOutputMessage(release_message_id, "Trace", release_message, " ", TraceMessage.getCallerTraceString("welmerio.ObjectServer", method_name, line), " ");

			if (args == null)
			{
				getLogStream().printLogln(release_message);
			}
			else
			{
				getLogStream().printLogln(release_message, args);
			}
		}
	}

	private void printDebugMessage(int debug, String ... args)
	{
		if (getDebug() > debug && getLogStream() != null)
		{
			getLogStream().printLogln(args);
		}
	}

	private void printVariableMessage(int format_message_id, int message_id, int debug, String name, String value, String ... args)
	{
		if (value == null)
		{
			return;
		}
		if (getDebug() > debug && getLogStream() != null)
		{
			String release_message = getOutputMessage(message_id, name);
			release_message = getFormattedOutputMessage(format_message_id, name, release_message, " ", value);
			getLogStream().printLogln(release_message, args);
		}
	}

	private void printKeyMessage(int format_message_id, int message_id, int debug, String name)
	{
		if (name == null)
		{
			return;
		}
		if (getDebug() > debug && getLogStream() != null)
		{
			String release_message = getOutputMessage(message_id, name);
			release_message = getFormattedOutputMessage(format_message_id, name, release_message);
			getLogStream().printLogln(release_message);
		}
	}
	private void printValueMessage(String value)
	{
		printVariableMessage(128, 128, 8, "Value", value);
	}

	private void printEndMessage(int debug, String name, String ... args)
	{
		if (name == null)
		{
			return;
		}
		if (getDebug() > debug && getLogStream() != null)
		{
			int release_message_id = 183;
			String release_message = getOutputMessage(release_message_id, "End");
			release_message = getFormattedOutputMessage(release_message_id, "End", release_message, " ", name, getOutputMessage(185, "\002"));
			if (args == null)
			{
				getLogStream().printLogln(release_message);
			}
			else
			{
				release_message = release_message.concat(" ");
				getLogStream().printLogln(release_message, args);
			}
		}
	}

	private void printExecuteMessage(String name, String ... args)
	{
		if (name == null)
		{
			return;
		}
		if (getDebug() > 8 && getLogStream() != null)
		{
			int release_message_id = 229;
			String release_message = getOutputMessage(release_message_id, "Execute");
			release_message = getFormattedOutputMessage(release_message_id, "Execute", release_message, " ", name, getOutputMessage(36, "\001"));
			if (args == null)
			{
				getLogStream().printLogln(release_message);
			}
			else
			{
				release_message = release_message.concat(" ");
				getLogStream().printLogln(release_message, args);
			}
		}
	}

	private void printLogCallMessage(String name, String ... args)
	{
		if (name == null)
		{
			return;
		}
		if (getDebug() > 8 && getLogStream() != null)
		{
			int release_message_id = 222;
			String release_message = getOutputMessage(release_message_id, "Call");
			release_message = getFormattedOutputMessage(release_message_id, "Call", release_message, " ", name, getOutputMessage(29, "\002"));
			if (args == null)
			{
				getLogStream().printLogln(release_message);
			}
			else
			{
				getLogStream().printLogln(release_message, args);
			}
		}
	}

	private void printLogMessage(int debug, int message_id_format, int message_id, String key, String name_format, String name, String ... args)
	{
		if (debug < 0 || message_id_format < 0 || key == null)
		{
			return;
		}
		if (getDebug() > debug && getLogStream() != null)
		{
			if (args == null)
			{
				if (name == null)
				{
					getLogStream().printLogln(getFormattedOutputMessage(message_id_format, key, getOutputMessage(message_id, key)));
				}
				else
				{
					getLogStream().printLogln(getFormattedOutputMessage(message_id_format, key, getOutputMessage(message_id, key), " ", name_format, name));
				}
			}
			else
			{
				if (name == null)
				{
					getLogStream().printLogln(getFormattedOutputMessage(message_id_format, key, getOutputMessage(message_id, key)), args);
				}
				else
				{
					getLogStream().printLogln(getFormattedOutputMessage(message_id_format, key, getOutputMessage(message_id, key), " ", name_format, name), args);
				}
			}
		}
	}

	private String getUserOutputMessage(int message_id_format, int message_id, String key, String ... args)
	{
		if (key != null)
		{
			return key;
		}
		String release_message = getOutputMessage(message_id, key);
		if (args == null || args.length == 0)
		{
			return release_message;
		}
		String keys[] = new String[args.length+1];
		for (int i=0;i<args.length;i++)
		{
			keys[i] = args[i];
		}
		keys[keys.length-1] = release_message;
		release_message = getBodyOutputMessage(message_id_format, key, keys);
		return release_message;
	}

	private void writeEOSObject(ObjectOutputStream oos, String name)
	{
		EOSObject eos_obj = new EOSObject(name);
		try
		{
			oos.writeObject(eos_obj);
		}
		catch (Exception ioe)
		{
			printExceptionMessage("writeEOSObject", 0, ioe);
		}
		return;
	}

	private String getFormattedOutputMessage(int message_id_format, String key, String ... args)
	{
		String release_message = getBodyOutputMessage(message_id_format, key, args);
		return release_message;
	}
	private String getBodyOutputMessage(int message_id_format, String key, String[] args)
	{
		if (key == null || args == null || args.length == 0)
		{
			return key;
		}
		if (message_id_format >= private_message_format_max)
		{
			String format = new String();
			for (int i=0;i<args.length;i++)
			{
				if (i > 0)
				{
					format = format.concat(",");
				}
				format = format.concat(String.valueOf(i));
			}
		}
		if (private_message_format[message_id_format] == null)
		{
			try
			{
				private_message_format[message_id_format] = getMessageResource().getMessageFormat(key);
			}
			catch (Exception e)
			{
				// fall back to the arguments in their given order
				String format = new String();
				for (int i=0;i<args.length;i++)
				{
					if (i > 0)
					{
						format = format.concat(",");
					}
					format = format.concat(String.valueOf(i));
				}
				private_message_format[message_id_format] = format;
			}
		}
		String format = private_message_format[message_id_format];
		String release_message = new String();

		// the format is a comma separated list of argument indexes
		StringTokenizer st = new StringTokenizer(format, ",");
		while (st.hasMoreTokens())
		{
			int no;
			try
			{
				String stkn = st.nextToken();
				no = Integer.valueOf(stkn).intValue();
			}
			catch (Exception e)
			{
				continue;
			}
			if (no >= args.length)
			{
				continue;
			}
			if(args[no] == null || args[no].length() <= 0)
			{
				continue;
			}
			if (args[no].charAt(0) == '\\')
			{
				if (args[no].length() > 1 && args[no].charAt(1) != '\\')
				{
					continue;
				}
				release_message = release_message.concat(args[no].substring(1));

			}
			release_message = release_message.concat(args[no]);
		}
		return release_message;
	}

	private String getOutputMessage(int message_id, String key)
	{
		if (message_id >= private_message_max)
		{
			return key;
		}
		if (private_message[message_id] == null)
		{
			private_message[message_id] = getMessageResource().getMessage(key);
		}
		return private_message[message_id];
	}

	private void updateDebugLevel()
		throws Exception
	{
		String property_key = "welmerio.debug.level";
		int debug = 0;
		String str_debug = getPropertyValue(property_key);
		if (str_debug != null && str_debug.length() != 0)
		{
			try
			{
				debug = Integer.valueOf(str_debug).intValue();
			}
			catch (Exception e)
			{
				String message_key = "Number Format Exception happends in valueOf in Integer.";
				ObjectServerException ose = getObjectServerException(message_key, message_key);
				throw ose;
			}
			setDebug(debug);
		}
		else
		{
			printKeyMessage(50, 50, 4, "welmerio.debug.level property's value is illegal in ObjectServer().");
		}

		return;
	}

	private static void printUsage()
	{
		System.out.println("ObjectServer [-v | -h]");
	}
	private static void printVersion()
	{
		System.out.println("2.1");
	}

/********************************** MODE PRIVATE methods *******************************************/
	private String convertFilenameToEntry(String filename)
	{
		String r_entry_name = filename;
		if (r_entry_name == null)
		{
			return r_entry_name;
		}
		String jar_term[] = {".jar"};
		int found_point = -1;
		for (int i=0;i<jar_term.length;i++)
		{
			found_point = filename.lastIndexOf(jar_term[i]);
			if (found_point >= 0)
			{
				break;
			}
		}
		if (found_point >= 0)
		{
			r_entry_name = filename.substring(0, found_point);
		}
		return r_entry_name;
	}

	private String convertEntryToFilename(String entryname)
	{
		String r_filename = entryname;
		if (r_filename == null)
		{
			return r_filename;
		}
		
		r_filename = r_filename.concat(".jar");
		return r_filename;
	}

	private String convertEntryToFilepath(String entryname)
	{
		String r_filepath = entryname;

		if (r_filepath == null)
		{
			return r_filepath;
		}
		String filename = convertEntryToFilename(entryname);
		r_filepath = convertFilenameToFilepath(persistent_path, filename);
		return r_filepath;
	}
			
	private String convertFilenameToFilepath(String dir, String file)
	{
		String filepath = file;
		if (file == null)
		{
			return filepath;
		}
		if (dir == null)
		{
			return filepath;
		}
		if (filepath == null)
		{
			return filepath;
		}
		filepath = new String(dir+File.separator+filepath);
		return filepath;
	}

	private boolean isInsideDirectory(String dir, String filepath)
		throws IOException
	{
		if (dir == null)
		{
			return true;
		}
		String base = new File(dir + File.separator).getCanonicalPath();
		if (base.endsWith(File.separator) == false)
		{
			base = base + File.separator;
		}
		String target = new File(filepath).getCanonicalPath();
		return target.startsWith(base);
	}

	private void shutdownSocket(Socket socket)
	{
		if (socket == null)
		{
			return;
		}
		if (socket.isConnected() == true)
		{
			try
			{
				socket.shutdownInput();
			}
			catch (Exception e)
			{
				printExceptionMessage("shutdownSocket", 0, e);
			}
		}
		if (socket.isConnected() == true)
		{
			try
			{
				socket.shutdownOutput();
			}
			catch (Exception e)
			{
				printExceptionMessage("shutdownSocket", 0, e);
			}
		}
		return;
	}

	private JarInputStream getJarInputStream(String filepath)
		throws Exception
	{
		FileInputStream fis = null;
		JarInputStream jis = null;

		try
		{
			fis = new FileInputStream(filepath);
		}
		catch (Exception e)
		{
			printExceptionMessage("getJarInputStream", 0, e);
			String message_key = "IO Exception happends in <init> in FileInputStream.";
			ObjectServerException ose = getObjectServerException(message_key, message_key);
			throw ose;
		}

		try
		{
			jis = new JarInputStream(fis);
		}
		catch (Exception e)
		{
			printExceptionMessage("getJarInputStream", 0, e);
			String message_key = "IO Exception happends in <init> in JarInputStream.";
			ObjectServerException ose = getObjectServerException(message_key, message_key);
			throw ose;
		}
		return jis;
	}

	private void seekJarInputStream(JarInputStream jis, String classname, String filename)
		throws Exception
	{
		ZipEntry entry = null;
		String jar_name = classname;
		int sepa_point = classname.lastIndexOf(directory_separator_key);
		if (sepa_point < 0)
		{
			String jar_term[] = {".jar"};
			int found_point = -1;
			for (int i=0;i<jar_term.length;i++)
			{
				found_point = filename.lastIndexOf(jar_term[i]);
				if (found_point >= 0)
				{
					break;
				}
			}
			if (found_point >= 0)
			{
				filename = filename.substring(0, found_point);
			}

			found_point = filename.lastIndexOf(".");
			if (found_point >= 0)
			{
				jar_name = filename.substring(0, found_point) +
							 directory_separator_key + classname;
			}
		}
		printVariableMessage(87, 87, 4, "Jar Name", jar_name);
		try
		{
			entry = jis.getNextEntry();
		}
		catch (Exception e)
		{
			printExceptionMessage("seekJarInputStream", 0, e);
			String message_key = "IO Exception happends in getNextEntry in JarInputStream.";
			ObjectServerException ose = getObjectServerException(message_key, message_key);
			throw ose;
		}
		while (entry != null)
		{
			printDebugMessage(8, getFormattedOutputMessage(88, "Entry Name", getOutputMessage(88, "Entry Name"), " ", entry.getName(), " ", jar_name));
			if (jar_name.compareTo(entry.getName()) == 0)
			{
				printVariableMessage(89, 89, 4, "MATCH ENTRY", jar_name);
				break;
			}
			entry = jis.getNextEntry();
		}
		return;
	}

	private int getClassSizeInJar(String filepath, String classname, String filename)
		throws Exception
	{
		byte[] b = new byte[maximum];
		JarInputStream jis = null;

		try
		{
			jis = getJarInputStream(filepath);
		}
		catch (Exception e)
		{
			printExceptionMessage("getClassSizeInJar", 0, e);
			throw e;
		}
		try
		{
			seekJarInputStream(jis, classname, filename);
		}
		catch (Exception e)
		{
			printExceptionMessage("getClassSizeInJar", 0, e);
			throw e;
		}
		int total_size = 0;
		int read_size = -1;
		while (true)
		{
			try
			{
				read_size = jis.read(b, 0, b.length);
			}
			catch (Exception e)
			{
				if(e != null && e instanceof EOFException)
				{
					break;
				}
				String message_key = "IO Exception happends in read in JarInputStream.";
				ObjectServerException ose = getObjectServerException(message_key, message_key);
				throw ose;
			}

			if (read_size == -1)
			{
				break;
			}
			else
			{
				total_size += read_size;
			}
		}
		try
		{
			jis.close();
		}
		catch (Exception e)
		{
			printExceptionMessage("getClassSizeInJar", 0, e);
		}
		return total_size;
	}

	private void writeClassFile(ObjectOutputStream oos, String classname, String filename)
		throws Exception
	{
		if (filename == null)
		{
			String user_message_key = "Filename parameter is null in ObjectServer().";
			user_message_key = getUserOutputMessage(730, 730, user_message_key);
			throw new ObjectServerException(user_message_key);
		}
		if (classname == null)
		{
			String user_message_key = "Classname parameter is null in ObjectServer().";
			user_message_key = getUserOutputMessage(731, 731, user_message_key);
			throw new ObjectServerException(user_message_key);
		}
		if (oos == null)
		{
			String user_message_key = "Output stream parameter is null in ObjectServer().";
			user_message_key = getUserOutputMessage(732, 732, user_message_key);
			throw new ObjectServerException(user_message_key);
		}
		byte[] b = new byte[maximum];
		printExecuteMessage(getOutputMessage(80, "writeClassFile() "));

		String filepath = convertFilenameToFilepath(persistent_path, filename);
		printVariableMessage(81, 81, 8, "File Name", filepath);

		File f = new File(filepath);
		if ( f.exists() == false || isInsideDirectory(persistent_path, filepath) == false )
		{
			printDebugMessage(4, getFormattedOutputMessage(83, "not found.", getOutputMessage(83, "writeClassFile() "), " ", getOutputMessage(133, "not found.")));
			try
			{
				oos.write(b, 0, 0);
			}
			catch (Exception e)
			{
				printExceptionMessage("writeClassFile", 0, e);
			}
			return;
		}

		Integer size_s = null;

		try
		{
			size_s = getClassSizeInJar(filepath, classname, filename);
		}
		catch (Exception e)
		{
			printExceptionMessage("writeClassFile", 0, e);
			String message_key = "Number Format Exception happends in valueOf in Integer.";
			ObjectServerException ose = getObjectServerException(message_key, message_key);
			throw ose;
		}

		try
		{
			oos.writeObject(size_s);
		}
		catch (Exception e)
		{
			printExceptionMessage("writeClassFile", 0, e);
			String message_key = "IO Exception happends in writeObject in ObjectOutputStream.";
			ObjectServerException ose = getObjectServerException(message_key, message_key);
			throw ose;
		}

		JarInputStream jis = null;
		try
		{
			jis = getJarInputStream(filepath);
		}
		catch (Exception e)
		{
			printExceptionMessage("writeClassFile", 0, e);
			throw e;
		}
		try
		{
			seekJarInputStream(jis, classname, filename);
		}
		catch (Exception e)
		{
			printExceptionMessage("writeClassFile", 0, e);
			throw e;
		}

		printKeyMessage(90, 90, 8, "Object read content of the file");
		int read_size = -1;
		while (true)
		{
			try
			{
				read_size = jis.read(b, 0, b.length);
			}
			catch (Exception e)
			{
				printExceptionMessage("writeClassFile", 0, e);
				if(e != null && e instanceof EOFException)
				{
					break;
				}
				else
				{
					String message_key = "IO Exception happends in read in JarInputStream.";
					ObjectServerException ose = getObjectServerException(message_key, message_key);
					throw ose;
				}

			}
			if (read_size == -1)
			{
				break;
			}
			try
			{
				oos.write(b, 0, read_size);
			}
			catch (Exception e)
			{
				printExceptionMessage("writeClassFile", 0, e);
				String message_key = "IO Exception happends in write in ObjectOutputStream.";
				ObjectServerException ose = getObjectServerException(message_key, message_key);
				throw ose;
			}
		}
		try
		{
			jis.close();
		}
		catch (Exception e)
		{
			printExceptionMessage("writeClassFile", 0, e);
		}
		return;
	}
}
