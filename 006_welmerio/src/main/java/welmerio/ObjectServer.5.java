package welmerio;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URI;
import java.util.StringTokenizer;

public class ObjectServer extends RegisterServer implements Serializable
{
  /**
   * The variables for FORWARD.
   */

  // file name
  private static String forward_file = null;

  // URI entries of forward services
  private URI[] forward_service_table =  new URI[0];
  private int forward_service_count = 0;

  // URI of 'host:port' entries of forward clients
  private URI[] forward_client_table =  new URI[0];
  private int forward_client_count = -1;

  // URI of 'host:port' entries of forward servers
  private URI[] forward_server_table =  new URI[0];
  private int forward_server_count = -1;

  /**
   * Transfer a command to the server.
   * @param request - URI of the service
   * @param register_command - command
   * @param in - input stream of the client, null for a forward command
   * @param out - output stream of the client
   * @return object - transferred object
   */
  private Object transferService(
    URI request,
    String register_command,
    RetryObjectInputStream in,
    ObjectOutputStream out)
    throws Exception
  {
    String host;
    int port;

    Object object = null;

    if(request == null) {
      throw(new ObjectServerServiceUnavailableException(
        getUserOutputMessage(
          514,
          514,
          "Service not available : Please check if service is registered.")));
    }
    
    host = request.getHost();
    port = request.getPort();

    ConnectedSocket conn_sock = new ConnectedSocket();
    if(getDebug() > 0) {
      conn_sock.setDebugLogStream(getDebug(), getLogStream());
    }
    ConnectedSocket.setMessageResource(getMessageResource());

    try {
      conn_sock.connect(host, port);
    } catch(Exception e) {
      printExceptionMessage("transferService", 0, e);
      throw(getObjectServerException(
        "IO Exception happends in connect in Socket.",
        "IO Exception happends in connect in Socket."));
    }

    ObjectOutputStream request_os;
    try {
      request_os = conn_sock.getOutputStream();
    } catch(Exception e) {
      printExceptionMessage("transferService", 0, e);
      throw(getObjectServerException(
        "IO Exception happends in getOutputStream in Socket.",
        "IO Exception happends in getOutputStream in Socket."));
    }

    RetryObjectInputStream request_is;

    printVariableMessage(
      233,
      233,
      8, "Open request connection", conn_sock.toString());

    printVariableMessage(
      181,
      181,
      8, "Request command", "welmerio.command.request");

    printVariableMessage(
      510,
      510,
      8, "Command", request.toString());

    if(in == null) {
      // Forward Command
      try {
        request_os.writeObject("welmerio.command.forward");
        request_os.writeObject(request);
      } catch(Exception e) {
        printExceptionMessage("transferService", 0, e);
        try {
          conn_sock.close();
        } catch(IOException e2) {
        }
        printVariableMessage(
          179,
          179,
          8, "Command", request.toString());

        printVariableMessage(
          190,
          190,
          8, "Close request connection", conn_sock.toString());

        throw(getObjectServerException(
          "IO Exception happends in writeObject in ObjectOutputStream.",
          "IO Exception happends in writeObject in ObjectOutputStream."));
      }

      printVariableMessage(
        511,
        511,
        8, "Command", request.toString());

      try {
        request_is = conn_sock.getInputStream();
      } catch(Exception e) {
        printKeyMessage(
          513,
          513,
          4, "Socket.getInputStream()");
        throw(getObjectServerException(
          "IO Exception happends in getInputStream in Socket.",
          "IO Exception happends in getInputStream in Socket."));
      }

      String registered_command = getParameterTypes(register_command);

      Object return_object;

      // relay the data until the stream ends or fails
      while(registered_command != null) {

        try {
          return_object = request_is.readObject();

          if(return_object != null && !(return_object instanceof VariableByte)) {
            printKeyMessage(
              71,
              71,
              8, "Data corruption");

            return(null);
          }

          try {
            request_os.writeObject((VariableByte)return_object);
          } catch(Exception e) {
            printExceptionMessage("transferService", 0, e);
            break;
          }

        } catch(Exception e) {

          printKeyMessage(
            512,
            512,
            4, "Data corruption");
          break;
        }

      }

      return(null);

    } else {

      // Request command

      try {
        request_os.writeObject("welmerio.command.request");
      } catch(Exception e) {
        printExceptionMessage("transferService", 0, e);

        try {
          conn_sock.close();
        } catch(IOException e2) {
          printExceptionMessage("transferService", 0, e2);
        }

        printVariableMessage(
          55,
          55,
          8, "Close request connection", conn_sock.toString());

        throw(getObjectServerException(
          "IO Exception happends in writeObject in ObjectOutputStream.",
          "IO Exception happends in writeObject in ObjectOutputStream."));
      }

      request.toString();

      printVariableMessage(
        328,
        328,
        8, "Command", register_command);

      String registered_command = getParameterTypes(register_command);

      String[] split_command;

      if(registered_command != null) {
        StringTokenizer st = new StringTokenizer(registered_command, ",");
        split_command = new String[st.countTokens()];
        for(int i = 0; st.hasMoreTokens(); i++) {
          split_command[i] = st.nextToken();
        }
      } else {
        split_command = new String[0];
      }

      printVariableMessage(
        180,
        180,
        8, "Count", String.valueOf(split_command.length));

      // write command
      try {
        request_os.writeObject(register_command);
      } catch(Exception e) {
        printExceptionMessage("transferService", 0, e);
        ObjectServerException ose = new ObjectServerException(e);

        try {
          conn_sock.close();
        } catch(IOException e2) {
          printExceptionMessage("transferService", 0, e2);
        }

        printVariableMessage(
          635,
          635,
          8, "Close request connection", conn_sock.toString());

        throw(ose);
      }

      // split command
      if(registered_command != null) {

        printVariableMessage(
          530,
          530,
          8, "Count", String.valueOf(split_command.length));

        for(int k = 0; k < split_command.length; k++) {

          try {
            Object object1 = in.retryReadObject();

            printVariableMessage(
              634,
              634,
              8, "Object Name", object1.toString());

            if(object1 != null) {

              if(object1 instanceof SODObject) {
                try {
                  // read SODObject
                  transferStream(in, request_os);
                } catch(Exception e2) {
                  throw(e2);
                }
              } else {
                try {
                  request_os.writeObject(object1);
                  request_os.flush();
                } catch(Exception e3) {
                  printExceptionMessage("transferService", 0, e3);
                  throw(e3);
                }
              }
            }

          } catch(Exception e) {
            printExceptionMessage("transferService", 0, e);
            ObjectServerException ose = new ObjectServerException(e);

            try {
              conn_sock.close();
            } catch(IOException e2) {
              printExceptionMessage("transferService", 0, e2);
            }

            printVariableMessage(
              236,
              236,
              8, "Close request connection", conn_sock.toString());
            throw(ose);
          }

        }

        printTraceMessage(
          "transferService", 0,
          getFormattedOutputMessage(
            237,
            "End",
            getOutputMessage(237, "End"),
            " ",
            getOutputMessage(241, "Transfer Parameter")));
      }

      // RETURN OBJECT

      printLogCallMessage("Socket.getInputStream()");

      try {
        request_is = conn_sock.getInputStream();
      } catch(Exception e) {

        try {
          conn_sock.shutdownSocket();
        } catch(java.io.IOException e2) {
          printExceptionMessage("transferService", 0, e2);
        }

        printVariableMessage(
          436,
          436,
          8, "Close request connection", conn_sock.toString());

        printExceptionMessage("transferService", 0, e);

        throw(getObjectServerException(
          "IO Exception happends in getInputStream in Socket.",
          "IO Exception happends in getInputStream in Socket."));
      }

      try {
        object = request_is.retryReadObject();

      } catch(Exception e) {
        printVariableMessage(
          437,
          437,
          8, "Close request connection", conn_sock.toString());

        printExceptionMessage("transferService", 0, e);

        throw(e);
      }

      if(object != null) {
        printTraceMessage(
          "transferService", 0,
          object.toString());
      } else {
        printTraceMessage(
          "transferService", 0);
      }

      // return object
      if(object != null && !(object instanceof SODObject)) {

        try {
          out.writeObject(object);
        } catch(Exception e5) {
          printExceptionMessage("transferService", 0, e5);
        }
      }

      // SODObject

      if(object != null && (object instanceof SODObject)) {

        try {

          // Return SODObject
          out.writeObject(object);

          // relay the objects until EODObject
          while(true) {
            Object input;
            try {
              input = request_is.retryReadObject();
            } catch(Exception e2) {
              break;
            }

            if(input != null && (input instanceof EODObject)) {
              printTraceMessage(
                "transferService", 0,
                input.toString());

              object = input;
              break;
            }

            printTraceMessage(
              "transferService", 0,
              input.toString());

            out.writeObject(input);
          }

        } catch(Exception e5) {
          printExceptionMessage("transferService", 0, e5);
        }
      }

      if(object != null) {
        printVariableMessage(
          344,
          344,
          8, "Return", object.toString());
      }
    }

    printVariableMessage(
      243,
      243,
      8, "Close request connection", conn_sock.toString());

    return(object);
  }    // transferService(URI,String,RetryObjectInputStream,ObjectOutputStream)

