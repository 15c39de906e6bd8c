/*
 * Holds the welmerio server's constants and loads its configuration into one shared
 * ObjectServerProperties table. getProperties builds that table from welmerio/welmerio.properties,
 * tried first relative to the working directory, then under each directory on java.class.path, and
 * otherwise from the table's own defaults. getPropertyValue reads from the table,
 * loadPropertyValue rereads one key from the file on disk and rebuilds the table, and
 * readPropertyFromJar loads the file from a named jar into it. Because loadPropertyValue and
 * readPropertyFromJar work on the table that getProperties stores, getProperties is expected to
 * run before them. checkProcessState keeps a ./.pid file, and retryReadObject retries object reads
 * on socket timeouts.
 */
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
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;

// ObjectServerHeader - Header class for configuration of UNIX Container

public class ObjectServerHeader extends Thread {
    //
    // Variables for absolute pathname for Current Working Directory
    //
    public static String PROCESS_WORKING_DIRECTORY_KEY = "PWD";
    public static final String DOS_DIRECTORY_SEPARATOR = "\\";

    //
    // Variable for error exit number for System.exit
    //
    public static final int ERROR_EXIT_CODE = -1;
    public static final String ERROR_FILE_COULDNOT_OPEN =
            "file couldnot be open.";
    public static final String ERROR_INTERNAL_ERROR = "Internal error";

    //
    // Variable for retry number when reading from the socket
    // runs into a "time out" error.
    //
    public static int RETRY_NUMBER = 3;

    //
    // Variables for URL file protocol rules for UNIX Container
    //
    public static final String FILE_URL_PROTOCOL = "file://";

    //
    // Variables for URL jar protocol rules for UNIX Container
    // in form of jar:file:...!/
    //
    public static final String JAR_URL_PROTOCOL = "jar:";
    /**
     * A jar URL is written as JAR_URL_HEAD, then the jar path, then JAR_URL_END, for example
     * jar:file:/opt/lib/server.jar!/ followed by the entry name.
     */
    public static final String JAR_URL_HEAD = "jar:file:";
    public static final String JAR_URL_END = "!/";

    //
    // Variables for reading the property file
    //

    public static final String WELMERIO_PROPERTIES = "welmerio.properties";
    /**
     * Directory under a class-path entry that holds the properties file, giving paths such as
     * /opt/app/classes/welmerio/welmerio.properties for the entry /opt/app/classes.
     */
    public static final String PACKAGE_NAME = "welmerio";
    /**
     * pathlist names this system property, so the class-path searches in loadPropertyValue,
     * getProperties and readPropertyFromJar read it.
     */
    public static final String JAVA_CLASS_PATH = "java.class.path";
    public static final String SUN_BOOT_CLASS_PATH = "sun.boot.class.path";

    /**
     * Message of the exception that retryReadObject throws once every allowed read attempt has
     * timed out.
     */
    public static final String READ_TIMEOUT_EXCEPTION = "Read Timeout";

    //
    // system properties holding the paths searched for the property file,
    // read in the following sequence.
    //
    public static final String[] pathlist = {
        JAVA_CLASS_PATH
    };

    public static final String WELMERIO_TABLE_SIZE_KEY = "welmerio.table.size";
    /**
     * loadPropertyValue puts this value in place of a table size that does not parse as an
     * integer, for example turning "abc" into "50".
     */
    public static final String WELMERIO_SIZE_VALUE = "50";

    public static final String WELMERIO_WORK_PATH_KEY = "welmerio.work.path";
    public static final String WELMERIO_PERSISTENT_DIRECTORY_KEY =
            "welmerio.persistent.path";
    public static final String WELMERIO_PERSISTENT_DIRECTORY_VALUE =
            "persistent";
    public static final String WELMERIO_OBJECT_TABLE_FILE =
            "welmerio.obj";

    public static final String WELMERIO_REQUEST_PORT_KEY =
            "welmerio.request.port";
    public static final String REQUEST_PORT_NUMBER_VALUE =
            "2000";

