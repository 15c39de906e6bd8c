/*
 * A SystemServer thread whose getMyType reports the forward type only when the current thread is
 * itself a ForwardServer, and otherwise defers to the superclass.
 */
package welmerio;

//  Forward server thread.
public class ForwardServer extends SystemServer {

	private String myType = "Forward Thread Type";
	private static String FORWARD_SERVER_CLASS_NAME = "welmerio.ForwardServer";

	public void setMyType(String myType) {

		// A null argument keeps the previous type.
		if (myType == null)
			return;

		this.myType = myType;
	}

	public static String getClassName() {
		return FORWARD_SERVER_CLASS_NAME;
	}

	protected String getMyType() {
		if ( Thread.currentThread() instanceof ForwardServer )
			return "Forward Thread Type";
		else
			return super.getMyType();
	}

	public ForwardServer() {
		super();
	}

	public ForwardServer(Thread t, String str) {
		super(t, str);
	}
}
