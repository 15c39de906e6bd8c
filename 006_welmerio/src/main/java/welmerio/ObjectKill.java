/*
 * Command-line client that sends one of three requests over a socket to an object server: a loop
 * request, a request for its list of thread names, or a kill request for each given thread id.
 * Each request method reads the host and port from properties and connects through connectServer.
 * It then writes the header string "welmerio.command.system" and a subcommand as serialized
 * objects, and reads the reply through RetryObjectInputStream. Most failures after the connection
 * is made shut down both directions of the socket before throwing an ObjectServerException with a
 * localized message. main parses -l, -s and thread ids and runs exactly one kind of request.
 */
package welmerio;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.Socket;

public class ObjectKill extends ObjectCommand{
private static final String COMMAND_NAME = "ObjectKill";

/**
 * Printed by printUsage: either -l alone, or an optional -s with thread ids.
 */
private static final String USAGE_ARGUMENT = "[-s] [Thread id] | -l";

/**
 * Option letters handed to ParseOptions.valueOf in main; l and s match LOOP_OPTION and
 * SYSTEM_OPTION.
 */
public static String OBJECT_KILL_ARGS = "l|s";
public static final String LOOP_OPTION = "-l";
public static final String SYSTEM_OPTION = "-s";

/**
 * Class and method names passed to printExceptionMessage, so a logged exception shows which
 * request failed.
 */
public static final String TRACE_CLASSNAME = "welmerio.ObjectKill";
public static final String TRACE_LOOPTHREAD = "loopThread";
public static final String TRACE_GETLIST = "getList";
public static final String TRACE_KILLTHREAD = "killThread";

/**
 * Properties are loaded first because the message language is read from them; without the
 * welmerio.message.language property the language falls back to "jpn".
 */
public ObjectKill(){
	getProperties();
	String i18nlang = getPropertyValue("welmerio.message.language");
	if(i18nlang != null){
		setMessageLanguage(i18nlang);
	}
	else{
		setMessageLanguage("jpn");
	}
}

/**
 * Sends the header and then "SystemLoop" twice, then waits for a single reply. It returns normally
 * on an EOSObject or any other non-exception reply, and throws when the server replies with an
 * Exception object.
 */
public void loopThread() throws Exception{
Socket 					socket ;

	// you need to make connection.
	String hostname = getPropertyValue("welmerio.service.hostname");
	// The host is checked before the port, so a missing host fails before any connection attempt.
	if(hostname == null){
		String mess = "Hostname not found in ObjectKill().";
		throw new ObjectServerException(getMessageResource().getFormattedMessage(
							mess, getMessageResource().getMessage(mess)));
	}
	String portstr = getPropertyValue("welmerio.request.port");
	if(portstr != null){
		int port;
		try{
			// A port property such as "80a" makes Integer.valueOf throw; that error is logged and
			// replaced by an ObjectServerException.
			port = Integer.valueOf(portstr).intValue();
		}catch(Exception e){
			printExceptionMessage(TRACE_CLASSNAME , TRACE_LOOPTHREAD, 0, e);
			String mess = "Number Format Exception happends in valueOf in Integer.";
			throw new ObjectServerException(getMessageResource().getFormattedMessage(
							mess, getMessageResource().getMessage(mess)));
		}
		try{
			// Connection errors are logged and rethrown as they are, unlike the later steps, which
			// wrap them in ObjectServerException.
			socket = connectServer(hostname, port);
		} catch (Exception e){
			printExceptionMessage(TRACE_CLASSNAME , TRACE_LOOPTHREAD, 0, e);
			throw e;
		}
		// send the system loop request to the object server
		OutputStream outputstream;
		try{
			outputstream = socket.getOutputStream();
		} catch (IOException e){
			printExceptionMessage(TRACE_CLASSNAME, TRACE_LOOPTHREAD, 0, e);
			String mess = "IO Exception happends in getOutputStream in Socket.";
			// Shutdown only runs on a connected socket; closing both halves lets the server see
			// end of stream on this connection.
			if (socket.isConnected()){
				socket.shutdownOutput();
				socket.shutdownInput();
			}
			throw new ObjectServerException(getMessageResource().getFormattedMessage(
					mess, getMessageResource().getMessage(mess)));
		}

		ObjectOutputStream objectoutput = null;
		try{
			objectoutput = new ObjectOutputStream(outputstream);
		} catch (IOException e){
			printExceptionMessage(TRACE_CLASSNAME , TRACE_LOOPTHREAD, 0, e);
			if (socket.isConnected()){
				socket.shutdownOutput();
				socket.shutdownInput();
			}
			String mess = "IO Exception happends in <init> in ObjectOutputStream.";
			throw new ObjectServerException(getMessageResource().getFormattedMessage(mess, getMessageResource().getMessage(mess)));
		}

		try{
			// The server receives three objects in this order: the command header, the subcommand
			// and a second copy of the subcommand string.
			objectoutput.writeObject("welmerio.command.system");
			objectoutput.writeObject("SystemLoop");
			objectoutput.writeObject("SystemLoop");
		} catch (Exception e){
			printExceptionMessage(TRACE_CLASSNAME , TRACE_LOOPTHREAD, 0, e);
			if (socket.isConnected()){
				socket.shutdownOutput();
				socket.shutdownInput();
			}
			String mess = "IO Exception happends in writeObject in ObjectOutputStream.";
			throw new ObjectServerException(getMessageResource().getFormattedMessage(mess, getMessageResource().getMessage(mess)));
		}
	}
	else{
		String mess = "Port not found in ObjectKill().";
		throw new ObjectServerException(getMessageResource().getFormattedMessage(
				mess, getMessageResource().getMessage(mess)));
	}
	// end of sending the initial request

	InputStream inputstream;
	try{
		// The input side is opened only after the whole request has been written.
		inputstream = socket.getInputStream();
	} catch (Exception e){
		printExceptionMessage(TRACE_CLASSNAME , TRACE_LOOPTHREAD, 0, e);
		String mess = "IO Exception happends in getInputStream in Socket.";
		if (socket.isConnected()){
			socket.shutdownOutput();
			socket.shutdownInput();
		}
		throw new ObjectServerException(getMessageResource().getFormattedMessage(
					mess, getMessageResource().getMessage(mess)));
	}

	RetryObjectInputStream get_object_input;
	try{
		get_object_input = RetryObjectInputStream.valueOf(inputstream, getMessageResource(),
																	getDebug(), getLogStream());
	} catch (Exception e){
		printExceptionMessage(TRACE_CLASSNAME , TRACE_LOOPTHREAD, 0, e);
		if (socket.isConnected()){
			socket.shutdownOutput();
			socket.shutdownInput();
		}
		String mess = "IO Exception happends in <init> in ObjectInputStream.";
		throw new ObjectServerException(getMessageResource().getFormattedMessage(mess, getMessageResource().getMessage(mess)));
	}

	Object return_value;
	try{
		// One reply object decides the outcome: an EOSObject or any other value ends the call
		// normally, while an Exception object is thrown here.
		return_value = get_object_input.readObject();
		if(return_value instanceof EOSObject){
			// Normal Close.
			try{
				return;
			}catch(Exception e){}
		}
		else if(return_value instanceof Exception){
			// Resend exception
			try{
				throw ((Exception)return_value);
			}catch(Exception e){
				throw e;
			}
		}
		else{
			try{
				return;
			}catch(Exception e){}
		}
	} catch (Exception e){
		// This handler catches the server's rethrown exception as well as read errors, logs it and
		// shuts down the socket before rethrowing it unchanged.
		printExceptionMessage(TRACE_CLASSNAME , TRACE_LOOPTHREAD, 0, e);
		if(socket.isConnected()){
			socket.shutdownOutput();
			socket.shutdownInput();
		}
		// Re-throw the exception
		throw e;
	}
}

/**
 * Asks for the thread-name list, sending "SystemSystemList" when systemonly is true and
 * "SystemList" otherwise. The reply is an Integer count followed by that many strings.
 */
public String[] getList(boolean systemonly) throws Exception{
Socket socket;
	// you need to make connection.
	String hostname = getPropertyValue("welmerio.service.hostname");
	// A missing host and a missing port report the same parameter error message here.
	if(hostname == null){
		String mess = "Parameter error in ObjectKill().";
		throw new ObjectServerException(getMessageResource().getFormattedMessage(
						mess, getMessageResource().getMessage(mess)));
	}
	String portstr = getPropertyValue("welmerio.request.port");
	if(portstr != null){
		int port;
		try{
			port = Integer.valueOf(portstr).intValue();
		}catch(Exception e){
			printExceptionMessage(TRACE_CLASSNAME , TRACE_GETLIST, 0, e);
			String mess = "Number Format Exception happends in valueOf in Integer.";
			throw new ObjectServerException(getMessageResource().getFormattedMessage(
							mess, getMessageResource().getMessage(mess)));
		}
		try{
			socket = connectServer(hostname, port);
		} catch (Exception e){
			printExceptionMessage(TRACE_CLASSNAME , TRACE_GETLIST, 0, e);
			throw e;
		}
		// send the list request to the object server
		OutputStream outputstream;
		try{
			outputstream = socket.getOutputStream();
		} catch (Exception e){
			printExceptionMessage(TRACE_CLASSNAME , TRACE_GETLIST, 0, e);
			String mess = "IO Exception happends in getOutputStream in Socket.";
			if (socket.isConnected()){
				socket.shutdownOutput();
				socket.shutdownInput();
			}
			throw new ObjectServerException(getMessageResource().getFormattedMessage(mess, getMessageResource().getMessage(mess)));
		}

		ObjectOutputStream objectoutput = null;
		try{
			objectoutput = new ObjectOutputStream(outputstream);
		} catch (IOException e){
			printExceptionMessage(TRACE_CLASSNAME , TRACE_GETLIST, 0, e);
			if (socket.isConnected()){
				socket.shutdownOutput();
				socket.shutdownInput();
			}
			String mess = "IO Exception happends in <init> in ObjectOutputStream.";
			throw new ObjectServerException(getMessageResource().getFormattedMessage(mess, getMessageResource().getMessage(mess)));
		}

		try{
			objectoutput.writeObject("welmerio.command.system");
			if(systemonly){
				objectoutput.writeObject("SystemSystemList");
			}
			else{
				objectoutput.writeObject("SystemList");
			}
		} catch (Exception e){
			printExceptionMessage(TRACE_CLASSNAME , TRACE_GETLIST, 0, e);
			if (socket.isConnected()){
				socket.shutdownOutput();
				socket.shutdownInput();
			}
			String mess = "IO Exception happends in writeObject in ObjectOutputStream.";
			throw new ObjectServerException(getMessageResource().getFormattedMessage(mess, getMessageResource().getMessage(mess)));
		}
	}
	else{
		String mess = "Parameter error in ObjectKill().";
		throw new ObjectServerException(getMessageResource().getFormattedMessage(
					mess, getMessageResource().getMessage(mess)));
	}

	// read the thread list from the object server
	InputStream inputstream;
	try{
		inputstream = socket.getInputStream();
	} catch (Exception e){
		printExceptionMessage(TRACE_CLASSNAME , TRACE_GETLIST, 0, e);
		if (socket.isConnected()){
			socket.shutdownOutput();
			socket.shutdownInput();
		}
		String mess = "IO Exception happends in getInputStream in Socket.";
		throw new ObjectServerException(getMessageResource().getFormattedMessage(mess, getMessageResource().getMessage(mess)));
	}

	RetryObjectInputStream object_input;
	try{
		object_input = RetryObjectInputStream.valueOf(inputstream, getMessageResource(),
																getDebug(), getLogStream());
	} catch (Exception e){
		printExceptionMessage(TRACE_CLASSNAME , TRACE_GETLIST, 0, e);
		if (socket.isConnected()){
			socket.shutdownOutput();
			socket.shutdownInput();
		}
		String mess = "IO Exception happends in <init> in ObjectInputStream.";
		throw new ObjectServerException(getMessageResource().getFormattedMessage(mess, getMessageResource().getMessage(mess)));
	}
	Integer retint;
	try{
		// The first reply object must be an Integer; any other type raises ClassCastException,
		// which is logged and rethrown without a socket shutdown.
		retint = (Integer)object_input.readObject();
	}catch(Exception e){
		printExceptionMessage(TRACE_CLASSNAME , TRACE_GETLIST, 0, e);
		throw e;
	}
	// The array length comes from the server's count, for example 3 gives three slots, and a
	// negative count throws NegativeArraySizeException.
	String[] return_value = new String[retint.intValue()];

	int count = 0;
	// An early end of stream returns the names read so far.
	while(count < retint.intValue()){
		try{
			return_value[count] = (String)object_input.readObject();
		} catch (Exception e){
			// Slots that were never filled stay null: with a count of 3 and the stream ending
			// after two names, the result is {name1, name2, null}.
			if(e instanceof EOFException){
				return return_value;
			}
			else{
				// Any other read failure, including a non-String element, is rethrown directly.
				throw e;
			}
		}
		count++;
	}
	return return_value;
}

/**
 * Sends "SystemKill" followed by the thread id, then reads one reply with retryReadObject. A null
 * id is rejected before any connection is made.
 */
public void killThread(String thread_id) throws Exception{
Socket socket;

	if(thread_id == null){
		String mess = "Parameter error in ObjectKill().";
		throw new ObjectServerException(getMessageResource().getFormattedMessage(
							mess, getMessageResource().getMessage(mess)));
	}

	// you need to make connection.
	String hostname = getPropertyValue("welmerio.service.hostname");
	if(hostname == null){
		String mess = "Parameter error in ObjectKill().";
		throw new ObjectServerException(getMessageResource().getFormattedMessage(
							mess, getMessageResource().getMessage(mess)));
	}
	String portstr = getPropertyValue("welmerio.request.port");
	if(portstr != null){
		int port;
		try{
			port = Integer.valueOf(portstr).intValue();
		}catch(Exception e){
			printExceptionMessage(TRACE_CLASSNAME , TRACE_KILLTHREAD, 0, e);
			String mess = "Number Format Exception happends in valueOf in Integer.";
			throw new ObjectServerException(getMessageResource().getFormattedMessage(
							mess, getMessageResource().getMessage(mess)));
		}
		try{
			socket = connectServer(hostname, port);
		} catch (Exception e){
			printExceptionMessage(TRACE_CLASSNAME , TRACE_KILLTHREAD, 0, e);
			throw e;
		}
		// send the kill request to the object server
		OutputStream outputstream;
		try{
			// From here to the write step, failures throw without shutting down the socket; later
			// steps shut it down the same way the other requests do.
			outputstream = socket.getOutputStream();
		} catch (Exception e){
			printExceptionMessage(TRACE_CLASSNAME , TRACE_KILLTHREAD, 0, e);
			String mess = "IO Exception happends in getOutputStream in Socket.";
			throw new ObjectServerException(getMessageResource().getFormattedMessage(mess, getMessageResource().getMessage(mess)));
		}
		ObjectOutputStream objectoutput;
		try{
			objectoutput = new ObjectOutputStream(outputstream);
		} catch (Exception e){
			printExceptionMessage(TRACE_CLASSNAME , TRACE_KILLTHREAD, 0, e);
			String mess = "IO Exception happends in <init> in ObjectOutputStream.";
			throw new ObjectServerException(getMessageResource().getFormattedMessage(mess, getMessageResource().getMessage(mess)));
		}
		try{
			objectoutput.writeObject("welmerio.command.system");
			objectoutput.writeObject("SystemKill");
			objectoutput.writeObject(thread_id);
		} catch (Exception e){
			printExceptionMessage(TRACE_CLASSNAME , TRACE_KILLTHREAD, 0, e);
			String mess = "IO Exception happends in writeObject in ObjectOutputStream.";
			throw new ObjectServerException(getMessageResource().getFormattedMessage(mess, getMessageResource().getMessage(mess)));
		}
	}
	else{
		String mess = "Parameter error in ObjectKill().";
		throw new ObjectServerException(getMessageResource().getFormattedMessage(
								mess, getMessageResource().getMessage(mess)));
	}
	// end of sending the initial request

	InputStream inputstream;
	try{
		inputstream = socket.getInputStream();
	} catch (Exception e){
		printExceptionMessage(TRACE_CLASSNAME , TRACE_KILLTHREAD, 0, e);
		if (socket.isConnected()){
			socket.shutdownOutput();
			socket.shutdownInput();
		}
		String mess = "IO Exception happends in getInputStream in Socket.";
		throw new ObjectServerException(getMessageResource().getFormattedMessage(mess, getMessageResource().getMessage(mess)));
	}

	RetryObjectInputStream get_object_input;
	try{
		get_object_input = RetryObjectInputStream.valueOf(inputstream, getMessageResource(),
																	getDebug(), getLogStream());
	} catch (Exception e){
		// A failure to build the reader is logged and reported with its own construction message,
		// without a socket shutdown.
		printExceptionMessage(TRACE_CLASSNAME , TRACE_KILLTHREAD, 0, e);
		String mess = "I/O Construction fails in ObjectKill().";
		throw new ObjectServerException(getMessageResource().getFormattedMessage(mess, getMessageResource().getMessage(mess)));
	}

	Object return_value;
	try{
		// Reply handling matches loopThread: an Exception object is thrown, and any other reply
		// returns normally.
		return_value = get_object_input.retryReadObject();
		if(return_value instanceof EOSObject)
			try{
				return;
			}catch(Exception ex){}
		else if(return_value instanceof Exception){
			try{
				throw ((Exception)return_value);
			}catch(Exception ex){
				throw ex;
			}
		}
		else{
			try{
				return;
			}catch(Exception ex){}
		}
	} catch (Exception e){
		printExceptionMessage(TRACE_CLASSNAME , TRACE_KILLTHREAD, 0, e);
		if(socket.isConnected()){
			socket.shutdownOutput();
			socket.shutdownInput();
		}
		// Re-throw the exception
		throw e;
	}
}

/**
 * Writes "ObjectKill [-s] [Thread id] | -l" to standard error.
 */
public static void printUsage(){
	System.err.println(COMMAND_NAME + " " +  USAGE_ARGUMENT);
}

/**
 * Runs a single request kind per call: loop with -l, a list when no thread ids are given,
 * otherwise a kill request for each id. Errors are printed to standard error as localized messages
 * and are never thrown out of main.
 */
public static void main(String[] args){
ParseOptions options;

	ObjectKill command = new ObjectKill();

	try{
		// If parsing fails, a parameter error is printed and no request is sent.
		options = ParseOptions.valueOf(args, OBJECT_KILL_ARGS, null , null,
								command.getMessageResource(), command.getDebug(), command.getLogStream());
	} catch(Exception e){
		System.err.println(
			command.getMessageResource()
				.getFormattedMessage(
					"Parameter error in ObjectKill().",
					command.getMessageResource().getMessage(
						"Parameter error in ObjectKill().")));
		return;
	}

	boolean system_option = false;
	// -s only affects the listing request; it is ignored for loop and kill.
	if(options.checkOption(SYSTEM_OPTION)){
		system_option = true;
	}

	// -l takes precedence, so any thread ids or -s given along with it are ignored.
	if(options.checkOption(LOOP_OPTION)){
		try{
			command.loopThread();
		}catch(Exception e){
			System.err.println(
				command.getMessageResource()
					.getFormattedMessage(
						"I/O error in ObjectKill().",
						command.getMessageResource().getMessage(
							"I/O error in ObjectKill().")));
		}
		return;
	}

	// Without thread ids, the thread names are listed instead of any being killed.
	if(options.getRealArgumentCount() == 0){
		// if thread_id is blank, then acquire a list of thread ids then print.
		String[] answer;
		try{
			answer = command.getList(system_option);
		}catch(Exception e){
			// Only an exception whose message is exactly "Refuse request of connection." gets that
			// message printed; any other failure prints the generic I/O error.
			if(e.getMessage() != null && (e.getMessage().compareTo("Refuse request of connection.") == 0 )){
				System.err.println(
					command.getMessageResource()
						.getFormattedMessage(
							"Refuse request of connection.",
							command.getMessageResource().getMessage(
								"Refuse request of connection.")));
				return;
			}
			else{
				System.err.println(
					command.getMessageResource()
						.getFormattedMessage(
							"I/O error in ObjectKill().",
							command.getMessageResource().getMessage(
								"I/O error in ObjectKill().")));
				return;
			}
		}
		// An empty list prints the not-found error to standard error instead of the list header.
		if(answer.length == 0){
			System.err.println(
				command.getMessageResource()
					.getFormattedMessage(
						"Service is not found error in ObjectKill().",
						command.getMessageResource().getMessage(
							"Service is not found error in ObjectKill().")));
			return;
		}
		System.out.println(
			command.getMessageResource()
				.getFormattedMessage(
					"Service thread list in ObjectServer.",
					command.getMessageResource().getMessage(
						"Service thread list in ObjectServer.")));
		System.out.println(
			command.getMessageResource()
				.getFormattedMessage(
					"Thread name",
					command.getMessageResource().getMessage(
						"Thread name")));
		for(int i = 0; i < answer.length; i++){
			System.out.println(answer[i]);
		}
		return;
	}

	// Thread ids are given, then kill each thread.
	String thread_id = null;
	// Ids are killed in argument order, and the first failed kill stops the loop, so later ids are
	// not sent. An index whose argument can't be read is skipped.
	for(int i = 0; i < options.getRealArgumentCount(); i++){
		try{
			thread_id = options.getRealArgument(i);
		}catch(Exception e){
			continue;
		}
		try{
			command.killThread(thread_id);
		}catch(Exception e){
			System.err.println(
				command.getMessageResource()
					.getFormattedMessage(
						"I/O error in ObjectKill().",
						command.getMessageResource().getMessage(
							"I/O error in ObjectKill().")));
			return;
		}
	}
}
}
