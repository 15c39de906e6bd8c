/*
 * Extends ObjectServerHeader with a thread-type label that defaults to "Unknown Thread Type" and
 * ignores null updates, so getMyType never returns null.
 */
package welmerio;

public class ObjectFunction extends ObjectServerHeader {

    //************************************************************************
    // Thread type.
    //************************************************************************
    private String myType = "Unknown Thread Type";
    public void setMyType(String str) {
    	if (str != null) {
	        this.myType = str;
    	}
    }
    protected String getMyType() {
        return myType;
    }
	
    public ObjectFunction() {
    }

    public ObjectFunction(Thread n, String type) {
        // The thread goes to the superclass constructor.
        super(n);

        setMyType(type);
    }
}
