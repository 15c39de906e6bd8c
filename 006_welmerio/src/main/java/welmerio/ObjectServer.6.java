package welmerio;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.URI;

public class ObjectServer extends RegisterServer implements Serializable {
    private static int tunnel_value = 0;
    private URI[] forward_service_table = new URI[0];
    private int forward_service_count = 0;
    private static int FORWARD_UNIT_SIZE = 50;

    private void setForwardServiceEntry(URI uri)
	throws Exception {

	printExecuteMessage(getOutputMessage(78, "setForwardServiceEntry()"));
	
	if (uri == null) {
	    printVariableMessage(225, 225, 4, "Forward set service entry",  "Null");
	    throw getObjectServerException("Parameter error in ObjectServer().", "Parameter error in ObjectServer().");
	}
	
	int ic = 0;
	for (; ic < forward_service_count; ic++) {
	    if (uri.compareTo(forward_service_table[ic]) == 0) {
		printDebugMessage(4, getFormattedOutputMessage(226, "MATCH ENTRY", getOutputMessage(226, "MATCH ENTRY"), " ", String.valueOf(forward_service_count), " ",
												       String.valueOf(ic), " ", String.valueOf(forward_service_table.length), " ", uri.toString()));
		break;
	    }
	}
	
	if (ic < forward_service_count) {
	    printKeyMessage(227, 227, 4, "Return");
	    return;
	}
	
	String query = uri .getQuery();
	if (query != null) {
	    printDebugMessage(4, getFormattedOutputMessage(228, "Forward set service entry", getOutputMessage(228, "Forward set service entry"), " ", "Query String", " ", query));
	    
	    String terminal = null;
	    try {
		terminal = getQueryParameter(query, "terminal");
	    }
	    catch (Exception e) {
		printExceptionMessage("setForwardServiceEntry", 0, e);
		throw e;
	    }
	    if (terminal != null) {
		printDebugMessage(4, getFormattedOutputMessage(230, "Forward set service entry", getOutputMessage(230, "Forward set service entry"), " ", "terminal", " ", terminal));
		URI url = null;
		String host = null;
		String ip = null;
		int port = 0;
		String sPort = null;
		try {
		    url = new URI(terminal);
		    host = url.getHost();
		    ip = InetAddress.getByName(host).getHostAddress();
		    port = url.getPort();
		    if (port == -1) {
			printDebugMessage(4, getFormattedOutputMessage(231, "Forward setForwardServiceEntry()", getOutputMessage(231, "Forward setForwardServiceEntry()"), " ", "Forward illegal URI", " ", terminal));
			return;
		    }
		    sPort = String.valueOf(port);
		    printDebugMessage(8, getFormattedOutputMessage(232, "Forward setForwardServiceEntry()", getOutputMessage(232, "Forward setForwardServiceEntry()"), " ", url.toString(), " ",
											       host, " ", ip, " ", sPort));
		}
		catch (Exception e) {
		    printExceptionMessage("setForwardServiceEntry", 0, e);
		    throw e;
		}
		
		try {
		    String localPort = getPropertyValue("welmerio.request.port");
		    String localIP = InetAddress.getLocalHost().getHostAddress();
		    printDebugMessage(8, getFormattedOutputMessage(234, "Forward setForwardServiceEntry()", getOutputMessage(234, "Forward setForwardServiceEntry()"), " ",localIP, " ", localPort));
		    if (localPort != null) {
			if ((localIP.compareTo(ip) == 0) && (localPort.compareTo(sPort) == 0)) {
			    printVariableMessage(235, 235, 4, "Forward setForwardServiceEntry()", "Forward service is own service");
			    return;
			}
		    }
		}
		catch (Exception e) {
		    printExceptionMessage("setForwardServiceEntry", 0, e);
		    throw e;
		}
		
		String hop = null;
		try {
		    hop = getQueryParameter(query, "hop");
		}
		catch (Exception e) {
		    printExceptionMessage("setForwardServiceEntry", 0, e);
		    throw e;
		}
		if (hop == null) {
		    printDebugMessage(8, getFormattedOutputMessage(238, "Forward set service entry", getOutputMessage(238, "Forward set service entry"), " ", "Forward tunnel count", " ", String.valueOf(tunnel_value)));
		}
		else {
		    printDebugMessage(8, getFormattedOutputMessage(239, "Forward set service entry", getOutputMessage(239, "Forward set service entry"), " ", "Forward hop count", " ", hop, " ", "Forward tunnel count", " ", String.valueOf(tunnel_value)));
		}
		if (hop != null) {
		    if (tunnel_value < Integer.valueOf(hop).intValue()) {
			printDebugMessage(8, getFormattedOutputMessage(240, "Forward set service entry", getOutputMessage(240, "Forward set service entry"), " ", "Forward hop count", " ", hop));
			return;
		    }
		}
		
		int count = getForwardServerHostCount(url);
		if (count > tunnel_value) {
		    printTraceMessage("setForwardServiceEntry", 0, "Forward path count", " ", String.valueOf(count));
		    return;
		}
	    }
	}
	
	printDebugMessage(4, getFormattedOutputMessage(242, "Forward set service entry", getOutputMessage(242, "Forward set service entry"), " ", "Count", " ", String.valueOf(forward_service_count)));
	if (forward_service_count >= forward_service_table.length) {
	    URI table[] = new URI[forward_service_count + FORWARD_UNIT_SIZE];
	    for (int i = 0; i < forward_service_table.length; i++) {
		table[i] = forward_service_table[i];
	    }
	    forward_service_table = table;
	}
	
	forward_service_table[forward_service_count] = uri;
	forward_service_count++;
    }

