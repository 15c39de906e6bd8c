/*
 * Sends a command string and selected fields of a caller's object to a server over a socket using
 * Java serialization, and turns the reply into a primitive, an object or an input stream. The
 * constructor loads and validates properties, exiting the JVM on a bad value, so the other methods
 * rely on the static __sproperties it sets. __connect runs one exchange per call: check the
 * command, connect with retries, write a marker, the command and the arguments, then read the
 * reply, routing SOD/EOD-framed byte chunks into output stream fields or a returned stream. The
 * typed wrappers narrow that result to one primitive. Debug level, log stream, timeout and
 * properties are static and shared by all instances.
 */
package welmerio;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.StringBufferInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.StringTokenizer;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;

/**
 * Each __connect call opens and closes its own socket, so one instance can serve successive calls;
 * the only per-instance state is the retry count, while everything else set through the setters or
 * the constructor applies to every instance at once.
 */
public class ObjectClient
{
    /**
     * This is the name Class.getName() reports for byte[]; __connect compares a payload's class
     * name with it to spot a result that arrived in serialized form and must be deserialized
     * before it is returned.
     */
    public final static String  __ARRAY_BYTE_CLASS_NAME= "[B";

    /**
     * Upper bound on the number of '/'-separated tokens in a command; __connect rejects a longer
     * command before any other parsing. StringTokenizer skips empty tokens, so 'a//b' counts as 2
     * in that check.
     */
    public final static int     __COMMAND_COUNT     = 6;

    public static final String __OBJECT_OUTPUT_STREAM_BOUT = "bout";

    public final static String  __JAVA_CLASS_PATH   = "java.class.path";
    
    public final static String  __DEBUG_LIBRARIES   = "libraries";

    /**
     * Base texts for parameter errors; transmitArchiveFile appends ' in ObjectClient().' to build
     * the message key it looks up.
     */
    public final static String  __PARAMETER_ERROR   = "Parameter error";
    public final static String  __CONNECTION_ERROR  = "Connection error";

    /**
     * Status passed to System.exit by __initialize for each missing or unparsable required
     * property.
     */
    public final static int     __ERROR_EXIT_CODE   = -1;
    
    /**
     * Names of system properties whose values are searched as ':'-separated path lists for the
     * properties file or jars; java.class.path is the only entry.
     */
    public final static String[]  __pathlist   = { __JAVA_CLASS_PATH };

    /**
     * Default floor for the per-instance retry count. It is static and not final, and
     * __retry_count copies it when an object is created, so a change affects only instances
     * constructed afterwards.
     */
    public static int __RETRY_NUMBER    = 3;
    /**
     * Number of connect attempts __connect makes, also handed to RetryObjectInputStream for reads.
     * __initialize raises it to welmerio.retry.count only when that is larger: a property of 5
     * gives 5, a property of 1 keeps the default 3.
     */
    private int __retry_count   = __RETRY_NUMBER;

    /**
     * __DEBUG_BLANK is the separator passed between the arguments of getFormattedMessage calls
     * throughout the log and trace output.
     */
    public final static String  __DEBUG_DEBUG_LEVEL             = "Debug level ";
    public final static String  __DEBUG_ERROR                   = "Error ";
    public final static String  __DEBUG_INTERNAL_ERROR          = "Internal Error ";
    public final static String  __DEBUG_BLANK                   = " ";

    public final static String  __DEBUG_TOKEN_COUNT             = "Token count ";

    public final static String  __DEBUG_PARAMETER_HEADER        = "Parameter Header ";
    public final static String  __DEBUG_SOCKET_EXCEPTION        = "Socket exception ";
    public final static String  __DEBUG_INETSOCKETADDRESS_EXCEPTION  = "InetSocketAddress exception ";
    public final static String  __DEBUG_START_TRY_TO_CONNECT    = "Start Try to connect ";
    public final static String  __DEBUG_SOCKET                  = "Socket ";
    public final static String  __DEBUG_CONNECTED_SOCKET        = "Connected Socket ";
    public final static String  __DEBUG_WRITE_OBJECT            = "writeObject ";
    public final static String  __DEBUG_NAME                    = "Name ";
    public final static String  __DEBUG_END_WRITE_OBJECT_WRITE  = "end writeObject with ";
    public final static String  __DEBUG_SSOCK_CONNECT_EXCEPTION = "ssock connect exception ";
    public final static String  __DEBUG_CALL_OBJECTOUTPUTSTEAM  = "Call ObjectOutputStream ";
    public final static String  __DEBUG_ARUMENTOUTPUTSTREAM     = "ArumentOutputStream";
    public final static String  __DEBUG_CALL_GETINPUTSTREAM     = "Call getInputStream()";
    public final static String  __DEBUG_CALL_READOBJECT         = "Call readObject()";
    public final static String  __DEBUG_READ_OBJECT             = "Read Object ";
    public final static String  __DEBUG_TRY_TO_CONNECT          = "Try to connect ";
    public final static String  __DEBUG_PARAMETER_COUNT         = "Parameter count ";
    public final static String  __DEBUG_TOKEN                   = "token ";
    public final static String  __DEBUG_OBJECTCLIENT_CMD        = "$$ObjectClient() Command ";
    public final static String  __DEBUG_END_MAKE_PARAMETER      = "End make parameter[] ";
    public final static String  __DEBUG_GETINPUTSTREAM          = "getInputStream() ";
    public final static String  __DEBUG_CALL_OBJECTINPUTSTREAM  = "Call ObjectInputStream() ";
    public final static String  __DEBUG_CREATE_OBJECTINPUTSTREAM  = "create ObjectInputStream() ";
    public final static String  __DEBUG_REQUEST_PORT            = "Request Port";
    public final static String  __DEBUG_HOSTNAME                = "Hostname";
    public final static String  __DEBUG_COMMAND                 = "Command";
    public final static String  __DEBUG_FIELD                   = "Field";
    public final static String  __DEBUG_OBJECT                  = "Object";
    public final static String  __DEBUG_SETUP_PROPERTIES        = "setup properties";
    public final static String  __DEBUG_CREATE_PROPERTIES       = "create properties";
    public final static String  __DEBUG_LOAD_PROPERTIES         = "load properties";
    public final static String  __DEBUG_LOAD_PROPERTIES_FROM_JAR   = "__loadPropertiesFromJar().";
    public final static String  __DEBUG_READ_PROPERTIES_FROM_JAR  = "__readPropertiesFromJar().";

    /**
     * Class name handed to __printExceptionMessage; the __TRACE_ names below are passed with it as
     * the method name so TraceMessage.getCallerMethod can place the exception.
     */
    public final static String  __TRACE_CLASSNAME               = "welmerio.$$ObjectClient";
    public final static String  __TRACE_CONNECT                 = "__connect";
    public final static String  __TRACE_CLOSESOCKET             = "__closeSocket";
    public final static String  __TRACE_INTCONNECT             = "__intconnect";
    public final static String  __TRACE_LONGCONNECT            = "__longconnect";
    public final static String  __TRACE_FLOATCONNECT           = "__floatconnect";
    public final static String  __TRACE_DOUBLECONNECT          = "__doubleconnect";
    public final static String  __TRACE_BYTECONNECT            = "__byteconnect";
    public final static String  __TRACE_BOOLEANCONNECT         = "__booleanconnect";
    public final static String  __TRACE_SHORTCONNECT           = "__shortconnect";
    public final static String  __TRACE_CHARCONNECT            = "__charconnect";
    public final static String  __TRACE_GETSERVICECOMMANDPARAMETER = "__getServiceCommandParameter";
    public final static String  __TRACE_CHECKCOMMAND            = "__checkCommand";
    public final static String  __TRACE_GETPROPERTIES           = "__getProperties";
    public final static String  __TRACE_LOADPROPERTYFROMJAR     = "__loadPropertyFromJar";


    /**
     * Shared by all instances and set by __getProperties or __loadPropertyFromJar; __initialize
     * and __connect read it without a null check, so it has to be in place before either runs.
     */
    private static ObjectServerProperties __sproperties = null;

    /**
     * Messages are looked up here by a fixed English key and then formatted with arguments; where
     * the catalogue is null, code that builds exceptions falls back to the key text itself.
     */
    private static MessageResource  __message_resource = new MessageResource();

    /**
     * Verbosity shared by all instances: above 0 it is passed on to the properties object and the
     * reply stream, above 4 errors and main steps are logged, above 8 every step and every
     * exception trace.
     */
    private static int       __debug = 0;
    /**
     * Shared destination for log lines; __initialize installs one on System.out when none is set,
     * and logging attempted before that is skipped by the null checks.
     */
    private static LogPrintStream  __logStream = null;
    /**
     * Milliseconds used both as the connect timeout and as the socket read timeout in __connect;
     * static, so the value from the last constructed instance or __setTimeout call applies
     * everywhere.
     */
    private static int __timeout = 3000;

    /**
     * Order matters: properties must be loaded before the language and other values are read from
     * them, and the language is set before __initialize so its error messages already use it.
     */
    public ObjectClient()
    {
        String _language = null;

        __getProperties();

        // Read after __getProperties, so a value from the file or from a class path jar decides
        // the language of all later messages; without the key the catalogue is set to jpn.
        _language = __sproperties.getProperty("welmerio.message.language");
        if (_language != null)
        {
            __setMessageLanguage(_language);
        }
        else
        {
            __setMessageLanguage("jpn");
        }

        __initialize();
    }

    public int __getTimeout()
    {
        return __timeout;
    }

    /**
     * Takes effect on the next __connect of any instance, since the field is static.
     */
    public void __setTimeout(int timeout)
    {
        __timeout = timeout;
    }

    public int __getRetryCount()
    {
        return __retry_count;
    }

    /**
     * No range check here: with 0 or less __connect makes no connect attempt and fails with its
     * connection error.
     */
    public void __setRetryCount(int count)
    {
        __retry_count = count;
    }

    /**
     * Writes the static field, so the level changes for every instance, not only this one.
     */
    protected void __setDebug(int level)
    {
        this.__debug = level;
    }

    protected int __getDebug()
    {
        return this.__debug;
    }

    /**
     * Replaces the shared stream for every instance; __initialize installs its own System.out
     * stream only when none is set.
     */
    protected void __setLogStream(LogPrintStream logStream)
    {
        this.__logStream = logStream;
    }

    protected LogPrintStream __getLogStream()
    {
        return this.__logStream;
    }

    public MessageResource __getMessageResource()
    {
        return this.__message_resource;
    }         

    /**
     * A null language is ignored and the previous setting stays.
     */
    public void __setMessageLanguage(String language)
    {
        if (language == null)
        {
            return ;
        }

        if (__getMessageResource() != null)
        {
            __getMessageResource().setLanguage(language);
        }
    }         

    /**
     * Output happens only at debug level 9 or higher and only when both a log stream and a message
     * catalogue exist; below that the exception is dropped here, and callers that rethrow it are
     * what carries it on.
     */
    public void __printExceptionMessage(String className,
                                String methodName,
                                int    lineNumber,
                                Exception e)
    {
        if ((__getDebug() <= 8)
        || (__getLogStream() == null)
        || (__getMessageResource() == null))
        {
            return ;
        }

        __writeExceptionTrace(__getLogStream(),
                              __getMessageResource(),
                              e,
                              className,
                              methodName,
                              lineNumber);
    }

