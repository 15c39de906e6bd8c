package welmerio;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

public class ObjectServer extends RegisterServer implements java.io.Serializable
{
  private static ObjectTable object_table = new ObjectTable();
  private static String persistent_path = null;
  private static String transient_path = null;
  private static String objfile         = null;
  private static ThreadTable register_table = new ThreadTable("Register Thread Type");
  private static ThreadTable service_table  = new ThreadTable("Service Thread Type");
  private static ThreadTable forward_table  = new ThreadTable("Forward Thread Type");
  private static ThreadTable system_table   = new ThreadTable("System Thread Type");
  private static ThreadTable transient_table = new ThreadTable("Transient Thread Type");
  public static int maximum             = BUFFER_MAXIMUM;

  private Thread getThread(String thread_name,String service_name,ThreadTable thread_table) throws Exception
  {
    Thread thread = null;
    ThreadTable table = null;
    if (thread_table == null) {
      if (thread_name.compareTo("Service Thread Type") == 0) {
        table = service_table;
      } else if (thread_name.compareTo("System Thread Type") == 0) {
        table = system_table;
      } else if (thread_name.compareTo("Transient Thread Type") == 0) {
        table = transient_table;
      } else if (thread_name.compareTo("Forward Thread Type") == 0) {
        table = forward_table;
      } else if (thread_name.compareTo("Register Thread Type") == 0) {
        table = register_table;
      } else {
        String string = getFormattedOutputMessage(136,"Thread Table is null",getOutputMessage(136,"Thread Table is null"));
        printAssertionMessage("getThread",0,string);
        throw new ObjectServerException(getFormattedOutputMessage(335,"Assertion exception",getOutputMessage(335,"Assertion exception")));
      }
    } else {
        table = thread_table;
    }
    table = getThreadTable(thread_name,table);
    int number = 0;
    try {
        number = table.getCount();
    } catch (Exception exception) {
        printExceptionMessage("getThread",0,exception);
        throw exception;
    }
    for (int i = 0; i < number; i++) {
      thread = table.getThread(i);
      String key = getThreadId(thread.getName());
      if (key == null){
        continue;
      }
      if (key.compareTo(service_name) == 0) {
        return thread;
      }
    }
    return null;
  }

  private ThreadTable getThreadTable(String thread_name,ThreadTable thread_table)
  {
    return thread_table.clone();
  }

  private boolean terminateThread(String service_name,Thread thread,ThreadTable thread_table) throws Exception
  {
    if (isMonitorOn(service_name) ) {
      Thread monitor = null;
      try {
          monitor = thread_table.getMonitor(thread);
      } catch (Exception exception) {
          printExceptionMessage("terminateThread",0,exception);
          throw exception;
      }
      stopThread(monitor,getFormattedOutputMessage(314,"Monitor Thread Type",getOutputMessage(314,"Monitor Thread Type")));
      return true;
    }
    if (isMonitor(service_name) ) {
      thread = thread_table.getThreadbyMonitor(thread);
      stopThread(thread,getFormattedOutputMessage(313,"Service Thread Type",getOutputMessage(313,"Service Thread Type")));
      return true;
    }
    if (isSystem(service_name)) {
      stopThread(thread,getFormattedOutputMessage(312,"System Thread Type",getOutputMessage(312,"System Thread Type")));
      return true;
    }
    return false;
  }

  private boolean isSerializableThread(ThreadTable th,Thread t)
  {
    try {
      return th.isSerializable(th.getIndex(t));
    } catch (Exception exception) {
      printExceptionMessage("isSerializableThread",0,exception);
      return false;
    }
  }

  private void setThreadCommand(ThreadTable thread_table,Thread thread,String command) throws Exception
  {
    if (thread_table == null || thread == null || command == null)
      throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in operateThreadTable() in ObjectServer().",getMessageResource().getMessage("Parameter error in operateThreadTable() in ObjectServer().")));
    int index = thread_table.getIndex(thread);
    thread_table.setObject(index, command);
  }

  private boolean checkThreadCommand(ThreadTable thread_table,String command) throws Exception
  {
    if (thread_table == null || command == null)
      throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in operateThreadTable() in ObjectServer().",getMessageResource().getMessage("Parameter error in operateThreadTable() in ObjectServer().")));
    printExecuteMessage("checkThreadCommand()"," ",command," ",thread_table.toString());
    int number = 0;
    try {
        number = thread_table.getCount();
    } catch (Exception exception) {
        printExceptionMessage("checkThreadCommand",0,exception);
        throw exception;
    }
    for (int i = 0; i < number; i++) {
      String table_cmd = thread_table.getObject(i);
      if (table_cmd != null) {
        if (command != null) {
          if (command.compareTo(table_cmd) == 0) {
            return true;
          }
        }
      }
    }
    return false;
  }