    private boolean isCommandForwardService(URI uri) {
	String query = uri.getQuery();
	if (query == null)
	    return false;

	return true;
    }

    private String makeQueryParameter(String argument, String parameter) {
	return new String(argument + "=" + parameter);
    }
    
    private boolean checkCommandForwardService(URI uri) {

	printExecuteMessage(getOutputMessage(616, "checkCommandForwardService()"));

	if (uri == null) {
	    printVariableMessage(244, 244, 4, "Forward command request", "Null");
	}
	String query = uri.getQuery();
	if (query == null)
	    return false;
	String command = null;

	try {
	    command = getQueryParameter(query, "command");
	}
	catch(Exception e) {
	    printExceptionMessage("checkCommandForwardService", 0, e);
	    return false;
	}
	    
	if (command == null)
	    return false;

	printVariableMessage(245, 245, 4, "Command", command);
	
	if (command.toLowerCase().compareTo("execute") == 0) {
	    return true;
	}

	return false;
    }
    
    private Object doCommandForwardService(URI url, RetryObjectInputStream inp, ObjectOutputStream outp) 
	throws Exception {

	printExecuteMessage(getOutputMessage(618, "doCommandForwardService()"));

	if (url == null) {
	    printVariableMessage(247, 247, 4, "Service Name", "Null");
	    throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(733, "Illegal forward service in ObjectServer().", getOutputMessage(733, "Illegal forward service in ObjectServer().")));
	}

	printVariableMessage(248, 248, 4, "Service Name", url.toString());
	
