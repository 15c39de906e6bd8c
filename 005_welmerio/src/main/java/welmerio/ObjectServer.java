package welmerio;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;

/**
 * ObjectServerの実体をインプリメントするためのクラス
 *
 **/

public class ObjectServer extends ObjectServerHeader {

    /** サービス登録テーブル格納用 */
    static public int welmerio_size;
    static public int welmerio_inc = 0;
    static public int welmerio_number = 0;

    static public String[] welmerio_2;

    /** バージョン情報格納用 */
    public static final String VERSION_INFORMATION = "2.1";

    /** コマンド引数判定用 */
    public static final String VOPTION = "-v";
    public static final String HOPTION = "-h";

    /** テンポラリ用ディレクトリ格納用 */
    public final String TEMPORARY_DIRECTORY_NAME = "tmp";

    /** Jarファイル格納ディレクトリパス */
    public static String persistent_path = null;
    public static String jar_path = null;

    /** サービス登録テーブル格納ファイル */
    public static String objfile = null;

    /** 最大再試行回数格納用 */
    public static int RETRY_NUMBER = 3;       // Retry count from PropertyFile.
    public static int BUFFER_MAXIMUM = 1000;  // Default buffer size length.
    public static int BUFFER_SIZE = 4096;     // Jar file writing buffer. not set by welmerio.properties

    /** 最初に起動するスレッドラインを示す */
    public static Thread register_thread = null;

    public static final String OBJECT_CLASS = "Object"; // Parameter name for Object

    public static final String STRING_CLASS = "String"; // Parameter name for String

    /** ロックファイル(多重起動防止) */
    public static final String LOCK_FILE = "./.lock";
    public File flock = new File(LOCK_FILE);

    public static final String PROCESS_ID = "./.pid";

    /** debug with object function **/
    public static final String DEBUG_FUNCTION_SUFFIX = "DEBUG";

    public final String ERROR_MESSAGE1 = "Templary Output File Error";
    public final String ERROR_MESSAGE2 = "";

    public final String ERROR_SERVER_RUNNING = "WelmeRio is running.";
    public static final String MKDIR_ERROR = "mkdirs method failed.";

    public static final String BLANK_MESSAGE = " ";

    /** 正常終了用 */
    public static final String NORMAL_END_MESSAGE = "Normal end";

    /** プロセス生存チェック用 */
    public static final String PROCESS_LIST = "/bin/ps -p";
    public static final String PROCESS_COMMAND_LIST = "/bin/ps -e";

    public final String PERSISTENT_DIRECTORY_ERROR = "Persistent directory configuration error";

    /** クライアント側オブジェクト削除用に使用
     * 削除されたライブラリの箇所に設定される
     */
    public final String DONOT_OPERATE_ENTRY = "NOP";

    /**
     * デバック出力レベル
     *
     */
    public static int debug = 0;

    /**
     *  JARファイルアップロード分割単位
     */
    public static int maximum = BUFFER_MAXIMUM;

    /**
     *
     * デバック用文字列表記
     *
     */
    // Command option usage line
    public static final String USAGE_LINE = "[-v | -h]";
    public static final String COMMAND_NAME = "ObjectServer";
    public static final String COMMAND_SPACE = "            ";
    // Messages for switching standard output stream.
    public static final String DEBUG_SWITCH_OUTPUT = "DEBUG Switch System out for storing ";
    public static final String DEBUG_SWITCH_BACK = "DEBUG Switch back to System out";
    // Messages written at Exception catch block
    public static final String DEBUG_EXCEPTION_KEY = "Exception ";
    public static final String DEBUG_FIELD_KEY = "Field ";
    public static final String DEBUG_FILE = "File";
    public static final String DEBUG_SERVER = "Server";
    public static final String DEBUG_COUNT = "Count";
    public static final String DEBUG_PARAM = "Param";
    public static final String DEBUG_COMMAND = "Command";
    public static final String DEBUG_PARAMETER = "Parameter";
    public static final String DEBUG_BLANK_KEY = " ";
    public static final String DEBUG_EMPTY = "";
    public static final String DEBUG_OBJECT_NAME = "Object name ";
    public static final String DEBUG_SHUTDOWN_INPUT = "Shutdown Input ";
    public static final String DEBUG_REGISTER_OBJECT = "Register Object ";
    public static final String DEBUG_READ_OBJECT = "Read Object";
    public static final String DEBUG_EXECUTE_OBJECT = "Execute Object";
    public static final String DEBUG_WRITE_OBJECT = "Write Object";
    public static final String DEBUG_REGISTER_OBJECT_SERVER = "Register Object Server";
    public static final String DEBUG_OBJECT_PORT = "Object port";
    public static final String DEBUG_REQUEST_PORT = "Request port";
    // Messages for Thread process
    public static final String DEBUG_REGISTER_THREAD_START = "Register Thread Start";
    public static final String DEBUG_THREAD_RUN = "Thread Run";
    public static final String DEBUG_REGISTER_THREAD = "Register Thread";
    public static final String DEBUG_SERVICE_THREAD = "Service Thread";
    public static final String DEBUG_INTERFACE_NUMBER = "Interface number";
    public static final String DEBUG_INTERFACE_CLASS = "Interface Class";
    public static final String DEBUG_METHOD_CLASS = "Method Class";
    public static final String DEBUG_RETURN_TYPE = "Return Type";
    public static final String DEBUG_PARAMETER_COUNT_ERROR = "Parameter count error";
    public static final String DEBUG_ARGUMENT_WRITE = "Argument write";
    public static final String DEBUG_ARGUMENT_INPUT_STREAM = "ArgumentInputStream";
    public static final String DEBUG_SET_RETRY_COUNT = "Set RetryCount ";
    public static final String DEBUG_READ_PARAMETER = "Read Parameter ";
    public static final String DEBUG_READ_PARAMETER_COUNT = "Read Parameter Count ";
    public static final String DEBUG_UNMATCH_COUNT = "Unmatch count!";
    public static final String DEBUG_DATA_INPUT = "DataInput ";
    public static final String DEBUG_DATA_OUTPUT = "DataOutput ";
    public static final String DEBUG_ARGUMENT = "Argument ";
    public static final String DEBUG_PERSISTENT_TABLE = "Persistent Table ";
    public static final String DEBUG_PERSISTENT_DIRECTORY_NOT_FOUND = "Persistent directory not found";
    public static final String DEBUG_PERSISTENT_FILE = "Persistent File";
    public static final String DEBUG_READVARIABLE = "readVariable() ";
    public static final String DEBUG_SPACE_CLASS = " Class ";
    public static final String DEBUG_FILE_NOT_EXIST = "File not exist";
    public static final String DEBUG_VARIABLE_NAME = "Variable Name ";
    public static final String DEBUG_PARAMETER_UNMATCH = "Parameter Unmatch";
    public static final String DEBUG_READINT = "readInt() ";
    public static final String DEBUG_SETINT = "setInt() ";
    public static final String DEBUG_READLONG = "readLong() ";
    public static final String DEBUG_SETLONG = "setLong() ";
    public static final String DEBUG_READFLOAT = "readFloat() ";
    public static final String DEBUG_SETFLOAT = "setFloat() ";
    public static final String DEBUG_READDOUBLE = "readDouble() ";
    public static final String DEBUG_SETDOUBLE = "setDouble() ";
    public static final String DEBUG_READBOOLEAN = "readBoolean() ";
    public static final String DEBUG_SETBOOLEAN = "setBoolean() ";
    public static final String DEBUG_READBYTE = "readByte() ";
    public static final String DEBUG_SETBYTE = "setByte() ";
    public static final String DEBUG_READCHAR = "readChar() ";
    public static final String DEBUG_SETCHAR = "setChar() ";
    public static final String DEBUG_READSHORT = "readShort() ";
    public static final String DEBUG_SETSHORT = "setShort() ";
    public static final String DEBUG_READOBJECT = "readObject() ";
    public static final String DEBUG_SETOBJECT = "setObject() ";
    public static final String DEBUG_READJARFILE = "readJarFile() ";
    public static final String DEBUG_WRITEJARFILE = "writeJarFile() ";
    public static final String DEBUG_CLOSE = "close()";
    public static final String DEBUG_INVOKE = "invoke()";
    public static final String DEBUG_LOG = "log";
    public static final String DEBUG_LOGFILE_NULL = "logfile was null";
    public static final String DEBUG_LOG_CALL_FILE = "log call File()";
    public static final String DEBUG_LOG_SWITCH_TO_TTY = "log switch to tty";
    public static final String DEBUG_WRITECLASSFILE = "writeClassFile() ";
    public static final String DEBUG_WRITECLASSFILE_DOESNOT_EXIST = "writeClassFile() doesn't exist.";
    public static final String DEBUG_OBJECT_NOT_FOUND = "Object not found";
    public static final String DEBUG_SERVICE_NOT_AVAILABLE = "Service not available : Please check if service is registered.";
    public static final String DEBUG_JAR_ENTRY = "JAR ENTRY ";
    public static final String DEBUG_JAR_NAME = "JAR Name";
    public static final String DEBUG_BAD_ARCHIVE_NAME = "Bad Archive Name";
    public static final String DEBUG_SHUTDOWN_CONNECTION = "Shutdown connection";
    public static final String DEBUG_SSOCK_CONNECT_EXCEPTION = "ssock connect exception";
    public static final String DEBUG_SSOCK_GETOUTPUTSTREAM_EXCEPTION = "ssock getOutputStream exception";
    public static final String DEBUG_SSOCK_CREATE_OBJECTOUTPUTSTREAM_EXCEPTION = "ssock new ObjectOutputStream";
    public static final String DEBUG_MATCH_ENTRY = "MATCH ENTRY ";
    public static final String DEBUG_DELETE_ENTRY = "DELETE ENTRY";
    public static final String DEBUG_WRITEVARIABLE = "writeVariable() ";
    public static final String DEBUG_CLASS = "Class";
    public static final String DEBUG_DELETE = "Delete";
    public static final String DEBUG_VARIABLE = "Variable";
    public static final String DEBUG_URL = "URL";
    public static final String DEBUG_DELETE_PARENT = "Delete Parent ";
    public static final String DEBUG_DELETE_VARIABLE_FILE = "Delete variable file";
    public static final String DEBUG_PATH_PERSISTENT = "Path persistent";
    public static final String DEBUG_DIRECTORY_PATH = "Directory Path";
    public static final String DEBUG_SPECIFIED_PARAMETER = "Specified Parameter";
    public static final String DEBUG_CLASS_FORNAME_EXCEPTION = "Class forName Exception";
    public static final String DEBUG_OBJECT_CLASS_NAME = "Object Class Name";
    public static final String DEBUG_RESOURCE_NAME = "Resource name";
    public static final String DEBUG_OPEN_DATA_INPUT_STREAM = "Open Dta Input Stream";
    public static final String DEBUG_DEBUG_FILEPATH = "Debug filepath";
    public static final String DEBUG_FILE_PATH = "File path";
    public static final String DEBUG_PERSISTENT = "persistent";
    public static final String DEBUG_INPUT_SERV_PORT = "Input Serv Port ";
    public static final String DEBUG_INPUT_SERV = "Input Serv";
    public static final String DEBUG_WRITE_FOR_A_REQUEST = "Wait for a request";
    public static final String DEBUG_ACCEPT_INPUT_SOCKET = "Accept input socket";
    public static final String DEBUG_ACCEPT_SOCKET = "Accept socket";
    public static final String DEBUG_COULDNOT_MAKE_INPUTSTREAM = "Couldn't make inputstream ";
    public static final String DEBUG_COULDNOT_MAKE_OBJECTINPUTSTREAM = "Couldn't make ObjectInputStream ";
    public static final String DEBUG_CALL_FILEINPUTSTREAM = "Call FileInputStream(filename);";
    public static final String DEBUG_CALL_OBJECTINPUTSTREAM = "Call ObjectInputStream(InputStream)";
    public static final String DEBUG_READ_FROM_OBJECTINPUTSTREAM = "read from ObjectInputStream";
    public static final String DEBUG_READ_TABLE_SIZE = "read table size";
    public static final String DEBUG_MODIFIER_COUNT = "Modifier count ";
    public static final String DEBUG_EXCEPTION_COUNT = "Exception count ";
    public static final String DEBUG_EMPTY_OBJECT_ARRAY = "Empty Object Array.";
    public static final String DEBUG_END_READING_ARGUMENT = "End reading argument ";
    public static final String DEBUG_COMPLETE_READVARIABLE = "Complete readVariable";
    public static final String DEBUG_READVARIABLE_EXCEPTION = "readVariable exception ";
    public static final String DEBUG_WRITEVARIABLE_EXCEPTION = "writeVariable exception ";
    public static final String DEBUG_END_WRITEVARIABLE = "End writeVariable";
    public static final String DEBUG_INVOKE_EXCEPTION = "Invoke Exception ";
    public static final String DEBUG_INPUTSTREAM = "InputStream";
    public static final String DEBUG_OUTPUTSTREAM = "OutputStream";
    public static final String DEBUG_FILEOUTPUTSTREAM = "FileOutputStream";
    public static final String DEBUG_FILEINPUTSTREAM = "FileInputStream";
    public static final String DEBUG_DATAINPUTSTREAM = "DataInputStream";
    public static final String DEBUG_DATAOUTPUTSTREAM = "DataOutputStream";
    public static final String DEBUG_OBJECTOUTPUTSTREAM = "ObjectOutputStream";
    public static final String DEBUG_READOBJECTTABLE_FUNCTION = "readObjectTable()";
    public static final String DEBUG_WRITEOBJECTTABLE = "writeObjectTable";
    public static final String DEBUG_WRITEOBJECTTABLE_AT_END_OF_REGISTER = "writeObjectTable at end of register().";
    public static final String DEBUG_CALL_WRITEVARIABLE = "Call writeVariable";
    public static final String DEBUG_CHECK_CONDITION_OF_FILE = "Check condition of file";
    public static final String DEBUG_BREAK_SOCKET = "Break socket";
    public static final String DEBUG_SERV = "Serv";
    public static final String DEBUG_FILE_NAME_ERROR = "File Name Error";
    public static final String DEBUG_CLASS_NAME = "Class Name";
    public static final String DEBUG_FILE_NAME = "File Name";
    public static final String DEBUG_SOCKET_SHUTDOWN = "Socket shutdown";
    public static final String DEBUG_NULL = "Null";
    public static final String DEBUG_READ_PROPERTY_FILE = "Call getProperty()";

