/*
 * Wraps an ObjectInputStream to read a call's arguments. readCount reads the argument count as an
 * Integer, and each nextArgument call reads a type-name String, checks it against the expected
 * type, and reads the value through a per-type operator. Both reads retry on
 * SocketTimeoutException up to RETRY_NUMBER attempts and rethrow any other failure at once. The
 * debug level, retry limit and log stream are static, so a setting made through one instance
 * applies to every instance. Debug levels above 4 print diagnostics to logStream, or to standard
 * output while it is null.
 */
package welmerio;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.net.SocketTimeoutException;

public class ArgumentInputStream extends ObjectInputStream
{

	static  public    int debug = 0;
	/**
	 * Maximum read attempts per value, shared by every instance; setRetryCount can only raise it.
	 */
	static  public    int RETRY_NUMBER = 3;
	static  public    int parameter_index = 0;
	static  public    int parameter_size = 0;

	final public static String PARAMETER_ERROR                      =  "Parameter error";
	final public static String READ_ARGUMENT_ERROR                  =  "Read Argument error";
	final public static String OBJECT_INPUT_STREAM_IS_NULL          =  "ObjectInputStream is null.";
	final public static String INTERFACE_UNMATCH                    =  "Interface unmatch";
	final public static String DEBUG_CALL_READARGUMENT              =  "Call readArgument";
	final public static String DEBUG_SOCKETTIMEOUTEXCEPTION         =  "SocketTimeoutException ";
	final public static String DEBUG_RETRY_COUNT                    =  "RETRY COUNT ";
	final public static String DEBUG_SET_DEBUG                      =  "set Debug : ";
	final public static String DEBUG_BLANK                          =  " ";
	final public static String DEBUG_WELMERIO                          =  "WelmeRio ";
	final public static String DEBUG_ACCEPT_REQUEST                 =  "Accept Request";
	final public static String DEBUG_NOT_CONNECTED                  =  "Not connected";
	final public static String DEBUG_RETRY                          =  "Retry ";
	final public static int    DEBUG_TIMEOUT_VALUE                  =  3000;
	final public static String DEBUG_ISSOCK                         =  "issock ";
	final public static String DEBUG_OSSOCK                         =  "ossock ";
	final public static String DEBUG_RECIEVE_REQUEST                =  "Recieve Request ";
	final public static String DEBUG_ARGUMENTINPUTSTREAM_ERROR      =  "ArgumentInputStream construction error";
	final public static String DEBUG_CALL_ARGUMENTINPUTSTREAM       =  "Call ArgumentInputStream";
	final public static String DEBUG_METHOD_NAME                    =  "Method name ";
	final public static String DEBUG_CREATE_INSTANCE                =  "Create Instance ";
	final public static String DEBUG_SERVER_CMD                     =  "Server cmd ";
	final public static String DEBUG_TRY_TO_READ_CMD                =  "Try to read cmd ";
	final public static String DEBUG_INPUT_SERV_PORT                =  "Input Serv Port ";

	/**
	 * Target for diagnostics; while it is null they go to System.out instead.
	 */
	public static PrintStream logStream = null;

	public void setLogStream(PrintStream arg)
	{
		logStream = arg;
	}

	/**
	 * Debug情報設定
	 */
	public void setDebug(int level)
	{
		debug = level;
		if (debug > 4) {
		  	if (logStream == null)
		  		System.out.println(DEBUG_SET_DEBUG + String.valueOf(debug));
		  	else
		  		logStream.println(DEBUG_SET_DEBUG + String.valueOf(debug));
		}
	}

	/**
	 * Retry回数設定
	 */
	public void setRetryCount(int count)
	{
		if (debug > 4) {
			if (logStream == null) {
				System.out.println(DEBUG_RETRY_COUNT + String.valueOf(RETRY_NUMBER) + DEBUG_BLANK + String.valueOf(count));
			}
			else {
				logStream.println(DEBUG_RETRY_COUNT + String.valueOf(RETRY_NUMBER) + DEBUG_BLANK + String.valueOf(count));
			}
		}

		// Only raises the limit: with RETRY_NUMBER 3, a count of 5 sets it to 5, while a count of
		// 2 leaves it at 3.
		if (RETRY_NUMBER < count)
		RETRY_NUMBER = count;
	}

	/**
	 * コンストラクタ
	 */
	public ArgumentInputStream(ObjectInputStream in) throws IOException {
		super(in) ;
	}

	/**
	 * Argument Table数読み込み処理
	 */
	public int readCount() throws Exception
	{
		int retry_count = 0;
		do
		{
			try {
				// A non-Integer object raises ClassCastException and a null one raises
				// NullPointerException; both are rethrown below without retry.
				Integer len = (Integer)readObject();
				return len.intValue();
			}
			catch (Exception exception) {
				// Timeouts are retried: with RETRY_NUMBER 3, the first two timeouts loop again and
				// the third is rethrown, giving at most three reads.
				if (exception instanceof SocketTimeoutException) {
					retry_count++;
					if (retry_count < RETRY_NUMBER)
						continue;
				}
				if (debug > 4) {
					if (logStream == null) {
						System.out.println(DEBUG_SOCKETTIMEOUTEXCEPTION + exception.toString());
					}
					else {
						logStream.println(DEBUG_SOCKETTIMEOUTEXCEPTION + exception.toString());
					}
				}
				throw exception;
			}
		} while (true);
	}


	/**
	 * read引数処理
	 */
	public Object nextArgument(final String temptype) throws Exception
	{
		String type;

		try{
			// The type tag is read once, without the timeout retry that is applied to the value.
			type = (String)this.readObject();
		}
		catch(Exception exception){
			throw exception;
		}

		// Interface 不一致
		if (temptype.compareTo(type) != 0)
		{
			throw new ObjectServerException(INTERFACE_UNMATCH);
		}

		ioReadOperator trp;

		// Any type name other than the eight primitives, such as a class name, is read with
		// objectReadOperator.
		if (temptype.compareTo("int")       == 0) {
			trp = new intReadOperator();
  		}
		else if (temptype.compareTo("long")    == 0){
			trp = new longReadOperator();
  		}
		else if (temptype.compareTo("float")   == 0){
			trp = new floatReadOperator();
  		}
		else if (temptype.compareTo("double")  == 0){
			trp = new doubleReadOperator();
  		}
		else if (temptype.compareTo("boolean") == 0){
			trp = new booleanReadOperator();
  		}
		else if (temptype.compareTo("byte")    == 0){
			trp = new byteReadOperator();
  		}
		else if (temptype.compareTo("char")    == 0){
			trp = new charReadOperator();
  		}
		else if (temptype.compareTo("short")   == 0){
			trp = new shortReadOperator();
  		}
		else{
			trp = new objectReadOperator();
		}

  		// Placeholder result; if RETRY_NUMBER is zero or less the loop never runs and this object
  		// is returned.
  		Object obj = new Object();
  		int retry_count = 0;
    	while (retry_count < RETRY_NUMBER)
    	{
    		try {
				obj = trp.readOperation(this);
			}
			catch (Exception exception ) {
				if (exception instanceof SocketTimeoutException) {
					retry_count++;
					if (retry_count < RETRY_NUMBER)
						continue;
				}
				if (debug > 4) {
					if (logStream == null) {
						System.out.println(DEBUG_SOCKETTIMEOUTEXCEPTION + exception.toString());
					}
					else {
						logStream.println(DEBUG_SOCKETTIMEOUTEXCEPTION + exception.toString());
					}
				}
				throw exception;
	        }
			// Reached only after a successful read, so the loop ends with the value held in obj.
			break;

    	}

    	return   obj;
	}
}
