/*
 * Fetches named items from a server over a socket and writes the streamed bytes into local files.
 * main reads the -h and -f options and then calls getService or getFile once per remaining
 * argument. Both build a request URI, either from the static forward_host or from getServer's
 * local-host URI, and pass it to createFile. createFile opens a socket through getConnectedSocket,
 * which sends the request as serialized objects, and then copies VariableByte chunks into the file
 * until end of stream. forward_host is static, so one setForward call steers every instance's
 * later requests.
 */
package welmerio;

import java.io.EOFException;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

/**
 * Settings, messages, logging, retry count and connectServer come from ObjectCommand. Neither
 * download method overwrites a file that already exists.
 */
public class ObjectService extends ObjectCommand {

    /**
     * Option specification handed to ParseOptions.valueOf in main; its letters f and h are read
     * back through FORWARD_FILE_OPTION and FORWARD_HOST_OPTION.
     */
    public static String OBJECT_SERVICE_ARGS = "f:h:";
    public static String FORWARD_HOST_OPTION = "-h";
    public static String FORWARD_FILE_OPTION = "-f";
    public static String COMMA = ",";
    public static String EMPTY_STRING = "";
    public static String DEBUG_SERVER = "DEBUG Server";
    public static String PARAMETER_ERROR_EXCEPTION = "Parameter error exception.";
    public static String TRACE_CONNECTSERVER = "connecServer";
    public static String TRACE_CREATEFILE = "createFile";
    public static String TRACE_GETFILE = "createFile";
    public static String TRACE_SETFORWARD = "setForward";
    public static String TRACE_GETSERVER = "getServer";
    public static String TRACE_GETSERVICE = "getService";
    /**
     * When non-null, getService and getFile send their requests here instead of to the URI built
     * by getServer.
     */
    private static java.net.URI forward_host = null;
    /**
     * Fallback buffer length for createFile when welmerio.buffer.maximum is absent or is not an
     * integer.
     */
    private static int BUFFER_SIZE = 4096;
    private static int debug = 0;
    private static LogPrintStream logStream = null;

    public ObjectService() {
        super();
        if (getLogStream() == null) {
            setLogStream(new LogPrintStream(System.out));
        }
        // Properties are loaded before the language lookup below reads them; without the property
        // the messages fall back to "jpn".
        getProperties();
        String languageProp = getPropertyValue("welmerio.message.language");
        if (languageProp != null) {
            setMessageLanguage(languageProp);
        } else {
            setMessageLanguage("jpn");
        }
    }

    public void setForward(String hostname)
            throws Exception {
        try {
            forward_host = new java.net.URI(hostname);
        } catch (java.lang.Exception e) {
            printExceptionMessage(ObjectService.class.getName(), TRACE_SETFORWARD, 0, e);
            // Clearing the field on a parse failure means a bad value never leaves an earlier
            // target in effect; main then prints a parameter error and stops.
            forward_host = null;
            throw e;
        }
    }