    // OutputStream for DEBUG mode
    public static PrintStream logStream = null;

    /**
     *
     * コンストラクタ
     *
     **/

    public ObjectServer() {

	int retry_count = 0;

	/**
	 * OSがWindowsのときロックテーブル・実行プロセスをチェックしない
	 */
	if (String.valueOf(File.separatorChar).compareTo("\\") != 0) {

	    Boolean file_status = false;

	    try {

		file_status = lock();

		if (file_status == false) {

		    System.err.println(ERROR_SERVER_RUNNING);

		    System.exit(-1);

		}

	    }

	    catch (Exception exception1) {

		System.err.println(exception1.getMessage());

		System.exit(-1);

	    }

	    try {

		file_status = checkProcessState(COMMAND_NAME);

	    }

	    catch (Exception exception1) {

		System.err.println(exception1.getMessage());

		System.exit(-1);

	    }

	    if (file_status == false) {

		unlock();

		System.err.println(ERROR_SERVER_RUNNING);

		System.exit(-1);

	    }

	    unlock();

	}

	welmerio_size = Integer.valueOf("50");

	welmerio_inc = welmerio_size;

	/**
	 * プロパティーファイルを読み込む
	 *
	 **/

	getProperties();

	/** debugレベル */
	updateDebugLevel();

	/*
	 * タイムアウトを設定する
	 */
	String connection_timeout = getPropertyValue("welmerio.connection.timeout");

	if ((connection_timeout != null) && (connection_timeout.length() != 0)) {

	    try {

		timeout = Integer.valueOf(connection_timeout);

	    }
	    catch (Exception e) {

		System.err.println("welmerio.connection.timeout property's value is illegal in ObjectServer().");

		System.exit(-1);

	    }

	}
	else {

	    System.err.println("welmerio.connection.timeout property's value is illegal in ObjectServer().");

	    System.exit(-1);

	}

	connection_timeout = getPropertyValue("welmerio.retry.count");

	if ((connection_timeout != null) && (connection_timeout.length() != 0)) {

	    try {

		retry_count = Integer.valueOf(connection_timeout);

	    }
	    catch (Exception e) {

		System.err.println("welmerio.retry.count property's value is illegal in ObjectServer().");

		System.exit(-1);

	    }

	}
	else {

	    System.err.println("welmerio.retry.count property's value is illegal in ObjectServer().");

	    System.exit(-1);

	}

	connection_timeout = getPropertyValue("welmerio.buffer.maximum");

	if ((connection_timeout != null) && (connection_timeout.length() != 0)) {

	    try {

		maximum = Integer.valueOf(connection_timeout);

	    }
	    catch (Exception e) {

		System.err.println("welmerio.buffer.maximum property's value is illegal in ObjectServer().");

		System.exit(-1);

	    }

	}
	else {

	    System.err.println("welmerio.buffer.maximum property's value is illegal in ObjectServer().");

	    System.exit(-1);

	}

	if (retry_count > RETRY_NUMBER) {

	    RETRY_NUMBER = retry_count;

	}

	/*
	 * サービス登録用テーブルを読み込む
	 * ObjectServerが落ちた場合において再起動をした場合、
	 * 既に登録されていたファイルの一覧をファイルから読み込んで
	 * テーブルを復帰させる
	 */
	String work_path = getPropertyValue("welmerio.work.path");

	if (work_path == null) {

	    work_path = System.getenv(PROCESS_WORKING_DIRECTORY_KEY);

	}

	String tmp_path = getPropertyValue("welmerio.persistent.path");

	if (tmp_path == null) {

	    tmp_path = "persistent";

	}

	persistent_path = new String(work_path + File.separator + tmp_path);

	objfile = new String(persistent_path + File.separator + "welmerio.obj");

	 // Extends the table size if needed
	connection_timeout = getPropertyValue("welmerio.table.size");

	if (connection_timeout != null) {

	    try {

		int table_size = Integer.valueOf(connection_timeout);

		if (table_size > welmerio_size) {

		    welmerio_size = table_size;

		    welmerio_inc = welmerio_size;

		}

	    }
	    catch (Exception e) {

		System.err.println("welmerio.table.size property's value is illegal in ObjectServer().");
		System.exit(-1);

	    }

	}
	else {

	    System.err.println("welmerio.table.size property's value is illegal in ObjectServer().");

	    System.exit(-1);

	}

	// For switching log file
	switchLogFile();

	try {

	    File persistent_directory = new File(persistent_path);

	    if (debug > 4) {

		logStream.println(DEBUG_PERSISTENT_TABLE + persistent_path);

	    }

	    if (persistent_directory.exists() == false) {

		if (debug > 4) {

		    logStream.println(DEBUG_PERSISTENT_DIRECTORY_NOT_FOUND);

		}

		if (persistent_directory.mkdirs() == false) {

		    System.err.println(PERSISTENT_DIRECTORY_ERROR);

		    System.exit(-1);

		}

	    }

	    File object_file = new File(objfile);

	    if (debug > 4) {

		logStream.println(DEBUG_PERSISTENT_FILE + objfile + " " + object_file.toString());

	    }

	    if (object_file.exists()) {

		if (debug > 4) {

		    logStream.println(DEBUG_PERSISTENT_TABLE + objfile);

		}

		try {

		    readObjectTable(objfile);

		}
		catch (Exception exception) {

		    exception.printStackTrace();

		    System.exit(-1);

		}

	    }
	    else {

		welmerio_2 = new String[welmerio_size];

	    }

	}
	catch (Exception exception) {

	    exception.printStackTrace();

	    System.err.println(exception.getMessage());

	    System.exit(-1);

	}

    }

    /**
     * debugレベルを設定する
     *
     */
    private void updateDebugLevel() {

	String tmp_path = getPropertyValue("welmerio.debug.level");

	if (tmp_path != null && tmp_path.length() != 0) {

	    debug = Integer.valueOf(tmp_path);

	}
	else {

	    System.err.println("welmerio.debug.level property's value is illegal in ObjectServer().");

	    System.exit(-1);

	}

    }

    /**
     *
     * ObjectServerのコマンド引数について表示する。
     *  引数 : なし
     *  戻値 : なし
     *
     * */

    public static void printUsage() {

	System.out.println(COMMAND_NAME + " " + USAGE_LINE);

    }

    /**
     *
     * ObjectServerのバージョンについて表示する。
     *
     **/

    public static void printVersion() {

	System.out.println(VERSION_INFORMATION);

    }

    /**
     *
     * readVariable関数。
     * 初期化ファイルをread-onlyで読み込む
     * @param[in]	filename	テーブルの状態を保存しているファイル名
     * @param[in]	clazz		オブジェクトの型を取得するためのクラス型
     * @param[out]	newObject	保存しているファイルデータを設定した新規生成されたオブジェクト
     * @see		writeVariable
     *
     **/

