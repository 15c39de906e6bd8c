/*
 * Command-line client that sends a jar registration, an entry deletion or a listing request to an
 * object server over one TCP socket. The constructor loads the properties and exits the JVM if the
 * debug level, buffer size, retry count, port or timeout is missing or non-numeric, and fills the
 * static values the other methods read. main parses the options, derives entry and jar paths from
 * the class name, checks a jar locally before registering it, then calls connect, whose static
 * ssock every socket method uses. Each request goes through one ObjectOutputStream as a String
 * name, then an Integer length, then any jar bytes.
 */
package welmerio;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLClassLoader;

/**
Class ObjectTool
*/

public class ObjectTool extends ObjectServerHeader{

	/*
	Final変数print文変数
	*/
	public static final String CHECK_JAR_ERROR1 = "Jar file name error";
	public static final String FORMAT_ERROR = "Jar file format error";
	public static final String PARAMETER_ERROR = "Parameter error";
	public static final String ILLEGAL_OPTION  = "Parameter error : illegal option was specified.";
	public static final String SYSTEM_ERROR = "System error";
	public static final String IO_ERROR = "I/O error";
	public static final String EMPTY_STRING = "";
	public static final String JAR_FILE_HEAD = "Jar file ";
	public static final String EMPTY_TAIL = " is empty.";
	public static final String NULL_TAIL = " is null.";
	public static final String USAGE_LINE = "[[-d] <classname> | -l ]";
	public static final String USAGE_LINE2 = "-d <classname> : delete the entry";
	public static final String USAGE_LINE3 = "-l : list entries.";
	public static final String LIST_HEADER = "Entry";
	public static final String EMPTY_LIST = "Entry"+EMPTY_TAIL;
	

	/**
	 * main uses this index to read the option argument, args[0]; the host itself comes from the
	 * welmerio.service.hostname property.
	 */
	public static final int ARGUMENT_HOSTNAME_INDEX = 0;
	public static final int ARGUMENT_CLASSNAME_INDEX = 1;
	public static final int ARGUMENT_COUNT = 2;
	public static final String COMMAND_NAME = "ObjectTool";
	public static final String COMMAND_SPACE = "          ";
	/*
	Debug文字列変数
	*/
	public static final String DEBUG_BLANK = " ";
	public static final String DEBUG_CONNECT = "connect() ";
	public static final String DEBUG_INETSOCKETADDRESS = "InetSocketAddress() ";
	public static final String DEBUG_THROWS_EXCEPTION = " throws Exception; ";

	public static final String DEBUG_SOCKET_EXCEPTION = "Socket Exception ";
	public static final String DEBUG_GETOUTPUTSTREAM = "getOutputStream() ";
	public static final String DEBUG_OUTPUTSTREAM_CONNECT = "public OutputStream connect(String hostname)";
	public static final String DEBUG_GENERATE_INTEGER_EXCEPTION = "Generate Integer Exception ";
	public static final String DEBUG_NEW_OBJECTOUTPUTSTREAM = "new ObjectOutputStream() ";
	public static final String DEBUG_FILE_ACCESS_ERROR = "File access error";
	public static final String DEBUG_FILE_SIZE_ERROR = "File size error";
	public static final String DEBUG_ARGUMENT_NUMBER = "Argument number ";
	public static final String DEBUG_COMMAND = "Command ";
	public static final String DEBUG_LIST_SIZE = "List size ";
	public static final String DEBUG_LIST_CONTENTS = "List contents ";
	public static final String DEBUG_FILE_NAME = "File name ";
	public static final String DEBUG_FILE_PATH = "File path ";
	public static final String DEBUG_FILE_LENGTH = "File length ";
	public static final String DEBUG_DELETE_COMMAND = "Delete command";
	public static final String DEBUG_BLOCK_COUNT = "Block count ";
	public static final String DEBUG_URL = "URL ";
	public static final String DEBUG_URL_LOADER = "URL loader ";
	public static final String DEBUG_CLASS_FORNAME_EXCEPTION = "Class forName Exception  ";
	public static final String DEBUG_CLIENT_SIDE_OBJECT_TABLE = "Client Side Object Table";
	public static final String DEBUG_REQUEST_LIST = "RequestList()";

