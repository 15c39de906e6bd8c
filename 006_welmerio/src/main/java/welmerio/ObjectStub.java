/*
 * Resolves a service name or a welmerio URI to a Java class and returns a new instance made
 * through its no-argument constructor. The URI form maps the path to a class name with replace.
 * Before loading the class, it records the host and port in JVM system properties. In both forms,
 * reflection failures become ObjectServerException with a localized message.
 */
package welmerio;

import java.net.URI;
import java.util.Properties;

public class ObjectStub extends ObjectServerHeader {

    public static final String WELMERIO_SCHEME = "welmerio";

    /**
     * Replaces occurrences of aFrom with aTo: for each index i of the original string, it replaces
     * the first match at or after i in the current result. With replace("a/b/C", "/", "."), pass i
     * 0 finds index 1 and gives a.b/C, pass i 1 finds index 3 and gives a.b.C, and later passes
     * find nothing.
     */
    public static String replace(String aString, String aFrom, String aTo) {
        String recordData = aString;
        for (int i = 0; i < aString.length(); i++) {
            int position = recordData.indexOf(aFrom, i);
            if (position >= 0) {
                recordData = recordData.substring(0, position)
                        + aTo
                        + recordData.substring(position + aFrom.length());
            }
        }
        return recordData;
    }

    /**
     * Loads targetService by fully qualified class name and creates an instance with
     * Class.newInstance, which needs an accessible no-argument constructor. A null name, a missing
     * class or a failed instantiation each become an ObjectServerException.
     */
    public Object getService(String targetService)
            throws ClassNotFoundException, InstantiationException, IllegalAccessException, ObjectServerException {
        if (targetService == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Specified service is null in ObjectStub().", getMessageResource().getMessage("Specified service is null in ObjectStub().")));
        }
        Class classTarget = null;
        try{
            classTarget = Class.forName(targetService);
        }          catch (ClassNotFoundException e) {
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("ClassNotFound Exception happends in forName in Class.", getMessageResource().getMessage("ClassNotFound Exception happends in forName in Class.")));
        }
         try{ 
             return  classTarget.newInstance();
          }           catch (InstantiationException e) {
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("InstantiationException happends in newInstance in Class.", getMessageResource().getMessage("InstantiationException happends in newInstance in Class.")));
        } catch (IllegalAccessException e) {
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("IllegalAccessException happends in newInstance in Class.", getMessageResource().getMessage("IllegalAccessException happends in newInstance in Class.")));
        }
    }

    public Object getService(URI theURI)
            throws ClassNotFoundException, InstantiationException, IllegalAccessException,
            ObjectServerException {
        if (theURI == null) {
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("Specified service is null in ObjectStub().", getMessageResource().getMessage("Specified service is null in ObjectStub().")));
        }
        // These are the live JVM-wide system properties, so the values set here are seen by all
        // code in the process and overwrite those from earlier calls.
        Properties props = System.getProperties();
        if (theURI.getScheme().compareTo(WELMERIO_SCHEME) != 0) {
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("Specified scheme name isn't found in ObjectStub().", getMessageResource().getMessage("Specified scheme name isn't found in ObjectStub().")));
        }
        int port = theURI.getPort();
        String host = theURI.getHost();
        String path = theURI.getPath();
        if (path.indexOf("/") == 0) {
            path = path.substring(1);
        }
        path = replace(path, "/", ".");
        props.setProperty("welmerio.service.hostname", host);
        // getPort returns -1 when the URI has no port, and the port property is then left as it
        // was.
        if (port > 0) {
            String portString = String.valueOf(port);
            props.setProperty("welmerio.request.port", portString);
        }
        Class classTarget = null;
        try {
            classTarget = Class.forName(path);
        } catch (ClassNotFoundException e) {
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("ClassNotFound Exception happends in forName in Class.", getMessageResource().getMessage("ClassNotFound Exception happends in forName in Class.")));
        }        
        try {
            return classTarget.newInstance();
        } catch (InstantiationException e) {
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("InstantiationException happends in newInstance in Class.", getMessageResource().getMessage("InstantiationException happends in newInstance in Class.")));
        } catch (IllegalAccessException e) {
            throw new ObjectServerException(
                    getMessageResource().getFormattedMessage("IllegalAccessException happends in newInstance in Class.", getMessageResource().getMessage("IllegalAccessException happends in newInstance in Class.")));
        }
    }
}
