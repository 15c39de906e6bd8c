package welmerio;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Locale;

import sun.misc.Signal;

public class ObjectServer	extends RegisterServer
implements Serializable{
	
	public static String HUP_SIGNAL = "HUP";
	public static String INT_SIGNAL = "INT";
	public static String BUS_SIGNAL = "BUS";
	
	private static int	welmerio_size;
	private static int	welmerio_inc = 0;
	
	private static ObjectTable object_table = new ObjectTable();
	public static ObjectSignalHandler signal_handler;
	
	private static String persistent_path = null;
	private static String transient_path = null;
	private static String temporary_path = null;
	private static String user_path = null;
	private static String objfile = null;
	private static String forward_file = null;
	private static int  tunnel_value = 0;
	
	public static int max_thread = 0;
	
	private static ThreadTable register_table = new ThreadTable("Register Thread Type");
	private static ThreadTable service_table = new ThreadTable("Service Thread Type");
	private static ThreadTable forward_table = new ThreadTable("Forward Thread Type");
	private static ThreadTable system_table = new ThreadTable("System Thread Type");
	private static ThreadTable transient_table = new ThreadTable("Transient Thread Type");
	private static boolean system_forbidden = true;
	
	private	URITable refuse_request_table = new URITable();
	private	URITable refuse_object_table = new URITable();
	private	URITable refuse_forward_table = new URITable();
	private	URITable refuse_system_table = new URITable();

	public static int       maximum = ObjectServer.BUFFER_MAXIMUM;

	private	static boolean	initialized = false;
	private	static boolean	user_debug  = false;
	private static Locale[] locale_array = {Locale.ENGLISH,
											Locale.JAPANESE,
											Locale.JAPAN,
											Locale.US,
											Locale.UK};

	/**
	 * constructor
	 */
    public ObjectServer(){
		String  property;
		int		retry_count = 0;
		int		i = 0;
		int		tunnel_error = 0;
		
		getProperties();

		String language = getPropertyValue("welmerio.message.language");
		if (language != null){
			for (i = 0; i < locale_array.length; i++){
				if (locale_array[i].getISO3Language().compareTo(language) == 0){
					setMessageLanguage(language);
					break;
				}
			}
			if (i == locale_array.length){
				System.err.println(
					getFormattedOutputMessage(31, "Illegal language in ObjectServer().",
					getOutputMessage(31, "Illegal language in ObjectServer().")));
				System.exit(-1);
			}
		}
		else{
			setMessageLanguage("jpn");
		}

		// locking and signal handling only where the separator is not a backslash
		if (String.valueOf(File.separatorChar).compareTo("\\") != 0){
			Boolean lock_stat = false;
			
			try{
				lock_stat = lock();
				if (lock_stat == false){
					System.err.println(
						getFormattedOutputMessage(1, "WelmeRio has already run in ObjectServer().",
						getOutputMessage(1, "WelmeRio has already run in ObjectServer().")));
					System.exit(-1);
				}
			}
			catch (Exception e){
				System.err.println(
					getFormattedOutputMessage(2, "Fail to lock in ObjectServer().",
					getOutputMessage(2, "Fail to lock in ObjectServer().")));
				System.exit(-1);
			}
			
			try{
				lock_stat = checkProcessState("ObjectServer");
			}
			catch (Exception e){
				System.err.println(
					getFormattedOutputMessage(3, "Fail to check in ProcessState in ObjectServer().",
					getOutputMessage(3, "Fail to check in ProcessState in ObjectServer().")));
				System.exit(-1);
			}
			
			if (lock_stat == false){
				unlock();
				System.err.println(
					getFormattedOutputMessage(4, "WelmeRio has already run in ObjectServer().",
					getOutputMessage(4, "WelmeRio has already run in ObjectServer().")));
				System.exit(-1);
			}
			unlock();

			// install signal handler
			signal_handler = new ObjectSignalHandler();
			Signal.handle(new Signal(HUP_SIGNAL), signal_handler);
			Signal.handle(new Signal(INT_SIGNAL), signal_handler);
			Signal.handle(new Signal(BUS_SIGNAL), signal_handler);
		}
		
		welmerio_size = (Integer.valueOf("50")).intValue();
		welmerio_inc = welmerio_size;

		try{
			updateDebugLevel();
		}
		catch (Exception e){
			System.err.println(
				getFormattedOutputMessage(24, "Debug level configuration error in ObjectServer().",
				getOutputMessage(24, "Debug level configuration error in ObjectServer().")));
			System.exit(-1);
		}

		property = getPropertyValue("welmerio.connection.timeout");
		if (property != null && property.length() != 0){
			try{
				timeout = (Integer.valueOf(property)).intValue();
			}
			catch (Exception e){
				System.err.println(
					getFormattedOutputMessage(5, "welmerio.connection.timeout property's value is illegal in ObjectServer().",
					getOutputMessage(5, "welmerio.connection.timeout property's value is illegal in ObjectServer().")));
				System.exit(-1);
			}
		}
		else{
			System.err.println(
				getFormattedOutputMessage(6, "welmerio.connection.timeout property's value is not found in ObjectServer().",
				getOutputMessage(6, "welmerio.connection.timeout property's value is not found in ObjectServer().")));
			System.exit(-1);
		}

		property = getPropertyValue("welmerio.retry.count");
		if (property != null && property.length() != 0){
			try {
				retry_count = (Integer.valueOf(property)).intValue();
			}
			catch (Exception e){
				System.err.println(
					getFormattedOutputMessage(7, "welmerio.retry.count property's value is illegal in ObjectServer().",
					getOutputMessage(7, "welmerio.retry.count property's value is illegal in ObjectServer().")));
				System.exit(-1);
			}
		}
		else{
			System.err.println(
				getFormattedOutputMessage(8, "welmerio.retry.count property's value is not found in ObjectServer().",
				getOutputMessage(8, "welmerio.retry.count property's value is not found in ObjectServer().")));
			System.exit(-1);
		}

		property = getPropertyValue("welmerio.buffer.maximum");
		if (property != null && property.length() != 0){
			try {
				maximum = (Integer.valueOf(property)).intValue();
			}
			catch ( Exception e){
				System.err.println(
					getFormattedOutputMessage(9, "welmerio.buffer.maximum property's value is illegal in ObjectServer().",
					getOutputMessage(9, "welmerio.buffer.maximum property's value is illegal in ObjectServer().")));
				System.exit(-1);
			}
		}
		else{
			System.err.println(
				getFormattedOutputMessage(10, "welmerio.buffer.maximum property's value is not found in ObjectServer().",
				getOutputMessage(10, "welmerio.buffer.maximum property's value is not found in ObjectServer().")));
			System.exit(-1);
		}

		property = getPropertyValue("welmerio.forward.tunnel");
		if ((property != null) && (property.length() != 0)){
			try{
				tunnel_value = (Integer.valueOf(property)).intValue();
			}
			catch ( Exception e){
				tunnel_error = 1;
			}
		}

		if (retry_count > getRetryCount()){
			setRetryCount(retry_count);
		}
		
		String work_path = getPropertyValue("welmerio.work.path");
		String persistent_dir = null;

		if (work_path == null){
			work_path = System.getenv(this.PROCESS_WORKING_DIRECTORY_KEY);
		}

		persistent_dir = getPropertyValue("welmerio.persistent.path");
		if (persistent_dir == null){
			persistent_dir = "persistent";
		}

		String transient_dir = getPropertyValue("welmerio.transient.path");
		if (transient_dir == null){
			transient_dir = "transient";
		}
		
		String user_dir = getPropertyValue("welmerio.user.work");
		if (user_dir == null || user_dir.length() == 0){
			user_dir = "userwork";
		}

		if (user_dir.charAt(0) != File.separatorChar){
			user_path = new String(work_path + File.separator + user_dir);
		}
		else{
			user_path = user_dir;
		}

		File	user_directory = new File(user_path);

		transient_path = new String(user_path + File.separator + transient_dir);
		persistent_path = new String(work_path + File.separator + persistent_dir);
	
		File transient_directory = new File(transient_path);
		
		temporary_path = new String(user_path + File.separator + "tmp");
		objfile = new String(persistent_path + File.separator + "welmerio.obj");
		forward_file = new String(persistent_path + File.separator + "forward.srv");

		property = getPropertyValue("welmerio.table.size");
		if (property != null){
			try{
				int table_size = (Integer.valueOf(property)).intValue();
				if (table_size > welmerio_size){
					welmerio_size = table_size;
					welmerio_inc = welmerio_size;
				}
			}
			catch ( Exception e ){
				System.err.println(
					getFormattedOutputMessage(11, "welmerio.table.size property's value is illegal in ObjectServer().",
					getOutputMessage(11, "welmerio.table.size property's value is illegal in ObjectServer().")));
				System.exit(-1);
			}
		}
		else{
			System.err.println(
				getFormattedOutputMessage(12, "welmerio.table.size property's value is illegal in ObjectServer().",
				getOutputMessage(12, "welmerio.table.size property's value is illegal in ObjectServer().")));
			System.exit(-1);
		}

		property = getPropertyValue("welmerio.max.thread");
		if (property != null && property.length() != 0){
			try{
				max_thread = (Integer.valueOf(property)).intValue();
			}
			catch (Exception e){
				System.err.println(
					getFormattedOutputMessage(13, "Max Thread Value is illegal in ObjectServer().",
					getOutputMessage(13, "Max Thread Value is illegal in ObjectServer().")));
				System.exit(-1);
			}
		}
		else{
			System.err.println(
				getFormattedOutputMessage(14, "Max Thread Value is not found in ObjectServer().",
				getOutputMessage(14, "Max Thread Value is not found in ObjectServer().")));
			System.exit(-1);
		}

		property = getPropertyValue("welmerio.debug.function");
		if (property != null){
			String option = property.toLowerCase();
			if ( "on".compareTo(option) == 0){
				this.user_debug = true;
			}
			else if ( "off".compareTo(option) == 0){
				this.user_debug = false;
			}
			else{
				System.err.println(
					getFormattedOutputMessage(42, "Debug function error in ObjectServer().",
					getOutputMessage(42, "Debug function error in ObjectServer().")));
				System.exit(-1);
			}
		}

		switchLogFile();
		
		printDebugMessage(4,
			getFormattedOutputMessage(15, "max thread ",
			getOutputMessage(15, "max thread "), " ",
			String.valueOf(max_thread), " ",
			getOutputMessage(16, "initialization")));
		
		if (tunnel_error == 1){
			printDebugMessage(8,
				getFormattedOutputMessage(32, "Bad limitation value for tunnel",
				getOutputMessage(32, "Bad limitation value for tunnel")));
		}
		
		try{
			File persistent_directory = new File(persistent_path);

			printDebugMessage(8,
				getFormattedOutputMessage(17, "Persistent Path",
				getOutputMessage(17, "Persistent Path"), " ",
				persistent_path, " ",
				getOutputMessage(18, "File Object"), " ",
				objfile));
			if (persistent_directory.exists() == false){
				printDebugMessage(8,
					getFormattedOutputMessage(19, "Persistent directory not found",
					getOutputMessage(19, "Persistent directory not found")));
				if (persistent_directory.mkdirs() == false){
					System.err.println(
						getFormattedOutputMessage(20, "welmerio.persistent.path is illegal in ObjectServer().",
						getOutputMessage(20, "welmerio.persistent.path is illegal in ObjectServer().")));
					System.exit(-1);
				}
			}
			else{
				if (persistent_directory.isDirectory() == false){
					System.err.println(
						getFormattedOutputMessage(21, "welmerio.persistent.path is illegal in ObjectServer().",
						getOutputMessage(21, "welmerio.persistent.path is illegal in ObjectServer().")));
					System.exit(-1);
				}
			}
			
			//setting debug & log
			this.object_table.setMessageResource(getMessageResource());
			if (getDebug() > 4 && getLogStream() != null){
				this.object_table.setDebug(getDebug());
				this.object_table.setLogStream(getLogStream());
			}
			
			File of = new File(objfile);
			printDebugMessage(8,
				getFormattedOutputMessage(22, "Check ObjectTable Path",
				getOutputMessage(22, "Check ObjectTable Path"), " ",
				objfile));
			if (of.exists() != false){
				printKeyMessage(23, 23, 4, "Read Object Table");
				try {
					readObjectTable(objfile);
				}
				catch (Exception e){
					printExceptionMessage("<init>", 0, e);
					System.err.println(
						getFormattedOutputMessage(25, "Fail to read ObjectTable in ObjectServer().",
						getOutputMessage(25, "Fail to read ObjectTable in ObjectServer().")));
					System.exit(-1);
				}
			}

			if (user_directory.exists() == false){
				printKeyMessage(26, 26, 4, "Make user file directory");
				if (user_directory.mkdirs() == false){
					System.err.println(
						getFormattedOutputMessage(27, "welmerio.user.work is illegal in ObjectServer().",
						getOutputMessage(27, "welmerio.user.work is illegal in ObjectServer().")));
					System.exit(-1);
				}
			}
			else{
				if (user_directory.isDirectory() == false){
					System.err.println(
						getFormattedOutputMessage(28, "welmerio.user.work is illegal in ObjectServer().",
						getOutputMessage(28, "welmerio.user.work is illegal in ObjectServer().")));
					System.exit(-1);
				}
			}

			File tmp_dir = new File(temporary_path);
			if (tmp_dir.exists() == false){
				try{
					tmp_dir.mkdir();
				}
				catch (Exception e){
					System.err.println(
						getFormattedOutputMessage(132, "Temporary directory not found in ObjectServer().",
						getOutputMessage(132, "Temporary directory not found in ObjectServer().")));
					System.exit( -1);
				}
			}
		}
		catch (Exception e){
			printExceptionMessage("<init>", 0, e);
			System.err.println(
					getFormattedOutputMessage(30, "Fail to operate ObjectFile in ObjectServer().",
					getOutputMessage(30, "Fail to operate ObjectFile in ObjectServer().")));
			System.exit(-1);
		}
		
		if (transient_directory.exists() == false){
			try{
				if (transient_directory.mkdir() == false){
					System.err.println(
						getFormattedOutputMessage(129, "Failure of creation of Transient directory in ObjectServer().",
						getOutputMessage(129, "Failure of creation of Transient directory in ObjectServer().")));
					System.exit(-1);
				}
			}
			catch (Exception e){
				System.err.println(
					getFormattedOutputMessage(134, "Failure of creation of Transient directory in ObjectServer().",
					getOutputMessage(134, "Failure of creation of Transient directory in ObjectServer().")));
				System.exit(-1);
			}
		}
		
		File file = new File(forward_file);
		if (file.exists() != false){
			FileInputStream fis = null;
			ObjectInputStream ois = null;
			
			try{
				fis = new FileInputStream(file);
				ois = new ObjectInputStream(fis);
				
				printKeyMessage(33, 33, 4, "Read Forward Table");
				readForwardTable(ois);
				ois.close();
			}
			catch (Exception e){
				printExceptionMessage("<init>", 0, e);
				file.delete();
			}
		}

		property = getPropertyValue("welmerio.forward.clients");
		if (property != null){
			printKeyMessage(37, 37, 4, "Make forward clients table");
			makeForwardClientTable(property);
		}
		
		property = getPropertyValue("welmerio.forward.servers");
		if (property != null){
			printKeyMessage(39, 39, 4, "Make forward servers table");
			makeForwardServerTable(property);
		}

		property = getPropertyValue("welmerio.request.refuse");
		if (property != null){
			printVariableMessage(41, 41, 8, "Refuse request table", property);
			try{
				this.refuse_request_table = URITable.makeURITable(property);
				this.refuse_request_table.setMessageResource(getMessageResource());
				if (getDebug() > 8 && getLogStream() != null){
					for (int j = 0, debug_size = (this.refuse_forward_table.getDebugBox()).size(); j < debug_size; j++){
						getLogStream().printLogln((String)(this.refuse_forward_table.getDebugBox()).get(j));
					}
				}
			}
			catch (Exception e){
				printExceptionMessage("<init>", 0, e);
			}
		}
		
		property = getPropertyValue("welmerio.object.refuse");
		if (property != null){
			printVariableMessage(43, 43, 8, "Refuse object table", property);
			try{
				this.refuse_object_table = URITable.makeURITable(property);
				this.refuse_object_table.setMessageResource(getMessageResource());
				if (getDebug() > 8 && getLogStream() != null){
					for (int j = 0, debug_size = (this.refuse_forward_table.getDebugBox()).size(); j < debug_size; j++){
						getLogStream().printLogln((String)(this.refuse_forward_table.getDebugBox()).get(j));
					}
				}
			}
			catch (Exception e){
				printExceptionMessage("<init>", 0, e);
			}
		}
		
		property = getPropertyValue("welmerio.forward.refuse");
		if (property != null){
			printVariableMessage(45, 45, 8, "Refuse forward table", property);
			try{
				this.refuse_forward_table = URITable.makeURITable(property);
				this.refuse_forward_table.setMessageResource(getMessageResource());
				if (getDebug() > 8 && getLogStream() != null){
					for (int j = 0, debug_size = (this.refuse_forward_table.getDebugBox()).size(); j < debug_size; j++){
						getLogStream().printLogln((String)(this.refuse_forward_table.getDebugBox()).get(j));
					}
				}
			}
			catch (Exception e){
				printExceptionMessage("<init>", 0, e);
			}
		}

		property = getPropertyValue("welmerio.system.refuse");
		if (property != null){
			printVariableMessage(47, 47, 8, "Refuse system table", property);
			try{
				this.refuse_system_table = URITable.makeURITable(property);
				this.refuse_system_table.setMessageResource(getMessageResource());
				if (getDebug() > 8 && getLogStream() != null){
					for (int j = 0, debug_size = (this.refuse_system_table.getDebugBox()).size(); j < debug_size; j++){
						getLogStream().printLogln((String)(this.refuse_system_table.getDebugBox()).get(j));
					}
				}
			}
			catch (Exception e){
				printExceptionMessage("<init>", 0, e);
			}
		}
		
		if (getDebug() > 4 && getLogStream() != null){
			this.register_table.setDebug(getDebug());
			this.register_table.setLogStream(getLogStream());
			this.service_table.setDebug(getDebug());
			this.service_table.setLogStream(getLogStream());
			this.forward_table.setDebug(getDebug());
			this.forward_table.setLogStream(getLogStream());
			this.system_table.setDebug(getDebug());
			this.system_table.setLogStream(getLogStream());
			this.transient_table.setDebug(getDebug());
			this.transient_table.setLogStream(getLogStream());
		}
		
		this.register_table.setMessageResource(getMessageResource());
		this.service_table.setMessageResource(getMessageResource());
		this.forward_table.setMessageResource(getMessageResource());
		this.system_table.setMessageResource(getMessageResource());
		this.transient_table.setMessageResource(getMessageResource());
		
		property = getPropertyValue("welmerio.system.forbidden");
		if (property != null){
			printTraceMessage("<init>", 0, property);
			try{
				int system_control = (Integer.valueOf(property)).intValue();
				if (system_control == 0){
					setSystemForbidden(false);
				}
			}
			catch (Exception e){
				printExceptionMessage("<init>", 0, e);
			}
		}
		else{
			printTraceMessage("<init>", 0);
		}
	}

	private void setInitialized(){
		initialized = true;
	}
	
	private boolean getInitialized(){
		return initialized;
	}
	
	private boolean getSystemForbidden(){
		return this.system_forbidden;
	}
	
	private void setSystemForbidden(boolean system_control){
		this.system_forbidden = system_control;
	}
	
	private String getExceptionMessage(Exception e, String method_name, int line_number){
		return (getFormattedOutputMessage(427, "Exception",
			getOutputMessage(427, "Exception"), " ",
			TraceMessage.getCallerMethod(e, "welmerio.ObjectServer",
			method_name, line_number), " ",
			e.toString()));
	}

	private void printAssertionMessage(String method_name, int line_number, String message){
		if (getDebug() > 4 && getLogStream() != null){
			String output_message = getFormattedOutputMessage(531, "Assertion",
				getOutputMessage(531, "Assertion"), " ",
				message, " ",
				TraceMessage.getCurrentTraceString("welmerio.ObjectServer",
				method_name, line_number));
			getLogStream().printLogln(output_message);
		}	
	}
	
	private void printExceptionMessage(String method_name, int line_number, Exception e, String... messages){
		if (e == null || method_name == null){
			return;
		}

		if (getDebug() > 4 && getLogStream() != null){
			getLogStream().printLogln(getExceptionMessage(e, method_name, line_number), messages);
		}
	}
}