    public void readVariable(String filename, Class clazz, Object newObject) throws Exception {

	if (filename == null) {

	    throw new ObjectServerException("Filename parameter is null in ObjectServer().");

	}

	if (clazz == null) {

	    throw new ObjectServerException("Class parameter is null in ObjectServer().");

	}

	if (newObject == null) {

	    throw new ObjectServerException("Object parameter is null in ObjectServer().");

	}

	if (debug > 4) logStream.println(DEBUG_READVARIABLE + filename + DEBUG_SPACE_CLASS + clazz.getName());

	Field[] fields = clazz.getFields();

	File tmpVariableFile = null;

	try {

	    tmpVariableFile = new File(filename);

	}
	catch (Exception exception) {

	    if (debug > 4) logStream.println(DEBUG_EXCEPTION_KEY + exception.toString());

	    if (debug > 4) exception.printStackTrace();

	    throw exception;

	}

	if (tmpVariableFile.exists() == false) {

	    if (debug > 4) logStream.println(DEBUG_FILE_NOT_EXIST);

	    return;

	}

	if (debug > 4) {

	    logStream.println(DEBUG_CALL_FILEINPUTSTREAM);

	}

	FileInputStream finput = null;

	try {

	    finput = new FileInputStream(filename);

	}
	catch (Exception exception) {

	    if (debug > 4) logStream.println(DEBUG_EXCEPTION_KEY + exception.toString());

	    throw exception;

	}

	if (debug > 4) {

	    logStream.println(DEBUG_CALL_OBJECTINPUTSTREAM);

	}

	ObjectInputStream oinput = null;

	try {

	    oinput = new ObjectInputStream(finput);

	}
	catch (Exception exception) {

	    if (debug > 4) logStream.println(DEBUG_EXCEPTION_KEY + exception.toString());

	    throw exception;

	}

	for (int i=0; i<fields.length; ++i) {

	    int modifiers = fields[i].getModifiers();

	    if (debug > 4) logStream.println(DEBUG_MODIFIER_COUNT + String.valueOf(modifiers));

	    if (!Modifier.isFinal(modifiers) && Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)) {

		if (debug > 4) logStream.println(DEBUG_VARIABLE_NAME + fields[i].getName());
		if (fields[i].getType().getName().compareTo("int") == 0) {

		    int intValue = 0;

		    try {

			intValue = oinput.readInt();

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_READINT + exception.toString());

			throw exception;

		    }

		    if (debug > 4) logStream.println(DEBUG_SETINT + String.valueOf(intValue));

		    try {

			fields[i].setInt(newObject, intValue);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_SETINT + exception.toString());

			throw exception;

		    }

		}
		else if (fields[i].getType().getName().compareTo("long") == 0) {

		    long longValue = 0;

		    try {

			longValue = oinput.readLong();

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_READLONG + exception.toString());

			throw exception;

		    }

		    if (debug > 4) logStream.println(DEBUG_SETLONG + String.valueOf(longValue));

		    try {

			fields[i].setLong(newObject, longValue);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_SETLONG + exception.toString());

