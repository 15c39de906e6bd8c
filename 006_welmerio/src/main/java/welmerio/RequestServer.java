/*
 * A server thread type built on ForwardServer; getMyType yields a fixed service label when the
 * calling thread is itself a RequestServer and otherwise returns what ForwardServer reports.
 */
package welmerio;

public class RequestServer extends ForwardServer {

	private String myType="Service Thread Type";
	private static String REQUEST_SERVER_CLASS_NAME = "welmerio.RequestServer";

	public void setMyType(String mytype) {
		if(mytype!=null) {
			myType = mytype;
		}
	}
	
    public static String getClassName() { return REQUEST_SERVER_CLASS_NAME; }

    protected String getMyType() {
		if(Thread.currentThread() instanceof RequestServer) {
			return "Service Thread Type";
		}
		return super.getMyType();
	}
	
    public	RequestServer() {
    	super();
	}

    public	RequestServer(Thread linker,String service_name) {
    	super(linker,service_name);
	}

}
