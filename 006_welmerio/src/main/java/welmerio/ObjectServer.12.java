package welmerio;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.Serializable;
import java.net.Socket;

public class ObjectServer extends RegisterServer implements Serializable {

    public static int monitor_interval = 500;

    private String EXCLUSIVE_SET_OF_COMMAND_TO_THREAD = "ExclusiveSetOfCommandToThread";
    private static ThreadTable service_table = new ThreadTable("Service Thread Type");
    private static ThreadTable transient_table = new ThreadTable("Transient Thread Type");

    public static int maximum = BUFFER_MAXIMUM;

    private void doSystemConnection(Socket connection, RetryObjectInputStream in)
        throws Exception {

        // check if client is accepted
        if (connection == null) {
            throw new ObjectServerException(
                getUserOutputMessage(
                    358,
                    358,
                    "Socket is null in doSystemConnection() in ObjectServer()."));
        }
        printKeyMessage(
            278,
            278,
            2,
            LogMessage.SERVER_LOG_ACCEPT_SYSTEM);
        if (!connection.isConnected()) {
            throw new ObjectServerException(
                getUserOutputMessage(
                    73,
                    73,
                    "Socket is null in doSystemConnection() in ObjectServer()."));
        }
        if (in == null) {
            throw new ObjectServerException(
                getUserOutputMessage(
                    72,
                    72,
                    "Socket connection fails in doSystemConnection() in ObjectServer()."));
        }

        //
        // Receive client command
        //

        Object command = null;
        try {
            command = in.retryReadObject();
        } catch (Exception e) {
            printExceptionMessage(
                "doSystemConnection",
                0,
                e);
            return;
        }

        Object result = null;

        //
        // Process result
        //

        if (command != null && command instanceof Object) {
            String cmd = (String) command;
            try {
                result = doSystemCommand(connection, cmd, in);
            } catch (Exception e) {
                result = new NetworkObject();
                ((NetworkObject) result).set(e);
            }
        } else {
            ObjectServerException e =
                new ObjectServerException(
                    getUserOutputMessage(
                        192,
                        192,
                        "Command not found in doSystemConnection() in ObjectServer()."));
            result = new NetworkObject();
            ((NetworkObject) result).set(e);
        }
        ObjectOutputStream out = null;
        try {
            out = getObjectOutputStream(connection);
        } catch (Exception e) {
            printExceptionMessage(
                "doSystemConnection",
                0,
                e);
            return;
        }

        if (result != null) {
            try {
                out.writeObject(result);
            } catch (Exception e) {
                printExceptionMessage(
                    "doSystemConnection",
                    0,
                    e);
            }
        }
    }

    private void doMonitorConnection(Socket connection, Thread thread)
        throws Exception {
        
        //
        // Deals with the termination of thread on the server side
        //

        while (true) {
            try {
                Thread.sleep(monitor_interval);
                if (connection == null || connection.isConnected()) {
                    continue;
                }
            } catch (Exception e) {
                printExceptionMessage(
                    "doSystemConnection",
                    0,
                    e);
                continue;
            }
            if (thread != null) {
                String threadtype = "Service Thread Type";
                String threadmessage = getOutputMessage(666, threadtype);
                String message = getFormattedOutputMessage(666, threadtype, threadmessage);
                stopThread(thread, message);
            }
            printVariableMessage(
                464,
                464,
                8,
                "Close connection",
                connection.toString());
            return;
        }
    }


    //
    // Functions used in transfer of data
    //

    private void transferStream(RetryObjectInputStream in, ObjectOutputStream out)
        throws Exception {

        SODObject sod = new SODObject("Start Of Data");
        EODObject eod = new EODObject("End Of Data");

        printLogCallMessage("writeObject", sod.toString());
        try {
            out.writeObject(sod);
        } catch (Exception e) {
            throw getObjectServerException(
                "IO Exception happends in writeObject in ObjectOutputStream.",
                "IO Exception happends in writeObject in ObjectOutputStream.");
        }

        while (true) {
            Object obj = null;
            try {
                obj = in.retryReadObject();
            } catch (Exception e) {
                break;
            }
            if (obj == null
                || (obj != null && obj instanceof EODObject)
                || (obj != null && !(obj instanceof NetworkObject))) {
                break;
            }

            printLogCallMessage("writeObject", obj.toString());
            try {
                out.writeObject(obj);
            } catch (Exception e) {
                throw getObjectServerException(
                    "IO Exception happends in writeObject in ObjectOutputStream.",
                    "IO Exception happends in writeObject in ObjectOutputStream.");
            }
        }

        printLogCallMessage("writeObject", eod.toString());
        try {
            out.writeObject(eod);
        } catch (Exception e) {
            throw getObjectServerException(
                "IO Exception happends in writeObject in ObjectOutputStream.",
                "IO Exception happends in writeObject in ObjectOutputStream.");
        }
    }

