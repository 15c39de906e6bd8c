package welmerio;
import java.io.DataOutputStream;
import java.io.File;
import java.io.Serializable;
import java.net.Socket;

/**
 * ObjectServer accepts TCP/IP socket connections, reads a command from each
 * socket and dispatches the connection to a thread of the matching type:
 * register, service (request), forward, system or transient.
 *
 * <P>ObjectServer() keeps one thread table for every type of thread and an
 *    object table of registered objects. These tables are updated by the
 *    synchronized methods OPERATETHREADTABLE() and OPERATEOBJECTTABLE().
 *
 * <P>Service and transient threads are started together with a monitor
 *    thread. Monitor, service and system threads get an WelmeRioInterruptHandler
 *    as their uncaught exception handler.
 */
public class ObjectServer extends RegisterServer implements Serializable {
	private static ObjectTable object_table = new ObjectTable();
	
	/**
	 * Operation names of thread table requests
	 */
	private String RESERVE_THREAD = "ReserveThread"; //$NON-NLS-1$
	private String RELEASE_THREAD = "ReleaseThread"; //$NON-NLS-1$
	private String READ_THREAD_TABLE = "ReadThreadTable"; //$NON-NLS-1$
	private String TERMINATE_THREAD = "TerminateTable"; //$NON-NLS-1$
	private String EXCLUSIVE_SET_OF_COMMAND_TO_THREAD = "ExclusiveSetOfCommandToThread"; //$NON-NLS-1$
	
	/**
	 * Thread tables of five types of threads
	 */
	private static ThreadTable register_table = new ThreadTable("Register Thread Type"); //$NON-NLS-1$
	private static ThreadTable service_table = new ThreadTable("Service Thread Type"); //$NON-NLS-1$
	private static ThreadTable forward_table = new ThreadTable("Forward Thread Type"); //$NON-NLS-1$
	private static ThreadTable system_table = new ThreadTable("System Thread Type"); //$NON-NLS-1$
	private static ThreadTable transient_table = new ThreadTable("Transient Thread Type"); //$NON-NLS-1$

	/**
	 * A lock file
	 */
	public File flock = new File("./.lock"); //$NON-NLS-1$
	
	/**
	 * Maximum buffer size for reading from InputStream
	 */
	public static int maximum = BUFFER_MAXIMUM;

	private boolean lock() throws Exception {
		try {
			boolean cond1 = flock.createNewFile();
			if (cond1 == false) {
				return false;
			}
		} catch (Exception io) {
			printExceptionMessage("lock", 0, io); //$NON-NLS-1$
			throw io;
		}
		return true;
	}

	private void unlock() {
		try {
			flock.delete();
		} catch (Exception io) {
			printExceptionMessage("unlock", 0, io); //$NON-NLS-1$
		}
	}
	
	private void writeJarFile(DataOutputStream output,
	    byte[] buffer) throws Exception {
    if (output == null) {
	    	ObjectServerException ex = new ObjectServerException(getUserOutputMessage(745, 745, "Output stream parameter is null in ObjectServer()."));
	      printVariableMessage(645, 645, 4, "Exception", ex.toString()); //$NON-NLS-1$
	      throw ex;
	    }

    if (buffer == null) {
    	ObjectServerException ex = new ObjectServerException(getUserOutputMessage(746, 746, "Buffer is null in WriteJarFile()."));
      printVariableMessage(274, 274, 4, "Exception", ex.toString()); //$NON-NLS-1$
      throw ex;
    }

    try {
    	output.write(buffer, 0, buffer.length);
    } catch (Exception io) {
      printExceptionMessage("writeJarFile", 0, io); //$NON-NLS-1$
      throw getObjectServerException("IO Exception happends in write() in DataOutputStream.", "IO Exception happends in write() in DataOutputStream."); //$NON-NLS-1$ //$NON-NLS-2$
    }
  }