  /**
   * Check the service match for the forward entries.
   * @param request - object
   * @return boolean
   */
  private boolean checkForwardService(URI request)
    throws Exception
  {
    if(request == null) {
      return(false);
    }

    for(int i = 0; i < forward_service_count; i++) {
      URI uri = forward_service_table[i];
      if(uri.toString().compareTo(request.toString()) == 0) {
        return(true);
      }
    }
    return(false);
  }    // checkForwardService(URI)

  /**
   * Get the service path of the forward request.
   * @param request - object
   * @return String
   */
  private String getForwardService(URI request)
    throws Exception
  {
    String return_key = null;

    if(request == null) {

      return(return_key);
    }

    return_key = request.getPath();

    if(return_key.indexOf("/") == 0) {
      return_key = return_key.substring("/".length());
    }
    return(return_key);
  }    // getForwardService(URI)

  /**
   * Check if the command is a reset forward request.
   * @param request - object
   * @return boolean
   */
  private boolean isResetForwardService(URI request)
    throws Exception
  {
    String key;

    printExecuteMessage(
      getOutputMessage(
        193,
        "Forward reset request"));

    if(request == null) {
      printTraceMessage(
        "isResetForwardService", 0,
        "Forward reset request", " ", String.valueOf(false));

      return(false);
    }

    key = request.getQuery();
    printTraceMessage(
      "isResetForwardService", 0,
      "Forward reset false", " ", key);

    if(key != null && key.length() > 0) {
      printTraceMessage(
        "isResetForwardService", 0,
        "Forward reset false", " ", key);

      return(false);
    }

    key = request.getPath();

    if(key != null && key.compareTo("/") != 0) {
      printTraceMessage(
        "isResetForwardService", 0,
        "Forward reset false");

      return(false);
    }

    printTraceMessage(
      "isResetForwardService", 0,
      "Forward reset true");

    return(true);
  }    // isResetForwardService(URI)

