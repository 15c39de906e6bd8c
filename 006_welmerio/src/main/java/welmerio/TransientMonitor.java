package welmerio;

/**
 * This <em>class</em> provides a Transient Thread.
 */
public class TransientMonitor extends MonitorServer {
  // Class Names
  private static String TRANSIENT_MONITOR_CLASS_NAME = "welmerio.TransientMonitor";
  
    // My type
  private String myType = "Monitor Thread Type";
  
  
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
    return (TRANSIENT_MONITOR_CLASS_NAME);
  }
  
  /**
   * getMyType returns this MonitorServer type.
   *
   * @return The type of this MonitorServer.
   */
  @Override
  protected String getMyType () {
    // Decided by the calling thread, not this object: any MonitorServer thread, including
    // SystemServer and TransientMonitor threads, gets the monitor label; others get the unknown
    // label.
    if ( Thread.currentThread() instanceof MonitorServer )
      return ("Monitor Thread Type");
    else
      return ("Unknown Thread Type");
  }
  
  /**
   * Constructor.
   */
  public TransientMonitor () {
    super();
  }

  /**
   * Constructor.
   *
   * @param runnable A runnable object which will be run by this thread.
   * @param s Name of the switch.
   */
  public TransientMonitor (Thread runnable, String s) {
    super(runnable, s);
  }
}
