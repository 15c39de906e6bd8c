package welmerio;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

/**
 * This class is a WelmeRio command tool.  
 *
 */
public class ObjectTool extends ObjectCommand
{
	//message key
	/**
	 * This String is a key of the message.  It is "Register".
	 */
	public static final String REGISTER_COMMAND			= "Register";
	/**
	 * This String is a key of the message.  It is "List".
	 */
	public static final String LIST_COMMAND				= "List";
	/**
	 * This String is a key of the message.  It is "Forward".
	 */
	public static final String FORWARD_LIST_COMMAND		= "Forward";
	/**
	 * This String is a key of the message.  It is "Remove".
	 */
	public static final String REMOVE_COMMAND			= "Remove";
	/**
	 * This String is a key of the message.  It is "File".
	 */
	public static final String FILE_COMMAND				= "File";
	/**
	 * This String is a key of the message.  It is "Jar file name error".
	 */
	public static final String CHECK_JAR_ERROR1			= "Jar file name error";
	
	public static final String FORMAT_ERROR				= "Jar file format error";
	public static final String PARAMETER_ERROR			= "Parameter error";
	public static final String ILLEGAL_OPTION			= "Parameter error : illegal option was specified.";
	
	public static final String SYSTEM_ERROR				= "System error";
	public static final String IO_ERROR					= "I/O error : ";
	public static final String SOCKET_IO_ERROR			= "Socket I/O error : ";
	public static final String UNKNOWN_HOST_ERROR		= "Unknown Host error"; 
	
	public static final String EMPTY_STRING				= "";
	public static final String JAR_FILE_HEAD			= "Jar file ";
	
	public static final String EMPTY_TAIL				= " is empty.";
	public static final String NULL_TAIL				= " is null.";
	
	public static final String USAGE_LINE				= "[[-d] <classname> | [-l | -L]]";
	public static final String USAGE_LINE2				= "-d <classname> : delete the entry";
	public static final String USAGE_LINE3				= "-l : list entries.";
	public static final String USAGE_LINE4				= "-L : forward service list entries.";
	
	public static final String ARGS						= "lL|d:";
	public static final String LIST_HEADER				= "Entry";
	public static final String EMPTY_LIST				= "Entry is empty.";
	
	public static final int ARGUMENT_HOSTNAME_INDEX	= 0;
	public static final int ARGUMENT_CLASSNAME_INDEX	= 1;
	public static final int ARGUMENT_COUNT				= 2;
	
	
	public static final String COMMAND_NAME	= "ObjectTool";
	public static final String COMMAND_SPACE	= "          ";

	//message key
	/**
	 * This is the message key for the Debug message.
	 * It is "close()".
	 */
	public static final String DEBUG_CLOSE							= "close()";
	/**
	 * This is the message key for the Debug message.
	 * It is "read()".
	 */
	public static final String DEBUG_READ							= "read()";
	/**
	 * This is the message key for the Debug message.
	 * It is "shutdownInput(), shutdownOutput()".
	 */
	public static final String DEBUG_SHUTDOWN						= "shutdownInput(), shutdownOutput()";
	/**
	 * This is the message key for the Debug message.
	 * It is "ClassInputStream.valueOf()".
	 */
	public static final String DEBUG_CLASSINPUTSTREAM_VALUEOF		= "ClassInputStream.valueOf()";
	/**
	 * This is the message key for the Debug message.
	 * It is "requireRemovement()".
	 */
	public static final String DEBUG_REQUIREREMOVEMENT				= "requireRemovement()";
	/**
	 * This is the message key for the Debug message.
	 * It is "requireList()".
	 */
	public static final String DEBUG_REQUIRELIST					= "requireList()";
	/**
	 * This is the message key for the Debug message.
	 * It is "requireRegistration()".
	 */
	public static final String DEBUG_REQUIREREGISTRATION			= "requireRegistration()";
	/**
	 * This is the message key for the Debug message.
	 * It is "RetryObjectInputStream.valueOf()".
	 */
	public static final String DEBUG_RETRYOBJECTINPUTSTREAM_VALUEOF	= "RetryObjectInputStream.valueOf()";
	/**
	 * This is the message key for the Debug message.
	 * It is "Internal error :".
	 */
	public static final String DEBUG_INTERNAL_ERROR				= "Internal error :";
	/**
	 * This is the message key for the Debug message.
	 * It is " ".
	 */
	public static final String DEBUG_BLANK					= " ";
	/**
	 * This is the message key for the Debug message.
	 * It is "NULL".
	 */
	public static final String DEBUG_NULL					= "NULL";
	
	public static final String DEBUG_ISA					= "inet_socket_address";
	public static final String DEBUG_CONNECT				= "connect() ";
	public static final String DEBUG_TCP_NO_DELAY_TRUE		= "TcpNoDelay true";
	public static final String DEBUG_TCP_NO_DELAY_FALSE		= "TcpNoDelay false";
	
	public static final String DEBUG_INETSOCKETADDRESS		= "InetSocketAddress() ";
	public static final String DEBUG_THROWS_EXCEPTION		= " throws Exception; ";
	
	public static final String DEBUG_SOCKET_EXCEPTION		= "Socket Exception ";
	public static final String DEBUG_GETOUTPUTSTREAM		= "getOutputStream() ";
	
	public static final String DEBUG_OUTPUTSTREAM_CONNECT	= "public OutputStream connect(String hostname)";
	public static final String DEBUG_GENERATE_INTEGER_EXCEPTION	= "Generate Integer Exception ";
	public static final String DEBUG_NEW_OBJECTOUTPUTSTREAM			= "new ObjectOutputStream() ";
	