  /**
   * Reset the forward service.
   * @param request - object
   */
  private void resetForwardService(URI request)
    throws Exception
  {
    String hostname;
    String port;

    printExecuteMessage("resetForwardService()");

    if(request == null) {
      printVariableMessage(
        197,
        197,
        8, "Request command", "Null");
      return;
    }

    printVariableMessage(
      198,
      198,
      8, "Request command", request.toString());

    int delete_count = 0;
    hostname = request.getHost();
    port = String.valueOf(request.getPort());

    for(int i = 0; i < forward_service_count; i++) {
      URI uri = forward_service_table[i];

      String sub_hostname = uri.getHost();
      String sub_port = String.valueOf(uri.getPort());

      if(sub_hostname.indexOf(hostname) == 0
        && sub_port.indexOf(port) == 0) {
        delete_count++;
      }
    }

    URI[] uri_array = new URI[forward_service_count-delete_count];
    int count = 0;
    for(int i = 0; i < forward_service_count; i++) {
      URI uri = forward_service_table[i];

      String sub_hostname = uri.getHost();
      String sub_port = String.valueOf(uri.getPort());

      if(sub_hostname.indexOf(hostname) == 0
        && sub_port.indexOf(port) == 0) {
        // ignore
      } else {
        uri_array[count] = forward_service_table[i];

        count++;
      }
    }

    forward_service_table = uri_array;
    forward_service_count = count;

  }    // resetForwardService(URI)