  private void dispatch() throws Exception
  {
    String logmessage = null;
    String port = getPropertyValue("welmerio.request.port");
    if (port == null) {
        logmessage = getUserOutputMessage(259,
                             259,
                             "Request port not found in ObjectServer().");
        ObjectServerException exception = new ObjectServerException(logmessage);
        printVariableMessage(60,60,4,"Exception",exception.getMessage());
        throw exception;
    }
    printVariableMessage(186,186,4,"Request port",port);
    int requestport = 0;
    try {
        requestport = Integer.valueOf(port).intValue();
    } catch (Exception exception) {
        printExceptionMessage("dispatch",0,exception);
        throw getObjectServerException("Number Format Exception happends in valueOf in Integer.","Number Format Exception happends in valueOf in Integer.");
    }
    ServerSocket requesting_socket = null;
    try {
        requesting_socket = new ServerSocket(requestport);
    } catch (Exception exception) {
        printExceptionMessage("dispatch",0,exception);
        throw getObjectServerException("IO Exception happends in <init> in ServerSocket.","IO Exception happends in <init> in ServerSocket.");
    }
    Socket socket = null;
    while (true) {
      try {
          socket = requesting_socket.accept();
      } catch (Exception exception) {
          printExceptionMessage("dispatch",0,exception);
          throw getObjectServerException("IO Exception happends in accept in Socket.","IO Exception happends in accept in Socket.");
      }
      if (socket.isConnected()) {
	try {
	  socket.setSoTimeout((int)timeout);
	} catch (Exception exception) {
	  printExceptionMessage("dispatch",0,exception);
	}
      }
      printVariableMessage(61,61,8,"Open connection",socket.toString());
      if (! reserveDispatchThread(socket)) {
          logmessage = LogMessage.SERVER_LOG_ACCEPT_ILLEGAL;
          printKeyMessage(386,386,2,logmessage);
          printVariableMessage(318,318,8,"Close connection",socket.toString());
          socket.close();
          continue;
      }
    }
  }

  private void doRegisterConnection(Socket socket,RetryObjectInputStream roistream) throws Exception
  {
    if (socket == null) {
      String message = getUserOutputMessage(298,298,
               "Socket is null in doRegisterConnecion() in ObjectServer().");
      ObjectServerException exception = new ObjectServerException(message);
      printLogMessage(8,99,99,null,null,"Exception"," ",exception.getMessage());
      throw exception;
    }
    if (roistream == null) {
      String message = getUserOutputMessage(100,100,
				    "Command not found in doRegisterConnecion() in ObjectServer().");
      ObjectServerException exception = new ObjectServerException(message);
      printLogMessage(8,101,101,null,null,"Exception"," ",exception.getMessage());
      throw exception;
    }
    printExecuteMessage("doRegisterConnection()",socket.toString(),roistream.toString());
    RegisterCommand regcmd = null;
    try {
        regcmd = (RegisterCommand)roistream.retryReadObject();
    } catch (Exception exception) {
        printExceptionMessage("doRegisterConnection",0,exception);
        throw exception;
    }
    if (regcmd.isList()) {
      printLogCallMessage("doRegisterList()");
      doRegisterList(socket,roistream,regcmd);
      return;
    }
    if (regcmd.isDelete()) {
      printLogCallMessage("doRegisterDelete()");
      doRegisterDelete(socket,roistream,regcmd);
      return;
    }
    if (regcmd.isRegister()) {
      printLogCallMessage("doRegisterCommand()");
      doRegisterCommand(socket,roistream,regcmd);
      return;
    }
    if (regcmd.isClass()) {
      printLogCallMessage("doRegisterClass()");
      doRegisterClass(socket,roistream,regcmd);
      return;
    }
    throw new ObjectServerException(getUserOutputMessage(297,297,
				  "Command not found in doRegisterConnecion() in ObjectServer().") );
  }