	public static final String DEBUG_FILE_ACCESS_ERROR		= "File access error";
	public static final String DEBUG_FILE_SIZE_ERROR		= "File size error";
	
	public static final String DEBUG_ARGUMENT_NUMBER		= "Argument number ";
	public static final String DEBUG_COMMAND_OPTION			= "Command Option";
	public static final String DEBUG_LIST_SIZE				= "List size ";
	public static final String DEBUG_LIST_CONTENTS			= "List contents ";
	public static final String DEBUG_FILE_NAME				= "File name ";
	public static final String DEBUG_FILE_PATH				= "File path ";
	public static final String DEBUG_FILE_LENGTH			= "File length ";
	public static final String DEBUG_DELETE_COMMAND			= "Delete command";
	public static final String DEBUG_BLOCK_COUNT			= "Block count ";
	public static final String DEBUG_CONNECT_SERVER			= "connectServer()";
	public static final String DEBUG_URL					= "URL ";
	public static final String DEBUG_URL_LOADER				= "URL loader ";
	public static final String DEBUG_CLASS_FORNAME_EXCEPTION= "Class forName Exception  ";
	
	public static final String DEBUG_CLIENT_SIDE_OBJECT_TABLE	= "Client Side Object Table";
	public static final String DEBUG_REQUEST_LIST				= "RequestList()";
	public static final String DEBUG_REGISTER_COMMAND			= "RegisterCommand()";
	

	//trace class name, method name
	/**
	 * This String is classname for Trace
	 */
	public static final String TRACE_CLASSNAME					= "welmerio.ObjectTool";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_CONNECT					= "connect";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_CLOSE						= "close";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_WRITE						= "write";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_READ						= "read";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_MAIN						= "main";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_EXECUTE					= "execute";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_REQUIREREGISTRATION		= "requireRegistration";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_REQUIREREMOVEMENT			= "requireRemovement";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_REQUIRELIST				= "requireList";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_GETLENGTH					= "getLength";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_CHECKPATH					= "checkPath";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_GETINPUTSTREAM				= "getInputStream";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_GETOUTPUTSTREAM			= "getOutputStream";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_SETSOTIMEOUT				= "setSoTimeout";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_CHECKJAR					= "checkJar";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_FLUSH						= "flush";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_EXEC						= "exec";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_SHUTDOWNINPUT				= "shutdownInput";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_SHUTDOWNOUTPUT				= "shutdownOutput";
	/**
	 * This String is method name for Trace
	 */
	public static final String TRACE_WRITECOMMAND				= "writeCommand";
	
	public static final String DELETE_OPTION				= "-d";
	public static final String HELP_OPTION					= "-h";
	public static final String LIST_OPTION					= "-l";
	public static final String FORWARD_LIST_OPTION			= "-L";
	
	//tuning parameter
	/**
	 * This int is a buufer size.
	 */
	public static int BUFFER_MAXIMUM			= 1000;
	
	/**
	 * This String is a work path.
	 */
	public static String workpath	= null;
	
	/**
	 * This int is a maximum size of buffer.
	 */
	public static int maximum;
	
	static
	{
		maximum		= BUFFER_MAXIMUM;
	}
	
	private static Socket	serverSocket;    

	/**
	 * The <tt>ObjectTool</tt> constructor.
	 * This constructor sets debug level, message language, buffer size and so on.
	 */
	public ObjectTool()
	{
		int retryCount		= 0; 
		
		//log setting
		if (getLogStream() == null)
		{
			setLogStream(new LogPrintStream(System.out));
		}
		
		//Properties
		getProperties();
		
		//String message language
		String language	= getPropertyValue("welmerio.message.language");
		
		//check message language
		if (language != null)
		{
			setMessageLanguage(language);
		}
		else
		{
			setMessageLanguage("jpn");
		}

		// update work path
		workpath	= getPropertyValue("welmerio.work.path");
		if (workpath == null)
		{
			workpath	= (new File("")).getAbsolutePath();
		}

		//debug level
		String level	= getPropertyValue("welmerio.debug.level");
		
		//update debud parameter		
		if (level != null)
		{
			try
			{
				setDebug(Integer.valueOf(level));				
			}
			catch (Exception e1)
			{
			
				System.err.println(getMessageResource().getFormattedMessage("welmerio.debug.level property's value is illegal in ObjectTool().", getMessageResource().getMessage("welmerio.debug.level property's value is illegal in ObjectTool().") ));
				System.exit(-1);
			}
		}
		else
		{
			System.err.println(getMessageResource().getFormattedMessage("welmerio.debug.level property's value is illegal in ObjectTool().", getMessageResource().getMessage("welmerio.debug.level property's value is illegal in ObjectTool().") ));
			System.exit(-1);			
		}
		
		//set Buffer maximum
		String buffer	= getPropertyValue("welmerio.buffer.maximum");
		
		//change buffer
		if (buffer != null)
		{
			try
			{
				maximum	= Integer.valueOf(buffer);

				
			}
			catch (Exception e2)
			{
				System.err.println(getMessageResource().getFormattedMessage("welmerio.buffer.maximum property's value is illegal in ObjectTool().", getMessageResource().getMessage("welmerio.buffer.maximum property's value is illegal in ObjectTool().") ));
				System.exit(-1);				
			}
		}
		else
		{
			System.err.println(getMessageResource().getFormattedMessage("welmerio.buffer.maximum property's value is illegal in ObjectTool().", getMessageResource().getMessage("welmerio.buffer.maximum property's value is illegal in ObjectTool().") ));
			System.exit(-1);
		}
		
		//retry count
		String retry	= getPropertyValue("welmerio.retry.count");
		
		//check retry count
		if (retry != null)
		{
			try
			{
				retryCount	= Integer.valueOf(retry);
			}
					
				
			catch (Exception e)
			{
				
				System.err.println(getMessageResource().getFormattedMessage("welmerio.retry.count property's value is illegal in ObjectTool().", getMessageResource().getMessage("welmerio.retry.count property's value is illegal in ObjectTool().") ));
				System.exit(-1);
			}
		}
		else
		{
			System.err.println(getMessageResource().getFormattedMessage("welmerio.retry.count property's value is not found in ObjectTool().", getMessageResource().getMessage("welmerio.retry.count property's value is not found in ObjectTool().") ));
			System.exit(-1);
		}
		
		//update retry count
		if (retryCount > getRetryCount())
		{
			setRetryCount(retryCount);
		}
		
		//get request port
		String portS	= getPropertyValue("welmerio.request.port");
		
		//check request port
		if (portS != null)
		{
			try
			{
				Integer.valueOf(portS).intValue();
			}
					
				
			catch (Exception e)
			{
				
				System.err.println(getMessageResource().getFormattedMessage("A target port isn't configured in ObjectTool().", getMessageResource().getMessage("A target port isn't configured in ObjectTool().") ));
				System.exit(-1);
			}
		}		
		else
		{
			System.err.println(getMessageResource().getFormattedMessage("A target port isn't configured in ObjectTool().", getMessageResource().getMessage("A target port isn't configured in ObjectTool().") ));
			System.exit(-1);	
		}
		
		String timeout_str	= getPropertyValue("welmerio.connection.timeout");
		
		if (timeout_str != null && timeout_str.length() != 0)
		{
			try
			{
				timeout = Integer.valueOf(timeout_str);
			}		
			catch (Exception e)
			{			
				System.err.println(getMessageResource().getFormattedMessage("welmerio.connection.timeout property's value is illegal in ObjectServer().", getMessageResource().getMessage("welmerio.connection.timeout property's value is illegal in ObjectServer().") ));
				System.exit(-1);
			}
		}
		else
		{
			System.err.println(getMessageResource().getFormattedMessage("welmerio.connection.timeout property's value is illegal in ObjectServer().", getMessageResource().getMessage("welmerio.connection.timeout property's value is illegal in ObjectServer().") ));
			System.exit(-1);
		}
		
		if (getLogStream() == null)
		{
			setLogStream(new LogPrintStream(System.out));
		}
		
	}
	