    public java.net.URI getServer(String reqName)
            throws Exception {
        if (reqName == null) {
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("Parameter error in ObjectService().", getMessageResource().getMessage("Parameter error in ObjectService().")));
        }
        getProperties();
        String requestPort = getPropertyValue("welmerio.request.port");
        if (requestPort != null) {
            // Only debug levels above 4 log the configured port.
            if (getDebug() > 4) {
                if (getLogStream() != null) {
                    if (getLogStream() != null) {
                        getLogStream().printLogln(
                                getMessageResource().getFormattedMessage("Request port", getMessageResource().getMessage("Request port"), " ", requestPort));
                    }
                }
            }
        }
        InetAddress localhost = null;
        try {
            localhost = InetAddress.getLocalHost();
        } catch (Exception e5) {
            printExceptionMessage(ObjectService.class.getName(), TRACE_GETSERVER, 0, e5);
            // A failed local-host lookup is reported as an unconfigured target host, and the
            // original exception is logged but not chained.
            throw new Exception(
                    getMessageResource().getFormattedMessage("A target Host isn't configured in ObjectService().", getMessageResource().getMessage("A target Host isn't configured in ObjectService().")));
        }
        String hostname = localhost.getHostName();
        java.net.URI service_host = null;
        try {
            service_host = new java.net.URI("welmerio://" + hostname + ":" + requestPort + "/");
        } catch (Exception e6) {
            printExceptionMessage(ObjectService.class.getName(), TRACE_GETSERVER, 0, e6);
            throw new Exception(
                    getMessageResource().getFormattedMessage("A target Host isn't configured in ObjectService().", getMessageResource().getMessage("A target Host isn't configured in ObjectService().")));
        }
        return service_host;
    }

    /**
     * Derives the local path for getFile. If destF contains a separator, its own directory and
     * name win and reqF is ignored, e.g. reqF a.b.Cls with destF x/y.txt gives x/y.txt. If destF
     * has no separator, its name is joined to the directory made from the dotted prefix of reqF.
     */
    public String getFilePath(String reqF, String destF)
            throws Exception {
        if ((reqF == null) || (destF == null)) {
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("Parameter error in ObjectService().", getMessageResource().getMessage("Parameter error in ObjectService().")));
        }
        String copydir = new String(EMPTY_STRING);
        String copyfile = new String(EMPTY_STRING);
        // A request name with no dot leaves the directory empty here.
        int dirlen = reqF.lastIndexOf(".");
        if (dirlen >= 0) {
            copydir = reqF.substring(0, dirlen);
            copydir = replace(copydir, ".", java.io.File.separator);
            copyfile = reqF.substring(dirlen + 1);
        }
        if (destF != null) {
            dirlen = destF.lastIndexOf(java.io.File.separator);
            if (dirlen >= 0) {
                copydir = destF.substring(0, dirlen);
                copyfile = destF.substring(dirlen + 1);
            } else if (java.io.File.separator.compareTo("/") != 0) {
                dirlen = destF.lastIndexOf("/");
                if (dirlen >= 0) {
                    copydir = destF.substring(0, dirlen);
                    copyfile = destF.substring(dirlen + 1);
                } else {
                    copydir = new String(EMPTY_STRING);
                    copyfile = destF;
                }
            } else {
                copyfile = destF;
            }
        }
        // An empty directory yields the bare file name with no leading separator.
        return copydir.length() > 0 ? copydir + java.io.File.separator + copyfile : copyfile;
    }

    public void getService(String reqName)
            throws Exception {
        java.net.URI serverURI = null;
        if (reqName == null) {
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("Parameter error in ObjectService().", getMessageResource().getMessage("Parameter error in ObjectService().")));
        }
        String copyfile = null;
        int dirlen = reqName.indexOf(".");
        if (dirlen >= 0) {
            copyfile = reqName.substring(dirlen + 1) + "." + "jar";
        } else {
            copyfile = reqName + "." + "jar";
        }
        // The existence check runs before any connection, so an existing jar stops the request
        // without contacting the server.
        if (new java.io.File(copyfile).exists()) {
            throw new Exception(
                    getMessageResource().getFormattedMessage("file already exist in ObjectService().", getMessageResource().getMessage("file already exist in ObjectService().")));
        }
        if (forward_host != null) {
            serverURI = forward_host;
        } else {
            serverURI = getServer(reqName);
        }
        String path = serverURI.toString();
        java.net.URI baseURI = new java.net.URI(path + reqName + "?" + "command" + "=" + "service");
        try {
            createFile(baseURI, copyfile);
        } catch (Exception e1) {
            printExceptionMessage(ObjectService.class.getName(), TRACE_GETSERVICE, 0, e1);
            throw e1;
        }
    }

    /**
     * Shuts output, then input, then closes the socket. A null socket returns quietly. Sockets
     * from getConnectedSocket already have output shut down, so the first shutdown here can throw.
     * That failure is only logged and closing goes on. Failures of shutdownInput are ignored
     * without logging.
     */
    public void closeSocket(Socket connectedSocket) {
        if (connectedSocket == null) {
            return;
        }
        if (connectedSocket.isConnected()) {
            try {
                connectedSocket.shutdownOutput();
            } catch (Exception e) {
                printExceptionMessage(ObjectService.class.getName(), TRACE_CONNECTSERVER, 0, e);
            }
        }
        if (connectedSocket.isConnected()) {
            try {
                connectedSocket.shutdownInput();
            } catch (Exception e) {
            }
        }
        try {
            connectedSocket.close();
        } catch (Exception e) {
            printExceptionMessage(ObjectService.class.getName(), TRACE_CONNECTSERVER, 0, e);
        }
        // The close message is logged only when the socket reports itself closed.
        if (connectedSocket.isClosed()) {
            getLogStream().printLogln(
                    getMessageResource().getFormattedMessage("Close connection", getMessageResource().getMessage("Close connection"), " ", connectedSocket.toString()));
        }
    }

    /**
     * Connects to the URI's host and port and sends two serialized objects: the command string and
     * the target URI itself. It then half-closes the output so the server sees the end of the
     * request while the input stays open for the reply. The caller owns the returned socket and
     * closes it through closeSocket.
     */
    public Socket getConnectedSocket(java.net.URI target)
            throws Exception {
        Socket connectedSocket = null;
        if (target == null) {
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("Parameter error in ObjectService().", getMessageResource().getMessage("Parameter error in ObjectService().")));
        }
        String hostname = target.getHost();
        int port = target.getPort();
        try {
            connectedSocket = connectServer(hostname, port);
        } catch (Exception e) {
            printExceptionMessage(ObjectService.class.getName(), TRACE_CONNECTSERVER, 0, e);
            throw e;
        }
        OutputStream rawOut = null;
        try {
            rawOut = connectedSocket.getOutputStream();
        } catch (Exception ie) {
            printExceptionMessage(ObjectService.class.getName(), TRACE_CONNECTSERVER, 0, ie);
            // Stream setup and write failures are logged and replaced by an ObjectServerException
            // carrying a localized message.
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("IO Exception happends in getOutputStream in Socket.", getMessageResource().getMessage("IO Exception happends in getOutputStream in Socket.")));
        }
        ObjectOutputStream ous = null;
        try {
            ous = new ObjectOutputStream(rawOut);
        } catch (Exception ie) {
            printExceptionMessage(ObjectService.class.getName(), TRACE_CONNECTSERVER, 0, ie);
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("IO Exception happends in <init> in ObjectOutputStream.", getMessageResource().getMessage("IO Exception happends in <init> in ObjectOutputStream.")));
        }
        try {
            ous.writeObject("welmerio.command.forward");
            ous.writeObject(target);
            connectedSocket.shutdownOutput();
        } catch (Exception ie) {
            printExceptionMessage(ObjectService.class.getName(), TRACE_CONNECTSERVER, 0, ie);
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("IO Exception happends in writeObject in ObjectOutputStream.", getMessageResource().getMessage("IO Exception happends in writeObject in ObjectOutputStream.")));
        }
        return connectedSocket;
    }

    /**
     * Streams the server's reply into destF, which FileOutputStream creates or truncates. Each
     * object read is cast to VariableByte and its bytes are written in order. EOFException marks
     * the normal end, and any other read error propagates.
     */
    private void createFile(java.net.URI target, String destF)
            throws Exception {
        java.io.InputStream rawIn = null;
        Socket connectedSocket = null;
        String bufLength = null;
        int bufSize = 0;
        String trialCount = null;
        byte[] chunk = new byte[0];
        bufLength = getPropertyValue("welmerio.buffer.maximum");
        if (bufLength != null) {
            // A malformed buffer setting falls back to BUFFER_SIZE quietly, while a malformed
            // retry count below is a hard error.
            try {
                bufSize = Integer.valueOf(bufLength).intValue();
            } catch (Exception e3) {
                bufSize = BUFFER_SIZE;
            }
        } else {
            bufSize = BUFFER_SIZE;
        }
        trialCount = getPropertyValue("welmerio.retry.count");
        int tmpTC = 0;
        if (trialCount != null) {
            try {
                tmpTC = Integer.valueOf(trialCount).intValue();
            } catch (Exception e) {
                printExceptionMessage(ObjectService.class.getName(), TRACE_CREATEFILE, 0, e);
                throw new ObjectServerException(
                        getMessageResource().getFormattedMessage("Number Format Exception happends in valueOf in Integer.", getMessageResource().getMessage("Number Format Exception happends in valueOf in Integer.")));
            }
            // The property can only raise the inherited retry count, never lower it. For example,
            // a current count of 3 with property 5 becomes 5, while property 2 leaves it at 3.
            if (tmpTC > getRetryCount()) {
                setRetryCount(tmpTC);
            }
        }
        byte[] rawBuf = new byte[bufSize];
        try {
            connectedSocket = getConnectedSocket(target);
        } catch (Exception e1) {
            printExceptionMessage(ObjectService.class.getName(), TRACE_CREATEFILE, 0, e1);
            throw e1;
        }
        try {
            rawIn = connectedSocket.getInputStream();
        } catch (Exception ie) {
            printExceptionMessage(ObjectService.class.getName(), TRACE_CREATEFILE, 0, ie);
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("IO Exception happends in getInputStream in Socket.", getMessageResource().getMessage("IO Exception happends in getInputStream in Socket.")));
        }
        RetryObjectInputStream ois = null;
        try {
            ois = RetryObjectInputStream.valueOf(rawIn, getMessageResource(), getDebug(), getLogStream());
        } catch (Exception e) {
            printExceptionMessage(ObjectService.class.getName(), TRACE_CREATEFILE, 0, e);
            throw e;
        }
        // The retry count is passed to the input stream before the first read so that
        // retryReadObject applies it.
        ois.setRetryCount(getRetryCount());
        // With debugging on, a stdout log stream is created if none exists before it is handed to
        // the reader.
        if (getDebug() > 0) {
            if (getLogStream() == null) {
                setLogStream(new LogPrintStream(System.out));
            }
            ois.setDebugLogStream(getDebug(), getLogStream());
        }
        FileOutputStream oFile = null;
        try {
            oFile = new FileOutputStream(new java.io.File(destF));
        } catch (Exception ie) {
            printExceptionMessage(ObjectService.class.getName(), TRACE_CREATEFILE, 0, ie);
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("IO Exception happends in <init> in FileInputStream.", getMessageResource().getMessage("IO Exception happends in <init> in FileInputStream.")));
        }
        boolean work_finish = false;
        while (!work_finish) {
            VariableByte vByte = null;
            try {
                vByte = (VariableByte) ois.retryReadObject();
            } catch (Exception ie) {
                // End of stream is the server's way of ending the transfer, so it ends the loop
                // instead of failing.
                if (ie instanceof EOFException) {
                    work_finish = true;
                    break;
                }
                throw ie;
            }
            chunk = vByte.getBytes();
            try {
                oFile.write(chunk, 0, chunk.length);
            } catch (Exception ie) {
                throw new ObjectServerException(
                        getMessageResource().getFormattedMessage("IO Exception happends in write in FileInputStream.", getMessageResource().getMessage("IO Exception happends in write in FileInputStream.")));
            }
        }
        // The file is closed before the socket, and both happen only after a clean end of stream.
        oFile.close();
        closeSocket(connectedSocket);
    }

    /**
     * Downloads reqName to the path from getFilePath and refuses to overwrite an existing file. It
     * creates any missing parent directories first. On a failed transfer it calls rmdirs on the
     * same MakeDirectories before rethrowing. The local path travels in the file query parameter
     * with separators turned into "/", e.g. ?command=service&file=x/y.txt.
     */
    public void getFile(String reqName, String destF)
            throws Exception {
        java.net.URI serverURI = null;
        MakeDirectories mdir = null;
        if ((reqName == null) || (destF == null)) {
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("Parameter error in ObjectService().", getMessageResource().getMessage("Parameter error in ObjectService().")));
        }
        String copyfile = getFilePath(reqName, destF);
        if (new java.io.File(copyfile).exists()) {
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("file already exist in ObjectService().", getMessageResource().getMessage("file already exist in ObjectService().")));
        }
        int dirlen = copyfile.lastIndexOf(java.io.File.separator);
        String mkDir;
        // The test is > 0, so a path whose only separator is at index 0, such as /out.dat, gets no
        // directory creation.
        if (dirlen > 0) {
            mkDir = copyfile.substring(0, dirlen);
            if ((mkDir != null) && (mkDir.length() > 0)) {
                try {
                    mdir = MakeDirectories.valueOf(mkDir, getMessageResource(), getDebug(), getLogStream());
                } catch (Exception e5) {
                    throw e5;
                }
                mdir.mkdirs();
            }
        }
        if (forward_host != null) {
            serverURI = forward_host;
        } else {
            serverURI = getServer(reqName);
        }
        String path = serverURI.toString();
        java.net.URI baseURI = new java.net.URI(path + reqName + "?" + "command" + "=" + "service"
                + "&" + "file" + "=" + replace(copyfile, java.io.File.separator, "/"));
        try {
            createFile(baseURI, copyfile);
        } catch (Exception e3) {
            printExceptionMessage(ObjectService.class.getName(), TRACE_GETFILE, 0, e3);
            if (mdir != null) {
                mdir.rmdirs();
            }
            throw e3;
        }
    }

    /**
     * Parses options, applies -h through setForward, then handles each positional argument. With
     * -f, every argument goes to getFile with that destination; otherwise each goes to getService.
     * Each argument's exception is swallowed, so one failure does not stop the remaining
     * arguments.
     */
    public static void main(String[] args) {
        ParseOptions po = null;
        ObjectService os = new ObjectService();
        try {
            // The instance is built first because option parsing needs its message resource, debug
            // level and log stream.
            po = ParseOptions.valueOf(args, OBJECT_SERVICE_ARGS, null, null, os.getMessageResource(), os.getDebug(), os.getLogStream());
        } catch (Exception e1) {
            System.err.println(os.getMessageResource().getFormattedMessage("Parameter error in ObjectService().", os.getMessageResource().getMessage("Parameter error in ObjectService().")));
            return;
        }
        String theForwardHost = po.getOption(FORWARD_HOST_OPTION);
        if (theForwardHost != null) {
            try {
                os.setForward(theForwardHost);
            } catch (Exception e2) {
                System.err.println(os.getMessageResource().getFormattedMessage("Parameter error in ObjectService().", os.getMessageResource().getMessage("Parameter error in ObjectService().")));
                return;
            }
        }
        String theForwardFile = po.getOption(FORWARD_FILE_OPTION);
        // Without -f, getService saves each item in the current directory under its derived jar
        // name.
        if (theForwardFile != null) {
            for (int i = 0; i < po.getRealArgumentCount(); i++) {
                try {
                    os.getFile(po.getRealArgument(i), theForwardFile);
                } catch (Exception e3) {
                }
            }
        } else {
            for (int i = 0; i < po.getRealArgumentCount(); i++) {
                try {
                    os.getService(po.getRealArgument(i));
                } catch (Exception e4) {
                }
            }
        }
    }
}
