package welmerio;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;

public class ArgumentInputStream {
    private int debug = 0;
    private static int RETRY_NUMBER = 3;
    private int parameter_index = 0;
    private static int parameter_size = 0;

    public static final String PARAMETER_ERROR = "Parameter error";
    public static final String READ_ARGUMENT_ERROR = "Read Argument error";
    public static final String OBJECT_INPUT_STREAM_IS_NULL =
        "ObjectInputStream is null.";
    public static final String DEBUG_READ_COUNT = "Read Count";
    public static final String DEBUG_CALL_READARGUMENT = "Call readArgument";
    public static final String DEBUG_SOCKETTIMEOUTEXCEPTION =
        "SocketTimeoutException ";
    public static final String DEBUG_RETRY_COUNT = "RETRY COUNT ";
    public static final String DEBUG_SET_DEBUG = "set Debug : ";
    public static final String DEBUG_BLANK = " ";
    public static final String DEBUG_WELMERIO = "WelmeRio ";
    public static final String DEBUG_ACCEPT_REQUEST = "Accept Request";
    public static final String DEBUG_NOT_CONNECTED = "Not connected";
    public static final String DEBUG_RETRY = "Retry ";
    public static final int DEBUG_TIMEOUT_VALUE = 3000;
    public static final String DEBUG_ISSOCK = "issock ";
    public static final String DEBUG_OSSOCK = "ossock ";
    public static final String DEBUG_RECIEVE_REQUEST = "Recieve Request ";
    public static final String DEBUG_ARGUMENTINPUTSTREAM_ERROR =
        "ArgumentInputStream construction error";
    public static final String DEBUG_CALL_ARGUMENTINPUTSTREAM =
        "Call ArgumentInputStream";
    public static final String DEBUG_METHOD_NAME = "Method name ";
    public static final String DEBUG_CREATE_INSTANCE = "Create Instance ";
    public static final String DEBUG_SERVER_CMD = "Server cmd ";
    public static final String DEBUG_TRY_TO_READ_CMD = "Try to read cmd ";
    public static final String DEBUG_INPUT_SERV_PORT = "Input Serv Port ";
    public static final String DEBUG_NEXT_ARGUMENT = "nextArgument()";
    public static final String DEBUG_VARIABLE_TYPE = "Variable Type";

    private RetryObjectInputStream retry_object_input_stream = null;
    private static String persistent_path = null;
    private LogPrintStream logStream = null;
    private static MessageResource message_resource = new MessageResource();

    private intReadOperator intopr = null;
    private longReadOperator longopr = null;
    private shortReadOperator shortopr = null;
    private floatReadOperator floatopr = null;
    private doubleReadOperator doubleopr = null;
    private objectReadOperator objectopr = null;
    private booleanReadOperator booleanopr = null;
    private byteReadOperator byteopr = null;
    private charReadOperator charopr = null;

    public ArgumentInputStream(RetryObjectInputStream in)
        throws IOException {
        retry_object_input_stream = in;
    }

    public void setLogStream(LogPrintStream fp) {
        logStream = fp;
    }

    public void setDebug(int dbg) {
        debug = dbg;
        if ((debug > 8) && (logStream != null)) {
            logStream.printLogln(message_resource.getFormattedMessage(
                    "Debug Value",
                    message_resource.getMessage("Debug Value"),
                    String.valueOf(debug)));
        }
    }

    public int getDebug() {
        return debug;
    }

    public LogPrintStream getLogStream() {
        return logStream;
    }

    public void setMessageResource(MessageResource message) {
        if (message != null) {
            message_resource = message;
        }
    }

    public MessageResource getMessageResource() {
        if (message_resource == null) {
            message_resource = new MessageResource();
        }

        return message_resource;
    }

    public void setPersistentPath(String path) {
        persistent_path = path;
    }

    public String getPersistentPath() {
        return persistent_path;
    }

    public void setRetryCount(int cnt) {
        if ((debug > 8) && (logStream != null)) {
            logStream.printLogln(getMessageResource().getFormattedMessage(
                    "Set RetryCount ",
                    getMessageResource().getMessage("Set RetryCount "), " ",
                    String.valueOf(RETRY_NUMBER), " ", String.valueOf(cnt)));
        }

        if (RETRY_NUMBER < cnt) {
            RETRY_NUMBER = cnt;
        }
    }

