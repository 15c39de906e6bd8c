package welmerio;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URI;

/**
  * The <CODE>ObjectServer</CODE> maintains communication to other 
  * <CODE>ObjectServer</CODE>s and allows access to service objects that are
  * stored in a <CODE>RegisterServer</CODE>. 
  * @see ConnectedSocket 
  * @see RetryObjectInputStream
  * @see ParseOptions
 */
public class ObjectServer extends RegisterServer
		implements Serializable {

	/** Table of all the objects this object server is serving */
	private static ObjectTable object_table = new ObjectTable();

	/** File the forward table is written to */
	private static String	forward_file	= null;

	/** Thread running the main method */
	private static Thread	main_thread		= null;

	/** Table of forward services we are providing */
	private URI[]	forward_service_table = new URI[0];

	/** Number of forward services in the forward services table */
	private int		forward_service_count = 0;

	/**
	  * Our table of connections we do not forward service requests to.
	  * This is a table of forward URI requests we refuse to accept.
	  */
	private URITable refuse_forward_table = new URITable();


	/**
	 * We use a ObjectOutputStream object as parameter as the
	 * connections are held open ...
	 */
	private void sendCommandToForward(ObjectOutputStream oos, URI uri)
			throws Exception {

		if ( oos == null || uri == null ) {
			return;
		}

		printExecuteMessage("sendCommandToForward()");
		printVariableMessage(495, 495, 4, "Request command", uri.toString());
		
		try {
			oos.writeObject(uri);
		} catch (Exception e) { 
			/**
			  * IOException
			  */
			printExceptionMessage("sendCommandToForward", 0, e);
			throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.", "IO Exception happends in writeObject in ObjectOutputStream.");
		}

		return;		
	}

	private int getForwardServerHostCount( URI entry ) {

		if ( entry == null )
			return 0;

		String 		host_name = entry.getHost();
		String		host_address;
		InetAddress	iaddr;
		int 		count = 0;
		try {
			iaddr = InetAddress.getByName(host_name);
		} catch ( Exception e ) {
			printExceptionMessage("getForwardServerHostCount", 0, e);
			return 0;
		}

		host_address = iaddr.getHostAddress();
		String	path = entry.getPath();
	
		printExecuteMessage("getForwardServerHostCount()", " ", entry.toString());
		for ( int j=0; j< forward_service_count; j++ ) {
			/* 
			  * A forward entry matches either directly or through the
			  * terminal URI in its query (terminal=...&hop=...).
			  */
	 	 	URI 		forward_entry = (URI)forward_service_table[j];
			InetAddress	inet_addr;
			String		addr;

			String	forward_path = forward_entry.getPath();

			try{
				inet_addr = InetAddress.getByName(forward_entry.getHost());
			} catch ( Exception f ) {
				continue;
			}
			addr = inet_addr.getHostAddress();
			if ( path.compareTo(forward_path) == 0 &&
					host_address.compareTo(addr) == 0 ) {
				count ++;
			} else {
				String 	query_string = forward_entry.getQuery();
				if ( query_string != null ) {
					try {
						String	term = getQueryParameter(query_string, "terminal") ;
						if ( term != null ) {
							URI	entry_term = new URI(term);
							forward_path = entry_term.getPath();
							addr = InetAddress.getByName(
									entry_term.getHost()).getHostAddress();
							if ( path.compareTo(forward_path) == 0 &&
									host_address.compareTo(addr) == 0 )
								count ++;
						}
					} catch ( Exception e ) {
						printExceptionMessage("getForwardServerHostCount", 0, e);
					}
				}
			}
		}

		return count;
	}

	/**
	  * getTunnelEntry
	  * @param request	URI of the requested service
	  * @return		URI value for forwarding
      * This method calls the getURIEntry method
	  *
	 */
	private URI getTunnelEntry ( URI request ) throws Exception {

		String	query_string = request.getQuery();
		String	orig_path = request.getPath();					

		/**
		  * Service object name without the leading slash.
		  */
		String	request_path;
		if ( orig_path.indexOf("/") == 0 ) {
			request_path = orig_path.substring(1);
		} else {
			request_path = orig_path;
		}
		
		if ( query_string == null || query_string.length() == 0 ) {
			/* 
  	  		  * Path is like /SERVICE_OBJECT 
  	  		  * Build an entry and return it. 
  	  		  */
			String	hop_expression = String.valueOf(2);
			String	terminal =
				(new URI(
					"welmerio",
					null, 
					request.getHost(), 
					request.getPort(),
					"/" +  request_path,
					null, 
					null)).toString();
			/* 
	  		  * Build a terminal expression ... 
	  		  */
			return getURIEntry(request_path, "terminal="+terminal+"&"+"hop"+"="+hop_expression);
		} else {
			String		terminal;
			String		hop_expression;
			int			hop_count;
			try {
				terminal = getQueryParameter(query_string, "terminal");
			} catch (Exception e ) {
				printExceptionMessage("doServiceConnection", 0, e);
				throw e;
			}

			try {
				hop_expression = getQueryParameter(query_string, "hop");
			} catch (Exception e ) {
				printExceptionMessage("doServiceConnection", 0, e);
				throw e;
			}

			try {
				hop_count = Integer.valueOf(hop_expression).intValue() + 1;
			} catch (Exception e ) {
				printExceptionMessage("doServiceConnection", 0, e);
				throw getObjectServerException("Number Format Exception happends in valueOf in Integer.", "Number Format Exception happends in valueOf in Integer.");
			}
			return getURIEntry(request_path, "terminal="+terminal+"&"+"hop"+"="+String.valueOf(hop_count));
		}
	}

	/**
	  * getURIEntry
	  * @param object_name	object name of the requested service
	  * @param query_string	query part of URI entry
	  * @return				URI value for forwarding
	  *
	  * Create a forwardable URI that contains the machine we are
	  * on as part of the forwarding information.
	 */
	private URI getURIEntry ( String object_name, String query_string ) {

		InetAddress	local_host;
		/* Build our URI for forwarding it elsewhere. */
		try {
			local_host = InetAddress.getLocalHost();
		} catch ( Exception e ) {
			printExceptionMessage("getURIEntry", 0, e);
			return null;
		}

		String 	host_address = local_host.getHostAddress();
		String	port_str = getPropertyValue("welmerio.request.port");
		int		port;
		URI		return_value;

		if ( port_str == null ) {
			printKeyMessage(503, 503, 4, "request port not found.");
			return null;
		}
		try {
			port = Integer.valueOf(port_str).intValue();
		} catch ( Exception e) {
			printExceptionMessage("getURIEntry", 0, e);
			return null;
		}
		try {
			return_value = new URI(
				"welmerio",
				null,
				host_address,
				port,
				"/" + object_name,
				query_string,
				null
			);
		} catch (Exception e) {
			printExceptionMessage("getURIEntry", 0, e);
			return null;
		}
		printVariableMessage(506, 506, 4, "Forward entry", return_value.toString());

		return return_value;
	}

	/**
	 * Create the service entries for this machine ... 
	 */
	private void castServicesToForwards() throws Exception {
		/* 
		   Start looking at our forwarding URIs and see what we can
		  * forward requests too. 
		   * Build a forward table here ... 
		  */
		String	host_port_str = getPropertyValue("welmerio.request.port");
		if ( host_port_str == null ) {
			printKeyMessage(602, 602, 4, "request port not found.");
			return;
		}
		int 	count = 0;

		InetAddress	local_host = InetAddress.getLocalHost();
		printVariableMessage(164, 164, 8, "Socket Name", local_host.toString());

		String 	host_address = local_host.getHostAddress();
		printVariableMessage(423, 423, 8, "Host Address", host_address);
		int 	host_port;
		try {
			host_port = Integer.valueOf(host_port_str).intValue();
		} catch ( Exception e ) {
			printExceptionMessage("castServicesToForwards", 0, e);
			throw getObjectServerException("Number Format Exception happends in valueOf in Integer.", "Number Format Exception happends in valueOf in Integer.");
		}

		URI		forward_entry = new URI(
				"welmerio",
				null,
				host_address,
				host_port,
				"/",
				null,
				null);
			printVariableMessage(525, 525, 4, "Forward entry", 
					forward_entry.toString());

		/** 
		   * This is our forward table to write out to all of the
		   * forward machines. Fill it in here. 
		  */
		URI[] forward = new URI[object_table.getCount() + forward_service_count + 1];
		int j = 0;
		/** 
		   * forward[j++] should be a machine name with root path 
		  */
		forward[j++] = forward_entry;

		for ( int i = 0; i < object_table.getCount();  i++ ) {
			String	object_name = object_table.get(i);
			forward[j] = new URI(
					"welmerio",
					null,
					host_address,
					host_port,
					"/" + object_name,
					null,
					null);
			printVariableMessage(526, 526, 8, "Forward services", 
					forward[j].toString());
			j++;
		}

		for ( int i=0; i< forward_service_count; i++ ) {
			try {
				forward[j] = getTunnelEntry(forward_service_table[i]);
				j++;

			} catch (Exception e ) {
				printExceptionMessage("castServicesToForwards", 0, e);
			}

		}
		/*
		  * Call castEntryToForwards method, the call will establish
		  * connections to other object servers and send the request.
		  */
		castEntryToForwards(forward);

	}

	/*
	  * castServiceToForwards, send a single service entry to
	  * remote object servers.
	  * @param entry	URI value for the service entry
	  * @exception Exception
	  * This method calls the castEntryToForwards method
	  */
	private void castServiceToForwards(URI entry) throws Exception {
		URI[]	entries = new URI[1];
		entries[0] = entry;
		castEntryToForwards(entries);
	}

	/*
	  * castEntryToForwards, called by castServicesToForwards
	  * and castServiceToForwards
	  * @param entries	URI values for the service entries
	  * @exception Exception
	  * This method calls the readForwardClientEntry method
	  */
	private void castEntryToForwards(URI[] entries) throws Exception{
		printKeyMessage(522, 522, 2, LogMessage.SERVER_LOG_CAST_SERVICE);

		if ( entries == null ) {
			ObjectServerException e = new ObjectServerException(getUserOutputMessage(170,170, "URI parameter is null in ObjectServer()."));
			printVariableMessage(70, 70, 4, "Exception", e.toString());
			throw e;
		}
		int 	forward_client_count = readForwardClientCount();

		if ( forward_client_count == -1 ) {
			printKeyMessage(527, 527, 4, "Forward empty ForwardClientTable");
			return;
		}

		for ( int i=0; i<forward_client_count; i++ ) {
			URI 	client_address = readForwardClientEntry(i);

			printVariableMessage(528, 528, 4, "Forward entry", client_address.toString());

			String	host = client_address.getHost();
			int		port = client_address.getPort();

			ConnectedSocket	client = new ConnectedSocket();
			/* Set debug stream */
			if ( getDebug() > 0 ) {
				printLogCallMessage("setDebugLogStream()");
				client.setDebugLogStream(getDebug(), getLogStream());
			}
			/* Set message resource */
			ConnectedSocket.setMessageResource(getMessageResource());

			printVariableMessage(167, 167, 8, "Host Address", host);
			printVariableMessage(166, 166, 8, "Port Number", String.valueOf(port));
			try {
				client.connect(host, port);
			} catch (Exception e) {
				printExceptionMessage("castServicesToForwards",0, e);
				throw getObjectServerException("IO Exception happends in connect in Socket.", "IO Exception happends in connect in Socket.");
			}

			ObjectOutputStream	oos;
			/* Write out object to the service before reading from object */
			try {
				oos = client.getOutputStream();
			} catch (Exception e ) {
				printExceptionMessage("castServicesToForwards", 0, e);
				throw getObjectServerException("IO Exception happends in getOutputStream in Socket.", "IO Exception happends in getOutputStream in Socket.");
			}	
			printVariableMessage(137, 137, 8, "Open forward connection", 
					client.toString());
			try {
				oos.writeObject("welmerio.command.forward");
			} catch ( Exception e ) {
				printExceptionMessage("castServicesToForwards",  0, e);
				/**
				  * Close client Socket before continuing the loop
				  */
				try {
					client.close();
				} catch (IOException v) {
					printExceptionMessage("castServicesToForwards", 0, v);
				}
				printVariableMessage(138, 138, 8, "Close forward connection", 
						client.toString());
				continue;
			}

			try {
				sendForwardTable(oos, entries);
			} catch (Exception e) {
				/**
				  * Write out socket close message
				  * Close client Socket before continuing the loop
				  */
				printExceptionMessage("castServicesToForwards", 0, e);
				try {
					client.close();					
				} catch (IOException v) {
					printExceptionMessage("castServicesToForwards", 0, v);
				}
				printVariableMessage(294, 294, 4, "Close forward connection", 
						client.toString());
				continue;	/* Continue the loop */
			}
			if ( client.isConnected() ) {
				try {
					client.shutdownOutput();
				} catch (Exception e) {
					printExceptionMessage("castServicesToForwards",0,e);
				}
			}
			Object return_value;

			try {
				return_value = client.getInputStream().retryReadObject();
			} catch ( Exception e ) {
				printExceptionMessage("castServicesToForwards",0,e);
				continue;
			}

			if ( return_value != null && return_value instanceof EOSObject) {
				EOSObject	eos_object = (EOSObject)return_value;
				printVariableMessage(126, 126, 8, "Object Name", eos_object.toString());
			}

			if ( client.isConnected() ) {
				try {
					client.shutdownInput();
				} catch (Exception e) {
					printExceptionMessage("castServicesToForwards",0,e);
				}
			}

			printVariableMessage(341, 341, 8, "Close forward connection", 
					client.toString());
		}
	}

	/**
	  * getServicesFromForwards
	  */
	private void getServicesFromForwards() throws Exception {
		printKeyMessage(542, 542, 2, LogMessage.SERVER_LOG_GET_SERVICES_FROM_FORWARD);

		String	port_server_str = getPropertyValue("welmerio.request.port");
		if ( port_server_str == null ) {
			printKeyMessage(603, 603, 4, "request port not found.");
			return;
		}
		int		port_server;
		int 	forward_server_count = 0;

		String local_host_str = InetAddress.getLocalHost().getHostAddress();

		try {
			port_server = Integer.valueOf(port_server_str).intValue();
		} catch ( Exception e ) {
			printExceptionMessage("getServicesFromForwards", 0, e);
			throw getObjectServerException("Number Format Exception happends in valueOf in Integer.", "Number Format Exception happends in valueOf in Integer.");
		}
		
		/** 
		  * Request asking each forward server for its list of services.
		  */

		String list_query_string = makeQueryParameter("command", "list");
		URI server_entry = new URI("welmerio", null, local_host_str, port_server, "/",
				list_query_string, null);
		printVariableMessage(544, 544, 
				4, "Forward entry", server_entry.toString());
		forward_server_count = readForwardServerCount();

		if ( forward_server_count == -1 ) {
			printKeyMessage(545, 545, 4, "Forward empty ForwardServerTable");
			return;
		} else {
			printVariableMessage(546, 546, 
					4, "Forward server count", 
					String.valueOf(forward_server_count));
		}

		for ( int i=0; i<forward_server_count; i++ ) {

			URI	forward_server = readForwardServerEntry(i);
			printVariableMessage(547, 547, 
					8, "Forward Configured forwards entry", forward_server.toString());

			String	forward_host_str = forward_server.getHost();
			int		forward_port = forward_server.getPort();

			ConnectedSocket	client = new ConnectedSocket();
			/* Set debug stream */
			 if ( getDebug() > 0 )
				 client.setDebugLogStream(getDebug(), getLogStream());

			/* Set message resource */
			ConnectedSocket.setMessageResource(getMessageResource());

			ObjectOutputStream	oos;

			/* Write out object to the service before reading from object */
			try {
				client.connect(forward_host_str, forward_port);
				oos = client.getOutputStream();
			} catch (Exception e ) {
				printExceptionMessage("getServicesFromForwards",0, e);
				continue;
			}	

			printVariableMessage(142, 142, 8, "Open forward connection", 
					client.toString());

			try {
				oos.writeObject("welmerio.command.forward");
			} catch ( Exception e ) {
				/**
				  * Close client Socket 
				  */
				printExceptionMessage("getServicesFromForwards", 0, e);
				try {
					client.close();
				} catch (IOException v) {
					printExceptionMessage("getServicesFromForwards", 0, v);
				}
				printVariableMessage(44, 44, 
						8, "Close forward connection", 
						client.toString());
				continue;
			}
			try {
				sendCommandToForward(oos, server_entry);
			} catch (Exception e) {
				/**
				  * Close client Socket 
				  */
				 printExceptionMessage("getServicesFromForwards", 0, e);
				 try {
					client.close();					
				 } catch (IOException v) {
					printExceptionMessage("getServicesFromForwards", 0, v);
				 }
				 printVariableMessage(246, 246, 
						8, "Close forward connection", 
						client.toString());
				 continue;
			}

			RetryObjectInputStream ois;

			try {
				ois = client.getInputStream();
			} catch ( Exception e ) {
				 printExceptionMessage("getServicesFromForwards", 0, e);
				continue;
			}

			try {
				ois.setRetryCount(getRetryCount());
				if ( getDebug() > 0 && getLogStream() != null )
					ois.setDebugLogStream(getDebug(), getLogStream());
			} catch ( Exception e ) {
				printExceptionMessage("getServicesFromForwards", 0, e);
				try {
					client.close();
				} catch (IOException v) {
					printExceptionMessage("getServicesFromForwards", 0, v);
				}
				printVariableMessage(46, 46, 
						8, "Close forward connection", 
						client.toString());
				continue;
			}

			Integer	ninteger;
			int count_service_entries;
			/* Now read in the service entries returned from forward */		
			try {
				Object obj = ois.retryReadObject();
				if ( obj != null && obj instanceof Integer ) {
					printVariableMessage(114, 114, 
									8, "Object Name", obj.toString());
				} 
				ninteger = (Integer)obj;
				count_service_entries = 0;
			} catch ( Exception e ) {
				printExceptionMessage("getServicesFromForwards", 0, e);
				if ( e != null && e instanceof ClassCastException ) {
					Object	eobj;
					eobj = ois.retryReadObject();
					if ( eobj != null && eobj instanceof Integer ) {
						printVariableMessage(159, 159, 
								8, "Object Name", eobj.toString());
					}
				}				
				try {
					client.close();
				} catch (IOException v) {
					printExceptionMessage("getServicesFromForwards", 0, v);
				}
				printVariableMessage(147, 147, 
					8, "Close forward connection", 
					client.toString());
				continue;
			}

			for ( ;count_service_entries < ninteger.intValue();
					count_service_entries++ ) {
				printKeyMessage(564, 564, 8, "Read Object");

				URI			entry;
				try {
					Object obj = ois.retryReadObject();
					if (obj != null && !(obj instanceof URI) ) {
						printVariableMessage(123, 123, 
							8, "Object Name", obj.toString());
						continue;
					}
					entry = (URI)obj;
				} catch ( Exception e ) {
					if ( e != null && !(e instanceof EOFException ) )
						printExceptionMessage("getServicesFromForwards", 0, e);
					if ( e != null && e instanceof ClassCastException ) {
						Object	eobj;
						eobj = ois.retryReadObject();
						if ( eobj != null && eobj instanceof URI ) {
							printVariableMessage(160, 160, 8, "Object Name", eobj.toString());
						}
					}
					break;
				}
				printTraceMessage("getServicesFromForwards", 0, "Forward setForwardServiceEntry()", " ", entry.toString());
				try {
					setForwardServiceEntry(entry);
				} catch ( Exception e ) {
					/* Entries that cannot be set are skipped */
				}
			}

			try {
				client.close();
			} catch (IOException v) {
				printExceptionMessage("getServicesFromForwards", 0, v);
			}
			printVariableMessage(169, 169, 
					8, "Close forward connection", 
					client.toString());
		}
		/* 
		  * If we have forwarded, this is the opportunity to write 
		  * out the forwarding file. We only write if we have 
		  * forwarded some services.
		  */
		if ( forward_service_count > 0 ) {
			printVariableMessage(56, 56, 8, " ", forward_file);
			File	file = new File(forward_file);
			if ( file.exists() ) {
				printVariableMessage(488, 488, 4, " ", forward_file);
				file.delete();
			}
			FileOutputStream	fos;
			try {
				fos = new FileOutputStream(file);
			} catch (Exception e) {	
				printExceptionMessage("getServicesFromForwards", 0, e);
				getObjectServerException("IO Exception happends in <init> in FileInputStream.", "IO Exception happends in <init> in FileInputStream.");
				return;
			}
			ObjectOutputStream	oos;
			try {
				oos = new ObjectOutputStream(fos);
			} catch (Exception e) {
				printExceptionMessage("getServicesFromForwards", 0, e);
				return;
			}

			printVariableMessage(272, 272, 8, "Forward write forward file", forward_file);
			try {
				writeForwardTable(oos);
			} catch (Exception e) {
				printExceptionMessage("getServicesFromForwards", 0, e);
				return;
			} finally {
				try {
					oos.close();
				} catch (IOException v) {
					printExceptionMessage("getServicesFromForwards", 0, v);
				}
			}
		}

	}

	/**
	  * Get forward services and send forward services. The 
	  * forward table are to be sent to the next step on the
	  * request list.
	 */
	private void setupForward() throws Exception {
		printLogCallMessage(getOutputMessage(69, "getServicesFromForwards()"));
		try {
			getServicesFromForwards();
		} catch (Exception e ) {
			printExceptionMessage("setupForward",0,e);
		}
		printLogCallMessage(getOutputMessage(86, "castServiceToForwards()"));
		try {
			castServicesToForwards();
		} catch (Exception e ) {
			printExceptionMessage("setupForward",0,e); 
		}
	}

	
	/**
	  * doForwardConnection shall take the retryInputStream
	  * return from the Socket.  The forward connection shall
	  * be group into service.
	  * @param socket	socket that we are listening to
	  * @param rois		retryInputStream input stream from socket
	  */
	private void doForwardConnection(
			Socket socket, 
			RetryObjectInputStream rois) throws Exception {


		if ( socket == null ) {
			throw new ObjectServerException(getUserOutputMessage(276, 276, "Socket is null in doForwardConnection() in ObjectServer()."));
		}

		printKeyMessage(77, 77, 2, LogMessage.SERVER_LOG_ACCEPT_FORWARD);

		if ( !socket.isConnected() ) {
			printKeyMessage(277, 277, 4, "Forward connection fail");
			return;
		}
		ObjectOutputStream	oos;
		try {
			oos = getObjectOutputStream(socket);
		} catch (Exception e) {
			printExceptionMessage("doForwardConnection", 0, e);
			throw e;
		}

		String	address = socket.getInetAddress().getHostAddress();
		String	port		= String.valueOf(socket.getPort());

		printTraceMessage("doForwardConnection", 0, "Forward host address of request", " ", address," ",port);

		/* Report the size of the refuse table */
		printVariableMessage(458, 458, 8, 
				"Forward refuse table count", 
				String.valueOf(refuse_forward_table.countEntries()));

		printVariableMessage(115, 115, 8, "Socket Name", socket.toString());
		printVariableMessage(377, 377, 4, "OutputStream value", oos.toString());


		Object return_object;
		try {
			return_object = readForwardRequestsFromSocket(rois, oos, address);
		} catch (Exception e) {
			printExceptionMessage("doForwardConnection", 0, e);
			throw e;
		}

		/* Send the result back to the requester */
		if ( return_object != null ) {
			printVariableMessage(594, 594, 8, "Return Value", return_object.toString());
			try {
				oos.writeObject(return_object);
			} catch ( Exception e ) {
				printExceptionMessage("doForwardConnection", 0, e);
				throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.", "IO Exception happends in writeObject in ObjectOutputStream.");
			}
		}
	}


	/*========================= 
	  * Main method 
	  ========================= */


	/**
	  * Main method of ObjectServer
	  */
	public static void main(String[] svc_args) {
		ObjectServer oserver = new ObjectServer();
		ParseOptions	options = null;
	
		try {
			options = ParseOptions.valueOf(
					svc_args, "vh", null, null, oserver.getMessageResource(),
					oserver.getDebug(), oserver.getLogStream());
		} catch (Exception vp) {
			printUsage();
			return;
		}

		if ( options.checkOption("-v") ) {
			printVersion();
			return;
		}

		if ( options.checkOption("-h") ) {
			printUsage();
			return;
		}

		main_thread = oserver;
		main_thread.run();
	}

}