    public static final String WELMERIO_OBJECT_PORT_KEY =
            "welmerio.object.port";
    public static final String OBJECT_PORT_NUMBER_VALUE =
            "2001";

    public static final String WELMERIO_REPLY_PORT_KEY = "welmerio.reply.port";
    public static final String REPLY_PORT_NUMBER_VALUE = "2002";

    public static final String WELMERIO_CONNECTION_TIMEOUT_KEY =
            "welmerio.connection.timeout";
    /**
     * These string defaults carry the same numbers as the static ints below: timeout is 3000 and
     * execution_waittime is 10 * 1000, which is 10000 milliseconds.
     */
    public static final String CONNECTION_TIMEOUT_VALUE = "3000";

    public static final String WELMERIO_EXECUTION_WAITTIME_KEY =
            "welmerio.execution.waittime";
    public static final String EXECUTION_WAITTIME_VALUE = "10000";

    public static final String WELMERIO_SERVICE_HOSTNAME_KEY =
            "welmerio.service.hostname";

    public static final String WELMERIO_RETRY_COUNT_KEY =
            "welmerio.retry.count";
    public static final String WELMERIO_RETRY_COUNT_VALUE =
            "4";

    public static final String SERVICE_HOSTNAME_VALUE = "localhost";
    public static final String WELMERIO_DEBUG_LEVEL_KEY =
            "welmerio.debug.level";
    /**
     * loadPropertyValue substitutes "0" when the debug level in the file is not an integer.
     */
    public static final String WELMERIO_DEBUG_LEVEL_VALUE = "0";

    public static final String WELMERIO_LOG_FILE_KEY =
            "welmerio.log.file";
    public static final String WELMERIO_LOG_FILE_CONSOLE_VALUE =
            "console";
    /**
     * loadPropertyValue replaces a log file path that does not exist on disk with this value.
     */
    public static final String WELMERIO_LOG_FILE_TTY_VALUE =
            "tty";
    public static final String CONSOLE_DEVICE_PATH =
            "/dev/console";

    public static final String WELMERIO_BUFFER_MAXIMUM_KEY =
            "welmerio.buffer.maximum";
    public static final String BUFFER_MAXIMUM_VALUE =
            "1000";

    /**
     * Chunk size that readPropertyFromJar uses to copy a jar entry into memory. It is an instance
     * field, not a static one.
     */
    public final int BUFFER_SIZE = 4096;

    // debug levels
    public static final int WELMERIO_DEBUG_FULL_VALUE = 1;
    public static final int WELMERIO_DEBUG_RUN_VALUE = 2;
    public static final int WELMERIO_DEBUG_TRACE_VALUE = 4;
    public static final int WELMERIO_DEBUG_USER_VALUE = 6;

    //
    // for pipe command operation
    //
    public static final int COMMAND_SEPARATOR_COUNT = 5;
    /**
     * The six command fields, indexed 0 to 5 by the constants below, are split by five separators.
     */
    public static final int COMMAND_COUNT = 6;

    //
    // for unix pipe command modification
    //
    public static final int COMMAND_CLASS_NAME_INDEX = 0;
    public static final int COMMAND_INTERFACE_NAME_INDEX = 1;
    public static final int COMMAND_FUNCTION_NAME_INDEX = 2;
    public static final int COMMAND_RETURN_INDEX = 3;
    public static final int COMMAND_PARAMETER_INDEX = 4;
    public static final int COMMAND_EXCEPTION_INDEX = 5;

    //
    // for object name structure, "/" or "." separator
    // for message structure " "
    //
    public static final String OBJECT_SEPARATOR = "/";
    public static final String OBJECT_DOT_SEPARATOR = ".";
    public static final String MESSAGE_SEPARATOR = " ";
    public static final String SUFFIX_SEPARATOR = ".";
    public static final String DIRECTORY_SEPARATOR = "/";
    /**
     * Splits java.class.path into entries. This matches the colon that UNIX-style class paths use
     * between entries.
     */
    public static final String LIBRARY_SEPARATOR = ":";
    public static final String PARAMETER_SEPARATOR = ",";
    public static final String VARIABLE_SEPARATOR = "_";
    public static final String PADDING_STRING = " ";
    public static final String BLANK_STRING = " ";