	public int getTimeOut()
	{
		return timeout;
	}
	
	/**
	 * Print the usage as follows.
	 * <br>
	 * <pre>
	 * ObjectTool [[-d] <classname> | [-l | -L]]
	 * -d <classname> : delete the entry
	 * -l : list entries.
	 * -L : forward service list entries.
	 * </pre>
	 */
	public static void printUsage()
	{
		System.out.println("ObjectTool [[-d] <classname> | [-l | -L]]");
		System.out.println("           -d <classname> : delete the entry");
		System.out.println("           -l : list entries.");
		System.out.println("           -L : forward service list entries.");
	}
	
		
	/**
	 * Connect to Host which is specified by a parameter of this method, and returning Socket.
	 * @param hostname a String hostname
	 * @return Socket
	 * @exception Exception throws ObjectServerException or the exception of the connection.
	 */
	public Socket connect(String hostname) throws Exception
	{
		printDebugTraceMessage(getMessageResource().getFormattedMessage("Execute", getMessageResource().getMessage("Execute"), " ", ObjectTool.DEBUG_OUTPUTSTREAM_CONNECT, getMessageResource().getMessage("\u0001") ));
		
		//check hostname
		if (hostname == null)
		{
			throw new ObjectServerException(getMessageResource().getFormattedMessage("A parameter hostname is null in ObjectTool().", getMessageResource().getMessage("A parameter hostname is null in ObjectTool().")));
		}
		
		
		//String port field
		String portS	= getPropertyValue("welmerio.request.port");
		
		int port;	
				
		//check value
		if (portS != null)
		{
		
			try
			{
				port = Integer.valueOf(portS);
			}
					
				
			catch (Exception e)
			{
				printExceptionMessage(TRACE_CLASSNAME,"connect",0,e);
				
				throw new ObjectServerException(getMessageResource().getFormattedMessage("A target port isn't the right value in ObjectTool().", getMessageResource().getMessage("A target port isn't the right value in ObjectTool().") ));				
			}
		}
		else
		{
			throw new ObjectServerException(getMessageResource().getFormattedMessage("A target port isn't configured in ObjectTool().", getMessageResource().getMessage("A target port isn't configured in ObjectTool().") ));		
		}	
		
		printDebugTraceMessage(getMessageResource().getFormattedMessage("Call", getMessageResource().getMessage("Call"), " " , "connectServer()", getMessageResource().getMessage("\u0002")));
		
		try
		{
			serverSocket = connectServer(hostname,port);
		}
		catch (Exception e)
		{
			printExceptionMessage(TRACE_CLASSNAME,ObjectTool.TRACE_CONNECT,0,e);
			throw e;
		}

		try
		{
			if (serverSocket != null)
			{
				if (serverSocket.getTcpNoDelay())
				{
					printDebugTraceMessage(getMessageResource().getFormattedMessage("Socket Information", getMessageResource().getMessage("Socket Information"), " ", serverSocket.toString(), " ", DEBUG_TCP_NO_DELAY_TRUE ));							
				}
				else
				{
					printDebugTraceMessage(getMessageResource().getFormattedMessage("Socket Information", getMessageResource().getMessage("Socket Information"), " ", serverSocket.toString(), " ", DEBUG_TCP_NO_DELAY_FALSE ));										
				}	
			}	
		}
		catch (Exception e)
		{
			printExceptionMessage(TRACE_CLASSNAME,ObjectTool.TRACE_CONNECT,0,e);
		}

		try
		{
			serverSocket.setTcpNoDelay(true);
		}
		catch (Exception e)
		{
			printExceptionMessage(TRACE_CLASSNAME,ObjectTool.TRACE_CONNECT,0,e);
		}
				
		//debug output
		try
		{
			if (serverSocket != null)
			{
				if (serverSocket.getTcpNoDelay())
				{
					printDebugTraceMessage(getMessageResource().getFormattedMessage("Socket Information", getMessageResource().getMessage("Socket Information"), " ", serverSocket.toString(), " ", DEBUG_TCP_NO_DELAY_TRUE ));							
				}
				else
				{
					printDebugTraceMessage(getMessageResource().getFormattedMessage("Socket Information", getMessageResource().getMessage("Socket Information"), " ", serverSocket.toString(), " ", DEBUG_TCP_NO_DELAY_FALSE ));										
				}
			} 
		}
		catch(Exception e)
		{
			printExceptionMessage(TRACE_CLASSNAME,ObjectTool.TRACE_CONNECT,0,e);
		}
		
		return serverSocket;
	}
	