    private Object readStream(ObjectInputStream in, OutputStream out)
        throws Exception {
        // Reads nothing; only returns the end of data marker.
        return new EODObject("End Of Data");
    }

    private void clearOutputStreams(CallMethodWrapper cmd)
        throws Exception {
        // Delete the files behind named output stream parameters

        if (cmd == null) {
            return;
        }

        int count = 0;
        try {
            count = cmd.getParameterCount();
        } catch (Exception e) {
            printExceptionMessage(
                "writeOutputStreams",
                0,
                e);
            throw e;
        }

        if (count <= 0) {
            return;
        }

        String otype = null;
        Object objs = null;
        byte [] data = new byte[maximum];

        for (int i = 0; i < count; i++) {

            try {
                otype = cmd.getParameterType(i);
            } catch (Exception e) {
                printExceptionMessage(
                    "writeOutputStreams",
                    0,
                    e);
                throw e;
            }

            if (!isOutputStream(otype))
                continue;

            objs = cmd.getParameter(i);
            String outstrName = null;
            if (objs instanceof NamedOutputStream) {

                outstrName = ((NamedOutputStream) objs).getFileName();
                File f = new File(outstrName);
                if (!f.exists()) {
                    continue;
                }

                printVariableMessage(
                    302,
                    302,
                    8,
                    "File Name",
                    outstrName);

                f.delete();
            }

        }



    }

