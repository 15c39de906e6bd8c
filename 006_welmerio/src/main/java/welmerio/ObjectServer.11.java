package welmerio;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.Socket;
import java.util.ArrayList;

public class ObjectServer extends RegisterServer implements Serializable
{
	private static String        objfile = null;
	public  static int           monitor_interval = 500;

	private String               RESERVE_THREAD  = "ReserveThread";
	private String               RELEASE_THREAD  = "ReleaseThread";
	private String               READ_THREAD_TABLE  = "ReadThreadTable";
	private String               TERMINATE_THREAD  = "TerminateTable";

	private static ThreadTable   register_table = new ThreadTable("Register Thread Type");
	private static ThreadTable   service_table = new ThreadTable("Service Thread Type");
	private static ThreadTable   forward_table = new ThreadTable("Forward Thread Type");
	private static ThreadTable   system_table = new ThreadTable("System Thread Type");
	private static ThreadTable   transient_table = new ThreadTable("Transient Thread Type");

	private URITable             refuse_request_table = new URITable();
	private URITable             refuse_object_table = new URITable();
	private URITable             refuse_forward_table = new URITable();
	private URITable             refuse_system_table = new URITable();
	private URITable             refuse_transient_table = new URITable();

	private boolean checkAccess(Socket socket, RetryObjectInputStream ois, URITable r_list)
	{
		final String	func = "checkAccess";

		printExecuteMessage(func + "()");

		// Check URI if connected client is permitted or not.
		if (socket == null) {
			printVariableMessage(172, 172, 8, "Return Value", String.valueOf(false));
			return false;
		}
		if (r_list == null) {
			printVariableMessage(173, 173, 8, "Return Value", String.valueOf(true));
			return true;
		}
		String uri = socket.getInetAddress().getHostAddress();

		printVariableMessage(177, 177, 8, "Host Name", uri);

		printVariableMessage(176, 176, 8, "Count", String.valueOf(r_list.countEntries()));

		if (r_list.countEntries() > 0) {
			if (r_list.isValid(uri) == false) {
				printLogCallMessage(func + "()");
				if (getDebug() > 8 && getLogStream() != null) {
					ArrayList	a_box;
					a_box = welmerio.URITable.getDebugBox();
					for (int i=0; i <a_box.size(); i++) {
						getLogStream().printLogln((String)a_box.get(i));
					}
				}
				// Access is forbidden.
				String	u_message = "Refuse request of connection.";
				printVariableMessage(178, 178, 8, "Return Value", u_message);
				ObjectServerException	ose = new ObjectServerException(getUserOutputMessage(315, 315, u_message));
				ObjectOutputStream	oos;
				try {
					oos = getObjectOutputStream(socket);
				} catch (Exception e1) {
					printExceptionMessage(func, 0, e1);
					return false;
				}

				try {
					oos.writeObject(ose);
				} catch (Exception e2) {
					printExceptionMessage(func, 0, e2);
					return false;
				}

				try {
					Object	o;
					// Wait for EOF.

					while (true) {
						o = ois.retryReadObject();
						printVariableMessage(322, 322, 8, "Object value", o.toString());
					}
				} catch (Exception e3) {
					printExceptionMessage(func, 0, e3);

					// When return value is false, Server thread will stop itself.
					printVariableMessage(174, 174, 8, "Return Value", String.valueOf(false));
					return false;
				}
			}

			// Access is permitted

			printKeyMessage(57, 57, 4, "Accept Connection");

			if (getDebug() > 8 && getLogStream() != null) {
				ArrayList	a_box;
				a_box = welmerio.URITable.getDebugBox();
				for (int i=0; i <a_box.size(); i++) {
					getLogStream().printLogln((String)a_box.get(i));
				}
			}
		}
		// Return
		printVariableMessage(175, 175, 8, "Return Value", String.valueOf(true));
		return true;
	}

	private ObjectOutputStream getObjectOutputStream(Socket socket)
	throws Exception
	{
		final String 	func = "getObjectOutputStream";
		OutputStream	os;
		try {
			os = socket.getOutputStream();
		} catch (Exception e) {
			printExceptionMessage(func, 0, e);
			throw getObjectServerException("IO Exception happends in getOutputStream in Socket.", "IO Exception happends in getOutputStream in Socket.");
		}
		try {
			return new ObjectOutputStream(os);
		} catch (Exception e) {
			printExceptionMessage(func, 0, e);
			throw getObjectServerException("IO Exception happends in <init> in ObjectOutputStream.", "IO Exception happends in <init> in ObjectOutputStream.");
		}
	}