	/**
	 * @param e a IOException
	 */
	public void printIOConstructorError(Exception e)
	{
		System.err.println(getMessageResource().getFormattedMessage("I/O Construction fails in ObjectTool().", getMessageResource().getMessage("I/O Construction fails in ObjectTool().")));
	}
	
	/**
	 * close the socket.
	 * @param socket a Socket
	 * @exception Exception throws IOException, ObjectServerException, EOFException
	 */
	public void close(Socket socket) throws Exception
	{
		if (socket == null)
		{
			throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter is null in close in ObjectTool().", getMessageResource().getMessage("Parameter is null in close in ObjectTool().")));
		}
		
		//debug output
		if (!socket.isConnected())		
		{
			printDebugTraceMessage(getMessageResource().getFormattedMessage("Close connection", getMessageResource().getMessage("Close connection"), " ", socket.toString()));
		}
		else
		{
			printDebugTraceMessage(getMessageResource().getFormattedMessage("Execute", getMessageResource().getMessage("Execute"), " ", ObjectTool.DEBUG_SHUTDOWN, getMessageResource().getMessage("\u0001") ));
		}
		
		try
		{
			shutdownOutput(socket);
			shutdownInput(socket);
		}
		catch (Exception e)
		{
			printExceptionMessage(TRACE_CLASSNAME,TRACE_CLOSE,0,e);
			
			
			if (e instanceof EOFException)
			{
				return;
			}
			else
			{
				throw e;
			}
		}
		
		
		//debug output
		printDebugTraceMessage(getMessageResource().getFormattedMessage("End", getMessageResource().getMessage("End"), " ", ObjectTool.TRACE_CLOSE));
	}
	
	/**
	 * Open the read file, and read the contents of it to the buffer.
	 * @param infile a String infile
	 * @param buffer a byte[] buffer
	 * @exception Exception throws ObjectServerException.
	 */
	public void read(String infile, byte[] buffer) throws Exception
	{
		//debug output
		printDebugTraceMessage(getMessageResource().getFormattedMessage("Execute", getMessageResource().getMessage("Execute"), " ", ObjectTool.DEBUG_READ, getMessageResource().getMessage("\u0001") ));
		
		//check null
		if (infile == null)
		{
			throw new ObjectServerException(getMessageResource().getFormattedMessage("input file is null in read() in ObjectTool().", getMessageResource().getMessage("input file is null in read() in ObjectTool().")));
		}		
		
		//check null
		if (buffer == null)
		{
			throw new ObjectServerException(getMessageResource().getFormattedMessage("buffer is null in read() in ObjectTool().", getMessageResource().getMessage("buffer is null in read() in ObjectTool().")));			
		}		
		
		//define InputStream
		FileInputStream fis;
		
		//open the check File
		try
		{
			//create InputStream
			fis	= new FileInputStream(infile);
		}
		catch (Exception e)
		{
			printExceptionMessage(TRACE_CLASSNAME,TRACE_READ,0,e);
			throw new ObjectServerException(getMessageResource().getFormattedMessage("FileNotFound Exception happends in FileInputStream.", getMessageResource().getMessage("FileNotFound Exception happends in FileInputStream.")));	
		}
		
		//define DataInputStream
		DataInputStream dis	= new DataInputStream(fis);
		
		//read the File
		try
		{
			dis.read(buffer,0, buffer.length);			
		}
		catch (Exception e)
		{
			printExceptionMessage(TRACE_CLASSNAME,TRACE_READ,0,e);
			throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in read() in DataInputStream.", getMessageResource().getMessage("IO Exception happends in read() in DataInputStream.")));				
		}
	}
	
	/**
	 * Get a InputStream from a Socket.
	 * @param socket a Socket
	 * @return InputStream a InputStream
	 * @exception Exception throws ObjectServerException
	 */	
	public InputStream getInputStream(Socket socket) throws Exception
	{	
		//check null
		if (socket == null)
		{
			throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in ObjectTool().", getMessageResource().getMessage("Parameter error in ObjectTool().")));			
		}
		
		try
		{
			socket.setSoTimeout(timeout);
			return socket.getInputStream();
		}
		catch (Exception e)
		{
			printExceptionMessage(TRACE_CLASSNAME,TRACE_GETINPUTSTREAM,0,e);
			throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in getInputStream in Socket.", getMessageResource().getMessage("IO Exception happends in getInputStream in Socket.")));				
		}		
		
	}
		