  private void doRegisterList(Socket socket,RetryObjectInputStream roistream,RegisterCommand regcmd) throws Exception
  {
    String logmessage = LogMessage.SERVER_LOG_LIST_COMMAND;
    printKeyMessage(326,326,2,logmessage);
    ObjectOutputStream ooostream = null;
    try {
        ooostream = getObjectOutputStream(socket);
    } catch (Exception exception) {
        printExceptionMessage("doRegisterList",0,exception);
        return;
    }
    printLogCallMessage("writeObjectTableEntry");
    try {
       writeObjectTableEntry(ooostream); 
    } catch (Exception exception) {
        printExceptionMessage("doRegisterList",0,exception);
        return;
    }
    printLogCallMessage("writeForwardStringTable");
    try {
        writeForwardStringTable(ooostream);
    } catch (Exception exception) {
        printExceptionMessage("doRegisterList",0,exception);
        return;
    }
    writeEOSObject(ooostream,"End Of Socket");
  }


  private void doRegisterDelete(Socket socket,RetryObjectInputStream roistream,RegisterCommand regcmd) throws Exception
  {
    String entry_name = regcmd.getClassName();
    String jarfile = null;
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
        jarfile = new String(entry_name + "." + "jar");
    } else {
        String thread_id = getThreadId(Thread.currentThread().getName());
        jarfile = new String(entry_name + thread_id + "." + "jar");
    }