    //
    // for option indicator input...
    //
    public static final String OPTION_KEY = "-";

    //
    // directory separator used to build paths
    //
    public static String directory_separator_key = "/";

    //
    // static variables for jar file, class file, java file, and
    // variable parameter.
    //
    public static final String JAR_SUFFIX = "jar";
    public static final String CLASS_SUFFIX = "class";
    public static final String JAVA_SUFFIX = "java";
    public static final String VARIABLE_SUFFIX = "var";

    // parameter name is composed of _p and the parameter index
    public static final String PARAMETER_NAME_KEY = "_p";

    //
    // for finding process id values
    //
    public static final String PROCESS_LIST = "/bin/ps -p";
    public static final String PROCESS_COMMAND_LIST = "/bin/ps -e";
    public static final String BASH_COMMAND = "/bin/bash";
    /**
     * bash runs this line from its standard input. $PPID is bash's parent process, which is the
     * JVM that started it, so the output is this server's pid.
     */
    public static final String PARENT_ID = "echo $PPID";
    public static final String PROCESS_ID = "./.pid";

    //
    // for native type class
    //
    public static final String VOID_TYPE_KEY = "void";
    public static final String STRING_TYPE_KEY = "java.lang.String";
    public static final String INTEGER_TYPE_KEY = "java.lang.Integer";
    public static final String LONG_TYPE_KEY = "java.lang.Long";
    public static final String FLOAT_TYPE_KEY = "java.lang.Float";
    public static final String DOUBLE_TYPE_KEY = "java.lang.Double";
    public static final String BOOLEAN_TYPE_KEY = "java.lang.Boolean";
    public static final String BYTE_TYPE_KEY = "java.lang.Byte";
    public static final String CHAR_TYPE_KEY = "java.lang.Character";
    public static final String SHORT_TYPE_KEY = "java.lang.Short";
    public static final String OBJECT_TYPE_KEY = "java.lang.Object";

    //
    // for scalar type
    //
    public static final String INT_NATIVE_TYPE_KEY = "int";
    public static final String LONG_NATIVE_TYPE_KEY = "long";
    public static final String FLOAT_NATIVE_TYPE_KEY = "float";
    public static final String DOUBLE_NATIVE_TYPE_KEY = "double";
    public static final String BOOLEAN_NATIVE_TYPE_KEY = "boolean";
    public static final String BYTE_NATIVE_TYPE_KEY = "byte";
    public static final String CHAR_NATIVE_TYPE_KEY = "char";
    public static final String SHORT_NATIVE_TYPE_KEY = "short";

    //
    // sleep intervals in milliseconds
    //
    public static final int sleep_interval = 1000;

    /**
     * A one-second pause, taken from sleep_interval.
     */
    public static final int LOCK_SLEEP = sleep_interval;

    //
    // connection timeout in milliseconds
    //
    public static int timeout = 3000;

    // in milisecond
    public static int execution_waittime = 10 * 1000; // 10 sec.

    //
    // internal variables
    //
    private ObjectServerProperties sproperties;

    private String debugProperty;
    private String tablesizeProperty;
    private String timeoutProperty;
    private String sleepProperty;
    private String objectPortProperty;
    private String requestPortProperty;
    private String retryProperty;
    private String logfileProperty;
    private String replyPortProperty;
    private String bufferMaxProperty;
    private String hostnameProperty;
    private int debug;
    private PrintStream logStream;