  /**
   * Make a forward server table.
   * @param source - comma separated entries
   */
  private void makeForwardServerTable(String source)
  {
    printTraceMessage(
      "makeForwardServerTable", 0,
      "makeForwardServerTable()");

    if(source == null) {
      printTraceMessage(
        "makeForwardServerTable", 0,
        "makeForwardServerTable()", " ", "Null");

      return;
    }

    StringTokenizer st = new StringTokenizer(source, ",");
    forward_server_table = new URI[st.countTokens()];
    forward_server_count = 0;
    for(int i = 0, tokens = forward_server_table.length;
        i < tokens; ) {

      String token = st.nextToken();

      try {
        forward_server_table[i] = new URI(token);
        forward_server_count++;
      } catch(Exception e) {
        printExceptionMessage("makeForwardServerTable", 0, e);
        tokens--;
        continue;
      }
      i++;
    }

  }    // makeForwardServerTable(String)

  /**
   * Make a forward client table.
   * @param source - comma separated entries
   */
  private void makeForwardClientTable(String source)
  {
    printExecuteMessage(
      getOutputMessage(
        600, 
        "makeForwardClientTable()"));

    if(source == null) {
      printTraceMessage(
        "makeForwardClientTable", 0,
        "makeForwardClientTable()", " ", "Null");

      return;
    }

    StringTokenizer st = new StringTokenizer(source, ",");
    forward_client_table = new URI[st.countTokens()];
    forward_client_count = 0;

    int tokens = forward_client_table.length;
    for(int i = 0; i < tokens; ) {

      String token = st.nextToken();
      if(token == null || token.length() == 0) {
        tokens--;
        continue;
      }

      try {
        forward_client_table[i] = new URI(token);
        forward_client_count++;
      } catch(Exception e) {
        printExceptionMessage("makeForwardClientTable", 0, e);
        tokens--;
        continue;
      }
      i++;
    }
  }    // makeForwardClientTable(String)

  /**
   * Read URI of forward server table.
   * @param i - index of the forward server table
   * @return URI
   */
  private URI readForwardServerEntry(int i)
  {
    URI uri = null;
    if(forward_server_count > i && i >= 0) {
      uri = forward_server_table[i];
    }
    return(uri);
  }    // readForwardServerEntry(int)

  /**
   * Read URI of forward client table.
   * @param i - index of the forward client table
   * @return URI
   */
  private URI readForwardClientEntry(int i)
  {
    URI uri = null;
    if(forward_client_count > i && i >= 0) {
      uri = forward_client_table[i];
    }
    return(uri);
  }    // readForwardClientEntry(int)

  private int readForwardServerCount()
  {
    return(forward_server_count);
  }    // readForwardServerCount()

  private int readForwardClientCount()
  {
    return(forward_client_count);
  }    // readForwardClientCount()