	private void copyJarFile(RetryObjectInputStream input,
	    DataOutputStream output, int length ) throws Exception {

		if ((input == null) || (output == null)) {
			ObjectServerException ex = new ObjectServerException(getUserOutputMessage(48, 48, "Null parameter in copyJarFile() in ObjectServer().")); //$NON-NLS-1$
			printVariableMessage(646, 646, 4, "Exception", ex.toString()); //$NON-NLS-1$
			throw ex;
		}
		if (length < 0) {
			ObjectServerException ex = new ObjectServerException(getUserOutputMessage(74, 74, "Length zero in copyJarFile() in ObjectServer().")); //$NON-NLS-1$
			printVariableMessage(647, 647, 4, "Exception", ex.toString()); //$NON-NLS-1$
			throw ex;
		}

		// Number of chunks of at most maximum bytes
		int div = (int) ((length + maximum - 1) / maximum);
		printVariableMessage(295, 295, 4, "OutputStream", input.toString()); //$NON-NLS-1$
		printVariableMessage(637, 637, 4, "InputStream", output.toString()); //$NON-NLS-1$
		printVariableMessage(638, 638, 4, "maximum ", String.valueOf(maximum)); //$NON-NLS-1$
		
		for (int i = 0; i < div; i++) {
			byte[] buffer;
			if (length > (maximum * (i + 1)))
				buffer = new byte[maximum];
			else
				buffer = new byte[length - (maximum * i)];
			printVariableMessage(209, 209, 8, "Buffer Size", String.valueOf(buffer.length)); //$NON-NLS-1$
			try {
				input.retryRead(buffer, 0, buffer.length);
	    } catch (Exception io) {
	      printExceptionMessage("copyJarFile", 0, io); //$NON-NLS-1$
	      throw io;
	    }
			for (int j=0; j < buffer.length; j++) {
				if (getDebug() > 4) {
					if (getLogStream() != null) {
					  if ((j % 8) == 0) {
							System.out.print("Code "); //$NON-NLS-1$
						}
						System.out.print(String.valueOf(j));
						if ((j % 8) == 7) {
							System.out.println();
						}
					}
				}
			}
      try {
				output.write(buffer, 0, buffer.length);
			} catch (Exception io) {
	      printExceptionMessage("copyJarFile", 0, io); //$NON-NLS-1$
	      throw getObjectServerException("IO Exception happends in write() in DataOutputStream.", "IO Exception happends in write() in DataOutputStream."); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		 
	}

	private void readJarFile(RetryObjectInputStream input,
	    byte[] buffer) throws Exception {

		if (input == null) {
			ObjectServerException ex = new ObjectServerException(getUserOutputMessage(199, 199, "Input stream parameter is null in ObjectServer().")); //$NON-NLS-1$
			printVariableMessage(299, 299, 4, "Exception", ex.getMessage()); //$NON-NLS-1$
			throw ex;
		}
		if (buffer == null) {
			ObjectServerException ex = new ObjectServerException(getUserOutputMessage(580, 580, "Buffer is null in ObjectServer().")); //$NON-NLS-1$
			printVariableMessage(200, 200, 4, "Exception", ex.getMessage()); //$NON-NLS-1$
			throw ex;
		}

		try {
			input.retryRead(buffer, 0, buffer.length);
    } catch (Exception io) {
      printExceptionMessage("readJarFile", 0, io); //$NON-NLS-1$
      throw io;
    }


	}
	
	/**
	 * Deletes a directory together with all files and directories in it.
	 * @param dir
	 */
	private void deleteDirectoryFile(File dir) {
		if (!dir.isDirectory()) return;
		File[] f_list = dir.listFiles();
		for (int i=0; i < f_list.length; i++) {
			if (f_list[i].exists()) {
				if (f_list[i].isDirectory()) {
					deleteDirectoryFile(f_list[i]);
				} else {
					f_list[i].delete();
				}
			}
		}
		dir.delete();
		return;
	}
	
	/**
	 * Reloads the debug level and switches the log stream object to the configured log file
	 */
	private void switchLogFile() {
		Boolean status = false;
		String file_name;
		try {
			loadPropertyValue("welmerio.debug.level"); //$NON-NLS-1$
			updateDebugLevel();
			
			loadPropertyValue("welmerio.log.file"); //$NON-NLS-1$
			file_name = getPropertyValue("welmerio.log.file"); //$NON-NLS-1$
			setLogStream(setupLogFile(file_name));
		} catch (Exception io) {
			if (getLogStream() == null) {
				setLogStream(new LogPrintStream(System.out));
			}
		}
	}

	/**************************
	 * reserveDispatchThread
	 *
	 * Description: Reads a command from a socket and reserves a thread of the matching type
	 *
	 * Arguments: Socket object
	 *
	 * Return: Either true or false
	 *
	 **************************/
	private boolean reserveDispatchThread(Socket s) {
		String cmd = null;
		Object object = null;

		RetryObjectInputStream input = null;

		try {
			String mesg = "KeepAlive true"; //$NON-NLS-1$
			if (s.getKeepAlive() == false) mesg = "KeepAlive false"; //$NON-NLS-1$
			printDebugMessage(4, getFormattedOutputMessage(334, "Socket Information", getOutputMessage(334, "Socket Information"), " ", s.toString(), " ", mesg)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		} catch (Exception io) {
			printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
		}
		
		try {
	    s.setKeepAlive(true);
		} catch (Exception io) {
			// Not exit here
      printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
		}

		try {
			String mesg = "KeepAlive true"; //$NON-NLS-1$
			if (s.getKeepAlive() == false) mesg = "KeepAlive false"; //$NON-NLS-1$
			printDebugMessage(4, getFormattedOutputMessage(333, "Socket Information", getOutputMessage(333, "Socket Information"), " ", s.toString(), " ", mesg)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		} catch (Exception io) {
			printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
		}

		try {
			String mesg = "SoLinger false"; //$NON-NLS-1$
			if (s.getSoLinger() != -1) mesg = String.valueOf(s.getSoLinger());
			printDebugMessage(4, getFormattedOutputMessage(156, "Socket Information", getOutputMessage(156, "Socket Information"), " ", s.toString(), " ", mesg)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		} catch (Exception io) {
			printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
		}

		try {
			s.setSoLinger(false, -1);
		} catch (Exception io) {
			printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
			return false;
		}

		try {
			String mesg = "SoLinger false"; //$NON-NLS-1$
			if (s.getSoLinger() != -1) mesg = String.valueOf(s.getSoLinger());
			printDebugMessage(4, getFormattedOutputMessage(368, "Socket Information", getOutputMessage(368, "Socket Information"), " ", s.toString(), " ", mesg)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		} catch (Exception io) {
			printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
		}

		try {
			String mesg = "TcpNoDelay true"; //$NON-NLS-1$
			if (s.getTcpNoDelay() == false) mesg = "TcpNoDelay false"; //$NON-NLS-1$
			printDebugMessage(4, getFormattedOutputMessage(287, "Socket Information", getOutputMessage(287, "Socket Information"), " ", s.toString(), " ", mesg)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		} catch (Exception io) {
			printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
		}

		try {
			s.setTcpNoDelay(true);
		} catch (Exception io) {
      printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
			return false;
		}

		try {
			String mesg = "TcpNoDelay true"; //$NON-NLS-1$
			if (s.getTcpNoDelay() == false) mesg = "TcpNoDelay false"; //$NON-NLS-1$
			printDebugMessage(4, getFormattedOutputMessage(188, "Socket Information", getOutputMessage(188, "Socket Information"), " ", s.toString(), " ", mesg)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		} catch (Exception io) {
			printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
		}

		try {
			input = RetryObjectInputStream.valueOf(s.getInputStream(), getMessageResource(), getDebug(), getLogStream());
			object = (Object) input.retryReadObject();
			if ((object != null) && (object instanceof String)) {
				printVariableMessage(127, 127, 8, "Object Name", object.toString()); //$NON-NLS-1$
			}
			cmd = (String) object;
    } catch (Exception io) {
      printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
      return false;
    }
		if (getDebug() > 8) {
			if (getLogStream() != null) {
				getLogStream().printLogln(getFormattedOutputMessage(471, "Request command", getOutputMessage(471, "Request command"), " ", cmd)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		if (cmd.compareTo("welmerio.command.request") == 0) { //$NON-NLS-1$
  		/**
		  *   Request Thread Dispatch
	 	  */
			try {
				operateThreadTable(RESERVE_THREAD, "Service Thread Type", s, input, service_table, null); //$NON-NLS-1$
    	} catch (Exception io) {
      	printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
				return false;
    	}
		} else if (cmd.compareTo("welmerio.command.object") == 0) { //$NON-NLS-1$
  		/**
		  *   Register Thread Dispatch
	 	  */
			try {
				operateThreadTable(RESERVE_THREAD, "Register Thread Type", s, input, register_table, null); //$NON-NLS-1$
    	} catch (Exception io) {
      	printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
	  			return false;
    	} 
		} else if (cmd.compareTo("welmerio.command.forward") == 0) { //$NON-NLS-1$
  		/**
		  *   Forward Thread Dispatch
	 	  */
		  try {
			  operateThreadTable(RESERVE_THREAD, "Forward Thread Type", s, input, forward_table, null); //$NON-NLS-1$
   		} catch (Exception io) {
      	printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
	  			return false;
    	}
		} else if (cmd.compareTo("welmerio.command.system") == 0) { //$NON-NLS-1$
  		/**
		  *   System Thread Dispatch
	 	  */
			try {
				operateThreadTable(RESERVE_THREAD, "System Thread Type", s, input, system_table, null); //$NON-NLS-1$
    	} catch (Exception io) {
      	printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
	  			return false;
    	}
		} else if (cmd.compareTo("welmerio.command.transient") == 0) { //$NON-NLS-1$
  		/**
		  *   Transient Thread Dispatch
	 	  */
			try {
				operateThreadTable(RESERVE_THREAD, "Transient Thread Type", s, input, transient_table, null); //$NON-NLS-1$
    	} catch (Exception io) {
     		 printExceptionMessage("reserveDispatchThread", 0, io); //$NON-NLS-1$
	  			return false;
			}
		} else {
			printAssertionMessage("reserveDispatchThread", 0, cmd); //$NON-NLS-1$
			return false;
		}
		return true;
	}

	/**************************
	 * operateObjectTable
	 *
	 * Description: Operates on the object table
	 *
	 * Arguments: Operator, key, and value
	 *
	 * Return: The object table, a copy of it, or null
	 *
	 **************************/
	private synchronized ObjectTable operateObjectTable(String oper, String key,
	    String value) throws Exception {
		printExecuteMessage("operateObjectTable()"); //$NON-NLS-1$

		if (oper != null) {
			printTraceMessage("operateObjectTable", 0, oper); //$NON-NLS-1$
			if (oper.compareTo(ObjectTable.READ_OBJECT_TABLE) == 0) {
				if (object_table == null) {
					printAssertionMessage("operateObjectTable", 0, "object_table.clone"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				return ((ObjectTable) (object_table.clone()));

			} else if (oper.compareTo(ObjectTable.DELETE_OBJECT_TABLE) == 0) {
				if (key != null) {
					printTraceMessage("operateObjectTable", 0, "object_table.delete"); //$NON-NLS-1$ //$NON-NLS-2$
					try {
					  object_table.delete(key);
					} catch (Exception io) {
						printExceptionMessage("operateObjectTable", 0, io); //$NON-NLS-1$
						return null;
					}
					return ((ObjectTable) (object_table.clone()));
				} else
					printAssertionMessage("operateObjectTable", 0, "null Entry"); //$NON-NLS-1$ //$NON-NLS-2$

			} else if (oper.compareTo(ObjectTable.ADD_OBJECT_TABLE) == 0) {
				if ((key != null) && (value != null)) {
					printLogCallMessage("object_table.add", key, " ", value); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					try {
					  object_table.add(key, value);
					} catch (Exception io) {
					  printExceptionMessage("operateObjectTable", 0, io); //$NON-NLS-1$
						return null;
					}
					return ((ObjectTable) (object_table.clone()));
				} else
					printAssertionMessage("operateObjectTable", 0, "null Entry"); //$NON-NLS-1$ //$NON-NLS-2$
			} else if (oper.compareTo(ObjectTable.SEARCH_OBJECT_TABLE) == 0) {
				if (key != null) {
					printLogCallMessage("object_table.equal"); //$NON-NLS-1$
					if (object_table.equal(key)) {
						return (object_table);
					} else {
						throw new ObjectServerException(getMessageResource().getFormattedMessage(
						    "Object not found in ObjectServer().", getMessageResource().getMessage(
						        "Object not found in ObjectServer().")));
					}
				} else
					printAssertionMessage("operateObjectTable", 0, "null Entry"); //$NON-NLS-1$ //$NON-NLS-2$
			} else if (oper.compareTo(ObjectTable.SET_SERVICE_TYPE) == 0) {
				if (value != null) {
					if (key != null) {
						printTraceMessage("operateObjectTable", 0, "object_table.setType"); //$NON-NLS-1$ //$NON-NLS-2$
						try {
							object_table.setType(key, value);
						} catch (Exception io) {
							printExceptionMessage("operateObjectTable", 0, io); //$NON-NLS-1$
							return null;
						}
					} else
						printAssertionMessage("operateObjectTable", 0, "null Entry"); //$NON-NLS-1$ //$NON-NLS-2$
				} else
					printAssertionMessage("operateObjectTable", 0, "null Parameter"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else
			printAssertionMessage("operateObjectTable", 0, "null OperationType");

		return null;
	}

	/**************************
	 * operateThreadTable
	 *
	 * Description: Operates and returns thread data in a thread table
	 *
	 * Arguments: Operator, thread type, socket, stream, thread table, and command
	 *
	 * Return: The thread table or the entry matched with arguments
	 *
	 **************************/
	private synchronized ThreadTable operateThreadTable(String oper,
	    String threadType, Socket sock, RetryObjectInputStream in, ThreadTable thread_table,
	    String data) throws Exception {
		ThreadTable entry;
		Thread thr = null;
		String cmd;
		boolean result = false;

		if (oper == null)
			throw new ObjectServerException(getMessageResource().getFormattedMessage(
			    "Parameter error in operateThreadTable() in ObjectServer().", getMessageResource().getMessage(
			        "Parameter error in operateThreadTable() in ObjectServer().")));

		printExecuteMessage("operateThreadTable()", oper); //$NON-NLS-1$

		if (oper.compareTo(RESERVE_THREAD) == 0) {
			if ((sock != null) && (in != null)) {
				printLogCallMessage("reserveThread()", " ", threadType); //$NON-NLS-1$ //$NON-NLS-2$
				reserveThread(threadType, sock, in, thread_table);
			} else {
				throw new ObjectServerException(getMessageResource().getFormattedMessage(
				    "Parameter error in operateThreadTable() in ObjectServer().", getMessageResource().getMessage(
				            "Parameter error in operateThreadTable() in ObjectServer().")));
			}
			printTraceMessage("operateThreadTable", 0, threadType); //$NON-NLS-1$
			return thread_table;
		} else if (oper.compareTo(EXCLUSIVE_SET_OF_COMMAND_TO_THREAD) == 0) {
			Thread th = Thread.currentThread();
			cmd = data;
			if (cmd == null) throw new ObjectServerException(getMessageResource().getFormattedMessage(
			    "Parameter error in operateThreadTable() in ObjectServer().", getMessageResource().getMessage(
			            "Parameter error in operateThreadTable() in ObjectServer().")));

			printLogCallMessage("checkThreadCommand()"); //$NON-NLS-1$
			try {
		    result = checkThreadCommand(thread_table, cmd);
      } catch (Exception io) {
        printExceptionMessage("operateThreadTable", 0, io); //$NON-NLS-1$
        throw io;
      }

			if (result && (isSerializableThread(thread_table, th))) {
				throw new ObjectServerBusyException(getMessageResource().getFormattedMessage(
				    "Busy exception in operateThreadTable() in ObjectServer().", getMessageResource().getMessage(
			            "Busy exception in operateThreadTable() in ObjectServer().")));
			}
			printLogCallMessage("setThreadCommand()"); //$NON-NLS-1$
			try {
		    setThreadCommand(thread_table, th, cmd);
      } catch (Exception io) {
        printExceptionMessage("operateThreadTable", 0, io); //$NON-NLS-1$
        throw io;
      }

			printTraceMessage("operateThreadTable", 0, threadType); //$NON-NLS-1$
			return thread_table;
		} else if (oper.compareTo(READ_THREAD_TABLE) == 0) {
			printLogCallMessage("getThreadTable()"); //$NON-NLS-1$
			entry = getThreadTable(threadType, thread_table);
			printTraceMessage("operateThreadTable", 0, threadType); //$NON-NLS-1$
			return entry;
		} else if (oper.compareTo(RELEASE_THREAD) == 0) {
			releaseThread(threadType, Thread.currentThread(), thread_table);

			entry = getThreadTable(threadType, thread_table);
			printTraceMessage("operateThreadTable", 0, threadType); //$NON-NLS-1$
			return entry;
		} else if (oper.compareTo(TERMINATE_THREAD) == 0) {
			cmd = data;
			if (cmd == null)
				throw new ObjectServerException(getMessageResource().getFormattedMessage(
				    "Parameter error in operateThreadTable() in ObjectServer().", getMessageResource().getMessage(
			            "Parameter error in operateThreadTable() in ObjectServer().")));
			try {
		  	thr = getThread(threadType, cmd, thread_table);
      } catch (Exception io) {
        printExceptionMessage("operateThreadTable", 0, io); //$NON-NLS-1$
        throw io;
      }
		}

		if (oper.compareTo(TERMINATE_THREAD) == 0) {
			entry = thread_table.getEntry(thr);
			printLogCallMessage("terminateThread()", " ", threadType, " ", thr.toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			try {
				terminateThread(threadType, thr, thread_table);
			} catch (Exception io) {
			  printExceptionMessage("operateThreadTable", 0, io); //$NON-NLS-1$
				throw io;
			}
			
			releaseThread(threadType, thr, thread_table);
			printTraceMessage("operateThreadTable", 0, threadType); //$NON-NLS-1$
			return entry;
		} else
			throw new ObjectServerException(getMessageResource().getFormattedMessage(
			    "Parameter error in operateThreadTable() in ObjectServer().", getMessageResource().getMessage(
		            "Parameter error in operateThreadTable() in ObjectServer().")));
	}

	/**************************
	 * isMonitor
	 *
	 * Description: Check the thread whether it is a Monitor type
	 *
	 * Arguments: Thread type
	 *
	 * Return: True if the thread is a monitor type
	 *
	 **************************/
	private boolean isMonitor(String type) {
		if (type.compareTo("Monitor Thread Type") == 0) //$NON-NLS-1$
			return true;
		else
			return false;
	}

	/**************************
	 * isTransient
	 *
	 * Description: Check the thread whether it is a transient type
	 *
	 * Arguments: Thread type
	 *
	 * Return: True if the thread is a transient type
	 *
	 **************************/
	private boolean isTransient(String type) {
		if (type.compareTo("Transient Thread Type") == 0) //$NON-NLS-1$
			return true;
		else
			return false;
	}

	/**************************
	 * isSystem
	 *
	 * Description: Check the thread whether it is a system type
	 *
	 * Arguments: Thread type
	 *
	 * Return: True if the thread is a system type
	 *
	 **************************/
	private boolean isSystem(String type) {
		if (type.compareTo("System Thread Type") == 0) //$NON-NLS-1$
			return true;
		else
			return false;
	}

	/**************************
	 * isMonitorOn
	 *
	 * Description: Check the thread whether it is the Service or Transient type
	 *
	 * Arguments: Thread type
	 *
	 * Return: True if the thread gets a monitor thread
	 *
	 **************************/
	private boolean isMonitorOn(String type) {
		if (type == null)
			return false;
		if ((type.compareTo("Service Thread Type") == 0) || (type.compareTo("Transient Thread Type") == 0)) //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		else
			return false;
	}

	/**************************
	 * isHandlerOn
	 *
	 * Description: Check the thread whether it is the System or Service type
	 *
	 * Arguments: Thread type
	 *
	 * Return: True if the thread gets an exception handler
	 *
	 **************************/
	private boolean isHandlerOn(String type) {
		if (type == null)
			return false;
		if ((type.compareTo("Service Thread Type") == 0) || (type.compareTo("System Thread Type") == 0)) //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		else
			return false;
	}

	/**************************
	 * reserveThread
	 *
	 * Description: Reserve a thread
	 *
	 * Arguments: Thread type, socket, stream, and thread table
	 *
	 * Return: True or false
	 *
	 **************************/
	private boolean reserveThread(String type, Socket sock, RetryObjectInputStream in,
	    ThreadTable thread_table) {
		ObjectFunction thr = null;
		Thread mon = null;

		if (type.compareTo("Register Thread Type") == 0) { //$NON-NLS-1$
			thr = new RegisterServer(this, type);
		} else if (type.compareTo("Transient Thread Type") == 0) { //$NON-NLS-1$
			thr = new TransientServer(this, type);
		} else if (type.compareTo("Service Thread Type") == 0) { //$NON-NLS-1$
			thr = new RequestServer(this, type);
		} else if (type.compareTo("Forward Thread Type") == 0) { //$NON-NLS-1$
			thr = new ForwardServer(this, type);
		} else if (type.compareTo("System Thread Type") == 0) { //$NON-NLS-1$
			thr = new SystemServer(this, type);
		} else {
			thr = new ObjectFunction(this, type);
		}
		(thr).setMyType(type);

		if (isMonitorOn(type)) {
			if (isTransient(type)) {
				mon = new TransientMonitor(this, "Monitor Thread Type"); //$NON-NLS-1$
			} else {
				mon = new MonitorServer(this, "Monitor Thread Type"); //$NON-NLS-1$
			}

			WelmeRioInterruptHandler mon_handler = new WelmeRioInterruptHandler();
			mon_handler.setThreadType("Monitor Thread Type"); //$NON-NLS-1$
			mon_handler.setDebugLogStreamWithMessage(getDebug(), getLogStream(), getMessageResource());
			WelmeRioInterruptHandler handler = new WelmeRioInterruptHandler();
			handler.setThreadType(type);
			handler.setDebugLogStreamWithMessage(getDebug(), getLogStream(), getMessageResource());

			mon.setUncaughtExceptionHandler(mon_handler);
			thr.setUncaughtExceptionHandler(handler);
		} else if (isHandlerOn(type)) {
			WelmeRioInterruptHandler mon_handler = new WelmeRioInterruptHandler();
			mon_handler.setThreadType(type);
			mon_handler.setDebugLogStreamWithMessage(getDebug(), getLogStream(), getMessageResource());
			thr.setUncaughtExceptionHandler(mon_handler);
		}

		try {
			thread_table.add(thr, sock, in, mon);
		} catch (Exception io) {
			printExceptionMessage("releaseThread", 0, io); //$NON-NLS-1$
			return false;
		}

		thr.start();

		if (isMonitorOn(type)) {
			mon.start();
		}
		return true;
	}

	/**************************
	 * releaseThread
	 *
	 * Description: Removes a thread from the thread table
	 *
	 * Arguments: Thread type, thread object, and thread table
	 *
	 * Return: Either true or false
	 *
	 **************************/
	private boolean releaseThread(String type, Thread thr, ThreadTable table) {
		return table.remove(thr);
	}

	/**************************
	 * getThreadType
	 *
	 * Description: Find out and return the thread type
	 *
	 * Arguments: Thread name
	 *
	 * Return: Thread type
	 *
	 **************************/
	private String getThreadType(String name) {
		try {
			if (getThread("Service Thread Type", name, service_table) != null) { //$NON-NLS-1$
				return "Service Thread Type"; //$NON-NLS-1$
			}
			if (getThread("System Thread Type", name, system_table) != null) { //$NON-NLS-1$
				return "System Thread Type"; //$NON-NLS-1$
			}
			if (getThread("Forward Thread Type", name, forward_table) != null) { //$NON-NLS-1$
				return "Forward Thread Type"; //$NON-NLS-1$
			}
			if (getThread("Transient Thread Type", name, transient_table) != null) { //$NON-NLS-1$
				return "Transient Thread Type"; //$NON-NLS-1$
			}
			if (getThread("Register Thread Type", name, register_table) != null) { //$NON-NLS-1$
				return "Register Thread Type"; //$NON-NLS-1$
			}
		} catch (Exception io) {
			printExceptionMessage("getThreadType", 0, io); //$NON-NLS-1$
			return "Unknown Thread Type"; //$NON-NLS-1$
		}
		return "Unknown Thread Type"; //$NON-NLS-1$
	}
}