	/*
	コマンドラインオプション
	*/
	public static final String DELETE_OPTION = "-d";
	public static final String HELP_OPTION = "-h";
	public static final String LIST_OPTION = "-l";

	/*
	使われる値
	*/
	public static int RETRY_NUMBER = 3;
	/**
	 * Initial value of maximum, which the constructor always replaces with welmerio.buffer.maximum
	 * or else exits.
	 */
	public static int BUFFER_MAXIMUM = 1000;

	/*
	初期変数 プロパティー代名詞
	*/
	public static String workpath = null;
	/**
	 * Trace output in this class is printed only when this level is above 4.
	 */
	public static int debug = 0;
	/**
	 * Bytes per block in requireRegistration; zero would make the block-count division throw
	 * ArithmeticException, which main reports as an I/O error.
	 */
	public static int maximum = BUFFER_MAXIMUM;
	/*
	コネクションのためのSocketクラス
	*/
	public static Socket ssock;

	/**
	Constructor(ObjectTool)

	プロパティ値を読み込み検査する。
	不正なプロパティが見つかったらJVMを終了する。
	
	*/
	public ObjectTool(){
		getProperties();

		workpath = getPropertyValue("welmerio.work.path");
		// Falls back to the process environment when the property is absent; workpath is the
		// directory checkPath resolves the jar against.
		if(workpath == null) workpath = System.getenv(PROCESS_WORKING_DIRECTORY_KEY);

		// A missing or non-integer value exits the JVM with status -1, and the same rule holds for
		// the buffer size, retry count, port and timeout below.
		String value = getPropertyValue("welmerio.debug.level");
		if(value != null){
			try{
				debug = Integer.valueOf(value);
			}
			catch(Exception e){
				System.err.println("welmerio.debug.level property's value is illegal in ObjectTool().");
				System.exit(-1);
			}
		}
		else{
			System.err.println("welmerio.debug.level property's value is illegal in ObjectTool().");
			System.exit(-1);
		}

		value = getPropertyValue("welmerio.buffer.maximum");
		if(value != null){
			try{
				maximum = Integer.valueOf(value);
			}
			catch(Exception e){
				System.err.println("welmerio.buffer.maximum property's value is illegal in ObjectTool().");
				System.exit(-1);
			}
		}
		else{
			System.err.println("welmerio.buffer.maximum property's value is illegal in ObjectTool().");
			System.exit(-1);
		}

		value = getPropertyValue("welmerio.retry.count");
		if(value != null){
			try{
				RETRY_NUMBER = Integer.valueOf(value);
			}
			catch(Exception e){
				System.err.println("welmerio.retry.count property's value is illegal in ObjectTool().");
				System.exit(-1);
			}
		}
		else{
			System.err.println("welmerio.retry.count property's value is illegal in ObjectTool().");
			System.exit(-1);
		}

		String port = getPropertyValue("welmerio.object.port");
		if(port != null){
			try{
				// The port is parsed here only to prove it is an integer; connect reads and parses
				// the property again when it opens the socket.
				int porti = Integer.valueOf(port);
			}
			catch(Exception e){
				System.err.println("A target port isn't configured in ObjectTool().");
				System.exit(-1);
			}
		}
		else{
			System.err.println("A target port isn't configured in ObjectTool().");
			System.exit(-1);
		}

		String timeout_ = getPropertyValue("welmerio.connection.timeout");
		// An empty string is rejected up front, and the parsed value becomes the inherited timeout
		// that getInputStream applies to socket reads.
		if((timeout_ == null) || (timeout_.length() == 0)){
			System.err.println("welmerio.connection.timeout property's value is illegal in ObjectServer().");
			System.exit(-1);
		}
		else{
			try{
				timeout = Integer.valueOf(timeout_);
			}
			catch(Exception e){
				System.err.println("welmerio.connection.timeout property's value is illegal in ObjectServer().");
				System.exit(-1);
			}
		}
	}

