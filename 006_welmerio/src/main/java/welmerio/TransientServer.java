/*
 * Keeps a type label for a request server: setMyType replaces the default only with non-null
 * values, while getMyType reports a fixed label on TransientServer threads.
 */
package welmerio;

public class TransientServer extends RequestServer {

    private String myType = "Transient Thread Type";

    @Override
    public void setMyType(String myType) {
        if (myType != null) {
            this.myType = myType;
        }
    }

    //----class variables
    private static String TRANSIENT_SERVER_CLASS_NAME = "welmerio.TransientServer";

    public static String getClassName() {
        return TRANSIENT_SERVER_CLASS_NAME;
    }

    @Override
    protected String getMyType() {
        // Tests the running thread, not this object, so other callers get the superclass label
        // instead.
        if (Thread.currentThread() instanceof TransientServer) {
            return "Transient Thread Type";
        }
        return super.getMyType();
    }

    //----Constructors
    public TransientServer() {
        super();
    }

    public TransientServer(Thread th, String Thread_Name) {
        super(th, Thread_Name);
    }
}