    /**
     * 引数の数を読み込む。
     */
    public int readCount() throws Exception {
        Integer count;

        if ((debug > 8) && (logStream != null)) {
            logStream.printLogln(getMessageResource().getFormattedMessage("Execute",
                    getMessageResource().getMessage("Execute"), " ",
                    DEBUG_READ_COUNT,
                    getMessageResource().getMessage("\u0001")));
        }

        try {
            count = (Integer) retry_object_input_stream.retryReadObject();
        } catch (Exception e) {
            throw e;
        }

        if ((debug > 8) && (logStream != null)) {
            logStream.printLogln(getMessageResource().getFormattedMessage("Read Parameter",
                    getMessageResource().getMessage("Read Parameter"), " ",
                    String.valueOf(count.intValue())));
        }

        return count.intValue();
    }

    public int getintArgument() throws Exception {
        if (intopr == null) {
            throw new intReadOperator().getException();
        } else {
            try {
                return intopr.getintValue();
            } catch (Exception e) {
                throw e;
            }
        }
    }

    public long getlongArgument() throws Exception {
        if (longopr == null) {
            throw new longReadOperator().getException();
        } else {
            try {
                return longopr.getlongValue();
            } catch (Exception e) {
                throw e;
            }
        }
    }

    public float getfloatArgument() throws Exception {
        if (floatopr == null) {
            throw new floatReadOperator().getException();
        } else {
            try {
                return floatopr.getfloatValue();
            } catch (Exception e) {
                throw e;
            }
        }
    }

    public double getdoubleArgument() throws Exception {
        if (doubleopr == null) {
            throw new doubleReadOperator().getException();
        } else {
            try {
                return doubleopr.getdoubleValue();
            } catch (Exception e) {
                throw e;
            }
        }
    }

    public short getshortArgument() throws Exception {
        if (shortopr == null) {
            throw new shortReadOperator().getException();
        } else {
            try {
                return shortopr.getshortValue();
            } catch (Exception e) {
                throw e;
            }
        }
    }

    public char getcharArgument() throws Exception {
        if (charopr == null) {
            throw new charReadOperator().getException();
        } else {
            try {
                return charopr.getcharValue();
            } catch (Exception e) {
                throw e;
            }
        }
    }

    public byte getbyteArgument() throws Exception {
        if (byteopr == null) {
            throw new byteReadOperator().getException();
        } else {
            try {
                return byteopr.getbyteValue();
            } catch (Exception e) {
                throw e;
            }
        }
    }

    public boolean getbooleanArgument() throws Exception {
        if (booleanopr == null) {
            throw new booleanReadOperator().getException();
        } else {
            try {
                return booleanopr.getbooleanValue();
            } catch (Exception e) {
                throw e;
            }
        }
    }

    public Object getObjectArgument() throws Exception {
        if (objectopr == null) {
            throw new baseReadOperator().getException();
        } else {
            try {
                return objectopr.getObjectValue();
            } catch (Exception e) {
                throw e;
            }
        }
    }

    public void resetOperator() {
        if (intopr != null) {
            intopr.setFlag(false);
        }

        if (longopr != null) {
            longopr.setFlag(false);
        }

        if (floatopr != null) {
            floatopr.setFlag(false);
        }

        if (doubleopr != null) {
            doubleopr.setFlag(false);
        }

        if (byteopr != null) {
            byteopr.setFlag(false);
        }

        if (charopr != null) {
            charopr.setFlag(false);
        }

        if (shortopr != null) {
            shortopr.setFlag(false);
        }

        if (booleanopr != null) {
            booleanopr.setFlag(false);
        }

        if (objectopr != null) {
            objectopr.setFlag(false);
        }
    }

    public void nextArgument(String type) throws Exception {
        ioReadOperator ioopr = null;

        if (type == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage(
                    "Parameter error exception",
                    getMessageResource().getMessage("Parameter error exception")));
        }

