package welmerio;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;

/**
 * Common constants and helpers for ObjectServer threads:
 * property loading, log output setup and service command parsing.
 */
public class ObjectServerHeader extends Thread {
	public ObjectServerHeader() {
		super();
	}
	/**
	 * The given Thread serves only as the Runnable target. Its run() body executes on this new
	 * thread.
	 */
	public ObjectServerHeader(Thread thread) {
		super(thread);
	}
	/**
	 * As above, the Thread is the Runnable target and the name is given to this thread.
	 */
	public ObjectServerHeader(Thread thread, String name)  {
		super(thread, name);
	}
	/**
	 * name of scheme for welmerio.
	 */
	public static final String WELMERIO_SCHEME = "welmerio";
	/**
	 * Current directory character.
	 */
	public static final String CURRENT_DIRECTORY = ".";
	/**
	 * Parent directory character.
	 */
	public static final String PARENT_DIRECTORY = "..";
	/**
	 * Directory separator character for DOS.
	 */
	public static final char DOS_DIRECTORY_SEPARATOR_CHAR = '\\';
	/**
	 * Separator character for Drive in DOS.
	 */
	public static final char DOS_DRIVE_SEPARATOR_CHAR = ':';
	/**
	 * Display process work directory.
	 */
	public static String PROCESS_WORKING_DIRECTORY_KEY = "PWD";
	/**
	 * Directory separator for DOS.
	 */
	public static final String DOS_DIRECTORY_SEPARATOR = "\\";
	/**
	 * Work directory for DOS.
	 */
	public static final String DOS_WORK_DIRECTORY = "work";
	/**
	 * exit code for error.
	 */
	public static final int ERROR_EXIT_CODE = -1;
	/**
	 * Error message for Can not open file.
	 */
	public static final String ERROR_FILE_COULDNOT_OPEN = "file couldnot be open.";
	/**
	 * No matching error message for ObjectServerException.
	 */
	public static final String ERROR_INTERNAL_ERROR = "Internal error";
	/**
	 * start bracket character.
	 */
	public static final String START_BRACKET = "[";
	/**
	 * end bracket character.
	 */
	public static final String END_BRACKET = "]";
	/**
	 * message resource for ObjectServer.
	 */
	private MessageResource message_resource = new MessageResource();
	/**
	 * empty message.
	 */
	public static final String EMPTY_MESSAGE = "";
	/**
	 * number of retry.
	 */
	public static int RETRY_NUMBER = 3;
    /**
     * number of retry count.
     */
    private int retry_count = RETRY_NUMBER;
	/**
	 * Service thread type.
	 */
	public static final String SERVICE_THREAD_TYPE = "Service Thread Type";
	/**
	 * Monitor thread type.
	 */
	public static final String MONITOR_THREAD_TYPE = "Monitor Thread Type";
	/**
	 * System thread type.
	 */
	public static final String SYSTEM_THREAD_TYPE = "System Thread Type";
	/**
	 * Transient thread type.
	 */
	public static final String TRANSIENT_THREAD_TYPE = "Transient Thread Type";
	/**
	 * Forward thread type.
	 */
	public static final String FORWARD_THREAD_TYPE = "Forward Thread Type";
	/**
	 * Register thread type.
	 */
	public static final String REGISTER_THREAD_TYPE = "Register Thread Type";
	/**
	 * Unknown thread type.
	 */
	public static final String UNKNOWN_THREAD_TYPE = "Unknown Thread Type";
	/**
	 * URL file protocol.
	 */
	public static final String FILE_URL_PROTOCOL = "file://";
	/**
	 * URL jar protocol.
	 */
	public static final String JAR_URL_PROTOCOL = "jar:";
	/**
	 * Head of jar URL.
	 */
	public static final String JAR_URL_HEAD = "jar:file:";
	/**
	 * End of jar URL.
	 */
	public static final String JAR_URL_END = "!/";
	/**
	 * Welmerio environment file.
	 */
	public static final String WELMERIO_PROPERTIES = "welmerio.properties";
	/**
	 * welmerio package name.
	 */
	public static final String PACKAGE_NAME = "welmerio";
	/**
	 * System property key for the class path.
	 */
	public static final String JAVA_CLASS_PATH = "java.class.path";
	/**
	 * System property key for the boot class path.
	 */
	public static final String SUN_BOOT_CLASS_PATH = "sun.boot.class.path";
	/**
	 * Error message for Read Timeout.
	 */
	public static final String READ_TIMEOUT_EXCEPTION = "Read Timeout";
	/**
	 * java inputstream key in ObjectServer.
	 */
	public static final String __INPUTSTREAM = "__java.io.InputStream";
	/**
	 * Temporary directory name.
	 */
	public static final String TEMPORARY_DIRECTORY = "tmp";
	/**
	 * Maximum stream number.
	 */
	public static final int MAX_STREAM = 100;
	/**
	 * System property keys searched for libraries.
	 */
	public final static String[] pathlist = { JAVA_CLASS_PATH };
	/**
	 * welmerio table size KEY.
	 */
	public static final String WELMERIO_TABLE_SIZE_KEY = "welmerio.table.size";
	/**
	 * welmerio size default value.
	 */
	public static final String WELMERIO_SIZE_VALUE = "50";
	/**
	 * welmerio work path key.
	 */
	public static final String WELMERIO_WORK_PATH_KEY = "welmerio.work.path";
	/**
	 * welmerio persistent directory key.
	 */
	public static final String WELMERIO_PERSISTENT_DIRECTORY_KEY = "welmerio.persistent.path";
	/**
	 * default persistent directory value.
	 */
	public static final String WELMERIO_PERSISTENT_DIRECTORY_VALUE = "persistent";
	/**
	 * welmerio transient directory key.
	 */
	public static final String WELMERIO_TRANSIENT_DIRECTORY_KEY = "welmerio.transient.path";
	/**
	 * default transient directory value.
	 */
	public static final String WELMERIO_TRANSIENT_DIRECTORY_VALUE = "transient";
	/**
	 * welmerio transient home key.
	 */
	public static final String WELMERIO_TRANSIENT_HOME_KEY = "welmerio.transient.home";
	/**
	 * welmerio work directory name for user library and program work.
	 */
	public static final String WELMERIO_USER_WORK_KEY = "welmerio.user.work";
	/**
	 * default userwork directory value.
	 */
	public static final String WELMERIO_USER_WORK_VALUE = "userwork";
	/**
	 * environment key for current directory.
	 */
	public static final String USER_DIR_KEY = "user.dir";
	/**
	 * environment key for home directory.
	 */
	public static final String USER_HOME_KEY = "user.home";
	/**
	 * welmerio forward file KEY.
	 */
	public static final String WELMERIO_FORWARD_FILE_KEY = "welmerio.forward.file";
	/**
	 * welmerio master object table file.
	 */
	public static final String WELMERIO_OBJECT_TABLE_FILE = "welmerio.obj";
	/**
	 * welmerio master forward table file.
	 */
	public static final String WELMERIO_FORWARD_TABLE_FILE = "forward.srv";
	/**
	 * welmerio request number KEY.
	 */
	public static final String WELMERIO_REQUEST_PORT_KEY = "welmerio.request.port";
	/**
	 * request port number value.
	 */
	public static final String REQUEST_PORT_NUMBER_VALUE = "2000";
	/**
	 * welmerio command type request key.
	 */
	public static final String WELMERIO_COMMAND_TYPE_REQUEST_KEY = "welmerio.command.request";
	/**
	 * welmerio command type forward key.
	 */
	public static final String WELMERIO_COMMAND_TYPE_FORWARD_KEY = "welmerio.command.forward";
	/**
	 * welmerio command type object key.
	 */
	public static final String WELMERIO_COMMAND_TYPE_OBJECT_KEY = "welmerio.command.object";
	/**
	 * welmerio command type system key.
	 */
	public static final String WELMERIO_COMMAND_TYPE_SYSTEM_KEY = "welmerio.command.system";
	/**
	 * welmerio command type transient key.
	 */
	public static final String WELMERIO_COMMAND_TYPE_TRANSIENT_KEY = "welmerio.command.transient";
	/**
	 * welmerio request refuse key.
	 */
	public static final String WELMERIO_REQUEST_REFUSE_KEY = "welmerio.request.refuse";
	/**
	 * welmerio object refuse KEY.
	 */
	public static final String WELMERIO_OBJECT_REFUSE_KEY = "welmerio.object.refuse";
	/**
	 * welmerio forward refuse KEY.
	 */
	public static final String WELMERIO_FORWARD_REFUSE_KEY = "welmerio.forward.refuse";
	/**
	 * welmerio system refuse KEY.
	 */
	public static final String WELMERIO_SYSTEM_REFUSE_KEY = "welmerio.system.refuse";
	/**
	 * welmerio reply number KEY.
	 */
	public static final String WELMERIO_REPLY_PORT_KEY = "welmerio.reply.port";
	/**
	 * reply port number value.
	 */
	public static final String REPLY_PORT_NUMBER_VALUE = "2002";
	/**
	 * welmerio connection timeout KEY.
	 */
	public static final String WELMERIO_CONNECTION_TIMEOUT_KEY = "welmerio.connection.timeout";
	/**
	 * connection timeout value.
	 */
	public static final String CONNECTION_TIMEOUT_VALUE = "3000";
	/**
	 * welmerio execution wait time KEY.
	 */
	public static final String WELMERIO_EXECUTION_WAITTIME_KEY = "welmerio.execution.waittime";
	/**
	 * execution waittime value.
	 */
	public static final String EXECUTION_WAITTIME_VALUE = "10000";
	/**
	 * welmerio service host name.
	 */
	public static final String WELMERIO_SERVICE_HOSTNAME_KEY = "welmerio.service.hostname";
    /**
     * welmerio retry count.
     */
    public static final String WELMERIO_RETRY_COUNT_KEY = "welmerio.retry.count";
    /**
     * welmerio retry count defalt value.
     */
    public static final String WELMERIO_RETRY_COUNT_VALUE = "4";
    /**
     * service hostname value.
     */
    public static final String SERVICE_HOSTNAME_VALUE = "localhost";
	/**
	 * welmerio debug level KEY.
	 */
	public static final String WELMERIO_DEBUG_LEVEL_KEY = "welmerio.debug.level";
	/**
	 * welmerio debug level value.
	 */
	public static final String WELMERIO_DEBUG_LEVEL_VALUE = "0";
	/**
	 * welmerio debug function KEY.
	 */
	public static final String WELMERIO_DEBUG_FUNCTION_KEY = "welmerio.debug.function";
	/**
	 * welmerio debug function ON Key.
	 */
	public static final String WELMERIO_DEBUG_FUNCTION_ON_KEY = "on";
	/**
	 * welmerio debug function OFF Key.
	 */
	public static final String WELMERIO_DEBUG_FUNCTION_OFF_KEY = "off";
	/**
	 * welmerio message language KEY.
	 */
	public static final String WELMERIO_MESSAGE_LANGUAGE_KEY = "welmerio.message.language";
	/**
	 * welmerio message language value.
	 */
	public static final String WELMERIO_MESSAGE_LANGUAGE_VALUE = "jpn";
	/**
	 * welmerio log file KEY.
	 */
	public static final String WELMERIO_LOG_FILE_KEY = "welmerio.log.file";
	/**
	 * Output file value is console.
	 */
	public static final String WELMERIO_LOG_FILE_CONSOLE_VALUE = "console";
	/**
	 * Output file value is tty.
	 */
	public static final String WELMERIO_LOG_FILE_TTY_VALUE = "tty";
	/**
	 * Output device file for console.
	 */
	public static final String CONSOLE_DEVICE_PATH = "/dev/console";
	/**
	 * welmerio buffer maximum KEY.
	 */
	public static final String WELMERIO_BUFFER_MAXIMUM_KEY = "welmerio.buffer.maximum";
	/**
	 * buffer maximum value.
	 */
	public static final String BUFFER_MAXIMUM_VALUE = "1000";
	/**
	 * Read/Write buffer size.
	 */
	public static final int BUFFER_SIZE = 4096;
	/**
	 * Send data buffer size.
	 */
	public final int SEND_BUFFER_SIZE = 10240;
	/**
	 * welmerio maximum thread number KEY.
	 */
	public static final String WELMERIO_MAX_THREAD_KEY = "welmerio.max.thread";
	/**
	 * welmerio minimum thread number.
	 */
	public static final int WELMERIO_MIN_THREAD_VALUE = 10;
	/**
	 * welmerio maximum thread number.
	 */
	public static final int WELMERIO_MAX_THREAD_LIMIT_VALUE = 1000;
	/**
	 * welmerio default maximum thread number.
	 */
	public static final int WELMERIO_MAX_THREAD_DEFAULT_VALUE = 20;
	/**
	 * welmerio default maximum thread value for string.
	 */
	public static final String WELMERIO_MAX_THREAD_DEFAULT = String.valueOf(WELMERIO_MAX_THREAD_DEFAULT_VALUE);
	/**
	 * Thread ID HEAD String.
	 */
	public static final String THREAD_ID_HEAD = "Thread-";
	/**
	 * Thread ID END String.
	 */
	public static final String THREAD_ID_END = ",5,main";
	/**
	 * forward client KEY.
	 */
	public static final String WELMERIO_FORWARD_CLIENTS_KEY = "welmerio.forward.clients";
	/**
	 * forward servers KEY.
	 */
	public static final String WELMERIO_FORWARD_SERVERS_KEY = "welmerio.forward.servers";
	/**
	 * forward tunnel KEY.
	 */
	public static final String WELMERIO_FORWARD_TUNNEL_KEY = "welmerio.forward.tunnel";
	/**
	 * forward tunnel value.
	 */
	public static final String FORWARD_TUNNEL_VALUE = "0";
	/**
	 * system forbidden KEY.
	 */
	public static final String WELMERIO_SYSTEM_FORBIDDEN_KEY = "welmerio.system.forbidden";
	/**
	 * System List request.
	 */
	public static final String WELMERIO_SYSTEM_LIST = "SystemList";
	/**
	 * System Kill request.
	 */
	public static final String WELMERIO_SYSTEM_KILL = "SystemKill";
	/**
	 * System Loop request.
	 */
	public static final String WELMERIO_SYSTEM_LOOP = "SystemLoop";
	/**
	 * System Service request.
	 */
	public static final String WELMERIO_SYSTEM_SERVICE = "SystemService";
	/**
	 * System SetServiceType request.
	 */
	public static final String WELMERIO_SYSTEM_SET_SERVICE_TYPE = "SystemSetServiceType";
	/**
	 * System to System List request.
	 */
	public static final String WELMERIO_SYSTEM_SYSTEM_LIST = "SystemSystemList";
	/**
	 * System to System Kill request.
	 */
	public static final String WELMERIO_SYSTEM_SYSTEM_KILL = "SystemSystemKill";
	/**
	 * Register Delete request.
	 */
	public static final String WELMERIO_REGISTER_DELETE = "RegisterDelete";
	/**
	 * Register Register request.
	 */
	public static final String WELMERIO_REGISTER_REGISTER = "RegisterRegister";
	/**
	 * Register List request.
	 */
	public static final String WELMERIO_REGISTER_LIST = "RegisterList";
	/**
	 * Debug RUN value for welmerio.
	 */
	public static final int WELMERIO_DEBUG_RUN_VALUE = 2;
	/**
	 * Debug TRACE value for welmerio.
	 */
	public static final int WELMERIO_DEBUG_TRACE_VALUE = 4;
	/**
	 * Debug USER value for welmerio.
	 */
	public static final int WELMERIO_DEBUG_USER_VALUE = 6;
	/**
	 * Debug FULL value for welmerio.
	 */
	public static final int WELMERIO_DEBUG_FULL_VALUE = 8;
	/**
	 * Separator number in command.
	 */
	public static final int COMMAND_SEPARATOR_COUNT = 5;
	/**
	 * Parameter number in command.
	 */
	public static final int COMMAND_COUNT = COMMAND_SEPARATOR_COUNT + 1;
	/**
	 * Class name index in command.
	 */
	public static final int COMMAND_CLASS_NAME_INDEX = 0;
	/**
	 * Interface name index in command.
	 */
	public static final int COMMAND_INTERFACE_NAME_INDEX = 1;
	/**
	 * Function name in command.
	 */
	public static final int COMMAND_FUNCTION_NAME_INDEX = 2;
	/**
	 * Return type in command.
	 */
	public static final int COMMAND_RETURN_INDEX = 3;
	/**
	 * Parameter type in command.
	 */
	public static final int COMMAND_PARAMETER_INDEX = 4;
	/**
	 * Exception type in command.
	 */
	public static final int COMMAND_EXCEPTION_INDEX = 5;
	/**
	 * Comment string at head of line.
	 */
	public static final char COMMENT_LINE = '#';
	/**
	 * Url separator.
	 */
	public static final String OBJECT_SEPARATOR = "/";
  /**
   * Package name separator.
   */
  public static final String OBJECT_DOT_SEPARATOR = ".";

