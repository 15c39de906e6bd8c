/*
 * Builds exceptions for object-class failures that always carry a message: the valueOf factories
 * substitute UNKNOWN_CAUSE when neither a message nor an exception with a message is supplied.
 */
package welmerio;

public class ObjectClassException extends Exception {
    public static String UNKNOWN_CAUSE = "Unknown exception";
    public static String CLASS_NOT_FOUND = "Class not found";

    public ObjectClassException(String message) {
        super(message);
    }

    private ObjectClassException(Exception e) {
        super(e);
    }

    public static ObjectClassException valueOf(Exception e) {
        ObjectClassException objcex = null;

        if (e != null && e.getMessage() != null) {
            // Wrapping the exception as cause makes this message the cause's toString, class name
            // included.
            objcex = new ObjectClassException(e); 
         } else {
            objcex = new ObjectClassException(ObjectClassException.UNKNOWN_CAUSE); 
        }

        return objcex;
    }

    public static ObjectClassException valueOf(String message) {
        ObjectClassException objcex = null;

        if (message == null) {
            objcex = new ObjectClassException(ObjectClassException.UNKNOWN_CAUSE); 
         } else {
            objcex = new ObjectClassException(message); 
         }

        return objcex;
    }
}