	/**
	 * get a OutputStream from a Socket
	 * @param socket a Socket
	 * @return OutputStream an OutputSteram
	 * @exception Exception
	 */
	public OutputStream getOutputStream(Socket socket) throws Exception
	{		
		//check null
		if (socket == null)
		{
			throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in ObjectTool().", getMessageResource().getMessage("Parameter error in ObjectTool().")));			
		}
		
		try
		{
		
		//return		
			return socket.getOutputStream();
		}
		catch (Exception e)
		{
			printExceptionMessage(TRACE_CLASSNAME,ObjectTool.TRACE_GETOUTPUTSTREAM,0,e);
			throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in getOutputStream in Socket.", getMessageResource().getMessage("IO Exception happends in getOutputStream in Socket.")));				
		}
		
	}
	
	/**
	 * set a waitng time.
	 * @param time an int time
	 */
	public void setSoTimeout(int time)
	{
		//check time
		if (time < 0)
		{
			return;
		}
		
		//set SoTimeout
		try
		{
			serverSocket.setSoTimeout(time);
		}
		catch (Exception e)
		{	
			printExceptionMessage(TRACE_CLASSNAME,TRACE_SETSOTIMEOUT,0,e);
		}
	}

	
	/**
	 * Shundown Input of a Socket.
	 * @param socket a Socket
	 */
	public void shutdownInput(Socket socket)
	{
		//check null
		if (socket == null)
		{
			return;
		}
		
		//check socket status
		if (!socket.isConnected())
		{
			return;
		}
			
		
		try
		{
			
			//shutdown
			socket.shutdownInput();
		}
		catch (Exception e)
		{
			printExceptionMessage(TRACE_CLASSNAME,TRACE_SHUTDOWNINPUT,0,e);
		}
	}
	
	/**
	 * shutdown a Output of a Socket
	 * @param socket a Socket
	 */
	public void shutdownOutput(Socket socket)
	{
		//check null
		if (socket == null)
		{
			return;
		}
		
		//check socket status
		if (!socket.isConnected())
		{
			return;
		}
			
		
		try
		{			
			//shutdown
			socket.shutdownOutput();
		}
		catch (Exception e)
		{
			printExceptionMessage(TRACE_CLASSNAME,TRACE_SHUTDOWNOUTPUT,0,e);
		}
	}
	

	/**
	 * Request a list of the registered entry to a server through a stream whch is specified by a parameter in this method.
	 * @param oos an ObjectOutputStream
	 * @exception Exception throws ObjectServerException.
	 */	
	public void requireList(ObjectOutputStream oos) throws Exception
	{	
	
		String errorMsg	= "";
		
		//check stream
		if (oos == null)
		{
			throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in ObjectTool().", getMessageResource().getMessage("Parameter error in ObjectTool().")));			
		}
		
		//debug output
		printDebugTraceMessage(getMessageResource().getFormattedMessage("Execute", getMessageResource().getMessage("Execute"), " ", ObjectTool.TRACE_REQUIRELIST, getMessageResource().getMessage("\u0001") ));
		
		try
		{
			//write list command
			oos.writeObject(RegisterCommand.listCommand(getMessageResource(), getDebug(), getLogStream()));
		}		
		catch (Exception e)
		{
			printExceptionMessage(TRACE_CLASSNAME,TRACE_REQUIRELIST,0,e);
			throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in writeObject in ObjectOutputStream.", getMessageResource().getMessage("IO Exception happends in writeObject in ObjectOutputStream.")));																								
		}
	}
	
	
	/**
	 * Request a removement of the entry to a server through a stream.<br> 
	 * The entry is specified by a parameter of the this method.
	 * @param oos an ObjectOutputStream
	 * @param classname a String classname
	 * @exception Exception throws ObjectServerException.
	 */	
	public void requireRemovement(ObjectOutputStream oos, String classname) throws Exception
	{
		//check stream and classname
		if ((oos == null) || (classname == null))
		{
			throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in ObjectTool().", getMessageResource().getMessage("Parameter error in ObjectTool().")));		
		}
		
		//debug output
		printDebugTraceMessage(getMessageResource().getFormattedMessage("Execute", getMessageResource().getMessage("Execute"), " ", ObjectTool.TRACE_REQUIREREMOVEMENT, getMessageResource().getMessage("\u0001") ));
		
		try
		{
			//write delete command
			oos.writeObject(RegisterCommand.deleteCommand(classname, getMessageResource(), getDebug(), getLogStream()));				
		}		
		catch (Exception e)
		{
			printExceptionMessage(TRACE_CLASSNAME,TRACE_REQUIREREMOVEMENT,0,e);
			throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in writeObject in ObjectOutputStream.", getMessageResource().getMessage("IO Exception happends in writeObject in ObjectOutputStream.")));															
		}
	}
	
	public void writeCommand(ObjectOutputStream oos) throws Exception
	{
		if (oos == null)
		{
			throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in ObjectTool().", getMessageResource().getMessage("Parameter error in ObjectTool().")));			
		}
			
		try
		{
			oos.writeObject("welmerio.command.object");				
		}		
		catch (Exception e)
		{
			printExceptionMessage(TRACE_CLASSNAME,TRACE_WRITECOMMAND,0,e);
			throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in writeObject in ObjectOutputStream.", getMessageResource().getMessage("IO Exception happends in writeObject in ObjectOutputStream.")));															
		}

	}
	