    /**
     * Leaves sproperties null, so getPropertyValue returns null until getProperties has built the
     * table.
     */
    public ObjectServerHeader() {
        sproperties = null;

        debugProperty = null;
        tablesizeProperty = null;
        timeoutProperty = null;
        sleepProperty = null;
        objectPortProperty = null;
        requestPortProperty = null;
        retryProperty = null;
        logfileProperty = null;
        replyPortProperty = null;
        bufferMaxProperty = null;
        hostnameProperty = null;

        debug = 0;

        logStream = null;
    }

    public void setLogStream(PrintStream LogStream) {
        logStream = LogStream;
    }

    public void setDebug(int Debug) {
        debug = Debug;
    }

    /**
     * Returns null when no table has been loaded yet or when the key is null. Otherwise it returns
     * whatever the table holds for the key.
     */
    public String getPropertyValue(String key) {
        if (sproperties == null)
            return null;
        if (key == null)
            return null;
        return sproperties.getProperty(key);
    }

    /**
     * Rereads one key from welmerio.properties on disk and swaps the value into a rebuilt table.
     * Keys in the early-return list, such as the ports, timeout and host name, are left as already
     * loaded. Any failure to find, open or parse the file returns quietly and leaves the table as
     * it was.
     */
    public void loadPropertyValue(String key) {
        if (key == null)
            return;
        // id doesnot need to reload, because loaded
        if (((key.compareTo(WELMERIO_BUFFER_MAXIMUM_KEY) == 0) || (key.compareTo(WELMERIO_RETRY_COUNT_KEY) == 0) || (key.compareTo(WELMERIO_WORK_PATH_KEY) == 0) || (key.compareTo(WELMERIO_PERSISTENT_DIRECTORY_KEY) == 0) || (key.compareTo(WELMERIO_REQUEST_PORT_KEY) == 0) || (key.compareTo(WELMERIO_REPLY_PORT_KEY) == 0) || (key.compareTo(WELMERIO_CONNECTION_TIMEOUT_KEY) == 0) || (key.compareTo(WELMERIO_SERVICE_HOSTNAME_KEY) == 0) || (key.compareTo(WELMERIO_PERSISTENT_DIRECTORY_KEY) == 0) || (key.compareTo(WELMERIO_OBJECT_PORT_KEY) == 0)))
            return;
        // get the class path and this is the path with class dir
        String propertiesPath = PACKAGE_NAME.replace('.', '/');
        int counter;
        Boolean found = false;
        File pfile = null;
        // Searches each class-path directory in order and stops at the first one containing
        // welmerio/welmerio.properties. The found flag breaks the outer loop after the inner
        // break.
        for (counter = 0; counter < pathlist.length; counter++) {
            String pathtext = System.getProperty(pathlist[counter]);
            StringTokenizer multi = new StringTokenizer(pathtext, LIBRARY_SEPARATOR);
            while (multi.hasMoreTokens()) {
                String element = multi.nextToken();
                try {
                    pfile = new File(element);
                } catch (Exception e) {
                    continue;
                }
                // Skips entries that are not directories, such as jar files, since a file path
                // cannot be built beneath them.
                if (pfile.isDirectory() == false)
                    continue;
                String pathString = element + directory_separator_key + propertiesPath + directory_separator_key + WELMERIO_PROPERTIES;
                try {
                    pfile = new File(pathString);
                } catch (Exception e) {
                    continue;
                }
                if (pfile.exists()) {
                    found = true;
                    break;
                }
            }
            if (found)
                break;
        }
        // open the right welmerio.properties
        FileInputStream is = null;
        // A failed open leaves is null, and the method then returns without touching the table.
        try {
            is = new FileInputStream(pfile);
        } catch (Exception e) {
        }
        if (is == null)
            return;
        // read the property from the file
        Properties cprop = new Properties();
        // A file that cannot be parsed also leaves the current table unchanged.
        try {
            cprop.load(is);
        } catch (Exception e) {
            return;
        }
        // watching the value of given key
        String rkey = null;
        String value = null;
        // Looks for an exact match on the key. rkey keeps the matched name so the rebuild below
        // can find the entry to replace.
        Enumeration oks = cprop.propertyNames();
        while (oks.hasMoreElements()) {
            String loadKey = (String) oks.nextElement();
            if (loadKey.compareTo(key) == 0) {
                rkey = loadKey;
                value = cprop.getProperty(loadKey);
                break;
            }
        }
        // if the key is not found in the propertie file
        if (value == null)
            return;
        // fall back to tty when the log file does not exist
        if (key.compareTo(WELMERIO_LOG_FILE_KEY) == 0) {
            // A log file path that does not exist falls back to tty. For example, /var/log/w.log
            // with no such file becomes "tty".
            pfile = new File(value);
            if (pfile.exists() == false)
                value = WELMERIO_LOG_FILE_TTY_VALUE;
        } else if (key.compareTo(WELMERIO_TABLE_SIZE_KEY) == 0) {
            int num;
            try {
                // The parse only checks the value. num is not kept, and the text stays as written
                // unless the parse fails.
                num = Integer.valueOf(value).intValue();
            } catch (Exception e) {
                value = WELMERIO_SIZE_VALUE;
            }
        } else if (key.compareTo(WELMERIO_DEBUG_LEVEL_KEY) == 0) {
            int num;
            try {
                num = Integer.valueOf(value).intValue();
            } catch (Exception e) {
                value = WELMERIO_DEBUG_LEVEL_VALUE;
            }
        } else if (key.compareTo(WELMERIO_CONNECTION_TIMEOUT_KEY) == 0) {
            int num;
            try {
                num = Integer.valueOf(value).intValue();
            } catch (Exception e) {
                value = CONNECTION_TIMEOUT_VALUE;
            }
        }
        // replace the property in a new property table
        if (value != null) {
            // Copies every name of the old table into a new one and puts the reread value in place
            // of rkey. A key found in the file but missing from the old table is not added,
            // because the loop visits only the old table's names.
            Properties oprop = sproperties;
            sproperties = new ObjectServerProperties();
            Enumeration names = oprop.propertyNames();
            while (names.hasMoreElements()) {
                String name = (String) names.nextElement();
                if (name.compareTo(rkey) == 0) {
                    sproperties.setProperty(rkey, value);
                    continue;
                }
                String lalue = oprop.getProperty(name);
                sproperties.setProperty(name, lalue);
            }
        }
        return;
    }

