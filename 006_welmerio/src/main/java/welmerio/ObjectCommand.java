/*
 * Opens client TCP connections for the object server. The constructor loads properties and applies
 * an optional message language. connectServer checks its arguments, connects a new socket and
 * returns it to the caller, turning any connect failure into a logged ObjectServerException.
 */
package welmerio;

import java.net.InetSocketAddress;
import java.net.Socket;

public class ObjectCommand extends ObjectServerHeader {

    public static final String TRACE_CLASSNAME = "welmerio.ObjectCommand";
    public static final String TRACE_CONNECTSERVER = "connectServer";

    //***********************************************************
    // Command object constructor
    //***********************************************************
    public ObjectCommand() {

        // Get properties
        getProperties();

        // Set message language
        String lang;
        if ((lang = getPropertyValue("welmerio.message.language")) != null) {
            setMessageLanguage(lang);
        }
    }


    //************************************************************
    // Socket connection
    //************************************************************
    public Socket connectServer(String hostname, int port) throws Exception {
        
        // Parameter nullcheck
        if (hostname == null
            || port <= 0) {
            // A null host or a port of zero or less is refused before any socket is created.
            throw new ObjectServerException(
                getMessageResource().getFormattedMessage("Parameter error in ObjectCommand().", 
                    getMessageResource().getMessage("Parameter error in ObjectCommand().")));
        }

        // Make a online object
        InetSocketAddress in_addr = new InetSocketAddress(hostname, port);
        // connect without a timeout waits as long as the system allows; a port above 65535 fails
        // earlier, in the InetSocketAddress constructor, outside the try below.
        Socket socket = new Socket();

        // Connection
        try { 
            socket.connect(in_addr);
        } catch(Exception io_exp) {
            printExceptionMessage(TRACE_CLASSNAME, TRACE_CONNECTSERVER, 0, io_exp);
            throw new ObjectServerException(
                getMessageResource().getFormattedMessage("IO Exception happends in connect in Socket.", 
                    getMessageResource().getMessage("IO Exception happends in connect in Socket.")));
        }

        return socket;
    }
}