	/**
	 * ObjectSever address separator.
	 */
	public static final String ADDRESS_SEPARATOR = ".";
	/**
	 * Url query separator.
	 */
	public static final String QUERY_SEPARATOR = "&";
	/**
	 * Url option separator.
	 */
	public static final String OPTION_SEPARATOR = "?";
	/**
	 * Url query parameter separator.
	 */
	public static final String QUERY_PARAMETER_SEPARATOR = "=";
	/**
	 * Message list separator.
	 */
	public static final String MESSAGE_LIST_SEPARATOR = "=";
	/**
	 * Message separator.
	 */
	public static final String MESSAGE_SEPARATOR = " ";

	/**
	 * Suffix separator.
	 */
	public static final String SUFFIX_SEPARATOR = ".";
     /**
      * Used in service commands and in the pid path "./.pid".
      */
     public static final String DIRECTORY_SEPARATOR = "/";
	/**
	 * Class-path values are split on this fixed character.
	 */
	public static final String LIBRARY_SEPARATOR = ":";
	public static final String LINE_NUMBER_SEPARATOR = ":";
	public static final String PARAMETER_SEPARATOR = ",";
	public static final String VARIABLE_SEPARATOR = "_";
	/**
	 * Method start parenthesis tag.
	 */
	public static final String START_PARENTHESIS = "(";
	/**
	 * Method end parenthesis tag.
	 */
	public static final String END_PARENTHESIS = ")";
	/**
	 * Final tag of java IO Stream.
	 */
	public static final String END_IOSTREAM = "End I/O Stream";
	/**
	 * Item separator.
	 */
	public static final String ITEM_SEPARATOR = ",";
	/**
	 * Padding string.
	 */
	public static final String PADDING_STRING = " ";
	/**
	 * Blank character string.
	 */
	public static final String BLANK_STRING = " ";