        if ((debug > 8) && (logStream != null)) {
            logStream.printLogln(getMessageResource().getFormattedMessage("Execute",
                    getMessageResource().getMessage("Execute"), " ",
                    DEBUG_NEXT_ARGUMENT,
                    getMessageResource().getMessage("\u0001")),
                " ", type);
        }

        resetOperator();

        if (type.compareTo(int.class.getName()) == 0) {
            intopr = new intReadOperator();
            ioopr = intopr;
        } else if (type.compareTo(long.class.getName()) == 0) {
            longopr = new longReadOperator();
            ioopr = longopr;
        } else if (type.compareTo(float.class.getName()) == 0) {
            floatopr = new floatReadOperator();
            ioopr = floatopr;
        } else if (type.compareTo(double.class.getName()) == 0) {
            doubleopr = new doubleReadOperator();
            ioopr = doubleopr;
        } else if (type.compareTo(boolean.class.getName()) == 0) {
            booleanopr = new booleanReadOperator();
            ioopr = booleanopr;
        } else if (type.compareTo(byte.class.getName()) == 0) {
            byteopr = new byteReadOperator();
            ioopr = byteopr;
        } else if (type.compareTo(char.class.getName()) == 0) {
            charopr = new charReadOperator();
            ioopr = charopr;
        } else if (type.compareTo(short.class.getName()) == 0) {
            shortopr = new shortReadOperator();
            ioopr = shortopr;
        } else {
            if ((debug > 8) && (logStream != null)) {
                logStream.printLogln(getMessageResource().getFormattedMessage(
                        "Variable Type",
                        getMessageResource().getMessage("Variable Type"), " ",
                        type));
            }

            try {
                objectopr = new objectReadOperator(); 
            } catch (Exception e) {
                throw e;
            }
            ioopr = objectopr;
            if (getPersistentPath() != null) {
                ioopr.setPersistentPath(getPersistentPath());
            }
        }

        ioopr.setDebugLogStream(debug, logStream);
        ioopr.setMessageResource(getMessageResource());

        if ((ObjectServerHeader.isInputStream(type) ||
                ObjectServerHeader.isOutputStream(type)) &&
                (objectopr != null)) {
            objectopr.setParameterType(type);
            objectopr.setParameterIndex(parameter_index);
        }
        try {
            ioopr.readOperation(retry_object_input_stream);
        }
        catch (Exception e) {
            throw e;
        }

