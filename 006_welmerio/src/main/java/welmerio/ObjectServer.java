package welmerio;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import sun.misc.Signal;

public class ObjectServer extends RegisterServer implements Serializable {

  /**
   * The signal name of the hang-up signal.
   */
  public static String HUP_SIGNAL = "HUP";

  /**
   * The signal name of the interrupt signal.
   */
  public static String INT_SIGNAL = "INT";

  /**
   * The signal name of the bus signal.
   */
  public static String BUS_SIGNAL = "BUS";

  private static int welmerio_size;
  private static int welmerio_inc = 0;

  static private int welmerio_number = 0;

  private static String[] welmerio_2;

  private static ObjectTable object_table = new ObjectTable();

  /**
   *  version information
   */
  final public static String VERSION_INFORMATION = "2.1";

  /**
   * The start up option string of WelmeRio
   */
  public final static String OBJECT_SERVER_ARGS = "vh";

  /**
   * The -v option of WelmeRio
   */
  public final static String VOPTION = "-v";

  /**
   * The -h option of WelmeRio
   */
  public final static String HOPTION = "-h";

  /**
   * The key for a command.
   */
  public final static String COMMAND_KEY = "COMMAND";

  /**
   * The signal handler of WelmeRio.
   */
  static public ObjectSignalHandler signal_handler = null;

  /**
   * The path to which persistent files are written.
   */
  private static String persistent_path = null;

  /**
   * The path to which transient files are written.
   */
  private static String transient_path = null;

  /**
   * The path to which temporary files are written.
   */
  private static String temporary_path = null;
  /*
   * Entries below are for Jar mode.
   */
  /**
   * The path to which WelmeRio writes jar files.
   */
  private static String user_path = null;

  /**
   * The path of the jar file.
   */
  private static String jar_path = null;

  /**
   *  The path of the object table file.
   */
  private static String objfile = null;

  /**
   *  The path of the forward table file.
   */
  private static String forward_file = null;

  /**
   * The tunnelling mode value.
   */
  private static int tunnel_value = 0;

  /**
   * The maximum buffer size.
   */
  public static int BUFFER_MAXIMUM = 10000;

  /**
   * The buffer size.
   */
  public static int BUFFER_SIZE = 4096;

  /**
   * The main thread of WelmeRio.
   */
  static private Thread main_thread = null;

  /**
   * The maximum number of threads
   */
  static public int max_thread = 0;

  /**
   * Thread monitoring interval
   */
  static public int monitor_interval = 500;

  /* 
   * constant string
   */

  private String RESERVE_THREAD = "ReserveThread";
  private String RELEASE_THREAD = "ReleaseThread";
  private String READ_THREAD_TABLE = "ReadThreadTable";
  private String TERMINATE_THREAD = "TerminateTable";
  private String EXCLUSIVE_SET_OF_COMMAND_TO_THREAD = "ExclusiveSetOfCommandToThread";

  /**
   * This table keeps a thread which is assigned to a Register connection.
   */
  private static ThreadTable register_table = new ThreadTable("Register Thread Type");

  /**
   * This table keeps a thread which is assigned to a service connection.
   */
  private static ThreadTable service_table = new ThreadTable("Service Thread Type");

  /**
   * This table keeps a thread which is assigned to a forward connection.
   */
  private static ThreadTable forward_table = new ThreadTable("Forward Thread Type");

  /**
   * This table keeps a thread which is assigned to a system connection.
   */
  private static ThreadTable system_table = new ThreadTable("System Thread Type");

  /**
   * This table keeps a thread which is assigned to a transient connection.
   */
  private static ThreadTable transient_table = new ThreadTable("Transient Thread Type");

  /**
   * Forbid System Command Enable/Disable flag
   * system_forbidden=true means forbid and system_forbidden=false means not forbid.
   */
  private static boolean system_forbidden = true;

  /**
   * The forwarded services' table.
   */
  private URI[] forward_service_table = new URI[0];
  private int forward_service_count = 0;
  private static int FORWARD_UNIT_SIZE = 50;

  /**
   * The table of forward clients.
   */
  private URI[] forward_client_table = new URI[0];
  private int forward_client_count = -1;

  /**
   * The table of forward servers.
   */
  private URI[] forward_server_table = new URI[0];
  private int forward_server_count = -1;

  /**
   * Filter table for requests
   */
  private URITable refuse_request_table = new URITable();

  /**
   * Forbid filter table for registering a new object
   */
  private URITable refuse_object_table = new URITable();

  /**
   * Forbid filter table for using forwarded services
   */
  private URITable refuse_forward_table = new URITable();

  /**
   * Forbid filter table for system threads
   */
  private URITable refuse_system_table = new URITable();

  /**
   * Forbid filter table for transient threads
   */
  private URITable refuse_transient_table = new URITable();

  /*
   * default string
   */
  /**
   * The default string of Object Class.
   */
  public final static String OBJECT_CLASS = "Object";

  /**
   * The default string of String Class.
   */
  public final static String STRING_CLASS = "String";

  /**
   * The file name of WelmeRio process lock file
   */

  public final static String LOCK_FILE = "./.lock";
  public File flock = new File(LOCK_FILE);

  /**
   * The file name of WelmeRio thread lock
   */
  public final static String THREAD_LOCK_FILE = "./.thread";
  public File thread_lock = new File(THREAD_LOCK_FILE);

  /**
   * The file name of WelmeRio process Id file
   */
  public final static String PROCESS_ID = "./.pid";

  /**
   * The empty String for File object name
   */
  public final static String EMPTY_PATH = "";

  /**
   * The empty String for an output message of Exception
   */
  public final static String EMPTY_MESSAGE = "";

  /**
   * The debug message for failing to write return value to stream.
   */
  public final static String DEBUG_RETURN_FAIL = "Couldn't write return value to socket stream.";

  /**
   * The debug message for an already closed connection.
   */
  public final static String DEBUG_ALREADY_CLOSED_CONNECTION = "Connection was closed.";

  /**
   * The suffix string of debug messages.
   */
  public static final String DEBUG_FUNCTION_SUFFIX = "DEBUG";

  /* 
   * Error message
   */
  public final String ERROR_MESSAGE1 = "Templary Output File Error";
  public final String ERROR_MESSAGE2 = "";
  public final String ERROR_SERVER_RUNNING = "WelmeRio is running.";
  public final String ERROR_FAIL_LOCK = "Fail to lock.";
  public final String ERROR_FAIL_CHECK_PROCESS_STATE = "Fail to check ProcessState";
  public final String ERROR_FAIL_READ_OBJECTTABLE = "Fail to read ObjectTable";
  public final String ERROR_FAIL_OPERATE_OBJECTFILE = "Fail to operate ObjectFile";
  public final String ERROR_FAIL_READ_FORWARDTABLE = "Fail to read ForwardTable";
  public final String ERROR_FAIL_CLOSE = "Fail to close";
  public final String ERROR_REGISTRATION_STARTUP = "Fail to startup object service";
  public final String ERROR_CONNECTION_STARTUP = "Fail to startup request service ";
  public final String ERROR_FORWARD_STARTUP = "Fail to startup forward service";

  /**
   * an error message of makeDirectories method.
   */
  public static final String MKDIR_ERROR = "mkdirs method failed.";

  /**
   * an EXIT_NORMAL message of the WelmeRio exit.
   */
  public static final String NORMAL_END_MESSAGE = "Normal end";

  /**
   * The Unix command to get WelmeRio Process State.
   */
  public static final String PROCESS_LIST = "/bin/ps -p";
  public static final String PROCESS_COMMAND_LIST = "/bin/ps -e";

  /**
   * The error message with regard to the persistent directory configuration problem
   */
  public final String PERSISTENT_DIRECTORY_ERROR = "Persistent directory configuration error";

  /**
   * The error message with regard to the user directory configuration problem
   */
  public final String USER_DIRECTORY_ERROR = "User directory configuration error";

  /**
   * The operation string for no operation
   */
  public final String DONOT_OPERATE_ENTRY = "NOP";

  /*
   * constant number
   */

  /**
   * buffer maximum
   */
  public static int maximum = BUFFER_MAXIMUM;

  /**
   * private message format buffer size
   */
  private static int private_message_format_max = 1000;

  /**
   * private message buffer size
   */
  private static int private_message_max = 1000;

  /**
   * private message buffer.
   */
  private static String[] private_message = new String[private_message_max];

  /**
   * private message format buffer
   */
  private static String[] private_message_format = new String[private_message_format_max];

  /*
   * command option
   */

  /**
   * The command line usage.
   */
  public static final String USAGE_LINE = "[-v | -h]";

  /**
   * The command name.
   */
  public static final String COMMAND_NAME = "ObjectServer";

  /**
   * The blank for making a line for a usage.
   */
  public static final String COMMAND_SPACE = "            ";

  /**
   * The basic function name.
   */
  public static final String WELMERIO_METHOD_NAME = "WelmeRio";

  /**
   * The basic exception name.
   */
  public static final String BASIC_EXCEPTION = "Exception";

  /**
   * Debug message strings.
   */
  public static final String DEBUG_CODE = "Code ";
  public static final String DEBUG_PARAM = "Param";
  public static final String DEBUG_PARAMETER = "Parameter";
  public static final String DEBUG_VARIABLE_FILE_NAME = "Variable file name";
  public static final String DEBUG_EMPTY = "";
  public static final String DEBUG_GETFORWARDSERVERHOSTCOUNT = "getForwardServerHostCount()";
  public static final String DEBUG_WRITEFORWARDURITABLE = "writeForwardURITable()";
  public static final String DEBUG_SENDFORWARDTABLE = "sendForwardTable()";
  public static final String DEBUG_SETFORWARDSERVICEENTRY = "setForwardServiceEntry()";
  public static final String DEBUG_SETDEBUGLOGSTREAM = "setDebugLogStream()";
  public static final String DEBUG_GETSERVICESFROMFORWARDS = "getServicesFromForwards()";
  public static final String DEBUG_CASTSERVICETOFORWARDS = "castServiceToForwards()";
  public static final String DEBUG_CHECKCOMMANDFORWARDSERVICE = "checkCommandForwardService()";
  public static final String DEBUG_RESERVESYSTEMTHREAD = "reserveSystemThread()";
  public static final String DEBUG_RESERVEREGISTERTHREAD = "reserveRegisterThread()";
  public static final String DEBUG_RESERVESERVICETHREAD = "reserveServiceThread()";
  public static final String DEBUG_RESERVEFORWARDTHREAD = "reserveForwardThread()";
  public static final String DEBUG_STARTFORWARDTHREAD = "start ForwardThread()";
  public static final String DEBUG_STARTSERVICETHREAD = "start ServiceThread()";
  public static final String DEBUG_STARTREGISTERTHREAD = "start RegisterThread()";
  public static final String DEBUG_STARTSYSTEMTHREAD = "start SystemThread()";
  public static final String DEBUG_SENDCOMMANDTOFORWARD = "sendCommandToForward()";
  public static final String DEBUG_RESETFORWARDSERVICE = "resetForwardService()";
  public static final String DEBUG_TRANSFERSERVICE = "transferService()";

  public static final String DEBUG_GETTHREADTABLE = "getThreadTable()";
  public static final String DEBUG_OPERATETHREADTABLE = "operateThreadTable()";
  public static final String DEBUG_OPERATESERVICETHREADTABLE = "operateServiceThreadTable()";
  public static final String DEBUG_OPERATEREGISTERTHREADTABLE = "operateRegisterThreadTable()";
  public static final String DEBUG_OPERATEFORWARDTHREADTABLE = "operateForwardThreadTable()";
  public static final String DEBUG_OPERATESYSTEMTHREADTABLE = "operateSystemThreadTable()";
  public static final String DEBUG_RESERVETHREAD = "reserveThread()";
  public static final String DEBUG_CHECKTHREADCOMMAND = "checkThreadCommand()";
  public static final String DEBUG_SETTHREADCOMMAND = "setThreadCommand()";
  public static final String DEBUG_TERMINATETHREAD = "terminateThread()";
  public static final String DEBUG_STOPTHREAD = "stopThread()";
  /**
   * The illegal parameter
   */
  public static final String DEBUG_ILLEGAL_OPERATION = "illegal operation";
  public static final String DEBUG_NULL_OPERATION_TYPE = "null OperationType";
  public static final String DEBUG_NULL_ENTRY = "null Entry";
  public static final String DEBUG_NULL_PARAMETER = "null Parameter";
  public static final String DEBUG_NULL_SOCKET = "null Socket";
  public static final String DEBUG_NULL_INPUTSTREAM = "null InputStream";
  public static final String DEBUG_NULL_THREADID = "null ThreadID";
  public static final String DEBUG_NULL_QUERY = "null Query";
  public static final String DEBUG_COMMAND_NOT_FOUND = "Command not found";
  public static final String DEBUG_OPERATEOBJECTTABLE = "operateObjectTable()";
  public static final String DEBUG_ADD_OBJECTTABLE = "object_table.add";
  public static final String DEBUG_SEARCH_OBJECTTABLE = "object_table.search";
  public static final String DEBUG_EQUAL_OBJECTTABLE = "object_table.equal";
  public static final String DEBUG_CLONE_OBJECTTABLE = "object_table.clone";
  public static final String DEBUG_SETTYPE_OBJECTTABLE = "object_table.setType";
  public static final String DEBUG_DELETE_OBJECTTABLE = "object_table.delete";
  public static final String DEBUG_SETRETRYCOUNT = "setRetryCount()";
  public static final String DEBUG_READFORWARDREQUESTSFROMSOCKET = "readForwardRequestsFromSocket()";
  public static final String DEBUG_WRITE_EOS_OBJECT = "writeEOSObject()";
  public static final String DEBUG_MAKEFORWARDCLIENTTABLE = "makeForwardClientTable()";
  public static final String DEBUG_MAKEFORWARDSERVERTABLE = "makeForwardServerTable()";
  public static final String DEBUG_READOBJECTTABLE = "readObjectTable()";
  public static final String DEBUG_DOCOMMANDFORWARDSERVICE = "doCommandForwardService()";
  public static final String DEBUG_CHECKACCESS = "checkAccess()";
  public static final String DEBUG_DOSYSTEMCOMMAND = "doSystemCommand()";
  public static final String DEBUG_DO_REGISTER_CONNECTION = "doRegisterConnection()";
  public static final String DEBUG_DO_REGISTER_LIST = "doRegisterList()";
  public static final String DEBUG_DO_REGISTER_DELETE = "doRegisterDelete()";
  public static final String DEBUG_DO_REGISTER_COMMAND = "doRegisterCommand()";
  public static final String DEBUG_DO_REGISTER_CLASS = "doRegisterClass()";

  /*
   * Trace messages for maintenance.
   */
  public static final String TRACE_CLASSNAME = "welmerio.ObjectServer";
  public static final String TRACE_WRITESTREAM = "writeStream";
  public static final String TRACE_OBJECTSERVER = "<init>";
  public static final String TRACE_GETSYSTEMFORBIDDEN = "getSystemForbidden";
  public static final String TRACE_SETSYSTEMFORBIDDEN = "setSystemForbidden";
  public static final String TRACE_GETEXCEPTIONMESSAGE = "getExceptionMessage";
  public static final String TRACE_ASSERTIONMESSAGE = "printAssertionMessage";
  public static final String TRACE_PRINTEXCEPTIONMESSAGE = "printExceptionMessage";
  public static final String TRACE_PRINTTRACEMESSAGE = "printTraceMessage";
  public static final String TRACE_PRINTVALUEMESSAGE = "printValueMessage";
  public static final String TRACE_PRINTEXECUTEMESSAGE = "printExecuteMessage";
  public static final String TRACE_PRINTLOGCALLMESSAGE = "printLogCallMessage";
  public static final String TRACE_PRINTLOGMESSAGE = "printLogMessage";
  public static final String TRACE_GETUSEROUTPUTMESSAGE = "getUserOutputMessage";
  public static final String TRACE_WRITEEOSOBJECT = "writeEOSObject";
  public static final String TRACE_GETFORMATTEDOUTPUTMESSAGE = "getFormattedOutputMessage";
  public static final String TRACE_GETBODYOUTPUTMESSAGE = "getBodyOutputMessage";
  public static final String TRACE_GETOUTPUTMESSAGE = "getOutputMessage";
  public static final String TRACE_UPDATEDEBUGLEVEL = "updateDebugLevel";
  public static final String TRACE_PRINTUSAGE = "printUsage";
  public static final String TRACE_PRINTVERSION = "printVersion";
  public static final String TRACE_CONVERTENTRYTOFILENAME = "convertEntryToFilename";
  public static final String TRACE_CONVERTENTRYTOFILEPATH = "convertEntryToFilepath";
  public static final String TRACE_CONVERTFILENAMETOFILEPATH = "convertFilenameToFilepath";
  public static final String TRACE_SHUTDOWNSOCKET = "shutdownSocket";
  public static final String TRACE_READVARIABLE = "readVariable";
  public static final String TRACE_GETJARINPUTSTREAM = "getJarInputStream";
  public static final String TRACE_SEEKJARINPUTSTREAM = "seekJarInputStream";
  public static final String TRACE_GETCLASSSIZEINJAR = "getClassSizeInJar";
  public static final String TRACE_WRITECLASSFILE = "writeClassFile";
  public static final String TRACE_EXECUTEOSERV = "executeWelmeRio";
  public static final String TRACE_READOBJECTTABLE = "readObjectTable";
  public static final String TRACE_WRITEOBJECTTABLE = "writeObjectTable";
  public static final String TRACE_WRITEOBJECTTABLEENTRY = "writeObjectTableEntry";
  public static final String TRACE_GETPARAMETERTYPE = "getParameterTypes";
  public static final String TRACE_TRANSFERSERVICE = "transferService";
  public static final String TRACE_CHECKFORWARDSERVICE = "checkForwardService";
  public static final String TRACE_GETFORWARDSERVICE = "getForwardService";
  public static final String TRACE_ISRESETFORWARDSERVICE = "isResetForwardService";
  public static final String TRACE_RESETFORWARDSERVICE = "resetForwardService";
  public static final String TRACE_MAKEFORWARDSERVERTABLE = "makeForwardServerTable";
  public static final String TRACE_MAKEFORWARDCLIENTTABLE = "makeForwardClientTable";
  public static final String TRACE_READFORWARDSERVERENTRY = "readForwardServerEntry";
  public static final String TRACE_READFORWARDCLIENTENTRY = "readForwardClientEntry";
  public static final String TRACE_READFORWARDSERVERCOUNT = "readForwardServerCount";
  public static final String TRACE_READFORWARDCLIENTCOUNT = "readForwardClientCount";
  public static final String TRACE_READFORWARDREQUESTSFROMSOCKET = "readForwardRequestsFromSocket";
  public static final String TRACE_READFORWARDTABLE = "readForwardTable";
  public static final String TRACE_SETFORWARDSERVICEENTRY = "setForwardServiceEntry";
  public static final String TRACE_ISCOMMANDFORWARDSERVICE = "isCommandForwardService";
  public static final String TRACE_MAKEQUERYPARAMETER = "makeQueryParameter";
  public static final String TRACE_CHECKCOMMANDFORWARDSERVICE = "checkCommandForwardService";
  public static final String TRACE_DOCOMMANDFORWARDSERVICE = "doCommandForwardService";
  public static final String TRACE_WRITEFORWARDSTRINGTABLE = "writeForwardStringTable";
  public static final String TRACE_SENDFORWARDTABLE = "sendForwardTable";
  public static final String TRACE_WRITEFORWARDTABLE = "writeForwardTable";
  public static final String TRACE_WRITEFORWARDURITABLE = "writeForwardURITable";
  public static final String TRACE_WRITERETURN = "writeReturn";
  public static final String TRACE_WRITEOUTPUTSTREAMS = "writeOutputStreams";
  public static final String TRACE_DELETESTREAM = "deleteStream";
  public static final String TRACE_LOCK = "lock";
  public static final String TRACE_UNLOCK = "unlock";
  public static final String TRACE_WRITEJARFILE = "writeJarFile";
  public static final String TRACE_COPYJARFILE = "copyJarFile";
  public static final String TRACE_READJARFILE = "readJarFile";
  public static final String TRACE_DELETEDIRECTORYFILE = "deleteDirectoryFile";
  public static final String TRACE_SWITCHLOGFILE = "switchLogFile";
  public static final String TRACE_RESERVEDISPATCHTHREAD = "reserveDispatchThread";
  public static final String TRACE_OPERATEOBJECTTABLE = "operateObjectTable";
  public static final String TRACE_OPERATEREGISTERTHREADTABLE = "operateRegisterThreadTable";
  public static final String TRACE_OPERATESERVICETHREADTABLE = "operateServiceThreadTable";
  public static final String TRACE_OPERATEFORWARDTHREADTABLE = "operateForwardThreadTable";
  public static final String TRACE_OPERATESYSTEMTHREADTABLE = "operateSystemThreadTable";
  public static final String TRACE_OPERATETHREADTABLE = "operateThreadTable";
  public static final String TRACE_ISMONITOR = "isMonitor";
  public static final String TRACE_ISSYSTEM = "isSystem";
  public static final String TRACE_ISMONITORON = "isMonitorOn";
  public static final String TRACE_ISHANDLERON = "isHandlerOn";
  public static final String TRACE_RESERVETHREAD = "releaseThread";
  public static final String TRACE_GETTHREADTYPE = "getThreadType";
  public static final String TRACE_GETTHREAD = "getThread";
  public static final String TRACE_GETTHREADTABLE = "getThreadTable";
  public static final String TRACE_TERMINATETHREAD = "terminateThread";
  public static final String TRACE_ISSERIALIZABLETHREAD = "isSerializableThread";
  public static final String TRACE_SETTHREADCOMMAND = "setThreadCommand";
  public static final String TRACE_CHECKTHREADCOMMAND = "checkThreadCommand";
  public static final String TRACE_DISPATCH = "dispatch";
  public static final String TRACE_DOREGISTERCONNECTION = "doRegisterConnection";
  public static final String TRACE_DOREGISTERLIST = "doRegisterList";
  public static final String TRACE_DOREGISTERDELETE = "doRegisterDelete";
  public static final String TRACE_DOREGISTERCOMMAND = "doRegisterCommand";
  public static final String TRACE_DOREGISTERCLASS = "doRegisterClass";
  public static final String TRACE_GETNETWORKOBJECT = "getNetworkObject";
  public static final String TRACE_SETPARAMETER = "setParameter";
  public static final String TRACE_GETSERVICENAME = "getServiceName";
  public static final String TRACE_INVOKE = "invoke";
  public static final String TRACE_CHECKACCESS = "checkAccess";
  public static final String TRACE_GETOBJECTOUTPUTSTREAM = "getObjectOutputStream";
  public static final String TRACE_WRITEFORBIDDENEXCEPTION = "writeForbiddenException";
  public static final String TRACE_WRITEREFUSEEXCEPTION = "writeRefuseException";
  public static final String TRACE_RUN = "run";
  public static final String TRACE_STOPTHREAD = "stopThread";
  public static final String TRACE_GETTHREADID = "getThreadId";
  public static final String TRACE_SETSERVICETYPE = "setServiceType";
  public static final String TRACE_DOSYSTEMCOMMAND = "doSystemCommand";
  public static final String TRACE_DOSYSTEMCONNECTION = "doSystemConnection";
  public static final String TRACE_DOMONITORCONNECTION = "doMonitorConnection";
  public static final String TRACE_DOSERVICECONNECTION = "doServiceConnection";
  public static final String TRACE_SENDCOMMANDTOFORWARD = "sendCommandToForward";
  public static final String TRACE_GETFORWARDSERVERHOSTCOUNT = "getForwardServerHostCount";
  public static final String TRACE_GETTUNNELENTRY = "getTunnelEntry";
  public static final String TRACE_GETURIENTRY = "getURIEntry";
  public static final String TRACE_CASTSERVICESTOFORWARDS = "castServicesToForwards";
  public static final String TRACE_CASTSERVICETOFORWARDS = "castServiceToForwards";
  public static final String TRACE_CASTENTRYTOFORWARDS = "castEntryToForwards";
  public static final String TRACE_GETSERVICESFROMFORWARDS = "getServicesFromForwards";
  public static final String TRACE_SETUPFORWARD = "setupForward";
  public static final String TRACE_DOFORWARDCONNECTION = "doForwardConnection";
  public static final String TRACE_MAIN = "main";

  /**
   * Whether the server has been initialized.
   */
  private static boolean initialized = false;

  /**
   * The user debugging flag.
   */
  private static boolean user_debug = false;

  /**
   * The supported locale array.
   */
  static private Locale[] locale_array = {Locale.ENGLISH, Locale.JAPANESE, Locale.JAPAN, Locale.US, Locale.UK};

  /*
   * Constant number
   */

  public final static int NEGATIVE_ONE = -1;

  /**
   * The string for null data.
   */
  public static final String DEBUG_NULL = "Null";

  /**
   * The method name for setting a property.
   */
  public static final String DEBUG_SET_PROPERTY = "setProperty";

  /**
   * The debug message for reading a property.
   */
  public static final String DEBUG_READ_PROPERTY_FILE = "Call getProperty()";

  /**
   * The log stream.
   */
  public static LogPrintStream logStream = null;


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
		
		welmerio_size = 50;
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
		return getBodyOutputMessage(message_id_format, key, args);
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

    private void executeWelmeRio(String service, String type, String main, String name)
            throws ObjectServerException {

        Method m = null;

        URL url = null;
        URLClassLoader urlLoader = null;
        ClassLoader savedLoader = null;
        UserClassLoader userLoader = null;
        Class c = null;
        Object obj = null;
        String jarFilename = null;
        String jarURLname = null;
        String jarFilepath = null;
        String jarPath = null;
        String temp = null;

        WriteVariableWrapper wrap = null;

        Class[] p_types = new Class[0];

        if (main == null)
        {
            printDebugMessage(4, getFormattedOutputMessage(117, "Parameter Error", getOutputMessage(117, "Parameter Error")));

            throw getObjectServerException("Parameter error exception", "Parameter error exception");
        }
        
        printExecuteMessage(getOutputMessage(130, "executeWelmeRio"), " ", main);

        jarFilename = new String(main);
        int lastindex = jarFilename.lastIndexOf(".jar");
        if (lastindex > 0)
            jarFilename = jarFilename.substring(0, lastindex);
                        
        if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0)
        {
            jarFilepath = convertFilenameToFilepath(persistent_path, jarFilename + "." + "var");
            jarPath = convertFilenameToFilepath(persistent_path, jarFilename + "." + "jar");
        }
        else 
        {
            jarFilepath = convertFilenameToFilepath(transient_path, jarFilename + "." + "var");
            jarPath = convertFilenameToFilepath(transient_path, jarFilename + "." + "jar");
        }

        /*
         * create unique URL for ClassLoader of each user object 
         */
        jarURLname = new String("jar:file:" + jarPath + "!/");

        printDebugMessage(8, getFormattedOutputMessage(118, "Service Name", getOutputMessage(118, "Service Name"), " ", name, 
                        " ", getOutputMessage(113, "File Name"), " ", jarFilepath, " ", jarFilename)); // 8

        try {
            url = new URL(jarURLname);
        } catch (Exception e) {
            printExceptionMessage("executeWelmeRio", 0, e);
            throw getObjectServerException("Exception happends in <init> in URL.",
                            "Exception happends in <init> in URL.");
        }

        
        urlLoader = new URLClassLoader(new URL[] { url });        
        
        printVariableMessage(120, 120, 4, "URL", url.toString()); // 120

        // set ContextClassLoader to URLClassLoader
        savedLoader = getContextClassLoader();
        setContextClassLoader(urlLoader);
        
        userLoader = new UserClassLoader();
        userLoader.setMessageResource(getMessageResource());
        
        try {
            c = userLoader.readUserClass(jarPath, name);
        } catch (Exception e) {
            printExceptionMessage("invoke", 0, e);
            return;
        }

        if (c == null) {
            printExceptionMessage("executeWelmeRio", 0, getObjectServerException("ClassNotFound Exception happends in forName in Class.",
                    "ClassNotFound Exception happends in forName in Class."));
            return;
        }

        Class cwrt = null;

        try 
        {
            userLoader.getSpecifiedClass("welmerio.BaseVariable", BaseVariableData.getClassData());
            
            cwrt = userLoader.getSpecifiedClass("welmerio.WriteVariable", WriteVariableData.getClassData());
         } catch (Exception e) 
         {
            printExceptionMessage("executeWelmeRio", 0, e);

            if (savedLoader != null)
            {
                setContextClassLoader(savedLoader);
                savedLoader = null;
            }
            
            throw new ObjectServerException(e);
         }
        