	/**
	printUsage
	使用方法を出力する。
	*/
	public static void printUsage(){
		// Continuation lines are indented with COMMAND_SPACE plus a blank so they line up under
		// the usage text.
		System.out.println(COMMAND_NAME+DEBUG_BLANK+USAGE_LINE);
		System.out.println(COMMAND_SPACE+DEBUG_BLANK+USAGE_LINE2);
		System.out.println(COMMAND_SPACE+DEBUG_BLANK+USAGE_LINE3);
	}

	/**
	connect
	@param	HostName
	@return	OutputStream
	サーバ接続をとって出力ストリームを返す。

	*/

	public OutputStream connect(String hostname) throws Exception{
		if(debug > 4){
			System.out.print(DEBUG_OUTPUTSTREAM_CONNECT);
			System.out.println(DEBUG_THROWS_EXCEPTION);
		}

		if(hostname == null) throw new ObjectServerException("A parameter hostname is null in "+COMMAND_NAME+"().");
		try{
			// A fresh Socket replaces ssock on every call, so close, getInputStream and the
			// shutdown methods act on the latest connection.
			ssock = new Socket();
		}
		catch(Exception e){
			if(debug > 4){
				System.out.println(DEBUG_SOCKET_EXCEPTION+e.toString());
				e.printStackTrace();
			}
			throw e;
		}

		String port = getPropertyValue("welmerio.object.port");
		int porti;
		InetSocketAddress sdr;

		if(port == null) throw new ObjectServerException("A target port isn't configured in "+COMMAND_NAME+"().");
		/*
		このプロパティが設定されていない時は、コンストラクタで阻まれるので、このエラーはよく発生しない。
		*/

		try{
			// A non-numeric port becomes an ObjectServerException whose message main prints; other
			// failures in this method are rethrown unchanged and main prints their stack trace.
			porti = Integer.valueOf(port);
		}
		catch(Exception e){
			if(debug > 4){
				System.out.println(DEBUG_GENERATE_INTEGER_EXCEPTION+e.toString());
			}
			throw new ObjectServerException("A target port isn't the right value in "+COMMAND_NAME+"().");
		}

		try{
			// An unresolvable host name gives an unresolved address, and the connect call below
			// then throws UnknownHostException.
			sdr = new InetSocketAddress(hostname, porti);
		}
		catch(Exception e){
			if(debug > 4){
				System.out.println(DEBUG_INETSOCKETADDRESS+e.toString());
			}
			throw e;
		}

		try{
			// This connect has no timeout argument, so it waits as long as the platform connect
			// attempt takes; the configured timeout only applies to reads.
			ssock.connect(sdr);
		}catch(Exception e){
			if(debug > 4){
				System.out.println(DEBUG_CONNECT+e.toString());
			}
			throw e;
		}

		try{
			return ssock.getOutputStream();
		}
		catch(Exception e){
			if(debug > 4){
				System.out.println(DEBUG_GETOUTPUTSTREAM+e.toString());
			}
			throw e;
		}
	}

	/**
	close
	@param	None
	@return	None
	SocketのOutputをshutdownしてから、OutputStreamをcloseする。

	*/

	public void close() throws Exception{
		// Requires connect to have run, since ssock is only assigned there; a socket that never
		// connected is left alone.
		if(!ssock.isConnected()) return ;

		try{
			// Output is half-closed first so the peer sees end of stream, then closing the
			// socket's output stream also closes the socket.
			ssock.shutdownOutput();
		}
		catch(Exception e){
			throw e;
		}

		try{
			ssock.getOutputStream().close();
		}
		catch(Exception e){
			throw e;
		}
	}

