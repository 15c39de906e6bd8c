/*
 * Checked exception signalling an unavailable service, built from a cause or a message.
 */
package welmerio;

public class ObjectServerServiceUnavailableException
        extends Exception {
    public ObjectServerServiceUnavailableException(Exception e) {
        super(e);
    }

    public ObjectServerServiceUnavailableException(String e) {
        super(e);
    }


}