    private void writeOutputStreams(
        	CallMethodWrapper cmd,
        	ObjectOutputStream oStream)
        throws Exception {

        // Store/Write output streams return by the 
        // invocation into the stream around the client socket stream.

        int count = 0;
        try {
            count = cmd.getParameterCount();
        } catch (Exception e) {
            printExceptionMessage(
                "writeOutputStreams",
                0,
                e);
            throw e;
        }

        if (count <= 0) {
            return;
        }

        String otype = null;
        Object objs = null;
        byte [] data = new byte[maximum];

        for (int i = 0; i < count; i++) {

            try {
                otype = cmd.getParameterType(i);
            } catch (Exception e) {
                printExceptionMessage(
                    "writeOutputStreams",
                    0,
                    e);
                throw e;
            }

            if (!isOutputStream(otype))
                continue;

            objs = cmd.getParameter(i);

            // write from cache stream
            if (objs != null && objs instanceof ByteArrayOutputStream) {

                //
                // Write start of output stream
                //

                SODObject sod = new SODObject("Start Of Data");
                sod.setType(objs.getClass().getName());
                sod.setParameterIndex(i);
                try {
                    oStream.writeObject(sod);
                } catch (Exception e) {
                    throw getObjectServerException(
                        "IO Exception happends in writeObject in ObjectOutputStream.",
                        "IO Exception happends in writeObject in ObjectOutputStream.");
                }

                //
                // Stream out data
                //

                data = ((ByteArrayOutputStream)objs).toByteArray();
                NetworkObject obj = new NetworkObject();
                obj.set(data);
                try {
                    oStream.writeObject(obj);
                } catch (Exception e) {
                    throw getObjectServerException(
                        "IO Exception happends in writeObject in ObjectOutputStream.",
                        "IO Exception happends in writeObject in ObjectOutputStream.");
                }

                //
                // Write end of output stream
                //

                EODObject eod = new EODObject("End I/O Stream");
                try {
                    oStream.writeObject(eod);
                } catch (Exception e) {
                    throw getObjectServerException(
                        "IO Exception happends in writeObject in ObjectOutputStream.",
                        "IO Exception happends in writeObject in ObjectOutputStream.");
                }
                continue;
            }

            // get data from object
            if (objs == null || !(objs instanceof NamedOutputStream)) {
                continue;
            }

            //
            // Write start of output stream
            //

            SODObject sod = new SODObject("Start Of Data");
            sod.setType(objs.getClass().getName());
            sod.setParameterIndex(i);
            try {
                oStream.writeObject(sod);
            } catch (Exception e) {
                throw getObjectServerException(
                    "IO Exception happends in writeObject in ObjectOutputStream.",
                    "IO Exception happends in writeObject in ObjectOutputStream.");
            }

            printVariableMessage(
                300,
                300,
                8,
                "Object Name",
                sod.toString());

            //
            // Process data from different streams
            //

            String outstrName = null;

            if (objs instanceof NamedPipedOutputStream) {

                //
                // Process the data in the piped output stream
                //

                NamedPipedOutputStream out =
                    (NamedPipedOutputStream)objs;

                try {
                    out.close();
                } catch (Exception e) {
                    printExceptionMessage(
                        "writeOutputStreams",
                        0,
                        e);
                    throw e;
                }

                PipedInputStream in = out.getPipedInputStream();
                int byteCounter = -1;
                while (true) {
                    try {
                        byteCounter = in.read(data, 0, data.length);
                    } catch (Exception e) {
                        if (e instanceof EOFException) {
                            break;
                        }
                        printExceptionMessage(
                            "writeOutputStreams",
                            0,
                            e);
                        throw e;
                    }

                    if (byteCounter == -1) {
                        break;
                    }

                    if (data.length != byteCounter) {
                        byte [] tmpdata = new byte[byteCounter];
                        for (int j = 0; j < byteCounter; j++) {
                            tmpdata[j] = data[j];
                        }
                        data = tmpdata;
                    }

                    //
                    // Wrap data into a network object and stream out
                    //

                    NetworkObject obj = new NetworkObject();
                    obj.set(data);
                    try {
                        oStream.writeObject(obj);
                    } catch (Exception e) {
                        throw getObjectServerException(
                            "IO Exception happends in writeObject in ObjectOutputStream.",
                            "IO Exception happends in writeObject in ObjectOutputStream.");
                    }

                    printVariableMessage(
                        301,
                        301,
                        8,
                        "Object Name",
                        obj.toString());

                }

            } else {

                //
                // Process the file in the named output stream
                //

                NamedOutputStream out =
                    (NamedOutputStream)objs;

                outstrName = out.getFileName();
                File f = new File(outstrName);

                int byteCounter = 0;

                try {
                    out.closeStream();
                } catch (Exception e) {
                    printExceptionMessage(
                        "writeOutputStreams",
                        0,
                        e);
                    throw e;
                }

                FileInputStream in = null;
                try {
                    in = new FileInputStream(outstrName);
                } catch (Exception e) {
                    printExceptionMessage(
                        "writeOutputStreams",
                        0,
                        e);
                    throw getObjectServerException(
                        "IO Exception happends in <init> in FileInputStream.",
                        "IO Exception happends in <init> in FileInputStream.");
                }

                File iFile = new File(outstrName);
                if (objs instanceof NamedObjectOutputStream) {
                    // skip header and version values
                    try {
                        in.read(new byte[2], 0, 2);
                    } catch (Exception e) {
                        printExceptionMessage(
                            "writeOutputStreams",
                            0,
                            e);
                        throw e;
                    }
                    try {
                        in.read(new byte[2], 0, 2);
                    } catch (Exception e) {
                        printExceptionMessage(
                            "writeOutputStreams",
                            0,
                            e);
                        throw e;
                    }
                }

                while (true) {
                    try {
                        byteCounter = in.read(data, 0, data.length);
                    } catch (Exception e) {
                        if (e instanceof EOFException) {
                            break;
                        }
                        printExceptionMessage(
                            "writeOutputStreams",
                            0,
                            e);
                        throw e;
                    }

                    if (byteCounter == -1) {
                        break;
                    }

                    if (data.length != byteCounter) {
                        byte [] tmpdata = new byte[byteCounter];
                        for (int j = 0; j < byteCounter; j++) {
                            tmpdata[j] = data[j];
                        }
                        data = tmpdata;
                    }

                    //
                    // Wrap data into a network object and stream out
                    //

                    NetworkObject obj = new NetworkObject();
                    obj.set(data);
                    try {
                        oStream.writeObject(obj);
                    } catch (Exception e) {
                        throw getObjectServerException(
                            "IO Exception happends in writeObject in ObjectOutputStream.",
                            "IO Exception happends in writeObject in ObjectOutputStream.");
                    }

                    printVariableMessage(
                        285,
                        285,
                        8,
                        "Object Name",
                        obj.toString());

                }

                // release the file so that it can be deleted
                try {
                    in.close();
                } catch (Exception e) {
                    printExceptionMessage(
                        "writeOutputStreams",
                        0,
                        e);
                }

                iFile.delete();
            }

            //
            // Write end of output stream
            //

            EODObject eod = new EODObject("End I/O Stream");
            try {
                oStream.writeObject(eod);
            } catch (Exception e) {
                throw getObjectServerException(
                    "IO Exception happends in writeObject in ObjectOutputStream.",
                    "IO Exception happends in writeObject in ObjectOutputStream.");
            }

            printVariableMessage(
                296,
                296,
                8,
                "Object Name",
                eod.toString());

        }
    }