	/**
	write
	@param	File名
	@return	None

	File名、サイズとファイルデータを出力する。

	*/

	public void write(OutputStream out, String jarname, byte[] buffer) throws Exception{
		ObjectOutputStream os;
		DataOutputStream df;

		// A null buffer, name or stream raises ObjectServerException before anything is sent.
		if(buffer == null) throw new ObjectServerException("buffer is null in "+"write()"+" in "+COMMAND_NAME+"().");
		if(jarname == null) throw new ObjectServerException("jarname is null in "+"write()"+" in "+COMMAND_NAME+"().");
		if(out == null) throw new ObjectServerException("OutputStream is null in "+"write()"+" in "+COMMAND_NAME+"().");
		try{
			os = new ObjectOutputStream(out);
		}
		catch(Exception e){
			if(debug > 4){
				System.out.println(DEBUG_NEW_OBJECTOUTPUTSTREAM+e.toString());
			}
			throw e;
		}

		try{
			os.writeObject(jarname);
		}
		catch(Exception e){
			throw e;
		}

		// The length is written as a boxed Integer object, in the same object stream as the name
		// before it.
		Integer bulen = new Integer(buffer.length);
		try{
			os.writeObject(bulen);
		}
		catch(Exception e){
			throw e;
		}

		// An empty buffer sends only the name and a zero length, the same shape requireRemovement
		// uses for deletion.
		if(buffer.length == 0) return ;

		try{
			// The raw bytes go straight to out, not through os, and closing df at the end closes
			// out as well.
			df = new DataOutputStream(out);
		}
		catch(Exception e){
			throw e;
		}

		try{
			df.write(buffer, 0, buffer.length);
		}
		catch(Exception e){
			throw e;
		}

		try{
			df.close();
		}
		catch(Exception e){
			throw e;
		}
	}

	/**
	read
	@param	File名、byteArray
	@return	None

	ファイルデータを読み込む。

	*/

	public void read(String input, byte[] buffer) throws Exception{
		DataInputStream ds;
		FileInputStream fis;

		// Fills buffer from the start of the named file with one read call and closes the stream
		// on both success and failure; a missing file throws FileNotFoundException from the
		// FileInputStream constructor.
		if(input == null) throw new ObjectServerException("input file is null in "+"read()"+" in "+COMMAND_NAME+"().");
		if(buffer == null) throw new ObjectServerException("buffer is null in "+"read()"+" in "+COMMAND_NAME+"().");

		try{	
			fis = new FileInputStream(input);
		}
		catch(Exception e){
			throw e;
		}

		try{
			ds = new DataInputStream(fis);
		}
		catch(Exception e){
			throw e;
		}

		try{
			ds.read(buffer, 0, buffer.length);
		}
		catch(Exception e){
			try{
				ds.close();
			}
			catch(Exception e2){}
			throw e;
		}
	
		try{	
			ds.close();
		}
		catch(Exception e){
			throw e;
		}
	}

	/**
	checkJar
	@param	File名
	@return	boolean
	jar Fileが存在すれば、trueを返す。

	*/

	public boolean checkJar(String jarname){
		File jarfile;

		// The name is resolved against the JVM's current directory, not workpath; a null name
		// reports false.
		if(jarname == null) return false;

		try{
			jarfile = new File(jarname);
		}
		catch(Exception e){
			if(debug > 4){
				System.out.println(DEBUG_FILE_ACCESS_ERROR);
			}
			return false;
		}

		return jarfile.exists();
	}

	/**
	getLength
	@param	File Path
	@return	int
	File名を参考してそのFileのLengthを返す

	*/