        parameter_index ++;
    }

    public static void main(String[] args) {
        MessageResource message = new MessageResource();
        message.setLanguage("jpn");

        LogPrintStream logstream;
        try {
	    logstream = new LogPrintStream(System.out);
        } catch(Exception e) {
            e.printStackTrace();
	    return;
    	}

        int debuglevel;
        try {
            debuglevel = Integer.valueOf(System.getProperties().getProperty("welmerio.debug.level")).intValue();
        } catch(Exception e) {
            e.printStackTrace();
	    return;
        }
	
        ArgumentInputStream in;
        try {
	    RetryObjectInputStream object_stream = RetryObjectInputStream.valueOf(new FileInputStream(args[0]), message, debuglevel, logstream);
	    in = new ArgumentInputStream(object_stream);
        } catch(Exception e) {
            e.printStackTrace();
	    return;
	}

	for (int ii = 0; ii < Argument.static_types.length; ii++) {

	    try {
		in.nextArgument(Argument.static_types[ii]);
		if (Argument.static_types[ii].compareTo("String") == 0) {
		    String param = (String)in.getObjectArgument();
		    System.out.println(param);
		} else if (Argument.static_types[ii].compareTo("String") == 0) {
		    String param = (String)in.getObjectArgument();
		    System.out.println(param);
		} else if (Argument.static_types[ii].compareTo("int") == 0) {
		    int param = in.getintArgument();
		    System.out.println(String.valueOf(param));
		} else if (Argument.static_types[ii].compareTo("long") == 0) {
		    long param = in.getlongArgument();
		    System.out.println(String.valueOf(param));
		} else if (Argument.static_types[ii].compareTo("float") == 0) {
		    float param = in.getfloatArgument();
		    System.out.println(String.valueOf(param));
		} else if (Argument.static_types[ii].compareTo("double") == 0) {
		    double param = in.getdoubleArgument();
		    System.out.println(String.valueOf(param));
		} else if (Argument.static_types[ii].compareTo("short") == 0) {
		    short param = in.getshortArgument();
		    System.out.println(String.valueOf(param));
		} else if (Argument.static_types[ii].compareTo("boolean") == 0) {
		    boolean param = in.getbooleanArgument();
		    System.out.println(String.valueOf(param));
		} else if (Argument.static_types[ii].compareTo("char") == 0) {
		    char param = in.getcharArgument();
		    System.out.println(String.valueOf(param));
		} else if (Argument.static_types[ii].compareTo("byte") == 0) {
		    byte param = in.getbyteArgument();
		    System.out.println(String.valueOf(param));
		} else if (Argument.static_types[ii].compareTo("java.io.InputStream") == 0) {
		    Object objparam = in.getObjectArgument();
		    InputStream param;
		    if (objparam == null) {
			param = null;
		    } else if (objparam instanceof java.io.InputStream){
			param = (java.io.InputStream)objparam;
		    }else{
			throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
										    message.getMessage("Assertion exception"), " ", "java.io.InputStream"," ",objparam.getClass().getName()));
		    }
		    if (param != null) {
			System.out.println(param.toString());
			byte[] tdata = null;
			tdata = "Test message 1\n".getBytes();
			byte[] data = new byte[tdata.length];
			param.read(data, 0, data.length);
			System.out.println(new String(data, 0, data.length - 1));
			tdata = "Test message 2\n".getBytes();
			data = new byte[tdata.length];
			param.read(data, 0, data.length);
			System.out.println(new String(data, 0, data.length - 1));
			param.close();
		    }
                } else if (Argument.static_types[ii].compareTo("java.io.FileInputStream") == 0) {
                    Object objparam = in.getObjectArgument();
                    FileInputStream param;
                    if (objparam == null) {
                        param = null;
                    } else if (objparam instanceof java.io.FileInputStream){
                        param = (java.io.FileInputStream)objparam;
                    }else{
                        throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
                                    message.getMessage("Assertion exception"), " ", "java.io.FileInputStream"," ",objparam.getClass().getName()));
                    }
                    if (param != null) {
                        System.out.println(param.toString());
                        byte[] tdata = null;
                        tdata = "Test message file 1\n".getBytes();
                        byte[] data = new byte[tdata.length];
                        param.read(data, 0, data.length);
                        System.out.println(new String(data, 0, data.length - 1));
                        tdata = "Test message file 2\n".getBytes();
                        data = new byte[tdata.length];
                        param.read(data, 0, data.length);
                        System.out.println(new String(data, 0, data.length - 1));
                        param.close();
                    }
                } else if (Argument.static_types[ii].compareTo("java.io.DataInputStream") == 0) {
                    Object objparam = in.getObjectArgument();
                    DataInputStream param;
                    if (objparam == null) {
                        param = null;
                    } else if (objparam instanceof java.io.DataInputStream){
                        param = (java.io.DataInputStream)objparam;
                    }else{
                        throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
                                    message.getMessage("Assertion exception"), " ", "java.io.DataInputStream"," ",objparam.getClass().getName()));
                    }
                    if (param != null) {
                        System.out.println(param.toString());
                        byte[] tdata = null;
                        tdata = "Test message data 1\n".getBytes();
                        byte[] data = new byte[tdata.length];
                        param.read(data, 0, data.length);
                        System.out.println(new String(data, 0, data.length - 1));
                        tdata = "Test message data 2\n".getBytes();
                        data = new byte[tdata.length];
                        param.read(data, 0, data.length);
                        System.out.println(new String(data, 0, data.length - 1));
                        param.close();
                    }
                } else if (Argument.static_types[ii].compareTo("java.io.BufferedInputStream") == 0) {
                    Object objparam = in.getObjectArgument();
                    BufferedInputStream param;
                    if (objparam == null) {
                        param = null;
                    } else if (objparam instanceof java.io.BufferedInputStream){
                        param = (java.io.BufferedInputStream)objparam;
                    }else{
                        throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
                                    message.getMessage("Assertion exception"), " ", "java.io.BufferedInputStream"," ",objparam.getClass().getName()));
                    }
                    if (param != null) {
                        System.out.println(param.toString());
                        byte[] tdata = null;
                        tdata = "Test message buffered 1\n".getBytes();
                        byte[] data = new byte[tdata.length];
                        param.read(data, 0, data.length);
                        System.out.println(new String(data, 0, data.length - 1));
                        tdata = "Test message buffered 2\n".getBytes();
                        data = new byte[tdata.length];
                        param.read(data, 0, data.length);
                        System.out.println(new String(data, 0, data.length - 1));
                        param.close();
                    }
                } else if (Argument.static_types[ii].compareTo("java.io.ByteArrayInputStream") == 0) {
                    Object objparam = in.getObjectArgument();
                    ByteArrayInputStream param;
                    if (objparam == null) {
                        param = null;
                    } else if (objparam instanceof java.io.ByteArrayInputStream){
                        param = (java.io.ByteArrayInputStream)objparam;
                    }else{
                        throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
                                    message.getMessage("Assertion exception"), " ", "java.io.ByteArrayInputStream"," ",objparam.getClass().getName()));
                    }
                    if (param != null) {
                        System.out.println(param.toString());
                        byte[] tdata = null;
                        tdata = "Test message byte array 1\n".getBytes();
                        byte[] data = new byte[tdata.length];
                        param.read(data, 0, data.length);
                        System.out.println(new String(data, 0, data.length - 1));
                        tdata = "Test message byte array 2\n".getBytes();
                        data = new byte[tdata.length];
                        param.read(data, 0, data.length);
                        System.out.println(new String(data, 0, data.length - 1));
                        param.close();
                    }
                } else if (Argument.static_types[ii].compareTo("java.io.ObjectInputStream") == 0) {
                    Object objparam = in.getObjectArgument();
                    ObjectInputStream param;
                    if (objparam == null) {
                        param = null;
                    } else if (objparam instanceof java.io.ObjectInputStream){
                        param = (java.io.ObjectInputStream)objparam;
                    }else{
                        throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
                                    message.getMessage("Assertion exception"), " ", "java.io.ObjectInputStream"," ",objparam.getClass().getName()));
                    }
                    if (param != null) {
                        System.out.println(param.toString());
                        Object object = param.readObject();
                        System.out.println((String)object);
                        object = param.readObject();
                        System.out.println((String)object);
                        param.close();
                    }
                } else if (Argument.static_types[ii].compareTo("java.io.LineNumberInputStream") == 0) {
                    Object objparam = in.getObjectArgument();
                    LineNumberInputStream param;
                    if (objparam == null) {
                        param = null;
                    } else if (objparam instanceof java.io.LineNumberInputStream){
                        param = (java.io.LineNumberInputStream)objparam;
                    }else{
                        throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
                                    message.getMessage("Assertion exception"), " ", "java.io.LineNumberInputStream"," ",objparam.getClass().getName()));
                    }
                    if (param != null) {
                        System.out.println(param.toString());
                        byte[] tdata = null;
                        tdata = "Test message line number 1\n".getBytes();
                        byte[] data = new byte[tdata.length];
                        param.read(data, 0, data.length);
                        System.out.println(new String(data, 0, data.length - 1));
                        tdata = "Test message line number 2\n".getBytes();
                        data = new byte[tdata.length];
                        param.read(data, 0, data.length);
                        System.out.println(new String(data, 0, data.length - 1));
                        param.close();
                    }
                } else if (Argument.static_types[ii].compareTo("java.io.PushbackInputStream") == 0) {
                    Object objparam = in.getObjectArgument();
                    PushbackInputStream param;
                    if (objparam == null) {
                        param = null;
                    } else if (objparam instanceof java.io.PushbackInputStream){
                        param = (java.io.PushbackInputStream)objparam;
                    }else{
                        throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
                                    message.getMessage("Assertion exception"), " ", "java.io.PushbackInputStream"," ",objparam.getClass().getName()));
                    }
                    if (param != null) {
                        System.out.println(param.toString());
                        byte[] tdata = null;
                        tdata = "Test message pushback 1\n".getBytes();
                        byte[] data = new byte[tdata.length];
                        param.read(data, 0, data.length);
                        System.out.println(new String(data, 0, data.length - 1));
                        tdata = "Test message pushback 2\n".getBytes();
                        data = new byte[tdata.length];
                        param.read(data, 0, data.length);
                        System.out.println(new String(data, 0, data.length - 1));
                        param.close();
                    }
                } else if (Argument.static_types[ii].compareTo("java.io.SequenceInputStream") == 0) {
                    Object objparam = in.getObjectArgument();
                    SequenceInputStream param;
                    if (objparam == null) {
                        param = null;
                    } else if (objparam instanceof java.io.SequenceInputStream){
                        param = (java.io.SequenceInputStream)objparam;
                    }else{
                        throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
                                    message.getMessage("Assertion exception"), " ", "java.io.SequenceInputStream"," ",objparam.getClass().getName()));
                    }
                    if (param != null) {
                        System.out.println(param.toString());
                        byte[] tdata = null;
                        tdata = "Test message sequence 1\n".getBytes();
                        byte[] data = new byte[tdata.length];
                        param.read(data, 0, data.length);
                        System.out.println(new String(data, 0, data.length - 1));
                        tdata = "Test message sequence 2\n".getBytes();
                        data = new byte[tdata.length];
                        param.read(data, 0, data.length);
                        System.out.println(new String(data, 0, data.length - 1));
                    }
		} else if (Argument.static_types[ii].compareTo("java.io.OutputStream") == 0) {
		    Object objparam = in.getObjectArgument();
		    OutputStream param;
		    if (objparam == null) {
			param = null;
		    } else if (objparam instanceof java.io.OutputStream){
			param = (java.io.OutputStream)objparam;
		    }else{
			throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
										    message.getMessage("Assertion exception"), " ", "java.io.OutputStream"," ",objparam.getClass().getName()));
		    }
		    if (param != null) {
			System.out.println(param.toString());
			byte[] data = "Test message 3\n".getBytes();
			param.write(data, 0, data.length);
			data = "Test message 4\n".getBytes();
			param.write(data, 0, data.length);
			param.close();
		    }
		} else if (Argument.static_types[ii].compareTo("java.io.FileOutputStream") == 0) {
		    Object objparam = in.getObjectArgument();
		    OutputStream param;
		    if (objparam == null) {
			param = null;
		    } else if (objparam instanceof java.io.FileOutputStream){
			param = (java.io.FileOutputStream)objparam;
		    }else{
			throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
										    message.getMessage("Assertion exception"), " ", "java.io.FileOutputStream"," ",objparam.getClass().getName()));
		    }
		    if (param != null) {
			System.out.println(param.toString());
			byte[] data = "Test message file 1\n".getBytes();
			param.write(data, 0, data.length);
			data = "Test message file 2\n".getBytes();
			param.write(data, 0, data.length);
			param.close();
		    }
		} else if (Argument.static_types[ii].compareTo("java.io.DataOutputStream") == 0) {
		    Object objparam = in.getObjectArgument();
		    DataOutputStream param;
		    if (objparam == null) {
			param = null;
		    } else if (objparam instanceof java.io.DataOutputStream){
			param = (java.io.DataOutputStream)objparam;
		    }else{
			throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
										    message.getMessage("Assertion exception"), " ", "java.io.DataOutputStream"," ",objparam.getClass().getName()));
		    }
		    if (param != null) {
			System.out.println(param.toString());
			byte[] data = "Test message data 1\n".getBytes();
			param.write(data, 0, data.length);
			data = "Test message data 2\n".getBytes();
			param.write(data, 0, data.length);
			param.close();
		    }
		} else if (Argument.static_types[ii].compareTo("java.io.BufferedOutputStream") == 0) {
		    Object objparam = in.getObjectArgument();
		    BufferedOutputStream param;
		    if (objparam == null) {
			param = null;
		    } else if (objparam instanceof java.io.BufferedOutputStream){
			param = (java.io.BufferedOutputStream)objparam;
		    }else{
			throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
										    message.getMessage("Assertion exception"), " ", "java.io.BufferedOutputStream"," ",objparam.getClass().getName()));
		    }
		    if (param != null) {
			System.out.println(param.toString());
			byte[] data = "Test message buffered 1\n".getBytes();
			param.write(data, 0, data.length);
			data = "Test message buffered 2\n".getBytes();
			param.write(data, 0, data.length);
			param.close();
		    }
		} else if (Argument.static_types[ii].compareTo("java.io.ByteArrayOutputStream") == 0) {
		    Object objparam = in.getObjectArgument();
		    ByteArrayOutputStream param;
		    if (objparam == null) {
			param = null;
		    } else if (objparam instanceof java.io.ByteArrayOutputStream){
			param = (java.io.ByteArrayOutputStream)objparam;
		    }else{
			throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
										    message.getMessage("Assertion exception"), " ", "java.io.ByteArrayOutputStream"," ",objparam.getClass().getName()));
		    }
		    if (param != null) {
			System.out.println(param.toString());
			byte[] data = "Test message byte array 1\n".getBytes();
			param.write(data, 0, data.length);
			data = "Test message byte array 2\n".getBytes();
			param.write(data, 0, data.length);
			param.close();
		    }
		} else if (Argument.static_types[ii].compareTo("java.io.ObjectOutputStream") == 0) {
		    ObjectOutputStream objparam = (ObjectOutputStream)in.getObjectArgument();
		    ObjectOutputStream param;
		    if (objparam == null) {
			param = null;
		    } else if (objparam instanceof java.io.ObjectOutputStream){
			param = (java.io.ObjectOutputStream)objparam;
		    }else{
			throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
										    message.getMessage("Assertion exception"), " ", "java.io.ObjectOutputStream"," ",objparam.getClass().getName()));
		    }
		    if (param != null) {
			System.out.println(param.toString());
			param.writeObject("Test message object 1\n");
			param.writeObject("Test message object 2\n");
			param.close();
		    }
		} else if (Argument.static_types[ii].compareTo("java.io.PrintStream") == 0) {
		    PrintStream objparam = (PrintStream)in.getObjectArgument();
		    PrintStream param;
		    if (objparam == null) {
			param = null;
		    } else if (objparam instanceof java.io.PrintStream){
			param = (java.io.PrintStream)objparam;
		    }else{
			throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
										    message.getMessage("Assertion exception"), " ", "java.io.PrintStream"," ",objparam.getClass().getName()));
		    }
		    if (param != null) {
			System.out.println(param.toString());
			param.print("Test message print 1\n");
			param.print("Test message print 2\n");
			param.close();
		    }
		} else if (Argument.static_types[ii].compareTo("java.io.FilterOutputStream") == 0) {
		    FilterOutputStream objparam = (FilterOutputStream)in.getObjectArgument();
		    FilterOutputStream param;
		    if (objparam == null) {
			param = null;
		    } else if (objparam instanceof java.io.FilterOutputStream){
			param = (java.io.FilterOutputStream)objparam;
		    }else{
			throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
										    message.getMessage("Assertion exception"), " ", "java.io.FilterOutputStream"," ",objparam.getClass().getName()));
		    }
		    if (param != null) {
			System.out.println(param.toString());
			byte[] data = "Test message filter 1\n".getBytes();
			param.write(data, 0, data.length);
			data = "Test message filter 2\n".getBytes();
			param.write(data, 0, data.length);
			param.close();
		    }
		} else if (Argument.static_types[ii].compareTo("java.io.PipedOutputStream") == 0) {
		    Object objparam = in.getObjectArgument();
		    PipedOutputStream param;
		    if (objparam == null) {
			param = null;
		    } else if (objparam instanceof java.io.PipedOutputStream){
			param = (java.io.PipedOutputStream)objparam;
		    }else{
			throw new ObjectServerException(message.getFormattedMessage("Assertion exception",
										    message.getMessage("Assertion exception"), " ", "java.io.PipedOutputStream"," ",objparam.getClass().getName()));
		    }
		    if (param != null) {
			System.out.println(param.toString());
			byte[] data = "Test message filter 1\n".getBytes();
			param.write(data, 0, data.length);
			data = "Test message filter 2\n".getBytes();
			param.write(data, 0, data.length);
			param.close();
		    }
		}
	    } catch(Exception e) {
		e.printStackTrace();
	    }
	}
    }
}