	/**
	 * Option key.
	 */
	public static final String OPTION_KEY = "-";
	/**
	 * Message type KEY.
	 */
	public static final String FORWARD_COMMAND_KEY = "command";
	/**
	 * Message type execute.
	 */
	public static final String FORWARD_EXECUTE_KEY = "execute";
	/**
	 * Message type service.
	 */
	public static final String FORWARD_SERVICE_KEY = "service";
	/**
	 * Message type file.
	 */
	public static final String FORWARD_FILE_KEY = "file";
	/**
	* Message command delete.
	 */
	public static final String FORWARD_DELETE_COMMAND = "delete";
	/**
	* Message command execute.
	 */
	public static final String FORWARD_EXECUTE_COMMAND = "execute";
	/**
	* Message command list.
	 */
	public static final String FORWARD_LIST_COMMAND = "list";
	/**
	* Message command get file.
	 */
	public static final String FORWARD_GET_COMMAND = "get";
	/**
	* Message command service.
	 */
	public static final String FORWARD_SERVICE_COMMAND = "service";
	/**
	 * forward kill list.
	 */
	public static final String KILL_LIST = "Service thread list in ObjectServer.";
	/**
	 * kill thread name.
	 */
	public static final String KILL_THREAD_NAME = "Thread name";
	/**
	 * Message HOP.
	 */
	public static final String FORWARD_HOP_COUNT_KEY = "hop";
	/**
	 * Forward final node.
	 */
	public static final String FORWARD_TERMINAL_KEY = "terminal";
	/**
	 * Directory separator key.
	 */
	public static String directory_separator_key = OBJECT_SEPARATOR;
	/**
	 * Temporary file suffix.
	 */
	public static final String TEMP_SUFFIX = "temp";
	/**
	 * Suffix of jar.
	 */
	public static final String JAR_SUFFIX = "jar";
	/**
	 * Suffix of class.
	 */
	public static final String CLASS_SUFFIX = "class";
	/**
	 * Suffix of java.
	 */
	public static final String JAVA_SUFFIX = "java";
	/**
	 * Suffix of variable mapping information file.
	 */
    public static final String VARIABLE_SUFFIX = "var";
   /**
    * Parameter name key.
    */
    public static final String PARAMETER_NAME_KEY = "_p";
	/**
	 * ps command in UNIX.
	 */
	public static final String PROCESS_LIST = "/bin/ps" + " " + "-p";
	/**
	 * ps command in UNIX.
	 */
	public static final String PROCESS_COMMAND_LIST = "/bin/ps" + " " + "-e";
	/**
	 * execute BASH command.
	 */
	public static final String BASH_COMMAND = "/bin/bash";
	/**
	 * Parent ID tag in BASH(1).
	 */
	public static final String PARENT_ID = "echo" + " " + "$" + "PPID";
	/**
	 * Self pid file.
	 */
	public static final String PROCESS_ID = CURRENT_DIRECTORY + DIRECTORY_SEPARATOR + ".pid";
	/**
	 * java void type KEY.
	 */
	public static final String VOID_TYPE_KEY = "void";

	/**
	 * Fully qualified names compared against class names as text.
	 */
	public static final String WELMERIO_SOD_OBJECT = "welmerio.SODObject";
	public static final String WELMERIO_EOD_OBJECT = "welmerio.EODObject";
	public static final String WELMERIO_OBJECT_INPUT_MANAGER = "welmerio.ObjectInputManager";
	public static final String WELMERIO_OBJECT_OUTPUT_MANAGER = "welmerio.ObjectOutputManager";
	public static final String WELMERIO_BASE_VARIABLE = "welmerio.BaseVariable";
	public static final String WELMERIO_WRITE_VARIABLE = "welmerio.WriteVariable";
	public static final String WELMERIO_READ_VARIABLE = "welmerio.ReadVariable";
	public static final String WELMERIO_CALL_METHOD = "welmerio.CallMethod";
	public static final String WELMERIO_CALL_METHOD_INVOKE = "welmerio.CallMethodInvoke";
	public static final String WELMERIO_CALL_METHOD_TRANSFER = "welmerio.CallMethodTransfer";
	public static final String JAVA_INVOCATION_TARGET_EXCEPTION_KEY = "java.lang.reflect.InvocationTargetException";
	public static final String JAVA_IO_SERIALIZABLE_TYPE_KEY = "java.io.Serializable";
	public static final String JAVA_OUTPUTSTREAM_TYPE_KEY = "java.io.OutputStream";
  public static final String JAVA_OBJECTOUTPUTSTREAM_TYPE_KEY = "java.io.ObjectOutputStream";
  public static final String JAVA_FILEOUTPUTSTREAM_TYPE_KEY = "java.io.FileOutputStream";
  public static final String JAVA_BUFFEREDOUTPUTSTREAM_TYPE_KEY = "java.io.BufferedOutputStream";
  public static final String JAVA_BYTEARRAYOUTPUTSTREAM_TYPE_KEY = "java.io.ByteArrayOutputStream";
  public static final String JAVA_FILTEROUTPUTSTREAM_TYPE_KEY = "java.io.FilterOutputStream";
  public static final String JAVA_PIPEDOUTPUTSTREAM_TYPE_KEY = "java.io.PipedOutputStream";
  public static final String JAVA_DATAOUTPUTSTREAM_TYPE_KEY = "java.io.DataOutputStream";
  public static final String JAVA_PRINTSTREAM_TYPE_KEY = "java.io.PrintStream";
	public static final String JAVA_INPUTSTREAM_TYPE_KEY = "java.io.InputStream";
  public static final String JAVA_BYTEARRAYINPUTSTREAM_TYPE_KEY = "java.io.ByteArrayInputStream";
  public static final String JAVA_FILEINPUTSTREAM_TYPE_KEY = "java.io.FileInputStream";
  public static final String JAVA_FILTERINPUTSTREAM_TYPE_KEY = "java.io.FilterInputStream";
  public static final String JAVA_PIPEDINPUTSTREAM_TYPE_KEY = "java.io.PipedInputStream";
  public static final String JAVA_SEQUENCEINPUTSTREAM_TYPE_KEY = "java.io.SequenceInputStream";
  public static final String JAVA_OBJECTINPUTSTREAM_TYPE_KEY = "java.io.ObjectInputStream";
  public static final String JAVA_DATAINPUTSTREAM_TYPE_KEY = "java.io.DataInputStream";
  public static final String JAVA_LINENUMBERINPUTSTREAM_TYPE_KEY = "java.io.LineNumberInputStream";
  public static final String JAVA_BUFFEREDINPUTSTREAM_TYPE_KEY = "java.io.BufferedInputStream";
  public static final String JAVA_PUSHBACKINPUTSTREAM_TYPE_KEY = "java.io.PushbackInputStream";
  public static final String JAVA_STRINGBUFFERINPUTSTREAM_TYPE_KEY = "java.io.StringBufferInputStream";
	/**
	 * Ends the L form of an array class name, as in "[Ljava.lang.String;".
	 */
	public static final String SEMICOLON = ";";
	/**
	 * JVM descriptor letters used in array class names. For example, int[] is "[I" and long[] is
	 * "[J".
	 */
	public static final char ARRAY_INT					= 'I';
	public static final char ARRAY_BYTE					= 'B';
	public static final char ARRAY_LONG					= 'J';
	public static final char ARRAY_SHORT				= 'S';
	public static final char ARRAY_CHAR					= 'C';
	public static final char ARRAY_DOUBLE				= 'D';
	public static final char ARRAY_FLOAT				= 'F';
	public static final char ARRAY_BOOLEAN				= 'Z';
	public static final char ARRAY_REFERENCE				= 'L';
	/**
	 * debug properties key.
	 */
	public static final String DEBUG_NOT_FOUND_PROPERTY_FILE = "Not found properties file";
	/**
	 * debug properties key.
	 */
	public static final String DEBUG_FILE_ENTRY_IN_JAR = "file entry in jar";
	/**
	 * debug properties key.
	 */
	public static final String DEBUG_LOAD_PROPERTIES_FROM_JAR = "loadPropertiesFromJar().";
	/**
	 * debug properties key.
	 */
	public static final String DEBUG_READ_PROPERTIES_FROM_JAR = "readPropertiesFromJar().";
	/**
	 * debug properties key.
	 */
	public static final String DEBUG_READ_PROPERTY_FILE = "Call getProperty()";
	/**
	 * debug properties key.
	 */
	public static final String DEBUG_LIBRARY_PATH_KEY = "library path key";
	/**
	 * debug properties key.
	 */
	public static final String DEBUG_LIBRARY_ENTRY_KEY = "library entry";
	/**
	 * debug properties key.
	 */
	public static final String DEBUG_LIBRARIES = "libraries";
	/**
	 * debug properties key.
	 */
	public static final String DEBUG_CREATE_PROPERTIES = "create properties";
	/**
	 * debug properties key.
	 */
	public static final String DEBUG_LOAD_PROPERTIES = "load properties";
	/**
	 * debug properties key.
	 */
	public static final String DEBUG_SETUP_PROPERTIES = "setup properties";
	/**
	 * debug properties key.
	 */
	public static final String DEBUG_PROPERTIES_FILE = "debug properties";
	/**
	 * debug properties key.
	 */
	public static final String DEBUG_CURRENT_PROPERTIES = "current properties";

