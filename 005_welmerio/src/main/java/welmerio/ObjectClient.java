/*
 * Sends a command and the values of selected fields to a remote object server over one socket,
 * using Java serialization, and returns the deserialized reply. Construction loads properties,
 * then checks the debug level, retry count, port, host and connection timeout, and stops the JVM
 * if any of them is missing or malformed. The retry count and debug level are kept in static
 * fields that every instance shares. Each connect call works out parameter field names from the
 * command, connects, writes the command and the chosen field values, then reads one reply object.
 * A reply that is an ObjectServerException becomes a null return, a thrown exception, or an
 * embedded serialized value plus a printed message.
 */
package welmerio;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.StringTokenizer;

/**
 * Property loading, getPropertyValue, setDebug and the timeout field come from ObjectServerHeader;
 * the code here reads them only after the properties have been loaded.
 */
public class ObjectClient
extends ObjectServerHeader {
	public final static String PARAMETER_ERROR="Parameter error";
	public final static String CONNECTION_ERROR="Connection error";
	/**
	 * Attempt limit for both connecting and reading the reply. It is static, so a larger
	 * welmerio.retry.count set through any instance applies to all instances, and initialize never
	 * lowers it.
	 */
	public static int RETRY_NUMBER=3;
	public static int execution_waittime=1000;
	public final static String DEBUG_DEBUG_LEVEL="Debug level ";
	public final static String DEBUG_BLANK=" ";
	public final static String DEBUG_TOKEN_COUNT="Token count ";
	public final static String DEBUG_PARAMETER_HEADER="Parameter Header ";
	public final static String DEBUG_SOCKET_EXCEPTION="Socket exception ";
	public final static String DEBUG_INETSOCKETADDRESS_EXCEPTION="InetSocketAddress exception ";
	public final static String DEBUG_START_TRY_TO_CONNECT="Start Try to connect ";
	public final static String DEBUG_SOCKET="Socket ";
	public final static String DEBUG_CONNECTED_SOCKET="Connected Socket ";
	public final static String DEBUG_WRITE_OBJECT="writeObject ";
	public final static String DEBUG_NAME="Name ";
	public final static String DEBUG_END_WRITE_OBJECT_WRITE = "end writeObject with ";
	public final static String DEBUG_SSOCK_CONNECT_EXCEPTION="ssock connect exception ";
	public final static String DEBUG_CALL_OBJECTOUTPUTSTEAM="Call ObjectOutputStream ";
	public final static String DEBUG_ARUMENTOUTPUTSTREAM = "ArumentOutputStream";
	public final static String DEBUG_CALL_GETINPUTSTREAM = "Call getInputStream()";
	public final static String DEBUG_CALL_READOBJECT="Call readObject()";
	public final static String DEBUG_READ_OBJECT = "Read Object ";
	public final static String DEBUG_TRY_TO_CONNECT="Try to connect ";
	public final static String DEBUG_PARAMETER_COUNT="Parameter count ";
	public final static String DEBUG_TOKEN="token ";
	public final static String DEBUG_OBJECTCLIENT_CMD="ObjectClient() Command ";
	public final static String DEBUG_END_MAKE_PARAMETER="End make parameter[] ";
	public final static String DEBUG_GETINPUTSTREAM="getInputStream() ";
	public final static String DEBUG_CALL_OBJECTINPUTSTREAM="Call ObjectInputStream() ";
	public final static String DEBUG_CREATE_OBJECTINPUTSTREAM="create ObjectInputStream() ";
	public final static String DEBUG_REQUEST_PORT="Request Port";
	public final static String DEBUG_HOSTNAME="Hostname";
	public final static String DEBUG_COMMAND="Command";
	public final static String DEBUG_FIELD="Field";
	public final static String DEBUG_OBJECT="Object";
	/**
	 * Trace level shared by all instances; only values above 4 turn on the console tracing in
	 * connect.
	 */
	public static int debug = 0;
	/**
	 * Every property read here is required. An absent or unparsable value prints an error and
	 * calls System.exit(-1) instead of throwing, so a bad configuration ends the whole JVM; the
	 * host only has to be non-empty.
	 */
	private void initialize() {
		int retry_count = 0;
		int port = 0;
		String strdebug = (String)getPropertyValue("welmerio.debug.level");
		if (strdebug != null) {
			try {
				// new Integer throws NumberFormatException on non-numeric text, which the catch
				// below turns into an exit.
				debug = new Integer(strdebug).intValue();						
			} catch(Exception e) {
				System.err.println("welmerio.debug.level property's value is illegal in ObjectClient().");
				System.exit(-1);	
			}
		} else {
			System.err.println("welmerio.debug.level property's value is illegal in ObjectClient().");
			System.exit(-1);	
		}
		// A level of zero leaves the inherited debug setting as it was.
		if (debug != 0) {
			setDebug(debug);
		}	
		if (debug > 4) {				
			System.out.println(
				DEBUG_DEBUG_LEVEL
				+String.valueOf(debug)
			);			
		}

		String retry = (String)getPropertyValue("welmerio.retry.count");
		if (retry != null) {
			try {
				retry_count = new Integer(retry).intValue();
			} catch(Exception e) {
				System.err.println("welmerio.retry.count property's value is illegal in ObjectClient().");
				System.exit(-1);	
			}
		} else {
			System.err.println("welmerio.retry.count property's value is illegal in ObjectClient().");
			System.exit(-1);	
		}
		// Example: with RETRY_NUMBER at 3, a configured count of 5 raises it to 5, while a count
		// of 2 leaves it at 3.
		if (retry_count > RETRY_NUMBER) {
			RETRY_NUMBER = retry_count;
		}
		String request_port = (String)getPropertyValue("welmerio.request.port");
		if (request_port != null) {
			try {
				// The parsed port only checks that the value is valid; connect parses the property
				// again on every call.
				port = new Integer(request_port).intValue();
			} catch(Exception e) {
				System.err.println(
					"A target port isn't configured in ObjectClient()."
				);
				System.exit(-1);	
			}
		} else {
			System.err.println(
				"A target port isn't configured in ObjectClient()."
				);
			System.exit(-1);	
		}
		
		String hostname = (String)getPropertyValue("welmerio.service.hostname");
		if (hostname == null || hostname.length() == 0) {
			System.err.println(
				"A target Host isn't configured in ObjectClient()."
				);
			System.exit(-1);
		}

		String timeout_instring = (String)getPropertyValue("welmerio.connection.timeout");
		if (timeout_instring != null && timeout_instring.length() != 0) {
			try {
				// timeout serves as the connect timeout and as the socket read timeout in connect.
				timeout = new Integer(timeout_instring).intValue();
			} catch(Exception e) {
				System.err.println("welmerio.connection.timeout property's value is illegal in ObjectServer().");
				System.exit(-1);	
			}
		} else {
			System.err.println("welmerio.connection.timeout property's value is illegal in ObjectServer().");
			System.exit(-1);	
		}								
	}
	public ObjectClient() {
		super();
		// Properties must be loaded before initialize reads them.
		getProperties();
		initialize();
	}

	/**
	 * Returns the server's reply, null for the server's null-return marker, or the object embedded
	 * in a DEBUG reply. Throws ObjectServerException for a null argument, too many command
	 * segments or a failed connection, and rethrows stream failures after shutting the socket
	 * down. The values of in_param's fields, picked from fields, are sent as arguments.
	 */
	public Object connect(String cmd,Field[] fields,Object in_param) throws Exception {
		Object o = null;
		ArgumentOutputStream arg_os = null;
		if (cmd == null) {
			ObjectServerException ne = 
			new ObjectServerException(
				"Command parameter is null in connect() in ObjectClient()."
			);
			if (debug > 4) {
				System.out.println(
					DEBUG_COMMAND + DEBUG_BLANK + ne.toString()	
				);
			}			
			throw ne;
		}
		if (fields == null) {
			ObjectServerException ne = 
			new ObjectServerException(
				"Field parameter is null in connect() in ObjectClient()."
			);
			if (debug > 4) {
				System.out.println(
					DEBUG_FIELD + DEBUG_BLANK + ne.toString()	
				);
			}			
			throw ne;
		}
		if (in_param == null) {
			ObjectServerException ne = 
			new ObjectServerException(
				"Object parameter is null in connect() in ObjectClient()."
			);
			if (debug > 4) {
				System.out.println(
					DEBUG_OBJECT + DEBUG_BLANK + ne.toString()	
				);
			}			
			throw ne;
		}		
		// Host and port are read again on each call, so property changes made after construction,
		// for example through readPropertyFromJar, take effect here.
		String hostname = (String)getPropertyValue("welmerio.service.hostname");
		if (hostname == null) {
			ObjectServerException hostname_exception = 
			new ObjectServerException(
				"A target Host isn't configured in ObjectClient()."
				);
			if (debug > 4) {
				System.out.println(
					DEBUG_HOSTNAME + DEBUG_BLANK + hostname_exception.toString()	
				);
			}			
			throw hostname_exception;
		}
		if (debug > 4) {
			System.out.println(
				DEBUG_HOSTNAME + DEBUG_BLANK + hostname	
			);
		}			
		String request_port = (String)getPropertyValue("welmerio.request.port");
		if (request_port == null) {
			ObjectServerException port_exception = 
			new ObjectServerException(
				"A target port isn't configured in ObjectClient()."
				);
			if (debug > 4) {
				System.out.println(
					DEBUG_REQUEST_PORT + DEBUG_BLANK + port_exception.toString()	
				);
			}			
			throw port_exception;
		}
		if (debug > 4) {
			System.out.println(
				DEBUG_REQUEST_PORT + DEBUG_BLANK + request_port	
			);
		}			
		int port = 0;			
		// A value that is not an integer throws NumberFormatException to the caller.
		port = (new Integer(request_port)).intValue();
		if (debug > 4) {
			System.out.println(
				DEBUG_OBJECTCLIENT_CMD + cmd + DEBUG_BLANK + ","
			);
		}

		// count token
		StringTokenizer token = new StringTokenizer(cmd,"/");
		// The command may have at most six slash-separated segments. StringTokenizer skips empty
		// segments, so "a//b" counts as two.
		int cmd_count = token.countTokens();
		if (debug > 4) {
			System.out.println(
				DEBUG_TOKEN + String.valueOf(cmd_count) + DEBUG_BLANK +  5
			);
		}
		if (cmd_count > 6) {
			throw new ObjectServerException(PARAMETER_ERROR);
		}
		String parameter_string = null;
		// Advances to the next-to-last segment, which holds the comma-separated parameter list;
		// the last segment is not read. Example: "svc/run/a,b/x" has four tokens, the loop reads
		// three, and parameter_string is "a,b". A single-segment command leaves it null, so no
		// arguments are sent.
		for (int count = 0; count < cmd_count -1; count++ ) {
			parameter_string = token.nextToken();
		}

		int parameter_count = 0;
		int strtoken_count = 0;
		// get Paramerter
		if ( parameter_string != null) {
			StringTokenizer parameter_token = new StringTokenizer(parameter_string,",");			
			strtoken_count = parameter_token.countTokens();
			if (debug > 4) {
				System.out.println(
					DEBUG_TOKEN_COUNT +
					String.valueOf(strtoken_count)
				);			
			}
		}
		parameter_count = 0;
		// Example: "svc/run/a,b/x" becomes "svc_run_a_b_x", and the expected argument fields are
		// then "svc_run_a_b_x_p0" and "svc_run_a_b_x_p1".
		String header = cmd.replace(".","_").replace("/","_").replace(",","_");
		if (debug > 4) {
			System.out.println(
				DEBUG_PARAMETER_HEADER
				+header
			);
		}		
		// Counts the entries of fields whose name equals one of the expected names p0 to p(n-1),
		// where n is the number of comma-separated parameters. Fields with other names are
		// ignored, and a field that appears twice in the array is counted twice.
		if (parameter_string != null && strtoken_count > 0) {		
			for (int count = 0; count < strtoken_count ; count++) {
				for (int n = 0 ; n < fields.length ; n++ ) {
					String p_name = header+"_p"+String.valueOf(count); 
					if (debug > 4) {
						System.out.println(
							DEBUG_PARAMETER_COUNT
							+p_name
							+DEBUG_BLANK
							+fields[n].getName()
						);						
					}
					if ((fields[n].getName()).compareTo(p_name) == 0) {
						parameter_count++;
					}
	
				}
			}
		}
		if (debug > 4) {
			System.out.println(
				DEBUG_PARAMETER_COUNT
				+String.valueOf(parameter_count)
			);			
		}
		Socket ssock = null;
		InetSocketAddress sin = null;
		try {
			ssock = new Socket();
		} catch(Exception e1) {
			if (debug > 4) {
				System.out.println(
					DEBUG_SOCKET_EXCEPTION+e1.toString()
				);
			}
			throw e1;
		}
		try {
			// The host name is resolved here; a name that cannot be resolved gives an unresolved
			// address, and the failure surfaces at connect.
			sin  = new InetSocketAddress(hostname,port);
		} catch(Exception e1) {
			if (debug > 4) {
				System.out.println(
					DEBUG_INETSOCKETADDRESS_EXCEPTION+e1.toString()
				);
			}
			throw e1;
		}
		if (debug > 4) {
			System.out.println(
				DEBUG_START_TRY_TO_CONNECT
				+ssock.toString()
			);
		}

		// Any exception from connect ends the whole call at once; the loop moves to another
		// attempt only when connect returns and the socket does not report itself connected.
		for (int count = 0 ; count < RETRY_NUMBER ; count++) {
			if (debug > 4) {
				System.out.println(
					DEBUG_TRY_TO_CONNECT
					+ssock.toString()
					+DEBUG_BLANK
					+sin.toString()
				);
			}
			try {
				ssock.connect(sin,timeout);
			} catch (Exception e1)
			{
				if (debug > 4) {
					System.out.println(
						DEBUG_SSOCK_CONNECT_EXCEPTION + e1.toString()
					);
				}
				// Best-effort shutdown whose own failure is swallowed, so the original exception
				// is the one rethrown; the same pattern repeats below.
				try {ssock.shutdownOutput();} catch(Exception e2){}
				throw e1;				
			}
			if (ssock.isConnected() == false) {
				continue;
			}
			if (debug > 4) {
				System.out.println(
					DEBUG_CONNECTED_SOCKET+ssock.toString()
				);
			}
			break;
		}
		if (ssock.isConnected() == false) {
			if (debug > 4) {
				System.out.println(
					DEBUG_SOCKET
					+ssock.toString()
				);
			}
			try {ssock.shutdownOutput();} catch(Exception e1){}
			throw new ObjectServerException(ObjectClient.CONNECTION_ERROR);
		}
		if (debug > 4) {
			System.out.println(
				DEBUG_CONNECTED_SOCKET+ssock.toString()
			);
		}			

		OutputStream os = null;
		try {
			os = ssock.getOutputStream();					
		}catch(Exception e1) 
		{
			if (debug > 4) {
				System.out.println(
					DEBUG_SSOCK_CONNECT_EXCEPTION + e1.toString()
				);
				e1.printStackTrace();
			}
			try {ssock.shutdownOutput();} catch(Exception e2){}
			throw e1;				
		}
		if (debug > 4) {
			System.out.println(
				DEBUG_CALL_OBJECTOUTPUTSTEAM 	+os.toString()
			);
		}
		ObjectOutputStream oos = null;
		try {
			// ObjectOutputStream writes its stream header to the socket when it is constructed,
			// before the command is written.
			oos = new ObjectOutputStream(os);
		}catch(Exception e1) 
		{
			if (debug > 4) {
				System.out.println(
					DEBUG_SSOCK_CONNECT_EXCEPTION + e1.toString()
				);
			}
			try {ssock.shutdownOutput();} catch(Exception e2){}
			throw e1;				
		}

		if (debug > 4) {
			System.out.println(
				DEBUG_WRITE_OBJECT
				+cmd
			);
		}
		try {
			// The wire order is fixed: the command string comes first, then the count and the
			// argument values, but only when parameter_count is non-zero.
			oos.writeObject(cmd);
			oos.flush();
		}catch(Exception e1) 
		{
			if (debug > 4) {
				System.out.println(
					DEBUG_SSOCK_CONNECT_EXCEPTION + e1.toString()
				);
			}
			try {ssock.shutdownOutput();} catch(Exception e2){}
			throw e1;				
		}
		if (debug > 4) {
			System.out.println(
				DEBUG_END_WRITE_OBJECT_WRITE
				+cmd				
			);
		}
		if (parameter_count != 0) {
			// Slot i gets the field named header+"_p"+i, so arguments are sent in p0, p1, ...
			// order whatever their order in fields.
			Field[] field_array = new Field[parameter_count];
			for (int count1 = 0 ; count1 < parameter_count; count1++) {
				for (int count2 = 0; count2 < fields.length; count2++) {
					String p_name = header+"_p"+String.valueOf(count1);
					if (p_name.compareTo(fields[count2].getName()) == 0) {
						field_array[count1] = fields[count2];
						break;
					}
				}
			}
			if (debug > 4) {
				System.out.println(
					DEBUG_END_MAKE_PARAMETER
					+String.valueOf(parameter_count)
					+String.valueOf(field_array.length)
				);				
				for (int count = 0 ; count < parameter_count; count++) {
					String p_name = header+"_p"+String.valueOf(count);
					System.out.println(
						DEBUG_NAME
						+ field_array[count].getName()
						+ DEBUG_BLANK
						+ p_name	
					);				
				}

			}
			try {
				// ArgumentOutputStream wraps the same ObjectOutputStream, so its output follows
				// the command on the same serialization stream.
				arg_os = new ArgumentOutputStream(oos);
				if (debug > 4) {
					arg_os.setDebug(debug);
				}
			}catch(Exception e1) 
			{
				if (debug > 4) {
					System.out.println(
						DEBUG_SSOCK_CONNECT_EXCEPTION + e1.toString()
					);
				}
				try {ssock.shutdownOutput();} catch(Exception e2){}
				throw e1;
			}
			try {
				arg_os.writeCount(parameter_count);
				arg_os.flush();
				arg_os.writeArgument(field_array,in_param);
				arg_os.flush();
			}catch(Exception e1) 
			{
				if (debug > 4) {
					System.out.println(
						DEBUG_SSOCK_CONNECT_EXCEPTION + e1.toString()
					);
				}
				try {ssock.shutdownOutput();} catch(Exception e2){}
				throw e1;				
			}
		}
		try {
			// Later reads wait at most timeout milliseconds; a failure to set this is ignored.
			ssock.setSoTimeout(timeout);
		} catch(Exception e1) {}

		InputStream is = null;
		ObjectInputStream ois = null;

		if (debug > 4) {
			System.out.println(
				DEBUG_CALL_GETINPUTSTREAM			
			);
			System.out.flush();
		}

		try {
			is = ssock.getInputStream();
		}catch(Exception e1) 
		{
			if (debug > 4) {
				System.out.println(
					DEBUG_GETINPUTSTREAM +  e1.toString()
				);
			}
			try {
				ssock.shutdownInput();
				ssock.shutdownOutput();
			} catch(Exception e2){}
			throw e1;				
		}
		if (debug > 4) {
			System.out.println(
				DEBUG_CALL_OBJECTINPUTSTREAM 	+is.toString()
			);
			System.out.flush();
		}
		try {
			// The ObjectInputStream constructor blocks until the server's stream header arrives,
			// and a timeout here is not retried.
			ois = new ObjectInputStream(is);						
		}catch(Exception e1) 
		{
			if (debug > 4) {
				System.out.println(
					DEBUG_CREATE_OBJECTINPUTSTREAM + e1.toString()
				);
			}
			try {
				ssock.shutdownInput();
				ssock.shutdownOutput();
			} catch(Exception e2){}
			throw e1;
		}
		if (debug > 4) {
			System.out.println(
				DEBUG_CALL_READOBJECT
			);
			System.out.flush();
		}
		o = new Object();
		// Only SocketTimeoutException is retried, and only before the last attempt; with
		// RETRY_NUMBER at 3 the reply may take up to three timeout periods. Any other failure, or
		// a timeout on the final attempt, closes the socket and rethrows.
		for (int count = 0 ; count < RETRY_NUMBER ; count++) {
			if (debug > 4) {
				System.out.println(
					DEBUG_TRY_TO_CONNECT
					+ssock.toString()
					+DEBUG_BLANK
					+sin.toString()
				);
			}
			try {
				o = ois.readObject();
			}catch(Exception e1) 
			{
				if (e1 instanceof SocketTimeoutException && count < RETRY_NUMBER - 1) {
					continue;
				}
				if (debug > 4) {
					System.out.println(
						DEBUG_CALL_READOBJECT + e1.toString()
					);
				}
				try {ssock.close();} catch(Exception e2){}
				throw e1;				
			}
			break;
		}
		if (debug > 4) {
			System.out.println(
				DEBUG_READ_OBJECT +o.toString()
			);
		}			
		// Input is shut down, then output, then the socket is closed; a step that fails closes the
		// socket and rethrows.
		try {ssock.shutdownInput();}catch(Exception e1) {
			try {ssock.close();} catch(Exception e2){}
			throw e1;
		}
		try {
			ssock.shutdownOutput();
		}catch(Exception e1){
			try {ssock.close();} catch(Exception e2){}
			throw e1;		
		}
		ssock.close();

		// Replies of type ObjectServerException are control messages. The exact message "Return
		// value was null." maps to null, a message not starting with "DEBUG:" is thrown to the
		// caller, and a DEBUG message carries a serialized object.
		if (o instanceof ObjectServerException) {
			ObjectServerException se = (ObjectServerException)o;
			if (se.getMessage().compareTo("Return value was null.") == 0) {
				return null;
			}
			if (se.getMessage().indexOf("DEBUG:") != 0) {
				throw (Exception)o;
			}
			// "DEBUG:<length>:<serialized object><message>"
			String m =se.getMessage().substring("DEBUG:".length());
			// Example: "DEBUG:5:ABCDEhi" leaves m as "5:ABCDEhi", so pos is 1, len is 5, object is
			// "ABCDE" and message is "hi".
			int pos = m.indexOf(":");
			// A missing colon, or a colon at the start that leaves the length empty, makes the
			// reply be thrown as the original exception.
			if (pos <= 0) {
				throw (Exception)o;
			}
			String length = m.substring(0,pos);
			int len = 0;
			try {
				len = (new Integer(length)).intValue();
			} catch(Exception e1) {
				throw (Exception)o;				
			}
			String object = m.substring(pos +1 ,pos+1+len);
			String message = m.substring(pos+1+len);
			// getBytes uses the platform default charset to turn the characters back into bytes
			// for deserialization.
			byte[] object_byte = object.getBytes();
			ByteArrayInputStream bais = null;
			ObjectInputStream obis = null;
			Object retObj = null;
			try {
				bais = new ByteArrayInputStream(object_byte);
				obis = new ObjectInputStream(bais);
				// The embedded stream holds a String, which is read and discarded, followed by the
				// value to return. A failure reading either one throws the original server
				// exception instead.
				String cls = (String)obis.readObject();
				retObj = (Object)obis.readObject();
			} catch(Exception e1) {
				throw (Exception)o;
			}
			// The trailing text is printed to standard output without a newline before the
			// embedded value is returned.
			System.out.print(message);	
			return retObj;
		}
		// Any reply that is not an ObjectServerException is returned unchanged.
		return o;
	}
	/**
	 * Rejects a null file name, loads properties through the superclass, then runs initialize
	 * again so the static retry and debug settings and the timeout follow the new properties. Bad
	 * values there still end the JVM.
	 */
	@Override
	public void readPropertyFromJar(String filename) throws Exception 
	{
		if (filename == null) {
				throw new ObjectServerException(
				"Jar file is null readPropertyFromJar() in ObjectClient."
			);
		}
		super.readPropertyFromJar(filename);	
		initialize();
	}		
}
