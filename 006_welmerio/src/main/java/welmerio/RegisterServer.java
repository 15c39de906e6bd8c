/*
 * A server thread type built on TransientServer; getMyType reports a fixed register label when
 * called from a RegisterServer thread and otherwise defers to the parent class.
 */
package welmerio;

public class RegisterServer extends TransientServer {

	private String myType="Register Thread Type";
	private static String REGISTER_SERVER_CLASS_NAME = "welmerio.RegisterServer";

	public void setMyType(String mytype) {
		if(mytype!=null) {
			myType = mytype;
		}
	}
	
    public static String getClassName() { return REGISTER_SERVER_CLASS_NAME; }

    protected String getMyType() {
		if(Thread.currentThread() instanceof RegisterServer) {
			return "Register Thread Type";
		}
		return super.getMyType();
	}
	
    public	RegisterServer() {
    	super();
	}

    public	RegisterServer(Thread linker,String service_name) {
    	super(linker,service_name);
	}

}