    String logmessage = LogMessage.SERVER_LOG_DELETE_COMMAND;
    printKeyMessage(345,345,2,logmessage);
    printVariableMessage(346,346,2,LogMessage.SERVER_LOG_DELETE_OBJECT,entry_name);
    String delfname = null;
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
        delfname = convertFilenameToFilepath(persistent_path,jarfile);
        String delfname2 = replace(delfname,"jar","var");
        File file2 = new File(delfname2);
        if (file2.exists()) {
            file2.delete();
        }
        printVariableMessage(348,348,8,"Object delete variable file",delfname2);
    } else {
        delfname = convertFilenameToFilepath(transient_path,jarfile);
    }
    printVariableMessage(347,347,2,"Object delete file",delfname);
    File file = new File(delfname);
    if (file.exists() ) {
        file.delete();
    }
    int index = 0;
    printExecuteMessage(getOutputMessage(629,"Delete entry"));
    printVariableMessage(350,350,4,"Service Name",entry_name);
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
        try {
            operateObjectTable(ObjectTable.DELETE_OBJECT_TABLE,entry_name,null);
        } catch (Exception exception) {
            printExceptionMessage("doRegisterDelete",0,exception);
            return;
        }
    }
    int index2 = jarfile.indexOf(File.separator);
    if (index2 >= 0) {
        String string = persistent_path + File.separator + jarfile.substring(0,index2);
        File sdir = new File(string);
    }
    printLogCallMessage(getOutputMessage(681,"writeObjectTable() in ObjectServer()."));
    printVariableMessage(581,581,4,"File Name",objfile);
    try {
        writeObjectTable(objfile);
    } catch (Exception exception) {
        printExceptionMessage("doRegisterDelete",0,exception);
    }

    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
        printLogCallMessage("makeQueryParameter");
        String query = makeQueryParameter("command","delete");
        printLogCallMessage("getURIEntry");
        printVariableMessage(366,366,8,"Query String",query);
        URI uri = getURIEntry(entry_name,query);
        if (uri != null) {
            printLogCallMessage("castServiceToForwards");
        }
        try {
            castServiceToForwards(uri);
        } catch (Exception exception) {
            printExceptionMessage("doRegisterDelete",0,exception);
        }
        ObjectOutputStream ooostream = null; 
        try {
            ooostream = getObjectOutputStream(socket);
        } catch (Exception exception) {
            printExceptionMessage("doRegisterDelete",0,exception);
            throw exception;
        }
        try {
            writeEOSObject(ooostream,"End Of Socket");
        } catch (Exception exception) {
            printExceptionMessage("doRegisterDelete",0,exception);
            throw exception;
        }
    }
  }

  private void doRegisterCommand(Socket socket,RetryObjectInputStream roistream,RegisterCommand regcmd) throws Exception
  {
    boolean success_object_table = false;
    String entry_name = regcmd.getClassName();
    String jarfile = null;
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
        jarfile = convertEntryToFilename(entry_name);
    } else {
        jarfile = convertEntryToFilename(entry_name + getThreadId(Thread.currentThread().getName()));
    }
    String logmessage = LogMessage.SERVER_LOG_REGISTER_COMMAND;
    printKeyMessage(369,369,2,logmessage);
    printVariableMessage(370,370,2,LogMessage.SERVER_LOG_REGISTER_OBJECT,jarfile);
    printKeyMessage(371,371,8,"InputStream");
    String jarfname = null;
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
        jarfname = convertFilenameToFilepath(persistent_path,jarfile);
    } else {
        jarfname = convertFilenameToFilepath(transient_path,jarfile);
    }
    String jarfname2 = replace(jarfname,"jar","var");
    String tmpjarfname = replace(jarfname,"jar","temp");
    printKeyMessage(375,375,2,tmpjarfname);
    if (regcmd.getExecuteType().compareTo("Persistent") == 0) {
        printDebugMessage(4,
              getFormattedOutputMessage(372,"File Name",getOutputMessage(372,"File Name")," ",jarfname)," ",
              getFormattedOutputMessage(630,"Persistent Path",getOutputMessage(630,"Persistent Path")," ",persistent_path)," ",
              getFormattedOutputMessage(631,"Jar Name",getOutputMessage(631,"Jar Name")," ",jarfname2));
    } else {
        printDebugMessage(4,
              getFormattedOutputMessage(374,"File Name",getOutputMessage(374,"File Name")," ",jarfname)," ",
              getFormattedOutputMessage(632,"Persistent Path",getOutputMessage(632,"Persistent Path")," ",persistent_path)," ",
              getFormattedOutputMessage(636,"Jar Name",getOutputMessage(636,"Jar Name")," ",jarfname2));
    }
    success_object_table = false;
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
        printVariableMessage(306,306,8,"Research at ObjectTable",entry_name);
        try {
          operateObjectTable(ObjectTable.SEARCH_OBJECT_TABLE,entry_name,null);
          success_object_table = true;
        } catch (Exception exception) {
          printExceptionMessage("doRegisterCommand",0,exception);
        }
        if (success_object_table == true) {
          printTraceMessage("doRegisterCommand",0);
        }
    }

    File dstfile = new File(jarfname);
    if (dstfile.exists()) {
      printDebugMessage(4,
              getFormattedOutputMessage(107,"Delete",getOutputMessage(107,"Delete")," ",TraceMessage.getCurrentTraceString("welmerio.ObjectServer","doRegisterCommand",0)," ",jarfname));
      dstfile.delete();
      File nf = new File(jarfname2);
      if (nf.exists()) {
        nf.delete();
      }
    }
    printVariableMessage(104,104,4,"Make","FileOutputStream");
    FileOutputStream fout = null;
    FileOutputStream tfout = null;
    File tfile = new File(tmpjarfname);
      try {
        fout = new FileOutputStream(dstfile);
      } catch (Exception exception2) {
        printExceptionMessage("doRegisterCommand",0,exception2);
        throw getObjectServerException("IO Exception happends in <init> in FileInputStream.","IO Exception happends in <init> in FileInputStream.");
      }
      try {
        tfout = new FileOutputStream(tfile);
      } catch (Exception exception2) {
        printExceptionMessage("doRegisterCommand",0,exception2);
        throw getObjectServerException("IO Exception happends in <init> in FileInputStream.","IO Exception happends in <init> in FileInputStream.");
      }

    printVariableMessage(482,482,4,"Make","DataOutputStream");
    DataOutputStream dos = null;
    DataOutputStream tdos = null;
      try {
        dos = new DataOutputStream(fout);
      } catch (Exception exception2) {
        printExceptionMessage("doRegisterCommand",0,exception2);
        try {
          ObjectOutputStream outobj = getObjectOutputStream(socket);
          printLogCallMessage("writeObject");
          outobj.writeObject(exception2);
        } catch (Exception exception3) {
          printExceptionMessage("doRegisterCommand",0,exception3);
        }
        throw getObjectServerException("IO Exception happends in <init> in DataOutputStream.","IO Exception happends in <init> in DataOutputStream.");
      }
      try {
        tdos = new DataOutputStream(tfout);
      } catch (Exception exception2) {
        printExceptionMessage("doRegisterCommand",0,exception2);
        try {
          ObjectOutputStream outobj = getObjectOutputStream(socket);
          printLogCallMessage("writeObject");
          outobj.writeObject(exception2);
        } catch (Exception exception3) {
          printExceptionMessage("doRegisterCommand",0,exception3);
        }
        throw getObjectServerException("IO Exception happends in <init> in DataOutputStream.","IO Exception happends in <init> in DataOutputStream.");
      }
    // receive the jar in chunks of at most 'maximum' bytes into the temp file
    int number = (regcmd.getFileSize() + maximum - 1) / maximum;
    for (int i = 0; i < number; i++) {
        byte [] buffer;
        if (regcmd.getFileSize() > (i + 1) * maximum) {
            buffer = new byte[maximum];
        } else {
            buffer = new byte[regcmd.getFileSize() - (i * maximum)];
        }
        try {
          printLogCallMessage("readJarFile");
          readJarFile(roistream,buffer);
          printLogCallMessage("writeJarFile");
          writeJarFile(tdos,buffer);
        } catch (Exception exception2) {
          printExceptionMessage("doRegisterCommand",0,exception2);
          try {
            printLogCallMessage("writeObject");
            ObjectOutputStream outobj = getObjectOutputStream(socket);
            outobj.writeObject(exception2);
          } catch (Exception exception3) {
            printExceptionMessage("doRegisterCommand",0,exception3);
          }
          tfile.delete(); // delete temp of file
          return;
        }
    }
      JarInputStream jis;
      JarOutputStream jos;
      try {
          tdos.close();
          FileInputStream tfis = new FileInputStream(tfile);
          jis = new JarInputStream(tfis);
          jos = new JarOutputStream(fout);
      } catch (Exception exception) {
          printExceptionMessage("doRegisterCommand",0,exception);
          tfile.delete();
          throw exception;
      }
      // copy every entry of the temp jar into the destination jar
      byte[] buff = new byte[4096];
      int bytes_read = 0;
      ZipEntry entry = jis.getNextEntry();
      while (entry != null) {
        try {
            jos.putNextEntry(entry);
        } catch (Exception exception) {
            printExceptionMessage("doRegisterCommand",0,exception);
            tfile.delete();
            throw exception;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while(true) {
          try {
              bytes_read = jis.read(buff,0,buff.length);
          } catch (Exception exception) {
              printExceptionMessage("doRegisterCommand",0,exception);
              tfile.delete();
              throw exception;
          }
          if (bytes_read == -1) {
              break;
          }
          bos.write(buff,0,bytes_read);
        }
        byte [] bl = bos.toByteArray();
        try {
            jos.write(bl,0,bl.length);
        } catch (Exception exception) {
            printExceptionMessage("doRegisterCommand",0,exception);
            tfile.delete();
            throw exception;
        }
        entry = jis.getNextEntry();
      }
      try {
          jis.close();
      } catch (Exception exception) {
          printExceptionMessage("doRegisterCommand",0,exception);
      }
      tfile.delete(); // delete temp of file
      try {
          jos.close();
      } catch (Exception exception) {
          printExceptionMessage("doRegisterCommand",0,exception);
          throw exception;
      }

    printLogCallMessage("writeEOSObject()");
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
      try {
          writeEOSObject(getObjectOutputStream(socket),"End Of Socket");
      } catch (Exception exception) {
          printExceptionMessage("doRegisterCommand",0,exception);
      }
      printVariableMessage(393,393,4,"writeObjectTable at end of register().",objfile);
    }

    String string = null;
    ObjectTable ot = null;
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
      printVariableMessage(307,307,8,"Add to ObjectTable",entry_name);
      try {
          ot = operateObjectTable(ObjectTable.ADD_OBJECT_TABLE,entry_name,object_table.getDefaultType());
          writeObjectTable(objfile);
      } catch (Exception exception) {
          printExceptionMessage("doRegisterCommand",0,exception);
          return;
      }
      int index = ot.getCount() - 1;
      string = ot.getType(index);
    }
    try {
        String execute_type = regcmd.getExecuteType();
        executeWelmeRio(execute_type,string,jarfile,entry_name);
    } catch (Exception exception) {
        printExceptionMessage("doRegisterCommand",0,exception);
        if (exception.getMessage() != null) {
          if (exception.getMessage().compareTo("Exception happends in getMethods() in Class.") == 0) { 
          } else {
            try {
                operateObjectTable(ObjectTable.DELETE_OBJECT_TABLE,entry_name,null);
                writeObjectTable(objfile);
            } catch (Exception exception2) {
                printExceptionMessage("doRegisterCommand",0,exception2);
            }
            return;
          }
        } else {
            try {
                operateObjectTable(ObjectTable.DELETE_OBJECT_TABLE,entry_name,null);
                writeObjectTable(objfile);
            } catch (Exception exception2) {
                printExceptionMessage("doRegisterCommand",0,exception2);
            }
            return;
        }
    }
    printLogCallMessage("getURIEntry");
    if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0) {
        URI uri = getURIEntry(entry_name, (String)null);
        if (uri != null) {
            printLogCallMessage("castServiceToForwards");
            try {
                castServiceToForwards (uri);
            } catch (Exception exception) {
                printExceptionMessage("doRegisterCommand",0,exception);
            }
        }
    }
  }

}