    /**
     * Returns false when ./.pid already names a running process. Otherwise it writes this JVM's
     * pid into ./.pid and returns true. A null context throws before any file is read.
     */
    public boolean checkProcessState(String context) throws Exception {
        // process id
        String pid;
        DataInputStream stream1;
        PrintStream stream2;
        File pidFile;

        // define the pid for the ./.pid
        pidFile = new File(PROCESS_ID);

        // check the process exists.
        Runtime runtime;
        runtime = Runtime.getRuntime();

        if (context == null)
            throw new ObjectServerException("Command name in checkProcessState().");
        // if being already existing...
        if (pidFile.exists()) {
            FileInputStream fstream;
            try {
                fstream = new FileInputStream(pidFile);
            } catch (Exception fe) {
                throw new ObjectServerException(PROCESS_ID + " " + ERROR_FILE_COULDNOT_OPEN);
            }
            stream1 = new DataInputStream(fstream);
            // obtain the pid value
            pid = null;
            try {
                // Only the first line of the pid file is taken as the pid.
                pid = stream1.readLine();
            } catch (Exception ie) {
            }
            if ((pid != null) && (pid.length() != 0)) {
                try {
                    int port;
                    // The parse rejects non-numeric content. Its NumberFormatException falls into
                    // the catch below and becomes an internal-error ObjectServerException.
                    port = Integer.valueOf(pid).intValue();
                    Process process0 = runtime.exec(PROCESS_LIST.concat(MESSAGE_SEPARATOR + pid));
                    stream1 = new DataInputStream(process0.getInputStream());
                    // The first ps line is the header and the second is the process row. For pid
                    // 1234, a row such as "1234 pts/0 00:00:01 java" starts with "1234" after
                    // trimming, so the existing file is kept.
                    if (stream1.readLine() != null) {
                        // read out the master process ID for each object process
                        String buffer = stream1.readLine();
                        if ((buffer != null) && (buffer.trim().indexOf(pid) == 0)) {
                            // we don't need to update pid file
                            return false;
                        }
                    }
                } catch (Exception e) {
                    throw new ObjectServerException(ERROR_INTERNAL_ERROR);
                }
            }
        }
        // Get the process ID
        try {
            // Started with no script, bash reads commands from its standard input. Closing that
            // stream after the echo gives bash end of input, so waitFor can return once it has
            // printed the pid.
            Process process = runtime.exec(BASH_COMMAND);
            stream2 = new PrintStream(process.getOutputStream());
            stream2.println(PARENT_ID);
            stream2.close();
            try {
                process.waitFor();
            } catch (Exception e) {
            }
            stream1 = new DataInputStream(process.getInputStream());
            pid = stream1.readLine();
        } catch (Exception e) {
            pid = null;
        }
        // write the pid to its file
        try {
            FileOutputStream fstream;
            // Opening the file truncates it, so the new pid replaces any stale value. If the open
            // fails, the pid file is deleted and an internal error is thrown.
            fstream = new FileOutputStream(pidFile);
            stream2 = new PrintStream(fstream);
        } catch (Exception e) {
            pidFile.delete();
            throw new ObjectServerException(ERROR_INTERNAL_ERROR);
        }
        // write out
        stream2.println(pid);
        // close it
        stream2.close();
        return true;
    }