			throw exception;

		    }

		}
		else if (fields[i].getType().getName().compareTo("float") == 0) {

		    float floatValue = 0;

		    try {

			floatValue = oinput.readFloat();

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_READFLOAT + exception.toString());

			throw exception;

		    }

		    if (debug > 4) logStream.println(DEBUG_SETFLOAT);

		    try {

			fields[i].setFloat(newObject, floatValue);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_SETFLOAT + exception.toString());

			throw exception;

		    }

		}
		else if (fields[i].getType().getName().compareTo("double") == 0) {

		    double doubleValue = 0;

		    try {

			doubleValue = oinput.readDouble();

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_READDOUBLE + exception.toString());

			throw exception;

		    }

		    if (debug > 4) logStream.println(DEBUG_SETDOUBLE);

		    try {

			fields[i].setDouble(newObject, doubleValue);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_SETDOUBLE + exception.toString());

			throw exception;

		    }

		}
		else if (fields[i].getType().getName().compareTo("boolean") == 0) {

		    boolean booleanValue = false;

		    try {

			booleanValue = oinput.readBoolean();

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_READBOOLEAN + exception.toString());

			throw exception;

		    }

		    if (debug > 4) logStream.println(DEBUG_SETBOOLEAN);

		    try {

			fields[i].setBoolean(newObject, booleanValue);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_SETBOOLEAN + exception.toString());

			throw exception;

		    }

		}
		else if (fields[i].getType().getName().compareTo("byte") == 0) {

		    byte byteValue = 0;

		    try {

			byteValue = oinput.readByte();

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_READBYTE + exception.toString());

			throw exception;

		    }

		    if (debug > 4) logStream.println(DEBUG_SETBYTE);

		    try {

			fields[i].setByte(newObject, byteValue);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_SETBYTE + exception.toString());

			throw exception;

		    }

		}
		else if (fields[i].getType().getName().compareTo("char") == 0) {

		    char charValue = 0;

		    try {

			charValue = oinput.readChar();

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_READCHAR + exception.toString());

			throw exception;

		    }

		    if (debug > 4) logStream.println(DEBUG_SETCHAR);

		    try {

			fields[i].setChar(newObject, charValue);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_SETCHAR + exception.toString());

			throw exception;

		    }

		}
		else if (fields[i].getType().getName().compareTo("short") == 0) {

		    short shortValue = 0;

		    try {

			shortValue = oinput.readShort();

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_READSHORT + exception.toString());

			throw exception;

		    }

		    if (debug > 4) logStream.println(DEBUG_SETSHORT);

		    try {

			fields[i].setShort(newObject, shortValue);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_SETSHORT + exception.toString());

			throw exception;

		    }

		}
		else {

		    Object Object = null;

		    try {

			Object = oinput.readObject();

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_READOBJECT + exception.toString());

			throw exception;

		    }

		    try {

			fields[i].set(newObject, Object);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_SETOBJECT + exception.toString());

			throw exception;

		    }

		}

	    }

	}

	try {

	    oinput.close();

	}
	catch (Exception exception) {

	    if (debug > 4) logStream.println(DEBUG_CLOSE + exception.toString());

	}

    }

    /**
     * writeClassFile関数。
     * サービス用ファイルからクラスファイルのみをストリームに出力する関数
     *
     */
    public void writeClassFile (OutputStream out, String classname, String jarfile)
    throws Exception {

	if (jarfile == null) {

	    throw new ObjectServerException("Filename parameter is null in ObjectServer().");

	}

	if (classname == null) {

	    throw new ObjectServerException("Classname parameter is null in ObjectServer().");

	}

	if (out == null) {

	    throw new ObjectServerException("Output stream parameter is null in ObjectServer().");

	}

	String jarpath = new String(persistent_path + File.separator + jarfile);

	if (isInsidePersistentPath(jarpath) == false) {

	    throw new ObjectServerException("Archive path is outside the persistent directory in ObjectServer().");

	}

	// 圧縮したJARファイルの読み込みバッファを設定
	byte wbuf[] = new byte[BUFFER_SIZE];

	if (debug > 4) logStream.println(DEBUG_WRITECLASSFILE);

	DataOutputStream outputStream = null;

	try {

	    outputStream = new DataOutputStream(out);

	}
	catch (Exception e) {

	    throw e;

	}

	File dosJar = null;

	try {

	    dosJar = new File(jarpath);

	}
	catch (Exception e) {

	    throw e;

	}

	// 登録されていないオブジェクト場合
	if (dosJar.exists() == false) {

	    if (debug > 4) logStream.println(DEBUG_WRITECLASSFILE_DOESNOT_EXIST);

	    try {

		// 空のデータを送信
		outputStream.write(wbuf, 0, 0);

	    }
	    catch (Exception e) {

	    }

	    outputStream.close();

	    return;

	}

	JarInputStream jar = null;

	try {

	    FileInputStream fin = new FileInputStream(jarpath);

	    jar = new JarInputStream(fin);

	}
	catch (Exception e) {

	    outputStream.close();

	    return;

	}

	int noffset_2 = classname.lastIndexOf(File.separator);

	String tmpClassname = classname;

	if (noffset_2 < 0) {

	    int tmpindex = jarfile.lastIndexOf(File.separator);

	    if (tmpindex >= 0) {

		tmpClassname = jarfile.substring(0, tmpindex) + File.separator + tmpClassname;

	    }

	}

	ZipEntry jd = jar.getNextEntry();

	while (jd != null) {

	    if (debug > 4) logStream.println(DEBUG_JAR_ENTRY + jd.getName() + " " + tmpClassname);

	    if (tmpClassname.compareTo(jd.getName()) == 0) {

		if (debug > 4) logStream.println(DEBUG_MATCH_ENTRY + tmpClassname);

		break;

	    }

	    jd = jar.getNextEntry();

	}

	while (true) {

	    int fileread = 0;

	    try {

		fileread = jar.read(wbuf, 0, BUFFER_SIZE);

	    }
	    catch (Exception e) {

		break;

	    }

	    if (fileread == -1) {

		break;

	    }

	    try {

		outputStream.write(wbuf, 0, fileread);

	    }
	    catch (Exception e) {

	    }

	}

	try {

	    jar.close();

	}
	catch (Exception e) {

	}

	outputStream.close();

    }

    /**
     *
     * writeVariable関数。
     * オブジェクトデータを保存する
     * @param[in]	filename	オブジェクトの値を保存するファイル名
     * @param[in]	clazz		オブジェクトの対象となるクラス型
     * @param[in]	newObject	保存対象となるオブジェクトの実体
     * @see		readVariable
     *
     **/

    public void writeVariable(String filename, Class clazz, Object newObject) throws Exception {

	if (filename == null) {

	    throw new ObjectServerException("Filename parameter is null in ObjectServer().");

	}

	if (clazz == null) {

	    throw new ObjectServerException("Class parameter is null in ObjectServer().");

	}

	if (newObject == null) {

	    throw new ObjectServerException("Object parameter is null in ObjectServer().");

	}

	if (debug > 4) logStream.println(DEBUG_WRITEVARIABLE + filename + " " + DEBUG_CLASS + " " + clazz.getName());

	File deleteVariableFile = null;

	try {

	    deleteVariableFile = new File(filename);

	}
	catch (Exception exception) {

	    if (debug > 4) logStream.println(DEBUG_FILE + " " + filename);

	    throw exception;

	}

	if (deleteVariableFile.exists()) {

	    deleteVariableFile.delete();

	}

	Field[] fields = clazz.getFields();

	FileOutputStream foutput = null;

	try {

	    foutput = new FileOutputStream(filename);

	}
	catch (Exception exception) {

	    if (debug > 4) logStream.println(DEBUG_FILEOUTPUTSTREAM + " " + filename);

	    throw exception;

	}

	ObjectOutputStream ooutput = null;

	try {

	    ooutput = new ObjectOutputStream(foutput);

	}
	catch (Exception exception) {

	    if (debug > 4) logStream.println(DEBUG_OBJECTOUTPUTSTREAM + " " + foutput.toString());

	    // Delete the output file
	    try {

		File tmpfileoutput = new File(filename);

		if (tmpfileoutput.exists()) {

		    tmpfileoutput.delete();

		}

	    }
	    catch (Exception exception2) {

	    }

	    throw exception;

	}

	for (int i=0; i<fields.length; ++i) {

	    int modifiers = fields[i].getModifiers();

	    if (debug > 4) logStream.println(DEBUG_MODIFIER_COUNT + String.valueOf(modifiers));

	    if (!Modifier.isFinal(modifiers) && Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)) {

		if (fields[i].getType().getName().compareTo("int") == 0) {

		    int intValue = fields[i].getInt(newObject);

		    try {

			ooutput.writeInt(intValue);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_FIELD_KEY + fields[i].getName() + " " + String.valueOf(i));

			if (debug > 4) exception.printStackTrace();

			// Delete the output file
			try {

			    File tmpfileoutput = new File(filename);

			    if (tmpfileoutput.exists()) {

				tmpfileoutput.delete();

			    }

			}
			catch (Exception exception2) {

			}

			throw exception;

		    }

		}
		else if (fields[i].getType().getName().compareTo("long") == 0) {

		    long longValue = fields[i].getLong(newObject);

		    try {

			ooutput.writeLong(longValue);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_FIELD_KEY + fields[i].getName() + " " + String.valueOf(i));

			if (debug > 4) exception.printStackTrace();

			// Delete the output file
			try {

			    File tmpfileoutput = new File(filename);

			    if (tmpfileoutput.exists()) {

				tmpfileoutput.delete();

			    }

			}
			catch (Exception exception2) {

			}

			throw exception;

		    }

		}
		else if (fields[i].getType().getName().compareTo("float") == 0) {

		    float floatValue = fields[i].getFloat(newObject);

		    try {

			ooutput.writeFloat(floatValue);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_FIELD_KEY + fields[i].getName() + " " + String.valueOf(i));

			if (debug > 4) exception.printStackTrace();

			// Delete the output file
			try {

			    File tmpfileoutput = new File(filename);

			    if (tmpfileoutput.exists()) {

				tmpfileoutput.delete();

			    }

			}
			catch (Exception exception2) {

			}

			throw exception;

		    }

		}
		else if (fields[i].getType().getName().compareTo("double") == 0) {

		    double doubleValue = fields[i].getDouble(newObject);

		    try {

			ooutput.writeDouble(doubleValue);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_FIELD_KEY + fields[i].getName() + " " + String.valueOf(i));

			if (debug > 4) exception.printStackTrace();

			// Delete the output file
			try {

			    File tmpfileoutput = new File(filename);

			    if (tmpfileoutput.exists()) {

				tmpfileoutput.delete();

			    }

			}
			catch (Exception exception2) {

			}

			throw exception;

		    }

		}
		else if (fields[i].getType().getName().compareTo("boolean") == 0) {

		    boolean booleanValue = fields[i].getBoolean(newObject);

		    try {

			ooutput.writeBoolean(booleanValue);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_FIELD_KEY + fields[i].getName() + " " + String.valueOf(i));

			if (debug > 4) exception.printStackTrace();

			// Delete the output file
			try {

			    File tmpfileoutput = new File(filename);

			    if (tmpfileoutput.exists()) {

				tmpfileoutput.delete();

			    }

			}
			catch (Exception exception2) {

			}

			throw exception;

		    }

		}
		else if (fields[i].getType().getName().compareTo("byte") == 0) {

		    byte byteValue = fields[i].getByte(newObject);

		    try {

			ooutput.writeByte(byteValue);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_FIELD_KEY + fields[i].getName() + " " + String.valueOf(i));

			if (debug > 4) exception.printStackTrace();

			// Delete the output file
			try {

			    File tmpfileoutput = new File(filename);

			    if (tmpfileoutput.exists()) {

				tmpfileoutput.delete();

			    }

			}
			catch (Exception exception2) {

			}

			throw exception;

		    }

		}
		else if (fields[i].getType().getName().compareTo("char") == 0) {

		    char charValue = fields[i].getChar(newObject);

		    try {

			ooutput.writeChar(charValue);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_FIELD_KEY + fields[i].getName() + " " + String.valueOf(i));

			if (debug > 4) exception.printStackTrace();

			// Delete the output file
			try {

			    File tmpfileoutput = new File(filename);

			    if (tmpfileoutput.exists()) {

				tmpfileoutput.delete();

			    }

			}
			catch (Exception exception2) {

			}

			throw exception;

		    }

		}
		else if (fields[i].getType().getName().compareTo("short") == 0) {

		    short shortValue = fields[i].getShort(newObject);

		    try {

			ooutput.writeShort(shortValue);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_FIELD_KEY + fields[i].getName() + " " + String.valueOf(i));

			if (debug > 4) exception.printStackTrace();

			// Delete the output file
			try {

			    File tmpfileoutput = new File(filename);

			    if (tmpfileoutput.exists()) {

				tmpfileoutput.delete();

			    }

			}
			catch (Exception exception2) {

			}

			throw exception;

		    }

		}
		else {

		    Object Object = fields[i].get(newObject);

		    try {

			ooutput.writeObject(Object);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_FIELD_KEY + fields[i].getName() + " " + String.valueOf(i));

			if (debug > 4) exception.printStackTrace();

			// Delete the output file
			try {

			    File tmpfileoutput = new File(filename);

			    if (tmpfileoutput.exists()) {

				tmpfileoutput.delete();

			    }

			}
			catch (Exception exception2) {

			}

			throw exception;

		    }

		}

	    }

	}

	try {

	    ooutput.close();

	}
	catch (Exception exception) {

	    throw exception;

	}

    }

    /**
     *
     * readObjectTable関数。
     * 保存されたサービス登録テーブルを読み込む
     *
     **/

    public void readObjectTable(String filename) throws Exception {

	if (filename == null) {

	    throw new ObjectServerException("Object table parameter is null in ObjectServer().");

	}

	if (debug > 4) logStream.println(DEBUG_READOBJECTTABLE_FUNCTION + " " + filename);

	FileInputStream finput = null;

	try {

	    finput = new FileInputStream(filename);

	}
	catch (Exception exception) {

	    if (debug > 4) logStream.println(DEBUG_FILEINPUTSTREAM + " " + DEBUG_EXCEPTION_KEY + exception.toString());

	    if (debug > 4) exception.printStackTrace();

	    throw exception;

	}

	ObjectInputStream oinput = null;

	if (debug > 4) logStream.println(DEBUG_CALL_OBJECTINPUTSTREAM + finput.toString());

	try {

	    oinput = new ObjectInputStream(finput);

	}
	catch (Exception exception) {

	    if (debug > 4) logStream.println(DEBUG_CALL_OBJECTINPUTSTREAM + " " + exception.toString());

	    throw exception;

	}

	if (debug > 4) logStream.println(DEBUG_READ_FROM_OBJECTINPUTSTREAM + " " + oinput.toString());

	Integer master_table_size_tmp = null;

	try {

	    master_table_size_tmp = (Integer) oinput.readObject();

	    if (welmerio_size < master_table_size_tmp.intValue()) {

		welmerio_size = master_table_size_tmp;

		welmerio_inc = welmerio_size;

	    }

	}
	catch (Exception exception) {

	    try {

		oinput.close();

	    }
	    catch (Exception exception2) {

	    }

	    throw exception;

	}

	if (debug > 4) logStream.println(DEBUG_READ_TABLE_SIZE + " " + master_table_size_tmp.toString());

	Integer welmerio_number_tmp = null;

	try {

	    welmerio_number_tmp = (Integer) oinput.readObject();

	    welmerio_number = welmerio_number_tmp;

	}
	catch (Exception exception) {

	    try {

		oinput.close();

	    }
	    catch (Exception exception2) {

	    }

	    throw exception;

	}

	if (debug > 4) logStream.println(DEBUG_READ_TABLE_SIZE + " " + welmerio_number_tmp.toString());

	int count = 0;

	welmerio_2 = new String[welmerio_size];

	for(int i=0; i<welmerio_number; i++) {

	    String tableline = null;

	    try {

		tableline = (String) oinput.readObject();

	    }
	    catch (Exception exception) {

		try {

		    oinput.close();

		}
		catch (Exception exception2) {

		}

		throw exception;

	    }

	    String tmp_path = new String(persistent_path + File.separator + tableline);

	    if (debug > 4) logStream.println(DEBUG_CHECK_CONDITION_OF_FILE + " " + tmp_path);

	    try {

		File object_file = new File(tmp_path);

		// ファイルが存在した場合、登録情報としてリスト中に
		// 登録する。
		if (object_file.exists()) {

		    welmerio_2[count] = tableline;
		    if (debug > 4) logStream.println(DEBUG_OBJECT_NAME + welmerio_2[count]);
		    count++;

		}

	    }
	    catch (Exception exception) {

		continue;

	    }

	}

	try {

	    oinput.close();

	}
	catch (Exception exception) {

	    throw exception;

	}

	if (welmerio_number != count) {

	    if (debug > 4) logStream.println(DEBUG_WRITEOBJECTTABLE + objfile);

	    welmerio_number_tmp = (Integer) count;
	    welmerio_number = welmerio_number_tmp;

	    try {

		// Write again because some entries were removed.
		writeObjectTable(objfile);

	    }
	    catch (Exception exception) {

		try {

		    if (debug > 4) logStream.println(DEBUG_EXCEPTION_KEY + exception.toString());

		    if (debug > 4) exception.printStackTrace();

		}
		catch (Exception exception2) {

		}

	    }

	}

    }

    /**
     *
     * writeObjectTable関数。
     * サービス登録テーブルをファイルに保存する
     *
     **/

    public void writeObjectTable(String filename) throws Exception {

	if (filename == null) throw new ObjectServerException("Object table parameter is null in ObjectServer().");

	FileOutputStream foutput = null;

	try {

	    foutput = new FileOutputStream(filename);

	}
	catch (Exception exception) {

	    throw exception;

	}

	try {

	    writeObjectTable(foutput);

	}
	catch (Exception exception) {

	    throw exception;

	}

    }

    /**
     * writeObjectTable関数。
     * サービス登録テーブルをストリームに出力する
     *
     **/

    public void writeObjectTable(OutputStream out) throws Exception {

	if (out == null) {

	    throw new ObjectServerException("Output stream parameter is null in ObjectServer().");

	}

	ObjectOutputStream ooutput = null;

	try {

	    ooutput = new ObjectOutputStream(out);

	}
	catch (Exception exception) {

	    throw exception;

	}

	Integer size = null;

	try {

	    size = new Integer(welmerio_size);

	}
	catch (Exception exception) {

	    throw exception;

	}

	try {

	    ooutput.writeObject(size);

	}
	catch (Exception exception) {

	    throw exception;

	}

	int nop = 0;

	for (int i=0; i<welmerio_number; i++) {

	    if (welmerio_2[i].compareTo(DONOT_OPERATE_ENTRY) != 0) {

		nop++;

	    }

	}

	Integer nnop = new Integer(nop);

	try {

	    ooutput.writeObject(nnop);

	}
	catch (Exception exception) {

	    throw exception;

	}

	for (int i=0; i<welmerio_number; i++) {

	    if (welmerio_2[i].compareTo(DONOT_OPERATE_ENTRY) != 0) {

		try {

		    ooutput.writeObject(welmerio_2[i]);

		}
		catch (Exception exception) {

		    throw exception;

		}

	    }

	}

	try {

	    ooutput.close();

	}
	catch (Exception exception) {

	    throw exception;

	}

    }

    /**
     * lock関数。
     * ObjectServer多重起動防止用ファイル
     *
     **/

    private boolean lock() throws Exception {

	try {

	    if (flock.createNewFile() == false) {

		// ロック済み
		return false;

	    }

	}
	catch (Exception e) {

	    throw e;

	}

	return true;

    }

    /**
     *
     * unlock関数。
     * ObjectServer多重起動防止用ファイル
     *
     **/

    private void unlock() {

	try {

	    flock.delete();

	}
	catch (Exception e) {

	}

    }

    /**
     * 指定されたパスが永続化ディレクトリ配下かどうかを判定する
     *
     **/

    private boolean isInsidePersistentPath(String path) {

	try {

	    String base = new File(persistent_path).getCanonicalPath();

	    return new File(path).getCanonicalPath().startsWith(base + File.separator);

	}
	catch (Exception e) {

	    return false;

	}

    }

    /**
     *
     * writeJarFile関数。
     * JARファイルをストリームから書き込む
     *
     **/

    public void writeJarFile(DataOutputStream outputStream, byte[] buff)
    throws Exception {

	if (outputStream == null) {

	    throw new ObjectServerException("Output stream parameter is null in ObjectServer().");

	}

	if (buff == null) {

	    throw new ObjectServerException("Buffer is null in WriteJarFile().");

	}

	try {

	    outputStream.write(buff, 0, buff.length);

	}
	catch(Exception e) {

	    throw e;

	}

    }

    /**
     *
     * unlockAndShutdown関数。
     * ロックの解除と指定されたSOCKETのシャットダウンを実行する．
     *
     **/

    public void unlockAndShutdown(Socket sock) throws Exception {

	if (sock == null) {

	    throw new ObjectServerException("Socket is null in unlockAndShutdown().");

	}

	// Unlock the lock file
	unlock();

	try {

	    sock.shutdownInput();

	}
	catch (Exception se) {

	    System.err.println(DEBUG_SHUTDOWN_INPUT + se.toString());

	    return;

	}

	try {

	    sock.shutdownOutput();

	}
	catch (Exception se) {

	    System.err.println(DEBUG_SHUTDOWN_INPUT + se.toString());

	    return;

	}

    }

    /**
     *
     * readJarFile関数。
     * JARファイルをストリームから読み込む
     *
     **/

    public void readJarFile(InputStream inputStream, byte[] buff)
    throws Exception {

	if (inputStream == null) {

	    throw new ObjectServerException("Input stream parameter is null in ObjectServer().");

	}

 	if (buff == null) {

	    throw new ObjectServerException("Buffer is null in WriteJarFile().");

	}

	try {

	    // バッファが埋まるまで読み込み、途中でストリームの終端に達した場合は例外とする
	    int offset = 0;

	    while (offset < buff.length) {

		int readSize = inputStream.read(buff, offset, buff.length - offset);

		if (readSize < 0) {

		    throw new ObjectServerException("Stream ended before the archive was fully received in readJarFile().");

		}

		offset += readSize;

	    }

	}
	catch (Exception e) {

	    throw e;

	}

    }

    /**
     *
     * ログファイル切り替え用関数
     *
     **/
    private void switchLogFile() {

	Boolean logFlag = false;

	try {

	    loadPropertyValue("welmerio.debug.level");

	    // debugレベルの更新
	    updateDebugLevel();

	    loadPropertyValue("welmerio.log.file");

	    String tmp = getPropertyValue("welmerio.log.file");

	    if ((tmp != null) && (tmp.length() != 0)) {

		if (tmp.compareTo("tty") == 0) {

		    if (logStream == null) {

			logStream = System.out;

			if (debug > 4) {

			    logStream.println(DEBUG_LOG + " " + tmp);

			    logStream.println(DEBUG_LOG + " " + DEBUG_LOG_SWITCH_TO_TTY);

			}

		    }
		    else if (logStream.equals(System.out) == false) {

			if (debug > 4) {

			    logStream.println(DEBUG_LOG + " " + tmp);

			    logStream.println(DEBUG_LOG + " " + DEBUG_LOG_SWITCH_TO_TTY);

			}

			logStream = System.out;

		    }

		}
		else if (tmp.compareTo("console") == 0) {

		    if (String.valueOf(File.separatorChar).compareTo("\\") == 0) {

			logStream = System.out;

		    }
		    else {

			File consoleFile = new File("/dev/console");

			if (consoleFile.exists()) {

			    logStream = new PrintStream("/dev/console");

			}
			else {

			    logStream = System.out;

			}

		    }

		}
		else {

		    File Log_file = new File(tmp);

		    if (debug > 4) {

			logFlag = false;

			if (logStream == null) {

			    System.out.println(DEBUG_LOG + " " + Log_file.toString());

			    logFlag = true;

			}
			else if (logStream.equals(System.out)) {

			    System.out.println(DEBUG_LOG + " " + Log_file.toString());

			    logFlag = true;

			}

		    }

		    if (Log_file.exists() == true) {

			FileOutputStream tmp_stream = new FileOutputStream(tmp, true);

			PrintStream oldStream = logStream;

			logStream = new PrintStream(tmp_stream);

			if (oldStream != null && oldStream != System.out && oldStream != System.err) {

			    oldStream.close();

			}

			if (debug > 4) {

			    if (logFlag == true) {

				logStream.println(DEBUG_LOG + " " + logStream.toString());

				logFlag = false;

			    }

			}

		    }
		    else {

			// Because of file is removed. switched to 'tty' mode
			logStream = System.out;

		    }

		}

	    }
	    else {

		if (debug > 4) {

		    if (logStream == null) {

			logStream = System.out;

		    }

		    logStream.println(DEBUG_LOG + " " + DEBUG_LOGFILE_NULL);

		}

	    }

	}
	catch (Exception exception) {

	    if (logStream == null) { // to avoid null pointer exception.

		logStream = System.out;

	    }

	    if (debug > 4) logStream.println(DEBUG_LOG + " " + DEBUG_READ_PROPERTY_FILE);

	}

    }

    /**
     *
     * サービス登録リクエスト受付用関数
     *
     **/

    public void register() throws Exception {

	if (debug > 2) {

	    Date timestamp = new Date();

	    logStream.println(timestamp.toLocaleString() + " " + LogMessage.SERVER_LOG_ENTER_REGISTER);

	}

	// For switching log file
	switchLogFile();

	if (debug > 4) logStream.println(DEBUG_REGISTER_OBJECT);

	String tmp_port = getPropertyValue("welmerio.object.port");

	if (tmp_port == null) {

	    throw new ObjectServerException("Object port not found in ObjectServer().");

	}

	if (debug > 4) logStream.println(DEBUG_OBJECT_PORT + " " + tmp_port);

	ServerSocket input_sock = null;

	Socket sock = null;

	try {

	    int Port_3 = Integer.valueOf(tmp_port);

	    input_sock = new ServerSocket(Port_3);

	}
	catch (Exception e) {

	    throw e;

	}

	while (true) {

	    InputStream into = null;

	    OutputStream outputStream = null;

	    ObjectInputStream oinput = null;

	    ObjectOutputStream ooutput = null;

	    if (sock != null) {

		try {

		    sock.close();

		}
		catch (Exception e) {

		}

	    }

	    try {

		sock = input_sock.accept();

	    }
	    catch (Exception e) {

		if (debug > 4) logStream.println(DEBUG_BREAK_SOCKET);

		// ループを抜ける
		break;

	    }

	    if (debug > 2) {

		Date timestamp = new Date();

		logStream.println(timestamp.toLocaleString() + " " + LogMessage.SERVER_LOG_ACCEPT_REGISTRATION);

	    }

	    try {

		into = sock.getInputStream();

	    }
	    catch (Exception exception) {

		continue;

	    }

	    try {

		oinput = new ObjectInputStream(into);

	    }
	    catch (Exception exception) {

		continue;

	    }

	    if (debug > 4) logStream.println(DEBUG_SERV + " " + sock.toString());

	    String filename = null;

	    try {

		filename = (String) retryReadObject(oinput);

	    }
	    catch (Exception exception) {

		continue;

	    }

	    // 空のファイル名は登録一覧の要求
	    if (filename.length() == 0) {

		if (debug > 2) {

		    Date timestamp = new Date();

		    logStream.println(timestamp.toLocaleString() + " " + LogMessage.SERVER_LOG_LIST_COMMAND);

		}

		try {

		    outputStream = sock.getOutputStream();

		}
		catch (Exception e) {

		    // ここはリターンしない
		    continue;

		}

		try {

		    writeObjectTable(outputStream);

		}
		catch (Exception exception) {

		    if (sock.isConnected() == true) {

			try {

			    sock.shutdownOutput();

			}
			catch (Exception exception2) {

			}

		    }

		    // ここはリターンしない
		    continue;

		}

		if (sock.isConnected() == true) {

		    try {

			sock.shutdownOutput();

		    }
		    catch (Exception exception) {

		    }

		}

		// ここはリターンしない
		continue;

	    }

	    if (debug > 4) {

		logStream.println(DEBUG_FILE_NAME + " " + filename);

	    }

	    if (filename.length() <= ("jar".length()+1)) {

		if (debug > 4) logStream.println(DEBUG_FILE_NAME_ERROR);

		continue;

	    }

	    int length = filename.length();

	    int noffset = length - "jar".length();

	    String type = filename.substring(noffset, length);

	    if (type.compareTo("jar") != 0) {

		int dotIndex = filename.lastIndexOf(".");

		if (dotIndex > 0) {

		    // クラスファイルの取得要求
		    if (filename.substring(dotIndex + 1).compareTo("class") == 0) {

			String classname = filename;

			if (debug > 4) logStream.println(DEBUG_CLASS_NAME + " " + classname);

			String jarfile = null;

			try {

			    jarfile = (String) retryReadObject(oinput);

			}
			catch (Exception exception) {

			    continue;

			}

			if (debug > 4) logStream.println(DEBUG_JAR_NAME + " " + jarfile);

			int jarDotIndex = jarfile.lastIndexOf(".");

			if (jarDotIndex < 0) {

			    if (sock.isConnected() == true) {

				try {

				    sock.shutdownInput();

				    sock.shutdownOutput();

				}
				catch (Exception e) {

				}

			    }

			    continue;

			}

			if (jarfile.substring(jarDotIndex + 1).compareTo("jar") == 0) {

			    try {

				writeClassFile(sock.getOutputStream(), classname, jarfile);

			    }
			    catch (Exception exception) {

			    }

			    if (sock.isConnected() == true) {

				try {

				    sock.shutdownInput();

				    sock.shutdownOutput();

				}
				catch (Exception e) {

				}

			    }

			    continue;

			}

		    }

		    if (sock.isConnected() == true) {

			try {

			    sock.shutdownInput();

			    sock.shutdownOutput();

			}
			catch (Exception e) {

			}

		    }

		    continue;

		}

		if (debug > 4) logStream.println(DEBUG_BAD_ARCHIVE_NAME + " " + filename + " " + type + " " + String.valueOf(noffset) + " " + String.valueOf(length));

	    }

	    Integer jarLength = null;

	    try {

		jarLength = (Integer) retryReadObject(oinput);

	    }
	    catch (Exception exception) {

		continue;

	    }

	    if (debug > 4) logStream.println(DEBUG_READ_OBJECT + " " + jarLength.toString());

	    // サイズ0は削除要求
	    if (jarLength.intValue() == 0) {

		if (debug > 2) {

		    Date timestamp = new Date();

		    logStream.println(timestamp.toLocaleString() + " " + LogMessage.SERVER_LOG_DELETE_COMMAND);

		    logStream.println(timestamp.toLocaleString() + " " + LogMessage.SERVER_LOG_DELETE_OBJECT + filename);

		}

		String filepath = new String(persistent_path + File.separator + filename);

		String clazz = filepath.replace("jar", "var");

		for (int i=0; i<welmerio_number; i++) {

		    if (filename.compareTo(welmerio_2[i]) != 0) {

			continue;

		    }

		    if (debug > 4) logStream.println(DEBUG_SHUTDOWN_CONNECTION);

		    if (debug > 4) logStream.println(DEBUG_DELETE_ENTRY + " " + welmerio_2[i]);

		    welmerio_2[i] = DONOT_OPERATE_ENTRY;

		    File dfile = null;

		    try {

			dfile = new File(filepath);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_FILE + " " + filepath + " " + exception.toString());

			try {

			    writeObjectTable(objfile);

			}
			catch (Exception exception2) {

			    if (debug > 4) {

				logStream.println(DEBUG_EXCEPTION_KEY + exception2.toString());

				exception2.printStackTrace();

			    }

			}

			break;

		    }

		    if (dfile.exists()) {

			if (debug > 4) logStream.println(DEBUG_DELETE + " " + filepath);

			dfile.delete();

		    }

		    File vfile = null;

		    try {

			vfile = new File(clazz);

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_FILE + " " + clazz + " " + exception.toString());

			try {

			    writeObjectTable(objfile);

			}
			catch (Exception exception2) {

			    if (debug > 4) {

				logStream.println(DEBUG_EXCEPTION_KEY + exception2.toString());

				exception2.printStackTrace();

			    }

			}

			break;

		    }

		    if (vfile.exists()) {

			if (debug > 4) logStream.println(DEBUG_DELETE + " " + clazz);

			vfile.delete();

		    }

		    if (debug > 4) logStream.println(DEBUG_DELETE_PARENT + vfile.getParent());

		    // 永続化ディレクトリまでの親ディレクトリを削除する
		    String parent = vfile.getParent();

		    while (parent.compareTo(persistent_path) != 0) {

			try {

			    vfile = vfile.getParentFile();

			    if (parent.length() >= persistent_path.length()) {

				if (debug > 4) logStream.println(DEBUG_PATH_PERSISTENT + " " + persistent_path + " " + parent);

				vfile.delete();

				parent = vfile.getParent();

				continue;

			    }

			}
			catch (Exception exception) {

			}

			break;

		    }

		    if (debug > 4) logStream.println(DEBUG_WRITEOBJECTTABLE);

		    try {

			writeObjectTable(objfile);

		    }
		    catch (Exception exception) {

			if (debug > 4) {

			    logStream.println(DEBUG_EXCEPTION_KEY + exception.toString());

			    exception.printStackTrace();

			}

		    }

		    break;

		}

		if (sock.isConnected() == true) {

		    try {

			sock.shutdownInput();

			sock.shutdownOutput();

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_SOCKET_SHUTDOWN + " " + exception.toString());

		    }

		}

		continue;

	    }

	    if (debug > 2) {

		Date timestamp = new Date();

		logStream.println(timestamp.toLocaleString() + " " + LogMessage.SERVER_LOG_REGISTER_COMMAND);

		logStream.println(timestamp.toLocaleString() + " " + LogMessage.SERVER_LOG_REGISTER_OBJECT + filename);

	    }

	    DataInputStream dinput = null;

	    try {

		dinput = new DataInputStream(into);

	    }
	    catch (Exception exception) {

		if (debug > 4) logStream.println(DEBUG_DATAINPUTSTREAM + " " + exception.toString());

		throw exception;

	    }

	    if (debug > 4) logStream.println(DEBUG_OPEN_DATA_INPUT_STREAM + " " + dinput.toString());

	    String filepath = new String(persistent_path + File.separator + filename);

	    String clazz = filepath.replace("jar", "var");

	    if (isInsidePersistentPath(filepath) == false) {

		if (debug > 4) logStream.println(DEBUG_FILE_NAME_ERROR + " " + filename);

		continue;

	    }

	    if (debug > 4) {

		logStream.println(DEBUG_DEBUG_FILEPATH + " " + filepath + DEBUG_PERSISTENT + " " + persistent_path + " " + filename + " " + DEBUG_VARIABLE + " " + clazz);

	    }

	    int i;
	    for (i=0; i<welmerio_number; i++) {

		if (filename.compareTo(welmerio_2[i]) == 0) {

		    break;

		}

	    }

	    // 既に登録されている場合、クラス変数の保存ファイルを削除する。
	    if (i != welmerio_number) {

		File dfile = null;

		try {

		    dfile = new File(filepath);

		}
		catch (Exception exception) {

		    try {

			dinput.close();

		    }
		    catch (Exception exception2) {

		    }

		    if (debug > 4) logStream.println(DEBUG_EXCEPTION_KEY + exception.toString());

		    // ここはリターンする
		    return;

		}

		dfile = null;

		try {

		    dfile = new File(clazz);

		}
		catch (Exception exception) {

		}

		if (dfile != null && dfile.exists()) {

		    if (debug > 4) logStream.println(DEBUG_DELETE_VARIABLE_FILE + " " + clazz);

		    dfile.delete();

		}

	    }

	    // 未登録の場合は追加し、テーブルが一杯なら拡張する
	    if (i == welmerio_number) {

		if (welmerio_number >= welmerio_2.length) {

		    String tmp_welmerio[] = welmerio_2;

		    if (welmerio_inc <= 0) {

			welmerio_inc = welmerio_size;

		    }

		    welmerio_size = welmerio_size + welmerio_inc;
		    welmerio_2 = new String[welmerio_size];

		    for (int ji=0; ji<tmp_welmerio.length; ji++) {

			welmerio_2[ji] = tmp_welmerio[ji];

		    }

		}

		if (debug > 4) logStream.println(DEBUG_REGISTER_OBJECT_SERVER + " " + filename + " " + String.valueOf(welmerio_2.length));

		welmerio_2[welmerio_number] = filename;

		welmerio_number++;

		if (debug > 4) {

		    logStream.println(DEBUG_REGISTER_OBJECT_SERVER + " " + filename + " " + String.valueOf(welmerio_number-1));

		}

	    }

	    int db = filename.lastIndexOf(directory_separator_key);

	    // ディレクトリを作成する．
	    if (db >= 0) {

		// JARファイルとディレクトリを分離して
		// 登録に使用する．
		String tmp_path = persistent_path + File.separator + filename.substring(0, db);

		if (debug > 4) {

		    logStream.println(DEBUG_DIRECTORY_PATH + " "  + tmp_path);

		}

		try {

		    File tmp_directory = new File(tmp_path);

		    if (tmp_directory.exists() == false) {

			if (tmp_directory.mkdirs() == false) {

			    // ワーニングとしておき、次へ進む
			    logStream.println(MKDIR_ERROR + " "  + tmp_path);

			}

		    }

		}
		catch (Exception exception) {

		    if (debug > 4) logStream.println(DEBUG_EXCEPTION_KEY + exception.toString());

		    if (debug > 4) exception.printStackTrace();

		    welmerio_number--;

		    // retrieve current stream to mark that unexpected error was happened here.
		    try {

			outputStream = sock.getOutputStream();

			ooutput = new ObjectOutputStream(outputStream);

			ooutput.writeObject(exception);

		    }
		    catch (Exception exception2) {

		    }

		    continue;

		}

	    }

	    FileOutputStream foutput = null;

	    try {

		foutput = new FileOutputStream(filepath);

	    }
	    catch (Exception exception) {

		if (debug > 4) {

		    logStream.println(DEBUG_FILEOUTPUTSTREAM + " " + exception.toString());

		    exception.printStackTrace();

		}

		// retrieve current stream to mark that unexpected error was happened here.
		try {

		    outputStream = sock.getOutputStream();

		    ooutput = new ObjectOutputStream(outputStream);

		    ooutput.writeObject(exception);

		}
		catch (Exception exception2) {

		}

		welmerio_number--;

		if (sock.isConnected() == true) {

		    try {

			sock.shutdownInput();

			sock.shutdownOutput();

		    }
		    catch (Exception e) {

		    }

		}

		// 次の要求へ進む
		continue;

	    }

	    DataOutputStream doutput = null;

	    try {

		doutput = new DataOutputStream(foutput);

	    }
	    catch (Exception exception) {

		if (debug > 4) {

		    logStream.println(DEBUG_DATAOUTPUTSTREAM + " " + exception.toString());

		    exception.printStackTrace();

		}

		// retrieve current stream to mark that unexpected error was happened here.
		try {

		    outputStream = sock.getOutputStream();

		    ooutput = new ObjectOutputStream(outputStream);

		    ooutput.writeObject(exception);

		}
		catch (Exception exception2) {

		}

		welmerio_number--;

		if (sock.isConnected() == true) {

		    try {

			sock.shutdownInput();

			sock.shutdownOutput();

		    }
		    catch (Exception e) {

		    }

		}

		// 次の要求へ進む
		continue;

	    }

	    byte[] buff;

	    int loopcount = (jarLength.intValue()+maximum-1)/maximum;
	    for (i=0; i<loopcount; i++) {

		if (jarLength.intValue() > (i+1)*maximum) {

		    buff = new byte[maximum]; 

		}
		else {

		    buff = new byte[jarLength.intValue()-i*maximum]; 

		}

		try {

		    readJarFile(dinput, buff);
		    writeJarFile(doutput, buff);
		    buff = null;

		}
		catch (Exception exception) {

		    if (debug > 4) {

			logStream.println(DEBUG_READJARFILE + exception.toString());

			exception.printStackTrace();

		    }

		    // retrieve current stream to mark that unexpected error was happened here.
		    try {

			outputStream = sock.getOutputStream();

			ooutput = new ObjectOutputStream(outputStream);

			ooutput.writeObject(exception);

		    }
		    catch (Exception exception2) {

		    }

		    welmerio_number--;

		    if (sock.isConnected() == true) {

			try {

			    sock.shutdownInput();

			    sock.shutdownOutput();

			}
			catch (Exception e) {

			}

		    }

		    // 次の要求へ進む
		    continue;

		}

	    }

	    try {

		Exception e = new ObjectServerException(NORMAL_END_MESSAGE);

		outputStream = sock.getOutputStream();

		ooutput = new ObjectOutputStream(outputStream);

		ooutput.writeObject(e);

		if (sock.isConnected() == true) {

		    sock.shutdownInput();

		    sock.shutdownOutput();

		}

		doutput.close();

		dinput.close();

	    }
	    catch (Exception exception) {

		if (debug > 4) {

		    logStream.println(DEBUG_EXCEPTION_KEY + exception.toString());

		    exception.printStackTrace();

		}

	    }

	    if (debug > 4) logStream.println(DEBUG_WRITEOBJECTTABLE_AT_END_OF_REGISTER);

	    try {

		writeObjectTable(objfile);

	    }
	    catch (Exception exception) {

		if (debug > 4) {

		    logStream.println(DEBUG_EXCEPTION_KEY + exception.toString());

		    exception.printStackTrace();

		}

	    }

	}

    }

    /**
     *
     * サービス実行要求受付用関数
     *  実際の処理は指定したクラスの実引数を調べて引数をセットしてメソッドを実行する。
     *
     * invoke関数。
     * @param[in]	command		クライアントから要求された関数定義の指定文字列
     * @param[in]	ois		パラメータを取得するストリーム
     * @param[out]	object		実行結果の返し値
     *
     **/

    public Object invoke(String command, ObjectInputStream ois) throws Exception {

	if (debug > 2) {

	    Date timestamp = new Date();

	    logStream.println(timestamp.toLocaleString() + " " + LogMessage.SERVER_LOG_INVOKE_REQUEST);

	}

	// For switching log file
	switchLogFile();

	if (command == null) {

	    throw new ObjectServerException("Filename parameter is null in ObjectServer().");

	}

	if (ois == null) {

	    throw new ObjectServerException("Input stream parameter is null in ObjectServer().");

	}

	if (debug > 4) logStream.println(DEBUG_INVOKE + " " + command);

	if (debug > 2) {

	    Date timestamp = new Date();

	    logStream.println(timestamp.toLocaleString() + " " + LogMessage.SERVER_LOG_INVOKE_COMMAND + " " + command);

	}

	// Add an empty string in case slashes ("//") are continued
	String tmp_command = command.replace("//", "/ /");

	// check whether last character is "/". If last character is "/", add an empty string 
	// because StringTokenizer ignored last "/" 
	if (String.valueOf(tmp_command.charAt(command.length()-1)).compareTo("/") == 0) {

	    tmp_command = tmp_command.concat(" ");

	}

	// 文字列の解析を行い、正しい形式かどうか判断する。
	StringTokenizer ist = new StringTokenizer(tmp_command, "/");

	// Store received parameters by StringTokenizer
	int count = ist.countTokens();

	if (debug > 4) logStream.println(DEBUG_COUNT + " " + String.valueOf(count));

	String[] param = new String[count];

	int ab = 0;

	// Set received data to parameter array defined above
	while (ist.hasMoreTokens()) {

	    param[ab] = ist.nextToken();

	    ab++;

	}

	if (debug > 4) {

	    logStream.println(DEBUG_SPECIFIED_PARAMETER + " " + String.valueOf(param.length));

	    for (int i=0; i<param.length; i++) {

		logStream.print(DEBUG_PARAM + " " + String.valueOf(i) + " " + param[i]);

	    }

	    logStream.println(DEBUG_EMPTY);

	}

	String methodName = param[2];

	boolean debugFlag = false;

	int debugSuffix = methodName.lastIndexOf(DEBUG_FUNCTION_SUFFIX);

	if (debugSuffix > 0) {

	    debugFlag = true;

	    methodName = methodName.substring(0, debugSuffix);

	}

	String clsname = param[0];

	String tmp_obj = clsname;

	String tmpObj = clsname.replace(".", directory_separator_key);

	int noffset_2 = clsname.lastIndexOf(".");

	if (noffset_2 >= 0 && noffset_2 < clsname.length()-1)
	    clsname = clsname.substring(noffset_2 + 1);

	for (int i=0; i<welmerio_number; i++) {

	    String resourceName = tmpObj + "." + "jar";

	    if (debug > 4) logStream.println(DEBUG_RESOURCE_NAME + " " + resourceName + " " + welmerio_2[i]);

	    if (welmerio_2[i].compareTo(DONOT_OPERATE_ENTRY) != 0 && welmerio_2[i].compareTo(resourceName) == 0) {

		String s_new = new String("jar:file:" + persistent_path + directory_separator_key + welmerio_2[i] + "!/");

		if (debug > 4) logStream.println(DEBUG_FILE_PATH + " " + s_new);

		URL url = null;

		try {

		    url = new URL(s_new);

		}
		catch (Exception exception) {

		    return new ObjectServerException(exception);

		}

		URL jurl[] = new URL[1];

		jurl[0] = url;

		URLClassLoader clszldr = new URLClassLoader (jurl);

		if (debug > 4) logStream.println(DEBUG_URL + " " + url.toString());

		Class clsa = null;

		Object object = null;

		try {

		    clsa = Class.forName(tmp_obj, true, clszldr);

		    object = clsa.newInstance();

		}
		catch(Exception e) {

		    if (debug > 4) logStream.println(DEBUG_CLASS_FORNAME_EXCEPTION + " " + e.toString());

		    return new ObjectServerException(e);

		}

		if (clsa.getName().compareTo(param[0]) != 0) {

		    if (debug > 4) logStream.println(DEBUG_OBJECT_CLASS_NAME + " " + clsa.getName());

		    continue;

		}

		Class[] sifc = clsa.getInterfaces();

		if (debug > 4) logStream.println(DEBUG_INTERFACE_NUMBER + " " + String.valueOf(sifc.length));

		for (int j=0; j<sifc.length; j++) {

		    if (sifc[j].getName().compareTo(param[1]) != 0) {

			if (debug > 4) logStream.println(DEBUG_INTERFACE_CLASS + " " + sifc[j].getName());

			continue;

		    }

		    if (debug > 4) logStream.println(DEBUG_INTERFACE_CLASS + " " + sifc[j].getName());

		    Method method[] = sifc[j].getMethods();

		    for (int k=0; k<method.length; k++) {

			if (method[k].getName().compareTo(methodName) != 0) {

			    if (debug > 4) logStream.println(DEBUG_METHOD_CLASS + " " + method[k].getName());

			    continue;

			}

			if (debug > 4) {

			    logStream.println(DEBUG_METHOD_CLASS + " " + method[k].getName());

			    logStream.println(DEBUG_RETURN_TYPE + " " + method[k].getReturnType().getName() + " " + param[3]);

			}

			if (method[k].getReturnType().getName().compareTo(param[3]) != 0) {

			    if (debug > 4) logStream.println(DEBUG_RETURN_TYPE + " " + method[k].getReturnType() + " " + param[3]);

			    continue;

			}

			// 引数型の一覧
			int m = 4;

			if (param.length >= (m+1) && param[m].compareTo(" ") != 0) {

			    Class[] method_param = method[k].getParameterTypes();

			    StringTokenizer istpm = new StringTokenizer(param[m], ",");

			    if (method_param.length != istpm.countTokens()) {

				if (debug > 4) logStream.println(DEBUG_PARAMETER_COUNT_ERROR + " " + String.valueOf(method_param.length) + " " + String.valueOf(istpm.countTokens()));

				continue;

			    }

			    int i3;

			    for (i3=0; istpm.hasMoreTokens(); i3++) {

				String tokenparam = istpm.nextToken();

				if (debug > 4) logStream.println(DEBUG_PARAMETER + " " + tokenparam + " " + method_param[i3].getName());

				if (tokenparam.compareTo(method_param[i3].getName()) != 0) break;

			    }

			    if (i3 < method_param.length) {

				if (debug > 4) logStream.println(DEBUG_PARAMETER_UNMATCH + " " + String.valueOf(i3) + " " + String.valueOf(method_param.length));

				continue;

			    }

			}

			// 例外型の一覧
			m = 5;

			Class[] method_exception = method[k].getExceptionTypes();

			if (param.length >= (m+1) && param[m].compareTo(" ") != 0) {

			    StringTokenizer istpm = new StringTokenizer(param[m], ",");

			    if (method_exception.length != istpm.countTokens()) {

				if (debug > 4) logStream.println(DEBUG_PARAMETER_COUNT_ERROR + String.valueOf(method_exception.length) + " " + String.valueOf(istpm.countTokens()));

				continue;

			    }

			    int i3;

			    for (i3=0; istpm.hasMoreTokens(); i3++) {

				String tokenparam = istpm.nextToken();

				if (debug > 4) logStream.println(DEBUG_PARAMETER + " " + tokenparam + " " + method_exception[i3].getName());

				if (tokenparam.compareTo(method_exception[i3].getName()) != 0) break;

			    }

			    if (i3 < method_exception.length) {

				if (debug > 4) logStream.println(DEBUG_PARAMETER_UNMATCH + " " + String.valueOf(i3) + " " + String.valueOf(method_exception.length));

				continue;

			    }

			}

			// メソッドに対するパラメータの並びを指定したクラス型で配列にする
			Class[] method_param = method[k].getParameterTypes();

			if (debug > 4) logStream.println(DEBUG_ARGUMENT_WRITE + " " + String.valueOf(method_param.length) + DEBUG_BLANK_KEY + DEBUG_COUNT + " " + String.valueOf(count));

			ArgumentInputStream castStream = null;

			Object[] objectparam = null;

			if (method_param.length > 0) {

			    try {

				castStream = new ArgumentInputStream(ois);

			    }
			    catch (Exception exception) {

				if (debug > 4) logStream.println(DEBUG_EXCEPTION_KEY + exception.toString());

				return new ObjectServerException(exception);

			    }

			    if (debug > 4) logStream.println(DEBUG_ARGUMENT_INPUT_STREAM + " " + castStream.toString());

			    // Attach log file stream
			    if (debug > 4) {

				castStream.setLogStream(logStream);
				castStream.setDebug(debug);
			    }

			    castStream.setRetryCount(RETRY_NUMBER);

			    if (debug > 4) logStream.println(DEBUG_SET_RETRY_COUNT);

			    int parameterCount = 0;

			    try {

				parameterCount = castStream.readCount();

				if (debug > 4) logStream.println(DEBUG_READ_PARAMETER + String.valueOf(parameterCount));

			    }
			    catch (Exception exception) {

				if (debug > 4) logStream.println(DEBUG_EXCEPTION_KEY + exception.toString());

				return new ObjectServerException(exception);

			    }

			    if (debug > 4) logStream.println(DEBUG_READ_PARAMETER_COUNT + String.valueOf(parameterCount));

			    if (parameterCount != method_param.length) {

				// カウント数が一致しない場合 (Unmatch the number of parameters)
				if (debug > 4) logStream.println(DEBUG_UNMATCH_COUNT);

				return new ObjectServerException("Detecting unmatch parameter count in ObjectServer().");

			    }

			    // 指定したカウント数だけ、メソッド引数用のオブジェクトを用意する。
			    objectparam = new Object[parameterCount];

			    for (int i2=0; i2<method_param.length; i2++) {

				try	{

				    // ArgumentInputStreamクラスから型を設定して対象の実引数を取得する。
				    objectparam[i2] = castStream.nextArgument(method_param[i2].getName());

				    if (debug > 4) logStream.println(DEBUG_ARGUMENT + String.valueOf(i2) + " " + method_param[i2].getName());

				}
				catch (Exception exception) {

				    if (debug > 4) logStream.println(DEBUG_EXCEPTION_COUNT + String.valueOf(i2) + " " + exception.toString());

				    return new ObjectServerException(exception);

				}

			    }

			}
			else {

			    objectparam = new Object[0];

			    if (debug > 4) logStream.println(DEBUG_EMPTY_OBJECT_ARRAY);

			}

			if (debug > 4) logStream.println(DEBUG_END_READING_ARGUMENT + objectparam.toString());

			String oldVariableName = persistent_path + directory_separator_key + welmerio_2[i].replace("jar", "var");

			// IF command is "DEBUG", return error including message which is written out to standard output
			// by welmerio.
			try {

			    readVariable(oldVariableName, clsa, object);

			    if (debug > 4) logStream.println(DEBUG_COMPLETE_READVARIABLE);

			}
			catch (Exception exception) {

			    if (debug > 4) logStream.println(DEBUG_READVARIABLE_EXCEPTION + exception.toString());

			    return new ObjectServerException(exception);

			}

			Object result = new Object();

			try {

			    if (debugFlag == true) {

				ByteArrayOutputStream bytearrayout = new ByteArrayOutputStream();

				ObjectOutputStream oostream = new ObjectOutputStream(bytearrayout);

				// Invoke and write type name
				oostream.writeObject(method[k].getReturnType().getName());

				ByteArrayOutputStream byterrstream = new ByteArrayOutputStream();

				PrintStream errstream = new PrintStream(byterrstream);

				PrintStream bakout = System.out;

				PrintStream bakerr = System.err;

				System.out.flush();

				System.err.flush();

				if (debug > 4) logStream.println(DEBUG_SWITCH_OUTPUT);

				System.setOut(errstream);

				System.setErr(errstream);

				try {

				    oostream.writeObject(method[k].invoke(object, objectparam));

				    System.out.flush();

				    System.err.flush();

				}
				finally {

				    System.setOut(bakout);

				    System.setErr(bakerr);

				}

				if (debug > 4) logStream.println(DEBUG_SWITCH_BACK);

				String tmp = null;

				tmp = byterrstream.toString();

				String tmp_1 = bytearrayout.toString();

				String tmp_2 = String.valueOf(tmp_1.length());

				if (tmp == null) {

				    tmp = new String("");

				}

				String debugInfo = new String(DEBUG_FUNCTION_SUFFIX + ":" + tmp_2 + ":" + tmp_1 + ":" + tmp);

				result = new ObjectServerException(debugInfo);

			    }
			    else {

				result = method[k].invoke(object, objectparam);

			    }

			}
			catch (Exception exception) {

			    if (debug > 4) logStream.println(DEBUG_INVOKE_EXCEPTION + String.valueOf(k) + " " + exception.toString());

			    return (Object) exception;

			}

			// 戻り値がnullの場合は代わりの例外オブジェクトを返す
			if (result == null) {

			    result = new ObjectServerException("Return value was null.");

			}

			if (debug > 4) logStream.println(DEBUG_CALL_WRITEVARIABLE);

			try {

			    writeVariable(oldVariableName, clsa, object);

			}
			catch (Exception exception) {

			    if (debug > 4) logStream.println(DEBUG_WRITEVARIABLE_EXCEPTION + exception.toString());

			    try {

				File removeFile = new File(oldVariableName);

				if (removeFile.exists()) removeFile.delete();

			    }
			    catch (Exception exception2) {

				if (debug > 4) logStream.println(DEBUG_FILE + " " + oldVariableName + " " + exception2.toString());

			    }

			}

			if (debug > 4) logStream.println(DEBUG_END_WRITEVARIABLE);

			return result;

		    }

		}

	    }

	}

	if (debug > 4) logStream.println(DEBUG_OBJECT_NOT_FOUND);

	return (Object) (new ObjectServerException(DEBUG_SERVICE_NOT_AVAILABLE));

    }

    /**
     *
     * start関数。
     *  登録受付用スレッドを起動してからスレッドを開始する
     * @see		ObjectServerHeader#start
     *
     **/

    public void start() {

	if (register_thread == null) {

	    register_thread = new Thread(this);

	    if (debug > 4) logStream.println(DEBUG_REGISTER_THREAD_START);

	    register_thread.start();

	}

	super.start();

    }

    /**
     *
     * run関数。
     *  スレッドの開始時点でオーバーライドされる関数
     * @see		ObjectServerHeader#start
     *
     **/

    public void run () {

	if (debug > 2) {

	    Date timestamp = new Date();

	    logStream.println(timestamp.toLocaleString() + " " + LogMessage.SERVER_LOG_STARTUP);

	}

	if (Thread.currentThread().equals(register_thread)) {

	    if (debug > 4) logStream.println(DEBUG_REGISTER_THREAD);

	    try {

		register();

	    }
	    catch (Exception exception) {

		exception.printStackTrace();

		System.exit(-1);

	    }

	}
	else {

	    if (debug > 4) logStream.println(DEBUG_SERVICE_THREAD);

	    try {

		connect();

	    }
	    catch (Exception exception) {

		exception.printStackTrace();

		System.exit(-1);

	    }

	}

    }

    /**
     *
     * connect関数。
     *  サービス実行要求受付用関数
     *  受け付けた要求ごとにinvoke関数でメソッドを実行し、結果を返す。
     * @see		ObjectServerHeader#start
     *
     **/

    public void connect() throws Exception {

	String tmp_port;

	int Port_4 = 0;

	if (debug > 2) {

	    Date timestamp = new Date();

	    logStream.println(timestamp.toLocaleString() + " " + LogMessage.SERVER_LOG_ENTER_CONNECT);

	}

	tmp_port = getPropertyValue("welmerio.request.port");

	if (tmp_port == null) {

	    throw new ObjectServerException("REQUEST port not found in ObjectServer().");

	}

	if (debug > 4) logStream.println(DEBUG_REQUEST_PORT + " " + tmp_port);

	ServerSocket rev_sock = null;

	try {

	    Port_4 = Integer.valueOf(tmp_port);

	    rev_sock = new ServerSocket(Port_4);

	}
	catch (Exception e) {

	    if (debug > 4) logStream.println(DEBUG_INPUT_SERV_PORT + String.valueOf(Port_4) + " " + e.toString());

	    // 例外を発生させる
	    throw e;

	}

	if (debug > 4) logStream.println(DEBUG_INPUT_SERV + " " + rev_sock.toString());

	Socket last_sock = null;

	while (true) {

	    if (debug > 4) logStream.println(DEBUG_WRITE_FOR_A_REQUEST);

	    Socket input_sock = null;

	    if (last_sock != null) {

		try {

		    last_sock.close();

		}
		catch (Exception exception) {

		}

	    }

	    try {

		input_sock = rev_sock.accept();

	    }
	    catch (Exception exception) {

		// ループを抜ける
		break;

	    }

	    last_sock = input_sock;

	    if (debug > 2) {

		Date timestamp = new Date();

		logStream.println(timestamp.toLocaleString() + " " + LogMessage.SERVER_LOG_ACCEPT_REQUEST);

	    }

	    if (input_sock.isConnected()) {

		if (debug > 4) logStream.println(DEBUG_ACCEPT_INPUT_SOCKET + " " + input_sock.toString());

		// SocketTimeoutException対処
		if (input_sock.isConnected()) {

		    input_sock.setSoTimeout(timeout);

		}

		InputStream into = null;

		ObjectInputStream oinput = null;

		OutputStream outputStream = null;

		ObjectOutputStream ooutput = null;

		try {

		    into = input_sock.getInputStream();

		}
		catch (Exception exception) {

		    if (debug > 4) logStream.println(DEBUG_COULDNOT_MAKE_INPUTSTREAM + exception.toString());

		    if (input_sock.isConnected()) {

			try {

			    input_sock.shutdownInput();

			}
			catch (Exception exception2) {

			}

		    }

		    // 次へ進む
		    continue;

		}

		try {

		    oinput = new ObjectInputStream(into);

		}
		catch (Exception exception) {

		    if (debug > 4) logStream.println(DEBUG_COULDNOT_MAKE_OBJECTINPUTSTREAM + exception.toString());

		    if (input_sock.isConnected()) {

			try {

			    input_sock.shutdownInput();

			}
			catch (Exception exception2) {

			}

		    }

		    // 次へ進む
		    continue;

		}

		if (debug > 4) logStream.println(DEBUG_ACCEPT_SOCKET + " " + input_sock.toString());

		if (debug > 4) logStream.println(DEBUG_INPUTSTREAM + " " + oinput.toString());

		try {

		    outputStream = input_sock.getOutputStream();

		}
		catch (Exception exception) {

		    if (debug > 4) {

			logStream.println(DEBUG_SSOCK_GETOUTPUTSTREAM_EXCEPTION + " " + exception.toString());

			exception.printStackTrace();

		    }

		    if (input_sock.isConnected()) {

			try {

			    input_sock.shutdownInput();

			    input_sock.shutdownOutput();

			}
			catch (Exception exception2) {

			}

		    }

		    // 次へ進む
		    continue;

		}

		try {

		    ooutput = new ObjectOutputStream(outputStream);

		}
		catch (Exception exception) {

		    if (debug > 4) {

			logStream.println(DEBUG_SSOCK_CREATE_OBJECTOUTPUTSTREAM_EXCEPTION + " " + exception.toString());

			exception.printStackTrace();

		    }

		    if (input_sock.isConnected()) {

			try {

			    input_sock.shutdownOutput();

			    input_sock.shutdownInput();

			}
			catch (Exception exception2) {

			}

		    }

		    // 次へ進む
		    continue;

		}

		if (debug > 4) logStream.println(DEBUG_OUTPUTSTREAM + " " + ooutput.toString());

		String welmerio_command = null;

		int retryCount;

		for (retryCount=0; retryCount<RETRY_NUMBER; retryCount++) {

		    try {

			welmerio_command = (String) oinput.readObject();

			break;

		    }
		    catch (Exception exception) {

			welmerio_command = null;

			if (exception instanceof SocketTimeoutException) {

			    continue;

			}
			else {

			    if (input_sock.isConnected()) {

				try {

				    input_sock.shutdownOutput();

				    input_sock.shutdownInput();

				}
				catch (Exception exception2) {

				}

			    }

			    break;

			}

		    } // end of try ... catch

		}

		if (welmerio_command == null) {

		    if (debug > 4) logStream.println(DEBUG_COMMAND);

		    if (input_sock.isConnected()) {

			try {

			    input_sock.shutdownOutput();

			    input_sock.shutdownInput();

			}
			catch (Exception exception2) {

			}

		    }

		}
		else {

		    if (debug > 4) logStream.println(DEBUG_READ_OBJECT + " " + welmerio_command.toString());

		    Object object = null;

		    try {

			object = invoke(welmerio_command, oinput);

		    }
		    catch (Exception exception) {

			object = (Object) exception;

		    }

		    if (debug > 4) {

			if (object != null) {

			    logStream.println(DEBUG_EXECUTE_OBJECT + " " + object.toString());

			}
			else {

			    logStream.println(DEBUG_EXECUTE_OBJECT + " " + DEBUG_NULL);

			}

		    }

		    try {

			ooutput.writeObject(object);

		    }
		    catch (Exception exception) {

			if (input_sock.isConnected()) {

			    try {

				input_sock.shutdownOutput();

				input_sock.shutdownInput();

			    }
			    catch (Exception exception2) {

			    }

			}

			// 次へ進む
			continue;

		    }

		    if (debug > 4){

			if (object != null) {

			    logStream.println(DEBUG_WRITE_OBJECT + " " + object.toString());

			}
			else {

			    logStream.println(DEBUG_WRITE_OBJECT + " " + DEBUG_NULL);

			}

		    }

		    if (input_sock.isConnected()) {

			try {

			    input_sock.shutdownInput();

			}
			catch (Exception exception) {

			    if (debug > 4) logStream.println(DEBUG_DATA_INPUT + exception.toString());

			    if (input_sock.isConnected()) {

				try {

				    input_sock.shutdownOutput();

				}
				catch (Exception exception2) {

				}

			    }

			    // 次へ進む
			    continue;

			}

		    }

		    try {

			if (input_sock.isConnected()) {

			    input_sock.shutdownOutput();

			}

		    }
		    catch (Exception exception) {

			if (debug > 4) logStream.println(DEBUG_DATA_OUTPUT + exception.toString());

		    }

		} // end of else - 'welmerio_command == null'

	    } // end of if (input_sock.isConnected()) {

	}

    } // end of connect() function

    /**
     *
     * インスタンス自身を実行する関数。
     *
     **/

    public static void main (String[] args) {

	for (int i=0; i<args.length; i++) {

	    if (args[i].compareTo(VOPTION) == 0) {

		printVersion(); 

		return;

	    }

	    if (args[i].compareTo(HOPTION) == 0) {

		printUsage(); 

		return;

	    }

	    printUsage(); 

	}

	ObjectServer object = new ObjectServer ();

	object.start();

    }

}