        try 
        {
            wrap = new WriteVariableWrapper(cwrt);
            wrap.setMessageResource(getMessageResource());

             if (getDebug() > 0)
            {
                wrap.setDebug(getDebug());
                wrap.setLogStream(getLogStream());
            }
        } catch (Exception e) 
        {        
            printExceptionMessage("executeWelmeRio", 0, e);

            if (savedLoader != null)
            {
                setContextClassLoader(savedLoader);
                savedLoader = null;
            }
            
            throw new ObjectServerException(e);
        }

        try {
            m = c.getMethod("WelmeRio", p_types);
        } catch (Exception e) {
            printExceptionMessage("executeWelmeRio", 0, e);
            return;
        }

        if (m == null) {
            printExceptionMessage("executeWelmeRio", 0, new ObjectServerException("Exception happends in getMethods() in Class."));
            return;
        }

        try {
            obj = c.newInstance();
        } catch (Exception e) {
            printExceptionMessage("executeWelmeRio", 0, e);
            throw getObjectServerException("Exception happends in newInstance in Class.",
                    "Exception happends in newInstance in Class.");
        }

        // save the current SecurityManager
        SecurityManager savedManager = System.getSecurityManager();

        if (service.compareTo("Persistent") == 0) 
        {
            if (type.compareTo(ThreadTable.SERIALIZABLE_SERVICE) == 0)
            {
                temp = user_path + File.separator + name;
            }
            else 
            {
                temp = user_path + File.separator + name + getThreadId(Thread.currentThread().getName());
            }
        } else {
            temp =  convertFilenameToFilepath(transient_path, name);
        }

        /* create user directory 
         * A name of the user directory is "user_path + java.io.File.separator + classname".
         * If the user directory is not exists, the directory is created.
         */
        File fobj = new File(temp);
        if (!fobj.exists()) fobj.mkdir();

        /* set a current working directory of a user object to user directory. 
         */
        System.clearProperty("user.dir");
        System.setProperty("user.dir",temp);
        
        printDebugMessage(8, getFormattedOutputMessage(119, "Directory Path", getOutputMessage(119, "Directory Path"), 
                        " ", temp)); // 8
        
        ObjectServerSecurityManager man = null;
        man = new ObjectServerSecurityManager(temp);
        System.setSecurityManager(man);
        man.toUserMode();

        NullOutputStream nullstream = new NullOutputStream();
        PrintStream nullstreamPrint = new PrintStream(nullstream);
        
        PrintStream outsave = System.out;
        PrintStream errsave = System.err;
        
        System.out.flush();
        System.err.flush();
        printKeyMessage(125, 125, 4, "Switch System out for a service"); //4
        System.setOut(nullstreamPrint);
        System.setErr(nullstreamPrint);
        
        try {
            m.invoke(obj, (Object[]) null);
        } catch (Exception e) 
        {
            printExceptionMessage("executeWelmeRio", 0, e);
            if (savedLoader != null)
            {
                setContextClassLoader(savedLoader);
                savedLoader = null;
            }
            throw getObjectServerException("Exception happends in invoke in Method.",
                    "Exception happends in invoke in Method.");
        } finally {
            System.out.flush();
            System.err.flush();
            System.setOut(outsave);
            System.setErr(errsave);
        
            man.toSuperMode();
        
            System.setSecurityManager(savedManager);  
            System.clearProperty("user.dir");
        }