	public int getLength(String jarname){
		File jarfile;

		// -1 signals a null name and 0 a File construction failure; File.length also gives 0 for a
		// missing file, so main reports both 0 cases as an empty jar.
		if(jarname == null) return -1;

		try{
			jarfile = new File(jarname);
		}
		catch(Exception e){
			if(debug > 4){
				System.out.println(DEBUG_FILE_SIZE_ERROR);
			}
			return 0;
		}
		
		return (int)jarfile.length();
	}

	/**
	checkPath
	@param	File名、ClassPath
	@return	boolean
	jarFile名、ClassNameを読み込み,該当クラスがjarFileの中にあれば、trueを返す。
	無ければ、falseを返す。ClassPathの正当性を検査するため、クラス名が正確でなければ、エラーがあることにする。
	*/
	
	public boolean checkPath(String jarname, String classname){
		if((jarname == null) || (classname == null)) return false;

		// Builds a URL of the form jar:file:workpath, separator, jar name, then !/ so the class
		// loader reads from the jar's root; unlike checkJar, the path is relative to workpath.
		String filepath = new String("jar:file:"+workpath+directory_separator_key+jarname+"!/");

		if(debug > 4){
			System.out.println(DEBUG_FILE_PATH+filepath);
		}
		URL url;
		try{
			url = new URL(filepath);
		}
		catch(Exception e){	
			return false;
		}
		URL[] urls  = {url};
		URLClassLoader urlcl = new URLClassLoader(urls);

		if(debug > 4){
			System.out.println(DEBUG_URL+url.toString());
			System.out.println(DEBUG_URL_LOADER+urlcl.toString());
		}
		
		try{
			Class cls;
			// Passing true loads and initializes the class; an exception such as
			// ClassNotFoundException, for a name that does not match the jar's entries, makes the
			// check false.
			cls = Class.forName(classname, true, urlcl);
		}
		catch(Exception e){
			if(debug > 4){
				System.out.println(DEBUG_CLASS_FORNAME_EXCEPTION+e.toString());
			}
			return false;
		}

		return true;
	}

	/**
	Conection and InputStream
	InputStreamを返す。最大timeout時間だけ通信を待つ。

	*/

	public InputStream getInputStream() throws Exception{

		try{
			// SO_TIMEOUT is set on each call, so reads on the returned stream throw
			// SocketTimeoutException after timeout milliseconds; 0 would mean waiting forever.
			ssock.setSoTimeout(timeout);
			return ssock.getInputStream();
		}
		catch(Exception e){
			throw e;
		}
	}

	/**
	Conection and OutputStream
	OutputStreamを返す。

	*/

	public OutputStream getOutputStream(){
		OutputStream os;

		try{
			// Failures are swallowed and reported as null, so callers have to check the result.
			os = ssock.getOutputStream();
		}
		catch(Exception e){
			os = null;
		}
		return os;
	}

	/**
	Conection and setSoTimeout
	Socketのtimeoutを設定する。例外は無視する。

	*/

	public void setSoTimeout(int timeout){
		try{
			ssock.setSoTimeout(timeout);
		}
		catch(Exception e){
		}

		return ;
	}

	/**
	Socket and shutdownInput
	Socketの入力をshutdownする。例外は無視する。

	*/

	public void shutdownInput(){
		// Unconnected sockets are skipped and shutdown errors ignored, so this and shutdownOutput
		// can be called from cleanup paths without their own try.
		if(!ssock.isConnected()) return ;

		try{
			ssock.shutdownInput();
		}catch(Exception e){}

		return ;
	}

	/**
	Conection and shutdownOutput
	Socketの出力をshutdownする。例外は無視する。
	*/

	public void shutdownOutput(){
		if(!ssock.isConnected()) return ;

		try{
			ssock.shutdownOutput();
		}catch(Exception e){}

		return ;
	}

	/**
	RequestList
	@param	ObjectOutputStream
	一覧のサーバ要求を伝達。

	*/