	/**
	 * Send the register command and the class data in blocks.
	 * @param oos an ObjectOutputStream
	 * @param cis a ClassInputStream cis
	 * @exception Exception throws ObjectServerException
	 */
	public void requireRegistration(ObjectOutputStream oos, ClassInputStream cis) throws Exception
	{		
		//check stream
		if ((oos == null) || (cis == null))
		{
			throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in ObjectTool().", getMessageResource().getMessage("Parameter error in ObjectTool().")));		
		}
		
		//debug output
		printDebugTraceMessage(getMessageResource().getFormattedMessage("Execute", getMessageResource().getMessage("Execute"), " ", ObjectTool.TRACE_REQUIREREGISTRATION, getMessageResource().getMessage("\u0001") ));
		
		//get file length
		int length = (int)cis.length();
		
		//debug output
		printDebugTraceMessage(getMessageResource().getFormattedMessage("Call", getMessageResource().getMessage("Call"), " ", ObjectTool.DEBUG_REGISTER_COMMAND, getMessageResource().getMessage("\u0002") ));
		
		
		try
		{
			//create command and write it
			oos.writeObject(RegisterCommand.registerCommand(cis.getClassPath(), cis.getType(), length, getMessageResource(), getDebug(), getLogStream()));				
		}		
		catch (Exception e)
		{
			printExceptionMessage(TRACE_CLASSNAME,TRACE_REQUIREREGISTRATION,0,e);
			throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in writeObject in ObjectOutputStream.", getMessageResource().getMessage("IO Exception happends in writeObject in ObjectOutputStream.")));						
		}
		
		//get block count
		int count 	= (length + maximum - 1)/maximum;
		
		int i = 0;
		
		for(i = 0;i < count;i++)
		{
			//debug output
			printDebugTraceMessage(ObjectTool.DEBUG_BLOCK_COUNT + String.valueOf(count) + " " + String.valueOf(i));
			
			//define buffer
			byte[] buffer;
			
			//define buffer length
			if (length > maximum * (i+1))
			{
				buffer = new byte[maximum];
			}
			else
			{
				buffer = new byte[length - maximum * i];
			}
			
			//read the buffer
			int readCount;
			
			try
			{
				readCount	= cis.read(buffer, 0, buffer.length);
			}
			catch (Exception e)
			{
				printExceptionMessage(TRACE_CLASSNAME,TRACE_REQUIREREGISTRATION,0,e);
				throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in read in FileInputStream.", getMessageResource().getMessage("IO Exception happends in read in FileInputStream.")));																																		
			}
			
			if (readCount == -1)
			{
				break;
			}
			
			try
			{
				//write the read buffer
				oos.write(buffer, 0, readCount);
			}			
			catch (Exception e)
			{
				printExceptionMessage(TRACE_CLASSNAME,TRACE_REQUIREREGISTRATION,0,e);
				throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in write in ObjectOutputStream.", getMessageResource().getMessage("IO Exception happends in write in ObjectOutputStream.")));																																		
			}
		}
		
		
		//flush oos
		try
		{			
			oos.flush();
		}
		catch (Exception e)
		{
			printExceptionMessage(TRACE_CLASSNAME,ObjectTool.TRACE_REQUIREREGISTRATION,0,e);
		}
	}
	