    private void writeReturn(Object retObj, ObjectOutputStream oStream)
        throws Exception {
        // Write return object.
        // If the return object wraps an InputStream,
        // its data is streamed out by writeStream.

        if (oStream == null) {
            printAssertionMessage(
                "writeReturn",
                0,
                "null OperationType");
            return;
        }

        Object rObj = null;
        if (retObj != null
            && retObj instanceof NetworkObject
            && ((NetworkObject)retObj).get() != null
            && ((NetworkObject)retObj).get() instanceof InputStream) {
            try {
                rObj =
                    writeStream(
                        (InputStream)((NetworkObject)retObj).get(),
                        oStream);
            } catch (Exception e) {
                rObj = e;
            }
        } else {
            rObj = retObj;
        }

        if (rObj == null) {
            return;
        }

        //
        // Write the return object
        //

        try {
            oStream.writeObject(rObj);
            printVariableMessage(
                293,
                293,
                8,
                "Object Name",
                rObj.toString());
        } catch (Exception e) {
            printExceptionMessage(
                "writeReturn",
                0,
                e);

            //
            // Handle exceptions
            //

            if (e != null && e instanceof NotSerializableException) {
                ObjectServerException osE =
                    getObjectServerException(
                        "IO Exception happends in writeObject in ObjectOutputStream.",
                        "IO Exception happends in writeObject in ObjectOutputStream.");
                try {
                    oStream.writeObject(osE);
                } catch (Exception e2) {
                    printExceptionMessage(
                        "writeReturn",
                        0,
                        e2);
                }
            }
            return;
        }
    }

    private Object writeStream(InputStream in, ObjectOutputStream out)
        throws Exception {
        // transfer from in to out.
        // in is an InputStream
        // out is the ObjectOutputStream around the client socket stream

        int bytesRead;
        int bufferSize = 4096;
        NetworkObject obj = null;
        SODObject sod = new SODObject("Start Of Data");
        sod.setType(in.getClass().getName());

        //
        // Write start of data
        //

        try {
            out.writeObject(sod);
            printVariableMessage(
                290,
                290,
                8,
                "Object Name",
                sod.toString());
        } catch (Exception e) {
            printExceptionMessage(
                "writeStream",
                0,
                e);
            throw e;
        }

        byte[] data = new byte[maximum];
        while (true) {
            try {
                bytesRead = in.read(data, 0, data.length);
            } catch (Exception e) {
                break;
            }

            if (bytesRead == -1) {
                break; // EOF
            }

            byte[] tmpData = new byte[bytesRead];
            for (int i = 0; i < bytesRead; i++) {
                tmpData[i] = data[i];
            }

            obj = new NetworkObject();
            obj.set(tmpData);

            try {
                out.writeObject(obj);
                printVariableMessage(
                    292,
                    292,
                    8,
                    "Object Name",
                    obj.toString());
            } catch (Exception e) {
                printExceptionMessage(
                    "writeStream",
                    0,
                    e);
                throw getObjectServerException(
                    "IO Exception happends in writeObject in ObjectOutputStream.",
                    "IO Exception happends in writeObject in ObjectOutputStream.");
            }
        }

        return new EODObject("End Of Data");
    }