  /**
   * Read a command and handle as necessary.
   * @param in - RetryObjectInputStream
   * @param out - ObjectOutputStream
   * @return object - transferred object
   */
  private Object readForwardRequestsFromSocket(
    RetryObjectInputStream in,
    ObjectOutputStream out,
    String iterator_class)
    throws Exception
  {
    URI request = null;

    printExecuteMessage(
      getOutputMessage(
        599, 
        "readForwardRequestsFromSocket()"));

    // Read a command

    while(true) {

      try {
        Object object = in.retryReadObject();

        if(object == null) {
          break;
        }
        if(object instanceof java.net.URI) {
          request = (URI)object;
          break;
        }
        printVariableMessage(
          121,
          121,
          8, "Object Name", object.toString());
      } catch(Exception e) {
        if(e != null && e instanceof java.io.EOFException) {
          printEndMessage(
            8,
            "Forward read entry from socket");
        } else {
          printExceptionMessage("readForwardRequestsFromSocket", 0, e);
        }
        return(null);
      }
    }

    if(getDebug() > 8 && getLogStream() != null) {
     getLogStream().printLogln(
       getFormattedOutputMessage(
         207,
         "Forward read entry from socket",
         getOutputMessage(
           207,
           "Forward read entry from socket"),
         " ",
         "Command", " ",
         request.toString()));

    }

    // Forward Command

    if(isCommandForwardService(request)) {
      Object return_object = null;

      printTraceMessage(
        "readForwardRequestsFromSocket", 0,
        getOutputMessage(
          150,
          "doCommandForwardService()"));

      try {
        return_object =
          doCommandForwardService(request, in, out);

      } catch(Exception e) {
        printExceptionMessage("readForwardRequestsFromSocket", 0, e);

        return_object = e;
      }

      return(return_object);
    }

    // Forward Table

    while(true) {

      if(isResetForwardService(request)) {
        printLogCallMessage("resetForwardService()");
        resetForwardService(request);

      } else {
        printLogCallMessage("setForwardServiceEntry()");
        setForwardServiceEntry(request);

      }

      try {
        Object object = in.retryReadObject();

        if(object == null) {
          break;
        }
        if(object instanceof java.net.URI) {
          request = (URI)object;
        } else {
          printVariableMessage(
            122,
            122,
            8, "Object Name", object.toString());
          continue;
        }
      } catch(Exception e) {
        if(e != null && e instanceof java.io.EOFException) {
          printEndMessage(
            8,
            "Forward read entry from socket");
          break;
        }
        printExceptionMessage("readForwardRequestsFromSocket", 0, e);
        break;
      }

      if(request == null) {
        break;
      }

      printDebugMessage(
        4,
        getFormattedOutputMessage(
          184,
          "Forward read entry from socket",
          getOutputMessage(
            184,
            "Forward read entry from socket"),
          " ",
          "Command", " ",
          request.toString()));
    }

    writeEOSObject(out, "End Of Socket");

    if(forward_service_count > 0) {

      printVariableMessage(
        217,
        217,
        8, "File Name", forward_file);

      ObjectOutputStream file_out;

      try {
        File file = new File(forward_file);
        if(file.exists()) {

          printVariableMessage(
            106,
            106,
            4, "Delete", forward_file);

          file.delete();
        }

        FileOutputStream file_os = new FileOutputStream(file);
        file_out = new ObjectOutputStream(file_os);

      } catch(Exception e) {
        printExceptionMessage("readForwardRequestsFromSocket", 0, e);
        return(null);

      }

      printTraceMessage(
        "readForwardRequestsFromSocket", 0,
        getOutputMessage(
          194,
          "Forward write forward file"),
        " ",
        forward_file);

      try {
        // Put URI
        writeForwardTable(file_out);

      } catch(Exception e) {
        printExceptionMessage("readForwardRequestsFromSocket", 0, e);
      }
    }

    return(null);
  }    // readForwardRequestsFromSocket(
       //   RetryObjectInputStream, ObjectOutputStream, String)

  /**
   * Read URI entries and push the entries to memory.
   * @param in - ObjectInputStream
   */
  private Object readForwardTable(ObjectInputStream in)
    throws Exception
  {
    if(in == null) {
      printKeyMessage(
        221,
        221,
        8, 
        "Parameter error in readForwardTable() in ObjectServer().");

      return(null);
    }

    // read entries until the end of the file
    while(true) {

      URI request = null;

      while(true) {
        try {

          Object object = in.readObject();

          if(object == null) {
            break;
          }

          if(object instanceof java.net.URI) {
            request = (URI)object;
            break;
          }

          printVariableMessage(
            124,
            124,
            8, "Object Name", object.toString());

        } catch(Exception e) {
          if(e != null && e instanceof java.io.EOFException) {
            return(null);

          } else {
            printExceptionMessage("readForwardTable", 0, e);
            throw(e);

          }
        }

      }

      printTraceMessage(
        "readForwardTable", 0,
        getOutputMessage(
          388,
          "Forward read entry from file"),
        " ",
        request.toString());

      // Forward Table

      setForwardServiceEntry(request);
    }
  }    // readForwardTable(ObjectInputStream)

}    // class ObjectServer extends RegisterServer implements Serializable