	public void requireList(ObjectOutputStream os) throws Exception{
		// An empty-string name is the whole list request; nothing follows it.
		String str = new String(EMPTY_STRING);

		if(os == null) throw new ObjectServerException("Parameter null in requestList() in "+COMMAND_NAME+"().");
		if(debug > 4){
			System.out.println(DEBUG_CLIENT_SIDE_OBJECT_TABLE);
		}

		try{
			os.writeObject(str);
		}
		catch(Exception e){
			// On a write failure the connection is closed and the trace printed, but nothing is
			// rethrown, so main still goes on to read a reply.
			try{
				close();
			}catch(Exception e2){}
			e.printStackTrace();
		}
	}

	/**
	require
	@param	ObjectOutputStream、String
	削除のサーバ要求を伝達。

	*/

	public void requireRemovement(ObjectOutputStream os, String entry_name) throws Exception{
		try{
			os.writeObject(entry_name);
		}
		catch(Exception e){
			throw e;
		}

		// The entry name followed by a length of 0, with no bytes after it, is what main sends for
		// -d.
		Integer len = new Integer(0);
		
		if(debug > 4){
			System.out.println(DEBUG_FILE_LENGTH+String.valueOf(len.intValue()));
		}
	
		try{
			os.writeObject(len);
		}
		catch(Exception e){
			throw e;
		}
	}

	/*
	登録
	*/
	public void requireRegistration(ObjectOutputStream os, RegistrationInputStream rs) throws Exception{
			
		// main passes the class name with dots turned into separators, so with '/' as separator
		// a.b.C is sent as a/b/C.jar.
		String filename = rs.getClassPath()+"."+"jar";

		try{
			os.writeObject(filename);
		}catch(Exception e){
			throw e;
		}

		// The size comes from the file on disk, or is -1 when the stream holds no class path.
		int checklen = (int)rs.length();
		Integer filelen = new Integer(checklen);

		try{	
			os.writeObject(filelen);
		}catch(Exception e){
			throw e;
		}

		DataOutputStream df;

		try{
			// Wrapping os sends the jar bytes through the same ObjectOutputStream, right after the
			// name and length objects.
			df = new DataOutputStream(os);
		}catch(Exception e){
			throw e;
		}

		byte[] buf;
		// Ceiling division: with checklen 2500 and maximum 1000, blockcount is (2500+999)/1000 =
		// 3.
		int blockcount = (checklen+maximum-1)/maximum;
		int count = 0;
		int n;

		while(count < blockcount){
			if(debug > 4){
				System.out.println(DEBUG_BLOCK_COUNT+String.valueOf(blockcount)+DEBUG_BLANK+String.valueOf(count));
			}

			// Every block is maximum bytes except the last, which holds the remainder: for 2500
			// and 1000 the sizes are 1000, 1000 and 2500-2*1000 = 500.
			if(checklen > (count+1)*maximum)	buf = new byte[maximum];
			else	buf = new byte[checklen-count*maximum];

			try{
				n = rs.read(buf, 0, buf.length);
			}catch(Exception e){
				throw e;
			}
		
			// End of file stops the loop early; otherwise only the n bytes actually read are
			// written, and one block is counted.
			if(n == -1){
				break;
			}
			else{
				try{
					df.write(buf, 0, n);
					count++;
				}catch(Exception e){
					throw e;
				}
			}
		}
	}

	
	/**
	main
	@param	オプション、クラス名
	@return	None

	コマンドを実行する。
	*/