    private void doTransientConnection(Socket connection, RetryObjectInputStream in)
        throws Exception {

        RegisterCommand command = null;
        try {
            command = (RegisterCommand) in.retryReadObject();
        } catch (Exception e) {
            printExceptionMessage(
                "doRegisterConnection",
                0,
                e);
            throw e;
        }

        doRegisterCommand(connection, in, command);

        ObjectOutputStream out = null;
        try {
            out = getObjectOutputStream(connection);
        } catch (Exception e) {
            printExceptionMessage(
                "doServiceConnection",
                0,
                e);
            return;
        }

        Object obsC = null;
        String strC = null;
        try {
            obsC = in.retryReadObject();
            if (obsC != null && obsC instanceof String) {
                printVariableMessage(
                    108,
                    108,
                    8,
                    "Object Name",
                    obsC.toString());
            }
            strC = (String) obsC;

            String commandname =
                getServiceName(strC);
            operateThreadTable(
                EXCLUSIVE_SET_OF_COMMAND_TO_THREAD,
                "Transient Thread Type",
                null,
                null,
                transient_table,
                commandname);
        } catch (Exception e) {
            printExceptionMessage(
                "doServiceConnection",
                0,
                e);
            try {
                out.writeObject(e);
            } catch (Exception e1) {
                printExceptionMessage(
                    "doServiceConnection",
                    0,
                    e1);
            }
            return;
        }

        try {
            invoke("Transient", strC, in, out);
        } catch (Exception e) {
            printExceptionMessage(
                "doServiceConnection",
                0,
                e);
            try {
                out.writeObject(e);
            } catch (Exception e1) {
                printExceptionMessage(
                    "doServiceConnection",
                    0,
                    e1);
            }
        }

        doRegisterDelete(connection, in, command);
    }