	/**
	 * Welmerio properties.
	 */
	private static ObjectServerProperties sproperties = null;
	/**
	 * These are shared by every instance in the JVM. loadPropertyValue fills them and
	 * getPropertyValue checks them before the table.
	 */
	private static String debugProperty = null;
	private static String tablesizeProperty = null;
	private static String timeoutProperty = null;
	private static String sleepProperty = null;
	private static String objectPortProperty = null;
	private static String requestPortProperty = null;
	private static String forwardPortProperty = null;
	private static String forwardClientsProperty = null;
	private static String retryProperty = null;
	private static String logfileProperty = null;
	private static String replyPortProperty = null;
	private static String bufferMaxProperty = null;
	private static String hostnameProperty = null;
	private static String forbiddenProperty = null;
	private static String languageProperty = null;
	/**
	 * debug level.
	 */
	private int debug = 0;
	/**
	 * log output stream.
	 */
	private LogPrintStream logStream = null;
	/**
	 * Set log stream.
	 */
	protected void setLogStream(LogPrintStream logStream) {
		this.logStream = logStream;
	}
	/**
	 * Get log stream.
	 */
	protected LogPrintStream getLogStream() {
		return logStream;
	}
	/**
	 * Set debug value.
	 */
	protected void setDebug(int debug) {
		this.debug = debug;
	}
	/**
	 * Get debug value.
	 */
	protected int getDebug() {
		return debug;
	}
	/**
	 * Set retry count.
	 * @param     count     new retry count number.
	 */
	protected void setRetryCount(int count) {
		retry_count = count;
	}
	/**
	 * Get retry count.
	 */
	protected int getRetryCount() {
		return retry_count;
	}
	/**
	 * Get message resource for ObjectServer.
	 * @return    message resource.
	 */
	public MessageResource getMessageResource() {
		// Recreated on demand, so callers never get null.
		if (message_resource == null) message_resource = new MessageResource();
		return message_resource;
	}
	/**
	 * Set message resource for ObjectServer.
	 * @param     resource     new MessageResource.
	 */
	public void setMessageResource(MessageResource resource) {
		// A null resource is ignored, so the field never becomes null through this setter.
		if (resource != null) {
			message_resource = resource;
		}
	}
	/**
	 * Set message language for ObjectServer.
	 * @param     language     new message language.
	 */
	public void setMessageLanguage(String language) {
		// A null language leaves the current setting unchanged.
		if (language == null) {
			return;
		}
		if (message_resource == null) {
			message_resource = new MessageResource();
		}
		message_resource.setLanguage(language);
	}
	/**
	 * Print trace message by LogPrintStream.
	 * @param     message     debug message.
	 */
	public void printDebugTraceMessage(String message) {
		// Trace output needs a debug level strictly above 8, so level 8 itself prints nothing.
		if (getDebug() > WELMERIO_DEBUG_FULL_VALUE) {
			if (getLogStream() != null) getLogStream().printLogln(message);
		}
	}
	/**
	 * Print stack trace in exception.
	 * @param     className     entry class name.
	 * @param     methodName     entry method name.
	 * @param     lineNumber     entry line number.
	 * @param     exception     last occurred exception.
	 */
	public void printExceptionMessage(String className,
									String methodName,
									int lineNumber,
									Exception exception) {
		if (getDebug() > WELMERIO_DEBUG_FULL_VALUE) {
			if (getLogStream() != null) {
				writeExceptionTrace(getLogStream(), getMessageResource(), exception, className, methodName, lineNumber);
			}
		}
	}
	/**
	 * Print stack trace in exception.
	 * @param     stream     PrintStream.
	 * @param     className     entry class name.
	 * @param     methodName     entry method name.
	 * @param     lineNumber     entry line number.
	 * @param     exception     last occurred exception.
	 */
	public void printExceptionMessage(LogPrintStream stream,
									String className,
									String methodName,
									int lineNumber,
									Exception exception) {
		if (getDebug() > WELMERIO_DEBUG_FULL_VALUE) {
			if (getLogStream() != null) {
				writeExceptionTrace(stream, getMessageResource(), exception, className, methodName, lineNumber);
			}
		}
	}
	/**
	 * Print stack trace in exception.
	 * @param     stream     output stream.
	 * @param     resource     message resource define in ObjectServer.
	 * @param     exception     last occurred exception.
	 * @param     className     entry class name.
	 * @param     methodName     entry method name.
	 * @param     lineNumber     entry line number.
	 */
	public void writeExceptionTrace(LogPrintStream stream,
									MessageResource resource,
									Exception exception,
									String className, String methodName, int lineNumber) {
		// Nothing is written unless all five references are non-null.
		if (  stream != null
			& resource  != null
			& exception != null
			& methodName  != null
			& className  != null ) {
			stream.printLogln(resource.getFormattedMessage("Exception",
				resource.getMessage("Exception"),
				BLANK_STRING,
				TraceMessage.getCallerMethod(exception, className, methodName, lineNumber),
				BLANK_STRING,
				exception.toString()));
		}
	}
	/**
	 * Get new exception in ObjectServer.
	 * @param     messageName     name for ObjectServer exception.
	 * @param     messageKey     message key for ObjectServer exception.
	 * @return    ObjectServerException .
	 */
	protected ObjectServerException getObjectServerException(String messageName, String messageKey) {
		return getObjectServerException(messageName, messageKey, null);
	}
	/**
	 * Get new exception in ObjectServer.
	 * @param     messageName     name for ObjectServer exception.
	 * @param     messageKey     message key for ObjectServer exception.
	 * @param     detail     additional detail, or null.
	 * @return    ObjectServerException .
	 */
	protected ObjectServerException getObjectServerException(String messageName, String messageKey, String detail) {
		// With a detail string, the detail is appended after a blank to the keyed message.
		if (detail == null) {
			return new ObjectServerException(getMessageResource().getFormattedMessage(messageName,
																getMessageResource().getMessage(messageKey)));
		} else {
			return new ObjectServerException(getMessageResource().getFormattedMessage(messageName,
																getMessageResource().getMessage(messageKey),
																BLANK_STRING,
																detail));
		}
	}
	/**
	 * Get Property value for ObjectServer.
	 * @param     key     name of the property.
	 * @return    key'name property value.
	 */
	protected String getPropertyValue(String key) {
		// Nothing is answered until getProperties has built the table, not even cached values.
		if (sproperties == null) {
			return null;
		}
		if (key == null) {
			return null;
		}
		// A cached override wins over the table. When the cache is null, lookup falls through to
		// the table.
		if (key.compareTo(WELMERIO_DEBUG_LEVEL_KEY) == 0) {
			if (debugProperty != null) return debugProperty;
		} else  if (key.compareTo(WELMERIO_TABLE_SIZE_KEY) == 0) {
			if (tablesizeProperty != null) return tablesizeProperty;
		} else  if (key.compareTo(WELMERIO_SYSTEM_FORBIDDEN_KEY) == 0) {
			if (forbiddenProperty != null) return forbiddenProperty;
		} else  if (key.compareTo(WELMERIO_SERVICE_HOSTNAME_KEY) == 0) {
			if (hostnameProperty != null) return hostnameProperty;
		} else  if (key.compareTo(WELMERIO_CONNECTION_TIMEOUT_KEY) == 0) {
			if (timeoutProperty != null) return timeoutProperty;
		} else  if (key.compareTo(WELMERIO_REQUEST_PORT_KEY) == 0) {
			if (requestPortProperty != null) return requestPortProperty;
		} else  if (key.compareTo(WELMERIO_FORWARD_CLIENTS_KEY) == 0) {
			if (forwardClientsProperty != null) return forwardClientsProperty;
		} else  if (key.compareTo(WELMERIO_RETRY_COUNT_KEY) == 0) {
			if (retryProperty != null) return retryProperty;
		} else  if (key.compareTo(WELMERIO_BUFFER_MAXIMUM_KEY) == 0) {
			if (bufferMaxProperty != null) return bufferMaxProperty;
		} else  if (key.compareTo(WELMERIO_LOG_FILE_KEY) == 0) {
			// The log file key never falls through to the table. It returns the cached value,
			// which stays null until loadPropertyValue caches a value for it.
			return logfileProperty;
		}
		return sproperties.getProperty(key);
	}
	/**
	 * Load welmerio properties.
	 * @param     propertyName     welmerio property key name.
	 */
	protected void loadPropertyValue(String propertyName) {
		if (propertyName == null) {
			return;
		}
		// These keys are never reloaded at runtime. They keep whatever value the first load gave
		// them.
		if (propertyName.compareTo(WELMERIO_BUFFER_MAXIMUM_KEY) == 0) return;
		if (propertyName.compareTo(WELMERIO_RETRY_COUNT_KEY) == 0) return;
		if (propertyName.compareTo(WELMERIO_WORK_PATH_KEY) == 0) return;
		if (propertyName.compareTo(WELMERIO_PERSISTENT_DIRECTORY_KEY) == 0) return;
		if (propertyName.compareTo(WELMERIO_REQUEST_PORT_KEY) == 0) return;
		if (propertyName.compareTo(WELMERIO_REPLY_PORT_KEY) == 0) return;
		if (propertyName.compareTo(WELMERIO_CONNECTION_TIMEOUT_KEY) == 0) return;
		if (propertyName.compareTo(WELMERIO_FORWARD_CLIENTS_KEY) == 0) return;
		if (propertyName.compareTo(WELMERIO_SERVICE_HOSTNAME_KEY) == 0) return;
		if (propertyName.compareTo(WELMERIO_PERSISTENT_DIRECTORY_KEY) == 0) return;
		// Only class-path directories are searched for welmerio/welmerio.properties here. Jars are
		// not searched.
		String propertyFileName = replace(PACKAGE_NAME, OBJECT_DOT_SEPARATOR, OBJECT_SEPARATOR) + File.separator + WELMERIO_PROPERTIES;
	    File propertyFile = null;
	    Boolean found = false;
		for (int i = 0; i < pathlist.length; i++) {
			String path = System.getProperty(pathlist[i]);
			StringTokenizer cpToken = new StringTokenizer(path, LIBRARY_SEPARATOR);
			while (cpToken.hasMoreTokens()) {
				String token = cpToken.nextToken();
				propertyFile = new File(token);
				if (!propertyFile.isDirectory()) {
					continue;
				}
				token = token + File.separator + propertyFileName;
			    propertyFile = new File(token);
			    if (propertyFile.exists()) {
					found = true;
			    	break;
				}
			}
			if (found) break;
		}
		if (propertyFile == null) {
			if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE)  &
				(getLogStream() != null)) {
				getLogStream().printLogln(getMessageResource().getFormattedMessage(DEBUG_NOT_FOUND_PROPERTY_FILE, getMessageResource().getMessage(DEBUG_NOT_FOUND_PROPERTY_FILE)));
			}
			return;
		}
	    FileInputStream pfile = null;
	    try {
	    	pfile = new FileInputStream(propertyFile);
	    } catch (Exception e) {
			printExceptionMessage(TRACE_CLASSNAME, TRACE_LOADPROPERTYVALUE, 0, e);
			return;
	    }
		if (pfile != null) {
		    Properties properties = new Properties();
			PropertyLoader stream = null;
			try {
				stream = new PropertyLoader(pfile);
			} catch (Exception ee) {
				return;
			}
	        // Reading stops at the first null key or the first parse failure. Entries after that
	        // point are lost.
	        while( true ) {
				String key = null;
				String value = null;
				try {
					key = stream.getKey();
					if (key == null) {
						break;
					}
					value = stream.getValue();
				} catch (Exception ground) {
					break;
				}
				// Entries without a value are skipped rather than stored as empty.
				if (key == null || value == null) {
					continue;
				}
	           	properties.setProperty(key, value);
	        }

			// Only an exact, case-sensitive key match is taken.
			Boolean matched = false;
			String rkey = null;
			String vstring = null;
	        Enumeration names = properties.propertyNames();
	        while(names.hasMoreElements()) {
                String key = (String) names.nextElement();
				if (key.compareTo(propertyName) == 0) {
					matched = true;
					rkey = key;
					vstring = properties.getProperty(key);
					break;
				}
			}
			// If the key is missing from the file, both the table and the caches stay unchanged.
			if (vstring == null) return;
			if (propertyName.compareTo(WELMERIO_LOG_FILE_KEY) == 0) {
				logfileProperty = vstring;
			} else if (propertyName.compareTo(WELMERIO_TABLE_SIZE_KEY) == 0) {
		    	try {
		    		// Parsed only to check it. A non-integer value is replaced by the default, for
		    		// example "abc" becomes "50" for the table size.
		    		Integer.valueOf(vstring).intValue();
		    	} catch (Exception e) {
		    		vstring = WELMERIO_SIZE_VALUE;
		    	}
		    	tablesizeProperty = vstring;
			} else if (propertyName.compareTo(WELMERIO_DEBUG_LEVEL_KEY) == 0) {
		    	try {
		    		Integer.valueOf(vstring).intValue();
		    	} catch (Exception e) {
		    		vstring = WELMERIO_DEBUG_LEVEL_VALUE;
		    	}
		    	debugProperty = vstring;
			} else if (propertyName.compareTo(WELMERIO_CONNECTION_TIMEOUT_KEY) == 0) {
		    	try {
		    		Integer.valueOf(vstring).intValue();
		    	} catch (Exception e) {
		    		vstring = CONNECTION_TIMEOUT_VALUE;
		    	}
				timeoutProperty = vstring;
			}
			if (vstring != null) {
				// The table is rebuilt as a new object rather than changed in place. Code still
				// holding the old table keeps seeing the old values.
				Properties oproperties = sproperties;
				sproperties = new ObjectServerProperties();
				sproperties.setMessageResource(getMessageResource());
				names = oproperties.propertyNames();
				while(names.hasMoreElements()) {
					String key = (String) names.nextElement();
					// Only a key already present in the old table gets the new value. A key
					// missing there is not added by this copy.
					if (matched) {
						if (key.compareTo(rkey) == 0) {
							sproperties.setProperty(rkey, vstring);
							continue;
						}
					}
					String value = oproperties.getProperty(key);
					sproperties.setProperty(key, value);
				}
			}
		}
	}
	/**
	 * Check whether the process recorded in the pid file is still running;
	 * if not, record the parent process id of this process in the pid file.
	 * @param     commandMessage     command string.
	 * @return     false, if the recorded process is still running, otherwise true.
	 */
	protected boolean checkProcessState(String commandMessage) throws Exception {
		File pidFile = new File(PROCESS_ID);
		Runtime runtime = Runtime.getRuntime();
	    if (commandMessage == null) {
	    	throw new ObjectServerException(message_resource.getFormattedMessage("Command name in checkProcessState().", message_resource.getMessage("Command name in checkProcessState().")));
	    }
	    // Without a pid file, no running-process check is made. The current id is just recorded.
	    if (pidFile.exists()) {
			FileInputStream pfile = null;
			DataInputStream pstream = null;
			String pid = null;
		    try {
		    	pfile = new FileInputStream(pidFile);
				pstream = new DataInputStream(pfile);
				pid = null;
		    } catch (Exception e) {
				throw new ObjectServerException(message_resource.getFormattedMessage("Open error exception", message_resource.getMessage("Open error exception"), BLANK_STRING, PROCESS_ID));
		    }
			try {
		    	// A read failure leaves pid null. The file is then treated as stale and
		    	// overwritten below.
		    	pid = pstream.readLine();
			} catch (Exception ffe) {
			}
			if (pid != null) {
				if (pid.length() != 0) {
				    try {
				    	// reject a non-numeric pid before passing it to ps
				    	Integer.valueOf(pid).intValue();
						// "ps -p <pid>" prints a header line and then one line per matching
						// process. The first line is skipped as the header.
						Process result = runtime.exec(PROCESS_LIST + BLANK_STRING + pid);
						DataInputStream out = new DataInputStream(result.getInputStream());
					    String line = null;
					    line = out.readLine();
					    if (line != null) {
					    	line = out.readLine();
							// After trimming the padding ps adds, a live process line begins with
							// its pid. Only then is the recorded process treated as still running.
							if (line != null &&
								line.trim().indexOf(pid) == 0) {
								return false;
							}
						}
				    } catch (Exception exep) {
						printExceptionMessage(TRACE_CLASSNAME, TRACE_CHECKPROCESSSTATE, 0, exep);
						throw new ObjectServerException(getMessageResource().getFormattedMessage("Internal error exception", getMessageResource().getMessage("Internal error exception")));
				    }
				}
			}
		}
		String service = null;
		try {
			// A child shell prints $PPID, which is the id of the process that started it. That id
			// is what gets recorded.
			Process result = runtime.exec(BASH_COMMAND);
			PrintStream out = new PrintStream(result.getOutputStream());
			out.println(PARENT_ID);
			// Closing the shell's input gives it end-of-file, so it exits after the single echo.
			// Without this, waitFor below would never return.
			out.close();
			try {
				// The output is one short line, so waiting for exit before reading cannot block on
				// a full pipe.
				result.waitFor();
			} catch (Exception er) {
				printExceptionMessage(TRACE_CLASSNAME, TRACE_CHECKPROCESSSTATE, 0, er);
			}
			DataInputStream in = new DataInputStream(result.getInputStream());
			service = null;
			service = in.readLine();
		} catch (Exception exep) {
			service = null;
	    	printExceptionMessage(TRACE_CLASSNAME, TRACE_CHECKPROCESSSTATE, 0, exep);
		}
		try {
			// The pid file is rewritten from scratch, not appended to. If this write fails, the
			// file is deleted so no half-written pid stays behind.
			FileOutputStream fout = new FileOutputStream(pidFile);
			PrintStream out = new PrintStream(fout);
			out.println(service);
			out.close();
		} catch (Exception ex) {
			pidFile.delete();
	    	printExceptionMessage(TRACE_CLASSNAME, TRACE_CHECKPROCESSSTATE, 0, ex);
	    	throw new ObjectServerException(getMessageResource().getFormattedMessage("Internal error exception", getMessageResource().getMessage("Internal error exception")));
		}
		return true;
	}

	/**
	 * Get welmerio properties from file.
	 */
	protected void getProperties() {
		boolean found = false;
		// A -D debug level is applied before any file is read, so the loading below can already be
		// traced.
		String value = System.getProperties().getProperty(WELMERIO_DEBUG_LEVEL_KEY);
		if (value != null) {
			try {
				setDebug(Integer.valueOf(value).intValue());
			} catch (Exception e) {
				printExceptionMessage(TRACE_CLASSNAME, TRACE_GETPROPERTIES, 0, e);
			}
			// welmerio.log.file is taken from system properties only when a debug level was also
			// given.
			value = System.getProperties().getProperty(WELMERIO_LOG_FILE_KEY);
			setupLogFile(value);
			if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE) &
				(getLogStream() != null)) {
				getLogStream().printLogln(getMessageResource().getFormattedMessage("Debug Value", getMessageResource().getMessage("Debug Value"), String.valueOf(debug)));
			}
		}

		File propertyFile = null;
		value = getClass().getPackage().getName();
		value = PACKAGE_NAME;
		// The path is relative, so it is first looked up from the process working directory.
		try {
			String fileName = value + File.separator + WELMERIO_PROPERTIES;
			propertyFile = new File(fileName);
			if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE) &
				(getLogStream() != null)) {
				getLogStream().printLogln(getMessageResource().getFormattedMessage("Properties file", getMessageResource().getMessage("Properties file"), BLANK_STRING, fileName, BLANK_STRING, String.valueOf(propertyFile.exists())));
			}
		} catch (Exception e) {
			printExceptionMessage(TRACE_CLASSNAME, TRACE_GETPROPERTIES, 0, e);
			propertyFile = null;
		}
		if ((propertyFile == null) || (!propertyFile.exists())) {
			for (int i = 0; i < pathlist.length;  i++) {
				String path = System.getProperty(pathlist[i]);
				if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE)  &
					(getLogStream() != null)) {
					getLogStream().printLogln(getMessageResource().getFormattedMessage("library path", getMessageResource().getMessage("library path"), pathlist[i]));
				}
				StringTokenizer cpToken = new StringTokenizer(path, LIBRARY_SEPARATOR);
				while (cpToken.hasMoreTokens()) {
					String token = cpToken.nextToken();
					if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE)  &
						(getLogStream() != null)) {
						getLogStream().printLogln(getMessageResource().getFormattedMessage(DEBUG_LIBRARY_ENTRY_KEY, getMessageResource().getMessage(DEBUG_LIBRARY_ENTRY_KEY), DEBUG_LIBRARIES, BLANK_STRING, token));
					}
					propertyFile = new File(token);
					// Non-directory class-path entries are used only if the text after their last
					// "." is exactly "jar". For example, "x.JAR" and entries with no "." are
					// skipped.
					if (!propertyFile.isDirectory()) {
						int pos = token.lastIndexOf(SUFFIX_SEPARATOR);
						if (pos >= 0) {
							if (token.substring(pos + 1).compareTo(JAR_SUFFIX) == 0) {
								if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE)  &
									(getLogStream() != null)) {
									getLogStream().printLogln(getMessageResource().getFormattedMessage("Jar Name", getMessageResource().getMessage("Jar Name"), token));
								}
							} else {
								continue;
							}
						} else {
							continue;
						}
						try {
							// The shared table is created before the first jar so that jar
							// contents merge into one table.
							if (sproperties == null) {
								sproperties = new ObjectServerProperties();
								sproperties.setMessageResource(getMessageResource());
								if ((getDebug() > 0) ) {
									sproperties.setDebug(getDebug(), getLogStream());
								}
							}
							// A failing jar is logged and the scan moves on to the next entry.
							loadPropertyFromJar(token);
						} catch (Exception be) {
							printExceptionMessage(TRACE_CLASSNAME, TRACE_GETPROPERTIES, 0, be);
						}
					} else {
						// The first class-path directory holding welmerio/welmerio.properties ends
						// the whole scan.
						token = token + File.separator + PACKAGE_NAME + File.separator + WELMERIO_PROPERTIES;
						propertyFile = new File(token);
						if (propertyFile.exists()) {
							found = true;
							break;
						}
					}
				}
				if (found) break;
			}
			if (!found) propertyFile = null;
		}
		if ((propertyFile != null) && (propertyFile.exists())) {
			ObjectServerProperties tmpProperties = new ObjectServerProperties();
			tmpProperties.setMessageResource(getMessageResource());
		    FileInputStream pfile = null;
		    try {
		    	pfile = new FileInputStream(propertyFile);
		    } catch (Exception e) {
				printExceptionMessage(TRACE_CLASSNAME, TRACE_GETPROPERTIES, 0, e);
				return;
		    }
			if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE) &
				(getLogStream() != null)) {
				getLogStream().printLogln(message_resource.getFormattedMessage("Properties file", message_resource.getMessage("Properties file"), BLANK_STRING, propertyFile.getPath()));
			}
			if (pfile != null) {
				try {
					if ((getDebug() > 0) ) {
						tmpProperties.setDebug(getDebug(), logStream);
					}
					tmpProperties.setProperties(pfile);
					// A file found on disk replaces the whole table, including anything merged
					// from jars earlier in the scan. If setProperties throws, the previous table
					// stays.
					sproperties = tmpProperties;
					if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE) &
						(getLogStream() != null)) {
						getLogStream().printLogln(message_resource.getFormattedMessage("End", message_resource.getMessage("End"), BLANK_STRING, DEBUG_LOAD_PROPERTIES));
					}
				} catch (Exception e) {
					printExceptionMessage(TRACE_CLASSNAME, TRACE_GETPROPERTIES, 0, e);
				}
			}
		} else {
			try {
				// When no file is found, a fresh table built by setProperties(null) replaces the
				// shared one.
				sproperties = new ObjectServerProperties();
				sproperties.setMessageResource(getMessageResource());
				if ((getDebug() > 0) ) {
					sproperties.setDebug(getDebug(), logStream);
				}
				sproperties.setProperties(null);
				if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE) &
					(getLogStream() != null)) {
					getLogStream().printLogln(DEBUG_SETUP_PROPERTIES);
				}
			} catch (Exception e) {
				printExceptionMessage(TRACE_CLASSNAME, TRACE_GETPROPERTIES, 0, e);
			}
		}
	}
	/**
	 * Read an object, retrying on socket read timeouts.
	 * @return    return new Object by readObject().
	 */
	protected Object retryReadObject(ObjectInputStream oinput) throws Exception {
		if (oinput == null)  {
        	throw new ObjectServerException(message_resource.getFormattedMessage("ObjectInputStream is null in retryReadObject().", message_resource.getMessage("ObjectInputStream is null in retryReadObject().")));
		}
		Object result = null;
		int count = 0;
		// Uses the static RETRY_NUMBER, not this instance's retry_count.
		while (count < RETRY_NUMBER) {
			try {
				result = oinput.readObject();
				// An Exception object received from the peer is thrown here as if raised locally.
				// The catch below then logs it and rethrows it. A received SocketTimeoutException
				// counts as a timeout instead.
				if (result instanceof ObjectServerException ||
					result instanceof Exception) {
					throw (Exception) result;
				}
				break;
			} catch (Exception e) {
				result = null;
				// Only read timeouts are retried. Every other failure is logged and rethrown at
				// once.
				if (e instanceof SocketTimeoutException) {
					count++;
					continue;
				}
				printExceptionMessage(TRACE_CLASSNAME, TRACE_RETRYREADOBJECT, 0, e);
				throw e;
			}
		}
		// The loop ends either by a successful read or by RETRY_NUMBER timeouts in a row. Reaching
		// the limit therefore means every attempt timed out.
		if (count >= RETRY_NUMBER) {
        	throw new ObjectServerException(message_resource.getFormattedMessage(READ_TIMEOUT_EXCEPTION, message_resource.getMessage(READ_TIMEOUT_EXCEPTION)));
		}
		return result;
	}
	/**
	 * Setup LogPrintStream.
	 * @param     filename     write filename by LogPrintStream.
	 */
	protected LogPrintStream setupLogFile(String filename) {
		FileOutputStream fout = null;
		Boolean printed = false;
		try {
	 		// A null or empty name keeps the current stream. A stdout stream is created only when
	 		// debug is above 8, and otherwise the result may be null.
	 		if (filename == null || filename.length() == 0) {
	 			if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE)  )  {
					if (logStream == null) {
						logStream = new LogPrintStream(System.out);
					}
		  			logStream.printLogln(message_resource.getFormattedMessage("log", message_resource.getMessage("log"), message_resource.getMessage("\003"), BLANK_STRING, "null"));
				}
				return logStream;
	 		}
			// Names are matched without regard to case, so "TTY" and "Console" also select these
			// outputs.
			if (filename.toLowerCase().compareTo(WELMERIO_LOG_FILE_TTY_VALUE) == 0) {
				if (logStream == null) {
					logStream = new LogPrintStream(System.out);
					if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE)  )  {
						logStream.printLogln(message_resource.getFormattedMessage("log", message_resource.getMessage("log"), filename));
						logStream.printLogln(message_resource.getFormattedMessage("log", message_resource.getMessage("log"), "log switch to " + WELMERIO_LOG_FILE_TTY_VALUE));
					}
				} else {
					if (logStream.equals(System.out)) {
						;
					} else {
						if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE)  )  {
							logStream.printLogln(message_resource.getFormattedMessage("log", message_resource.getMessage("log"), filename));
							logStream.printLogln(message_resource.getFormattedMessage("log", message_resource.getMessage("log"), "log switch to " + WELMERIO_LOG_FILE_TTY_VALUE));
						}
						logStream = new LogPrintStream(System.out);
					}
				}
			} else if (filename.toLowerCase().compareTo(WELMERIO_LOG_FILE_CONSOLE_VALUE) == 0) {
				// A backslash separator means a DOS-style system, where the console device path
				// does not apply.
				if (String.valueOf(File.separatorChar).compareTo(DOS_DIRECTORY_SEPARATOR) == 0) {
					logStream = new LogPrintStream(System.out);
				} else {
					File console = new File(CONSOLE_DEVICE_PATH);
					if (console.exists()) {
						logStream = new LogPrintStream(CONSOLE_DEVICE_PATH);
					} else {
						logStream = new LogPrintStream(System.out);
					}
				}
			} else {
				String workPath = filename;
				if (filename.length() > 0) {
					// A name not starting with the separator is placed under welmerio.work.path.
					// For example, "srv.log" under "/opt/wm" becomes "/opt/wm/srv.log".
					if (filename.charAt(0) != File.separatorChar) {
						// During the first getProperties call the table is not loaded yet, so this
						// is null and the name stays relative to the working directory.
						workPath = getPropertyValue(WELMERIO_WORK_PATH_KEY);
						if (workPath != null && workPath.length() > 0) workPath = workPath.concat(File.separator + filename);
					}
				}
			    File logFile = new File(workPath);
			    if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE)  )  {
			    	printed = false;
					if (logStream == null) {
						Date date = new Date();
						System.out.println(date.toLocaleString() + message_resource.getMessage("log") + logFile.toString());
						printed = true;
					} else if (logStream.equals(System.out)) {
						Date date = new Date();
						System.out.println(date.toLocaleString() + message_resource.getMessage("log") + logFile.toString());
						printed = true;
					}
				}
				// The log file must already exist. It is opened for append and is never created.
				if (logFile.exists()) {
					fout = new FileOutputStream(workPath,true);
					logStream = new LogPrintStream(fout);
					if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE)  &&(printed))  {
				  		logStream.printLogln(message_resource.getMessage("log"), logStream.toString());
				  		printed = false;
				  	}
			    } else {
					// A missing file sends logging to stdout, not to an error.
					logStream = new LogPrintStream(System.out);
			    }
			}
		} catch (Exception e) {
			// Any failure still leaves a usable stream, falling back to stdout.
			if (logStream == null) {
				logStream = new LogPrintStream(System.out);
			}
			if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE)  &
				(logStream != null)) {
				writeExceptionTrace(logStream, getMessageResource(), e, TRACE_CLASSNAME, TRACE_SETUPLOGFILE, 0);
			}
			if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE)  ) {
				logStream.printLogln(message_resource.getFormattedMessage("log", message_resource.getMessage("log"), MESSAGE_SEPARATOR,DEBUG_READ_PROPERTY_FILE));
			}
		}
		return logStream;
	}
	/**
	 * Read welmerio properties from the jars in the class path.
	 * @param     jarName     jar name; nothing is read if null.
	 */
	public void readPropertyFromJar(String jarName) throws Exception {
		if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE)) {
			logStream.printLogln(message_resource.getFormattedMessage("Execute", message_resource.getMessage("Execute"), " ", DEBUG_READ_PROPERTIES_FROM_JAR ,message_resource.getMessage("\001")));
		}
		if (jarName == null) {
			return;
		}
        // Only a null jarName stops the scan. Otherwise every class-path entry whose name contains
        // "jar" is loaded, in class-path order.
        String propertyEntry = PACKAGE_NAME + File.separator + WELMERIO_PROPERTIES;
		for (int i = 0; i < pathlist.length; i++) {
			String path = System.getProperty(pathlist[i]);
			if (path != null) {
				if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE)) {
					logStream.printLogln(message_resource.getFormattedMessage(DEBUG_READ_PROPERTIES_FROM_JAR ,message_resource.getMessage(DEBUG_READ_PROPERTIES_FROM_JAR), " ", pathlist[i]));
				}
				StringTokenizer cpToken = new StringTokenizer(path, LIBRARY_SEPARATOR);
				while (cpToken.hasMoreTokens()) {
					String token = cpToken.nextToken();
					int start = token.lastIndexOf(JAR_SUFFIX);
					if (start < 0) {
						continue;
					}
					token.substring(token.lastIndexOf(File.separator) + 1);
					loadPropertyFromJar(token);
				}
			}
		}
	}
	/**
	 * Get welmerio properties from jar.
	 * @param     path     jar path name.
	 */
	private void loadPropertyFromJar(String path) throws Exception {
		if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE)) {
			logStream.printLogln(message_resource.getFormattedMessage("Execute", message_resource.getMessage("Execute"), " ", DEBUG_LOAD_PROPERTIES_FROM_JAR ,message_resource.getMessage("\001")));
		}
		if (path == null) {
			return;
		}
		if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE)) {
			logStream.printLogln(message_resource.getFormattedMessage("Jar Name", message_resource.getMessage("Jar Name"), " ", path));
		}
        // Zip entry names always use "/", so the platform separator is not used for this name.
        String propertyEntry = PACKAGE_NAME + directory_separator_key + WELMERIO_PROPERTIES;
        byte[] buffer = new byte[BUFFER_SIZE];
        ByteArrayOutputStream touts = new ByteArrayOutputStream();
        JarInputStream jfile = null;
        ZipEntry zipEntry = null;
        try {
            FileInputStream infile = new FileInputStream(path);
	        jfile = new JarInputStream(infile);
	    } catch (Exception e) {
			printExceptionMessage(TRACE_CLASSNAME, TRACE_LOADPROPERTYFROMJAR, 0, e);
			return;
	    }
		while(true) {
			zipEntry = jfile.getNextEntry();
			if (zipEntry == null) {
				break;
			}
			// The entry is accepted either under the welmerio directory or at the jar root. The
			// first match is read and the scan ends.
			if (zipEntry.getName().compareTo(propertyEntry) == 0 || zipEntry.getName().compareTo(WELMERIO_PROPERTIES) == 0) {
				if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE)) {
					logStream.printLogln(message_resource.getFormattedMessage("Entry Name", message_resource.getMessage("Entry Name"), " ", zipEntry.getName(), " ", propertyEntry));
				}
				while(true) {
					int count = 0;
					try {
						// A read failure keeps the bytes read so far, and those bytes are then
						// loaded.
						count = jfile.read(buffer, 0, BUFFER_SIZE);
					} catch (Exception e) {
						printExceptionMessage(TRACE_CLASSNAME, TRACE_LOADPROPERTYFROMJAR, 0, e);
						break;
					}
					if (count == -1)break;
					touts.write(buffer, 0, count);
				}
			    break;
			}
			if (touts.size() > 0) {
			    break;
			}
		}
		// A jar without a properties entry changes nothing.
		if (touts.size() == 0) {
			return;
		}
		byte[] buf = touts.toByteArray();
		try {
			ByteArrayInputStream pfile = new ByteArrayInputStream(buf);
			DataInputStream pprop = new DataInputStream(pfile);
			if (sproperties == null) {
				sproperties = new ObjectServerProperties();
				sproperties.setMessageResource(getMessageResource());
				if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE) &
					(getLogStream() != null)) {
					getLogStream().printLogln(getMessageResource().getFormattedMessage("End", getMessageResource().getMessage("End"), BLANK_STRING, DEBUG_CREATE_PROPERTIES, BLANK_STRING, sproperties.toString()));
				}
			}
			// The jar contents merge into the existing shared table rather than replacing it.
			sproperties.loadSpecificProperties(pprop ,true);
			if ((getDebug() > WELMERIO_DEBUG_FULL_VALUE)) {
				logStream.printLogln(message_resource.getFormattedMessage("End", message_resource.getMessage("End"), BLANK_STRING, DEBUG_LOAD_PROPERTIES));
			}
		} catch (Exception e) {
			printExceptionMessage(TRACE_CLASSNAME, TRACE_LOADPROPERTYFROMJAR, 0, e);
			// Load failures are rethrown, unlike open failures, which return quietly.
			throw e;
		}
		return;
	}

	/**
	 * Parse welmerio service command.
	 * @param     commandLine     service command.
	 * @param     index     value index of service command.
	 */
	public String getServiceCommandElement(String commandLine, int index) throws Exception {
        // Commands are fields split on "/". StringTokenizer drops empty fields between two
        // separators, so "//" is first rewritten to "/ /" so the empty field survives as a
        // one-blank token. For example, "C/I/m/R//E" becomes "C/I/m/R/ /E", which yields six
        // fields with field 4 empty.
        String serve = replace(commandLine, "//", "/ /");
        // commandLine must hold at least one character. An empty string throws from charAt(-1),
        // and null fails here because replace returns it unchanged.
        String last = String.valueOf(serve.charAt(serve.length() - 1));
        // A trailing separator gets a blank appended so the last empty field is still counted. For
        // example, "C/I/m/" becomes "C/I/m/ ", which gives four fields with field 3 empty. A
        // leading separator is still skipped by the tokenizer, so "/C/I" gives only two fields.
        if (last.compareTo(DIRECTORY_SEPARATOR) == 0) serve = serve.concat(" ");
		StringTokenizer token = new StringTokenizer(serve, OBJECT_SEPARATOR);
		int num = token.countTokens();
		String[] name = new String[num];
		int i = 0;
		while (token.hasMoreTokens()) {
			name[i] = token.nextToken();
			// Blank placeholder fields come back as null, never as " ". Callers must expect null
			// for an empty field.
			if (name[i].compareTo(BLANK_STRING) == 0) {
				name[i] = null;
			}
			i++;
		}
		// An index at or past the field count throws a plain Exception, not an
		// ObjectServerException.
		if (i <= index) {
			throw new Exception("Parameter error exception");
		}
		return name[index];
	}
	/**
	 * Get number of welmerio service command.
	 * @param     commandLine     service command.
	 */
	public int getServiceCommandCount(String commandLine) throws Exception {
        // Splits exactly like getServiceCommandElement, so this count and the valid indexes there
        // always agree.
        String serve = replace(commandLine, "//", "/ /");
        String last = String.valueOf(serve.charAt(serve.length() - 1));
        if (last.compareTo(DIRECTORY_SEPARATOR) == 0) serve = serve.concat(" ");
		StringTokenizer token = new StringTokenizer(serve, OBJECT_SEPARATOR);
		int num = token.countTokens();
		String[] name = new String[num];
		int i = 0;
		while (token.hasMoreTokens()) {
			name[i] = token.nextToken();
			if (name[i].compareTo(BLANK_STRING) == 0) {
				name[i] = null;
			}
			i++;
		}
		// Empty fields are included in the count. For example, "C/I/m/R//E" gives 6, which equals
		// COMMAND_COUNT.
		return i;
	}
	public String getServiceCommandClass(String commandLine) throws Exception {
		try {
			return getServiceCommandElement(commandLine, COMMAND_CLASS_NAME_INDEX);
		} catch (Exception exp) {
			throw exp;
		}
	}
	public String getServiceCommandInterface(String commandLine) throws Exception {
		try {
			return getServiceCommandElement(commandLine, COMMAND_INTERFACE_NAME_INDEX);
		} catch (Exception exp) {
			throw exp;
		}
	}
	public String getServiceCommandMethod(String commandLine) throws Exception {
		try {
			return getServiceCommandElement(commandLine, COMMAND_FUNCTION_NAME_INDEX);
		} catch (Exception exp) {
			throw exp;
		}
	}
	public String getServiceCommandParameter(String commandLine) throws Exception {
		try {
			return getServiceCommandElement(commandLine, 3);
		} catch (Exception exp) {
			throw exp;
		}
	}
	public String getServiceCommandReturn(String commandLine) throws Exception {
		try {
			return getServiceCommandElement(commandLine, 4);
		} catch (Exception exp) {
			throw exp;
		}
	}
	public String getServiceCommandException(String commandLine) throws Exception {
		try {
			return getServiceCommandElement(commandLine, COMMAND_EXCEPTION_INDEX);
		} catch (Exception exp) {
			throw exp;
		}
	}
	/**
	 * Replace key string in URL.
	 * @param     value     string buffer to manipulate.
	 * @param     key     string key to replace.
	 * @param     newkey     new replace string.
	 */
	public static String replace(String value, String key, String newkey) {
		// If any argument is null, the value comes back unchanged. Callers relying on a rewrite
		// must pass non-null strings.
		if ((value == null)||(key == null)||(newkey == null)) return value;
		String string = value;
		// The loop runs once per character of the original value. Each pass rewrites the first
		// match at or after that position in the current string. For example, "a///b" becomes "a/
		// //b" and then "a/ / /b".
		for (int count = 0; count < value.length(); count++) {
			int index = string.indexOf(key, count);
			if (index < 0) continue;
			string = string.substring(0, index) + newkey + string.substring(index + key.length());
		}
		return string;
	}
	/**
	 * Get query parameter value Handler.
	 * @param     value     query string.
	 * @param     parameter     parameter name to look up.
	 */
	public static String getQueryParameter(String value, String parameter) throws Exception {
		// Returns null if either argument is null or the parameter is absent.
		if ((value == null)||(parameter == null)) return null;
		String query = null;
		String string = value;
		// The name match ignores case. Only the value after "=" is returned, and it keeps its
		// original case. For example, ("a=1&HOP=3", "hop") gives "3".
		int index =
			string.toUpperCase().indexOf(parameter.toUpperCase() + QUERY_PARAMETER_SEPARATOR);
		if (index >= 0) {
			query = string.substring(index + parameter.length() + QUERY_PARAMETER_SEPARATOR.length());
			// The value ends at the next "&" or at the end of the string. "hop=&x=1" gives an
			// empty string, not null.
			index = query.indexOf(QUERY_SEPARATOR);
			if (index >= 0) {
				query = query.substring(0, index);
			}
		}
		return query;
	}
	/**
	 * Get parse trace information in stack trace.
	 * @param     exception     trace object.
	 */
	protected String getCallerMethod(Exception exception) {
		if ((exception == null)||(exception.getStackTrace() == null)) return new String(EMPTY_MESSAGE);
		int len = exception.getStackTrace().length;
		for (int count = 0; count < len; count++) {
			// Takes the first frame whose class name starts with the runtime class name. This
			// includes its nested classes, such as X$1.
			if (exception.getStackTrace()[count].getClassName().indexOf(getClass().getName()) == 0) {
				 // For example, this gives "welmerio.X.run(X.java:42)". When no frame matches, the
				 // result is an empty string.
				 return exception.getStackTrace()[count].getClassName() +
																				SUFFIX_SEPARATOR +
																				exception.getStackTrace()[count].getMethodName() +
																				START_PARENTHESIS +
																				exception.getStackTrace()[count].getFileName() +
																				LINE_NUMBER_SEPARATOR +
																				String.valueOf(exception.getStackTrace()[count].getLineNumber()) +
																				END_PARENTHESIS;
			}
		}
		return new String(EMPTY_MESSAGE);
	}
        /**
	 * Judge java outputstream.
	 * @param     name     java outputstream class name.
	 * @return     boolean true, if name is java outputstream, otherwise false.
	 */
	public static boolean isOutputStream(String name) {
		// These are exact class-name matches. A subclass name not listed here gives false.
		if (   (name != null)
			&&((name.compareTo(JAVA_PRINTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_PIPEDOUTPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_BUFFEREDOUTPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_BYTEARRAYOUTPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_FILTEROUTPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_FILEOUTPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_DATAOUTPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_OBJECTOUTPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_OUTPUTSTREAM_TYPE_KEY) == 0))
			){
			return true;
		}
		return false;
	}
        /**
	 * Judge java sequence inputstream.
	 * @param     name     java sequence inputstream class name.
	 * @return     boolean true, if name is java sequence inputstream, otherwise false.
	 */
	public static boolean isSequenceInputStream(String name) {
		if (   (name != null)
			&&(name.compareTo(JAVA_SEQUENCEINPUTSTREAM_TYPE_KEY) == 0)
			){
			return true;
		}
		return false;
	}
        /**
	 * Judge java inputstream.
	 * @param     name     java inputstream class name.
	 * @return     boolean true, if name is java inputstream, otherwise false.
	 */
	public static boolean isInputStream(String name) {
		// SequenceInputStream also counts here. Callers that need to tell it apart must call
		// isSequenceInputStream.
		if (   (name != null)
			&&((name.compareTo(JAVA_INPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_BYTEARRAYINPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_SEQUENCEINPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_PIPEDINPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_BUFFEREDINPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_OBJECTINPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_DATAINPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_FILTERINPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_LINENUMBERINPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_PUSHBACKINPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_STRINGBUFFERINPUTSTREAM_TYPE_KEY) == 0)
			|| (name.compareTo(JAVA_FILEINPUTSTREAM_TYPE_KEY) == 0))
			){
			return true;
		}
		return false;
	}
        /**
	 * Judge java variable object.
	 * @param     name     java variable object name.
	 * @return     boolean true, if name is java variable object, otherwise false.
	 */
	public static boolean isObjectVariable(String name) {
		// Only boxed primitive names and String match. Primitive names such as "int" do not.
		if (  (name != null)
			&&((name.compareTo(Integer.class.getName()) == 0)
			|| (name.compareTo(Long.class.getName()) == 0)
			|| (name.compareTo(Float.class.getName()) == 0)
			|| (name.compareTo(Double.class.getName()) == 0)
			|| (name.compareTo(Byte.class.getName()) == 0)
			|| (name.compareTo(Short.class.getName()) == 0)
			|| (name.compareTo(Boolean.class.getName()) == 0)
			|| (name.compareTo(Character.class.getName()) == 0)
			|| (name.compareTo(String.class.getName()) == 0))
			){
			return true;
		}
		return false;
	}
	public static final String READ_PARAMETER						= "Read Parameter";
	public static final String WRITE_PARAMETER						= "Write Parameter";
	public static final String EXTRACT_PARAMETER						= "Extract Parameter";
	public static final String TRACE_CLASSNAME					= "welmerio.ObjectServerHeader";
	public static final String TRACE_GETPROPERTIES					= "getProperties";
	public static final String TRACE_RETRYREADOBJECT					= "retryReadObject";
	public static final String TRACE_LOADPROPERTYVALUE				= "loadPropertyValue";
	public static final String TRACE_LOADPROPERTYFROMJAR				= "loadPropertyFromJar";
	public static final String TRACE_SETUPLOGFILE					= "setupLogFile";
	public static final String TRACE_CHECKPROCESSSTATE					= "checkProcessState";
	public static final int sleep_interval = 1000;
	public static final int LOCK_SLEEP = 1000;
	/**
	 * These have the same numbers as CONNECTION_TIMEOUT_VALUE and EXECUTION_WAITTIME_VALUE. The
	 * values are separate, so changing one does not change the other.
	 */
	public static int timeout = 3000;
	public static int execution_waittime = 10000;

}