	/**
	 * Connect to the service host and execute the command.
	 * @param command a String command
	 * @param option a String option
	 * @exception Exception throws ObjectServerException, IOException
	 */
	public void exec(String command, String option) throws Exception
	{
		//usage
		Object comm	= new Object();
		
		//debug output
		printDebugTraceMessage(getMessageResource().getFormattedMessage("Execute", getMessageResource().getMessage("Execute"), " ", ObjectTool.TRACE_EXEC, getMessageResource().getMessage("\u0001") ));
		
		//check command
		if (command == null)
		{
			String errMsg	= getMessageResource().getFormattedMessage("Parameter error in ObjectTool().", getMessageResource().getMessage("Parameter error in ObjectTool()."));
			throw new Exception(errMsg);			
		}			
		
		//get hostname
		String hostname	= getPropertyValue("welmerio.service.hostname");
		
		//check hostname setting
		if (hostname == null || hostname.length() == 0)
		{
			InetAddress local;
			
			//get local host
			try
			{
				local		= InetAddress.getLocalHost();
			}
			catch (Exception e0)
			{
				printExceptionMessage(TRACE_CLASSNAME,TRACE_EXECUTE,0,e0);
				
				String errMsg	= getMessageResource().getFormattedMessage("A target Host isn't configured in ObjectTool().", getMessageResource().getMessage("A target Host isn't configured in ObjectTool().") );
				throw new Exception(errMsg);				
			}
			
			//set local host
			hostname	= local.getHostName();
		}
		
		ClassInputStream cis	= null;
		
		//set object to regist
		if (command.compareTo(REGISTER_COMMAND) == 0)
		{
			//check null
			if (option == null)
			{
				String errMsg	= getMessageResource().getFormattedMessage("Parameter error in ObjectTool().", getMessageResource().getMessage("Parameter error in ObjectTool()."));
				throw new Exception(errMsg);			
			}
			
			//debug output
			printDebugTraceMessage(getMessageResource().getFormattedMessage("Call", getMessageResource().getMessage("Call"), " ", ObjectTool.DEBUG_CLASSINPUTSTREAM_VALUEOF, getMessageResource().getMessage("\u0002") ));
						
			try
			{
				//read object's buffer
				cis	= ClassInputStream.valueOf(option, getMessageResource(), getDebug(), getLogStream());
			}
			catch (Exception e1)//read exception of object
			{
				printExceptionMessage(TRACE_CLASSNAME,TRACE_EXECUTE,0,e1);
				throw e1;	
			}
		}
		else if (command.compareTo(REMOVE_COMMAND) == 0)
		{
			if (option == null)
			{
				String errMsg	= getMessageResource().getFormattedMessage("Parameter error in ObjectTool().", getMessageResource().getMessage("Parameter error in ObjectTool()."));
				throw new Exception(errMsg);			
			}
		}
		
		//connect
		try
		{
			serverSocket	= connect(hostname);
		}
		catch (Exception e)//exception of connect					
		{
			printExceptionMessage(TRACE_CLASSNAME,TRACE_EXECUTE,0,e);
			throw e;
		}		
		
		ObjectOutputStream oos;
		
		try
		{
			OutputStream os		= serverSocket.getOutputStream();
			
			//create ObjectStream
			oos		= new ObjectOutputStream(os);
		}
		catch (Exception e)//exception of output stream
		{
			printExceptionMessage(TRACE_CLASSNAME,TRACE_EXECUTE,0,e);
			
			//close socket
			try
			{
				close(serverSocket);
			}
			catch (Exception e5)
			{
				printExceptionMessage(TRACE_CLASSNAME,TRACE_EXECUTE,0,e5);					
			}
			
			throw e;
		}	
		
		RetryObjectInputStream reois = null;
		
		//check command
		if (command.compareTo(REGISTER_COMMAND) == 0)
		{
			//debug output
			printDebugTraceMessage(getMessageResource().getFormattedMessage("Call", getMessageResource().getMessage("Call"), " ", ObjectTool.DEBUG_CLASSINPUTSTREAM_VALUEOF, getMessageResource().getMessage("\u0002") ));
			
			//debug output
			printDebugTraceMessage(getMessageResource().getFormattedMessage("Call", getMessageResource().getMessage("Call"), " ", ObjectTool.DEBUG_REQUIREREGISTRATION, getMessageResource().getMessage("\u0002") ));
			
			try
			{
				//write command
				writeCommand(oos);
							
				//require registeration
				requireRegistration(oos, cis);		
			}				
			catch (Exception e1)
			{
				printExceptionMessage(TRACE_CLASSNAME,TRACE_EXECUTE,0,e1);
				
				//close
				try
				{
					close(serverSocket);
				}
				catch (Exception e2)
				{
					printExceptionMessage(TRACE_CLASSNAME,TRACE_EXECUTE,0,e2);					
				}
				throw e1;
			}			
		}
		else if (command.compareTo(REMOVE_COMMAND) == 0) //remove
		{				
			//print debug
			printDebugTraceMessage(getMessageResource().getFormattedMessage("Call", getMessageResource().getMessage("Call"), " ", ObjectTool.DEBUG_REQUIREREMOVEMENT, getMessageResource().getMessage("\u0002") ));
			
			try
			{
				//write command
				writeCommand(oos);				
				//request remove
				requireRemovement(oos, option);		
			}				
			catch (Exception e0)
			{
				printExceptionMessage(TRACE_CLASSNAME,TRACE_EXECUTE,0,e0);
				
				//close
				try
				{
					close(serverSocket);
				}
				catch (Exception e4)
				{
					printExceptionMessage(TRACE_CLASSNAME,TRACE_EXECUTE,0,e4);					
				}
				throw e0;
			}			
		}
		else if ((command.compareTo(LIST_COMMAND) == 0) || (command.compareTo(FORWARD_LIST_COMMAND) == 0))
		{
			//print debug out
			printDebugTraceMessage(getMessageResource().getFormattedMessage("Call", getMessageResource().getMessage("Call"), " ", ObjectTool.DEBUG_REQUIRELIST, getMessageResource().getMessage("\u0002") ));
		
			try
			{
				//write command
				writeCommand(oos);				
				//request list
				requireList(oos);		
			}
			catch (Exception e1)
			{
				printExceptionMessage(TRACE_CLASSNAME,TRACE_EXECUTE,0,e1);
				
				//close
				try
				{
					close(serverSocket);
				}
				catch (Exception e3)
				{
					printExceptionMessage(TRACE_CLASSNAME,TRACE_EXECUTE,0,e3);									
				}
				throw e1;
			}
			
			ClientSideObjectTable csot = null;
			
			//get object
			try
			{				
				reois = RetryObjectInputStream.valueOf(getInputStream(serverSocket), getMessageResource(), getDebug(), getLogStream() );					
				
				//set retry count
				reois.setRetryCount(getRetryCount());
				
				//read list object				
				csot = new ClientSideObjectTable(reois);
				
				//set resource into property
				csot.setMessageResource(getMessageResource());
				
			}
			catch (Exception e1) //IO exception
			{
				printExceptionMessage(TRACE_CLASSNAME,TRACE_EXECUTE,0,e1);
				
				//close socket
				try
				{
					close(serverSocket);
				}
				catch (Exception e3)
				{
					printExceptionMessage(TRACE_CLASSNAME,TRACE_EXECUTE,0,e3);									
				}
				
				throw e1;
			}
			
			//check option
			if (command.compareTo(LIST_COMMAND) == 0)
			{
				//print list
				csot.printList();	
			}
			else
			{
				//print forward list					
				csot.printForwardList();
			}
		}
		else
		{
			//command error			
			String errMsg	= getMessageResource().getFormattedMessage("Parameter error in ObjectTool().", getMessageResource().getMessage("Parameter error in ObjectTool()."));
			throw new Exception(errMsg);						
		}
		
		if (reois == null)
		{
			//debug out
			printDebugTraceMessage(getMessageResource().getFormattedMessage("Call", getMessageResource().getMessage("Call"), " ", ObjectTool.DEBUG_RETRYOBJECTINPUTSTREAM_VALUEOF, getMessageResource().getMessage("\u0002") ));
			
			//read stream of response
			try
			{
				//create ObjectInputStream
				reois = RetryObjectInputStream.valueOf(getInputStream(serverSocket), getMessageResource(), getDebug(), getLogStream());
			}
			catch (Exception e1)
			{
				printIOConstructorError(e1);

				//close the socket
				try
				{
					close(serverSocket);
				}
				catch (Exception e2)
				{
					printExceptionMessage(TRACE_CLASSNAME,TRACE_EXECUTE,0,e2);									
				}
				
				throw e1;
			}
			
			//set retry count
			reois.setRetryCount(getRetryCount());		
		}
		
		//debug output
		printDebugTraceMessage(getMessageResource().getFormattedMessage("Call", getMessageResource().getMessage("Call"), " ", "retryReadObject"));
		
		EOSObject eObject;
		
		//read response		
		try
		{
			eObject = (EOSObject)reois.retryReadObject();
		}
		catch (Exception e1)
		{
			printExceptionMessage(TRACE_CLASSNAME,TRACE_EXECUTE,0,e1);
			
			//close the socket
			try
			{
				close(serverSocket);
			}
			catch (Exception e4)
			{
				printExceptionMessage(TRACE_CLASSNAME,TRACE_EXECUTE,0,e4);									
			}
			
			throw e1;
		}
		
		//debug output
		if (eObject instanceof EOSObject)
		{
			printDebugTraceMessage(getMessageResource().getFormattedMessage("Value", getMessageResource().getMessage("Value"), " ", eObject.toString() ));
		}
		
		//close the socket
		try
		{
			close(serverSocket);
		}
		catch (Exception e)
		{
			printExceptionMessage(TRACE_CLASSNAME,TRACE_EXECUTE,0,e);		
			throw e;
		}	
		
		//debug output
		printDebugTraceMessage(getMessageResource().getFormattedMessage("End", getMessageResource().getMessage("End"), " ", ObjectTool.TRACE_EXEC));
	}

