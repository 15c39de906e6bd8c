package welmerio;

/**
 * This <em>class</em> provides a System Type Thread.
 */
public class SystemServer extends TransientMonitor {
  // My type
  private String myType = "System Thread Type";
  
  // Class Names
  private static String SYSTEM_SERVER_CLASS_NAME = "welmerio.SystemServer";
  
/**
 * myType setter.
 */
  @Override
  public void setMyType (String myType) {
    // null is ignored and the previous value is kept.
    if ( myType != null ) 
      this.myType = myType;
  } 
  
  /**
   * getClassName return class name.
   *
   * @return class name
   */
  public static String getClassName () {
    return (SYSTEM_SERVER_CLASS_NAME);
  }

  /**
   * getMyType returns this MonitorServer type.
   *
   * @return The type of this MonitorServer.
   */
  @Override
  protected String getMyType () {
    // The answer depends on the calling thread, not on this object: a SystemServer thread gets the
    // system label, any other thread gets TransientMonitor's answer.
    if (Thread.currentThread() instanceof SystemServer) {
      return ("System Thread Type");
    }
    else {
      return (super.getMyType());
    }
  }
  
  /**
   * Constructor.
   */
  public SystemServer () {
    super();
  }

  /**
   * Constructor.
   *
   * @param runnable A runnable object which will be run by this thread.
   * @param s Name of the switch.
   */
  public SystemServer (Thread runnable, String s) {
    super(runnable, s);
  }
}