    private void doServiceConnection(Socket connection, RetryObjectInputStream in)
        throws Exception {

        // check if client is accepted
        if (connection == null) {
            ObjectServerException r =
                new ObjectServerException(
                    getUserOutputMessage(
                        75,
                        75,
                        "Socket is null in doServiceConnection() in ObjectServer()."));
            printExceptionMessage(
                "doServiceConnection",
                0,
                r);
            throw r;
        }
        printKeyMessage(
            465,
            465,
            2,
            LogMessage.SERVER_LOG_ACCEPT_REQUEST);
        if (!connection.isConnected()) {
            ObjectServerException r =
                new ObjectServerException(
                    getUserOutputMessage(
                        58,
                        58,
                        "Socket connection fails in doServiceConnection() in ObjectServer()."));
            printExceptionMessage(
                "doServiceConnection",
                0,
                r);
            throw r;
        }
        printVariableMessage(
            189,
            189,
            4,
            "Socket Information",
            connection.toString());
        if (in == null) {
            ObjectServerException r =
                new ObjectServerException(
                    getUserOutputMessage(
                        152,
                        152,
                        "Socket connection fails in doServiceConnection() in ObjectServer()."));
            printExceptionMessage(
                "doServiceConnection",
                0,
                r);
            throw r;
        }
        printVariableMessage(
            163,
            163,
            8,
            "Socket Name",
            connection.toString());
        printVariableMessage(
            162,
            162,
            8,
            "InputStream",
            in.toString());

        ObjectOutputStream out = null;
        try {
            out = getObjectOutputStream(connection);
        } catch (Exception e) {
            printExceptionMessage(
                "doServiceConnection",
                0,
                e);
            throw e;
        }

        printVariableMessage(
            165,
            165,
            4,
            "OutputStream value",
            out.toString());

        //
        // Receive client command
        //

        Object result = null;
        Object obsC = null;
        ObjectServerException sysException = null;
        String strC = null;
        try {
            obsC = in.retryReadObject();
            if (obsC != null && obsC instanceof String) {
                printVariableMessage(
                    116,
                    116,
                    8,
                    "Object Name",
                    obsC.toString());
            }
            strC = (String) obsC;
        } catch (Exception e) {
            printExceptionMessage(
                "doServiceConnection",
                0,
                e);
            strC = null;
            sysException = new ObjectServerException(e);
        }

        //
        // Process result
        //

        if (strC == null) {
            printKeyMessage(
                479,
                479,
                4,
                "Null command was received");
            if (result == null) {
                sysException =
                    new ObjectServerException(
                        getUserOutputMessage(
                            478,
                            478,
                            "Command parameter is null in ObjectServer()."));
            }
            result = new NetworkObject();
            ((NetworkObject) result).set(sysException);
            try {
                out.writeObject(result);
            } catch (Exception e) {
                printExceptionMessage(
                    "doServiceConnection",
                    0,
                    e);
            }
            return;
        }

        if (!getSystemForbidden()
            && strC.compareTo("SystemLoop") == 0) {

            //
            // Keep this connection thread sleeping forever
            //

            while (true) {
                try {
                    Thread.sleep(monitor_interval);
                } catch (Exception e) {
                }
            }
        }

        try {
            String commandname = null;
            commandname =
                getServiceName(strC);
            operateThreadTable(
                EXCLUSIVE_SET_OF_COMMAND_TO_THREAD,
                "Service Thread Type",
                null,
                null,
                service_table,
                commandname);
        } catch (Exception e) {
            printExceptionMessage(
                "doServiceConnection",
                0,
                e);
            result = new NetworkObject();
            ((NetworkObject) result).set(e);
            try {
                out.writeObject(result);
            } catch (Exception e1) {
                printExceptionMessage(
                    "doServiceConnection",
                    0,
                    e1);
            }
            return;
        }

        printVariableMessage(
            481,
            481,
            4,
            "Object value",
            strC.toString());

        //
        // Invoke the service and send back the result
        //

        try {
            result =
                invoke("Persistent", strC, in, out);
        } catch (Exception e) {
            printExceptionMessage(
                "doServiceConnection",
                0,
                e);
            result = new NetworkObject();
            ((NetworkObject) result).set(e);
        }

        if (getDebug() > 8 && getLogStream() != null) {
            if (result != null) {
                printVariableMessage(
                    484,
                    484,
                    8,
                    "Result Object",
                    result.toString());

                //
                // Print value to log file
                //

                if (result != null && result instanceof NetworkObject) {

                    printVariableMessage(
                        410,
                        410,
                        8,
                        "Type",
                        ((NetworkObject)result).getName());

                    if (((NetworkObject)result).getName().compareTo(NetworkObject.VOID_TYPE) == 0) {
                        printValueMessage(NetworkObject.VOID_TYPE);
                    } else if (((NetworkObject)result).getName().compareTo(int.class.getName()) == 0) {
                        printValueMessage(String.valueOf(((NetworkObject)result).getInt()));
                    } else if (((NetworkObject)result).getName().compareTo(long.class.getName()) == 0) {
                        printValueMessage(String.valueOf(((NetworkObject)result).getLong()));
                    } else if (((NetworkObject)result).getName().compareTo(float.class.getName()) == 0) {
                        printValueMessage(String.valueOf(((NetworkObject)result).getFloat()));
                    } else if (((NetworkObject)result).getName().compareTo(double.class.getName()) == 0) {
                        printValueMessage(String.valueOf(((NetworkObject)result).getDouble()));
                    } else if (((NetworkObject)result).getName().compareTo(boolean.class.getName()) == 0) {
                        printValueMessage(String.valueOf(((NetworkObject)result).getBoolean()));
                    } else if (((NetworkObject)result).getName().compareTo(byte.class.getName()) == 0) {
                        printValueMessage(String.valueOf(((NetworkObject)result).getByte()));
                    } else if (((NetworkObject)result).getName().compareTo(char.class.getName()) == 0) {
                        printValueMessage(String.valueOf(((NetworkObject)result).getChar()));
                    } else if (((NetworkObject)result).getName().compareTo(short.class.getName()) == 0) {
                        printValueMessage(String.valueOf(((NetworkObject)result).getShort()));
                    } else if (((NetworkObject)result).getName().compareTo(String.class.getName()) == 0) {
                        printValueMessage((String)((NetworkObject)result).get());
                    } else {
                        printValueMessage(((NetworkObject)result).get().toString());
                    }

                }

            } else {
                printVariableMessage(
                    485,
                    485,
                    4,
                    "Result Object",
                    "Null");
            }
        }

        //
        // Stop if the connection was closed
        //

        if (!connection.isConnected()) {
            printKeyMessage(
                486,
                486,
                4,
                "Connection was closed.");
            return;
        }

        //
        // Return result object
        //

        if (result != null) {
            try {
                writeReturn(result, out);
            } catch (Exception e) {
                throw e;
            }
        }

        String objstr = "Null";
        if (result != null)
            objstr = result.toString();
        printVariableMessage(
            289,
            289,
            4,
            "Send back Object",
            objstr);
    }
}