	/**
	 * This method is a main of this class.
	 * Paramater 
	 * @param args a String[] args
	 */
	public static void main(String args[]) 
	{
		String xcommand	= null;
		String option	= null;
		
		//instance
		ObjectTool iot	= new ObjectTool();
		
		//parse options
		ParseOptions parser	= null;
		
		try
		{
			//create options
			parser	= ParseOptions.valueOf(args, ARGS, null , null, iot.getMessageResource(), iot.getDebug(), iot.getLogStream());
		}
		catch (Exception e1)
		{
			String errMsg	= iot.getMessageResource().getFormattedMessage("Parameter error in ObjectTool().", iot.getMessageResource().getMessage("Parameter error in ObjectTool()."));
			System.err.println(errMsg);
			printUsage();
			return;
		}
		
		//check option
		if (parser.checkOption(HELP_OPTION))
		{ 
			//usage
			printUsage();
			return;			
		}
		else if (parser.checkOption(LIST_OPTION)) //list list
		{
			int count	= parser.getRealArgumentCount();
			
			//check argument size 			
			if (count > 0)
			{
				String errMsg	= iot.getMessageResource().getFormattedMessage("Parameter error in ObjectTool().", iot.getMessageResource().getMessage("Parameter error in ObjectTool()."));
				System.err.println(errMsg);
				printUsage();
				return;					
			}				
			
			//request
			xcommand	= LIST_COMMAND;
		}
		
		else if (parser.checkOption(FORWARD_LIST_OPTION)) //forward
		{				
			int count	= parser.getRealArgumentCount();
			
			//check size
			if (count > 0)
			{
				String errMsg	= iot.getMessageResource().getFormattedMessage("Parameter error in ObjectTool().", iot.getMessageResource().getMessage("Parameter error in ObjectTool()."));
				System.err.println(errMsg);
				printUsage();
				return;									
			}				
			
			//request
			xcommand	= FORWARD_LIST_COMMAND;
		 }
		else if (parser.checkOption(DELETE_OPTION))
		{
			//request
			option			= parser.getOption(DELETE_OPTION);
			xcommand		= REMOVE_COMMAND;
		}
		else
		{
			int count	= parser.getRealArgumentCount(); 
			if (count == 1)
			{
				try
				{	
					option		= parser.getRealArgument(0);
				}
				catch (Exception e1)
				{	
					iot.printExceptionMessage(TRACE_CLASSNAME,TRACE_MAIN,0,e1);
					
					String errMsg	= iot.getMessageResource().getFormattedMessage("Parameter error in ObjectTool().", iot.getMessageResource().getMessage("Parameter error in ObjectTool()."));					
					System.err.println(errMsg);					

					printUsage();
					return;
				}
				
				//check null
				if (option == null)
				{
					String errMsg	= iot.getMessageResource().getFormattedMessage("Parameter error in ObjectTool().", iot.getMessageResource().getMessage("Parameter error in ObjectTool()."));
					System.err.println(errMsg);					

					printUsage();
					return;						
				}
				
				//request
				xcommand	= REGISTER_COMMAND;
			}
			else
			{
				String errMsg	= iot.getMessageResource().getFormattedMessage("Parameter error in ObjectTool().", iot.getMessageResource().getMessage("Parameter error in ObjectTool()."));
				System.err.println(errMsg);					

				printUsage();
				return;			
			}
		}			
		
		//execute logic
		try
		{
				iot.exec(xcommand,option);	
		}				
		catch (Exception e) //internal error (reading error)
		{
			//output error message	
			String errMsg	= e.getMessage();
			if (errMsg == null)
			{
				errMsg	= iot.getMessageResource().getFormattedMessage("Internal error in ObjectTool().", iot.getMessageResource().getMessage("Internal error in ObjectTool().") );
			}
			System.err.println(errMsg);				
			return;
		}
		
		//print debug
		iot.printDebugTraceMessage(iot.getMessageResource().getFormattedMessage("End", iot.getMessageResource().getMessage("End"), " ", ObjectTool.TRACE_MAIN ));
	}
}