    /**
     * Same gate as the overload above, which still tests the shared log stream, but the line is
     * written to the given stream.
     */
    public void __printExceptionMessage(LogPrintStream stream,
                                String className,
                                String methodName,
                                int    lineNumber,
                                Exception e)
    {
        if ((__getDebug() <= 8)
        || (__getLogStream() == null)
        || (__getMessageResource() == null))
        {
            return ;
        }

        __writeExceptionTrace(stream,
                              __getMessageResource(),
                              e,
                              className,
                              methodName,
                              lineNumber);
    }

    /**
     * Returns without output when any argument except the line number is null; the line joins the
     * localized Exception label, the caller location from TraceMessage.getCallerMethod and
     * e.toString(), separated by single blanks.
     */
    public void __writeExceptionTrace(LogPrintStream stream,
                                      MessageResource resource, 
                                      Exception e, 
                                      String className, 
                                      String methodName, 
                                      int lineNumber)
    {
        if ((stream == null) 
        || (resource == null) 
        || (e == null)
        || (methodName == null)
        || (className == null))
        {
            return ;
        }

        stream.printLogln(resource.getFormattedMessage("Exception", 
                                     resource.getMessage("Exception"), 
                                     __DEBUG_BLANK,
                                  TraceMessage.getCallerMethod(e, 
                                                               className, 
                                                               methodName, 
                                                               lineNumber),
                                     __DEBUG_BLANK,
                                     e.toString()));
    }
 
    /**
     * Reads and validates the required properties; each missing or unparsable value prints a
     * message to System.err and ends the JVM with exit code -1. A constructed instance therefore
     * has a debug level, retry count, numeric port, non-empty host name and timeout. It runs again
     * from __readPropertyFromJar after a reload.
     */
    private void __initialize()
    {
        int _retry_count = 0;
        int _thread_pool_size = 0;
        int _thread_timeout = 0;
        int _server_timeout = 0;

        String _str = null;

        // Unlike the system property read in __getProperties, this key is mandatory: its absence
        // ends the JVM as well.
        _str = __sproperties.getProperty("welmerio.debug.level");
        if (_str != null)
        {
            try
            {
                // Integer.valueOf accepts a sign, so a negative level parses and turns off every
                // debug check, all of which test for values above 0, 4 or 8.
                __setDebug(Integer.valueOf(_str).intValue());
            }
            catch (Exception e) 
            {
                if (__getMessageResource() != null)
                {
                    System.err.println(__getMessageResource().getFormattedMessage("welmerio.debug.level property's value is illegal in ObjectClient().", __getMessageResource().getMessage("welmerio.debug.level property's value is illegal in ObjectClient().")));
                }
                System.exit(__ERROR_EXIT_CODE);
            }
        }
        else
        {
            if (__getMessageResource() != null)
            {
                System.err.println(__getMessageResource().getFormattedMessage("welmerio.debug.level property's value is illegal in ObjectClient().", __getMessageResource().getMessage("welmerio.debug.level property's value is illegal in ObjectClient().")));
            }
            System.exit(__ERROR_EXIT_CODE);
        }

        if (__getDebug() != 0)
        {
            __setDebug(__getDebug());
        }

        if ((__getDebug() > 4)
        && (__getLogStream() != null)
        && (__getMessageResource() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Debug Value", __getMessageResource().getMessage("Debug Value"), __DEBUG_BLANK, String.valueOf(__getDebug())));
        }

        // welmerio.retry.count is mandatory even though only a value above the current count
        // changes anything.
        _str = __sproperties.getProperty("welmerio.retry.count");
        if (_str != null)
        {
            try
            {
                _retry_count = Integer.valueOf(_str).intValue();
            }
            catch (Exception e) 
            {
                if (__getMessageResource() != null)
                {
                    System.err.println(__getMessageResource().getFormattedMessage("welmerio.retry.count property's value is illegal in ObjectClient().", __getMessageResource().getMessage("welmerio.retry.count property's value is illegal in ObjectClient().")));
                }
                System.exit(__ERROR_EXIT_CODE);
            }
        }
        else
        {
            if (__getMessageResource() != null)
            {
                System.err.println(__getMessageResource().getFormattedMessage("welmerio.retry.count property's value is not found in ObjectClient().", __getMessageResource().getMessage("welmerio.retry.count property's value is not found in ObjectClient().")));
            }
            System.exit(__ERROR_EXIT_CODE);
        }

        if (_retry_count > __getRetryCount())
        {
            __setRetryCount(_retry_count);
        }

        // The port is only checked to parse as an integer and is not stored; __connect reads and
        // parses it again on every call. A value such as 70000 passes this check.
        _str = __sproperties.getProperty("welmerio.request.port");
        if (_str != null)
        {
            try
            {
                Integer.valueOf(_str).intValue();
            }
            catch (Exception e) 
            {
                if (__getMessageResource() != null)
                {
                    System.err.println(__getMessageResource().getFormattedMessage("A target port isn't configured in ObjectClient().", __getMessageResource().getMessage("A target port isn't configured in ObjectClient().")));
                }
                System.exit(__ERROR_EXIT_CODE);
            }
        }
        else
        {
            if (__getMessageResource() != null)
            {
                System.err.println(__getMessageResource().getFormattedMessage("A target port is not found in ObjectClient().", __getMessageResource().getMessage("A target port is not found in ObjectClient().")));
            }
            System.exit(__ERROR_EXIT_CODE);
        }

        // An empty host name is rejected here, while __connect tests only for null.
        _str = __sproperties.getProperty("welmerio.service.hostname");
        if ((_str == null) || (_str.length() == 0))
        {
            if (__getMessageResource() != null)
            {
                System.err.println(__getMessageResource().getFormattedMessage("A target Host isn't configured in ObjectClient().", __getMessageResource().getMessage("A target Host isn't configured in ObjectClient().")));
            }
            System.exit(__ERROR_EXIT_CODE);
        }

        // Missing, empty and unparsable timeouts all give the same message and exit.
        _str = __sproperties.getProperty("welmerio.connection.timeout");
        if ((_str == null) || (_str.length() == 0))
        {
            if (__getMessageResource() != null)
            {
                System.err.println(__getMessageResource().getFormattedMessage("welmerio.connection.timeout property's value is illegal in ObjectClient().", __getMessageResource().getMessage("welmerio.connection.timeout property's value is illegal in ObjectClient().")));
            }
            System.exit(__ERROR_EXIT_CODE);
        }

        try
        {
            // 0 means no timeout for both connect and reads; a negative value parses here but
            // makes Socket.connect throw IllegalArgumentException, which the retry loop in
            // __connect counts as a failed attempt.
            __setTimeout(Integer.valueOf(_str).intValue());
        }
        catch (Exception e) 
        {
            if (__getMessageResource() != null)
            {
                System.err.println(__getMessageResource().getFormattedMessage("welmerio.connection.timeout property's value is illegal in ObjectClient().", __getMessageResource().getMessage("welmerio.connection.timeout property's value is illegal in ObjectClient().")));
            }
            System.exit(__ERROR_EXIT_CODE);
        }

        // The log stream is created last, so debug output from the steps above appears only when
        // an earlier instance already set the shared stream.
        if (__getLogStream() == null)
        {
            __setLogStream(new LogPrintStream(System.out));

            if ((__getDebug() > 8) 
            && (__getLogStream() != null))
            {
                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("log start", __getMessageResource().getMessage("log start")));
            }
        }

    }

    /**
     * Runs __connect and reads the reply as an int. The reply must be a NetworkObject, otherwise
     * an ObjectServerException is thrown; a failure inside __connect is logged at level 9 and
     * rethrown unchanged.
     */
    public int __intconnect(String cmd, Field fields[], Object obj) throws Exception,
                                                                         InvocationTargetException
    {
        Object object = null;

        try
        {
            object = __connect(cmd, fields, obj);
        }
        catch (Exception e)
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_INTCONNECT,
                            0,
                            e);

