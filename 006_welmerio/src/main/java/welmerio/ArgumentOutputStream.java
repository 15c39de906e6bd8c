/*
 * Serializes a call's arguments onto an ObjectOutputStream: writeCount writes a boxed int, and
 * writeArgument walks an array of reflected Fields, picks a write operator for each field by its
 * type name, hands it the field and target object, and has it write to the same stream. The debug
 * level is static, so setting it on one instance changes it for every instance. Above 4, steps and
 * failures are printed to standard output before exceptions are rethrown.
 */
package welmerio;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

/**
 * Writes the arguments of a call one at a time through the *WriteOperators,
 * as the server's ArgumentInputStream reads them.
 */
public class ArgumentOutputStream
{
	/**
	 * Stream shared by writeCount and every operator created in writeArgument; stored as given,
	 * with no null check here.
	 */
	private ObjectOutputStream out;
	private MessageResource message_resource = null;
	private LogPrintStream log_print_stream = null;

	// Argument
	final public static String INTERNAL_ERROR = "Internal error";
	final public static String OBJECT_OUTPUT_STREAM_IS_NULL = "ObjectOutputStream is null";

	// Debug
	static          public    int           debug = 0;
	static          public    String        DEBUG_SET_DEBUG = "set Debug : ";
	static          public    String        DEBUG_FIELD_LENGTH  = "Field length : ";
	static          public    String        DEBUG_WRITEOBJECT   = "writeObject() ";
	static          public    String        DEBUG_END_WRITING_FIELD_LENGTH   = "End writing field length";
	static          public    String        DEBUG_FIELD_TYPE    = " Field Type ";
	static          public    String        DEBUG_SETDATA       = "setData() ";
	static          public    String        DEBUG_WRITEOPERATION= "writeOperation()";

	public static PrintStream logStream = null;

	public void setLogStream(PrintStream arg)
	{
		logStream = arg;
	}

	/**
	 * コンストラクタ
	 */
	public ArgumentOutputStream(ObjectOutputStream out) throws IOException {
		this.out = out;
	}

	public void setMessageResource(MessageResource message_resource)
	{
		this.message_resource = message_resource;
	}

	public void setDebugLogStream(int level, LogPrintStream stream)
	{
		debug = level;
		log_print_stream = stream;
	}

	/**
	 * debug情報設定
	 */
	public void setDebug(int level)
	{
		debug = level;
		if (debug > 4) {
			System.out.println( DEBUG_SET_DEBUG + String.valueOf(debug));
		}
	}

	/**
	 * Argument Table数出力
	 */
	public void writeCount(int count) throws Exception
	{
		// Boxed so the count goes out through writeObject as an Integer object, e.g. count 3
		// writes Integer 3.
		Integer len = new Integer(count);

		if (debug > 4) {
			System.out.println( DEBUG_FIELD_LENGTH + String.valueOf(len.intValue()));
		}
		try{
			out.writeObject(len);
		}
		catch(Exception exception){
			if (debug > 4) {
				System.out.println( DEBUG_WRITEOBJECT + exception.toString());
			}
			throw exception;
		}
	}

	/**
	 * Argument 出力処理
	 */
	public void writeArgument(Field[] spec,Object obj) throws Exception
	{
		String type = "";

	 	if (debug > 4) {
			System.out.println( DEBUG_END_WRITING_FIELD_LENGTH);
		}

	    // An empty spec writes nothing. If a field fails, the fields before it have already been
	    // written to out, so the stream is left part-written.
	    for(int i = 0; i < spec.length; i++)
		{
			// Argument種別取得
			type = spec[i].getType().getName();

			if (debug > 4) {
				System.out.println( String.valueOf(i)+ DEBUG_FIELD_TYPE+ type);
			}

    		// Exact primitive names select a primitive operator; any other type name, e.g.
    		// java.lang.String or int[] (named "[I"), falls through to objectWriteOperator.
    		ioWriteOperator twp;

			// 各種オブジェクト取得
			if (spec[i].getType().getName().compareTo("int") == 0){
				twp = new intWriteOperator();
			}
			else if (spec[i].getType().getName().compareTo("long") == 0){
				twp = new longWriteOperator();
			}
			else if (spec[i].getType().getName().compareTo("float") == 0){
				twp = new floatWriteOperator();
			}
			else if (spec[i].getType().getName().compareTo("double") == 0){
				twp = new doubleWriteOperator();
			}
			else if (spec[i].getType().getName().compareTo("boolean") == 0){
				twp = new booleanWriteOperator();
			}
			else if (spec[i].getType().getName().compareTo("byte") == 0){
				twp = new byteWriteOperator();
			}
			else if (spec[i].getType().getName().compareTo("char") == 0){
				twp = new charWriteOperator();
			}
			else if (spec[i].getType().getName().compareTo("short") == 0){
				twp = new shortWriteOperator();
			}
			else{
				// Only the object operator is told the field's position, e.g. the third field gets
				// index 2.
				objectWriteOperator owp = new objectWriteOperator();
				owp.setParameterIndex(i);
				twp = owp;
			}
			// The resource is passed only when one was set, while the debug level and log stream,
			// possibly null, are always passed.
			if (message_resource != null) {
				twp.setMessageResource(message_resource);
			}
			twp.setDebugLogStream(debug, log_print_stream);

    		// データ設定
    		try {
				// setData receives this field and obj before writeOperation writes to out, so the
				// two calls must stay in this order.
				twp.setData(spec[i],obj);
			}
    		catch ( Exception exception ) {
				if (debug > 4) {
					System.out.println( DEBUG_SETDATA + exception.toString());
				}
				// Rethrown unchanged, which ends the loop at field i.
				throw exception;
			}

    		// 書き込み処理
	    	try {
				twp.writeOperation(out);
			}
			catch (Exception exception) {
				if (debug > 4) {
					System.out.println( DEBUG_WRITEOPERATION + exception.toString());
				}
				throw exception;
			}
		}
	}
}
