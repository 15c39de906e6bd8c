/*
 * Subclass of ObjectFunction that holds a settable type label and reports a label chosen by the
 * calling thread. Because the current Thread is tested with instanceof against this class,
 * ObjectFunction must itself descend from Thread.
 */
package welmerio;

public class MonitorServer extends ObjectFunction
{
  private String myType = "Monitor Thread Type";

  public void setMyType(
                        String type)
  {
    // A null argument is ignored, so myType keeps its earlier value.
    if (type != null)
      {
        myType = type;
      }
  }

  private static String MONITOR_SERVER_CLASS_NAME = "welmerio.MonitorServer";

  public static String getClassName()
  {
    return MONITOR_SERVER_CLASS_NAME;
  }

  protected String getMyType()
  {
    // The result depends only on the calling thread, not on myType: any thread that is not a
    // MonitorServer gets the unknown label.
    String type = "Unknown Thread Type";
    if (Thread.currentThread() instanceof MonitorServer)
      type = "Monitor Thread Type";
    return type;
  }

  public MonitorServer()
  {
    super();
  }

  public MonitorServer(
                       Thread R,
                       String targetName)
  {
    super(R, targetName);
  }

}