	private void writeForbiddenException(Socket socket)
	{
		final String 	func = "writeForbiddenException";
		ObjectOutputStream	oos;
		try {
			oos = getObjectOutputStream(socket);
		} catch (Exception e1) {
			printExceptionMessage(func, 0, e1);
			return;
		}
		String	u_message = "Refuse request of connection.";
		ObjectServerException	ose = new ObjectServerException(getUserOutputMessage(311, 311, u_message));

		try {
			oos.writeObject(ose);
		} catch (Exception e2) {
			printExceptionMessage(func, 0, e2);
		}
		return;
	}

	private void writeRefuseException(Socket socket)
	{
		final String 	func = "writeRefuseException";
		ObjectOutputStream	oos;
		try {
			oos = getObjectOutputStream(socket);
		} catch (Exception e1) {
			printExceptionMessage(func, 0, e1);
			return;
		}
		String	u_message = "Refuse request of connection.";
		ObjectServerException	ose = new ObjectServerException(getUserOutputMessage(316, 316, u_message));

		try {
			oos.writeObject(ose);
		} catch (Exception e2) {
			printExceptionMessage(func, 0, e2);
		}
		return;
	}

	public void run() {

		final String		func = "run";

		// Initialize method.

		if (getInitialized() == false) {
			setInitialized();

			// This method is called once per Server Process.
			printKeyMessage(455, 455, 2, LogMessage.SERVER_LOG_STARTUP);

			// Reassign Log File.
			switchLogFile();

			// Set up forwarding.
			try {
				setupForward();
			} catch (Exception e) {
				printExceptionMessage(new LogPrintStream(System.err), "welmerio.ObjectServer", func, 0, e);
				// Error Termination Code
				System.exit(-1);
			}

			// Dispatch incoming connections.
			try {
				dispatch();
			} catch (Exception e) {
				printExceptionMessage(new LogPrintStream(System.err), "welmerio.ObjectServer", func, 0, e);
				// Error Termination Code
				System.exit(-1);
			}
			// Terminate Application.
			System.exit(0);
			return;
		}

		// Server thread service methods.

		Object			o1 = null;
		Object			o2 = null;
		Object			o3 = null;
		Object			o4 = null;
		Object			o5 = null;

		printDebugMessage(8, getFormattedOutputMessage(329, "Thread Name", getOutputMessage(329, "Thread Name"),
			" ", getMyType(), " ", Thread.currentThread().getName(), " ", Thread.currentThread().getClass().getName()));

		Socket			socket = null;
		ThreadTable		t_table = null;
		Thread			thread = null;
		RetryObjectInputStream	ois = null;
		URITable		r_list = null;
		String			t_type = null;


		// Find index for thread in this connection.
		if (Thread.currentThread().getClass().getName().compareTo(RegisterServer.getClassName()) == 0) {
			printTraceMessage(func, 0, "operateThreadTable()");
			try {
				t_table = operateThreadTable(READ_THREAD_TABLE, null, null, null, register_table, null);
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
			}
			r_list = refuse_object_table;
			t_type = "Register Thread Type";
		} else if (Thread.currentThread().getClass().getName().compareTo(RequestServer.getClassName()) == 0) {
			printTraceMessage(func, 0, "operateThreadTable()");
			try {
				t_table = operateThreadTable(READ_THREAD_TABLE, null, null, null, service_table, null);
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
			}
			r_list = refuse_request_table;
			t_type = "Service Thread Type";
		} else if (Thread.currentThread().getClass().getName().compareTo(ForwardServer.getClassName()) == 0) {
			printTraceMessage(func, 0, "operateThreadTable()");
			try {
				t_table = operateThreadTable(READ_THREAD_TABLE, null, null, null, forward_table, null);
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
			}
			r_list = refuse_forward_table;
			t_type = "Forward Thread Type";
		} else if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) == 0) {
			printTraceMessage(func, 0, "operateThreadTable()");
			try {
				t_table = operateThreadTable(READ_THREAD_TABLE, null, null, null, transient_table, null);
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
			}
			r_list = refuse_transient_table;
			t_type = "Transient Thread Type";
		} else if (Thread.currentThread().getClass().getName().compareTo(SystemServer.getClassName()) == 0) {
			printTraceMessage(func, 0, "operateThreadTable()");
			try {
				t_table = operateThreadTable(READ_THREAD_TABLE, null, null, null, system_table, null);
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
			}
			r_list = refuse_system_table;
			t_type = "System Thread Type";
		} else if (
			Thread.currentThread().getClass().getName().compareTo(MonitorServer.getClassName()) == 0
			||
			Thread.currentThread().getClass().getName().compareTo(TransientMonitor.getClassName()) == 0
		) {
			// Monitor threads have no table entry to read here.
			// Do nothing.
		} else {
			String		errmsg;
			errmsg = getFormattedOutputMessage(433, "Unknown Thread Type", getOutputMessage(433, "Unknown Thread Type"),
					Thread.currentThread().getClass().getName());
			printAssertionMessage(func, 0, errmsg);
			ObjectServerException ose = new ObjectServerException(getFormattedOutputMessage(534, "Unknown Thread Type", getOutputMessage(534, "Unknown Thread Type")));
			return;
		}


		if (
			Thread.currentThread().getClass().getName().compareTo(MonitorServer.getClassName()) == 0
			||
			Thread.currentThread().getClass().getName().compareTo(TransientMonitor.getClassName()) == 0
		) {
			// Monitor threads skip the access check.
		} else {
			// Get socket and check request is permitted or not.

			try{
				int	index = t_table.getIndex(Thread.currentThread());
				thread = t_table.getThread(index);
				socket = t_table.getSocket(index);
				ois = (RetryObjectInputStream)t_table.getInputStream(index);
			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

			if (checkAccess(socket, ois, r_list) == false
				||
				Thread.currentThread().getClass().getName().compareTo(SystemServer.getClassName()) == 0 && getSystemForbidden()
			) {
				if (Thread.currentThread().getClass().getName().compareTo(SystemServer.getClassName()) == 0 && getSystemForbidden()) {
					// System connections are forbidden.
					writeForbiddenException(socket);
				} else {
					writeRefuseException(socket);
				}
				printVariableMessage(211, 211, 4, "Refuse Connection", socket.toString());
				if (Thread.currentThread().getClass().getName().compareTo(RegisterServer.getClassName()) == 0) {
					try{
						operateThreadTable(RELEASE_THREAD, "Register Thread Type", null, null, register_table, null);
					}catch(Exception e){
						printExceptionMessage(func, 0, e);
					}
				} else if (Thread.currentThread().getClass().getName().compareTo(RequestServer.getClassName()) == 0) {
					try{
						operateThreadTable(RELEASE_THREAD, "Service Thread Type", null, null, service_table, null);
					}catch(Exception e){
						printExceptionMessage(func, 0, e);
					}
				} else if (Thread.currentThread().getClass().getName().compareTo(ForwardServer.getClassName()) == 0) {
					try{
						operateThreadTable(RELEASE_THREAD, "Forward Thread Type", null, null, forward_table, null);
					}catch(Exception e){
						printExceptionMessage(func, 0, e);
					}
				} else if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) == 0) {
					try{
						operateThreadTable(RELEASE_THREAD, "Transient Thread Type", null, null, transient_table, null);
					}catch(Exception e){
						printExceptionMessage(func, 0, e);
					}
				} else if (Thread.currentThread().getClass().getName().compareTo(SystemServer.getClassName()) == 0) {
					try{
						operateThreadTable(RELEASE_THREAD, "System Thread Type", null, null, system_table, null);
					}catch(Exception e){
						printExceptionMessage(func, 0, e);
					}
				}

				printVariableMessage(356, 356, 8, "Close connection", socket.toString());

				return;
			}
		}

		if (Thread.currentThread().getClass().getName().compareTo(RegisterServer.getClassName()) == 0) {
			try{
				doRegisterConnection(socket, ois);

			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

			// Release thread
			// Release success or failed, release must be done.
			try{
				operateThreadTable(RELEASE_THREAD, "Register Thread Type", null, null, register_table, null);
			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

		} else if (Thread.currentThread().getClass().getName().compareTo(RequestServer.getClassName()) == 0) {

			try{
				doServiceConnection(socket, ois);

			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

			// Release thread
			// Release success or failed, release must be done.
			try{
				operateThreadTable(RELEASE_THREAD, "Service Thread Type", null, null, service_table, null);
			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

		} else if (Thread.currentThread().getClass().getName().compareTo(ForwardServer.getClassName()) == 0) {

			try{
				doForwardConnection(socket, ois);

			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

			// Release thread
			// Release success or failed, release must be done.
			try{
				operateThreadTable(RELEASE_THREAD, "Forward Thread Type", null, null, forward_table, null);
			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

		} else if (Thread.currentThread().getClass().getName().compareTo(SystemServer.getClassName()) == 0) {

			try{
				doSystemConnection(socket, ois);

			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

			// Release thread
			// Release success or failed, release must be done.
			try{
				operateThreadTable(RELEASE_THREAD, "System Thread Type", null, null, system_table, null);
			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

		} else if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) == 0) {

			try{
				doTransientConnection(socket, ois);

			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

			// Release thread
			// Release success or failed, release must be done.
			try{
				operateThreadTable(RELEASE_THREAD, "Transient Thread Type", null, null, transient_table, null);
			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

		} else if (
			Thread.currentThread().getClass().getName().compareTo(MonitorServer.getClassName()) == 0
			||
			Thread.currentThread().getClass().getName().compareTo(TransientMonitor.getClassName()) == 0
		) {

			try{
				if (Thread.currentThread().getClass().getName().compareTo(TransientMonitor.getClassName()) == 0) {
					thread = transient_table.getThreadbyMonitor(Thread.currentThread());
				} else {
					thread = service_table.getThreadbyMonitor(Thread.currentThread());
				}
			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}


			try{
				doMonitorConnection(socket, thread);

			}catch(Exception e){
				printExceptionMessage(func, 0, e);
			}

			return;
		} else {
			String message = "Command not found";
			printAssertionMessage(func, 0, message);
			return;
		}

		// Terminate Thread at the end of process.
		printVariableMessage(496, 496, 8, "Close connection", socket.toString());

		return;
	}

	private void stopThread(Thread thread, String msg) {
		ThreadDeath		death = new ThreadDeath();

		if (thread == null) {
			return;
		}

		thread.stop(death);

		printVariableMessage(213, 213, 8, "Return", msg);
	}

	private String getThreadId(String threadname)
	{
		if (threadname == null) return null;
		String		id = threadname;
		int		pos = 0;
		pos = id.indexOf("[");
		if (pos >= 0) id = id.substring(pos+1);
		pos = id.indexOf("]");
		if (pos >= 0) id = id.substring(0, pos);
		pos = id.indexOf(",");
		if (pos >= 0) id = id.substring(0, pos);
		return id;
	}

	private Object setServiceType(Socket socket, RetryObjectInputStream ois)
	throws Exception
	{
		final String	func = "setServiceType";
		String type, host;
		try {
			type= (String)ois.retryReadObject();
		} catch (Exception e) {
			printExceptionMessage(func, 0, e);
			throw e;
		}
		try {
			host= (String)ois.retryReadObject();
		} catch (Exception e) {
			printExceptionMessage(func, 0, e);
			throw e;
		}
		try {
			operateObjectTable(ObjectTable.SET_SERVICE_TYPE, type, host);
		} catch (Exception e) {
			printExceptionMessage(func, 0, e);
			throw e;
		}
		try {
			writeObjectTable(objfile);
		} catch (Exception e) {
			printExceptionMessage(func, 0, e);
			// Do nothing
		}
		return new EOSObject("End Of Socket");
	}

	private Object doSystemCommand(Socket socket, String command, RetryObjectInputStream ois)
	throws Exception
	{

		if (command == null || ois == null) {
			String		errmsg = "Parameter error in doSystemCommand() in ObjectServer().";
			throw new ObjectServerException(getUserOutputMessage(214, 214, errmsg));
		}

		final String	func = "doSystemCommand";
		printExecuteMessage(func + "()", getFormattedOutputMessage(382, "Command", getOutputMessage(382, "Command"), " ", command));

		ThreadTable			t_table = null;

		if (command.compareTo("SystemList") == 0 || command.compareTo("SystemSystemList") == 0) {
			try {
				if (command.compareTo("SystemSystemList") == 0) {
					t_table = operateThreadTable(READ_THREAD_TABLE, "System Thread Type", null, null, system_table, null);
				} else if (command.compareTo("SystemList") == 0) {
					t_table = operateThreadTable(READ_THREAD_TABLE, "Service Thread Type", null, null, service_table, null);
				} else {
					throw new ObjectServerException(getUserOutputMessage(110, 110, "Parameter error in doSystemCommand() in ObjectServer()."));
				}
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
				throw e;
			}
			printTraceMessage(func, 0, String.valueOf(t_table.getCount()));

			int	index = 0;
			String[]	thr_array = null;
			String	systemId = null;
			if (command.compareTo("SystemSystemList") == 0) {
				thr_array = new String[t_table.getCount()-1];
				systemId = getThreadId(Thread.currentThread().getName());
			} else {
				thr_array = new String[t_table.getCount()];
			}
			for (int i=0; i<thr_array.length; i++) {
				String  tname;
				try {
					tname = t_table.getThread(index++).getName();
				} catch (Exception e) {
					printExceptionMessage(func, 0, e);
					throw e;
				}
				String id = getThreadId(tname);
				// Skip the current system thread and fill this slot with the next one.
				if (command.compareTo("SystemSystemList") == 0 && id.compareTo(systemId) == 0) {
					i--;
					continue;
				}
				thr_array[i] = id;
			}

			ObjectOutputStream oos;
			try {
				oos = getObjectOutputStream(socket);
			} catch (Exception e1) {
				printExceptionMessage(func, 0, e1);
				throw e1;
			}
			try {
				oos.writeObject(new Integer(thr_array.length));
			} catch (Exception e2) {
				printExceptionMessage(func, 0, e2);
				throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.", "IO Exception happends in writeObject in ObjectOutputStream.");
			}
			for (int i=0; i<thr_array.length; i++) {
				try {
					oos.writeObject(thr_array[i]);
				} catch (Exception e2) {
					printExceptionMessage(func, 0, e2);
					// Lost service to client.
					// Do nothing.
				}
			}
			return null;
		}

		if (command.compareTo("SystemKill") == 0) {
			Object		o;
			String		thread;
			try {
				o = ois.retryReadObject();
				thread = "Thread-" + (String)o;
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
				throw e;
			}
			String type = getThreadType(thread);

			if (type.compareTo("System Thread Type") == 0) {
				// Terminate a system thread.
				try {
					t_table = operateThreadTable(TERMINATE_THREAD, "System Thread Type", socket, ois, system_table, thread);
				} catch (Exception e) {
					printExceptionMessage(func, 0, e);
					throw e;
				}

			} else if (type.compareTo("Service Thread Type") == 0) {

				// Terminate a service thread.
				try {
					t_table = operateThreadTable(TERMINATE_THREAD, "Service Thread Type", socket, ois, service_table, thread);
				} catch (Exception e) {
					printExceptionMessage(func, 0, e);
					throw e;
				}

				if (t_table.getCount() != 1) {
					String		errmsg;
					errmsg = getFormattedOutputMessage(330, "ID not found in ObjectServer().", getOutputMessage(330, "ID not found in ObjectServer()."));
					printAssertionMessage(func, 0, errmsg);
					throw new ObjectServerException(getFormattedOutputMessage(331, "ID not found in ObjectServer().", getOutputMessage(331, "ID not found in ObjectServer().")));
				}
				Thread		thr = t_table.getThread(0);
				Socket			s = t_table.getSocket(0);

				shutdownSocket(s);
				// Service Thread will shutdown.

				stopThread(thr, getFormattedOutputMessage(332, "Service Thread Type", getOutputMessage(332, "Service Thread Type")));
			}
			return new EOSObject("End Of Socket");
		}

		if (command.compareTo("SystemSetServiceType") == 0) {
			try {
				setServiceType(socket, ois);
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
				throw e;
			}
			return new EOSObject("End Of Socket");
		}

		if (command.compareTo("SystemLoop") == 0) {
			// Reserve service thread.
			try {
				t_table = operateThreadTable(RESERVE_THREAD, "Service Thread Type", socket, ois, service_table, null);
			} catch (Exception e) {
				printExceptionMessage(func, 0, e);
				return e;
			}
			// Enter loop for not creating other thread.
			while (true) {
				try {Thread.sleep(monitor_interval);}
				catch (Exception e) {};
			}
		}

		// Command Not Found.
		throw new ObjectServerException(getUserOutputMessage(695, 695, "Command not found in doSystemCommand() in ObjectServer()."));
	}

}