    /**
     * Builds the shared table and stores it in sproperties. Both searches use the fixed directory
     * name "welmerio", which overwrites the package name taken just before.
     */
    public void getProperties() {
        ObjectServerProperties p;
        //
        // let's use a determined string path "welmerio" from jar concept
        //
        int counter;
        counter = 0;
        boolean found = false;
        // the package directory is fixed to "welmerio"
        String className = getClass().getPackage().getName();
        className = "welmerio";
        File pfile = null;
        try {
            // This relative path is resolved against the process working directory, so a
            // welmerio/welmerio.properties there takes priority over the class path.
            String pathString = className + directory_separator_key + WELMERIO_PROPERTIES;
            pfile = new File(pathString);
        } catch (Exception e) {
        }
        // The class path is searched only when the working-directory copy is absent.
        if ((pfile == null) || (pfile.exists() == false)) {
            for (counter = 0; counter < pathlist.length; counter++) {
                String pathtext = System.getProperty(pathlist[counter]);
                StringTokenizer multi = new StringTokenizer(pathtext, LIBRARY_SEPARATOR);
                while (multi.hasMoreTokens()) {
                    String element = multi.nextToken();
                    try {
                        pfile = new File(element);
                    } catch (Exception e) {
                        continue;
                    }
                    if (pfile.isDirectory() == false)
                        continue;
                    String pathString = element + directory_separator_key + className + directory_separator_key + WELMERIO_PROPERTIES;
                    try {
                        pfile = new File(pathString);
                    } catch (Exception e) {
                        continue;
                    }
                    if (pfile.exists()) {
                        found = true;
                        break;
                    }
                }
                if (found)
                    break;
            }
        }
        // if the property file is existed...
        if ((pfile != null) && (pfile.exists())) {
            p = new ObjectServerProperties();
            FileInputStream fstream = null;
            try {
                fstream = new FileInputStream(pfile);
            } catch (Exception fe) {
                return;
            }
            if (fstream != null) {
                try {
                    // sproperties is assigned only after setProperties reads the stream without
                    // throwing. On an open or read error, the method returns and the earlier
                    // table, or null on a first call, stays in place.
                    p.setProperties(fstream);
                    sproperties = p;
                } catch (Exception e) {
                    return;
                }
            }
            return;
        }
        // property file was not in classpath; use the defaults
        try {
            // When no file is found, the defaults come from setProperties(). The table is stored
            // before that call, so it is kept even if filling it throws.
            p = new ObjectServerProperties();
            sproperties = p;
            p.setProperties();
        } catch (Exception e) {
            return;
        }
    }