	String query = url.getQuery();
	if (query == null) {
	    throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(734, "Illegal forward service in ObjectServer().", getOutputMessage(734, "Illegal forward service in ObjectServer().")));
	}

	String command = null;
	try {
	    command = getQueryParameter(query, "command");
	}
	catch(Exception e) {
	    printExceptionMessage("doCommandForwardService", 0, e);
	    throw e;
	}
	if (command == null) {
	    return new ObjectServerServiceUnavailableException(getFormattedOutputMessage(735, "Illegal forward service in ObjectServer().", getOutputMessage(735, "Illegal forward service in ObjectServer().")));
	}

	printVariableMessage(250, 250, 4, "Command", command);

	if (command.toLowerCase().compareTo("delete") == 0) {
	    String name = url.toString();
	    int i = name.indexOf("?");
	    if (i >= 0) {
		String target = name.substring(0, i);
		URI uri = null;
		try {
		    uri = new URI(target);
		}
		catch(Exception e) {
		    printExceptionMessage("doCommandForwardService", 0, e);
		    throw getObjectServerException("Exception happends in <init> in URI.", "Exception happends in <init> in URI.");
		}
		for(int iu = 0; iu < forward_service_count; iu++) {
		    if (forward_service_table[iu].compareTo(uri) == 0) {
			for(int ii = iu; ii < (forward_service_count - 1); ii++) {
			    forward_service_table[ii] = forward_service_table[ii+1];
			}
			forward_service_count--;
			return null;
		    }
		}
	    }
	    throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(736, "Illegal forward service in ObjectServer().", getOutputMessage(736, "Illegal forward service in ObjectServer().")));
	}
	else if (command.toLowerCase().compareTo("list") == 0) {
	    boolean ret = false;
	    ObjectTable table = null;
	    try {
		table = operateObjectTable(ObjectTable.READ_OBJECT_TABLE, null, null);
		ret = true;
	    }
	    catch(Exception e) {
		printExceptionMessage("doCommandForwardService", 0, e);
		throw e;
	    }
	    
	    int count = table.getCount();
	    URI table_table[] = null;
	    int jj = 0;
	    if (tunnel_value <= 0) {
		table_table = new URI[count];
		for(int ii = 0; ii < count; ii++) {
		    String jname = null;
		    try {
			jname = table.get(ii);
		    }
		    catch(Exception e) {
			URI a_table[] = new URI[table_table.length - 1];
			for(int j = 0; j < jj; j++) {
			    a_table[j] = table_table[j];
			}
			table_table = a_table;
			continue;
		    }
		    table_table[jj] = getURIEntry(jname, null);
		    jj++;
		}
	    }
	    else {
		table_table = new URI[count + forward_service_count];
		for(int ii = 0; ii < count; ii++) {
		    String jname = null;
		    try {
			jname = table.get(ii);
		    }
		    catch(Exception e) {
			URI a_table[] = new URI[table_table.length - 1];
			for(int j = 0; j < jj; j++) {
			    a_table[j] = table_table[j];
			}
			table_table = a_table;
			continue;
		    }
		    table_table[jj] = getURIEntry(jname, null);
		    jj++;
		}
		for(int ii = 0; ii < forward_service_count; ii++) {
		    try {
			table_table[jj] = getTunnelEntry(forward_service_table[ii]);
			jj++;
		    }
		    catch(Exception e) {
			printExceptionMessage("doCommandForwardService", 0, e);
		    }
		}
	    }
	    
	    Integer iCount = table_table.length;
	    printVariableMessage(258, 258, 4, "Forward service entry number", iCount.toString());
	    
	    try {
		outp.writeObject(iCount);
	    }
	    catch (Exception e) {
		printExceptionMessage("doCommandForwardService", 0, e);
		throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.", "IO Exception happends in writeObject in ObjectOutputStream.");
	    }

	    for(int ii = 0; ii < jj; ii++) {
		try {
		    outp.writeObject(table_table[ii]);
		}
		catch (Exception e) {
		    printExceptionMessage("doCommandForwardService", 0, e);
		    throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.", "IO Exception happends in writeObject in ObjectOutputStream.");
		}
	    }

	    return null;
	}
	else if (command.toLowerCase().compareTo("get") == 0) {
	    String service_name = null;
	    try {
		service_name = getQueryParameter(query, "service");
	    }
	    catch (Exception e) {
		printExceptionMessage("doCommandForwardService", 0, e);
		throw e;
	    }
	    if (service_name == null) {
		throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(737, "Illegal forward service in ObjectServer().", getOutputMessage(737, "Illegal forward service in ObjectServer().")));
	    }
	    
	    boolean ret = false;
	    try {
		operateObjectTable(ObjectTable.SEARCH_OBJECT_TABLE, service_name, null);
		ret = true;
	    }
	    catch(Exception e) {
		printExceptionMessage("doCommandForwardService", 0, e);
		throw e;
	    }
	    if (ret == true) {
		String filename = convertEntryToFilepath(service_name);
		printDebugMessage(8, getFormattedOutputMessage(262, "doCommandForwardService()", getOutputMessage(262, "doCommandForwardService()"), " ", "get", " ", "File Name", " ", filename));
		File file = new File(filename);
		if (file.exists()) {
		    long length = file.length();
		    if (length != 0) {
			byte[] barray = new byte[(int)length];
			int loop = (int)length;
			int count = 0;
			FileInputStream fin = null;
			try {
			    fin = new FileInputStream(file);
			}
			catch(Exception e){
			    printExceptionMessage("doCommandForwardService", 0, e);
			    throw getObjectServerException("IO Exception happends in <init> in FileInputStream.", "IO Exception happends in <init> in FileInputStream.");
			}
			int read = 0;
			while (true) {
			    read = 0;
			    try {
				read = fin.read(barray, count, loop);
			    }
			    catch(Exception e) {
				printExceptionMessage("doCommandForwardService", 0, e);
				if (e instanceof EOFException) {
				    break;
				}
				return e;
			    }
			    if (read == -1)
				break;
			    count += read;
			    loop -= read;
			    if (loop <= 0) {
				return barray;
			    }
			}
			throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(373, "Illegal forward service in ObjectServer().", getOutputMessage(373, "Illegal forward service in ObjectServer().")));
		    }
		}
		throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(738, "Illegal forward service in ObjectServer().", getOutputMessage(738, "Illegal forward service in ObjectServer().")));
	    }
	    throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(205, "Illegal forward service in ObjectServer().", getOutputMessage(205, "Illegal forward service in ObjectServer().")));
	}
	else {
	    printDebugMessage(4, getFormattedOutputMessage(265, "Forward services", getOutputMessage(265, "Forward services"), " ", command, " ", "service"));
	    if (command.toLowerCase().compareTo("service") == 0) {
		printDebugMessage(4, getFormattedOutputMessage(266, "Forward services", getOutputMessage(266, "Forward services"), " ", "Forward forward doCommand service in", " ", url.toString(), " ", url.getPath()));
		if (getSystemForbidden() == true) {
		    throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(155, "Forbidden forward service in ObjectServer().", getOutputMessage(155, "Forbidden forward service in ObjectServer().")));
		}
		String service_name = null;
		try {
		    service_name = getForwardService(url);
		}
		catch(Exception e) {
		    printExceptionMessage("doCommandForwardService", 0, e);
		    throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(204, "Illegal forward service in ObjectServer().", getOutputMessage(204, "Illegal forward service in ObjectServer().")));
		}
		printDebugMessage(4, getFormattedOutputMessage(267, "Forward services", getOutputMessage(267, "Forward services"), " ", service_name));
		String fileName = null;
		try {
		    fileName = getQueryParameter(query, "file");
		}
		catch(Exception e) {
		    printExceptionMessage("doCommandForwardService", 0, e);
		}
		if (service_name != null) {
		    boolean ret = false;
		    try {
			operateObjectTable(ObjectTable.SEARCH_OBJECT_TABLE, service_name, null);
			ret = true;
		    }
		    catch(Exception e) {
			printExceptionMessage("doCommandForwardService", 0, e);
			throw e;
		    }
		    if (ret == true) {
			String name = convertEntryToFilepath(service_name);
			printVariableMessage(269, 269, 8, "Jar Name", name);
			JarArchiveObject jobj = null;
			try {
			    jobj = JarArchiveObjectFactory.createJarArchiveObject(name, getMessageResource(), getDebug(), getLogStream());
			}
			catch (Exception e) {
			    printExceptionMessage("doCommandForwardService", 0, e);
			    throw e;
			}
			if (fileName == null) {
			    printVariableMessage(271, 271, 4, "Forward services", "Forward read a jar archive file");
			    try {
				jobj.readJarArchiveFile(outp);
			    }
			    catch(Exception e) {
				printExceptionMessage("doCommandForwardService", 0, e);
				throw e;
			    }
			}
			else {
			    printVariableMessage(273, 273, 4, "Forward services", "Forward read contents of file in a jar archive file");
			    try {
				jobj.getFileContents(fileName, outp);
			    }
			    catch(Exception e) {
				printExceptionMessage("doCommandForwardService", 0, e);
				throw e;
			    }
			}
			return null;
		    }
		}
		else {
		    throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(442, "Illegal forward service in ObjectServer().", getOutputMessage(442, "Illegal forward service in ObjectServer().")));
		}
		// Try forward table ...
		Throwable fexception = null;
		for(int ii = 0; ii < forward_service_count; ii++) {
		    URI uri = forward_service_table[ii];
		    String service = null;
		    try {
			service = getForwardService(uri);
			printDebugMessage(4, getFormattedOutputMessage(275, "Forward services", getOutputMessage(275, "Forward services"), " ", service, " ", service_name));
		    }
		    catch (Exception e) {
			printExceptionMessage("doCommandForwardService", 0, e);
			throw e;
		    }
		    if (service.compareTo(service_name) != 0) {
			continue;
		    }
		    URI url2 = null;
		    try {
			url2 = new URI("welmerio://" + uri.getHost() + ":" + String.valueOf(uri.getPort()) + url.getPath() + "?" + url.getQuery());
		    }
		    catch (Exception e) {
			printExceptionMessage("doCommandForwardService", 0, e);
			throw e;
		    }
		    
		    printLogCallMessage(getOutputMessage(620, "transferService()")," ",
					getFormattedOutputMessage(621, "Command", getOutputMessage(621, "Command"), " ", command));
		    try {
			return transferService(url2, command, null, outp);
		    }
		    catch(Exception e) {
			printExceptionMessage("doCommandForwardService", 0, e);
			if (fexception == null) {
			    fexception = e;
			}
		    }
		}
		if (fexception != null) {
		    throw (Exception)fexception;
		}
	    }
	    else {
		printEndMessage(4, "doCommandForwardService()");
		throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(202, "Illegal forward service in ObjectServer().", getOutputMessage(202, "Illegal forward service in ObjectServer().")));
	    }
	}

	throw new ObjectServerServiceUnavailableException(getFormattedOutputMessage(203, "Illegal forward service in ObjectServer().", getOutputMessage(203, "Illegal forward service in ObjectServer().")));
    }
    
    private void writeForwardStringTable(ObjectOutputStream outp)
	throws Exception {
	printVariableMessage(281, 281, 4, "Forward write string entry", String.valueOf(forward_service_table.length));
	Integer iCount = new Integer(forward_service_table.length);
	printVariableMessage(283, 283, 8, "Forward write string entry", iCount.toString());
	
	try {
	    outp.writeObject(iCount);
	}
	catch (Exception e) {
	    printExceptionMessage("writeForwardStringTable", 0, e);
	    throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.", "IO Exception happends in writeObject in ObjectOutputStream.");
	}

	iCount = new Integer(forward_service_count);
	printVariableMessage(385, 385, 8, "Forward write string entry", iCount.toString());
	
	try {
	    outp.writeObject(iCount);
	}
	catch (Exception e) {
	    printExceptionMessage("writeForwardStringTable", 0, e);
	    throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.", "IO Exception happends in writeObject in ObjectOutputStream.");
	}

	for (int ic = 0; ic < forward_service_count; ic++) {
	    String service = forward_service_table[ic].toString();
	    int i = service.indexOf("?");
	    if (i >= 0) {
		service = service.substring(0, i);
		printVariableMessage(187, 187, 8, "Forward write string entry", service);
	    }
	    try {
		outp.writeObject(service);
	    }
	    catch (Exception e) {
		printExceptionMessage("writeForwardStringTable", 0, e);
		throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.", "IO Exception happends in writeObject in ObjectOutputStream.");
	    }
	}
    }

    private void sendForwardTable(ObjectOutputStream out, URI[] table)
	throws Exception {
	printExecuteMessage(getOutputMessage(624, "sendForwardTable()"), getFormattedOutputMessage(626, "Table Size", getOutputMessage(626, "Table Size"), " ", String.valueOf(table.length)));
	writeForwardURITable(out, table, table.length);
    }
    
    private void writeForwardTable(ObjectOutputStream out)
	throws Exception {
	writeForwardURITable(out, forward_service_table, forward_service_count);
    }

    private void writeForwardURITable(ObjectOutputStream out, URI[] table, int table_count)
    throws Exception {
	printExecuteMessage(getOutputMessage(627, "writeForwardURITable()"));
	printVariableMessage(111, 111, 4, "Count", String.valueOf(table_count));
	for(int ic = 0; ic < table_count; ic++) {
	    URI service = table[ic];
	    printVariableMessage(291, 291, 4, "Service Name", service.toString());
	    try {
		out.writeObject(service);
	    }
	    catch (Exception e) {
		printExceptionMessage("writeForwardURITable", 0, e);
	    }
	}
    }
}
