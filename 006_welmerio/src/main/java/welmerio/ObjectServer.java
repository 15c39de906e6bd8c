package welmerio;

import java.io.File;
import java.io.Serializable;
import java.net.URI;
import java.util.Locale;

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

}