        if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0)
        {
            try {
                wrap.writeVariable(jarFilepath, c, obj);
            }
            catch (Exception e) 
            {
                printExceptionMessage("executeWelmeRio", 0, e);

                throw new ObjectServerException(e);
            }
        }
        
        if (savedLoader != null)
        {
            setContextClassLoader(savedLoader);
            savedLoader = null;
        }
        
    }


    /**
     * Reads the object table from the given file and starts each persistent
     * service listed in it.
     *
     * @param filename file holding the object table
     * @throws Exception
     */
    private void readObjectTable(String filename) throws Exception {

        File f = null;
        FileInputStream fileIn = null;
        ObjectInputStream objectIn = null;

        String name = null;
        String type = null;

        Object obj = null;
        Integer objs = null;
        
        int i, j = 0;

        if (filename == null) 
        {
            throw new ObjectServerException(getUserOutputMessage(206, 206, 
                    "Object table parameter is null in ObjectServer()."));
        }

        printExecuteMessage(getOutputMessage(135, "readObjectTable()"), " ", 
                getFormattedOutputMessage(139, "Table Name", getOutputMessage(139, "Table Name"), " ", filename));

        try {
            fileIn = new FileInputStream(filename);
        } catch (Exception e) {
            printExceptionMessage("readObjectTable", 0, e);
            throw getObjectServerException("IO Exception happends in <init> in FileInputStream.",
                    "IO Exception happends in <init> in FileInputStream.");
        }

        printLogCallMessage("ObjectInputStream");

        printVariableMessage(182, 182, 8, "Object Name", fileIn.toString()); // 8

        try 
        {
            objectIn = new ObjectInputStream(fileIn);
        } catch (Exception e) 
        {
            printExceptionMessage("readObjectTable", 0, e);

            getObjectServerException("IO Exception happends in <init> in ObjectInputStream.",
                    "IO Exception happends in <init> in ObjectInputStream.");
            throw e;
        }

        printDebugMessage(8, getFormattedOutputMessage(76, "Create", getOutputMessage(76, "Create"), " ", 
                "ObjectInputStream", getOutputMessage(79, "\u0001")),  " ", objectIn.toString()); // 8

        // read object table
        try 
        {
            obj = objectIn.readObject();
            if ((obj != null) && (obj instanceof Integer))
            {
                printVariableMessage(158, 158, 8, "Object Name", obj.toString());
            }
            
            objs = (Integer) obj;
            welmerio_number = objs.intValue();
        } catch (Exception e) {

            try {
                objectIn.close();
            } catch (Exception e2) {
                printExceptionMessage("readObjectTable", 0, e2);
            }

            printExceptionMessage("readObjectTable", 0, e);

            throw e;
        }

        printVariableMessage(141, 141, 4, "read table number", objs.toString());
            
        // read object table entry
        j = 0;
        for (i = 0; i < welmerio_number; i++) 
        {
            try 
            {
                obj = null;
                obj = objectIn.readObject();
                if ((obj != null ) && (obj instanceof String))
                {
                    printVariableMessage(154, 154, 8, "Object Name", obj.toString());
                }

                name = (String) obj;
                
                obj = null;
                obj = objectIn.readObject();
                if ((obj != null) && (obj instanceof String))
                {
                    printVariableMessage(153, 153, 8, "Object Name", obj.toString());
                }

                type = (String) obj;

            } 
            catch (Exception e) 
            {
                try 
                {
                    objectIn.close();
                } 
                catch (Exception e2) 
                 {
                    printExceptionMessage("readObjectTable", 0, e2);
                }

                printExceptionMessage("readObjectTable", 0, e);

                throw e;
            }

            printVariableMessage(144, 144, 4, "Entry Name", name); // 4

            // jar file of the persistent user object
            String filename2 = convertFilenameToFilepath(persistent_path, name + "." + "jar");
            printVariableMessage(145, 145, 4, "File Name", filename2);
            
            // checks file exist
            f = new File(filename2);

            if (!f.exists())
            {
                printDebugMessage(4, getFormattedOutputMessage(149, "File not exist", getOutputMessage(149, "File not exist")));
            }
            else 
            {
                // add user object class name to ObjectTable  
                printLogCallMessage(ObjectTable.ADD_OBJECT_TABLE, name, " ", type);
            
                ObjectTable table = null;
                try
                {
                    table = operateObjectTable(ObjectTable.ADD_OBJECT_TABLE, name, type);
                } catch (Exception e) 
                {
                    printExceptionMessage("readObjectTable", 0, e);
                    continue;
                }

                try 
                {
                    executeWelmeRio("Persistent", table.getType(table.getCount()-1), name, name);
                } catch (Exception e) 
                {
                    printExceptionMessage("readObjectTable", 0, e);
                    if ((e.getMessage() == null) || (e.getMessage().compareTo("Exception happends in getMethods() in Class.") != 0))
                    {
                        try 
                        {
                            operateObjectTable(ObjectTable.DELETE_OBJECT_TABLE, name, null);
                        } catch (Exception e2) 
                        {
                            printExceptionMessage("readObjectTable", 0, e2);
                        }
                    }
                }
            }
        }
        // end for 

        try {
            objectIn.close();
        } catch (Exception e) {
            printExceptionMessage("readObjectTable", 0, e);
            throw e;
        }
    }



    /**
     * Writes the object table to the given file, replacing an existing one.
     *
     * @param filename file to hold the object table
     * @throws Exception
     */
    private void writeObjectTable(String filename) throws Exception {
        File f = null;
        FileOutputStream fileOut = null;

        if (filename == null) 
        {
            ObjectServerException oe = new ObjectServerException(getUserOutputMessage(438, 438, 
                        "Object table parameter is null in ObjectServer()."));
            
            printVariableMessage(161, 161, 4, "ObjectServerException", oe.getMessage());

            throw oe;
        }
        
        // remove object table before writing object table
        f = new File(filename);
        
        if (f.exists())
        {
            printVariableMessage(151, 151, 4, "Delete", filename); // 4
            f.delete();
        }
        
        try 
        {
            fileOut = new FileOutputStream(f);
        } catch (Exception e) 
        {
            printExceptionMessage("writeObjectTable", 1, e);

            throw getObjectServerException("IO Exception happends in <init> in FileInputStream.",
                    "IO Exception happends in <init> in FileInputStream.");
        }

        try 
        {
            writeObjectTable(fileOut);
        } 
        catch (Exception e) 
        {
            printExceptionMessage("writeObjectTable", 1, e);
            throw e;
        }
              
    }

    /**
     * Writes the entry count followed by the name and type of each entry.
     *
     * @param objectOut stream to write the entries to
     * @throws Exception
     */
    private void writeObjectTableEntry(ObjectOutputStream objectOut) throws Exception {
        ObjectTable table = null;
        int count, i;

        if (objectOut == null) 
        {
            throw new ObjectServerException(getUserOutputMessage(579, 579, 
                    "ObjectOutputStream is null in ObjectServer()."));
        }

        try 
        {
            table = operateObjectTable(ObjectTable.READ_OBJECT_TABLE, null, null);
        } catch (Exception e) 
        {
            printExceptionMessage("writeObjectTableEntry", 0, e);
            throw e;
        }

        count = table.getCount();

        try 
        {
            objectOut.writeObject(Integer.valueOf(count));
        } catch (Exception e) 
        {
            printExceptionMessage("writeObjectTableEntry", 0, e);
            throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.",
                    "IO Exception happends in writeObject in ObjectOutputStream.");
        }

        for (i = 0; i < count; i++) 
        {
            try 
            {
                objectOut.writeObject(table.get(i));
                objectOut.writeObject(table.getType(i));
            } catch (Exception e) 
            {
                printExceptionMessage("writeObjectTableEntry", 0, e);
                throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.",
                        "IO Exception happends in writeObject in ObjectOutputStream.");
            }
        }
    }

    /**
     * Writes the object table to the given stream and closes it.
     *
     * @param out stream to write the object table to
     * @throws Exception
     */
    private void writeObjectTable(OutputStream out) throws Exception {
        ObjectOutputStream objectOut = null;

        if (out == null) 
        {
            ObjectServerException oe = new ObjectServerException(getUserOutputMessage(40, 40, 
                        "Object table parameter is null in ObjectServer()."));
            
            printVariableMessage(168, 168, 4, "ObjectServerException", oe.getMessage());

            throw oe;
        }

        try 
        {
            objectOut = new ObjectOutputStream(out);
        } catch (Exception e) 
        {
            printExceptionMessage("writeObjectTable", 0, e);
            throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.",
                    "IO Exception happends in writeObject in ObjectOutputStream.");
        }

        try 
        {
            writeObjectTableEntry(objectOut);
            objectOut.close();
        } catch (Exception e) 
        {
            printExceptionMessage("writeObjectTable", 0, e);
            throw e;
        }
    }

    private String getReturnTypes(String vdata) {
        StringTokenizer st = new StringTokenizer(vdata,"/");
        String[] name = new String[st.countTokens()];
        
        int i = 0;
        
        // string tokenize
        while (st.hasMoreTokens()) 
        {
            name[i] = st.nextToken();
            
            if ((name[i] != null) && (name[i].compareTo(" ") == 0))
            {
                name[i] = null;
            }
            
            i++;
        }

        if (name.length < 4) 
        {
            return null;
        }

        return name[COMMAND_RETURN_INDEX];
    }
    
    private String getParameterTypes(String vdata) {
        StringTokenizer st = new StringTokenizer(vdata,"/");
        String[] name = new String[st.countTokens()];
        
        int i = 0;
        
        // string tokenize
        while (st.hasMoreTokens()) 
        {
            name[i] = st.nextToken();
            
            if ((name[i] != null) && (name[i].compareTo(" ") == 0))
            {
                name[i] = null;
            }
            
            i++;
        }
        
        if (name.length < 5) 
        {
            return null;
        }

        return name[COMMAND_PARAMETER_INDEX];
    }

  /**
   * Transfer a command to the server.
   * @param request - URI of the service
   * @param register_command - command
   * @param in - input stream of the client, null for a forward command
   * @param out - output stream of the client
   * @return object - transferred object
   */
  private Object transferService(
    URI request,
    String register_command,
    RetryObjectInputStream in,
    ObjectOutputStream out)
    throws Exception
  {
    String host;
    int port;

    Object object = null;

    if(request == null) {
      throw(new ObjectServerServiceUnavailableException(
        getUserOutputMessage(
          514,
          514,
          "Service not available : Please check if service is registered.")));
    }
    
    host = request.getHost();
    port = request.getPort();

    ConnectedSocket conn_sock = new ConnectedSocket();
    if(getDebug() > 0) {
      conn_sock.setDebugLogStream(getDebug(), getLogStream());
    }
    ConnectedSocket.setMessageResource(getMessageResource());

    try {
      conn_sock.connect(host, port);
    } catch(Exception e) {
      printExceptionMessage("transferService", 0, e);
      throw(getObjectServerException(
        "IO Exception happends in connect in Socket.",
        "IO Exception happends in connect in Socket."));
    }

    ObjectOutputStream request_os;
    try {
      request_os = conn_sock.getOutputStream();
    } catch(Exception e) {
      printExceptionMessage("transferService", 0, e);
      throw(getObjectServerException(
        "IO Exception happends in getOutputStream in Socket.",
        "IO Exception happends in getOutputStream in Socket."));
    }

    RetryObjectInputStream request_is;

    printVariableMessage(
      233,
      233,
      8, "Open request connection", conn_sock.toString());

    printVariableMessage(
      181,
      181,
      8, "Request command", "welmerio.command.request");

    printVariableMessage(
      510,
      510,
      8, "Command", request.toString());

    if(in == null) {
      // Forward Command
      try {
        request_os.writeObject("welmerio.command.forward");
        request_os.writeObject(request);
      } catch(Exception e) {
        printExceptionMessage("transferService", 0, e);
        try {
          conn_sock.close();
        } catch(IOException e2) {
        }
        printVariableMessage(
          179,
          179,
          8, "Command", request.toString());

        printVariableMessage(
          190,
          190,
          8, "Close request connection", conn_sock.toString());

        throw(getObjectServerException(
          "IO Exception happends in writeObject in ObjectOutputStream.",
          "IO Exception happends in writeObject in ObjectOutputStream."));
      }

      printVariableMessage(
        511,
        511,
        8, "Command", request.toString());

      try {
        request_is = conn_sock.getInputStream();
      } catch(Exception e) {
        printKeyMessage(
          513,
          513,
          4, "Socket.getInputStream()");
        throw(getObjectServerException(
          "IO Exception happends in getInputStream in Socket.",
          "IO Exception happends in getInputStream in Socket."));
      }

      String registered_command = getParameterTypes(register_command);

      Object return_object;

      // relay the data until the stream ends or fails
      while(registered_command != null) {

        try {
          return_object = request_is.readObject();

          if(return_object != null && !(return_object instanceof VariableByte)) {
            printKeyMessage(
              71,
              71,
              8, "Data corruption");

            try {
              conn_sock.close();
            } catch(IOException e2) {
              printExceptionMessage("transferService", 0, e2);
            }
            return(null);
          }

          try {
            out.writeObject(return_object);
          } catch(Exception e) {
            printExceptionMessage("transferService", 0, e);
            break;
          }

        } catch(Exception e) {

          printKeyMessage(
            512,
            512,
            4, "Data corruption");
          break;
        }

      }

      try {
        conn_sock.close();
      } catch(IOException e2) {
        printExceptionMessage("transferService", 0, e2);
      }
      return(null);

    } else {

      // Request command

      try {
        request_os.writeObject("welmerio.command.request");
      } catch(Exception e) {
        printExceptionMessage("transferService", 0, e);

        try {
          conn_sock.close();
        } catch(IOException e2) {
          printExceptionMessage("transferService", 0, e2);
        }

        printVariableMessage(
          55,
          55,
          8, "Close request connection", conn_sock.toString());

        throw(getObjectServerException(
          "IO Exception happends in writeObject in ObjectOutputStream.",
          "IO Exception happends in writeObject in ObjectOutputStream."));
      }

      request.toString();

      printVariableMessage(
        328,
        328,
        8, "Command", register_command);

      String registered_command = getParameterTypes(register_command);

      String[] split_command;

      if(registered_command != null) {
        StringTokenizer st = new StringTokenizer(registered_command, ",");
        split_command = new String[st.countTokens()];
        for(int i = 0; st.hasMoreTokens(); i++) {
          split_command[i] = st.nextToken();
        }
      } else {
        split_command = new String[0];
      }

      printVariableMessage(
        180,
        180,
        8, "Count", String.valueOf(split_command.length));

      // write command
      try {
        request_os.writeObject(register_command);
      } catch(Exception e) {
        printExceptionMessage("transferService", 0, e);
        ObjectServerException ose = new ObjectServerException(e);

        try {
          conn_sock.close();
        } catch(IOException e2) {
          printExceptionMessage("transferService", 0, e2);
        }

        printVariableMessage(
          635,
          635,
          8, "Close request connection", conn_sock.toString());

        throw(ose);
      }

      // split command
      if(registered_command != null) {

        printVariableMessage(
          530,
          530,
          8, "Count", String.valueOf(split_command.length));

        for(int k = 0; k < split_command.length; k++) {

          try {
            Object object1 = in.retryReadObject();

            printVariableMessage(
              634,
              634,
              8, "Object Name", object1.toString());

            if(object1 != null) {

              if(object1 instanceof SODObject) {
                try {
                  // read SODObject
                  transferStream(in, request_os);
                } catch(Exception e2) {
                  throw(e2);
                }
              } else {
                try {
                  request_os.writeObject(object1);
                  request_os.flush();
                } catch(Exception e3) {
                  printExceptionMessage("transferService", 0, e3);
                  throw(e3);
                }
              }
            }

          } catch(Exception e) {
            printExceptionMessage("transferService", 0, e);
            ObjectServerException ose = new ObjectServerException(e);

            try {
              conn_sock.close();
            } catch(IOException e2) {
              printExceptionMessage("transferService", 0, e2);
            }

            printVariableMessage(
              236,
              236,
              8, "Close request connection", conn_sock.toString());
            throw(ose);
          }

        }

        printTraceMessage(
          "transferService", 0,
          getFormattedOutputMessage(
            237,
            "End",
            getOutputMessage(237, "End"),
            " ",
            getOutputMessage(241, "Transfer Parameter")));
      }

      // RETURN OBJECT

      printLogCallMessage("Socket.getInputStream()");

      try {
        request_is = conn_sock.getInputStream();
      } catch(Exception e) {

        try {
          conn_sock.shutdownSocket();
        } catch(java.io.IOException e2) {
          printExceptionMessage("transferService", 0, e2);
        }

        printVariableMessage(
          436,
          436,
          8, "Close request connection", conn_sock.toString());

        printExceptionMessage("transferService", 0, e);

        throw(getObjectServerException(
          "IO Exception happends in getInputStream in Socket.",
          "IO Exception happends in getInputStream in Socket."));
      }

      try {
        object = request_is.retryReadObject();

      } catch(Exception e) {
        printVariableMessage(
          437,
          437,
          8, "Close request connection", conn_sock.toString());

        printExceptionMessage("transferService", 0, e);

        throw(e);
      }

      if(object != null) {
        printTraceMessage(
          "transferService", 0,
          object.toString());
      } else {
        printTraceMessage(
          "transferService", 0);
      }

      // SODObject

      if(object != null && (object instanceof SODObject)) {

        try {

          // Return SODObject
          out.writeObject(object);

          // relay the objects until EODObject
          while(true) {
            Object input;
            try {
              input = request_is.retryReadObject();
            } catch(Exception e2) {
              break;
            }

            if(input != null && (input instanceof EODObject)) {
              printTraceMessage(
                "transferService", 0,
                input.toString());

              object = input;
              break;
            }

            printTraceMessage(
              "transferService", 0,
              input.toString());

            out.writeObject(input);
          }

        } catch(Exception e5) {
          printExceptionMessage("transferService", 0, e5);
        }
      }

      if(object != null) {
        printVariableMessage(
          344,
          344,
          8, "Return", object.toString());
      }
    }

    printVariableMessage(
      243,
      243,
      8, "Close request connection", conn_sock.toString());
    try {
      conn_sock.close();
    } catch(IOException e2) {
      printExceptionMessage("transferService", 0, e2);
    }

    return(object);
  }    // transferService(URI,String,RetryObjectInputStream,ObjectOutputStream)

  /**
   * Check the service match for the forward entries.
   * @param request - object
   * @return boolean
   */
  private boolean checkForwardService(URI request)
    throws Exception
  {
    if(request == null) {
      return(false);
    }

    for(int i = 0; i < forward_service_count; i++) {
      URI uri = forward_service_table[i];
      if(uri.toString().compareTo(request.toString()) == 0) {
        return(true);
      }
    }
    return(false);
  }    // checkForwardService(URI)

  /**
   * Get the service path of the forward request.
   * @param request - object
   * @return String
   */
  private String getForwardService(URI request)
    throws Exception
  {
    String return_key = null;

    if(request == null) {

      return(return_key);
    }

    return_key = request.getPath();

    if(return_key.indexOf("/") == 0) {
      return_key = return_key.substring("/".length());
    }
    return(return_key);
  }    // getForwardService(URI)

  /**
   * Check if the command is a reset forward request.
   * @param request - object
   * @return boolean
   */
  private boolean isResetForwardService(URI request)
    throws Exception
  {
    String key;

    printExecuteMessage(
      getOutputMessage(
        193,
        "Forward reset request"));

    if(request == null) {
      printTraceMessage(
        "isResetForwardService", 0,
        "Forward reset request", " ", String.valueOf(false));

      return(false);
    }

    key = request.getQuery();
    printTraceMessage(
      "isResetForwardService", 0,
      "Forward reset false", " ", key);

    if(key != null && key.length() > 0) {
      printTraceMessage(
        "isResetForwardService", 0,
        "Forward reset false", " ", key);

      return(false);
    }

    key = request.getPath();

    if(key != null && key.compareTo("/") != 0) {
      printTraceMessage(
        "isResetForwardService", 0,
        "Forward reset false");

      return(false);
    }

    printTraceMessage(
      "isResetForwardService", 0,
      "Forward reset true");

    return(true);
  }    // isResetForwardService(URI)

  /**
   * Reset the forward service.
   * @param request - object
   */
  private void resetForwardService(URI request)
    throws Exception
  {
    String hostname;
    String port;

    printExecuteMessage("resetForwardService()");

    if(request == null) {
      printVariableMessage(
        197,
        197,
        8, "Request command", "Null");
      return;
    }

    printVariableMessage(
      198,
      198,
      8, "Request command", request.toString());

    int delete_count = 0;
    hostname = request.getHost();
    port = String.valueOf(request.getPort());

    for(int i = 0; i < forward_service_count; i++) {
      URI uri = forward_service_table[i];

      String sub_hostname = uri.getHost();
      String sub_port = String.valueOf(uri.getPort());

      if(sub_hostname.compareTo(hostname) == 0
        && sub_port.compareTo(port) == 0) {
        delete_count++;
      }
    }

    URI[] uri_array = new URI[forward_service_count-delete_count];
    int count = 0;
    for(int i = 0; i < forward_service_count; i++) {
      URI uri = forward_service_table[i];

      String sub_hostname = uri.getHost();
      String sub_port = String.valueOf(uri.getPort());

      if(sub_hostname.compareTo(hostname) == 0
        && sub_port.compareTo(port) == 0) {
        // ignore
      } else {
        uri_array[count] = forward_service_table[i];

        count++;
      }
    }

    forward_service_table = uri_array;
    forward_service_count = count;

  }    // resetForwardService(URI)

  /**
   * Make a forward server table.
   * @param source - comma separated entries
   */
  private void makeForwardServerTable(String source)
  {
    printTraceMessage(
      "makeForwardServerTable", 0,
      "makeForwardServerTable()");

    if(source == null) {
      printTraceMessage(
        "makeForwardServerTable", 0,
        "makeForwardServerTable()", " ", "Null");

      return;
    }

    StringTokenizer st = new StringTokenizer(source, ",");
    forward_server_table = new URI[st.countTokens()];
    forward_server_count = 0;
    for(int i = 0, tokens = forward_server_table.length;
        i < tokens; ) {

      String token = st.nextToken();

      try {
        forward_server_table[i] = new URI(token);
        forward_server_count++;
      } catch(Exception e) {
        printExceptionMessage("makeForwardServerTable", 0, e);
        tokens--;
        continue;
      }
      i++;
    }

  }    // makeForwardServerTable(String)

  /**
   * Make a forward client table.
   * @param source - comma separated entries
   */
  private void makeForwardClientTable(String source)
  {
    printExecuteMessage(
      getOutputMessage(
        600, 
        "makeForwardClientTable()"));

    if(source == null) {
      printTraceMessage(
        "makeForwardClientTable", 0,
        "makeForwardClientTable()", " ", "Null");

      return;
    }

    StringTokenizer st = new StringTokenizer(source, ",");
    forward_client_table = new URI[st.countTokens()];
    forward_client_count = 0;

    int tokens = forward_client_table.length;
    for(int i = 0; i < tokens; ) {

      String token = st.nextToken();
      if(token == null || token.length() == 0) {
        tokens--;
        continue;
      }

      try {
        forward_client_table[i] = new URI(token);
        forward_client_count++;
      } catch(Exception e) {
        printExceptionMessage("makeForwardClientTable", 0, e);
        tokens--;
        continue;
      }
      i++;
    }
  }    // makeForwardClientTable(String)

  /**
   * Read URI of forward server table.
   * @param i - index of the forward server table
   * @return URI
   */
  private URI readForwardServerEntry(int i)
  {
    URI uri = null;
    if(forward_server_count > i && i >= 0) {
      uri = forward_server_table[i];
    }
    return(uri);
  }    // readForwardServerEntry(int)

  /**
   * Read URI of forward client table.
   * @param i - index of the forward client table
   * @return URI
   */
  private URI readForwardClientEntry(int i)
  {
    URI uri = null;
    if(forward_client_count > i && i >= 0) {
      uri = forward_client_table[i];
    }
    return(uri);
  }    // readForwardClientEntry(int)

  private int readForwardServerCount()
  {
    return(forward_server_count);
  }    // readForwardServerCount()

  private int readForwardClientCount()
  {
    return(forward_client_count);
  }    // readForwardClientCount()

  /**
   * Read a command and handle as necessary.
   * @param in - RetryObjectInputStream
   * @param out - ObjectOutputStream
   * @return object - transferred object
   */
  private Object readForwardRequestsFromSocket(
    RetryObjectInputStream in,
    ObjectOutputStream out,
    String iterator_class)
    throws Exception
  {
    URI request = null;

    printExecuteMessage(
      getOutputMessage(
        599, 
        "readForwardRequestsFromSocket()"));

    // Read a command

    while(true) {

      try {
        Object object = in.retryReadObject();

        if(object == null) {
          break;
        }
        if(object instanceof java.net.URI) {
          request = (URI)object;
          break;
        }
        printVariableMessage(
          121,
          121,
          8, "Object Name", object.toString());
      } catch(Exception e) {
        if(e != null && e instanceof java.io.EOFException) {
          printEndMessage(
            8,
            "Forward read entry from socket");
        } else {
          printExceptionMessage("readForwardRequestsFromSocket", 0, e);
        }
        return(null);
      }
    }

    if(getDebug() > 8 && getLogStream() != null) {
     getLogStream().printLogln(
       getFormattedOutputMessage(
         207,
         "Forward read entry from socket",
         getOutputMessage(
           207,
           "Forward read entry from socket"),
         " ",
         "Command", " ",
         request.toString()));

    }

    // Forward Command

    if(isCommandForwardService(request)) {
      Object return_object = null;

      printTraceMessage(
        "readForwardRequestsFromSocket", 0,
        getOutputMessage(
          150,
          "doCommandForwardService()"));

      try {
        return_object =
          doCommandForwardService(request, in, out);

      } catch(Exception e) {
        printExceptionMessage("readForwardRequestsFromSocket", 0, e);

        return_object = e;
      }

      return(return_object);
    }

    // Forward Table

    while(true) {

      if(isResetForwardService(request)) {
        printLogCallMessage("resetForwardService()");
        resetForwardService(request);

      } else {
        printLogCallMessage("setForwardServiceEntry()");
        setForwardServiceEntry(request);

      }

      try {
        Object object = in.retryReadObject();

        if(object == null) {
          break;
        }
        if(object instanceof java.net.URI) {
          request = (URI)object;
        } else {
          printVariableMessage(
            122,
            122,
            8, "Object Name", object.toString());
          continue;
        }
      } catch(Exception e) {
        if(e != null && e instanceof java.io.EOFException) {
          printEndMessage(
            8,
            "Forward read entry from socket");
          break;
        }
        printExceptionMessage("readForwardRequestsFromSocket", 0, e);
        break;
      }

      if(request == null) {
        break;
      }

      printDebugMessage(
        4,
        getFormattedOutputMessage(
          184,
          "Forward read entry from socket",
          getOutputMessage(
            184,
            "Forward read entry from socket"),
          " ",
          "Command", " ",
          request.toString()));
    }

    writeEOSObject(out, "End Of Socket");

    if(forward_service_count > 0) {

      printVariableMessage(
        217,
        217,
        8, "File Name", forward_file);

      ObjectOutputStream file_out;

      try {
        File file = new File(forward_file);
        if(file.exists()) {

          printVariableMessage(
            106,
            106,
            4, "Delete", forward_file);

          file.delete();
        }

        FileOutputStream file_os = new FileOutputStream(file);
        file_out = new ObjectOutputStream(file_os);

      } catch(Exception e) {
        printExceptionMessage("readForwardRequestsFromSocket", 0, e);
        return(null);

      }

      printTraceMessage(
        "readForwardRequestsFromSocket", 0,
        getOutputMessage(
          194,
          "Forward write forward file"),
        " ",
        forward_file);

      try {
        // Put URI
        writeForwardTable(file_out);

      } catch(Exception e) {
        printExceptionMessage("readForwardRequestsFromSocket", 0, e);
      }
    }

    return(null);
  }    // readForwardRequestsFromSocket(
       //   RetryObjectInputStream, ObjectOutputStream, String)

  /**
   * Read URI entries and push the entries to memory.
   * @param in - ObjectInputStream
   */
  private Object readForwardTable(ObjectInputStream in)
    throws Exception
  {
    if(in == null) {
      printKeyMessage(
        221,
        221,
        8, 
        "Parameter error in readForwardTable() in ObjectServer().");

      return(null);
    }

    // read entries until the end of the file
    while(true) {

      URI request = null;

      while(true) {
        try {

          Object object = in.readObject();

          if(object == null) {
            break;
          }

          if(object instanceof java.net.URI) {
            request = (URI)object;
            break;
          }

          printVariableMessage(
            124,
            124,
            8, "Object Name", object.toString());

        } catch(Exception e) {
          if(e != null && e instanceof java.io.EOFException) {
            return(null);

          } else {
            printExceptionMessage("readForwardTable", 0, e);
            throw(e);

          }
        }

      }

      printTraceMessage(
        "readForwardTable", 0,
        getOutputMessage(
          388,
          "Forward read entry from file"),
        " ",
        request.toString());

      // Forward Table

      setForwardServiceEntry(request);
    }
  }
    // readForwardTable(ObjectInputStream)


    private void setForwardServiceEntry(URI uri)
	throws Exception {

	printExecuteMessage(getOutputMessage(78, "setForwardServiceEntry()"));
	
	if (uri == null) {
	    printVariableMessage(225, 225, 4, "Forward set service entry",  "Null");
	    throw getObjectServerException("Parameter error in ObjectServer().", "Parameter error in ObjectServer().");
	}
	
	int ic = 0;
	for (; ic < forward_service_count; ic++) {
	    if (uri.compareTo(forward_service_table[ic]) == 0) {
		printDebugMessage(4, getFormattedOutputMessage(226, "MATCH ENTRY", getOutputMessage(226, "MATCH ENTRY"), " ", String.valueOf(forward_service_count), " ",
												       String.valueOf(ic), " ", String.valueOf(forward_service_table.length), " ", uri.toString()));
		break;
	    }
	}
	
	if (ic < forward_service_count) {
	    printKeyMessage(227, 227, 4, "Return");
	    return;
	}
	
	String query = uri .getQuery();
	if (query != null) {
	    printDebugMessage(4, getFormattedOutputMessage(228, "Forward set service entry", getOutputMessage(228, "Forward set service entry"), " ", "Query String", " ", query));
	    
	    String terminal = null;
	    try {
		terminal = getQueryParameter(query, "terminal");
	    }
	    catch (Exception e) {
		printExceptionMessage("setForwardServiceEntry", 0, e);
		throw e;
	    }
	    if (terminal != null) {
		printDebugMessage(4, getFormattedOutputMessage(230, "Forward set service entry", getOutputMessage(230, "Forward set service entry"), " ", "terminal", " ", terminal));
		URI url = null;
		String host = null;
		String ip = null;
		int port = 0;
		String sPort = null;
		try {
		    url = new URI(terminal);
		    host = url.getHost();
		    ip = InetAddress.getByName(host).getHostAddress();
		    port = url.getPort();
		    if (port == -1) {
			printDebugMessage(4, getFormattedOutputMessage(231, "Forward setForwardServiceEntry()", getOutputMessage(231, "Forward setForwardServiceEntry()"), " ", "Forward illegal URI", " ", terminal));
			return;
		    }
		    sPort = String.valueOf(port);
		    printDebugMessage(8, getFormattedOutputMessage(232, "Forward setForwardServiceEntry()", getOutputMessage(232, "Forward setForwardServiceEntry()"), " ", url.toString(), " ",
											       host, " ", ip, " ", sPort));
		}
		catch (Exception e) {
		    printExceptionMessage("setForwardServiceEntry", 0, e);
		    throw e;
		}
		
		try {
		    String localPort = getPropertyValue("welmerio.request.port");
		    String localIP = InetAddress.getLocalHost().getHostAddress();
		    printDebugMessage(8, getFormattedOutputMessage(234, "Forward setForwardServiceEntry()", getOutputMessage(234, "Forward setForwardServiceEntry()"), " ",localIP, " ", localPort));
		    if (localPort != null) {
			if ((localIP.compareTo(ip) == 0) && (localPort.compareTo(sPort) == 0)) {
			    printVariableMessage(235, 235, 4, "Forward setForwardServiceEntry()", "Forward service is own service");
			    return;
			}
		    }
		}
		catch (Exception e) {
		    printExceptionMessage("setForwardServiceEntry", 0, e);
		    throw e;
		}
		
		String hop = null;
		try {
		    hop = getQueryParameter(query, "hop");
		}
		catch (Exception e) {
		    printExceptionMessage("setForwardServiceEntry", 0, e);
		    throw e;
		}
		if (hop == null) {
		    printDebugMessage(8, getFormattedOutputMessage(238, "Forward set service entry", getOutputMessage(238, "Forward set service entry"), " ", "Forward tunnel count", " ", String.valueOf(tunnel_value)));
		}
		else {
		    printDebugMessage(8, getFormattedOutputMessage(239, "Forward set service entry", getOutputMessage(239, "Forward set service entry"), " ", "Forward hop count", " ", hop, " ", "Forward tunnel count", " ", String.valueOf(tunnel_value)));
		}
		if (hop != null) {
		    if (tunnel_value < Integer.valueOf(hop).intValue()) {
			printDebugMessage(8, getFormattedOutputMessage(240, "Forward set service entry", getOutputMessage(240, "Forward set service entry"), " ", "Forward hop count", " ", hop));
			return;
		    }
		}
		
		int count = getForwardServerHostCount(url);
		if (count > tunnel_value) {
		    printTraceMessage("setForwardServiceEntry", 0, "Forward path count", " ", String.valueOf(count));
		    return;
		}
	    }
	}
	
	printDebugMessage(4, getFormattedOutputMessage(242, "Forward set service entry", getOutputMessage(242, "Forward set service entry"), " ", "Count", " ", String.valueOf(forward_service_count)));
	if (forward_service_count >= forward_service_table.length) {
	    URI table[] = new URI[forward_service_count + FORWARD_UNIT_SIZE];
	    for (int i = 0; i < forward_service_table.length; i++) {
		table[i] = forward_service_table[i];
	    }
	    forward_service_table = table;
	}
	
	forward_service_table[forward_service_count] = uri;
	forward_service_count++;
    }

    private boolean isCommandForwardService(URI uri) {
	String query = uri.getQuery();
	if (query == null)
	    return false;

	return true;
    }

    private String makeQueryParameter(String argument, String parameter) {
	return new String(argument + "=" + parameter);
    }
    
    private boolean checkCommandForwardService(URI uri) {

	printExecuteMessage(getOutputMessage(616, "checkCommandForwardService()"));

	if (uri == null) {
	    printVariableMessage(244, 244, 4, "Forward command request", "Null");
	}
	String query = uri.getQuery();
	if (query == null)
	    return false;
	String command = null;

	try {
	    command = getQueryParameter(query, "command");
	}
	catch(Exception e) {
	    printExceptionMessage("checkCommandForwardService", 0, e);
	    return false;
	}
	    
	if (command == null)
	    return false;

	printVariableMessage(245, 245, 4, "Command", command);
	
	if (command.toLowerCase().compareTo("execute") == 0) {
	    return true;
	}

	return false;
    }
    
    private Object doCommandForwardService(URI url, RetryObjectInputStream inp, ObjectOutputStream outp) 
	throws Exception {

	printExecuteMessage(getOutputMessage(618, "doCommandForwardService()"));

	if (url == null) {
	    printVariableMessage(247, 247, 4, "Service Name", "Null");
	    throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(733, "Illegal forward service in ObjectServer().", getOutputMessage(733, "Illegal forward service in ObjectServer().")));
	}

	printVariableMessage(248, 248, 4, "Service Name", url.toString());
	
	String query = url.getQuery();
	if (query == null) {
	    throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(734, "Illegal forward service in ObjectServer().", getOutputMessage(734, "Illegal forward service in ObjectServer().")));
	}

	String command = null;
	try {
	    command = getQueryParameter(query, "command");
	}
	catch(Exception e) {
	    printExceptionMessage("doCommandForwardService", 0, e);
	    throw e;
	}
	if (command == null) {
	    return new ObjectServerServiceUnavailableException(getFormattedOutputMessage(735, "Illegal forward service in ObjectServer().", getOutputMessage(735, "Illegal forward service in ObjectServer().")));
	}

	printVariableMessage(250, 250, 4, "Command", command);

	if (command.toLowerCase().compareTo("delete") == 0) {
	    String name = url.toString();
	    int i = name.indexOf("?");
	    if (i >= 0) {
		String target = name.substring(0, i);
		URI uri = null;
		try {
		    uri = new URI(target);
		}
		catch(Exception e) {
		    printExceptionMessage("doCommandForwardService", 0, e);
		    throw getObjectServerException("Exception happends in <init> in URI.", "Exception happends in <init> in URI.");
		}
		for(int iu = 0; iu < forward_service_count; iu++) {
		    if (forward_service_table[iu].compareTo(uri) == 0) {
			for(int ii = iu; ii < (forward_service_count - 1); ii++) {
			    forward_service_table[ii] = forward_service_table[ii+1];
			}
			forward_service_count--;
			return null;
		    }
		}
	    }
	    throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(736, "Illegal forward service in ObjectServer().", getOutputMessage(736, "Illegal forward service in ObjectServer().")));
	}
	else if (command.toLowerCase().compareTo("list") == 0) {
	    boolean ret = false;
	    ObjectTable table = null;
	    try {
		table = operateObjectTable(ObjectTable.READ_OBJECT_TABLE, null, null);
		ret = true;
	    }
	    catch(Exception e) {
		printExceptionMessage("doCommandForwardService", 0, e);
		throw e;
	    }
	    
	    int count = table.getCount();
	    URI table_table[] = null;
	    int jj = 0;
	    if (tunnel_value <= 0) {
		table_table = new URI[count];
		for(int ii = 0; ii < count; ii++) {
		    String jname = null;
		    try {
			jname = table.get(ii);
		    }
		    catch(Exception e) {
			URI a_table[] = new URI[table_table.length - 1];
			for(int j = 0; j < jj; j++) {
			    a_table[j] = table_table[j];
			}
			table_table = a_table;
			continue;
		    }
		    table_table[jj] = getURIEntry(jname, null);
		    jj++;
		}
	    }
	    else {
		table_table = new URI[count + forward_service_count];
		for(int ii = 0; ii < count; ii++) {
		    String jname = null;
		    try {
			jname = table.get(ii);
		    }
		    catch(Exception e) {
			URI a_table[] = new URI[table_table.length - 1];
			for(int j = 0; j < jj; j++) {
			    a_table[j] = table_table[j];
			}
			table_table = a_table;
			continue;
		    }
		    table_table[jj] = getURIEntry(jname, null);
		    jj++;
		}
		for(int ii = 0; ii < forward_service_count; ii++) {
		    try {
			table_table[jj] = getTunnelEntry(forward_service_table[ii]);
			jj++;
		    }
		    catch(Exception e) {
			printExceptionMessage("doCommandForwardService", 0, e);
		    }
		}
	    }
	    
	    Integer iCount = table_table.length;
	    printVariableMessage(258, 258, 4, "Forward service entry number", iCount.toString());
	    
	    try {
		outp.writeObject(iCount);
	    }
	    catch (Exception e) {
		printExceptionMessage("doCommandForwardService", 0, e);
		throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.", "IO Exception happends in writeObject in ObjectOutputStream.");
	    }

	    for(int ii = 0; ii < jj; ii++) {
		try {
		    outp.writeObject(table_table[ii]);
		}
		catch (Exception e) {
		    printExceptionMessage("doCommandForwardService", 0, e);
		    throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.", "IO Exception happends in writeObject in ObjectOutputStream.");
		}
	    }

	    return null;
	}
	else if (command.toLowerCase().compareTo("get") == 0) {
	    String service_name = null;
	    try {
		service_name = getQueryParameter(query, "service");
	    }
	    catch (Exception e) {
		printExceptionMessage("doCommandForwardService", 0, e);
		throw e;
	    }
	    if (service_name == null) {
		throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(737, "Illegal forward service in ObjectServer().", getOutputMessage(737, "Illegal forward service in ObjectServer().")));
	    }
	    
	    boolean ret = false;
	    try {
		operateObjectTable(ObjectTable.SEARCH_OBJECT_TABLE, service_name, null);
		ret = true;
	    }
	    catch(Exception e) {
		printExceptionMessage("doCommandForwardService", 0, e);
		throw e;
	    }
	    if (ret == true) {
		String filename = convertEntryToFilepath(service_name);
		printDebugMessage(8, getFormattedOutputMessage(262, "doCommandForwardService()", getOutputMessage(262, "doCommandForwardService()"), " ", "get", " ", "File Name", " ", filename));
		File file = new File(filename);
		if (file.exists()) {
		    long length = file.length();
		    if (length != 0) {
			byte[] barray = new byte[(int)length];
			int loop = (int)length;
			int count = 0;
			FileInputStream fin = null;
			try {
			    fin = new FileInputStream(file);
			}
			catch(Exception e){
			    printExceptionMessage("doCommandForwardService", 0, e);
			    throw getObjectServerException("IO Exception happends in <init> in FileInputStream.", "IO Exception happends in <init> in FileInputStream.");
			}
			int read = 0;
			while (true) {
			    read = 0;
			    try {
				read = fin.read(barray, count, loop);
			    }
			    catch(Exception e) {
				printExceptionMessage("doCommandForwardService", 0, e);
				if (e instanceof EOFException) {
				    break;
				}
				return e;
			    }
			    if (read == -1)
				break;
			    count += read;
			    loop -= read;
			    if (loop <= 0) {
				return barray;
			    }
			}
			throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(373, "Illegal forward service in ObjectServer().", getOutputMessage(373, "Illegal forward service in ObjectServer().")));
		    }
		}
		throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(738, "Illegal forward service in ObjectServer().", getOutputMessage(738, "Illegal forward service in ObjectServer().")));
	    }
	    throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(205, "Illegal forward service in ObjectServer().", getOutputMessage(205, "Illegal forward service in ObjectServer().")));
	}
	else {
	    printDebugMessage(4, getFormattedOutputMessage(265, "Forward services", getOutputMessage(265, "Forward services"), " ", command, " ", "service"));
	    if (command.toLowerCase().compareTo("service") == 0) {
		printDebugMessage(4, getFormattedOutputMessage(266, "Forward services", getOutputMessage(266, "Forward services"), " ", "Forward forward doCommand service in", " ", url.toString(), " ", url.getPath()));
		if (getSystemForbidden() == true) {
		    throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(155, "Forbidden forward service in ObjectServer().", getOutputMessage(155, "Forbidden forward service in ObjectServer().")));
		}
		String service_name = null;
		try {
		    service_name = getForwardService(url);
		}
		catch(Exception e) {
		    printExceptionMessage("doCommandForwardService", 0, e);
		    throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(204, "Illegal forward service in ObjectServer().", getOutputMessage(204, "Illegal forward service in ObjectServer().")));
		}
		printDebugMessage(4, getFormattedOutputMessage(267, "Forward services", getOutputMessage(267, "Forward services"), " ", service_name));
		String fileName = null;
		try {
		    fileName = getQueryParameter(query, "file");
		}
		catch(Exception e) {
		    printExceptionMessage("doCommandForwardService", 0, e);
		}
		if (service_name != null) {
		    boolean ret = false;
		    try {
			operateObjectTable(ObjectTable.SEARCH_OBJECT_TABLE, service_name, null);
			ret = true;
		    }
		    catch(Exception e) {
			printExceptionMessage("doCommandForwardService", 0, e);
			throw e;
		    }
		    if (ret == true) {
			String name = convertEntryToFilepath(service_name);
			printVariableMessage(269, 269, 8, "Jar Name", name);
			JarArchiveObject jobj = null;
			try {
			    jobj = JarArchiveObjectFactory.createJarArchiveObject(name, getMessageResource(), getDebug(), getLogStream());
			}
			catch (Exception e) {
			    printExceptionMessage("doCommandForwardService", 0, e);
			    throw e;
			}
			if (fileName == null) {
			    printVariableMessage(271, 271, 4, "Forward services", "Forward read a jar archive file");
			    try {
				jobj.readJarArchiveFile(outp);
			    }
			    catch(Exception e) {
				printExceptionMessage("doCommandForwardService", 0, e);
				throw e;
			    }
			}
			else {
			    printVariableMessage(273, 273, 4, "Forward services", "Forward read contents of file in a jar archive file");
			    try {
				jobj.getFileContents(fileName, outp);
			    }
			    catch(Exception e) {
				printExceptionMessage("doCommandForwardService", 0, e);
				throw e;
			    }
			}
			return null;
		    }
		}
		else {
		    throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(442, "Illegal forward service in ObjectServer().", getOutputMessage(442, "Illegal forward service in ObjectServer().")));
		}
		// Try forward table ...
		Throwable fexception = null;
		for(int ii = 0; ii < forward_service_count; ii++) {
		    URI uri = forward_service_table[ii];
		    String service = null;
		    try {
			service = getForwardService(uri);
			printDebugMessage(4, getFormattedOutputMessage(275, "Forward services", getOutputMessage(275, "Forward services"), " ", service, " ", service_name));
		    }
		    catch (Exception e) {
			printExceptionMessage("doCommandForwardService", 0, e);
			throw e;
		    }
		    if (service.compareTo(service_name) != 0) {
			continue;
		    }
		    URI url2 = null;
		    try {
			url2 = new URI("welmerio://" + uri.getHost() + ":" + String.valueOf(uri.getPort()) + url.getPath() + "?" + url.getQuery());
		    }
		    catch (Exception e) {
			printExceptionMessage("doCommandForwardService", 0, e);
			throw e;
		    }
		    
		    printLogCallMessage(getOutputMessage(620, "transferService()")," ",
					getFormattedOutputMessage(621, "Command", getOutputMessage(621, "Command"), " ", command));
		    try {
			return transferService(url2, command, null, outp);
		    }
		    catch(Exception e) {
			printExceptionMessage("doCommandForwardService", 0, e);
			if (fexception == null) {
			    fexception = e;
			}
		    }
		}
		if (fexception != null) {
		    throw (Exception)fexception;
		}
	    }
	    else {
		printEndMessage(4, "doCommandForwardService()");
		throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(202, "Illegal forward service in ObjectServer().", getOutputMessage(202, "Illegal forward service in ObjectServer().")));
	    }
	}

	throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(203, "Illegal forward service in ObjectServer().", getOutputMessage(203, "Illegal forward service in ObjectServer().")));
    }
    
    private void writeForwardStringTable(ObjectOutputStream outp)
	throws Exception {
	printVariableMessage(281, 281, 4, "Forward write string entry", String.valueOf(forward_service_table.length));
	Integer iCount = new Integer(forward_service_table.length);
	printVariableMessage(283, 283, 8, "Forward write string entry", iCount.toString());
	
	try {
	    outp.writeObject(iCount);
	}
	catch (Exception e) {
	    printExceptionMessage("writeForwardStringTable", 0, e);
	    throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.", "IO Exception happends in writeObject in ObjectOutputStream.");
	}

	iCount = new Integer(forward_service_count);
	printVariableMessage(385, 385, 8, "Forward write string entry", iCount.toString());
	
	try {
	    outp.writeObject(iCount);
	}
	catch (Exception e) {
	    printExceptionMessage("writeForwardStringTable", 0, e);
	    throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.", "IO Exception happends in writeObject in ObjectOutputStream.");
	}

	for (int ic = 0; ic < forward_service_count; ic++) {
	    String service = forward_service_table[ic].toString();
	    int i = service.indexOf("?");
	    if (i >= 0) {
		service = service.substring(0, i);
		printVariableMessage(187, 187, 8, "Forward write string entry", service);
	    }
	    try {
		outp.writeObject(service);
	    }
	    catch (Exception e) {
		printExceptionMessage("writeForwardStringTable", 0, e);
		throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.", "IO Exception happends in writeObject in ObjectOutputStream.");
	    }
	}
    }

    private void sendForwardTable(ObjectOutputStream out, URI[] table)
	throws Exception {
	printExecuteMessage(getOutputMessage(624, "sendForwardTable()"), getFormattedOutputMessage(626, "Table Size", getOutputMessage(626, "Table Size"), " ", String.valueOf(table.length)));
	writeForwardURITable(out, table, table.length);
    }
    
    private void writeForwardTable(ObjectOutputStream out)
	throws Exception {
	writeForwardURITable(out, forward_service_table, forward_service_count);
    }

    private void writeForwardURITable(ObjectOutputStream out, URI[] table, int table_count)
    throws Exception {
	printExecuteMessage(getOutputMessage(627, "writeForwardURITable()"));
	printVariableMessage(111, 111, 4, "Count", String.valueOf(table_count));
	for(int ic = 0; ic < table_count; ic++) {
	    URI service = table[ic];
	    printVariableMessage(291, 291, 4, "Service Name", service.toString());
	    try {
		out.writeObject(service);
	    }
	    catch (Exception e) {
		printExceptionMessage("writeForwardURITable", 0, e);
	    }
	}
    }

	private boolean lock() throws Exception {
		try {
			boolean cond1 = flock.createNewFile();
			if (cond1 == false) {
				return false;
			}
		} catch (Exception io) {
			printExceptionMessage("lock", 0, io); //$NON-NLS-1$
			throw io;
		}
		return true;
	}

	private void unlock() {
		try {
			flock.delete();
		} catch (Exception io) {
			printExceptionMessage("unlock", 0, io); //$NON-NLS-1$
		}
	}
	
	private void writeJarFile(DataOutputStream output,
	    byte[] buffer) throws Exception {
    if (output == null) {
	    	ObjectServerException ex = new ObjectServerException(getUserOutputMessage(745, 745, "Output stream parameter is null in ObjectServer()."));
	      printVariableMessage(645, 645, 4, "Exception", ex.toString()); //$NON-NLS-1$
	      throw ex;
	    }

    if (buffer == null) {
    	ObjectServerException ex = new ObjectServerException(getUserOutputMessage(746, 746, "Buffer is null in WriteJarFile()."));
      printVariableMessage(274, 274, 4, "Exception", ex.toString()); //$NON-NLS-1$
      throw ex;
    }

    try {
    	output.write(buffer, 0, buffer.length);
    } catch (Exception io) {
      printExceptionMessage("writeJarFile", 0, io); //$NON-NLS-1$
      throw getObjectServerException("IO Exception happends in write() in DataOutputStream.", "IO Exception happends in write() in DataOutputStream."); //$NON-NLS-1$ //$NON-NLS-2$
    }
  }

	private void copyJarFile(RetryObjectInputStream input,
	    DataOutputStream output, int length ) throws Exception {

		if ((input == null) || (output == null)) {
			ObjectServerException ex = new ObjectServerException(getUserOutputMessage(48, 48, "Null parameter in copyJarFile() in ObjectServer().")); //$NON-NLS-1$
			printVariableMessage(646, 646, 4, "Exception", ex.toString()); //$NON-NLS-1$
			throw ex;
		}
		if (length < 0) {
			ObjectServerException ex = new ObjectServerException(getUserOutputMessage(74, 74, "Length zero in copyJarFile() in ObjectServer().")); //$NON-NLS-1$
			printVariableMessage(647, 647, 4, "Exception", ex.toString()); //$NON-NLS-1$
			throw ex;
		}

		// Number of chunks of at most maximum bytes
		int div = (length + maximum - 1) / maximum;
		printVariableMessage(295, 295, 4, "OutputStream", input.toString()); //$NON-NLS-1$
		printVariableMessage(637, 637, 4, "InputStream", output.toString()); //$NON-NLS-1$
		printVariableMessage(638, 638, 4, "maximum ", String.valueOf(maximum)); //$NON-NLS-1$
		
		for (int i = 0; i < div; i++) {
			byte[] buffer;
			if (length > (maximum * (i + 1)))
				buffer = new byte[maximum];
			else
				buffer = new byte[length - (maximum * i)];
			printVariableMessage(209, 209, 8, "Buffer Size", String.valueOf(buffer.length)); //$NON-NLS-1$
			try {
				input.retryRead(buffer, 0, buffer.length);
	    } catch (Exception io) {
	      printExceptionMessage("copyJarFile", 0, io); //$NON-NLS-1$
	      throw io;
	    }
			for (int j=0; j < buffer.length; j++) {
				if (getDebug() > 4) {
					if (getLogStream() != null) {
					  if ((j % 8) == 0) {
							System.out.print("Code "); //$NON-NLS-1$
						}
						System.out.print(String.valueOf(j));
						if ((j % 8) == 7) {
							System.out.println();
						}
					}
				}
			}
      try {
				output.write(buffer, 0, buffer.length);
			} catch (Exception io) {
	      printExceptionMessage("copyJarFile", 0, io); //$NON-NLS-1$
	      throw getObjectServerException("IO Exception happends in write() in DataOutputStream.", "IO Exception happends in write() in DataOutputStream."); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		 
	}

	private void readJarFile(RetryObjectInputStream input,
	    byte[] buffer) throws Exception {

		if (input == null) {
			ObjectServerException ex = new ObjectServerException(getUserOutputMessage(199, 199, "Input stream parameter is null in ObjectServer().")); //$NON-NLS-1$
			printVariableMessage(299, 299, 4, "Exception", ex.getMessage()); //$NON-NLS-1$
			throw ex;
		}
		if (buffer == null) {
			ObjectServerException ex = new ObjectServerException(getUserOutputMessage(580, 580, "Buffer is null in ObjectServer().")); //$NON-NLS-1$
			printVariableMessage(200, 200, 4, "Exception", ex.getMessage()); //$NON-NLS-1$
			throw ex;
		}

		try {
			input.retryRead(buffer, 0, buffer.length);
    } catch (Exception io) {
      printExceptionMessage("readJarFile", 0, io); //$NON-NLS-1$
      throw io;
    }


	}
	
	/**
	 * Deletes a directory together with all files and directories in it.
	 * @param dir
	 */
	private void deleteDirectoryFile(File dir) {
		if (!dir.isDirectory()) return;
		File[] f_list = dir.listFiles();
		for (int i=0; i < f_list.length; i++) {
			if (f_list[i].exists()) {
				if (f_list[i].isDirectory()) {
					deleteDirectoryFile(f_list[i]);
				} else {
					f_list[i].delete();
				}
			}
		}
		dir.delete();
		return;
	}
	
	/**
	 * Reloads the debug level and switches the log stream object to the configured log file
	 */
	private void switchLogFile() {
		Boolean status = false;
		String file_name;
		try {
			loadPropertyValue("welmerio.debug.level"); //$NON-NLS-1$
			updateDebugLevel();
			
			loadPropertyValue("welmerio.log.file"); //$NON-NLS-1$
			file_name = getPropertyValue("welmerio.log.file"); //$NON-NLS-1$
			setLogStream(setupLogFile(file_name));
		} catch (Exception io) {
			if (getLogStream() == null) {
				setLogStream(new LogPrintStream(System.out));
			}
		}
	}

	/**************************
	 * reserveDispatchThread
	 *
	 * Description: Reads a command from a socket and reserves a thread of the matching type
	 *
	 * Arguments: Socket object
	 *
	 * Return: Either true or false
	 *
	 **************************/
	private boolean reserveDispatchThread(Socket s) {
		String cmd = null;
		Object object = null;

		RetryObjectInputStream input = null;

		try {
			String mesg = "KeepAlive true"; //$NON-NLS-1$
			if (s.getKeepAlive() == false) mesg = "KeepAlive false"; //$NON-NLS-1$
			printDebugMessage(4, getFormattedOutputMessage(334, "Socket Information", getOutputMessage(334, "Socket Information"), " ", s.toString(), " ", mesg)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		} catch (Exception io) {
			printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
		}
		
		try {
	    s.setKeepAlive(true);
		} catch (Exception io) {
			// Not exit here
      printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
		}

		try {
			String mesg = "KeepAlive true"; //$NON-NLS-1$
			if (s.getKeepAlive() == false) mesg = "KeepAlive false"; //$NON-NLS-1$
			printDebugMessage(4, getFormattedOutputMessage(333, "Socket Information", getOutputMessage(333, "Socket Information"), " ", s.toString(), " ", mesg)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		} catch (Exception io) {
			printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
		}

		try {
			String mesg = "SoLinger false"; //$NON-NLS-1$
			if (s.getSoLinger() != -1) mesg = String.valueOf(s.getSoLinger());
			printDebugMessage(4, getFormattedOutputMessage(156, "Socket Information", getOutputMessage(156, "Socket Information"), " ", s.toString(), " ", mesg)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		} catch (Exception io) {
			printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
		}

		try {
			s.setSoLinger(false, -1);
		} catch (Exception io) {
			printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
			return false;
		}

		try {
			String mesg = "SoLinger false"; //$NON-NLS-1$
			if (s.getSoLinger() != -1) mesg = String.valueOf(s.getSoLinger());
			printDebugMessage(4, getFormattedOutputMessage(368, "Socket Information", getOutputMessage(368, "Socket Information"), " ", s.toString(), " ", mesg)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		} catch (Exception io) {
			printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
		}

		try {
			String mesg = "TcpNoDelay true"; //$NON-NLS-1$
			if (s.getTcpNoDelay() == false) mesg = "TcpNoDelay false"; //$NON-NLS-1$
			printDebugMessage(4, getFormattedOutputMessage(287, "Socket Information", getOutputMessage(287, "Socket Information"), " ", s.toString(), " ", mesg)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		} catch (Exception io) {
			printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
		}

		try {
			s.setTcpNoDelay(true);
		} catch (Exception io) {
      printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
			return false;
		}

		try {
			String mesg = "TcpNoDelay true"; //$NON-NLS-1$
			if (s.getTcpNoDelay() == false) mesg = "TcpNoDelay false"; //$NON-NLS-1$
			printDebugMessage(4, getFormattedOutputMessage(188, "Socket Information", getOutputMessage(188, "Socket Information"), " ", s.toString(), " ", mesg)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		} catch (Exception io) {
			printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
		}

		try {
			input = RetryObjectInputStream.valueOf(s.getInputStream(), getMessageResource(), getDebug(), getLogStream());
			object = input.retryReadObject();
			if ((object != null) && (object instanceof String)) {
				printVariableMessage(127, 127, 8, "Object Name", object.toString()); //$NON-NLS-1$
			}
			cmd = (String) object;
    } catch (Exception io) {
      printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
      return false;
    }
		if (getDebug() > 8) {
			if (getLogStream() != null) {
				getLogStream().printLogln(getFormattedOutputMessage(471, "Request command", getOutputMessage(471, "Request command"), " ", cmd)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		if (cmd == null) {
			printAssertionMessage("reserveDispatchThread", 0, "null Entry"); //$NON-NLS-1$ //$NON-NLS-2$
			return false;
		}
		if (cmd.compareTo("welmerio.command.request") == 0) { //$NON-NLS-1$
  		/**
		  *   Request Thread Dispatch
	 	  */
			try {
				operateThreadTable(RESERVE_THREAD, "Service Thread Type", s, input, service_table, null); //$NON-NLS-1$
    	} catch (Exception io) {
      	printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
				return false;
    	}
		} else if (cmd.compareTo("welmerio.command.object") == 0) { //$NON-NLS-1$
  		/**
		  *   Register Thread Dispatch
	 	  */
			try {
				operateThreadTable(RESERVE_THREAD, "Register Thread Type", s, input, register_table, null); //$NON-NLS-1$
    	} catch (Exception io) {
      	printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
	  			return false;
    	} 
		} else if (cmd.compareTo("welmerio.command.forward") == 0) { //$NON-NLS-1$
  		/**
		  *   Forward Thread Dispatch
	 	  */
		  try {
			  operateThreadTable(RESERVE_THREAD, "Forward Thread Type", s, input, forward_table, null); //$NON-NLS-1$
   		} catch (Exception io) {
      	printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
	  			return false;
    	}
		} else if (cmd.compareTo("welmerio.command.system") == 0) { //$NON-NLS-1$
  		/**
		  *   System Thread Dispatch
	 	  */
			try {
				operateThreadTable(RESERVE_THREAD, "System Thread Type", s, input, system_table, null); //$NON-NLS-1$
    	} catch (Exception io) {
      	printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
	  			return false;
    	}
		} else if (cmd.compareTo("welmerio.command.transient") == 0) { //$NON-NLS-1$
  		/**
		  *   Transient Thread Dispatch
	 	  */
			try {
				operateThreadTable(RESERVE_THREAD, "Transient Thread Type", s, input, transient_table, null); //$NON-NLS-1$
    	} catch (Exception io) {
     		 printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
	  			return false;
			}
		} else {
			printAssertionMessage("reserveDispatchThread", 0, cmd); //$NON-NLS-1$
			return false;
		}
		return true;
	}

	/**************************
	 * operateObjectTable
	 *
	 * Description: Operates on the object table
	 *
	 * Arguments: Operator, key, and value
	 *
	 * Return: The object table, a copy of it, or null
	 *
	 **************************/
	private synchronized ObjectTable operateObjectTable(String oper, String key,
	    String value) throws Exception {
		printExecuteMessage("operateObjectTable()"); //$NON-NLS-1$

		if (oper != null) {
			printTraceMessage("operateObjectTable", 0, oper); //$NON-NLS-1$
			if (oper.compareTo(ObjectTable.READ_OBJECT_TABLE) == 0) {
				if (object_table == null) {
					printAssertionMessage("operateObjectTable", 0, "object_table.clone"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				return ((ObjectTable) (object_table.clone()));

			} else if (oper.compareTo(ObjectTable.DELETE_OBJECT_TABLE) == 0) {
				if (key != null) {
					printTraceMessage("operateObjectTable", 0, "object_table.delete"); //$NON-NLS-1$ //$NON-NLS-2$
					try {
					  object_table.delete(key);
					} catch (Exception io) {
						printExceptionMessage("operateObjectTable", 0, io); //$NON-NLS-1$
						return null;
					}
					return ((ObjectTable) (object_table.clone()));
				} else
					printAssertionMessage("operateObjectTable", 0, "null Entry"); //$NON-NLS-1$ //$NON-NLS-2$

			} else if (oper.compareTo(ObjectTable.ADD_OBJECT_TABLE) == 0) {
				if ((key != null) && (value != null)) {
					printLogCallMessage("object_table.add", key, " ", value); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					try {
					  object_table.add(key, value);
					} catch (Exception io) {
					  printExceptionMessage("operateObjectTable", 0, io); //$NON-NLS-1$
						return null;
					}
					return ((ObjectTable) (object_table.clone()));
				} else
					printAssertionMessage("operateObjectTable", 0, "null Entry"); //$NON-NLS-1$ //$NON-NLS-2$
			} else if (oper.compareTo(ObjectTable.SEARCH_OBJECT_TABLE) == 0) {
				if (key != null) {
					printLogCallMessage("object_table.equal"); //$NON-NLS-1$
					if (object_table.equal(key)) {
						return (object_table);
					} else {
						throw new ObjectServerException(getMessageResource().getFormattedMessage(
						    "Object not found in ObjectServer().", getMessageResource().getMessage(
						        "Object not found in ObjectServer().")));
					}
				} else
					printAssertionMessage("operateObjectTable", 0, "null Entry"); //$NON-NLS-1$ //$NON-NLS-2$
			} else if (oper.compareTo(ObjectTable.SET_SERVICE_TYPE) == 0) {
				if (value != null) {
					if (key != null) {
						printTraceMessage("operateObjectTable", 0, "object_table.setType"); //$NON-NLS-1$ //$NON-NLS-2$
						try {
							object_table.setType(key, value);
						} catch (Exception io) {
							printExceptionMessage("operateObjectTable", 0, io); //$NON-NLS-1$
							return null;
						}
					} else
						printAssertionMessage("operateObjectTable", 0, "null Entry"); //$NON-NLS-1$ //$NON-NLS-2$
				} else
					printAssertionMessage("operateObjectTable", 0, "null Parameter"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else
			printAssertionMessage("operateObjectTable", 0, "null OperationType");

		return null;
	}

	/**************************
	 * operateThreadTable
	 *
	 * Description: Operates and returns thread data in a thread table
	 *
	 * Arguments: Operator, thread type, socket, stream, thread table, and command
	 *
	 * Return: The thread table or the entry matched with arguments
	 *
	 **************************/
	private synchronized ThreadTable operateThreadTable(String oper,
	    String threadType, Socket sock, RetryObjectInputStream in, ThreadTable thread_table,
	    String data) throws Exception {
		ThreadTable entry;
		Thread thr = null;
		String cmd;
		boolean result = false;

		if (oper == null)
			throw new ObjectServerException(getMessageResource().getFormattedMessage(
			    "Parameter error in operateThreadTable() in ObjectServer().", getMessageResource().getMessage(
			        "Parameter error in operateThreadTable() in ObjectServer().")));

		printExecuteMessage("operateThreadTable()", oper); //$NON-NLS-1$

		if (oper.compareTo(RESERVE_THREAD) == 0) {
			if ((sock != null) && (in != null)) {
				printLogCallMessage("reserveThread()", " ", threadType); //$NON-NLS-1$ //$NON-NLS-2$
				reserveThread(threadType, sock, in, thread_table);
			} else {
				throw new ObjectServerException(getMessageResource().getFormattedMessage(
				    "Parameter error in operateThreadTable() in ObjectServer().", getMessageResource().getMessage(
				            "Parameter error in operateThreadTable() in ObjectServer().")));
			}
			printTraceMessage("operateThreadTable", 0, threadType); //$NON-NLS-1$
			return thread_table;
		} else if (oper.compareTo(EXCLUSIVE_SET_OF_COMMAND_TO_THREAD) == 0) {
			Thread th = Thread.currentThread();
			cmd = data;
			if (cmd == null) throw new ObjectServerException(getMessageResource().getFormattedMessage(
			    "Parameter error in operateThreadTable() in ObjectServer().", getMessageResource().getMessage(
			            "Parameter error in operateThreadTable() in ObjectServer().")));

			printLogCallMessage("checkThreadCommand()"); //$NON-NLS-1$
			try {
		    result = checkThreadCommand(thread_table, cmd);
      } catch (Exception io) {
        printExceptionMessage("operateThreadTable", 0, io); //$NON-NLS-1$
        throw io;
      }

			if (result && (isSerializableThread(thread_table, th))) {
				throw new ObjectServerBusyException(getMessageResource().getFormattedMessage(
				    "Busy exception in operateThreadTable() in ObjectServer().", getMessageResource().getMessage(
			            "Busy exception in operateThreadTable() in ObjectServer().")));
			}
			printLogCallMessage("setThreadCommand()"); //$NON-NLS-1$
			try {
		    setThreadCommand(thread_table, th, cmd);
      } catch (Exception io) {
        printExceptionMessage("operateThreadTable", 0, io); //$NON-NLS-1$
        throw io;
      }

			printTraceMessage("operateThreadTable", 0, threadType); //$NON-NLS-1$
			return thread_table;
		} else if (oper.compareTo(READ_THREAD_TABLE) == 0) {
			printLogCallMessage("getThreadTable()"); //$NON-NLS-1$
			entry = getThreadTable(threadType, thread_table);
			printTraceMessage("operateThreadTable", 0, threadType); //$NON-NLS-1$
			return entry;
		} else if (oper.compareTo(RELEASE_THREAD) == 0) {
			releaseThread(threadType, Thread.currentThread(), thread_table);

			entry = getThreadTable(threadType, thread_table);
			printTraceMessage("operateThreadTable", 0, threadType); //$NON-NLS-1$
			return entry;
		} else if (oper.compareTo(TERMINATE_THREAD) == 0) {
			cmd = data;
			if (cmd == null)
				throw new ObjectServerException(getMessageResource().getFormattedMessage(
				    "Parameter error in operateThreadTable() in ObjectServer().", getMessageResource().getMessage(
			            "Parameter error in operateThreadTable() in ObjectServer().")));
			try {
		  	thr = getThread(threadType, cmd, thread_table);
      } catch (Exception io) {
        printExceptionMessage("operateThreadTable", 0, io); //$NON-NLS-1$
        throw io;
      }
		}

		if (oper.compareTo(TERMINATE_THREAD) == 0) {
			entry = thread_table.getEntry(thr);
			printLogCallMessage("terminateThread()", " ", threadType, " ", thr.toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			try {
				terminateThread(threadType, thr, thread_table);
			} catch (Exception io) {
			  printExceptionMessage("operateThreadTable", 0, io); //$NON-NLS-1$
				throw io;
			}
			
			releaseThread(threadType, thr, thread_table);
			printTraceMessage("operateThreadTable", 0, threadType); //$NON-NLS-1$
			return entry;
		} else
			throw new ObjectServerException(getMessageResource().getFormattedMessage(
			    "Parameter error in operateThreadTable() in ObjectServer().", getMessageResource().getMessage(
		            "Parameter error in operateThreadTable() in ObjectServer().")));
	}

	/**************************
	 * isMonitor
	 *
	 * Description: Check the thread whether it is a Monitor type
	 *
	 * Arguments: Thread type
	 *
	 * Return: True if the thread is a monitor type
	 *
	 **************************/
	private boolean isMonitor(String type) {
		if (type.compareTo("Monitor Thread Type") == 0) //$NON-NLS-1$
			return true;
		else
			return false;
	}

	/**************************
	 * isTransient
	 *
	 * Description: Check the thread whether it is a transient type
	 *
	 * Arguments: Thread type
	 *
	 * Return: True if the thread is a transient type
	 *
	 **************************/
	private boolean isTransient(String type) {
		if (type.compareTo("Transient Thread Type") == 0) //$NON-NLS-1$
			return true;
		else
			return false;
	}

	/**************************
	 * isSystem
	 *
	 * Description: Check the thread whether it is a system type
	 *
	 * Arguments: Thread type
	 *
	 * Return: True if the thread is a system type
	 *
	 **************************/
	private boolean isSystem(String type) {
		if (type.compareTo("System Thread Type") == 0) //$NON-NLS-1$
			return true;
		else
			return false;
	}

	/**************************
	 * isMonitorOn
	 *
	 * Description: Check the thread whether it is the Service or Transient type
	 *
	 * Arguments: Thread type
	 *
	 * Return: True if the thread gets a monitor thread
	 *
	 **************************/
	private boolean isMonitorOn(String type) {
		if (type == null)
			return false;
		if ((type.compareTo("Service Thread Type") == 0) || (type.compareTo("Transient Thread Type") == 0)) //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		else
			return false;
	}

	/**************************
	 * isHandlerOn
	 *
	 * Description: Check the thread whether it is the System or Service type
	 *
	 * Arguments: Thread type
	 *
	 * Return: True if the thread gets an exception handler
	 *
	 **************************/
	private boolean isHandlerOn(String type) {
		if (type == null)
			return false;
		if ((type.compareTo("Service Thread Type") == 0) || (type.compareTo("System Thread Type") == 0)) //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		else
			return false;
	}

	/**************************
	 * reserveThread
	 *
	 * Description: Reserve a thread
	 *
	 * Arguments: Thread type, socket, stream, and thread table
	 *
	 * Return: True or false
	 *
	 **************************/
	private boolean reserveThread(String type, Socket sock, RetryObjectInputStream in,
	    ThreadTable thread_table) {
		ObjectFunction thr = null;
		Thread mon = null;

		if (type.compareTo("Register Thread Type") == 0) { //$NON-NLS-1$
			thr = new RegisterServer(this, type);
		} else if (type.compareTo("Transient Thread Type") == 0) { //$NON-NLS-1$
			thr = new TransientServer(this, type);
		} else if (type.compareTo("Service Thread Type") == 0) { //$NON-NLS-1$
			thr = new RequestServer(this, type);
		} else if (type.compareTo("Forward Thread Type") == 0) { //$NON-NLS-1$
			thr = new ForwardServer(this, type);
		} else if (type.compareTo("System Thread Type") == 0) { //$NON-NLS-1$
			thr = new SystemServer(this, type);
		} else {
			thr = new ObjectFunction(this, type);
		}
		(thr).setMyType(type);

		if (isMonitorOn(type)) {
			if (isTransient(type)) {
				mon = new TransientMonitor(this, "Monitor Thread Type"); //$NON-NLS-1$
			} else {
				mon = new MonitorServer(this, "Monitor Thread Type"); //$NON-NLS-1$
			}

			WelmeRioInterruptHandler mon_handler = new WelmeRioInterruptHandler();
			mon_handler.setThreadType("Monitor Thread Type"); //$NON-NLS-1$
			mon_handler.setDebugLogStreamWithMessage(getDebug(), getLogStream(), getMessageResource());
			WelmeRioInterruptHandler handler = new WelmeRioInterruptHandler();
			handler.setThreadType(type);
			handler.setDebugLogStreamWithMessage(getDebug(), getLogStream(), getMessageResource());

			mon.setUncaughtExceptionHandler(mon_handler);
			thr.setUncaughtExceptionHandler(handler);
		} else if (isHandlerOn(type)) {
			WelmeRioInterruptHandler mon_handler = new WelmeRioInterruptHandler();
			mon_handler.setThreadType(type);
			mon_handler.setDebugLogStreamWithMessage(getDebug(), getLogStream(), getMessageResource());
			thr.setUncaughtExceptionHandler(mon_handler);
		}

		try {
			thread_table.add(thr, sock, in, mon);
		} catch (Exception io) {
			printExceptionMessage("releaseThread", 0, io); //$NON-NLS-1$
			return false;
		}

		thr.start();

		if (isMonitorOn(type)) {
			mon.start();
		}
		return true;
	}

	/**************************
	 * releaseThread
	 *
	 * Description: Removes a thread from the thread table
	 *
	 * Arguments: Thread type, thread object, and thread table
	 *
	 * Return: Either true or false
	 *
	 **************************/
	private boolean releaseThread(String type, Thread thr, ThreadTable table) {
		return table.remove(thr);
	}

	/**************************
	 * getThreadType
	 *
	 * Description: Find out and return the thread type
	 *
	 * Arguments: Thread name
	 *
	 * Return: Thread type
	 *
	 **************************/
	private String getThreadType(String name) {
		try {
			if (getThread("Service Thread Type", name, service_table) != null) { //$NON-NLS-1$
				return "Service Thread Type"; //$NON-NLS-1$
			}
			if (getThread("System Thread Type", name, system_table) != null) { //$NON-NLS-1$
				return "System Thread Type"; //$NON-NLS-1$
			}
			if (getThread("Forward Thread Type", name, forward_table) != null) { //$NON-NLS-1$
				return "Forward Thread Type"; //$NON-NLS-1$
			}
			if (getThread("Transient Thread Type", name, transient_table) != null) { //$NON-NLS-1$
				return "Transient Thread Type"; //$NON-NLS-1$
			}
			if (getThread("Register Thread Type", name, register_table) != null) { //$NON-NLS-1$
				return "Register Thread Type"; //$NON-NLS-1$
			}
		} catch (Exception io) {
			printExceptionMessage("getThreadType", 0, io); //$NON-NLS-1$
			return "Unknown Thread Type"; //$NON-NLS-1$
		}
		return "Unknown Thread Type"; //$NON-NLS-1$
	}

  private Thread getThread(String thread_type,String thread_id,ThreadTable thread_table) throws Exception
  {
    Thread thread = null;
    ThreadTable table = null;
    if (thread_table == null) {
      if (thread_type.compareTo("Service Thread Type") == 0) {
        table = service_table;
      } else if (thread_type.compareTo("System Thread Type") == 0) {
        table = system_table;
      } else if (thread_type.compareTo("Transient Thread Type") == 0) {
        table = transient_table;
      } else if (thread_type.compareTo("Forward Thread Type") == 0) {
        table = forward_table;
      } else if (thread_type.compareTo("Register Thread Type") == 0) {
        table = register_table;
      } else {
        String string = getFormattedOutputMessage(136,"Thread Table is null",getOutputMessage(136,"Thread Table is null"));
        printAssertionMessage("getThread",0,string);
        throw new ObjectServerException(getFormattedOutputMessage(335,"Assertion exception",getOutputMessage(335,"Assertion exception")));
      }
    } else {
        table = thread_table;
    }
    table = getThreadTable(thread_type,table);
    int number = 0;
    try {
        number = table.getCount();
    } catch (Exception exception) {
        printExceptionMessage("getThread",0,exception);
        throw exception;
    }
    for (int i = 0; i < number; i++) {
      thread = table.getThread(i);
      String key = getThreadId(thread.getName());
      if (key == null){
        continue;
      }
      if (key.compareTo(thread_id) == 0) {
        return thread;
      }
    }
    return null;
  }

  private ThreadTable getThreadTable(String thread_type,ThreadTable thread_table)
  {
    return thread_table.clone();
  }

  private boolean terminateThread(String thread_type,Thread thread,ThreadTable thread_table) throws Exception
  {
    if (isMonitorOn(thread_type) ) {
      Thread monitor = null;
      try {
          monitor = thread_table.getMonitor(thread);
      } catch (Exception exception) {
          printExceptionMessage("terminateThread",0,exception);
          throw exception;
      }
      stopThread(monitor,getFormattedOutputMessage(314,"Monitor Thread Type",getOutputMessage(314,"Monitor Thread Type")));
      return true;
    }
    if (isMonitor(thread_type) ) {
      thread = thread_table.getThreadbyMonitor(thread);
      stopThread(thread,getFormattedOutputMessage(313,"Service Thread Type",getOutputMessage(313,"Service Thread Type")));
      return true;
    }
    if (isSystem(thread_type)) {
      stopThread(thread,getFormattedOutputMessage(312,"System Thread Type",getOutputMessage(312,"System Thread Type")));
      return true;
    }
    return false;
  }

  private boolean isSerializableThread(ThreadTable th,Thread t)
  {
    try {
      return th.isSerializable(th.getIndex(t));
    } catch (Exception exception) {
      printExceptionMessage("isSerializableThread",0,exception);
      return false;
    }
  }

  private void setThreadCommand(ThreadTable thread_table,Thread thread,String command) throws Exception
  {
    if (thread_table == null || thread == null || command == null)
      throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in operateThreadTable() in ObjectServer().",getMessageResource().getMessage("Parameter error in operateThreadTable() in ObjectServer().")));
    int index = thread_table.getIndex(thread);
    thread_table.setObject(index, command);
  }

  private boolean checkThreadCommand(ThreadTable thread_table,String command) throws Exception
  {
    if (thread_table == null || command == null)
      throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in operateThreadTable() in ObjectServer().",getMessageResource().getMessage("Parameter error in operateThreadTable() in ObjectServer().")));
    printExecuteMessage("checkThreadCommand()"," ",command," ",thread_table.toString());
    int number = 0;
    try {
        number = thread_table.getCount();
    } catch (Exception exception) {
        printExceptionMessage("checkThreadCommand",0,exception);
        throw exception;
    }
    for (int i = 0; i < number; i++) {
      String table_cmd = thread_table.getObject(i);
      if (table_cmd != null) {
        if (command != null) {
          if (command.compareTo(table_cmd) == 0) {
            return true;
          }
        }
      }
    }
    return false;
  }

  private void dispatch() throws Exception
  {
    String logmessage = null;
    String port = getPropertyValue("welmerio.request.port");
    if (port == null) {
        logmessage = getUserOutputMessage(259,
                             259,
                             "Request port not found in ObjectServer().");
        ObjectServerException exception = new ObjectServerException(logmessage);
        printVariableMessage(60,60,4,"Exception",exception.getMessage());
        throw exception;
    }
    printVariableMessage(186,186,4,"Request port",port);
    int requestport = 0;
    try {
        requestport = Integer.valueOf(port).intValue();
    } catch (Exception exception) {
        printExceptionMessage("dispatch",0,exception);
        throw getObjectServerException("Number Format Exception happends in valueOf in Integer.","Number Format Exception happends in valueOf in Integer.");
    }
    ServerSocket requesting_socket = null;
    try {
        requesting_socket = new ServerSocket(requestport);
    } catch (Exception exception) {
        printExceptionMessage("dispatch",0,exception);
        throw getObjectServerException("IO Exception happends in <init> in ServerSocket.","IO Exception happends in <init> in ServerSocket.");
    }
    Socket socket = null;
    while (true) {
      try {
          socket = requesting_socket.accept();
      } catch (Exception exception) {
          printExceptionMessage("dispatch",0,exception);
          throw getObjectServerException("IO Exception happends in accept in Socket.","IO Exception happends in accept in Socket.");
      }
      if (socket.isConnected()) {
	try {
	  socket.setSoTimeout(timeout);
	} catch (Exception exception) {
	  printExceptionMessage("dispatch",0,exception);
	}
      }
      printVariableMessage(61,61,8,"Open connection",socket.toString());
      if (! reserveDispatchThread(socket)) {
          logmessage = LogMessage.SERVER_LOG_ACCEPT_ILLEGAL;
          printKeyMessage(386,386,2,logmessage);
          printVariableMessage(318,318,8,"Close connection",socket.toString());
          socket.close();
          continue;
      }
    }
  }

  private void doRegisterConnection(Socket socket,RetryObjectInputStream roistream) throws Exception
  {
    if (socket == null) {
      String message = getUserOutputMessage(298,298,
               "Socket is null in doRegisterConnecion() in ObjectServer().");
      ObjectServerException exception = new ObjectServerException(message);
      printLogMessage(8,99,99,null,null,"Exception"," ",exception.getMessage());
      throw exception;
    }
    if (roistream == null) {
      String message = getUserOutputMessage(100,100,
				    "Command not found in doRegisterConnecion() in ObjectServer().");
      ObjectServerException exception = new ObjectServerException(message);
      printLogMessage(8,101,101,null,null,"Exception"," ",exception.getMessage());
      throw exception;
    }
    printExecuteMessage("doRegisterConnection()",socket.toString(),roistream.toString());
    RegisterCommand regcmd = null;
    try {
        regcmd = (RegisterCommand)roistream.retryReadObject();
    } catch (Exception exception) {
        printExceptionMessage("doRegisterConnection",0,exception);
        throw exception;
    }
    if (regcmd.isList()) {
      printLogCallMessage("doRegisterList()");
      doRegisterList(socket,roistream,regcmd);
      return;
    }
    if (regcmd.isDelete()) {
      printLogCallMessage("doRegisterDelete()");
      doRegisterDelete(socket,roistream,regcmd);
      return;
    }
    if (regcmd.isRegister()) {
      printLogCallMessage("doRegisterCommand()");
      doRegisterCommand(socket,roistream,regcmd);
      return;
    }
    if (regcmd.isClass()) {
      printLogCallMessage("doRegisterClass()");
      doRegisterClass(socket,roistream,regcmd);
      return;
    }
    throw new ObjectServerException(getUserOutputMessage(297,297,
				  "Command not found in doRegisterConnecion() in ObjectServer().") );
  }

  private void doRegisterList(Socket socket,RetryObjectInputStream roistream,RegisterCommand regcmd) throws Exception
  {
    String logmessage = LogMessage.SERVER_LOG_LIST_COMMAND;
    printKeyMessage(326,326,2,logmessage);
    ObjectOutputStream ooostream = null;
    try {
        ooostream = getObjectOutputStream(socket);
    } catch (Exception exception) {
        printExceptionMessage("doRegisterList",0,exception);
        return;
    }
    printLogCallMessage("writeObjectTableEntry");
    try {
       writeObjectTableEntry(ooostream); 
    } catch (Exception exception) {
        printExceptionMessage("doRegisterList",0,exception);
        return;
    }
    printLogCallMessage("writeForwardStringTable");
    try {
        writeForwardStringTable(ooostream);
    } catch (Exception exception) {
        printExceptionMessage("doRegisterList",0,exception);
        return;
    }
    writeEOSObject(ooostream,"End Of Socket");
  }


  private void doRegisterDelete(Socket socket,RetryObjectInputStream roistream,RegisterCommand regcmd) throws Exception
  {
    String entry_name = regcmd.getClassName();
    String jarfile = null;
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
        jarfile = new String(entry_name + "." + "jar");
    } else {
        String thread_id = getThreadId(Thread.currentThread().getName());
        jarfile = new String(entry_name + thread_id + "." + "jar");
    }

    String logmessage = LogMessage.SERVER_LOG_DELETE_COMMAND;
    printKeyMessage(345,345,2,logmessage);
    printVariableMessage(346,346,2,LogMessage.SERVER_LOG_DELETE_OBJECT,entry_name);
    String delfname = null;
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
        delfname = convertFilenameToFilepath(persistent_path,jarfile);
        if (isInsideDirectory(persistent_path,delfname) == false) {
            throw new ObjectServerException(getUserOutputMessage(308,308,"Parameter error in ObjectServer()."));
        }
        String delfname2 = replace(delfname,"jar","var");
        File file2 = new File(delfname2);
        if (file2.exists()) {
            file2.delete();
        }
        printVariableMessage(348,348,8,"Object delete variable file",delfname2);
    } else {
        delfname = convertFilenameToFilepath(transient_path,jarfile);
        if (isInsideDirectory(transient_path,delfname) == false) {
            throw new ObjectServerException(getUserOutputMessage(308,308,"Parameter error in ObjectServer()."));
        }
    }
    printVariableMessage(347,347,2,"Object delete file",delfname);
    File file = new File(delfname);
    if (file.exists() ) {
        file.delete();
    }
    int index = 0;
    printExecuteMessage(getOutputMessage(629,"Delete entry"));
    printVariableMessage(350,350,4,"Service Name",entry_name);
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
        try {
            operateObjectTable(ObjectTable.DELETE_OBJECT_TABLE,entry_name,null);
        } catch (Exception exception) {
            printExceptionMessage("doRegisterDelete",0,exception);
            return;
        }
    }
    int index2 = jarfile.indexOf(File.separator);
    if (index2 >= 0) {
        String string = persistent_path + File.separator + jarfile.substring(0,index2);
        File sdir = new File(string);
    }
    printLogCallMessage(getOutputMessage(681,"writeObjectTable() in ObjectServer()."));
    printVariableMessage(581,581,4,"File Name",objfile);
    try {
        writeObjectTable(objfile);
    } catch (Exception exception) {
        printExceptionMessage("doRegisterDelete",0,exception);
    }

    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
        printLogCallMessage("makeQueryParameter");
        String query = makeQueryParameter("command","delete");
        printLogCallMessage("getURIEntry");
        printVariableMessage(366,366,8,"Query String",query);
        URI uri = getURIEntry(entry_name,query);
        if (uri != null) {
            printLogCallMessage("castServiceToForwards");
        }
        try {
            castServiceToForwards(uri);
        } catch (Exception exception) {
            printExceptionMessage("doRegisterDelete",0,exception);
        }
        ObjectOutputStream ooostream = null; 
        try {
            ooostream = getObjectOutputStream(socket);
        } catch (Exception exception) {
            printExceptionMessage("doRegisterDelete",0,exception);
            throw exception;
        }
        try {
            writeEOSObject(ooostream,"End Of Socket");
        } catch (Exception exception) {
            printExceptionMessage("doRegisterDelete",0,exception);
            throw exception;
        }
    }
  }

  private void doRegisterCommand(Socket socket,RetryObjectInputStream roistream,RegisterCommand regcmd) throws Exception
  {
    boolean success_object_table = false;
    String entry_name = regcmd.getClassName();
    String jarfile = null;
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
        jarfile = convertEntryToFilename(entry_name);
    } else {
        jarfile = convertEntryToFilename(entry_name + getThreadId(Thread.currentThread().getName()));
    }
    String logmessage = LogMessage.SERVER_LOG_REGISTER_COMMAND;
    printKeyMessage(369,369,2,logmessage);
    printVariableMessage(370,370,2,LogMessage.SERVER_LOG_REGISTER_OBJECT,jarfile);
    printKeyMessage(371,371,8,"InputStream");
    String jarfname = null;
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
        jarfname = convertFilenameToFilepath(persistent_path,jarfile);
        if (isInsideDirectory(persistent_path,jarfname) == false) {
            throw new ObjectServerException(getUserOutputMessage(308,308,"Parameter error in ObjectServer()."));
        }
    } else {
        jarfname = convertFilenameToFilepath(transient_path,jarfile);
        if (isInsideDirectory(transient_path,jarfname) == false) {
            throw new ObjectServerException(getUserOutputMessage(308,308,"Parameter error in ObjectServer()."));
        }
    }
    String jarfname2 = replace(jarfname,"jar","var");
    String tmpjarfname = replace(jarfname,"jar","temp");
    printKeyMessage(375,375,2,tmpjarfname);
    if (regcmd.getExecuteType().compareTo("Persistent") == 0) {
        printDebugMessage(4,
              getFormattedOutputMessage(372,"File Name",getOutputMessage(372,"File Name")," ",jarfname)," ",
              getFormattedOutputMessage(630,"Persistent Path",getOutputMessage(630,"Persistent Path")," ",persistent_path)," ",
              getFormattedOutputMessage(631,"Jar Name",getOutputMessage(631,"Jar Name")," ",jarfname2));
    } else {
        printDebugMessage(4,
              getFormattedOutputMessage(374,"File Name",getOutputMessage(374,"File Name")," ",jarfname)," ",
              getFormattedOutputMessage(632,"Persistent Path",getOutputMessage(632,"Persistent Path")," ",persistent_path)," ",
              getFormattedOutputMessage(636,"Jar Name",getOutputMessage(636,"Jar Name")," ",jarfname2));
    }
    success_object_table = false;
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
        printVariableMessage(306,306,8,"Research at ObjectTable",entry_name);
        try {
          operateObjectTable(ObjectTable.SEARCH_OBJECT_TABLE,entry_name,null);
          success_object_table = true;
        } catch (Exception exception) {
          printExceptionMessage("doRegisterCommand",0,exception);
        }
        if (success_object_table == true) {
          printTraceMessage("doRegisterCommand",0);
        }
    }

    File dstfile = new File(jarfname);
    if (dstfile.exists()) {
      printDebugMessage(4,
              getFormattedOutputMessage(107,"Delete",getOutputMessage(107,"Delete")," ",TraceMessage.getCurrentTraceString("welmerio.ObjectServer","doRegisterCommand",0)," ",jarfname));
      dstfile.delete();
      File nf = new File(jarfname2);
      if (nf.exists()) {
        nf.delete();
      }
    }
    printVariableMessage(104,104,4,"Make","FileOutputStream");
    FileOutputStream fout = null;
    FileOutputStream tfout = null;
    File tfile = new File(tmpjarfname);
      try {
        fout = new FileOutputStream(dstfile);
      } catch (Exception exception2) {
        printExceptionMessage("doRegisterCommand",0,exception2);
        throw getObjectServerException("IO Exception happends in <init> in FileInputStream.","IO Exception happends in <init> in FileInputStream.");
      }
      try {
        tfout = new FileOutputStream(tfile);
      } catch (Exception exception2) {
        printExceptionMessage("doRegisterCommand",0,exception2);
        throw getObjectServerException("IO Exception happends in <init> in FileInputStream.","IO Exception happends in <init> in FileInputStream.");
      }

    printVariableMessage(482,482,4,"Make","DataOutputStream");
    DataOutputStream dos = null;
    DataOutputStream tdos = null;
      try {
        dos = new DataOutputStream(fout);
      } catch (Exception exception2) {
        printExceptionMessage("doRegisterCommand",0,exception2);
        try {
          ObjectOutputStream outobj = getObjectOutputStream(socket);
          printLogCallMessage("writeObject");
          outobj.writeObject(exception2);
        } catch (Exception exception3) {
          printExceptionMessage("doRegisterCommand",0,exception3);
        }
        throw getObjectServerException("IO Exception happends in <init> in DataOutputStream.","IO Exception happends in <init> in DataOutputStream.");
      }
      try {
        tdos = new DataOutputStream(tfout);
      } catch (Exception exception2) {
        printExceptionMessage("doRegisterCommand",0,exception2);
        try {
          ObjectOutputStream outobj = getObjectOutputStream(socket);
          printLogCallMessage("writeObject");
          outobj.writeObject(exception2);
        } catch (Exception exception3) {
          printExceptionMessage("doRegisterCommand",0,exception3);
        }
        throw getObjectServerException("IO Exception happends in <init> in DataOutputStream.","IO Exception happends in <init> in DataOutputStream.");
      }
    // receive the jar in chunks of at most 'maximum' bytes into the temp file
    int number = (regcmd.getFileSize() + maximum - 1) / maximum;
    for (int i = 0; i < number; i++) {
        byte [] buffer;
        if (regcmd.getFileSize() > (i + 1) * maximum) {
            buffer = new byte[maximum];
        } else {
            buffer = new byte[regcmd.getFileSize() - (i * maximum)];
        }
        try {
          printLogCallMessage("readJarFile");
          readJarFile(roistream,buffer);
          printLogCallMessage("writeJarFile");
          writeJarFile(tdos,buffer);
        } catch (Exception exception2) {
          printExceptionMessage("doRegisterCommand",0,exception2);
          try {
            printLogCallMessage("writeObject");
            ObjectOutputStream outobj = getObjectOutputStream(socket);
            outobj.writeObject(exception2);
          } catch (Exception exception3) {
            printExceptionMessage("doRegisterCommand",0,exception3);
          }
          tfile.delete(); // delete temp of file
          return;
        }
    }
      JarInputStream jis;
      JarOutputStream jos;
      try {
          tdos.close();
          FileInputStream tfis = new FileInputStream(tfile);
          jis = new JarInputStream(tfis);
          jos = new JarOutputStream(fout);
      } catch (Exception exception) {
          printExceptionMessage("doRegisterCommand",0,exception);
          tfile.delete();
          throw exception;
      }
      // copy every entry of the temp jar into the destination jar
      byte[] buff = new byte[BUFFER_SIZE];
      int bytes_read = 0;
      ZipEntry entry = jis.getNextEntry();
      while (entry != null) {
        try {
            jos.putNextEntry(entry);
        } catch (Exception exception) {
            printExceptionMessage("doRegisterCommand",0,exception);
            tfile.delete();
            throw exception;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while(true) {
          try {
              bytes_read = jis.read(buff,0,buff.length);
          } catch (Exception exception) {
              printExceptionMessage("doRegisterCommand",0,exception);
              tfile.delete();
              throw exception;
          }
          if (bytes_read == -1) {
              break;
          }
          bos.write(buff,0,bytes_read);
        }
        byte [] bl = bos.toByteArray();
        try {
            jos.write(bl,0,bl.length);
        } catch (Exception exception) {
            printExceptionMessage("doRegisterCommand",0,exception);
            tfile.delete();
            throw exception;
        }
        entry = jis.getNextEntry();
      }
      try {
          jis.close();
      } catch (Exception exception) {
          printExceptionMessage("doRegisterCommand",0,exception);
      }
      tfile.delete(); // delete temp of file
      try {
          jos.close();
      } catch (Exception exception) {
          printExceptionMessage("doRegisterCommand",0,exception);
          throw exception;
      }

    printLogCallMessage("writeEOSObject()");
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
      try {
          writeEOSObject(getObjectOutputStream(socket),"End Of Socket");
      } catch (Exception exception) {
          printExceptionMessage("doRegisterCommand",0,exception);
      }
      printVariableMessage(393,393,4,"writeObjectTable at end of register().",objfile);
    }

    String string = null;
    ObjectTable ot = null;
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
      printVariableMessage(307,307,8,"Add to ObjectTable",entry_name);
      try {
          ot = operateObjectTable(ObjectTable.ADD_OBJECT_TABLE,entry_name,object_table.getDefaultType());
          writeObjectTable(objfile);
      } catch (Exception exception) {
          printExceptionMessage("doRegisterCommand",0,exception);
          return;
      }
      int index = ot.getCount() - 1;
      string = ot.getType(index);
    }
    try {
        String execute_type = regcmd.getExecuteType();
        executeWelmeRio(execute_type,string,jarfile,entry_name);
    } catch (Exception exception) {
        printExceptionMessage("doRegisterCommand",0,exception);
        if (exception.getMessage() != null) {
          if (exception.getMessage().compareTo("Exception happends in getMethods() in Class.") == 0) { 
          } else {
            try {
                operateObjectTable(ObjectTable.DELETE_OBJECT_TABLE,entry_name,null);
                writeObjectTable(objfile);
            } catch (Exception exception2) {
                printExceptionMessage("doRegisterCommand",0,exception2);
            }
            return;
          }
        } else {
            try {
                operateObjectTable(ObjectTable.DELETE_OBJECT_TABLE,entry_name,null);
                writeObjectTable(objfile);
            } catch (Exception exception2) {
                printExceptionMessage("doRegisterCommand",0,exception2);
            }
            return;
        }
    }
    printLogCallMessage("getURIEntry");
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
        URI uri = getURIEntry(entry_name, null);
        if (uri != null) {
            printLogCallMessage("castServiceToForwards");
            try {
                castServiceToForwards (uri);
            } catch (Exception exception) {
                printExceptionMessage("doRegisterCommand",0,exception);
            }
        }
    }
  }
	private void doRegisterClass(Socket socket, RetryObjectInputStream rois, RegisterCommand rmd) throws Exception
	{
		String clsName = rmd.getClassName();
		String targetName = rmd.getTargetName();

		ObjectOutputStream oos = getObjectOutputStream(socket);

		printLogCallMessage("writeClassFile() ");

		this.writeClassFile(oos, clsName, targetName);

		this.writeEOSObject(oos, "End Of Socket");
	}
	
	private void deleteInputStream(CallMethodWrapper cmw) throws Exception
	{
		String paramType;
		Object param;
		int paramLen = 0;
		
		try{ paramLen = cmw.getParameterCount(); }
		catch(Exception ex){ throw ex; }
		
		if ( paramLen <= 0 )
			 { return; }
		
		for ( int i=0; i<paramLen; i++ )
		{
			try{ paramType = cmw.getParameterType(i); }
			catch(Exception ex){ continue; }

			if ( paramType != null )
			{
				if ( paramType.compareTo(int.class.getName()) == 0 ||
					 paramType.compareTo(long.class.getName()) == 0 ||
					 paramType.compareTo(float.class.getName()) == 0 ||
					 paramType.compareTo(double.class.getName()) == 0 ||
					 paramType.compareTo(short.class.getName()) == 0 ||
					 paramType.compareTo(char.class.getName()) == 0 ||
					 paramType.compareTo(byte.class.getName()) == 0 ||
					 paramType.compareTo(boolean.class.getName()) == 0 )
					{ continue; }
			}
			else
				 { continue; }
			
			try{ if ( cmw.isInputStreamParameter(i) == false )
						 { continue; } 
			}
			catch(Exception ex){ continue; }
			
			param = cmw.getParameter(i);
			
			if ( param != null && param instanceof NamedInputStream )
			{
				NamedInputStream nis = (NamedInputStream)param;
				
				try { nis.close(); }
				catch(Exception ex)
					 { printExceptionMessage("deleteStream", 0, ex);
					   throw ex; }

				String filename = nis.getFileName();
			
				File file = new File(filename);
			
				if (file.exists())
				{
					printVariableMessage(303, 303, 8, "File Name", filename);
					file.delete();
				}
			}
		}
	}

	private Object getNetworkObject(Object obj, String retType, CallMethodWrapper cmw)  throws Exception
	{
		NetworkObject nobj = new NetworkObject();
		
		if(retType.compareTo("void") == 0)
			 { nobj.setVoidType();
			   return nobj; }
		
		if(retType.compareTo(int.class.getName()) == 0)
		{
			int intval = 0;
			
			try{ intval = cmw.getInt(obj); }
			catch(Exception ex){ throw ex;	}
			
			printValueMessage(String.valueOf(intval));
			
			nobj.setInt(intval);

			return nobj;
		}
		else if(retType.compareTo(long.class.getName()) == 0)
		{
			long longval = cmw.getLong(obj);

			printValueMessage(String.valueOf(longval));

			nobj.setLong(longval);

			return nobj;
		}
		else if(retType.compareTo(float.class.getName()) == 0)
		{
			float floatval = cmw.getFloat(obj);
			
			printValueMessage(String.valueOf(floatval));
			
			nobj.setFloat(floatval);

			return nobj;
		}
		else if(retType.compareTo(double.class.getName()) == 0)
		{
			double doubleval = cmw.getDouble(obj);

			printValueMessage(String.valueOf(doubleval));

			nobj.setDouble(doubleval);
			
			return nobj;
		}
		else if(retType.compareTo(short.class.getName()) == 0)
		{
			short shortval = cmw.getShort(obj);
			
			printValueMessage(String.valueOf(shortval));
			
			nobj.setShort(shortval);

			return nobj;
		}
		else if(retType.compareTo(byte.class.getName()) == 0)
		{
			byte byteval = cmw.getByte(obj);
			
			printValueMessage(String.valueOf(byteval));
			
			nobj.setByte(byteval);

			return nobj;
		}
		else if(retType.compareTo(boolean.class.getName()) == 0)
		{
			boolean boolval = cmw.getBoolean(obj);
			
			printValueMessage(String.valueOf(boolval));
			
			nobj.setBoolean(boolval);

			return nobj;
		}
		else if(retType.compareTo(char.class.getName()) == 0)
		{
			char charval = cmw.getChar(obj);

			printValueMessage(String.valueOf(charval));

			nobj.setChar(charval);

			return nobj;
		}
		else
		{
			Object value;
			
			try { value = cmw.get(obj); }
			catch(Exception ex)
				 { printExceptionMessage("getNetworkObject", 0, ex);
				   throw ex; }

			nobj.set(value);
		}
		
		return nobj;
	}
	
	private void setParameter(Object obj, String paramType, int idx,
							  CallMethodWrapper cmw, ArgumentInputStream ais) throws Exception
	{
		try
		{
			if(paramType.compareTo(int.class.getName()) == 0)
			{
				int intval = ais.getintArgument();

				printValueMessage(String.valueOf(intval));

				cmw.setInt(obj, intval, idx);
			}
			else if(paramType.compareTo(long.class.getName()) == 0)
			{
				long longval = ais.getlongArgument();

				printValueMessage(String.valueOf(longval));

				cmw.setLong(obj, longval, idx);
			}
			else if(paramType.compareTo(float.class.getName()) == 0)
			{
				float floatval = ais.getfloatArgument();

				printValueMessage(String.valueOf(floatval));

				cmw.setFloat(obj, floatval, idx);
			}
			else if(paramType.compareTo(double.class.getName()) == 0)
			{
				double doubleval = ais.getdoubleArgument();

				printValueMessage(String.valueOf(doubleval));

				cmw.setDouble(obj, doubleval, idx);
			}
			else if(paramType.compareTo(byte.class.getName()) == 0)
			{
				byte byteval = ais.getbyteArgument();

				printValueMessage(String.valueOf(byteval));

				cmw.setByte(obj, byteval, idx);
			}
			else if(paramType.compareTo(boolean.class.getName()) == 0)
			{
				boolean boolval = ais.getbooleanArgument();

				printValueMessage(String.valueOf(boolval));

				cmw.setBoolean(obj, boolval, idx);
			}
			else if(paramType.compareTo(char.class.getName()) == 0)
			{
				char charval = ais.getcharArgument();

				printValueMessage(String.valueOf(charval));

				cmw.setChar(obj, charval, idx);
			}
			else if(paramType.compareTo(short.class.getName()) == 0)
			{
				short shortval = ais.getshortArgument();

				printValueMessage(String.valueOf(shortval));

				cmw.setShort(obj, shortval, idx);
			}
			else
			{
				Object value = ais.getObjectArgument();

				printValueMessage(value == null ? "null" : value.getClass().getName());

				cmw.set(obj, value, idx);

				if( value != null && value instanceof NamedInputStream )
				{
					NamedInputStream nis = (NamedInputStream)value;
				
					WelmeRioInterruptHandler ih =
						(WelmeRioInterruptHandler)Thread.currentThread().getUncaughtExceptionHandler();
				
					ih.addStream(nis);
				}
			}

		}
		catch(Exception ex)
			 { printExceptionMessage("setParameter", 0, ex);
			   throw ex; }
	}

	private String getServiceName(String line) throws Exception
	{
		if(line == null || line.length() == 0)
			throw new ObjectServerException(getUserOutputMessage(305, 305, 
							"Command parameter is null in ObjectServer()."));

		// pad empty path segments so the tokenizer does not skip them
		String cmdLine = this.replace(line, "//", "/ /");
		
		String last = "" + line.charAt(line.length() -1);
		
		if(last.compareTo("/") == 0)
		   { cmdLine = cmdLine + " "; } 
		  		
		StringTokenizer st = new StringTokenizer(cmdLine, "/");

		int tokenLen = st.countTokens();
		String [] token = new String[tokenLen];
		for(int i=0; st.hasMoreTokens(); i++)
		{
			token[i] = st.nextToken();
		}

		if(tokenLen < 2 || token[0].length()==0 || token[0].compareTo(" ") == 0)
		    throw new ObjectServerException(getUserOutputMessage(536, 536, 
							"Command parameter is null in ObjectServer()."));
		
		return token[0];
	}

        private Object invoke(String parm1, String oname, RetryObjectInputStream rois, ObjectOutputStream oos) throws Exception {

        /* 
         * check the specified parameter.
         *
         */

        String persParam1 = null;

        ObjectTable ot = null;
        new NetworkObject();

            printKeyMessage(396, 396, 2, LogMessage.SERVER_LOG_INVOKE_REQUEST);
        if (oname == null || oname.length() == 0) {
            throw new ObjectServerException(getUserOutputMessage(353, 353, "Command parameter is null in ObjectServer()."));
        }
        if (rois == null) {
            throw new ObjectServerException(getUserOutputMessage(196, 196, "Input stream parameter is null in ObjectServer()."));
            }

        printVariableMessage(397, 397, 4, "Service in invoke()", oname);

            printVariableMessage(398, 398, 2, "Service in invoke()", oname);

        /* mark empty fields so that the tokenizer keeps them. */
        String pname = replace(oname,"//","/ /");
        String cmd = String.valueOf(pname.charAt(pname.length()-1));
        if (cmd.compareTo("/") == 0) {
          pname = pname.concat(" ");
        }
        StringTokenizer st = new StringTokenizer(pname,"/");
        int cnt = st.countTokens();

            printVariableMessage(399, 399, 8, "Service count of parameter", String.valueOf(cnt));

        String[] splitarray = new String[cnt];

        int i = 0;
        while(st.hasMoreTokens()) {
           splitarray[i] = st.nextToken();
           if (splitarray[i].compareTo(" ") == 0) {
             splitarray[i] = null;
           }
           i++;
         }
          printVariableMessage(400, 400, 8, "Specified Parameter", String.valueOf(splitarray.length));
         for(int ii = 0; ii < splitarray.length; ii++) {
           if (splitarray[ii] != null) {
            printVariableMessage(401, 401, 8, "Param", replace(splitarray[ii],"_","."), " ", String.valueOf(ii));
           } else {
            printVariableMessage(401, 401, 8, "Param", "null", " ", String.valueOf(ii));
           }
         }
        String mname = splitarray[COMMAND_FUNCTION_NAME_INDEX];
        user_debug = false;
        int position = mname.lastIndexOf("DEBUG");
        if (position > 0) {
          user_debug = true;
          mname = mname.substring(0, position);
        }
        String sname = splitarray[COMMAND_CLASS_NAME_INDEX];
        String fname = sname;
        position = fname.lastIndexOf(".");

        if (position >= 0 && position < fname.length()-1) {
          fname.substring(position+1);
        }

        Exception oe = null;

        boolean object_found = false;
        String tname = null;
        if (parm1.compareTo("Persistent") == 0) {
            tname= sname + "." + "jar";
            try {
                              operateObjectTable
                                  (ObjectTable.SEARCH_OBJECT_TABLE, sname, null);
                              object_found = true;
                              } catch (Exception e1) {
            printExceptionMessage("invoke", 0, e1);
                              }
        } else {
           tname = sname + getThreadId(Thread.currentThread().getName()) +
                    "." + "jar";
           object_found = true;
        }
        if (object_found == true) {
            String soname = null;
            if (parm1.compareTo("Persistent") == 0) {
              soname = convertFilenameToFilepath(persistent_path, tname);
            } else {
              soname = convertFilenameToFilepath(transient_path, tname);
            }
            String sofullname = soname;
            soname = new String("jar:file:" + soname + "!/");

            printVariableMessage(402, 402, 4, "File Name", soname);

            URL url = null;
            try{
                url = new URL(soname);
            } catch (Exception ee) {
                printExceptionMessage("invoke", 0, ee);
                throw getObjectServerException("Exception happends in <init> in URL.",
                "Exception happends in <init> in URL.");
            }
            URL urlarray[] = {url};
            URLClassLoader ul = new URLClassLoader(urlarray);

            printVariableMessage(404, 404, 4, "URL", url.toString());
            printVariableMessage(405, 405, 4, "ClassLoader", ul.toString());

            if (getContextClassLoader() != null) {

                printVariableMessage(403, 403, 4, "ClassLoader", getContextClassLoader().toString());
                } else {

                printVariableMessage(403, 403, 4, "ClassLoader", "null");
                }

            ClassLoader cc = getContextClassLoader();
            setContextClassLoader(ul);
            UserClassLoader ucl = new UserClassLoader();
            ucl.setMessageResource(getMessageResource());
            Class c = null;
            try {
                c = ucl.readUserClass(sofullname, sname);
            } catch(Exception e) {
                printExceptionMessage("invoke", 0, e);
                throw e;
            }
            if (c == null)  {
                ObjectServerException cnfe = getObjectServerException("ClassNotFound Exception happends in forName in Class.",
                "ClassNotFound Exception happends in forName in Class.");
            printExceptionMessage("invoke", 0, cnfe);
                throw cnfe;
            }
            /*
             * load the method call classes into the user class loader.
             *
             */
            Class mc = null;
            try {
                ucl.getSpecifiedClass("welmerio.ObjectOutputManager", ObjectOutputManagerData.getClassData());
                ucl.getSpecifiedClass("welmerio.ObjectInputManager", ObjectInputManagerData.getClassData());
                ucl.getSpecifiedClass("welmerio.CallMethodInvoke", CallMethodInvokeData.getClassData());
                ucl.getSpecifiedClass("welmerio.CallMethodTransfer", CallMethodTransferData.getClassData());
                mc = ucl.getSpecifiedClass("welmerio.CallMethod", CallMethodData.getClassData());
            } catch (Exception mce1) {
            printExceptionMessage("invoke", 0, mce1);
                  throw mce1;
            }

            CallMethodWrapper mWrapper = null;
            try {
               mWrapper = new CallMethodWrapper(mc);
               mWrapper.setMessageResource(getMessageResource());
               if (getDebug() > 0) {
                  mWrapper.setDebug(getDebug());
                  mWrapper.setLogStream(getLogStream());
               }
            } catch (Exception vwe1) {
                  printExceptionMessage("invoke", 0, vwe1);
                  throw vwe1;
            }

            /*
             * load the variable classes into the user class loader.
             *
             */

            Class write_variable_class = null;
            Class read_variable_class = null;
            try {
                ucl.getSpecifiedClass("welmerio.BaseVariable", BaseVariableData.getClassData());
                write_variable_class = ucl.getSpecifiedClass("welmerio.WriteVariable", WriteVariableData.getClassData());
            } catch (Exception vce1) {
                  printExceptionMessage("invoke", 0, vce1);
                  throw vce1;
            }

            WriteVariableWrapper vWrapper = null;
            try {
               vWrapper = new WriteVariableWrapper(write_variable_class);
               vWrapper.setMessageResource(getMessageResource());
               if (getDebug() > 0) {
                   vWrapper.setDebug(getDebug());
                   vWrapper.setLogStream(getLogStream());
               }
            } catch (Exception vwe1) {
                  printExceptionMessage("invoke", 0, vwe1);
                  throw vwe1;
            }

            try {
                read_variable_class = ucl.getSpecifiedClass("welmerio.ReadVariable", ReadVariableData.getClassData());
            } catch (Exception vce1) {
                  printExceptionMessage("invoke", 0, vce1);
                  throw vce1;
            }

            ReadVariableWrapper rWrapper = null;
            try {
                rWrapper = new ReadVariableWrapper(read_variable_class);
                rWrapper.setMessageResource(getMessageResource());
                if (getDebug() > 0) {
                    rWrapper.setDebug(getDebug());
                    rWrapper.setLogStream(getLogStream());
                }
            } catch (Exception vre1) {
                  printExceptionMessage("invoke", 0, vre1);
                  throw vre1;
            }

            Object cobj = null;
            try {
               cobj = c.newInstance();
            } catch (Exception cie1) {
            printExceptionMessage("invoke", 0, cie1);
                throw getObjectServerException("Exception happends in newInstance in Class.",
                "Exception happends in newInstance in Class.");
            }

            if (c.getName().compareTo(splitarray[COMMAND_CLASS_NAME_INDEX]) != 0) {

                printVariableMessage(406, 406, 4, "Class Name", c.getName());

                throw new ObjectServerException(getUserOutputMessage(308, 308, "Parameter error in ObjectServer()."));
            }
            Class[] inf = null;
            inf = c.getInterfaces();
               printVariableMessage(407, 407, 8, "Interface number", String.valueOf(inf.length));
            for(int ii = 0; ii < inf.length; ii++) {
              if ((inf[ii].getName()).compareTo(splitarray[COMMAND_INTERFACE_NAME_INDEX]) != 0) {

                printVariableMessage(408, 408, 8, "Interface Class", inf[ii].getName());
                continue;
              }
              printVariableMessage(409, 409, 8, "Interface Class", inf[ii].getName());
              Method meth[] = null;
              try {
                 meth = inf[ii].getMethods();
              } catch (Exception me2) {
            printExceptionMessage("executeWelmeRio", 0, me2);
                  throw getObjectServerException("Exception happends in getMethods() in Class.",
                  "Exception happends in getMethods() in Class.");
              }

              for(int iii = 0; iii < meth.length; iii++) {
                if (meth[iii].getName().compareTo(mname) == 0) {
                  printDebugMessage(8, getFormattedOutputMessage(411, "Return Type", getOutputMessage(411, "Return Type"), " ", meth[iii].getReturnType().getName(), " ", splitarray[COMMAND_RETURN_INDEX]));
                  if ((VariableType.convert(meth[iii].getReturnType().getName())).compareTo(splitarray[COMMAND_RETURN_INDEX]) == 0) {

                  /*
                   * check parameter types.
                   *
                   */
                  StringTokenizer stcnt1 = null;
                  if ((splitarray.length >= 5) && (splitarray[COMMAND_PARAMETER_INDEX] != null) &&
                       (splitarray[COMMAND_PARAMETER_INDEX].compareTo(" ") != 0)) {
                      Class[] partyp = meth[iii].getParameterTypes();
                      stcnt1 = new StringTokenizer(splitarray[COMMAND_PARAMETER_INDEX],",");
                      if (partyp != null && partyp.length != stcnt1.countTokens()) {
                        printDebugMessage(8, getFormattedOutputMessage(412, "Parameter count error", getOutputMessage(412, "Parameter count error"), " ", String.valueOf(partyp.length), " ", String.valueOf(stcnt1.countTokens())));
                        continue;
                    }
                    int iiii = 0;
                    while (stcnt1.hasMoreTokens()) {
                        String pantyp = null;
                        String pntk = stcnt1.nextToken();
                        printDebugMessage(4, getFormattedOutputMessage(680, "Param", getOutputMessage(680, "Param"), " ", pntk, " ", partyp[iiii].getName()));
                          try {
                              pantyp = VariableType.convert(partyp[iiii].getName());
                          } catch (Exception cc2) {
                              printExceptionMessage("invoke", 0, cc2);
                              break;
                          }
                          if (pntk.compareTo(pantyp) != 0) {
                              break;
                          }
                          iiii++;
                    }

                    if (iiii < partyp.length) {
                        printDebugMessage(4, getFormattedOutputMessage(414, "Parameter count error", getOutputMessage(414, "Parameter count error"), " ", String.valueOf(iiii), " ", String.valueOf(partyp.length)));
                        continue;
                    }
                  }

                  /*
                   * check exception types.
                   *
                   */

                  Class[] exctyp = meth[iii].getExceptionTypes();
                  if ((splitarray.length >= 6) && splitarray[COMMAND_EXCEPTION_INDEX] != null &&
                       splitarray[COMMAND_EXCEPTION_INDEX].compareTo(" ") != 0) {
                      stcnt1 = new StringTokenizer(splitarray[COMMAND_EXCEPTION_INDEX], ",");
                      if (exctyp.length != stcnt1.countTokens()) {
                          printDebugMessage(4, getFormattedOutputMessage(415, "Exception count error", getOutputMessage(415, "Exception count error"), " ", String.valueOf(exctyp.length), " ", String.valueOf(stcnt1.countTokens())));
                          continue;
                      }
                      int iiii;
                      for(iiii = 0; stcnt1.hasMoreTokens() &&
                              stcnt1.nextToken().compareTo(exctyp[iiii].getName()) == 0; iiii++) {
                      }
                      if (iiii < exctyp.length) {
                          printDebugMessage(4, getFormattedOutputMessage(417, "Exception count error", getOutputMessage(417, "Exception count error"), " ", String.valueOf(iiii), " ", String.valueOf(exctyp.length)));
                          continue;
                        }
                      }

                    /* method information is OK. */

                      Class[] parray = null;
                      parray = meth[iii].getParameterTypes();

                          printVariableMessage(633, 633, 4, "Parameter number", String.valueOf(parray.length));

                      /*
                       * Support persistent in addition to none persistent!!
                       *
                      **/

                      String home = null;

                      if (parm1.compareTo("Persistent") == 0) { /*
                                                           * persistent space.
                                                           */
                              boolean check_thread = false;
                              try {
                                      ot = operateObjectTable
                                          (ObjectTable.SEARCH_OBJECT_TABLE, sname, null);
                                      check_thread = true;
                                         } catch (Exception e1) {
                            printExceptionMessage("invoke", 0, e1);
                                         }
                              if (check_thread == true && ot.getType(ot.getIndex(sname)).compareTo(ThreadTable.SERIALIZABLE_SERVICE) == 0) {
                                  home = user_path + File.separator + sname;
                              } else {
                                  home = user_path + File.separator + sname
                                      + getThreadId(Thread.currentThread().getName());
                              }
                      } else {
                     home =
                        convertFilenameToFilepath(transient_path, sname);
                    }

                        /*
                         * create the directory. if no directory exists.
                        **/

                        File dir1 = new File(home);
                        if (dir1.exists() == false) {
                            dir1.mkdir();
                        }

                            printLogCallMessage("setProperty()", " ", home);

                    try {
                        System.clearProperty("user.dir");
                        System.setProperty("user.dir", home);
                    } catch(Exception e3) {
            printExceptionMessage("invoke", 0, e3);
                        oe = new ObjectServerException(e3);
                        break;
                    }

                          if (parray.length > 0) {
                              ArgumentInputStream mic = null;
                              try {
                               mic = new ArgumentInputStream(rois);
                               mic.setPersistentPath(home);
                               mic.setMessageResource(getMessageResource());
                               mWrapper.setMethod(meth[iii]);
                                  } catch (Exception mie1) {
                            printExceptionMessage("invoke", 0, mie1);
                                      oe = new ObjectServerException(mie1);
                                      break;
                                  }

                        printVariableMessage(420, 420, 4, "Object Name", mic.toString());
                            printVariableMessage(421, 421, 8, "Object Name", String.valueOf(getDebug()));


                          if (getDebug() > 4 && getLogStream() != null) {
                                 mic.setLogStream(getLogStream());
                                 mic.setDebug(getDebug());
                             }

                          printLogCallMessage("setRetryCount()");
                          mic.setRetryCount(getRetryCount());

                          for(int ii3 = 0; ii3 < parray.length; ii3++) {

                                printVariableMessage(91, 91, 8, "Param", parray[ii3].getName());
                              try {
                                      mic.nextArgument(parray[ii3].getName());
                                      setParameter(cobj, parray[ii3].getName(), ii3, mWrapper, mic);
                              } catch (Exception oie1) {
                                  oe = new ObjectServerException(oie1);
                                  break;
                              }
                          }
                          if (oe != null) {
                              break;
                          }
                          } else {
                          printKeyMessage(428, 428, 4, "Empty Object Array.");
                          mWrapper.setMethod(meth[iii]);
                      }

                                       /* check parameter as ReadVariable Function. */
                      ot = null;
                      boolean read_flag = false;
                      try {
                         ot = operateObjectTable
                                      (ObjectTable.SEARCH_OBJECT_TABLE, sname, null);
                         read_flag = true;
                      } catch (Exception e1) {
            printExceptionMessage("invoke", 0, e1);
                      }
                  if (parm1.compareTo("Persistent") == 0 ||
                      (read_flag == true && ot.getType(ot.getIndex(sname)).compareTo(ThreadTable.PARALLEL_SERVICE) != 0)) {

                          persParam1 = convertFilenameToFilepath
                           (persistent_path, sname + "." + "var");
                          printVariableMessage(430, 430, 4, "Variable file name", persParam1);
                          try {
                              rWrapper.readVariable(persParam1, c, cobj);
                              printEndMessage(4, getOutputMessage(261, "readVariable()"));
                          } catch (Exception rwe1) { /* error. */
                            printExceptionMessage("invoke", 0, rwe1);
                              oe = new ObjectServerException(rwe1);

                          }
                        } /* END READ_VAR */

                          if (oe != null) {
                                /* error is detected in readVariable. */
                              break;
                          }

                /* do the method. */
                      /*
                       * set security manager based on the SERVER.
                       *
                       */
                      SecurityManager sm1 = System.getSecurityManager();

                      ObjectServerSecurityManager sm = new ObjectServerSecurityManager(home);
                      /* set security manager. */
                      System.setSecurityManager(sm);
                      sm.toUserMode();
                          printVariableMessage(109, 109, 8, "Method", meth[iii].getName());

                      Object rbo;
                      try {

                    if (user_debug == true) {
                    /* serialize the name of the return type. */
                        ByteArrayOutputStream baos0 = new ByteArrayOutputStream();
                        new ObjectOutputStream(baos0)
                            .writeObject(meth[iii].getReturnType().getName());
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();

                        PrintStream baoutprint = new PrintStream(baos);
                                   PrintStream rsystem = System.out;
                                   PrintStream rerr = System.err;

                            System.out.flush();
                            System.err.flush();

                                printKeyMessage(434, 434, 4, "Switch System out for a service");
                          mWrapper.invoke(cobj);
                        deleteInputStream(mWrapper);
                        rbo = getNetworkObject(cobj, meth[iii].getReturnType().getName(), mWrapper);

                            System.out.flush();
                            System.err.flush();

                                printKeyMessage(435, 435, 4, "Switch back to System out");

                                String outstr = baoutprint.toString();
                                String rboable = baos0.toString();
                                String rbolen = String.valueOf(rboable.length());
                                if (outstr == null) {
                                    outstr = new String("");
                                }
                                String okreturn = new String
                                     ("DEBUG RETURN:" + rbolen + ":" + rboable
                                     + ":" + outstr);
                        new ObjectServerException(okreturn);

                    } else {
                        NullOutputStream baos = new NullOutputStream();

                        new PrintStream(baos);
                                PrintStream rsystem = System.out;
                                PrintStream rerr = System.err;

                            System.out.flush();
                            System.err.flush();

                          mWrapper.invoke(cobj);
                        deleteInputStream(mWrapper);
                        rbo = getNetworkObject(cobj, meth[iii].getReturnType().getName(), mWrapper);

                            System.out.flush();
                            System.err.flush();
                       }
                     } catch (Exception rwe2) {
                        deleteInputStream(mWrapper);
                        sm.toSuperMode();
                        System.setSecurityManager(sm1);
                        //restore data
                        System.clearProperty("user.dir");
                        if (cc != null) {
                            setContextClassLoader(cc);
                            cc = null;
                        }
            printExceptionMessage("invoke", 0, rwe2);
                        oe = rwe2;
                        break;
                      }
                      sm.toSuperMode();
                      System.setSecurityManager(sm1);
                      System.clearProperty("user.dir");
                      /* WRITE_VAR. */
                  if (parm1.compareTo("Persistent") == 0 ||
                      (read_flag == true && ot.getType(ot.getIndex(sname)).compareTo(ThreadTable.PARALLEL_SERVICE) != 0)) {
                                printLogCallMessage("writeVariable() ");

                            try {
                                vWrapper.writeVariable(persParam1, c, cobj);
                            } catch (Exception vwe1) {
                printExceptionMessage("invoke", 0, vwe1);
                                File file1 = new File(persParam1);
                                if (file1.exists()) {
                                   printVariableMessage(483, 483, 4, "Delete", persParam1);
                    file1.delete();
                }
                            }


                                printEndMessage(4, "writeVariable() ");
                              }

                    if (rbo != null) {
                        try {
                            writeOutputStreams(mWrapper, oos);
                        } catch (Exception ee) {
                            NetworkObject no1 = new NetworkObject();
                            no1.set(ee);
                            rbo = no1;
                        }
                      try {
                                writeReturn(rbo, oos);
                            rbo = null;
                            } catch (Exception swe1) {
                                if (cc != null) {
                                    setContextClassLoader(cc);
                                    cc = null;
                                }
                                throw swe1;
                            }
                      }
                    if (cc != null) {
                        setContextClassLoader(cc);
                    }
                    if (mWrapper != null) {
                        try {
                            clearOutputStreams(mWrapper);
                        } catch (Exception sioe) {
                            throw sioe;
                        }
                    }

                    if (dir1.exists() && (parm1.compareTo("Persistent") != 0 || read_flag == true && ot.getType(ot.getIndex(sname)).compareTo(ThreadTable.SERIALIZABLE_SERVICE) != 0)) {
                      deleteDirectoryFile(dir1);
                    }
                    return rbo;
                  } /* if */
              /* check return value. */
                  printDebugMessage(8, getFormattedOutputMessage(679, "Return Type", getOutputMessage(679, "Return Type"), " ", meth[iii].getReturnType().getName(), " ", splitarray[COMMAND_RETURN_INDEX]));
                }
               } /* for iii */

        break;
      } /* for ii */
      if (oe != null) {
        /* clean objects. */
        if (mWrapper != null) {
          try {
              clearOutputStreams(mWrapper);
          } catch (Exception sioe) {
              throw sioe;
          }
        }
                 if (oe != null) {
                     throw oe;
                 }
      }
        }

           printVariableMessage(452, 452, 4, "Service local object not found", sname);
        for(int j = 0; j < forward_service_count; j++) {
          URI luri = forward_service_table[j];
          String oname1 = null;
          oname1 = getForwardService(luri);

                   printDebugMessage(8, getFormattedOutputMessage(453, "Forward services", getOutputMessage(453, "Forward services"), " ", oname1, " ", sname));
          if (oname1.compareTo(sname)  == 0) {
            try {
              return transferService(luri, oname, rois, oos);
            } catch (Exception ee) {
              printExceptionMessage("invoke", 0, ee);
              if (oe == null) {
                oe = ee;
              }
            }
          }
        }

                 if (oe != null) {
                     throw oe;
                 }
    return new ObjectServerServiceUnavailableException
               (getUserOutputMessage(195, 195, "Service not available : Please check if service is registered."));
  }

	private boolean checkAccess(Socket socket, RetryObjectInputStream ois, URITable r_list)
	{
		final String	func = "checkAccess";

		printExecuteMessage(func + "()");

		// Check URI if connected client is permitted or not.
		if (socket == null) {
			printVariableMessage(172, 172, 8, "Return Value", String.valueOf(false));
			return false;
		}
		if (r_list == null) {
			printVariableMessage(173, 173, 8, "Return Value", String.valueOf(true));
			return true;
		}
		String host_address = socket.getInetAddress().getHostAddress();

		printVariableMessage(177, 177, 8, "Host Name", host_address);

		printVariableMessage(176, 176, 8, "Count", String.valueOf(r_list.countEntries()));

		if (r_list.countEntries() > 0) {
			if (r_list.isValid(host_address) == false) {
				printLogCallMessage(func + "()");
				if (getDebug() > 8 && getLogStream() != null) {
					ArrayList	a_box;
					a_box = welmerio.URITable.getDebugBox();
					for (int i=0; i <a_box.size(); i++) {
						getLogStream().printLogln((String)a_box.get(i));
					}
				}
				// Access is forbidden.
				String	u_message = "Refuse request of connection.";
				printVariableMessage(178, 178, 8, "Return Value", u_message);
				ObjectServerException	ose = new ObjectServerException(getUserOutputMessage(315, 315, u_message));
				ObjectOutputStream	oos;
				try {
					oos = getObjectOutputStream(socket);
				} catch (Exception e1) {
					printExceptionMessage(func, 0, e1);
					return false;
				}

				try {
					oos.writeObject(ose);
				} catch (Exception e2) {
					printExceptionMessage(func, 0, e2);
					return false;
				}

				try {
					Object	o;
					// Wait for EOF.

					while (true) {
						o = ois.retryReadObject();
						printVariableMessage(322, 322, 8, "Object value", o.toString());
					}
				} catch (Exception e3) {
					printExceptionMessage(func, 0, e3);

					// When return value is false, Server thread will stop itself.
					printVariableMessage(174, 174, 8, "Return Value", String.valueOf(false));
					return false;
				}
			}

			// Access is permitted

			printKeyMessage(57, 57, 4, "Accept Connection");

			if (getDebug() > 8 && getLogStream() != null) {
				ArrayList	a_box;
				a_box = welmerio.URITable.getDebugBox();
				for (int i=0; i <a_box.size(); i++) {
					getLogStream().printLogln((String)a_box.get(i));
				}
			}
		}
		// Return
		printVariableMessage(175, 175, 8, "Return Value", String.valueOf(true));
		return true;
	}

	private ObjectOutputStream getObjectOutputStream(Socket socket)
	throws Exception
	{
		final String 	func = "getObjectOutputStream";
		OutputStream	os;
		try {
			os = socket.getOutputStream();
		} catch (Exception e) {
			printExceptionMessage(func, 0, e);
			throw getObjectServerException("IO Exception happends in getOutputStream in Socket.", "IO Exception happends in getOutputStream in Socket.");
		}
		try {
			return new ObjectOutputStream(os);
		} catch (Exception e) {
			printExceptionMessage(func, 0, e);
			throw getObjectServerException("IO Exception happends in <init> in ObjectOutputStream.", "IO Exception happends in <init> in ObjectOutputStream.");
		}
	}

	private void writeForbiddenException(Socket socket)
	{
		final String 	func = "writeForbiddenException";
		ObjectOutputStream	oos;
		try {
			oos = getObjectOutputStream(socket);
		} catch (Exception e1) {
			printExceptionMessage(func, 0, e1);
			return;
		}
		String	u_message = "Refuse request of connection.";
		ObjectServerException	ose = new ObjectServerException(getUserOutputMessage(311, 311, u_message));

		try {
			oos.writeObject(ose);
		} catch (Exception e2) {
			printExceptionMessage(func, 0, e2);
		}
		return;
	}

	private void writeRefuseException(Socket socket)
	{
		final String 	func = "writeRefuseException";
		ObjectOutputStream	oos;
		try {
			oos = getObjectOutputStream(socket);
		} catch (Exception e1) {
			printExceptionMessage(func, 0, e1);
			return;
		}
		String	u_message = "Refuse request of connection.";
		ObjectServerException	ose = new ObjectServerException(getUserOutputMessage(316, 316, u_message));

		try {
			oos.writeObject(ose);
		} catch (Exception e2) {
			printExceptionMessage(func, 0, e2);
		}
		return;
	}

	public void run() {

		final String		func = "run";

		// Initialize method.

		if (getInitialized() == false) {
			setInitialized();

			// This method is called once per Server Process.
			printKeyMessage(455, 455, 2, LogMessage.SERVER_LOG_STARTUP);

			// Reassign Log File.
			switchLogFile();

			// Set up forwarding.
			try {
				setupForward();
			} catch (Exception e) {
				printExceptionMessage(new LogPrintStream(System.err), "welmerio.ObjectServer", func, 0, e);
				// Error Termination Code
				System.exit(-1);
			}

			// Dispatch incoming connections.
			try {
				dispatch();
			} catch (Exception e) {
				printExceptionMessage(new LogPrintStream(System.err), "welmerio.ObjectServer", func, 0, e);
				// Error Termination Code
				System.exit(-1);
			}
			// Terminate Application.
			System.exit(0);
			return;
		}

		// Server thread service methods.

		Object			o1 = null;
		Object			o2 = null;
		Object			o3 = null;
		Object			o4 = null;
		Object			o5 = null;

		printDebugMessage(8, getFormattedOutputMessage(329, "Thread Name", getOutputMessage(329, "Thread Name"),
			" ", getMyType(), " ", Thread.currentThread().getName(), " ", Thread.currentThread().getClass().getName()));

		Socket			socket = null;
		ThreadTable		t_table = null;
		Thread			thread = null;
		RetryObjectInputStream	ois = null;
		URITable		r_list = null;
		String			t_type = null;


		// Find index for thread in this connection.
		if (Thread.currentThread().getClass().getName().compareTo(RegisterServer.getClassName()) == 0) {
			printTraceMessage(func, 0, "operateThreadTable()");
			try {
				t_table = operateThreadTable(READ_THREAD_TABLE, null, null, null, register_table, null);
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
			}
			r_list = refuse_object_table;
			t_type = "Register Thread Type";
		} else if (Thread.currentThread().getClass().getName().compareTo(RequestServer.getClassName()) == 0) {
			printTraceMessage(func, 0, "operateThreadTable()");
			try {
				t_table = operateThreadTable(READ_THREAD_TABLE, null, null, null, service_table, null);
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
			}
			r_list = refuse_request_table;
			t_type = "Service Thread Type";
		} else if (Thread.currentThread().getClass().getName().compareTo(ForwardServer.getClassName()) == 0) {
			printTraceMessage(func, 0, "operateThreadTable()");
			try {
				t_table = operateThreadTable(READ_THREAD_TABLE, null, null, null, forward_table, null);
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
			}
			r_list = refuse_forward_table;
			t_type = "Forward Thread Type";
		} else if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) == 0) {
			printTraceMessage(func, 0, "operateThreadTable()");
			try {
				t_table = operateThreadTable(READ_THREAD_TABLE, null, null, null, transient_table, null);
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
			}
			r_list = refuse_transient_table;
			t_type = "Transient Thread Type";
		} else if (Thread.currentThread().getClass().getName().compareTo(SystemServer.getClassName()) == 0) {
			printTraceMessage(func, 0, "operateThreadTable()");
			try {
				t_table = operateThreadTable(READ_THREAD_TABLE, null, null, null, system_table, null);
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
			}
			r_list = refuse_system_table;
			t_type = "System Thread Type";
		} else if (
			Thread.currentThread().getClass().getName().compareTo(MonitorServer.getClassName()) == 0
			||
			Thread.currentThread().getClass().getName().compareTo(TransientMonitor.getClassName()) == 0
		) {
			// Monitor threads have no table entry to read here.
			// Do nothing.
		} else {
			String		errmsg;
			errmsg = getFormattedOutputMessage(433, "Unknown Thread Type", getOutputMessage(433, "Unknown Thread Type"),
					Thread.currentThread().getClass().getName());
			printAssertionMessage(func, 0, errmsg);
			ObjectServerException ose = new ObjectServerException(getFormattedOutputMessage(534, "Unknown Thread Type", getOutputMessage(534, "Unknown Thread Type")));
			return;
		}


		if (
			Thread.currentThread().getClass().getName().compareTo(MonitorServer.getClassName()) == 0
			||
			Thread.currentThread().getClass().getName().compareTo(TransientMonitor.getClassName()) == 0
		) {
			// Monitor threads skip the access check.
		} else {
			// Get socket and check request is permitted or not.

			try{
				int	index = t_table.getIndex(Thread.currentThread());
				thread = t_table.getThread(index);
				socket = t_table.getSocket(index);
				ois = (RetryObjectInputStream)t_table.getInputStream(index);
			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

			if (checkAccess(socket, ois, r_list) == false
				||
				Thread.currentThread().getClass().getName().compareTo(SystemServer.getClassName()) == 0 && getSystemForbidden()
			) {
				if (Thread.currentThread().getClass().getName().compareTo(SystemServer.getClassName()) == 0 && getSystemForbidden()) {
					// System connections are forbidden.
					writeForbiddenException(socket);
				} else {
					writeRefuseException(socket);
				}
				printVariableMessage(211, 211, 4, "Refuse Connection", socket.toString());
				if (Thread.currentThread().getClass().getName().compareTo(RegisterServer.getClassName()) == 0) {
					try{
						operateThreadTable(RELEASE_THREAD, "Register Thread Type", null, null, register_table, null);
					}catch(Exception e){
						printExceptionMessage(func, 0, e);
					}
				} else if (Thread.currentThread().getClass().getName().compareTo(RequestServer.getClassName()) == 0) {
					try{
						operateThreadTable(RELEASE_THREAD, "Service Thread Type", null, null, service_table, null);
					}catch(Exception e){
						printExceptionMessage(func, 0, e);
					}
				} else if (Thread.currentThread().getClass().getName().compareTo(ForwardServer.getClassName()) == 0) {
					try{
						operateThreadTable(RELEASE_THREAD, "Forward Thread Type", null, null, forward_table, null);
					}catch(Exception e){
						printExceptionMessage(func, 0, e);
					}
				} else if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) == 0) {
					try{
						operateThreadTable(RELEASE_THREAD, "Transient Thread Type", null, null, transient_table, null);
					}catch(Exception e){
						printExceptionMessage(func, 0, e);
					}
				} else if (Thread.currentThread().getClass().getName().compareTo(SystemServer.getClassName()) == 0) {
					try{
						operateThreadTable(RELEASE_THREAD, "System Thread Type", null, null, system_table, null);
					}catch(Exception e){
						printExceptionMessage(func, 0, e);
					}
				}

				printVariableMessage(356, 356, 8, "Close connection", socket.toString());
				try{
					socket.close();
				}catch(Exception e){
					printExceptionMessage(func, 0, e);
				}

				return;
			}
		}

		if (Thread.currentThread().getClass().getName().compareTo(RegisterServer.getClassName()) == 0) {
			try{
				doRegisterConnection(socket, ois);

			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

			// Release thread
			// Release success or failed, release must be done.
			try{
				operateThreadTable(RELEASE_THREAD, "Register Thread Type", null, null, register_table, null);
			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

		} else if (Thread.currentThread().getClass().getName().compareTo(RequestServer.getClassName()) == 0) {

			try{
				doServiceConnection(socket, ois);

			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

			// Release thread
			// Release success or failed, release must be done.
			try{
				operateThreadTable(RELEASE_THREAD, "Service Thread Type", null, null, service_table, null);
			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

		} else if (Thread.currentThread().getClass().getName().compareTo(ForwardServer.getClassName()) == 0) {

			try{
				doForwardConnection(socket, ois);

			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

			// Release thread
			// Release success or failed, release must be done.
			try{
				operateThreadTable(RELEASE_THREAD, "Forward Thread Type", null, null, forward_table, null);
			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

		} else if (Thread.currentThread().getClass().getName().compareTo(SystemServer.getClassName()) == 0) {

			try{
				doSystemConnection(socket, ois);

			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

			// Release thread
			// Release success or failed, release must be done.
			try{
				operateThreadTable(RELEASE_THREAD, "System Thread Type", null, null, system_table, null);
			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

		} else if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) == 0) {

			try{
				doTransientConnection(socket, ois);

			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

			// Release thread
			// Release success or failed, release must be done.
			try{
				operateThreadTable(RELEASE_THREAD, "Transient Thread Type", null, null, transient_table, null);
			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

		} else if (
			Thread.currentThread().getClass().getName().compareTo(MonitorServer.getClassName()) == 0
			||
			Thread.currentThread().getClass().getName().compareTo(TransientMonitor.getClassName()) == 0
		) {

			try{
				if (Thread.currentThread().getClass().getName().compareTo(TransientMonitor.getClassName()) == 0) {
					thread = transient_table.getThreadbyMonitor(Thread.currentThread());
				} else {
					thread = service_table.getThreadbyMonitor(Thread.currentThread());
				}
			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}


			try{
				doMonitorConnection(socket, thread);

			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

			return;
		} else {
			String message = "Command not found";
			printAssertionMessage(func, 0, message);
			return;
		}

		// Terminate Thread at the end of process.
		printVariableMessage(496, 496, 8, "Close connection", socket.toString());
		try{
			socket.close();
		}catch(Exception e){
			printExceptionMessage(func, 0, e);
		}

		return;
	}

	private void stopThread(Thread thread, String msg) {
		if (thread == null) {
			return;
		}

		thread.stop();

		printVariableMessage(213, 213, 8, "Return", msg);
	}

	private String getThreadId(String threadname)
	{
		if (threadname == null) return null;
		String		id = threadname;
		int		pos = 0;
		pos = id.indexOf("[");
		if (pos >= 0) id = id.substring(pos+1);
		pos = id.indexOf("]");
		if (pos >= 0) id = id.substring(0, pos);
		pos = id.indexOf(",");
		if (pos >= 0) id = id.substring(0, pos);
		return id;
	}

	private Object setServiceType(Socket socket, RetryObjectInputStream ois)
	throws Exception
	{
		final String	func = "setServiceType";
		String service_name, service_type;
		try {
			service_name= (String)ois.retryReadObject();
		} catch (Exception e) {
			printExceptionMessage(func, 0, e);
			throw e;
		}
		try {
			service_type= (String)ois.retryReadObject();
		} catch (Exception e) {
			printExceptionMessage(func, 0, e);
			throw e;
		}
		try {
			operateObjectTable(ObjectTable.SET_SERVICE_TYPE, service_name, service_type);
		} catch (Exception e) {
			printExceptionMessage(func, 0, e);
			throw e;
		}
		try {
			writeObjectTable(objfile);
		} catch (Exception e) {
			printExceptionMessage(func, 0, e);
			// Do nothing
		}
		return new EOSObject("End Of Socket");
	}

	private Object doSystemCommand(Socket socket, String command, RetryObjectInputStream ois)
	throws Exception
	{

		if (command == null || ois == null) {
			String		errmsg = "Parameter error in doSystemCommand() in ObjectServer().";
			throw new ObjectServerException(getUserOutputMessage(214, 214, errmsg));
		}

		final String	func = "doSystemCommand";
		printExecuteMessage(func + "()", getFormattedOutputMessage(382, "Command", getOutputMessage(382, "Command"), " ", command));

		ThreadTable			t_table = null;

		if (command.compareTo("SystemList") == 0 || command.compareTo("SystemSystemList") == 0) {
			try {
				if (command.compareTo("SystemSystemList") == 0) {
					t_table = operateThreadTable(READ_THREAD_TABLE, "System Thread Type", null, null, system_table, null);
				} else if (command.compareTo("SystemList") == 0) {
					t_table = operateThreadTable(READ_THREAD_TABLE, "Service Thread Type", null, null, service_table, null);
				} else {
					throw new ObjectServerException(getUserOutputMessage(110, 110, "Parameter error in doSystemCommand() in ObjectServer()."));
				}
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
				throw e;
			}
			printTraceMessage(func, 0, String.valueOf(t_table.getCount()));

			int	index = 0;
			String[]	thr_array = null;
			String	systemId = null;
			if (command.compareTo("SystemSystemList") == 0) {
				thr_array = new String[t_table.getCount()-1];
				systemId = getThreadId(Thread.currentThread().getName());
			} else {
				thr_array = new String[t_table.getCount()];
			}
			for (int i=0; i<thr_array.length; i++) {
				String  tname;
				try {
					tname = t_table.getThread(index++).getName();
				} catch (Exception e) {
					printExceptionMessage(func, 0, e);
					throw e;
				}
				String id = getThreadId(tname);
				// Skip the current system thread and fill this slot with the next one.
				if (command.compareTo("SystemSystemList") == 0 && id.compareTo(systemId) == 0) {
					i--;
					continue;
				}
				thr_array[i] = id;
			}

			ObjectOutputStream oos;
			try {
				oos = getObjectOutputStream(socket);
			} catch (Exception e1) {
				printExceptionMessage(func, 0, e1);
				throw e1;
			}
			try {
				oos.writeObject(new Integer(thr_array.length));
			} catch (Exception e2) {
				printExceptionMessage(func, 0, e2);
				throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.", "IO Exception happends in writeObject in ObjectOutputStream.");
			}
			for (int i=0; i<thr_array.length; i++) {
				try {
					oos.writeObject(thr_array[i]);
				} catch (Exception e2) {
					printExceptionMessage(func, 0, e2);
					// Lost service to client.
					// Do nothing.
				}
			}
			return null;
		}

		if (command.compareTo("SystemKill") == 0) {
			Object		o;
			String		thread;
			try {
				o = ois.retryReadObject();
				thread = (String)o;
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
				throw e;
			}
			String type = getThreadType(thread);

			if (type.compareTo("System Thread Type") == 0) {
				// Terminate a system thread.
				try {
					t_table = operateThreadTable(TERMINATE_THREAD, "System Thread Type", socket, ois, system_table, thread);
				} catch (Exception e) {
					printExceptionMessage(func, 0, e);
					throw e;
				}

			} else if (type.compareTo("Service Thread Type") == 0) {

				// Terminate a service thread.
				try {
					t_table = operateThreadTable(TERMINATE_THREAD, "Service Thread Type", socket, ois, service_table, thread);
				} catch (Exception e) {
					printExceptionMessage(func, 0, e);
					throw e;
				}

				if (t_table.getCount() != 1) {
					String		errmsg;
					errmsg = getFormattedOutputMessage(330, "ID not found in ObjectServer().", getOutputMessage(330, "ID not found in ObjectServer()."));
					printAssertionMessage(func, 0, errmsg);
					throw new ObjectServerException(getFormattedOutputMessage(331, "ID not found in ObjectServer().", getOutputMessage(331, "ID not found in ObjectServer().")));
				}
				Thread		thr = t_table.getThread(0);
				Socket			s = t_table.getSocket(0);

				shutdownSocket(s);
				// Service Thread will shutdown.

				stopThread(thr, getFormattedOutputMessage(332, "Service Thread Type", getOutputMessage(332, "Service Thread Type")));
			} else if (type.compareTo("Unknown Thread Type") == 0) {
				throw new ObjectServerException(getFormattedOutputMessage(331, "ID not found in ObjectServer().", getOutputMessage(331, "ID not found in ObjectServer().")));
			}
			return new EOSObject("End Of Socket");
		}

		if (command.compareTo("SystemSetServiceType") == 0) {
			try {
				setServiceType(socket, ois);
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
				throw e;
			}
			return new EOSObject("End Of Socket");
		}

		if (command.compareTo("SystemLoop") == 0) {
			// Reserve service thread.
			try {
				t_table = operateThreadTable(RESERVE_THREAD, "Service Thread Type", socket, ois, service_table, null);
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
				return e;
			}
			// Enter loop for not creating other thread.
			while (true) {
				try {Thread.sleep(monitor_interval);}
				catch (Exception e) {};
			}
		}

		// Command Not Found.
		throw new ObjectServerException(getUserOutputMessage(695, 695, "Command not found in doSystemCommand() in ObjectServer()."));
	}

    private void doSystemConnection(Socket connection, RetryObjectInputStream in)
        throws Exception {

        // check if client is accepted
        if (connection == null) {
            throw new ObjectServerException(
                getUserOutputMessage(
                    358,
                    358,
                    "Socket is null in doSystemConnection() in ObjectServer()."));
        }
        printKeyMessage(
            278,
            278,
            2,
            LogMessage.SERVER_LOG_ACCEPT_SYSTEM);
        if (!connection.isConnected()) {
            throw new ObjectServerException(
                getUserOutputMessage(
                    73,
                    73,
                    "Socket is null in doSystemConnection() in ObjectServer()."));
        }
        if (in == null) {
            throw new ObjectServerException(
                getUserOutputMessage(
                    72,
                    72,
                    "Socket connection fails in doSystemConnection() in ObjectServer()."));
        }

        //
        // Receive client command
        //

        Object command = null;
        try {
            command = in.retryReadObject();
        } catch (Exception e) {
            printExceptionMessage(
                "doSystemConnection",
                0,
                e);
            return;
        }

        Object result = null;

        //
        // Process result
        //

        if (command != null && command instanceof Object) {
            String cmd = (String) command;
            try {
                result = doSystemCommand(connection, cmd, in);
            } catch (Exception e) {
                result = new NetworkObject();
                ((NetworkObject) result).set(e);
            }
        } else {
            ObjectServerException e =
                new ObjectServerException(
                    getUserOutputMessage(
                        192,
                        192,
                        "Command not found in doSystemConnection() in ObjectServer()."));
            result = new NetworkObject();
            ((NetworkObject) result).set(e);
        }
        ObjectOutputStream out = null;
        try {
            out = getObjectOutputStream(connection);
        } catch (Exception e) {
            printExceptionMessage(
                "doSystemConnection",
                0,
                e);
            return;
        }

        if (result != null) {
            try {
                out.writeObject(result);
            } catch (Exception e) {
                printExceptionMessage(
                    "doSystemConnection",
                    0,
                    e);
            }
        }
    }

    private void doMonitorConnection(Socket connection, Thread thread)
        throws Exception {
        
        //
        // Deals with the termination of thread on the server side
        //

        while (true) {
            try {
                Thread.sleep(monitor_interval);
                if (connection == null) {
                    if (thread != null && thread.isAlive()) {
                        continue;
                    }
                    return;
                }
                if (connection.isConnected()) {
                    continue;
                }
            } catch (Exception e) {
                printExceptionMessage(
                    "doSystemConnection",
                    0,
                    e);
                continue;
            }
            if (thread != null) {
                String threadtype = "Service Thread Type";
                String threadmessage = getOutputMessage(666, threadtype);
                String message = getFormattedOutputMessage(666, threadtype, threadmessage);
                stopThread(thread, message);
            }
            printVariableMessage(
                464,
                464,
                8,
                "Close connection",
                connection.toString());
            return;
        }
    }


    //
    // Functions used in transfer of data
    //

    private void transferStream(RetryObjectInputStream in, ObjectOutputStream out)
        throws Exception {

        SODObject sod = new SODObject("Start Of Data");
        EODObject eod = new EODObject("End Of Data");

        printLogCallMessage("writeObject", sod.toString());
        try {
            out.writeObject(sod);
        } catch (Exception e) {
            throw getObjectServerException(
                "IO Exception happends in writeObject in ObjectOutputStream.",
                "IO Exception happends in writeObject in ObjectOutputStream.");
        }

        while (true) {
            Object obj = null;
            try {
                obj = in.retryReadObject();
            } catch (Exception e) {
                break;
            }
            if (obj == null
                || (obj != null && obj instanceof EODObject)
                || (obj != null && !(obj instanceof NetworkObject))) {
                break;
            }

            printLogCallMessage("writeObject", obj.toString());
            try {
                out.writeObject(obj);
            } catch (Exception e) {
                throw getObjectServerException(
                    "IO Exception happends in writeObject in ObjectOutputStream.",
                    "IO Exception happends in writeObject in ObjectOutputStream.");
            }
        }

        printLogCallMessage("writeObject", eod.toString());
        try {
            out.writeObject(eod);
        } catch (Exception e) {
            throw getObjectServerException(
                "IO Exception happends in writeObject in ObjectOutputStream.",
                "IO Exception happends in writeObject in ObjectOutputStream.");
        }
    }

    private Object readStream(ObjectInputStream in, OutputStream out)
        throws Exception {
        // Reads nothing; only returns the end of data marker.
        return new EODObject("End Of Data");
    }

    private void clearOutputStreams(CallMethodWrapper cmd)
        throws Exception {
        // Delete the files behind named output stream parameters

        if (cmd == null) {
            return;
        }

        int count = 0;
        try {
            count = cmd.getParameterCount();
        } catch (Exception e) {
            printExceptionMessage(
                "writeOutputStreams",
                0,
                e);
            throw e;
        }

        if (count <= 0) {
            return;
        }

        String otype = null;
        Object objs = null;
        byte [] data = new byte[maximum];

        for (int i = 0; i < count; i++) {

            try {
                otype = cmd.getParameterType(i);
            } catch (Exception e) {
                printExceptionMessage(
                    "writeOutputStreams",
                    0,
                    e);
                throw e;
            }

            if (!isOutputStream(otype))
                continue;

            objs = cmd.getParameter(i);
            String outstrName = null;
            if (objs instanceof NamedOutputStream) {

                outstrName = ((NamedOutputStream) objs).getFileName();
                File f = new File(outstrName);
                if (!f.exists()) {
                    continue;
                }

                printVariableMessage(
                    302,
                    302,
                    8,
                    "File Name",
                    outstrName);

                f.delete();
            }

        }



    }

    private void writeOutputStreams(
        	CallMethodWrapper cmd,
        	ObjectOutputStream oStream)
        throws Exception {

        // Store/Write output streams return by the 
        // invocation into the stream around the client socket stream.

        int count = 0;
        try {
            count = cmd.getParameterCount();
        } catch (Exception e) {
            printExceptionMessage(
                "writeOutputStreams",
                0,
                e);
            throw e;
        }

        if (count <= 0) {
            return;
        }

        String otype = null;
        Object objs = null;
        byte [] data = new byte[maximum];

        for (int i = 0; i < count; i++) {

            try {
                otype = cmd.getParameterType(i);
            } catch (Exception e) {
                printExceptionMessage(
                    "writeOutputStreams",
                    0,
                    e);
                throw e;
            }

            if (!isOutputStream(otype))
                continue;

            objs = cmd.getParameter(i);

            // write from cache stream
            if (objs != null && objs instanceof ByteArrayOutputStream) {

                //
                // Write start of output stream
                //

                SODObject sod = new SODObject("Start Of Data");
                sod.setType(objs.getClass().getName());
                sod.setParameterIndex(i);
                try {
                    oStream.writeObject(sod);
                } catch (Exception e) {
                    throw getObjectServerException(
                        "IO Exception happends in writeObject in ObjectOutputStream.",
                        "IO Exception happends in writeObject in ObjectOutputStream.");
                }

                //
                // Stream out data
                //

                data = ((ByteArrayOutputStream)objs).toByteArray();
                NetworkObject obj = new NetworkObject();
                obj.set(data);
                try {
                    oStream.writeObject(obj);
                } catch (Exception e) {
                    throw getObjectServerException(
                        "IO Exception happends in writeObject in ObjectOutputStream.",
                        "IO Exception happends in writeObject in ObjectOutputStream.");
                }

                //
                // Write end of output stream
                //

                EODObject eod = new EODObject("End I/O Stream");
                try {
                    oStream.writeObject(eod);
                } catch (Exception e) {
                    throw getObjectServerException(
                        "IO Exception happends in writeObject in ObjectOutputStream.",
                        "IO Exception happends in writeObject in ObjectOutputStream.");
                }
                continue;
            }

            // get data from object
            if (objs == null || !(objs instanceof NamedOutputStream)) {
                continue;
            }

            //
            // Write start of output stream
            //

            SODObject sod = new SODObject("Start Of Data");
            sod.setType(objs.getClass().getName());
            sod.setParameterIndex(i);
            try {
                oStream.writeObject(sod);
            } catch (Exception e) {
                throw getObjectServerException(
                    "IO Exception happends in writeObject in ObjectOutputStream.",
                    "IO Exception happends in writeObject in ObjectOutputStream.");
            }

            printVariableMessage(
                300,
                300,
                8,
                "Object Name",
                sod.toString());

            //
            // Process data from different streams
            //

            String outstrName = null;

            if (objs instanceof NamedPipedOutputStream) {

                //
                // Process the data in the piped output stream
                //

                NamedPipedOutputStream out =
                    (NamedPipedOutputStream)objs;

                try {
                    out.close();
                } catch (Exception e) {
                    printExceptionMessage(
                        "writeOutputStreams",
                        0,
                        e);
                    throw e;
                }

                PipedInputStream in = out.getPipedInputStream();
                int byteCounter = -1;
                while (true) {
                    try {
                        byteCounter = in.read(data, 0, data.length);
                    } catch (Exception e) {
                        if (e instanceof EOFException) {
                            break;
                        }
                        printExceptionMessage(
                            "writeOutputStreams",
                            0,
                            e);
                        throw e;
                    }

                    if (byteCounter == -1) {
                        break;
                    }

                    if (data.length != byteCounter) {
                        byte [] tmpdata = new byte[byteCounter];
                        for (int j = 0; j < byteCounter; j++) {
                            tmpdata[j] = data[j];
                        }
                        data = tmpdata;
                    }

                    //
                    // Wrap data into a network object and stream out
                    //

                    NetworkObject obj = new NetworkObject();
                    obj.set(data);
                    try {
                        oStream.writeObject(obj);
                        oStream.reset();
                    } catch (Exception e) {
                        throw getObjectServerException(
                            "IO Exception happends in writeObject in ObjectOutputStream.",
                            "IO Exception happends in writeObject in ObjectOutputStream.");
                    }

                    printVariableMessage(
                        301,
                        301,
                        8,
                        "Object Name",
                        obj.toString());

                }

            } else {

                //
                // Process the file in the named output stream
                //

                NamedOutputStream out =
                    (NamedOutputStream)objs;

                outstrName = out.getFileName();
                File f = new File(outstrName);

                int byteCounter = 0;

                try {
                    out.closeStream();
                } catch (Exception e) {
                    printExceptionMessage(
                        "writeOutputStreams",
                        0,
                        e);
                    throw e;
                }

                FileInputStream in = null;
                try {
                    in = new FileInputStream(outstrName);
                } catch (Exception e) {
                    printExceptionMessage(
                        "writeOutputStreams",
                        0,
                        e);
                    throw getObjectServerException(
                        "IO Exception happends in <init> in FileInputStream.",
                        "IO Exception happends in <init> in FileInputStream.");
                }

                File iFile = new File(outstrName);
                if (objs instanceof NamedObjectOutputStream) {
                    // skip header and version values
                    try {
                        in.read(new byte[2], 0, 2);
                    } catch (Exception e) {
                        printExceptionMessage(
                            "writeOutputStreams",
                            0,
                            e);
                        throw e;
                    }
                    try {
                        in.read(new byte[2], 0, 2);
                    } catch (Exception e) {
                        printExceptionMessage(
                            "writeOutputStreams",
                            0,
                            e);
                        throw e;
                    }
                }

                while (true) {
                    try {
                        byteCounter = in.read(data, 0, data.length);
                    } catch (Exception e) {
                        if (e instanceof EOFException) {
                            break;
                        }
                        printExceptionMessage(
                            "writeOutputStreams",
                            0,
                            e);
                        throw e;
                    }

                    if (byteCounter == -1) {
                        break;
                    }

                    if (data.length != byteCounter) {
                        byte [] tmpdata = new byte[byteCounter];
                        for (int j = 0; j < byteCounter; j++) {
                            tmpdata[j] = data[j];
                        }
                        data = tmpdata;
                    }

                    //
                    // Wrap data into a network object and stream out
                    //

                    NetworkObject obj = new NetworkObject();
                    obj.set(data);
                    try {
                        oStream.writeObject(obj);
                        oStream.reset();
                    } catch (Exception e) {
                        throw getObjectServerException(
                            "IO Exception happends in writeObject in ObjectOutputStream.",
                            "IO Exception happends in writeObject in ObjectOutputStream.");
                    }

                    printVariableMessage(
                        285,
                        285,
                        8,
                        "Object Name",
                        obj.toString());

                }

                // release the file so that it can be deleted
                try {
                    in.close();
                } catch (Exception e) {
                    printExceptionMessage(
                        "writeOutputStreams",
                        0,
                        e);
                }

                iFile.delete();
            }

            //
            // Write end of output stream
            //

            EODObject eod = new EODObject("End I/O Stream");
            try {
                oStream.writeObject(eod);
            } catch (Exception e) {
                throw getObjectServerException(
                    "IO Exception happends in writeObject in ObjectOutputStream.",
                    "IO Exception happends in writeObject in ObjectOutputStream.");
            }

            printVariableMessage(
                296,
                296,
                8,
                "Object Name",
                eod.toString());

        }
    }

    private void writeReturn(Object retObj, ObjectOutputStream oStream)
        throws Exception {
        // Write return object.
        // If the return object wraps an InputStream,
        // its data is streamed out by writeStream.

        if (oStream == null) {
            printAssertionMessage(
                "writeReturn",
                0,
                "null OperationType");
            return;
        }

        Object rObj = null;
        if (retObj != null
            && retObj instanceof NetworkObject
            && ((NetworkObject)retObj).get() != null
            && ((NetworkObject)retObj).get() instanceof InputStream) {
            try {
                rObj =
                    writeStream(
                        (InputStream)((NetworkObject)retObj).get(),
                        oStream);
            } catch (Exception e) {
                rObj = e;
            }
        } else {
            rObj = retObj;
        }

        if (rObj == null) {
            return;
        }

        //
        // Write the return object
        //

        // The call is over: release its service thread before the client has
        // the answer, so that its next call to a serial service is not busy.
        operateThreadTable(RELEASE_THREAD, "Service Thread Type", null, null, service_table, null);

        try {
            oStream.writeObject(rObj);
            printVariableMessage(
                293,
                293,
                8,
                "Object Name",
                rObj.toString());
        } catch (Exception e) {
            printExceptionMessage(
                "writeReturn",
                0,
                e);

            //
            // Handle exceptions
            //

            if (e != null && e instanceof NotSerializableException) {
                ObjectServerException osE =
                    getObjectServerException(
                        "IO Exception happends in writeObject in ObjectOutputStream.",
                        "IO Exception happends in writeObject in ObjectOutputStream.");
                try {
                    oStream.writeObject(osE);
                } catch (Exception e2) {
                    printExceptionMessage(
                        "writeReturn",
                        0,
                        e2);
                }
            }
            return;
        }
    }

    private Object writeStream(InputStream in, ObjectOutputStream out)
        throws Exception {
        // transfer from in to out.
        // in is an InputStream
        // out is the ObjectOutputStream around the client socket stream

        int bytesRead;
        NetworkObject obj = null;
        SODObject sod = new SODObject("Start Of Data");
        sod.setType(in.getClass().getName());

        // an ObjectInputStream is sent as a new object stream of its objects
        if (in instanceof ObjectInputStream) {
            in = objectWriteOperator.toObjectStream((ObjectInputStream)in);
        }

        //
        // Write start of data
        //

        try {
            out.writeObject(sod);
            printVariableMessage(
                290,
                290,
                8,
                "Object Name",
                sod.toString());
        } catch (Exception e) {
            printExceptionMessage(
                "writeStream",
                0,
                e);
            throw e;
        }

        byte[] data = new byte[maximum];
        while (true) {
            try {
                bytesRead = in.read(data, 0, data.length);
            } catch (Exception e) {
                break;
            }

            if (bytesRead == -1) {
                break; // EOF
            }

            byte[] tmpData = new byte[bytesRead];
            for (int i = 0; i < bytesRead; i++) {
                tmpData[i] = data[i];
            }

            obj = new NetworkObject();
            obj.set(tmpData);

            try {
                out.writeObject(obj);
                printVariableMessage(
                    292,
                    292,
                    8,
                    "Object Name",
                    obj.toString());
            } catch (Exception e) {
                printExceptionMessage(
                    "writeStream",
                    0,
                    e);
                throw getObjectServerException(
                    "IO Exception happends in writeObject in ObjectOutputStream.",
                    "IO Exception happends in writeObject in ObjectOutputStream.");
            }
        }

        return new EODObject("End Of Data");
    }

    private void doTransientConnection(Socket connection, RetryObjectInputStream in)
        throws Exception {

        RegisterCommand command = null;
        try {
            command = (RegisterCommand) in.retryReadObject();
        } catch (Exception e) {
            printExceptionMessage(
                "doRegisterConnection",
                0,
                e);
            throw e;
        }

        doRegisterCommand(connection, in, command);

        ObjectOutputStream out = null;
        try {
            out = getObjectOutputStream(connection);
        } catch (Exception e) {
            printExceptionMessage(
                "doServiceConnection",
                0,
                e);
            return;
        }

        Object obsC = null;
        String strC = null;
        try {
            obsC = in.retryReadObject();
            if (obsC != null && obsC instanceof String) {
                printVariableMessage(
                    108,
                    108,
                    8,
                    "Object Name",
                    obsC.toString());
            }
            strC = (String) obsC;

            String commandname =
                getServiceName(strC);
            operateThreadTable(
                EXCLUSIVE_SET_OF_COMMAND_TO_THREAD,
                "Transient Thread Type",
                null,
                null,
                transient_table,
                commandname);
        } catch (Exception e) {
            printExceptionMessage(
                "doServiceConnection",
                0,
                e);
            try {
                out.writeObject(e);
            } catch (Exception e1) {
                printExceptionMessage(
                    "doServiceConnection",
                    0,
                    e1);
            }
            return;
        }

        try {
            invoke("Transient", strC, in, out);
        } catch (Exception e) {
            printExceptionMessage(
                "doServiceConnection",
                0,
                e);
            try {
                out.writeObject(e);
            } catch (Exception e1) {
                printExceptionMessage(
                    "doServiceConnection",
                    0,
                    e1);
            }
        }

        doRegisterDelete(connection, in, command);
    }

    private void doServiceConnection(Socket connection, RetryObjectInputStream in)
        throws Exception {

        // check if client is accepted
        if (connection == null) {
            ObjectServerException r =
                new ObjectServerException(
                    getUserOutputMessage(
                        75,
                        75,
                        "Socket is null in doServiceConnection() in ObjectServer()."));
            printExceptionMessage(
                "doServiceConnection",
                0,
                r);
            throw r;
        }
        printKeyMessage(
            465,
            465,
            2,
            LogMessage.SERVER_LOG_ACCEPT_REQUEST);
        if (!connection.isConnected()) {
            ObjectServerException r =
                new ObjectServerException(
                    getUserOutputMessage(
                        58,
                        58,
                        "Socket connection fails in doServiceConnection() in ObjectServer()."));
            printExceptionMessage(
                "doServiceConnection",
                0,
                r);
            throw r;
        }
        printVariableMessage(
            189,
            189,
            4,
            "Socket Information",
            connection.toString());
        if (in == null) {
            ObjectServerException r =
                new ObjectServerException(
                    getUserOutputMessage(
                        152,
                        152,
                        "Socket connection fails in doServiceConnection() in ObjectServer()."));
            printExceptionMessage(
                "doServiceConnection",
                0,
                r);
            throw r;
        }
        printVariableMessage(
            163,
            163,
            8,
            "Socket Name",
            connection.toString());
        printVariableMessage(
            162,
            162,
            8,
            "InputStream",
            in.toString());

        ObjectOutputStream out = null;
        try {
            out = getObjectOutputStream(connection);
        } catch (Exception e) {
            printExceptionMessage(
                "doServiceConnection",
                0,
                e);
            throw e;
        }

        printVariableMessage(
            165,
            165,
            4,
            "OutputStream value",
            out.toString());

        //
        // Receive client command
        //

        Object result = null;
        Object obsC = null;
        ObjectServerException sysException = null;
        String strC = null;
        try {
            obsC = in.retryReadObject();
            if (obsC != null && obsC instanceof String) {
                printVariableMessage(
                    116,
                    116,
                    8,
                    "Object Name",
                    obsC.toString());
            }
            strC = (String) obsC;
        } catch (Exception e) {
            printExceptionMessage(
                "doServiceConnection",
                0,
                e);
            strC = null;
            sysException = new ObjectServerException(e);
        }

        //
        // Process result
        //

        if (strC == null) {
            printKeyMessage(
                479,
                479,
                4,
                "Null command was received");
            if (result == null) {
                sysException =
                    new ObjectServerException(
                        getUserOutputMessage(
                            478,
                            478,
                            "Command parameter is null in ObjectServer()."));
            }
            result = new NetworkObject();
            ((NetworkObject) result).set(sysException);
            try {
                out.writeObject(result);
            } catch (Exception e) {
                printExceptionMessage(
                    "doServiceConnection",
                    0,
                    e);
            }
            return;
        }

        if (!getSystemForbidden()
            && strC.compareTo("SystemLoop") == 0) {

            //
            // Keep this connection thread sleeping forever
            //

            while (true) {
                try {
                    Thread.sleep(monitor_interval);
                } catch (Exception e) {
                }
            }
        }

        try {
            String commandname = null;
            commandname =
                getServiceName(strC);
            operateThreadTable(
                EXCLUSIVE_SET_OF_COMMAND_TO_THREAD,
                "Service Thread Type",
                null,
                null,
                service_table,
                commandname);
        } catch (Exception e) {
            printExceptionMessage(
                "doServiceConnection",
                0,
                e);
            result = new NetworkObject();
            ((NetworkObject) result).set(e);
            try {
                out.writeObject(result);
            } catch (Exception e1) {
                printExceptionMessage(
                    "doServiceConnection",
                    0,
                    e1);
            }
            return;
        }

        printVariableMessage(
            481,
            481,
            4,
            "Object value",
            strC.toString());

        //
        // Invoke the service and send back the result
        //

        try {
            result =
                invoke("Persistent", strC, in, out);
        } catch (Exception e) {
            printExceptionMessage(
                "doServiceConnection",
                0,
                e);
            result = new NetworkObject();
            ((NetworkObject) result).set(e);
        }

        if (getDebug() > 8 && getLogStream() != null) {
            if (result != null) {
                printVariableMessage(
                    484,
                    484,
                    8,
                    "Result Object",
                    result.toString());

                //
                // Print value to log file
                //

                if (result != null && result instanceof NetworkObject) {

                    printVariableMessage(
                        410,
                        410,
                        8,
                        "Type",
                        ((NetworkObject)result).getName());

                    if (((NetworkObject)result).getName().compareTo(NetworkObject.VOID_TYPE) == 0) {
                        printValueMessage(NetworkObject.VOID_TYPE);
                    } else if (((NetworkObject)result).getName().compareTo(int.class.getName()) == 0) {
                        printValueMessage(String.valueOf(((NetworkObject)result).getInt()));
                    } else if (((NetworkObject)result).getName().compareTo(long.class.getName()) == 0) {
                        printValueMessage(String.valueOf(((NetworkObject)result).getLong()));
                    } else if (((NetworkObject)result).getName().compareTo(float.class.getName()) == 0) {
                        printValueMessage(String.valueOf(((NetworkObject)result).getFloat()));
                    } else if (((NetworkObject)result).getName().compareTo(double.class.getName()) == 0) {
                        printValueMessage(String.valueOf(((NetworkObject)result).getDouble()));
                    } else if (((NetworkObject)result).getName().compareTo(boolean.class.getName()) == 0) {
                        printValueMessage(String.valueOf(((NetworkObject)result).getBoolean()));
                    } else if (((NetworkObject)result).getName().compareTo(byte.class.getName()) == 0) {
                        printValueMessage(String.valueOf(((NetworkObject)result).getByte()));
                    } else if (((NetworkObject)result).getName().compareTo(char.class.getName()) == 0) {
                        printValueMessage(String.valueOf(((NetworkObject)result).getChar()));
                    } else if (((NetworkObject)result).getName().compareTo(short.class.getName()) == 0) {
                        printValueMessage(String.valueOf(((NetworkObject)result).getShort()));
                    } else if (((NetworkObject)result).getName().compareTo(String.class.getName()) == 0) {
                        printValueMessage((String)((NetworkObject)result).get());
                    } else {
                        printValueMessage(((NetworkObject)result).get().toString());
                    }

                }

            } else {
                printVariableMessage(
                    485,
                    485,
                    4,
                    "Result Object",
                    "Null");
            }
        }

        //
        // Stop if the connection was closed
        //

        if (!connection.isConnected()) {
            printKeyMessage(
                486,
                486,
                4,
                "Connection was closed.");
            return;
        }

        //
        // Return result object
        //

        if (result != null) {
            try {
                writeReturn(result, out);
            } catch (Exception e) {
                throw e;
            }
        }

        String objstr = "Null";
        if (result != null)
            objstr = result.toString();
        printVariableMessage(
            289,
            289,
            4,
            "Send back Object",
            objstr);
    }


	/**
	 * We use a ObjectOutputStream object as parameter as the
	 * connections are held open ...
	 */
	private void sendCommandToForward(ObjectOutputStream oos, URI uri)
			throws Exception {

		if ( oos == null || uri == null ) {
			return;
		}

		printExecuteMessage("sendCommandToForward()");
		printVariableMessage(495, 495, 4, "Request command", uri.toString());
		
		try {
			oos.writeObject(uri);
		} catch (Exception e) { 
			/**
			  * IOException
			  */
			printExceptionMessage("sendCommandToForward", 0, e);
			throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.", "IO Exception happends in writeObject in ObjectOutputStream.");
		}

		return;		
	}

	private int getForwardServerHostCount( URI entry ) {

		if ( entry == null )
			return 0;

		String 		host_name = entry.getHost();
		String		host_address;
		InetAddress	iaddr;
		int 		count = 0;
		try {
			iaddr = InetAddress.getByName(host_name);
		} catch ( Exception e ) {
			printExceptionMessage("getForwardServerHostCount", 0, e);
			return 0;
		}

		host_address = iaddr.getHostAddress();
		String	path = entry.getPath();
	
		printExecuteMessage("getForwardServerHostCount()", " ", entry.toString());
		for ( int j=0; j< forward_service_count; j++ ) {
			/* 
			  * A forward entry matches either directly or through the
			  * terminal URI in its query (terminal=...&hop=...).
			  */
	 	 	URI 		forward_entry = forward_service_table[j];
			InetAddress	inet_addr;
			String		addr;

			String	forward_path = forward_entry.getPath();

			try{
				inet_addr = InetAddress.getByName(forward_entry.getHost());
			} catch ( Exception f ) {
				continue;
			}
			addr = inet_addr.getHostAddress();
			if ( path.compareTo(forward_path) == 0 &&
					host_address.compareTo(addr) == 0 ) {
				count ++;
			} else {
				String 	query_string = forward_entry.getQuery();
				if ( query_string != null ) {
					try {
						String	term = getQueryParameter(query_string, "terminal") ;
						if ( term != null ) {
							URI	entry_term = new URI(term);
							forward_path = entry_term.getPath();
							addr = InetAddress.getByName(
									entry_term.getHost()).getHostAddress();
							if ( path.compareTo(forward_path) == 0 &&
									host_address.compareTo(addr) == 0 )
								count ++;
						}
					} catch ( Exception e ) {
						printExceptionMessage("getForwardServerHostCount", 0, e);
					}
				}
			}
		}

		return count;
	}

	/**
	  * getTunnelEntry
	  * @param request	URI of the requested service
	  * @return		URI value for forwarding
      * This method calls the getURIEntry method
	  *
	 */
	private URI getTunnelEntry ( URI request ) throws Exception {

		String	query_string = request.getQuery();
		String	orig_path = request.getPath();					

		/**
		  * Service object name without the leading slash.
		  */
		String	request_path;
		if ( orig_path.indexOf("/") == 0 ) {
			request_path = orig_path.substring(1);
		} else {
			request_path = orig_path;
		}
		
		if ( query_string == null || query_string.length() == 0 ) {
			/* 
  	  		  * Path is like /SERVICE_OBJECT 
  	  		  * Build an entry and return it. 
  	  		  */
			String	hop_expression = String.valueOf(2);
			String	terminal =
				(new URI(
					"welmerio",
					null, 
					request.getHost(), 
					request.getPort(),
					"/" +  request_path,
					null, 
					null)).toString();
			/* 
	  		  * Build a terminal expression ... 
	  		  */
			return getURIEntry(request_path, "terminal="+terminal+"&"+"hop"+"="+hop_expression);
		} else {
			String		terminal;
			String		hop_expression;
			int			hop_count;
			try {
				terminal = getQueryParameter(query_string, "terminal");
			} catch (Exception e ) {
				printExceptionMessage("doServiceConnection", 0, e);
				throw e;
			}

			try {
				hop_expression = getQueryParameter(query_string, "hop");
			} catch (Exception e ) {
				printExceptionMessage("doServiceConnection", 0, e);
				throw e;
			}

			try {
				hop_count = Integer.valueOf(hop_expression).intValue() + 1;
			} catch (Exception e ) {
				printExceptionMessage("doServiceConnection", 0, e);
				throw getObjectServerException("Number Format Exception happends in valueOf in Integer.", "Number Format Exception happends in valueOf in Integer.");
			}
			return getURIEntry(request_path, "terminal="+terminal+"&"+"hop"+"="+String.valueOf(hop_count));
		}
	}

	/**
	  * getURIEntry
	  * @param object_name	object name of the requested service
	  * @param query_string	query part of URI entry
	  * @return				URI value for forwarding
	  *
	  * Create a forwardable URI that contains the machine we are
	  * on as part of the forwarding information.
	 */
	private URI getURIEntry ( String object_name, String query_string ) {

		InetAddress	local_host;
		/* Build our URI for forwarding it elsewhere. */
		try {
			local_host = InetAddress.getLocalHost();
		} catch ( Exception e ) {
			printExceptionMessage("getURIEntry", 0, e);
			return null;
		}

		String 	host_address = local_host.getHostAddress();
		String	port_str = getPropertyValue("welmerio.request.port");
		int		port;
		URI		return_value;

		if ( port_str == null ) {
			printKeyMessage(503, 503, 4, "request port not found.");
			return null;
		}
		try {
			port = Integer.valueOf(port_str).intValue();
		} catch ( Exception e) {
			printExceptionMessage("getURIEntry", 0, e);
			return null;
		}
		try {
			return_value = new URI(
				"welmerio",
				null,
				host_address,
				port,
				"/" + object_name,
				query_string,
				null
			);
		} catch (Exception e) {
			printExceptionMessage("getURIEntry", 0, e);
			return null;
		}
		printVariableMessage(506, 506, 4, "Forward entry", return_value.toString());

		return return_value;
	}

	/**
	 * Create the service entries for this machine ... 
	 */
	private void castServicesToForwards() throws Exception {
		/* 
		   Start looking at our forwarding URIs and see what we can
		  * forward requests too. 
		   * Build a forward table here ... 
		  */
		String	host_port_str = getPropertyValue("welmerio.request.port");
		if ( host_port_str == null ) {
			printKeyMessage(602, 602, 4, "request port not found.");
			return;
		}
		int 	count = 0;

		InetAddress	local_host = InetAddress.getLocalHost();
		printVariableMessage(164, 164, 8, "Socket Name", local_host.toString());

		String 	host_address = local_host.getHostAddress();
		printVariableMessage(423, 423, 8, "Host Address", host_address);
		int 	host_port;
		try {
			host_port = Integer.valueOf(host_port_str).intValue();
		} catch ( Exception e ) {
			printExceptionMessage("castServicesToForwards", 0, e);
			throw getObjectServerException("Number Format Exception happends in valueOf in Integer.", "Number Format Exception happends in valueOf in Integer.");
		}

		URI		forward_entry = new URI(
				"welmerio",
				null,
				host_address,
				host_port,
				"/",
				null,
				null);
			printVariableMessage(525, 525, 4, "Forward entry", 
					forward_entry.toString());

		/** 
		   * This is our forward table to write out to all of the
		   * forward machines. Fill it in here. 
		  */
		URI[] forward = new URI[object_table.getCount() + forward_service_count + 1];
		int j = 0;
		/** 
		   * forward[j++] should be a machine name with root path 
		  */
		forward[j++] = forward_entry;

		for ( int i = 0; i < object_table.getCount();  i++ ) {
			String	object_name = object_table.get(i);
			forward[j] = new URI(
					"welmerio",
					null,
					host_address,
					host_port,
					"/" + object_name,
					null,
					null);
			printVariableMessage(526, 526, 8, "Forward services", 
					forward[j].toString());
			j++;
		}

		for ( int i=0; i< forward_service_count; i++ ) {
			try {
				forward[j] = getTunnelEntry(forward_service_table[i]);
				j++;

			} catch (Exception e ) {
				printExceptionMessage("castServicesToForwards", 0, e);
			}

		}
		/*
		  * Call castEntryToForwards method, the call will establish
		  * connections to other object servers and send the request.
		  */
		castEntryToForwards(forward);

	}

	/*
	  * castServiceToForwards, send a single service entry to
	  * remote object servers.
	  * @param entry	URI value for the service entry
	  * @exception Exception
	  * This method calls the castEntryToForwards method
	  */
	private void castServiceToForwards(URI entry) throws Exception {
		URI[]	entries = new URI[1];
		entries[0] = entry;
		castEntryToForwards(entries);
	}

	/*
	  * castEntryToForwards, called by castServicesToForwards
	  * and castServiceToForwards
	  * @param entries	URI values for the service entries
	  * @exception Exception
	  * This method calls the readForwardClientEntry method
	  */
	private void castEntryToForwards(URI[] entries) throws Exception{
		printKeyMessage(522, 522, 2, LogMessage.SERVER_LOG_CAST_SERVICE);

		if ( entries == null ) {
			ObjectServerException e = new ObjectServerException(getUserOutputMessage(170,170, "URI parameter is null in ObjectServer()."));
			printVariableMessage(70, 70, 4, "Exception", e.toString());
			throw e;
		}
		int 	forward_client_count = readForwardClientCount();

		if ( forward_client_count == -1 ) {
			printKeyMessage(527, 527, 4, "Forward empty ForwardClientTable");
			return;
		}

		for ( int i=0; i<forward_client_count; i++ ) {
			URI 	client_address = readForwardClientEntry(i);

			printVariableMessage(528, 528, 4, "Forward entry", client_address.toString());

			String	host = client_address.getHost();
			int		port = client_address.getPort();

			ConnectedSocket	client = new ConnectedSocket();
			/* Set debug stream */
			if ( getDebug() > 0 ) {
				printLogCallMessage("setDebugLogStream()");
				client.setDebugLogStream(getDebug(), getLogStream());
			}
			/* Set message resource */
			ConnectedSocket.setMessageResource(getMessageResource());

			printVariableMessage(167, 167, 8, "Host Address", host);
			printVariableMessage(166, 166, 8, "Port Number", String.valueOf(port));
			try {
				client.connect(host, port);
			} catch (Exception e) {
				printExceptionMessage("castServicesToForwards",0, e);
				throw getObjectServerException("IO Exception happends in connect in Socket.", "IO Exception happends in connect in Socket.");
			}

			ObjectOutputStream	oos;
			/* Write out object to the service before reading from object */
			try {
				oos = client.getOutputStream();
			} catch (Exception e ) {
				printExceptionMessage("castServicesToForwards", 0, e);
				throw getObjectServerException("IO Exception happends in getOutputStream in Socket.", "IO Exception happends in getOutputStream in Socket.");
			}	
			printVariableMessage(137, 137, 8, "Open forward connection", 
					client.toString());
			try {
				oos.writeObject("welmerio.command.forward");
			} catch ( Exception e ) {
				printExceptionMessage("castServicesToForwards",  0, e);
				/**
				  * Close client Socket before continuing the loop
				  */
				try {
					client.close();
				} catch (IOException v) {
					printExceptionMessage("castServicesToForwards", 0, v);
				}
				printVariableMessage(138, 138, 8, "Close forward connection", 
						client.toString());
				continue;
			}

			try {
				sendForwardTable(oos, entries);
			} catch (Exception e) {
				/**
				  * Write out socket close message
				  * Close client Socket before continuing the loop
				  */
				printExceptionMessage("castServicesToForwards", 0, e);
				try {
					client.close();					
				} catch (IOException v) {
					printExceptionMessage("castServicesToForwards", 0, v);
				}
				printVariableMessage(294, 294, 4, "Close forward connection", 
						client.toString());
				continue;	/* Continue the loop */
			}
			if ( client.isConnected() ) {
				try {
					client.shutdownOutput();
				} catch (Exception e) {
					printExceptionMessage("castServicesToForwards",0,e);
				}
			}
			Object return_value;

			try {
				return_value = client.getInputStream().retryReadObject();
			} catch ( Exception e ) {
				printExceptionMessage("castServicesToForwards",0,e);
				continue;
			}

			if ( return_value != null && return_value instanceof EOSObject) {
				EOSObject	eos_object = (EOSObject)return_value;
				printVariableMessage(126, 126, 8, "Object Name", eos_object.toString());
			}

			if ( client.isConnected() ) {
				try {
					client.shutdownInput();
				} catch (Exception e) {
					printExceptionMessage("castServicesToForwards",0,e);
				}
			}

			printVariableMessage(341, 341, 8, "Close forward connection", 
					client.toString());
		}
	}

	/**
	  * getServicesFromForwards
	  */
	private void getServicesFromForwards() throws Exception {
		printKeyMessage(542, 542, 2, LogMessage.SERVER_LOG_GET_SERVICES_FROM_FORWARD);

		String	port_server_str = getPropertyValue("welmerio.request.port");
		if ( port_server_str == null ) {
			printKeyMessage(603, 603, 4, "request port not found.");
			return;
		}
		int		port_server;
		int 	forward_server_count = 0;

		String local_host_str = InetAddress.getLocalHost().getHostAddress();

		try {
			port_server = Integer.valueOf(port_server_str).intValue();
		} catch ( Exception e ) {
			printExceptionMessage("getServicesFromForwards", 0, e);
			throw getObjectServerException("Number Format Exception happends in valueOf in Integer.", "Number Format Exception happends in valueOf in Integer.");
		}
		
		/** 
		  * Request asking each forward server for its list of services.
		  */

		String list_query_string = makeQueryParameter("command", "list");
		URI server_entry = new URI("welmerio", null, local_host_str, port_server, "/",
				list_query_string, null);
		printVariableMessage(544, 544, 
				4, "Forward entry", server_entry.toString());
		forward_server_count = readForwardServerCount();

		if ( forward_server_count == -1 ) {
			printKeyMessage(545, 545, 4, "Forward empty ForwardServerTable");
			return;
		} else {
			printVariableMessage(546, 546, 
					4, "Forward server count", 
					String.valueOf(forward_server_count));
		}

		for ( int i=0; i<forward_server_count; i++ ) {

			URI	forward_server = readForwardServerEntry(i);
			printVariableMessage(547, 547, 
					8, "Forward Configured forwards entry", forward_server.toString());

			String	forward_host_str = forward_server.getHost();
			int		forward_port = forward_server.getPort();

			ConnectedSocket	client = new ConnectedSocket();
			/* Set debug stream */
			 if ( getDebug() > 0 )
				 client.setDebugLogStream(getDebug(), getLogStream());

			/* Set message resource */
			ConnectedSocket.setMessageResource(getMessageResource());

			ObjectOutputStream	oos;

			/* Write out object to the service before reading from object */
			try {
				client.connect(forward_host_str, forward_port);
				oos = client.getOutputStream();
			} catch (Exception e ) {
				printExceptionMessage("getServicesFromForwards",0, e);
				continue;
			}	

			printVariableMessage(142, 142, 8, "Open forward connection", 
					client.toString());

			try {
				oos.writeObject("welmerio.command.forward");
			} catch ( Exception e ) {
				/**
				  * Close client Socket 
				  */
				printExceptionMessage("getServicesFromForwards", 0, e);
				try {
					client.close();
				} catch (IOException v) {
					printExceptionMessage("getServicesFromForwards", 0, v);
				}
				printVariableMessage(44, 44, 
						8, "Close forward connection", 
						client.toString());
				continue;
			}
			try {
				sendCommandToForward(oos, server_entry);
			} catch (Exception e) {
				/**
				  * Close client Socket 
				  */
				 printExceptionMessage("getServicesFromForwards", 0, e);
				 try {
					client.close();					
				 } catch (IOException v) {
					printExceptionMessage("getServicesFromForwards", 0, v);
				 }
				 printVariableMessage(246, 246, 
						8, "Close forward connection", 
						client.toString());
				 continue;
			}

			RetryObjectInputStream ois;

			try {
				ois = client.getInputStream();
			} catch ( Exception e ) {
				 printExceptionMessage("getServicesFromForwards", 0, e);
				continue;
			}

			try {
				ois.setRetryCount(getRetryCount());
				if ( getDebug() > 0 && getLogStream() != null )
					ois.setDebugLogStream(getDebug(), getLogStream());
			} catch ( Exception e ) {
				printExceptionMessage("getServicesFromForwards", 0, e);
				try {
					client.close();
				} catch (IOException v) {
					printExceptionMessage("getServicesFromForwards", 0, v);
				}
				printVariableMessage(46, 46, 
						8, "Close forward connection", 
						client.toString());
				continue;
			}

			Integer	ninteger;
			int count_service_entries;
			/* Now read in the service entries returned from forward */		
			try {
				Object obj = ois.retryReadObject();
				if ( obj != null && obj instanceof Integer ) {
					printVariableMessage(114, 114, 
									8, "Object Name", obj.toString());
				} 
				ninteger = (Integer)obj;
				count_service_entries = 0;
			} catch ( Exception e ) {
				printExceptionMessage("getServicesFromForwards", 0, e);
				if ( e != null && e instanceof ClassCastException ) {
					Object	eobj;
					eobj = ois.retryReadObject();
					if ( eobj != null && eobj instanceof Integer ) {
						printVariableMessage(159, 159, 
								8, "Object Name", eobj.toString());
					}
				}				
				try {
					client.close();
				} catch (IOException v) {
					printExceptionMessage("getServicesFromForwards", 0, v);
				}
				printVariableMessage(147, 147, 
					8, "Close forward connection", 
					client.toString());
				continue;
			}

			for ( ;count_service_entries < ninteger.intValue();
					count_service_entries++ ) {
				printKeyMessage(564, 564, 8, "Read Object");

				URI			entry;
				try {
					Object obj = ois.retryReadObject();
					if (obj != null && !(obj instanceof URI) ) {
						printVariableMessage(123, 123, 
							8, "Object Name", obj.toString());
						continue;
					}
					entry = (URI)obj;
				} catch ( Exception e ) {
					if ( e != null && !(e instanceof EOFException ) )
						printExceptionMessage("getServicesFromForwards", 0, e);
					if ( e != null && e instanceof ClassCastException ) {
						Object	eobj;
						eobj = ois.retryReadObject();
						if ( eobj != null && eobj instanceof URI ) {
							printVariableMessage(160, 160, 8, "Object Name", eobj.toString());
						}
					}
					break;
				}
				printTraceMessage("getServicesFromForwards", 0, "Forward setForwardServiceEntry()", " ", entry.toString());
				try {
					setForwardServiceEntry(entry);
				} catch ( Exception e ) {
					/* Entries that cannot be set are skipped */
				}
			}

			try {
				client.close();
			} catch (IOException v) {
				printExceptionMessage("getServicesFromForwards", 0, v);
			}
			printVariableMessage(169, 169, 
					8, "Close forward connection", 
					client.toString());
		}
		/* 
		  * If we have forwarded, this is the opportunity to write 
		  * out the forwarding file. We only write if we have 
		  * forwarded some services.
		  */
		if ( forward_service_count > 0 ) {
			printVariableMessage(56, 56, 8, " ", forward_file);
			File	file = new File(forward_file);
			if ( file.exists() ) {
				printVariableMessage(488, 488, 4, " ", forward_file);
				file.delete();
			}
			FileOutputStream	fos;
			try {
				fos = new FileOutputStream(file);
			} catch (Exception e) {	
				printExceptionMessage("getServicesFromForwards", 0, e);
				getObjectServerException("IO Exception happends in <init> in FileInputStream.", "IO Exception happends in <init> in FileInputStream.");
				return;
			}
			ObjectOutputStream	oos;
			try {
				oos = new ObjectOutputStream(fos);
			} catch (Exception e) {
				printExceptionMessage("getServicesFromForwards", 0, e);
				return;
			}

			printVariableMessage(272, 272, 8, "Forward write forward file", forward_file);
			try {
				writeForwardTable(oos);
			} catch (Exception e) {
				printExceptionMessage("getServicesFromForwards", 0, e);
				return;
			} finally {
				try {
					oos.close();
				} catch (IOException v) {
					printExceptionMessage("getServicesFromForwards", 0, v);
				}
			}
		}

	}

	/**
	  * Get forward services and send forward services. The 
	  * forward table are to be sent to the next step on the
	  * request list.
	 */
	private void setupForward() throws Exception {
		printLogCallMessage(getOutputMessage(69, "getServicesFromForwards()"));
		try {
			getServicesFromForwards();
		} catch (Exception e ) {
			printExceptionMessage("setupForward",0,e);
		}
		printLogCallMessage(getOutputMessage(86, "castServiceToForwards()"));
		try {
			castServicesToForwards();
		} catch (Exception e ) {
			printExceptionMessage("setupForward",0,e); 
		}
	}

	
	/**
	  * doForwardConnection shall take the retryInputStream
	  * return from the Socket.  The forward connection shall
	  * be group into service.
	  * @param socket	socket that we are listening to
	  * @param rois		retryInputStream input stream from socket
	  */
	private void doForwardConnection(
			Socket socket, 
			RetryObjectInputStream rois) throws Exception {


		if ( socket == null ) {
			throw new ObjectServerException(getUserOutputMessage(276, 276, "Socket is null in doForwardConnection() in ObjectServer()."));
		}

		printKeyMessage(77, 77, 2, LogMessage.SERVER_LOG_ACCEPT_FORWARD);

		if ( !socket.isConnected() ) {
			printKeyMessage(277, 277, 4, "Forward connection fail");
			return;
		}
		ObjectOutputStream	oos;
		try {
			oos = getObjectOutputStream(socket);
		} catch (Exception e) {
			printExceptionMessage("doForwardConnection", 0, e);
			throw e;
		}

		String	address = socket.getInetAddress().getHostAddress();
		String	port		= String.valueOf(socket.getPort());

		printTraceMessage("doForwardConnection", 0, "Forward host address of request", " ", address," ",port);

		/* Report the size of the refuse table */
		printVariableMessage(458, 458, 8, 
				"Forward refuse table count", 
				String.valueOf(refuse_forward_table.countEntries()));

		printVariableMessage(115, 115, 8, "Socket Name", socket.toString());
		printVariableMessage(377, 377, 4, "OutputStream value", oos.toString());


		Object return_object;
		try {
			return_object = readForwardRequestsFromSocket(rois, oos, address);
		} catch (Exception e) {
			printExceptionMessage("doForwardConnection", 0, e);
			throw e;
		}

		/* Send the result back to the requester */
		if ( return_object != null ) {
			printVariableMessage(594, 594, 8, "Return Value", return_object.toString());
			try {
				oos.writeObject(return_object);
			} catch ( Exception e ) {
				printExceptionMessage("doForwardConnection", 0, e);
				throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.", "IO Exception happends in writeObject in ObjectOutputStream.");
			}
		}
	}


	/*========================= 
	  * Main method 
	  ========================= */


	/**
	  * Main method of ObjectServer
	  */
	public static void main(String[] svc_args) {
		ObjectServer oserver = new ObjectServer();
		ParseOptions	options = null;
	
		try {
			options = ParseOptions.valueOf(
					svc_args, "vh", null, null, oserver.getMessageResource(),
					oserver.getDebug(), oserver.getLogStream());
		} catch (Exception vp) {
			printUsage();
			return;
		}

		if ( options.checkOption("-v") ) {
			printVersion();
			return;
		}

		if ( options.checkOption("-h") ) {
			printUsage();
			return;
		}

		main_thread = oserver;
		main_thread.run();
	}
}