    //
    // retryReadObject: receive an object from the stream,
    // retrying while the read times out
    //
    public Object retryReadObject(ObjectInputStream is) throws Exception {
        int counter;
        // check the input stream
        if (is == null)
            throw new ObjectServerException("ObjectInputStream is null in retryReadObject().");
        // Each SocketTimeoutException uses up one attempt, while any other exception is rethrown
        // at once. With RETRY_NUMBER at 3, three timeouts in a row end in the Read Timeout
        // exception. RETRY_NUMBER is public and not final, so callers can change the count.
        for (counter = 0; counter < RETRY_NUMBER; counter++) {
            try {
                return is.readObject();
            } catch (Exception te) {
                if (te instanceof SocketTimeoutException)
                    continue;
                throw te;
            }
        }
        throw new ObjectServerException(READ_TIMEOUT_EXCEPTION);
    }

    /**
     * argument is a jar's bare file name, such as server.jar, matched against the last path part
     * of each class-path entry. The first matching properties entry in that jar is read into
     * memory and merged into the table built by getProperties.
     */
    public void readPropertyFromJar(String argument) throws Exception {
        ZipEntry entry;

        JarInputStream jeis;
        FileInputStream io;
        ByteArrayOutputStream os;
        ByteArrayInputStream is;
        DataInputStream dis;

        byte buffer[];
        int size;
        int counter;

        if (argument == null)
            return;

        String pathString = PACKAGE_NAME + DIRECTORY_SEPARATOR + WELMERIO_PROPERTIES;

        for (counter = 0; counter < pathlist.length; counter++) {
            String pathtext = System.getProperty(pathlist[counter]);
            StringTokenizer multi = new StringTokenizer(pathtext, LIBRARY_SEPARATOR);
            while (multi.hasMoreTokens()) {
                String element = multi.nextToken();
                //
                // only the jar file with the given name
                //
                if (element.lastIndexOf(JAR_SUFFIX) < 0)
                    continue;
                // The part after the last File.separator is compared, so /opt/lib/server.jar
                // matches the argument server.jar.
                if (argument.compareTo(element.substring(element.lastIndexOf(File.separator) + 1)) != 0)
                    continue;
                //
                // find the right jar file here
                //
                buffer = new byte[BUFFER_SIZE];
                os = new ByteArrayOutputStream();
                try {
                    io = new FileInputStream(element);
                    jeis = new JarInputStream(io);
                } catch (Exception e) {
                    return;
                }
                size = -1;
                entry = jeis.getNextEntry();
                while (entry != null) {
                    // Accepts either welmerio/welmerio.properties or a top-level
                    // welmerio.properties. JarInputStream.read returns -1 at the end of the
                    // current entry, which ends the copy loop.
                    if ((entry.getName().compareTo(pathString) == 0) || (entry.getName().compareTo(WELMERIO_PROPERTIES) == 0)) {
                        while (true) {
                            try {
                                size = jeis.read(buffer, 0, BUFFER_SIZE);
                            } catch (Exception e) {
                                break;
                            }
                            if (size == -1)
                                break;
                            os.write(buffer, 0, size);
                        }
                        // Stops scanning after the first matching entry, so a later duplicate in
                        // the same jar is ignored.
                        break;
                    }
                    if (os.size() > 0) {
                        break;
                    }
                    entry = jeis.getNextEntry();
                }
                // realy... found it
                if (os.size() == 0)
                    return;
                buffer = os.toByteArray();
                try {
                    is = new ByteArrayInputStream(buffer);
                    dis = new DataInputStream(is);
                    // Hands the copied bytes to the shared table through loadSpecificProperties.
                    // Any exception from it is passed on to the caller.
                    sproperties.loadSpecificProperties(dis, true);
                } catch (Exception e) {
                    throw e;
                }
            }
        }
        return;
    }
}