            throw e;
        }

        if ((__getDebug() > 8) 
        && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Return Value", __getMessageResource().getMessage("Return Value"), __DEBUG_BLANK, object.getClass().getName()));
        }

        if (object instanceof NetworkObject)
        {
            NetworkObject netObject = (NetworkObject)object;

            if ((__getDebug() > 8) 
            && (__getLogStream() != null))
            {
                String value = netObject.getName();

                String value2 = "";
                // The value is printed only when the reported name is exactly int, so a reply of
                // another type shows its name with an empty value in the log.
                if ((value != null) && (value.compareTo(int.class.getName()) == 0))
                {
                    value2 = String.valueOf(netObject.getInt());
                }

                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Return Type", __getMessageResource().getMessage("Return Type"), __DEBUG_BLANK, netObject.getName(), __DEBUG_BLANK, value2));
            }

            // Returned whatever name the server reported; the value comes from
            // NetworkObject.getInt.
            return netObject.getInt();
        }
        else
        {
            throw new ObjectServerException(__getMessageResource().getFormattedMessage("Internal error exception", __getMessageResource().getMessage("Internal error exception")));
        }
    }

    /**
     * Same flow as __intconnect, reading the reply through getLong.
     */
    public long __longconnect(String cmd, Field fields[], Object obj) throws Exception,
                                                                         InvocationTargetException
    {
        Object object = null;

        try
        {
            object = __connect(cmd, fields, obj);
        }
        catch (Exception e)
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_LONGCONNECT,
                            0,
                            e);

            throw e;
        }

        if (object instanceof NetworkObject)
        {
            NetworkObject netObject = (NetworkObject)object;

            if ((__getDebug() > 8) 
            && (__getLogStream() != null))
            {
                String value = netObject.getName();

                String value2 = "";
                if ((value != null) && (value.compareTo(long.class.getName()) == 0))
                {
                    value2 = String.valueOf(netObject.getLong());
                }

                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Return Type", __getMessageResource().getMessage("Return Type"), __DEBUG_BLANK, netObject.getName(), __DEBUG_BLANK, value2));
            }

            return netObject.getLong();
        }
        else
        {
            throw new ObjectServerException(__getMessageResource().getFormattedMessage("Internal error exception", __getMessageResource().getMessage("Internal error exception")));
        }
    }

    /**
     * Same flow as __intconnect, reading the reply through getFloat.
     */
    public float __floatconnect(String cmd, Field fields[], Object obj) throws Exception,
                                                                         InvocationTargetException
    {
        Object object = null;

        try
        {
            object = __connect(cmd, fields, obj);
        }
        catch (Exception e)
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_FLOATCONNECT,
                            0,
                            e);

            throw e;
        }

        if (object instanceof NetworkObject)
        {
            NetworkObject netObject = (NetworkObject)object;

            if ((__getDebug() > 8) 
            && (__getLogStream() != null))
            {
                String value = netObject.getName();

                String value2 = "";
                if ((value != null) && (value.compareTo(float.class.getName()) == 0))
                {
                    value2 = String.valueOf(netObject.getFloat());
                }

                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Return Type", __getMessageResource().getMessage("Return Type"), __DEBUG_BLANK, netObject.getName(), __DEBUG_BLANK, value2));
            }

            return netObject.getFloat();
        }
        else
        {
            throw new ObjectServerException(__getMessageResource().getFormattedMessage("Internal error exception", __getMessageResource().getMessage("Internal error exception")));
        }
    }

    /**
     * Same flow as __intconnect, reading the reply through getDouble.
     */
    public double __doubleconnect(String cmd, Field fields[], Object obj) throws Exception,
                                                                         InvocationTargetException
    {
        Object object = null;

        try
        {
            object = __connect(cmd, fields, obj);
        }
        catch (Exception e)
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_DOUBLECONNECT,
                            0,
                            e);

            throw e;
        }

        if (object instanceof NetworkObject)
        {
            NetworkObject netObject = (NetworkObject)object;

            if ((__getDebug() > 8) 
            && (__getLogStream() != null))
            {
                String value = netObject.getName();

                String value2 = "";
                if ((value != null) && (value.compareTo(double.class.getName()) == 0))
                {
                    value2 = String.valueOf(netObject.getDouble());
                }

                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Return Type", __getMessageResource().getMessage("Return Type"), __DEBUG_BLANK, netObject.getName(), __DEBUG_BLANK, value2));
            }

            return netObject.getDouble();
        }
        else
        {
            throw new ObjectServerException(__getMessageResource().getFormattedMessage("Internal error exception", __getMessageResource().getMessage("Internal error exception")));
        }
    }

    /**
     * Same flow as __intconnect, reading the reply through getByte; this wrapper and the three
     * after it also require a message catalogue before they log.
     */
    public byte __byteconnect(String cmd, Field fields[], Object obj) throws Exception,
                                                                         InvocationTargetException
    {
        Object object = null;

        try
        {
            object = __connect(cmd, fields, obj);
        }
        catch (Exception e)
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_BYTECONNECT,
                            0,
                            e);

            throw e;
        }

        if (object instanceof NetworkObject)
        {
            NetworkObject netObject = (NetworkObject)object;

            if ((__getDebug() > 8) 
            && (__getLogStream() != null) 
            && (__getMessageResource() != null))
            {
                String value = netObject.getName();

                String value2 = "";
                if ((value != null) && (value.compareTo(byte.class.getName()) == 0))
                {
                    value2 = String.valueOf(netObject.getByte());
                }

                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Return Type", __getMessageResource().getMessage("Return Type"), __DEBUG_BLANK, netObject.getName(), __DEBUG_BLANK, value2));
            }

            return netObject.getByte();
        }
        else
        {
            throw new ObjectServerException(__getMessageResource().getFormattedMessage("Internal error exception", __getMessageResource().getMessage("Internal error exception")));
        }
    }

    /**
     * Same flow as __byteconnect, reading the reply through getBoolean.
     */
    public boolean __booleanconnect(String cmd, Field fields[], Object obj) throws Exception,
                                                                         InvocationTargetException
    {
        Object object = null;

        try
        {
            object = __connect(cmd, fields, obj);
        }
        catch (Exception e)
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_BOOLEANCONNECT,
                            0,
                            e);

            throw e;
        }

        if (object instanceof NetworkObject)
        {
            NetworkObject netObject = (NetworkObject)object;

            if ((__getDebug() > 8) 
            && (__getLogStream() != null) 
            && (__getMessageResource() != null))
            {
                String value = netObject.getName();

                String value2 = "";
                if ((value != null) && (value.compareTo(boolean.class.getName()) == 0))
                {
                    value2 = String.valueOf(netObject.getBoolean());
                }

                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Return Type", __getMessageResource().getMessage("Return Type"), __DEBUG_BLANK, netObject.getName(), __DEBUG_BLANK, value2));
            }

            return netObject.getBoolean();
        }
        else
        {
            throw new ObjectServerException(__getMessageResource().getFormattedMessage("Internal error exception", __getMessageResource().getMessage("Internal error exception")));
        }
    }

    /**
     * Same flow as __byteconnect, reading the reply through getShort.
     */
    public short __shortconnect(String cmd, Field fields[], Object obj) throws Exception,
                                                                         InvocationTargetException
    {
        Object object = null;

        try
        {
            object = __connect(cmd, fields, obj);
        }
        catch (Exception e)
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_SHORTCONNECT,
                            0,
                            e);

            throw e;
        }

        if (object instanceof NetworkObject)
        {
            NetworkObject netObject = (NetworkObject)object;

            if ((__getDebug() > 8) 
            && (__getLogStream() != null) 
            && (__getMessageResource() != null))
            {
                String value = netObject.getName();

                String value2 = "";
                if ((value != null) && (value.compareTo(short.class.getName()) == 0))
                {
                    value2 = String.valueOf(netObject.getShort());
                }

                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Return Type", __getMessageResource().getMessage("Return Type"), __DEBUG_BLANK, netObject.getName(), __DEBUG_BLANK, value2));
            }

            return netObject.getShort();
        }
        else
        {
            throw new ObjectServerException(__getMessageResource().getFormattedMessage("Internal error exception", __getMessageResource().getMessage("Internal error exception")));
        }
    }

    /**
     * Same flow as __byteconnect, reading the reply through getChar.
     */
    public char __charconnect(String cmd, Field fields[], Object obj) throws Exception,
                                                                         InvocationTargetException
    {
        Object object = null;

        try
        {
            object = __connect(cmd, fields, obj);
        }
        catch (Exception e)
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_CHARCONNECT,
                            0,
                            e);

            throw e;
        }

        if (object instanceof NetworkObject)
        {
            NetworkObject netObject = (NetworkObject)object;

            if ((__getDebug() > 8) 
            && (__getLogStream() != null) 
            && (__getMessageResource() != null))
            {
                String value = netObject.getName();

                String value2 = "";
                if ((value != null) && (value.compareTo(char.class.getName()) == 0))
                {
                    value2 = String.valueOf(netObject.getChar());
                }

                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Return Type", __getMessageResource().getMessage("Return Type"), __DEBUG_BLANK, netObject.getName(), __DEBUG_BLANK, value2));
            }

            return netObject.getChar();
        }
        else
        {
            throw new ObjectServerException(__getMessageResource().getFormattedMessage("Internal error exception", __getMessageResource().getMessage("Internal error exception")));
        }
    }

    /**
     * Shuts down output, then input, before closing, so the peer sees end of stream in each
     * direction; each shutdown runs only while the socket reports connected, and every failure is
     * logged and kept from the caller. A null socket is ignored.
     */
    public void __closeSocket(Socket socket)
    {
        if (socket == null)
        {
            return ;
        }

        if (socket.isConnected())
        {
            try
            {
                socket.shutdownOutput();
            }
            catch (Exception e)
            {
                __printExceptionMessage(__TRACE_CLASSNAME,
                                __TRACE_CLOSESOCKET,
                                0,
                                e);
            }
        }

        if (socket.isConnected())
        {
            try
            {
                socket.shutdownInput();
            }
            catch (Exception e)
            {
                __printExceptionMessage(__TRACE_CLASSNAME,
                                __TRACE_CLOSESOCKET,
                                0,
                                e);
            }
        }

        if ((!socket.isConnected())
        && (__getDebug() > 8) 
        && (__getLogStream() != null) 
        && (__getMessageResource() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Close connection", __getMessageResource().getMessage("Close connection"), __DEBUG_BLANK, socket.toString()));
        }

        // close runs whatever happened above, so the socket is released even when a shutdown step
        // failed.
        try
        {
            socket.close();
        }
        catch (Exception e)
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_CLOSESOCKET,
                            0,
                            e);
        }
    }

    /**
     * Exact string match against nine java.io output stream class names; a subclass, any other
     * name or null gives false. Used both to reject output streams as return types and to pick
     * which argument fields receive streamed data.
     */
    private boolean __isOutputStream(String returnClassName)
    {
        if ((returnClassName != null)
        && ((returnClassName.compareTo("java.io.ObjectOutputStream") == 0)
        || (returnClassName.compareTo("java.io.PipedOutputStream") == 0)
        || (returnClassName.compareTo("java.io.PrintStream") == 0)
        || (returnClassName.compareTo("java.io.ByteArrayOutputStream") == 0) 
        || (returnClassName.compareTo("java.io.BufferedOutputStream") == 0)
        || (returnClassName.compareTo("java.io.FilterOutputStream") == 0) 
        || (returnClassName.compareTo("java.io.DataOutputStream") == 0)
        || (returnClassName.compareTo("java.io.OutputStream") == 0)
        || (returnClassName.compareTo("java.io.FileOutputStream") == 0)))
        {
            return true;
        }

        return false;
    }

    /**
     * Validates cmd, fields and obj, then runs one full exchange. The result is a NetworkObject
     * for a primitive reply, the deserialized object for other replies, or an input stream for a
     * stream return; a server-side ObjectServerException or InvocationTargetException is thrown,
     * except for the debug return form handled near the end.
     */
    public Object __connect(String cmd, Field fields[], Object obj) throws Exception,
                                                                         InvocationTargetException
    {
        Socket ssock = null;
        InetSocketAddress ssockaddr = null;

        ObjectServerException obsExcept = null;

        String hostname = null;
        int port = 0;

        String command;

        StringTokenizer st = null;
        int paramNum = 0;
        String parameters = "";

        Field expFields[] = null;

        OutputStream os = null;

        ObjectOutputStream oos = null;

        InputStream is = null;

        RetryObjectInputStream ois = null;

        Object readObject = null;

        String className = null;
        String filename = null;
        String home = null;

        int count = 0;

        String returnClassName = null;

        // Each null argument raises an ObjectServerException before any property or network work;
        // the message falls back to the key text when no catalogue is set.
        if (cmd == null)
        {
            if (__getMessageResource() != null)
            {
                obsExcept = new ObjectServerException(__getMessageResource().getFormattedMessage("Command parameter is null in connect() in ObjectClient().", __getMessageResource().getMessage("Command parameter is null in connect() in ObjectClient().")));
            }
            else
            {
                obsExcept = new ObjectServerException("Command parameter is null in connect() in ObjectClient().");
            }
            
            if ((__getDebug() > 4) 
            && (__getLogStream() != null))
            {
                __getLogStream().printLogln(obsExcept.toString());
            }

            throw obsExcept;
        }

        if (fields == null)
        {
            if (__getMessageResource() != null)
            {
                obsExcept = new ObjectServerException(__getMessageResource().getFormattedMessage("Field parameter is null in connect() in ObjectClient().", __getMessageResource().getMessage("Field parameter is null in connect() in ObjectClient().")));
            }
            else
            {
                obsExcept = new ObjectServerException("Field parameter is null in connect() in ObjectClient().");
            }

            if ((__getDebug() > 4) 
            && (__getLogStream() != null))
            {
                __getLogStream().printLogln(obsExcept.toString());
            }

            throw obsExcept;
        }

        if (obj == null)
        {
            if (__getMessageResource() != null)
            {
                obsExcept = new ObjectServerException(__getMessageResource().getFormattedMessage("Object parameter is null in connect() in ObjectClient().", __getMessageResource().getMessage("Object parameter is null in connect() in ObjectClient().")));
            }
            else
            {
                obsExcept = new ObjectServerException("Object parameter is null in connect() in ObjectClient().");
            }

            if ((__getDebug() > 4) 
            && (__getLogStream() != null))
            {
                __getLogStream().printLogln(obsExcept.toString());
            }

            throw obsExcept;
        }

        // Host and port are read from the shared properties on every call, so a reload through
        // __readPropertyFromJar takes effect on the next call.
        hostname = __sproperties.getProperty("welmerio.service.hostname");
        if (hostname == null)
        {
            if (__getMessageResource() != null)
            {
                obsExcept = new ObjectServerException(__getMessageResource().getFormattedMessage("A target Host isn't configured in ObjectClient().", __getMessageResource().getMessage("A target Host isn't configured in ObjectClient().")));
            }
            else
            {
                obsExcept = new ObjectServerException("A target Host isn't configured in ObjectClient().");
            }

            if ((__getDebug() > 4) 
            && (__getLogStream() != null))
            {
                __getLogStream().printLogln(obsExcept.toString());
            }

            throw obsExcept;
        }

        if ((__getDebug() > 8) && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Host Name", __getMessageResource().getMessage("Host Name"), __DEBUG_BLANK, hostname));
        }

        String portStr = __sproperties.getProperty("welmerio.request.port");
        if (portStr == null)
        {
            if (__getMessageResource() != null)
            {
                obsExcept = new ObjectServerException(__getMessageResource().getFormattedMessage("A target port isn't configured in ObjectClient().", __getMessageResource().getMessage("A target port isn't configured in ObjectClient().")));
            }
            else
            {
                obsExcept = new ObjectServerException("A target port isn't configured in ObjectClient().");
            }

            if ((__getDebug() > 4) 
            && (__getLogStream() != null))
            {
                __getLogStream().printLogln(obsExcept.toString());
            }

            throw obsExcept;
        }

        if ((__getDebug() > 8) && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Request port", __getMessageResource().getMessage("Request port"), __DEBUG_BLANK, portStr));
        }

        // Not caught here: a non-numeric port throws NumberFormatException to the caller, although
        // __initialize already checked the value at construction.
        port = Integer.valueOf(portStr).intValue();

        command = cmd;

        if ((__getDebug() > 8) && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Command", __getMessageResource().getMessage("Command"), command));
        }

        // Counts '/' tokens only to enforce the upper bound; empty elements are skipped by
        // StringTokenizer here, so 'a//b/c' counts 3, while __getServiceCommandElement keeps them
        // as null slots.
        st = new StringTokenizer(command, "/");
        paramNum = st.countTokens();
        if ((__getDebug() > 8) && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Parameter number", __getMessageResource().getMessage("Parameter number"), __DEBUG_BLANK, String.valueOf(paramNum)));
        }

        // This bound check throws without logging, unlike the null checks above.
        if (paramNum > __COMMAND_COUNT)
        {
            if (__getMessageResource() != null)
            {
                obsExcept = new ObjectServerException(__getMessageResource().getFormattedMessage("Parameter error in ObjectClient().", __getMessageResource().getMessage("Parameter error in ObjectClient().")));
            }
            else
            {
                obsExcept = new ObjectServerException("Parameter error in ObjectClient().");
            }

            throw obsExcept;
        }

        try 
        {
            // Rejects an output stream return type and any java.io.PipedInputStream parameter
            // before a socket is opened.
            __checkCommand(command);
        }
        catch (Exception e) 
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_CONNECT,
                            0,
                            e);

            throw e;
        }

        try 
        {
            // parameters is null when the parameter element of the command is empty.
            parameters = __getServiceCommandParameter(command);
        }
        catch (Exception e) 
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_CONNECT,
                            0,
                            e);

            throw e;
        }

        // paramNum is reused: from here it holds the number of comma-separated parameter types,
        // e.g. 'int,java.lang.String' gives 2.
        count = 0;
        paramNum = 0;

        // With an empty parameter slot paramNum stays 0 and no argument is sent.
        if (parameters != null)
        {
            st = new StringTokenizer(parameters, ",");
            paramNum = st.countTokens();
            if ((__getDebug() > 8) && (__getLogStream() != null))
            {
                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Parameter number", __getMessageResource().getMessage("Parameter number"), __DEBUG_BLANK, String.valueOf(paramNum)));
            }
        }

        // parameter fields are named after the command with '.', '/' and ',' replaced by '_'
        String header = __replace(__replace(__replace(cmd, ".", "_"), "/", "_"), ",", "_");

        if ((__getDebug() > 8) && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Command", __getMessageResource().getMessage("Command"), __DEBUG_BLANK, header));
        }

        // count ends as the number of fields named <header>_p0 up to _p<paramNum-1>; e.g. cmd
        // 'a.B/m' gives header 'a_B_m', and with two parameter types the fields a_B_m_p0 and
        // a_B_m_p1 give count 2. Fields with other names are never sent.
        if ((parameters != null) && (paramNum > 0))
        {
            for (int i = 0; i < paramNum; i++)
            {
                for (int j = 0; j < fields.length; j++)
                {
                    String str = header + "_p" + String.valueOf(i);
                    if (fields[j].getName().compareTo(str) == 0)
                    {
                        count++;
                    }
                }
            }
        }
        else
        {
            count = 0;
        }

        if ((__getDebug() > 8) && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Parameter number", __getMessageResource().getMessage("Parameter number"), __DEBUG_BLANK, String.valueOf(count)));
        }

        ssock = new Socket();
        // InetSocketAddress resolves the host name once here, and every attempt below reuses that
        // result.
        ssockaddr = new InetSocketAddress(hostname, port);
        if ((__getDebug() > 8) && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Socket Name", __getMessageResource().getMessage("Socket Name"), __DEBUG_BLANK, ssock.toString()));
        }

        // Up to __retry_count attempts, each bounded by the timeout, with no pause between them: 3
        // attempts at 3000 ms can wait about 9 seconds before failing. A failed attempt continues
        // with a fresh Socket rather than the one that failed.
        for (int i = 0; i < __retry_count; i++)
        {
            try 
            {
                ssock.connect(ssockaddr, __getTimeout());
            }
            catch (Exception e) 
            {
                __printExceptionMessage(__TRACE_CLASSNAME,
                                __TRACE_CONNECT,
                                0,
                                e);

                ssock = new Socket();
                continue;
            }
            // A connect that returns normally leaves isConnected true, so the loop ends at the
            // first success.
            if (ssock.isConnected())
            {
                if ((__getDebug() > 8) 
                && (__getLogStream() != null))
                {
                    __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Open connection", __getMessageResource().getMessage("Open connection"), __DEBUG_BLANK, ssock.toString()));
                }
                break;
            }
        }

        // When every attempt failed, the last socket is closed and a connection error raised;
        // nothing has been written at this point.
        if (!ssock.isConnected())
        {
            if ((__getDebug() > 4) && (__getLogStream() != null))
            {
                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Socket Name", __getMessageResource().getMessage("Socket Name"), __DEBUG_BLANK, ssock.toString()));
            }

            if (__getMessageResource() != null)
            {
                obsExcept = new ObjectServerException(__getMessageResource().getFormattedMessage("fail to connect in ObjectClient().", __getMessageResource().getMessage("fail to connect in ObjectClient().")));
            }
            else
            {
                obsExcept = new ObjectServerException("fail to connect in ObjectClient().");
            }

            __closeSocket(ssock);

            throw obsExcept;
        }

        if ((__getDebug() > 8) && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Socket Name", __getMessageResource().getMessage("Socket Name"), ssock.toString()));
        }

        try 
        {
            // On failure the socket is closed and the original exception is rethrown.
            os = ssock.getOutputStream();
        }
        catch (Exception e) 
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_CONNECT,
                            0,
                            e);

            if (__getMessageResource() != null)
            {
                obsExcept = new ObjectServerException(__getMessageResource().getFormattedMessage("IO Exception happends in getOutputStream in Socket.", __getMessageResource().getMessage("IO Exception happends in getOutputStream in Socket.")));
            }
            else
            {
                obsExcept = new ObjectServerException("IO Exception happends in getOutputStream in Socket.");
            }

            __closeSocket(ssock);

            throw e;

        }

        if ((__getDebug() > 8) && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Call", __getMessageResource().getMessage("Call"), __DEBUG_BLANK, os.toString(), __getMessageResource().getMessage("\002")));
        }

        try 
        {
            // Creating the stream writes the serialization stream header, which the server's
            // ObjectInputStream must read before any object.
            oos = new ObjectOutputStream(os);
        }
        catch (Exception e) 
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_CONNECT,
                            0,
                            e);

            if (__getMessageResource() != null)
            {
                obsExcept = new ObjectServerException(__getMessageResource().getFormattedMessage("IO Exception happends in <init> in ObjectOutputStream.", __getMessageResource().getMessage("IO Exception happends in <init> in ObjectOutputStream.")));
            }
            else
            {
                obsExcept = new ObjectServerException("IO Exception happends in <init> in ObjectOutputStream.");
            }

            __closeSocket(ssock);

            throw e;
        }

        if ((__getDebug() > 8) && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Command", __getMessageResource().getMessage("Command"), __DEBUG_BLANK, "welmerio.command.request"));
        }

        className = null;
        filename = null;
        home = null;

        // When welmerio.transient.home is set, the command's class is looked for as a jar under
        // that directory and sent along with the request. With '/' as separator, home /opt/t and
        // class a.b.C try /opt/t/C.jar, then /opt/t/a.b.C.jar, and a plain Exception is thrown if
        // neither exists.
        home = __sproperties.getProperty("welmerio.transient.home");
        if (home != null)
        {
            // The class element is used as written, without the '_' to '.' conversion applied to
            // return and parameter types.
            className = __getServiceCommandClass(cmd);

            int idx = className.lastIndexOf(".");
            if (idx >= 0)
            {                 
                filename = className.substring(idx + 1);
            }
            else
            {
                filename = className;
            }

            filename = home + File.separator + filename + "." + "jar";
            File file = new File(filename);
            if (!file.exists())
            {
                if (className.lastIndexOf(".") >= 0)
                {
                    filename = home + File.separator + className + "." + "jar";

                    file = new File(filename);
                    if (!file.exists())
                    {
                        throw new Exception();
                    }
                }
            }

            if ((__getDebug() > 8) && (__getLogStream() != null))
            {
                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("File path", __getMessageResource().getMessage("File path"), __DEBUG_BLANK, filename));
            }

        }

        // Order the server reads: a marker string, for transient calls the jar through
        // ObjectTool.requireRegistration, then the command string, then the arguments.
        if (filename != null)
        {
            try 
            {
                // This marker announces that an archive comes before the command.
                oos.writeObject("welmerio.command.transient");
            }
            catch (Exception e) 
            {
                __printExceptionMessage(__TRACE_CLASSNAME,
                                __TRACE_CONNECT,
                                0,
                                e);

                if (__getMessageResource() != null)
                {
                    obsExcept = new ObjectServerException(__getMessageResource().getFormattedMessage("IO Exception happends in writeObject in ObjectOutputStream.", __getMessageResource().getMessage("IO Exception happends in writeObject in ObjectOutputStream.")));
                }
                else
                {
                    obsExcept = new ObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.");
                }

                throw e;
            }

            ObjectTool objectTool = new ObjectTool();
            try 
            {
                // The archive is described by its file name, class name, kind 'jar' and its byte
                // length from File.length().
                objectTool.requireRegistration(oos, new ClassInputStream(filename, className, "jar", new File(filename).length()));
            }
            catch (Exception e) 
            {
                __printExceptionMessage(__TRACE_CLASSNAME,
                                __TRACE_CONNECT,
                                0,
                                e);

                throw e;
            }

        }
        else
        {
            try 
            {
                // Marker for a request without an archive.
                oos.writeObject("welmerio.command.request");
            }
            catch (Exception e) 
            {
                __printExceptionMessage(__TRACE_CLASSNAME,
                                __TRACE_CONNECT,
                                0,
                                e);

                if (__getMessageResource() != null)
                {
                    obsExcept = new ObjectServerException(__getMessageResource().getFormattedMessage("IO Exception happends in writeObject in ObjectOutputStream.", __getMessageResource().getMessage("IO Exception happends in writeObject in ObjectOutputStream.")));
                }
                else
                {
                    obsExcept = new ObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.");
                }
                throw e;
            }

            if ((__getDebug() > 8) && (__getLogStream() != null))
            {
                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Command", __getMessageResource().getMessage("Command"), __DEBUG_BLANK, command));
            }

        }
        // Written after either marker; a failure closes the socket and rethrows.
        try 
        {
            oos.writeObject(command);
        }
        catch (Exception e) 
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_CONNECT,
                            0,
                            e);

            if (__getMessageResource() != null)
            {
                obsExcept = new ObjectServerException(__getMessageResource().getFormattedMessage("IO Exception happends in writeObject in ObjectOutputStream.", __getMessageResource().getMessage("IO Exception happends in writeObject in ObjectOutputStream.")));
            }
            else
            {
                obsExcept = new ObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.");
            }

            __closeSocket(ssock);

            throw e;
        }

        try
        {
            // From here each blocking read on the socket, including the wait while the server runs
            // the call, is limited to the same milliseconds as connect; a failure to set the limit
            // is only logged.
            ssock.setSoTimeout(__getTimeout());
        }
        catch (Exception e) 
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_CONNECT,
                            0,
                            e);
        }

        if ((__getDebug() > 4) && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Call", __getMessageResource().getMessage("Call"), __DEBUG_BLANK, ssock.toString(), __getMessageResource().getMessage("\002")));
        }

        try 
        {
            is = ssock.getInputStream();
        }
        catch (Exception e) 
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_CONNECT,
                            0,
                            e);

            if (__getMessageResource() != null)
            {
                obsExcept = new ObjectServerException(__getMessageResource().getFormattedMessage("IO Exception happends in getInputStream in Socket.", __getMessageResource().getMessage("IO Exception happends in getInputStream in Socket.")));
            }
            else
            {
                obsExcept = new ObjectServerException("IO Exception happends in getInputStream in Socket.");
            }

            __closeSocket(ssock);

            throw e;
        }

        if ((__getDebug() > 8) && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Command", __getMessageResource().getMessage("Command"), __DEBUG_BLANK, command));
        }

        // Arguments are sent only when at least one matching field exists; otherwise the server
        // gets only the marker and the command.
        if (count != 0)
        {
            expFields = new Field[count];

            // expFields[i] takes the first field named <header>_p<i>, so argument order follows
            // the _p index, not the order of the fields array.
            for (int i = 0; i < count; i++)
            {
                for (int j = 0; j < fields.length; j++)
                {
                    String str = header + "_p" + String.valueOf(i);
                    if (str.compareTo(fields[j].getName()) == 0)
                    {
                        expFields[i] = fields[j];
                        break;
                    }
                }

            }

            if ((__getDebug() > 8) && (__getLogStream() != null))
            {
                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Field count", __getMessageResource().getMessage("Field count"), __DEBUG_BLANK, String.valueOf(count), __DEBUG_BLANK, String.valueOf(expFields.length)));

                for (int k = 0; k < count; k++)
                {
                    String dbgStr = header + "_p" + String.valueOf(k);

                    if (__getMessageResource() != null)
                    {
                        __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Field ", __getMessageResource().getMessage("Field "), __DEBUG_BLANK, expFields[k].getName(), __DEBUG_BLANK, dbgStr));
                    }

                }

            }

            ArgumentOutputStream aos = null;
            try 
            {
                // ArgumentOutputStream writes into the same ObjectOutputStream, so the arguments
                // follow the command in one serialization stream.
                aos = new ArgumentOutputStream(oos);
                if (__getMessageResource() != null)
                {
                    // The writer gets the same catalogue and, above level 4, the same log stream,
                    // so its messages match this class.
                    aos.setMessageResource(__getMessageResource());
                }

                if ((__getDebug() > 4) 
                && (__getLogStream() != null)
                && (__getLogStream() != null))
                {
                    aos.setDebugLogStream(__getDebug(), __getLogStream());
                }
            }
            catch (Exception e) 
            {
                __printExceptionMessage(__TRACE_CLASSNAME,
                                __TRACE_CONNECT,
                                0,
                                e);

                __closeSocket(ssock);

                throw e;
            }

            try 
            {
                // Values are taken from obj through the selected fields.
                aos.writeArgument(expFields, obj);
            }
            catch (Exception e) 
            {
                __printExceptionMessage(__TRACE_CLASSNAME,
                                __TRACE_CONNECT,
                                0,
                                e);

                // the server has begun the call: wait for its answer, so that the service is free again
                try
                {
                    // Closing the output side marks the end of the request before one reply object
                    // is awaited; errors in this cleanup are only logged, and the original failure
                    // is rethrown.
                    ssock.shutdownOutput();
                    RetryObjectInputStream.valueOf(is, __getMessageResource(), __getDebug(), __getLogStream()).retryReadObject();
                }
                catch (Exception e1)
                {
                    __printExceptionMessage(__TRACE_CLASSNAME, __TRACE_CONNECT, 0, e1);
                }

                __closeSocket(ssock);

                throw e;
            }

        }

        if ((__getDebug() > 8) && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Call", __getMessageResource().getMessage("Call"), __DEBUG_BLANK, is.toString(), __getMessageResource().getMessage("\002")));
        }

        try 
        {
            ois = RetryObjectInputStream.valueOf(is, __getMessageResource(), __getDebug(), __getLogStream());
        }
        catch (Exception e) 
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_CONNECT,
                            0,
                            e);

            if (__getMessageResource() != null)
            {
                obsExcept = new ObjectServerException(__getMessageResource().getFormattedMessage("I/O Construction fails in ObjectClient().", __getMessageResource().getMessage("I/O Construction fails in ObjectClient().")));
            }
            else
            {
                obsExcept = new ObjectServerException("I/O Construction fails in ObjectClient().");
            }

            throw obsExcept;
        }

        try 
        {
            // Reads use the same retry count as connecting.
            ois.setRetryCount(__getRetryCount());
            if ((__getDebug() > 0) 
            && (__getLogStream() != null))
            {
                ois.setDebugLogStream(__getDebug(), __getLogStream());
            }
        }
        catch (Exception e) 
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_CONNECT,
                            0,
                            e);

            __closeSocket(ssock);

            throw e;
        }

        if ((__getDebug() > 8) && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Execute", __getMessageResource().getMessage("Execute"), __DEBUG_BLANK, __DEBUG_CALL_READOBJECT));
        }

        readObject = null;
        try 
        {
            // A failed read is logged and kept as the result, so it comes back as an ordinary
            // object unless it is an ObjectServerException or InvocationTargetException, which are
            // thrown further down.
            readObject = ois.retryReadObject();
        }
        catch (Exception e) 
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_CONNECT,
                            0,
                            e);

            readObject = e;
        }

        // data for output stream parameters follows, framed by SOD/EOD objects
        if ((readObject instanceof SODObject) && (expFields != null))
        {
            // Output stream arguments: for each selected field whose declared type is an output
            // stream class, the server sends an SOD object, NetworkObject chunks of bytes and an
            // EOD object, and the bytes go to the stream held in that field of obj, in expFields
            // order.
            byte readByteArray[] = null;

            ByteArrayOutputStream objects = null;

            OutputStream theObject = null;

            Object dataObject = null;

            for (int k = 0; k < expFields.length; k++)
            {
                if (__isOutputStream(expFields[k].getType().getName()))
                {
                    theObject = (OutputStream)expFields[k].get(obj);
                    // For an ObjectOutputStream the chunks are buffered instead of written, since
                    // they hold serialized objects that are copied over object by object at EOD.
                    if (theObject instanceof ObjectOutputStream)
                    {
                        // the data is collected, and its objects are written at the end of data
                        objects = new ByteArrayOutputStream();
                    }

                    if (theObject != null)
                    {
                        if ((__getDebug() > 8) 
                        && (__getLogStream() != null))
                        {
                            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("OutputStream", __getMessageResource().getMessage("OutputStream"), __DEBUG_BLANK, theObject.toString()));
                        }

                        // Reads until EOD; objects that are neither EOD nor NetworkObject are
                        // skipped, end of stream ends the loop quietly, and any other read error
                        // closes the socket and is thrown.
                        while (true) 
                        {
                            try 
                            {
                                dataObject = ois.retryReadObject();
                            }
                            catch (Exception e) 
                            {
                                if ((e == null) || (!(e instanceof EOFException)))
                                {
                                    __printExceptionMessage(__TRACE_CLASSNAME,
                                                    __TRACE_CONNECT,
                                                    0,
                                                    e);

                                    __closeSocket(ssock);

                                    throw e;
                                }
                                break;

                            }
                            if (!(dataObject instanceof EODObject))
                            {
                                if (dataObject instanceof NetworkObject)
                                {
                                    readByteArray = (byte[])((NetworkObject)dataObject).get();

                                    if ((__getDebug() > 8) 
                                    && (__getLogStream() != null))
                                    {
                                        __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Size", __getMessageResource().getMessage("Size"), __DEBUG_BLANK, String.valueOf(readByteArray.length)));
                                    }

                                    if (!(theObject instanceof ObjectOutputStream))
                                    {
                                        // Other streams receive each chunk at once, in arrival
                                        // order, with its whole length.
                                        theObject.write(readByteArray, 0, readByteArray.length);
                                    }
                                    else
                                    {
                                        try 
                                        {
                                            objects.write(readByteArray, 0, readByteArray.length);
                                        }
                                        catch (Exception e) 
                                        {
                                            __printExceptionMessage(__TRACE_CLASSNAME,
                                                            __TRACE_CONNECT,
                                                            0,
                                                            e);

                                            throw e;
                                        }
                                    }

                                }
                                continue;
                            }

                            if (theObject instanceof ObjectOutputStream)
                            {
                                // At EOD the buffered bytes are replayed into the target stream as
                                // objects by __writeObjects.
                                __writeObjects((ObjectOutputStream)theObject, objects.toByteArray());
                            }
                            
                            // The SOD object decides whether the target stream is closed after its
                            // data; otherwise it stays open for the caller.
                            if (((SODObject)readObject).isClose())
                            {
                                try 
                                {
                                    theObject.close();
                                }
                                catch (Exception e) 
                                {
                                    __printExceptionMessage(__TRACE_CLASSNAME,
                                                    __TRACE_CONNECT,
                                                    0,
                                                    e);

                                    if (__getMessageResource() != null)
                                    {
                                        obsExcept = new ObjectServerException(__getMessageResource().getFormattedMessage("IO Exception happends in close in ObjectOutputStream.", __getMessageResource().getMessage("IO Exception happends in close in ObjectOutputStream.")));
                                    }
                                    else
                                    {
                                        obsExcept = new ObjectServerException("IO Exception happends in close in ObjectOutputStream.");
                                    }

                                    __closeSocket(ssock);

                                    throw e;
                                }
                            }
                            break;
                            
                        }

                        // a further SOD object starts the data of the next output stream parameter
                        try 
                        {
                            // If the next object is not another SOD, the field loop stops and that
                            // object is handled below as the start of a returned stream or as the
                            // final result.
                            readObject = ois.retryReadObject();
                        }
                        catch (Exception e) 
                        {
                            if ((e == null) || (!(e instanceof EOFException)))
                            {
                                __printExceptionMessage(__TRACE_CLASSNAME,
                                                __TRACE_CONNECT,
                                                0,
                                                e);

                                __closeSocket(ssock);

                                throw e;
                            }
                            break;

                        }
                        if (!(readObject instanceof SODObject))
                        {
                            break;
                        }
                    }
                    else
                    {
                        if ((__getDebug() > 8) 
                        && (__getLogStream() != null))
                        {
                            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("OutputStream", __getMessageResource().getMessage("OutputStream"), __DEBUG_BLANK, "null"));
                        }
                    }
                }

            }

        }
        if (readObject instanceof SODObject)
        {
            // Stream return: the bytes are collected in memory for ByteArrayInputStream and
            // StringBufferInputStream, otherwise in a file named '.' plus the current thread name
            // in the working directory, e.g. '.main' on the main thread, which the returned stream
            // then reads.
            String preStr = "." + Thread.currentThread().getName();
            String path = null;

            FileOutputStream fos = null;

            ByteArrayOutputStream baos = null;

            InputStream readObjectStream = null;

            path = null;
            fos = null;
            baos = null;

            // The return type comes from the command with '_' turned into '.', e.g.
            // java_io_InputStream becomes java.io.InputStream.
            returnClassName = __getServiceCommandReturn(cmd);
            if ((returnClassName.compareTo("java.io.ByteArrayInputStream") == 0)
            || (returnClassName.compareTo("java.io.StringBufferInputStream") == 0))
            {
                baos = new ByteArrayOutputStream();
            }
            else
            {
                try 
                {
                    // Creating the file truncates any file already present under that name.
                    fos = new FileOutputStream(preStr);
                }
                catch (Exception e) 
                {
                    __printExceptionMessage(__TRACE_CLASSNAME,
                                    __TRACE_CONNECT,
                                    0,
                                    e);

                    __closeSocket(ssock);

                    throw e;
                }
            }

            // Reads until EOD; a read failure, end of stream included, also ends the loop and
            // returns what was collected so far as the stream.
            while (true) 
            {
                try 
                {
                    readObject = ois.retryReadObject();
                }
                catch (Exception e) 
                {
                    __printExceptionMessage(__TRACE_CLASSNAME,
                                    __TRACE_CONNECT,
                                    0,
                                    e);

                    // On a read failure the file is closed before it is reopened for reading, so
                    // the partial data can still be returned.
                    if (fos != null)
                    {
                        try 
                        {
                            fos.close();
                        }
                        catch (Exception e1) 
                        {
                            __printExceptionMessage(__TRACE_CLASSNAME,
                                            __TRACE_CONNECT,
                                            0,
                                            e1);

                            __closeSocket(ssock);

                            throw e;
                        }
                    }
                    if ((returnClassName.compareTo("java.io.ByteArrayInputStream") == 0) 
                    || (returnClassName.compareTo("java.io.StringBufferInputStream") == 0))
                    {
                        if (returnClassName.compareTo("java.io.StringBufferInputStream") == 0)
                        {
                            // new String uses the platform default charset to turn the collected
                            // bytes back into text.
                            readObject = new StringBufferInputStream(new String(baos.toByteArray()));
                        }
                        else
                        {
                            readObject = new ByteArrayInputStream(baos.toByteArray());
                        }

                        break;
                    }
                    // The file is reopened by name after fos was closed, so every written byte is
                    // visible to the reader.
                    NamedFileInputStream nfis = new NamedFileInputStream(preStr);
                    try 
                    {
                        // An unrecognised return type name yields null here, and null becomes the
                        // result.
                        readObjectStream = __getReturnInputStream(returnClassName, nfis);
                        readObject = readObjectStream;
                    }
                    catch (Exception e1) 
                    {
                        __printExceptionMessage(__TRACE_CLASSNAME,
                                        __TRACE_CONNECT,
                                        0,
                                        e1);

                        __closeSocket(ssock);

                        throw e;
                    }

                    break;
                }
                // Normal end of the returned data: the file is closed before it is reopened for
                // reading.
                if (readObject instanceof EODObject)
                {
                    try 
                    {
                        if (fos != null)
                        {
                            fos.close();
                        }
                    }
                    catch (Exception e) 
                    {
                        __printExceptionMessage(__TRACE_CLASSNAME,
                                        __TRACE_CONNECT,
                                        0,
                                        e);

                        __closeSocket(ssock);

                        throw e;
                    }

                    if ((returnClassName.compareTo("java.io.ByteArrayInputStream") == 0)
                    || (returnClassName.compareTo("java.io.StringBufferInputStream") == 0))
                    {
                        if (returnClassName.compareTo("java.io.StringBufferInputStream") == 0)
                        {
                            readObject = new StringBufferInputStream(new String(baos.toByteArray()));
                        }
                        else
                        {
                            readObject = new ByteArrayInputStream(baos.toByteArray());
                        }

                        break;
                    }
                    NamedFileInputStream nfis = new NamedFileInputStream(preStr);
                    try 
                    {
                        readObjectStream = __getReturnInputStream(returnClassName, nfis);
                        readObject = readObjectStream;
                    }
                    catch (Exception e) 
                    {
                        __printExceptionMessage(__TRACE_CLASSNAME,
                                        __TRACE_CONNECT,
                                        0,
                                        e);

                        __closeSocket(ssock);

                        throw e;
                    }

                    break;
                }
                
                // Chunks that are not NetworkObject are ignored.
                if (readObject instanceof NetworkObject)
                {
                    byte readByteArray[] = (byte[])((NetworkObject)readObject).get();
                    if (fos != null)
                    {
                        // Exactly one of fos and baos is set, chosen by the return type above.
                        fos.write(readByteArray, 0, readByteArray.length);
                    }
                    else
                    {
                        baos.write(readByteArray, 0, readByteArray.length);
                    }

                }
            }

        }
        // Verbose log of the final reply; for a NetworkObject the value is printed through the
        // getter matching its reported primitive name.
        if ((__getDebug() > 8) && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Object Name", __getMessageResource().getMessage("Object Name"), __DEBUG_BLANK, readObject.toString()));

            if (readObject instanceof NetworkObject)
            {
                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Type", __getMessageResource().getMessage("Type"), __DEBUG_BLANK, ((NetworkObject)readObject).getName()));

                if (((NetworkObject)readObject).getName().compareTo(int.class.getName()) == 0)
                {
                    __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Value", __getMessageResource().getMessage("Value"), __DEBUG_BLANK, String.valueOf(((NetworkObject)readObject).getInt())));
                }
                else if (((NetworkObject)readObject).getName().compareTo(long.class.getName()) == 0)
                {
                    __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Value", __getMessageResource().getMessage("Value"), __DEBUG_BLANK, String.valueOf(((NetworkObject)readObject).getLong())));
                }
                else if (((NetworkObject)readObject).getName().compareTo(float.class.getName()) == 0)
                {
                    __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Value", __getMessageResource().getMessage("Value"), __DEBUG_BLANK, String.valueOf(((NetworkObject)readObject).getFloat())));
                }
                else if (((NetworkObject)readObject).getName().compareTo(double.class.getName()) == 0)
                {
                    __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Value", __getMessageResource().getMessage("Value"), __DEBUG_BLANK, String.valueOf(((NetworkObject)readObject).getDouble())));
                }
                else if (((NetworkObject)readObject).getName().compareTo(boolean.class.getName()) == 0)
                {
                    __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Value", __getMessageResource().getMessage("Value"), __DEBUG_BLANK, String.valueOf(((NetworkObject)readObject).getBoolean())));
                }
                else if (((NetworkObject)readObject).getName().compareTo(byte.class.getName()) == 0)
                {
                    __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Value", __getMessageResource().getMessage("Value"), __DEBUG_BLANK, String.valueOf(((NetworkObject)readObject).getByte())));
                }
                else if (((NetworkObject)readObject).getName().compareTo(char.class.getName()) == 0)
                {
                    __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Value", __getMessageResource().getMessage("Value"), __DEBUG_BLANK, String.valueOf(((NetworkObject)readObject).getChar())));
                }
                else if (((NetworkObject)readObject).getName().compareTo(short.class.getName()) == 0)
                {
                    __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Value", __getMessageResource().getMessage("Value"), __DEBUG_BLANK, String.valueOf(((NetworkObject)readObject).getShort())));
                }
                else
                {
                    __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Value", __getMessageResource().getMessage("Value"), __DEBUG_BLANK, readObject.toString()));
                }

            }
        }

        // The socket is closed before the result is examined, so a returned stream reads from
        // memory or from the file, never from the network.
        __closeSocket(ssock);

        if (readObject instanceof ObjectServerException)
        {
            ObjectServerException oes = (ObjectServerException)readObject;
            String um = oes.getMessage();
            int ln;

            // "DEBUG RETURN:<length>:<serialized data><text to print>"
            if ((um != null) && (um.indexOf("DEBUG RETURN:") == 0))
            {
                // Example: 'DEBUG RETURN:5:abcdeHello' leaves '5:abcdeHello'; ln is 1, uml is 5,
                // the serialized part is 'abcde' and 'Hello' is printed to System.out.
                um = um.substring("DEBUG RETURN:".length());

                ln = um.indexOf(":");
                // No colon, or a colon with no length before it, rethrows the server's exception
                // unchanged.
                if (ln <= 0)
                {
                    throw oes;
                }

                int uml = 0;
                String umls = null;
                umls = um.substring(0, ln);
                try 
                {
                    uml = Integer.valueOf(umls).intValue();
                }
                catch (Exception e) 
                {
                    __printExceptionMessage(__TRACE_CLASSNAME,
                                    __TRACE_CONNECT,
                                    0,
                                    e);

                    throw oes;
                }

                String umdbinfo = null;
                // uml counts characters of the message text, not bytes.
                umdbinfo = um.substring(ln + 1, ln + 1 + uml);
                String um2 = null;
                um2 = um.substring(ln + 1 + uml);

                // getBytes uses the platform default charset to rebuild the serialized bytes from
                // the text.
                byte data[] = umdbinfo.getBytes();
                try 
                {
                    ByteArrayInputStream bais = new ByteArrayInputStream(data);
                    ObjectInputStream tmois = new ObjectInputStream(bais);

                    // the leading String entry is read and skipped
                    String typeName = (String)tmois.readObject();
                    // The object after the leading String is the result; a failure at either read
                    // rethrows the server's exception.
                    readObject = tmois.readObject();
                }
                catch (Exception e) 
                {
                    __printExceptionMessage(__TRACE_CLASSNAME,
                                    __TRACE_CONNECT,
                                    0,
                                    e);

                    throw oes;
                }

                // The trailing text is printed without a newline, and the deserialized object is
                // returned.
                System.out.print(um2);

                return readObject;

            }
            else
            {
                throw oes;
            }

        }
        // The server's InvocationTargetException is rethrown as it came, so callers reach the
        // target's exception through getCause.
        if (readObject instanceof InvocationTargetException)
        {
            throw (InvocationTargetException)readObject;
        }

        // Primitive replies go back still wrapped in NetworkObject so the typed wrappers can call
        // the matching getter.
        if (readObject instanceof NetworkObject)
        {
            if (((NetworkObject)readObject).getName().compareTo(int.class.getName()) == 0)
            {
                return readObject;
            }
            if (((NetworkObject)readObject).getName().compareTo(long.class.getName()) == 0)
            {
                return readObject;
            }
            if (((NetworkObject)readObject).getName().compareTo(float.class.getName()) == 0)
            {
                return readObject;
            }
            if (((NetworkObject)readObject).getName().compareTo(double.class.getName()) == 0)
            {
                return readObject;
            }
            if (((NetworkObject)readObject).getName().compareTo(byte.class.getName()) == 0)
            {
                return readObject;
            }
            if (((NetworkObject)readObject).getName().compareTo(boolean.class.getName()) == 0)
            {
                return readObject;
            }
            if (((NetworkObject)readObject).getName().compareTo(char.class.getName()) == 0)
            {
                return readObject;
            }
            if (((NetworkObject)readObject).getName().compareTo(short.class.getName()) == 0)
            {
                return readObject;
            }

            if (readObject instanceof NetworkObject)
            {
                NetworkObject nobj = (NetworkObject)readObject;
                // Other replies are unwrapped; a byte[] payload is treated as the serialized form
                // of the result and deserialized, so any byte[] value comes back as the object it
                // encodes.
                readObject = nobj.get();
                
                if ((__getDebug() > 8) 
                && (__getLogStream() != null)
                && (readObject != null))
                {
                    __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Object Name", __getMessageResource().getMessage("Object Name"), __DEBUG_BLANK, nobj.toString(), __DEBUG_BLANK, __getMessageResource().getMessage("Object Name"), __DEBUG_BLANK, readObject.toString()));
                }

                if ((readObject != null) 
                && (readObject.getClass().getName().compareTo(__ARRAY_BYTE_CLASS_NAME) == 0))
                {
                    ByteArrayInputStream bais = new ByteArrayInputStream((byte[])readObject);
                    try 
                    {
                        // Deserialization failures, such as a class not found, reach the caller;
                        // the socket is already closed.
                        readObject = new ObjectInputStream(bais).readObject();
                    }
                    catch (Exception e) 
                    {
                        throw e;
                    }
                }
            }

            if ((__getDebug() > 8) 
            && (__getLogStream() != null)
            && (readObject != null))
            {
                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Object Name", __getMessageResource().getMessage("Object Name"), __DEBUG_BLANK, readObject.toString()));
            }

        }

        return readObject;
    }

    /**
     * Wraps the file stream in the Named type matching the declared return class name; InputStream
     * and FileInputStream get the file stream itself, while an unrecognised or null name gives
     * null. The name must be the exact java.io class name.
     */
    public static InputStream __getReturnInputStream(String returnClassName, NamedFileInputStream nfis) throws Exception
    {
        if (returnClassName == null)
        {
            return null;
        }

        if (returnClassName.compareTo("java.io.InputStream") == 0)
        {
            return nfis;
        }

        if (returnClassName.compareTo("java.io.FileInputStream") == 0)
        {
            return nfis;
        }

        if (returnClassName.compareTo("java.io.BufferedInputStream") == 0)
        {
            return new NamedBufferedInputStream(nfis);
        }

        if (returnClassName.compareTo("java.io.SequenceInputStream") == 0)
        {
            // SequenceInputStream needs two sources; an empty byte stream after the file leaves
            // the content unchanged.
            ByteArrayInputStream bais = new ByteArrayInputStream("".getBytes());

            return new NamedSequenceInputStream(nfis, bais);
        }

        if (returnClassName.compareTo("java.io.DataInputStream") == 0)
        {
            return new NamedDataInputStream(nfis);
        }

        if (returnClassName.compareTo("java.io.FilterInputStream") == 0)
        {
            return new NamedFilterInputStream(nfis);
        }

        if (returnClassName.compareTo("java.io.ObjectInputStream") == 0)
        {
            return new NamedObjectInputStream(nfis);
        }

        if (returnClassName.compareTo("java.io.LineNumberInputStream") == 0)
        {
            return new NamedLineNumberInputStream(nfis);
        }

        if (returnClassName.compareTo("java.io.PushbackInputStream") == 0)
        {
            return new NamedPushbackInputStream(nfis);
        }

        return null;
    }

    // Writes into an ObjectOutputStream the objects of the data that the server
    // sends for it: an object stream without its header.
    private void __writeObjects(ObjectOutputStream oos, byte[] data) throws Exception
    {
        // readStreamHeader is overridden to do nothing, so the constructor does not expect the
        // magic number and version a normal ObjectInputStream reads first.
        ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data))
        {
            protected void readStreamHeader()
            {
            }
        };

        objectWriteOperator.copyObjects(ois, oos);
    }

    /**
     * Returns the return-type element with '_' turned into '.', or null when that slot is empty; a
     * command with too few elements throws from __getServiceCommandElement.
     */
    public String __getServiceCommandReturn(String cmd) throws Exception
    {
        String serviceCommand = null;
        try 
        {
            serviceCommand = __getServiceCommandElement(cmd, ObjectServerHeader.COMMAND_RETURN_INDEX);
        }
        catch (Exception e) 
        {
            throw e;
        }

        serviceCommand = __replace(serviceCommand, "_", ".");

        return serviceCommand;
    }

    /**
     * Returns the class element exactly as written, or null for an empty slot.
     */
    public String __getServiceCommandClass(String cmd) throws Exception
    {
        String serviceCommand = null;
        try 
        {
            serviceCommand = __getServiceCommandElement(cmd, ObjectServerHeader.COMMAND_CLASS_NAME_INDEX);
        }
        catch (Exception e) 
        {
            throw e;
        }

        return serviceCommand;
    }

    /**
     * Returns true or throws; a null return type and an empty parameter slot both pass.
     */
    public boolean __checkCommand(String cmd) throws Exception
    {
        String returnClassName = null;
        try 
        {
            returnClassName = __getServiceCommandReturn(cmd);
        }
        catch (Exception e) 
        {
            throw e;
        }

        // Output streams are refused as return types, since returned data is only turned into
        // input streams by __getReturnInputStream.
        if ((returnClassName != null) && (__isOutputStream(returnClassName)))
        {
            if (__getMessageResource() != null)
            {
                throw new ObjectServerException(__getMessageResource().getFormattedMessage("Stream is not available in return.", __getMessageResource().getMessage("Stream is not available in return.")));
            }
            else
            {
                throw new ObjectServerException("Stream is not available in return.");
            }

        }

        String parameters = null;
        try 
        {
            parameters = __getServiceCommandParameter(cmd);
        }
        catch (Exception e) 
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_CHECKCOMMAND,
                            0,
                            e);

            throw e;
        }

        if (parameters == null)
        {
            return true;
        }

        // Parameter types are split on commas, after their '_' were already turned into '.'.
        StringTokenizer st = new StringTokenizer(parameters, ",");
        String parameter = null;

        while (st.hasMoreTokens())
        {
            parameter = st.nextToken();

            // Only an exact java.io.PipedInputStream entry is rejected; other stream types pass.
            if (parameter.compareTo("java.io.PipedInputStream") == 0)
            {
                if (__getMessageResource() != null)
                {
                    throw new ObjectServerException(__getMessageResource().getFormattedMessage("PipedInputStream is not available as parameter.", __getMessageResource().getMessage("PipedInputStream is not available as parameter.")));
                }
                else
                {
                    throw new ObjectServerException("PipedInputStream is not available as parameter.");
                }

            }

        }

        return true;
    }

    /**
     * Returns the comma-separated parameter types with '_' turned into '.', or null for an empty
     * slot; failures are logged and rethrown.
     */
    public String __getServiceCommandParameter(String cmd) throws Exception
    {
        String parameter;
        try 
        {
            parameter = __getServiceCommandElement(cmd, ObjectServerHeader.COMMAND_PARAMETER_INDEX);
        }
        catch (Exception e) 
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_GETSERVICECOMMANDPARAMETER,
                            0,
                            e);

            throw e;
        }

        parameter = __replace(parameter, "_", ".");

        return parameter;
    }

    /**
     * Splits the command on '/' keeping empty elements as null: '//' becomes '/ /' and a trailing
     * '/' gets a blank, so each empty element becomes a one-blank token that is then set to null.
     * Example: 'a//b/' becomes 'a/ /b/ ', giving a, null, b, null; element 1 returns null and
     * element 4 throws a parameter error.
     */
    public String __getServiceCommandElement(String cmd, int element) throws Exception
    {
        String workstr = __replace(cmd, "//", "/ /");
        // An empty cmd throws StringIndexOutOfBoundsException at this test; a leading '/' adds no
        // element.
        if (String.valueOf(workstr.charAt(workstr.length()-1)).compareTo("/") == 0)
        {
            workstr = workstr.concat(" ");
        }

        StringTokenizer st = new StringTokenizer(workstr, "/");
        String array[] = new String[st.countTokens()];

        int i = 0;
        while (st.hasMoreTokens())
        {
            array[i] = st.nextToken();
            if (array[i].compareTo(" ") == 0)
            {
                array[i] = null;
            }
            i++;
        }

        // element is zero-based: a command with four elements accepts 0 to 3.
        if (i <= element)
        {
            ObjectServerException oes = null;

            if (__getMessageResource() != null)
            {
                oes = new ObjectServerException(__getMessageResource().getFormattedMessage("Parameter error in ObjectClient().", __getMessageResource().getMessage("Parameter error in ObjectClient().")));
            }
            else
            {
                oes = new ObjectServerException("Parameter error in ObjectClient().");
            }

            throw oes;
        }

        return array[element];
    }

    /**
     * Replaces occurrences of match from left to right, searching the text built so far from index
     * i for each i; returns str unchanged if any argument is null. Example: ('a.b.c', '.', '_')
     * replaces at 1 and then at 3, giving 'a_b_c'.
     */
    public static String __replace(String str, String match, String replace)
    {
        String workstr;

        if ((str == null) || (match == null) || (replace == null))
        {
            return str;
        }

        workstr = str;

        int target;

        // The loop bound is the original length, so at most that many replacements are made.
        for (int i = 0; i < str.length(); i++)
        {
            target = workstr.indexOf(match, i);
            if (target >= 0)
            {                 
                workstr = workstr.substring(0, target) 
                            + replace 
                            + workstr.substring(target + match.length());
            }
        }

        return workstr;
    }

    /**
     * Looks first for welmerio/welmerio.properties relative to the working directory, then walks
     * the class path, reading jars through __loadPropertyFromJar and checking directories for
     * welmerio/welmerio.properties. A found file is loaded into a new ObjectServerProperties that
     * becomes __sproperties; otherwise __sproperties becomes a new object set up with
     * setProperties(null). Errors are logged, not thrown.
     */
    protected void __getProperties() 
    {
        ObjectServerProperties properties = null;

        File file = null;
        boolean extern = false;

        String str = null;
        // The debug level comes from the JVM system property first, so tracing works while the
        // properties load; a bad number is passed to __printExceptionMessage and otherwise
        // ignored.
        str = System.getProperties().getProperty("welmerio.debug.level");
        if (str != null)
        {
            try
            {
                __setDebug(Integer.valueOf(str).intValue());
            }
            catch (Exception e) 
            {
                __printExceptionMessage(__TRACE_CLASSNAME,
                                __TRACE_GETPROPERTIES,
                                0,
                                e);

            }

            if ((__getDebug() > 8) 
            && (__getLogStream() != null))
            {
                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Debug Value", __getMessageResource().getMessage("Debug Value"), String.valueOf(__getDebug())));
            }

        }

        String slash = "";

        String packageName = (getClass().getPackage()).getName();

        slash = File.separator;

        String directory = "welmerio";

        try
        {
            // A relative path, so the outcome depends on the JVM working directory.
            String workstr = directory + slash + "welmerio.properties";
            file = new File(workstr);
            if ((__getDebug() > 8) 
            && (__getLogStream() != null))
            {
                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Properties file", __getMessageResource().getMessage("Properties file"), __DEBUG_BLANK, workstr, __DEBUG_BLANK, String.valueOf(file.exists())));
            }
        }
        catch (Exception e) 
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_GETPROPERTIES,
                            0,
                            e);

            file = null;
        }

        if ((file == null) || (!file.exists()))
        {
            String path = null;

            int index;

            // search the class path: jar files are scanned for properties, directories for the properties file
            for (int i = 0; i < __pathlist.length; i++)
            {
                // Entries are split on ':'; the walk stops at the first directory holding
                // welmerio/welmerio.properties, and jars listed before it have already been read.
                String env = System.getProperty(__pathlist[i]);
                if ((__getDebug() > 8) 
                && (__getLogStream() != null))
                {
                    __getLogStream().printLogln(__getMessageResource().getFormattedMessage("library path", __getMessageResource().getMessage("library path"), __pathlist[i]));
                }

                StringTokenizer st = new StringTokenizer(env, ":");
                while (st.hasMoreTokens())
                {
                    path = st.nextToken();
                    if ((__getDebug() > 8) 
                    && (__getLogStream() != null))
                    {
                        __getLogStream().printLogln(__getMessageResource().getFormattedMessage("library entry", __getMessageResource().getMessage("library entry"), __DEBUG_LIBRARIES, __DEBUG_BLANK, path));
                    }

                    file = new File(path);
                    // Entries that are not directories are used only when they end in '.jar';
                    // others, including paths that do not exist, are skipped.
                    if (!file.isDirectory())
                    {
                        index = path.lastIndexOf(".");
                        if ((index >= 0) 
                        && (path.substring(index + 1).compareTo("jar") == 0))
                        {
                            if ((__getDebug() > 8) 
                            && (__getLogStream() != null))
                            {
                                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Jar Name", __getMessageResource().getMessage("Jar Name"), path));
                            }

                            try 
                            {
                                // The shared properties object is created on the first jar so
                                // there is something to load into.
                                if (__sproperties == null)
                                {
                                    __sproperties = new ObjectServerProperties();
                                    if (__getDebug() > 0)
                                    {
                                        __sproperties.setDebug(__getDebug(), __getLogStream());
                                    }

                                    ObjectServerProperties.setMessageResource(__getMessageResource());
                                }
                                // A jar that cannot be read is logged and the walk moves on.
                                __loadPropertyFromJar(path);
                            }
                            catch (Exception e) 
                            {
                                __printExceptionMessage(__TRACE_CLASSNAME,
                                                __TRACE_GETPROPERTIES,
                                                0,
                                                e);
                            }

                        }
                        continue;
                    }
                    // E.g. the entry /app/classes is checked for
                    // /app/classes/welmerio/welmerio.properties.
                    String workstr2 = path + slash + directory + slash + "welmerio.properties";
                    file = new File(workstr2);
                    if (file.exists())
                    {
                        extern = true;
                        break;
                    }
                }

                if (extern == true)
                {
                    break;
                }
            }

            // file is cleared when no directory matched, because it still points at the last class
            // path entry examined.
            if (!extern)
            {
                file = null;
            }
        }

        // No file found: a fresh properties object becomes __sproperties and setProperties(null)
        // sets it up; __initialize then ends the JVM unless that object supplies the required
        // keys.
        if ((file == null) || (!file.exists()))
        {
            try
            {
                __sproperties = new ObjectServerProperties();
                if (__getDebug() > 0)
                {
                    __sproperties.setDebug(__getDebug(), __getLogStream());
                }

                ObjectServerProperties.setMessageResource(__getMessageResource());

                __sproperties.setProperties(null);
                if ((__getDebug() > 8) 
                && (__getLogStream() != null))
                {
                    __getLogStream().printLogln(__DEBUG_SETUP_PROPERTIES);
                }

            }
            catch (Exception e) 
            {
                __printExceptionMessage(__TRACE_CLASSNAME,
                                __TRACE_GETPROPERTIES,
                                0,
                                e);
            }

            return ;
        }

        // The file is loaded into a separate object, and __sproperties is switched only after
        // setProperties returns, so a failure here leaves __sproperties as it was.
        properties = new ObjectServerProperties();
        FileInputStream fis = null;
        try
        {
            // A file that exists but cannot be opened leaves __sproperties untouched.
            fis = new FileInputStream(file);
        }
        catch (Exception e) 
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_GETPROPERTIES,
                            0,
                            e);

            return ;
        }
        if ((__getDebug() > 8) 
        && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Properties file", __getMessageResource().getMessage("Properties file"), __DEBUG_BLANK, file.getPath()));
        }

        if (fis == null)
        {
            return ;
        }

        try
        {
            if (__getDebug() > 0)
            {
                properties.setDebug(__getDebug(), __getLogStream());
            }

            properties.setProperties(fis);

            __sproperties = properties;

            if ((__getDebug() > 8) 
            && (__getLogStream() != null))
            {
                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("End", __getMessageResource().getMessage("End"), __DEBUG_BLANK, __DEBUG_LOAD_PROPERTIES));
            }

        }
        catch (Exception e) 
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_GETPROPERTIES,
                            0,
                            e);

            return ;
        }

    }

    /**
     * Walks the class path again, loading properties from every entry whose path contains 'jar',
     * then reruns __initialize so the reloaded values are validated and applied, which ends the
     * JVM if a required one is now invalid.
     */
    public void __readPropertyFromJar(String jarName) throws Exception
    {
        if ((__getDebug() > 8) 
        && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Execute", __getMessageResource().getMessage("Execute"), __DEBUG_BLANK, __DEBUG_READ_PROPERTIES_FROM_JAR, __getMessageResource().getMessage("\001")));
        }

        if (jarName == null)
        {
            return ;
        }

        String workstr = "welmerio"
                         + File.separator 
                         + "welmerio.properties";

        String path = null;
        int idx = 0;
        for (int i = 0; i < __pathlist.length; i++)
        {
            String classpaths = System.getProperty(__pathlist[i]);
            if (classpaths == null)
            {
                continue;
            }

            if ((__getDebug() > 8)
            && (__getLogStream() != null))
            {
                __getLogStream().printLogln(__getMessageResource().getFormattedMessage(__DEBUG_READ_PROPERTIES_FROM_JAR, __getMessageResource().getMessage(__DEBUG_READ_PROPERTIES_FROM_JAR), __DEBUG_BLANK, __pathlist[i]));
            }

            StringTokenizer st = new StringTokenizer(classpaths, ":");
            while(st.hasMoreTokens())
            {
                path = st.nextToken();
                // lastIndexOf matches 'jar' anywhere in the entry, e.g. both lib/x.jar and
                // /opt/jars/classes.
                idx = path.lastIndexOf("jar");

                if (idx >= 0)
                {
                    String name = path.substring(path.lastIndexOf(File.separator) + 1);

                    __loadPropertyFromJar(path);
                }

            }

        }

        __initialize();
    }

    /**
     * Reads the first jar entry named welmerio, directory_separator_key, welmerio.properties or
     * plain welmerio.properties into memory and loads it into __sproperties with
     * loadSpecificProperties, creating that object if needed. A jar that cannot be opened or has
     * no such entry returns without change; a load failure is logged and thrown.
     */
    private void __loadPropertyFromJar(String jarName) throws Exception
    {
        if ((__getDebug() > 8) 
        && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Execute", __getMessageResource().getMessage("Execute"), __DEBUG_BLANK, __DEBUG_LOAD_PROPERTIES_FROM_JAR, __getMessageResource().getMessage("\001")));
        }

        if (jarName == null)
        {
            return ;
        }

        if ((__getDebug() > 8) 
        && (__getLogStream() != null))
        {
            __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Jar Name", __getMessageResource().getMessage("Jar Name"), __DEBUG_BLANK, jarName));
        }

        // Entry names are compared with ObjectServerHeader.directory_separator_key between the
        // parts, not File.separator; a welmerio.properties at the jar root also matches.
        String workstr = "welmerio" 
                         + ObjectServerHeader.directory_separator_key 
                         + "welmerio.properties";

        // Copied in BUFFER_SIZE chunks; read returns -1 at the end of the current entry, not of
        // the whole jar, and bytes read before a read failure are still loaded.
        byte b[] = new byte[ObjectServerHeader.BUFFER_SIZE];
        int  d;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        FileInputStream fis = null;
        JarInputStream jis = null;

        try
        {
            fis = new FileInputStream(jarName);
            jis = new JarInputStream(fis);
        }
        catch (Exception e) 
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_LOADPROPERTYFROMJAR,
                            0,
                            e);

            return ;
        }

        // Stops at the first matching entry, so a jar holding both names loads whichever comes
        // first.
        for (ZipEntry ze = jis.getNextEntry(); ze != null; ze = jis.getNextEntry())
        {
            if ((ze.getName().compareTo(workstr) == 0) 
            || (ze.getName().compareTo("welmerio.properties") == 0))
            {
                if ((__getDebug() > 8) 
                && (__getLogStream() != null) 
                && (__getMessageResource() != null))
                {
                    __getLogStream().printLogln(__getMessageResource().getFormattedMessage("Entry Name", __getMessageResource().getMessage("Entry Name"), __DEBUG_BLANK, ze.getName(), __DEBUG_BLANK, workstr));
                }

                try
                {
                    while((d = jis.read(b, 0, b.length)) != -1)
                    {
                        baos.write(b, 0, d);
                    }
                }
                catch (Exception e) 
                {
                    __printExceptionMessage(__TRACE_CLASSNAME,
                                    __TRACE_LOADPROPERTYFROMJAR,
                                    0,
                                    e);
                }

                break;
            }
            else if (baos.size() > 0)
            {
                break;
            }

        }

        // An empty matching entry is treated as no entry.
        if (baos.size() == 0)
        {
            return ;
        }

        byte data[] = baos.toByteArray();
        try 
        {
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);

            if (__sproperties == null)
            {
                __sproperties = new ObjectServerProperties();
                if ((__getDebug() > 8) 
                && (__getLogStream() != null))
                {
                    __getLogStream().printLogln(__getMessageResource().getFormattedMessage("End", __getMessageResource().getMessage("End"), __DEBUG_BLANK, __DEBUG_CREATE_PROPERTIES, __DEBUG_BLANK, __sproperties.toString()));
                }

            }

            __sproperties.loadSpecificProperties(dis, true);
            if ((__getDebug() > 8) 
            && (__getLogStream() != null))
            {
                __getLogStream().printLogln(__getMessageResource().getFormattedMessage("End", __getMessageResource().getMessage("End"), __DEBUG_BLANK, __DEBUG_LOAD_PROPERTIES));
            }

        }
        catch (Exception e) 
        {
            __printExceptionMessage(__TRACE_CLASSNAME,
                            __TRACE_LOADPROPERTYFROMJAR,
                            0,
                            e);

            throw e;
        }

    }

    /**
     * Checks that transientName is non-null and names an existing file and that the stream is
     * non-null, throwing a plain Exception with the localized parameter error otherwise.
     */
    public void transmitArchiveFile(String transientName,
                                    ObjectOutputStream objectOutputStream)
                throws Exception
    {
        Exception ex = null;

        if (transientName == null)
        {
            if (__getMessageResource() != null)
            {
                ex = new Exception(__getMessageResource().getFormattedMessage(__PARAMETER_ERROR+" in ObjectClient().", __getMessageResource().getMessage(__PARAMETER_ERROR+" in ObjectClient().")));
            }
            else
            {
                ex = new Exception(__PARAMETER_ERROR+" in ObjectClient().");
            }
            
            throw ex;
        }

        if (objectOutputStream == null)
        {
            if (__getMessageResource() != null)
            {
                ex = new Exception(__getMessageResource().getFormattedMessage(__PARAMETER_ERROR+" in ObjectClient().", __getMessageResource().getMessage(__PARAMETER_ERROR+" in ObjectClient().")));
            }
            else
            {
                ex = new Exception(__PARAMETER_ERROR+" in ObjectClient().");
            }

            throw ex;
        }

        File file = new File(transientName);
        if (!file.exists())
        {
            if (__getMessageResource() != null)
            {
                ex = new Exception(__getMessageResource().getFormattedMessage(__PARAMETER_ERROR+" in ObjectClient().", __getMessageResource().getMessage(__PARAMETER_ERROR+" in ObjectClient().")));
            }
            else
            {
                ex = new Exception(__PARAMETER_ERROR+" in ObjectClient().");
            }

            throw ex;
        }

    }

}