	public static void main(String[] args){
		String classname = null;
		int filelen = 0;
		// Construction loads and checks the properties and may exit the JVM before any argument is
		// looked at.
		ObjectTool otool = new ObjectTool();

		String hostname = otool.getPropertyValue("welmerio.service.hostname");
		if((hostname == null) || (hostname.length() == 0)){
			System.out.println("A target Host isn't configured in "+COMMAND_NAME+"().");
			return 	;
		}
	
		// Accepted shapes are one argument (-h, -l or a class name) or exactly -d followed by a
		// class name; anything else prints the usage.
		if(args.length == 1){
		}
		else if((args.length == 2)&&(args[ARGUMENT_HOSTNAME_INDEX].compareTo(DELETE_OPTION) == 0)){
		}
		else{
			printUsage();
			return ;
		}

		if(args.length == 1){
			if(args[0].compareTo(HELP_OPTION) == 0){
				printUsage();
				return ;
			}

			else if(args[0].compareTo(LIST_OPTION) == 0){
			}

			else if(args[0].indexOf("-") == 0){
				// Any other argument starting with '-' is rejected, while -l passes through to the
				// listing below.
				System.out.println(ILLEGAL_OPTION);
				printUsage();
				return ;
			}
		}

		String filepath = new String(EMPTY_STRING);
		String jarpath = new String(EMPTY_STRING);
		String dirpath = new String(EMPTY_STRING);

		if((args.length == 1)&&(args[0].compareTo(LIST_OPTION) != 0)){
			classname = args[0];
		}
		else if(args.length == 2){
			classname = args[1];
		}

		if(((args.length == 1)&&(args[0].compareTo(LIST_OPTION) != 0))||(args.length == 2)){
			// For a registration or deletion the class name becomes paths: with '/' as separator,
			// a.b.C gives dirpath a/b/C, filepath a/b/C.jar and jarpath C.jar.
			dirpath = classname.replace(".", directory_separator_key);
			filepath = new String(dirpath+"."+"jar");
			
			int idx = dirpath.lastIndexOf(directory_separator_key);
			// The last segment is used only when a separator exists and is not the final
			// character; otherwise the whole dirpath names the jar.
			if((idx >= 0)&&(idx < (dirpath.length()-1))){
				String wdir = dirpath.substring(idx+1);
				jarpath = new String(wdir+"."+"jar");
			}
			else{
				jarpath = new String(dirpath+"."+"jar");
			}

			boolean quality = otool.checkJar(jarpath);

			// If C.jar is absent from the current directory, jarpath falls back to the
			// package-shaped a/b/C.jar.
			if(quality == false){
			/*
			現在のdirectoryにjarがないので、
			package名通りのpathにあるjarファイルを検査する。
			*/
				dirpath = classname.replace(".", directory_separator_key);
				jarpath = new String(dirpath+"."+"jar");
			}
		}
		
		/*
		登録の前に、jarファイルを検査する。
		*/

		if((args.length == 1)&&(args[0].compareTo(LIST_OPTION) != 0)){
			// Only a registration is checked locally: the jar must exist, must load the class
			// through checkPath and must not be empty, while deletion skips these checks.
			boolean quality = otool.checkJar(jarpath);
			
			if(quality == false){
				System.out.println(CHECK_JAR_ERROR1);
				return ;
			}
			
			quality = otool.checkPath(jarpath, classname);
			if(quality == false){
				System.out.println(FORMAT_ERROR);
				return ;
			}

			int jarsize = otool.getLength(jarpath);

			// 0 means an empty or missing file and -1 a null path; each is reported and ends the
			// run.
			if(jarsize == 0){
				System.out.println(JAR_FILE_HEAD+jarpath+EMPTY_TAIL);
				return ;
			}
			else if(jarsize == -1){
				System.out.println(JAR_FILE_HEAD+jarpath+NULL_TAIL);
				return ;
			}
		}

		OutputStream os;

		try{
			os = otool.connect(hostname);
		}
		catch(Exception e){
			// ObjectServerExceptions carry a message meant for the user, and other failures print
			// a stack trace.
			if(e instanceof ObjectServerException){
				ObjectServerException ose = (ObjectServerException)e;
				System.out.println(ose.getMessage());
			}
			else{
				e.printStackTrace();
			}
			return ;
		}

		if(debug > 4){
			System.out.println(DEBUG_ARGUMENT_NUMBER+String.valueOf(args.length)+DEBUG_BLANK+args[0]);
		}
		ObjectOutputStream oos;

		try{
			// One ObjectOutputStream is opened on the socket and passed to every request method,
			// since each new ObjectOutputStream writes its own stream header.
			oos = new ObjectOutputStream(os);
		}
		catch(Exception e){
			e.printStackTrace();
			return ;
		}

		if(debug > 4){
			System.out.println(DEBUG_COMMAND+LIST_OPTION);
		}

		/*
		-lオプション実現
		*/
		if((args.length == 1)&&(args[0].compareTo(LIST_OPTION) == 0)){
			if(debug > 4){
				System.out.println(DEBUG_COMMAND+LIST_OPTION);
			}
			try{
				otool.requireList(oos);
				// The listing reply is read from the socket input, with the read timeout applied
				// by getInputStream.
				ClientSideObjectTable cst = new ClientSideObjectTable(otool.getInputStream());
				cst.printList();
				
			}
			catch(Exception e){
				// Any failure in the request or the reply only shuts down the input side and
				// prints an I/O error.
				otool.shutdownInput();
				System.err.println(IO_ERROR);
				return ;
			}
			
			try{
				oos.close();
			}catch(Exception e){}

			return ;
		}

		if((args.length == 2)&&(args[0].compareTo(DELETE_OPTION) == 0)){
			if(debug > 4){
				System.out.println(DEBUG_FILE_NAME+filepath);
			}

			try{
				// Deletion sends filepath, the package-shaped a/b/C.jar form, whichever jar was
				// found locally.
				otool.requireRemovement(oos, filepath);
			}
			catch(Exception e){
				try{
					otool.shutdownOutput();
					otool.close();
				}catch(Exception e2){}
				return	;
			}		

			// No reply is read for a deletion; the socket is shut down and closed, ignoring
			// errors.
			try{
				otool.shutdownOutput();
			}catch(Exception e){}
	
			try{
				otool.close();
			}catch(Exception e){}

			if(debug > 4)
				System.out.println(DEBUG_DELETE_COMMAND);

			return ;
		}

		if(debug > 4){
			System.out.println(DEBUG_FILE_NAME+filepath);
		}

		RegistrationInputStream fis;

		try{
			// The stream opens the jar that passed the checks and carries dirpath, which
			// requireRegistration turns into the entry name.
			fis = new RegistrationInputStream(jarpath, dirpath);
		}
		catch(Exception e){
			System.err.println(IO_ERROR);
			return ;
		}

		try{
			otool.requireRegistration(oos, fis);
			// flush pushes the buffered object-stream data onto the socket before the reply is
			// awaited.
			oos.flush();
		}catch(Exception e){
			System.err.println(IO_ERROR);
			return ;
		}

		try{
			InputStream iis = otool.getInputStream();
			ObjectInputStream iois = new ObjectInputStream(iis);
			/*
			サーバからの応答を再試行しながら読み込む。
			*/
			
			Object ret = otool.retryReadObject(iois);
			
			// The reply may be an exception object; exceptions other than ObjectServerException
			// are shown to the user, while ObjectServerException messages appear only at debug
			// levels above 4.
			if(ret instanceof Exception){
				if(!(ret instanceof ObjectServerException)){
					Exception ret_exception = (Exception)ret;
					System.out.println(ret_exception.getMessage());
				}
			}
	
			if(debug > 4){
				if(ret instanceof ObjectServerException){
					ObjectServerException ret_exception = (ObjectServerException)ret;
					System.out.println(ret_exception.getMessage()
					);
				}
			}

		}catch(Exception e){}

		try{
			// Only the output side is shut down at the end, after the reply has been read or the
			// read has failed.
			otool.shutdownOutput();
		}catch(Exception e){}
	}
}
