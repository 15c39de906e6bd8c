package welmerio;

import java.io.InputStream;
import java.net.Socket;

/**
 * This <em>class</em> provides a Thread Table.
 */
public class ThreadTable extends SerializableObject {

  // Table Names
  public static final String SERVICE_TABLE   = "ServiceThreadTable";
  public static final String SYSTEM_TABLE    = "SystemThreadTable";
  public static final String FORWARD_TABLE   = "ForwardThreadTable";
  public static final String REGISTER_TABLE  = "RegisterThreadTable";
  public static final String TRANSIENT_TABLE = "TransientThreadTable";
  
  private String system_type = null;
  
  // Tables
  private Thread[] threads;
  private Socket[] sockets;
  private InputStream[] inputs;
  private Thread[] monitors;
  private String[] objects;
  private String[] types;

  // Types
  public static String SERIALIZABLE_SERVICE = "SerializableService";
  public static String PARALLEL_SERVICE     = "ParallelService";
  public static String SESSION_SERVICE      = "SessionService";

  // Default type
  private static String command_default_type = SERIALIZABLE_SERVICE;
  
  // Default values
  private String PARAMETER_ERROR = "Parameter error";
  private String NO_INITIALIZATION_EXCEPTION = "No initialization exception";
  
  // Functions
  private String DEBUG_GETINDEX = "getIndex";
  private String DEBUG_GETTHREADBYMONITOR = "getThreadbyMonitor";
  
    private String TRACE_CLASSNAME = "welmerio.ThreadTable";
      private String TRACE_GETINDEX = "getIndex";

  /**
   * Constructor
   */
  public ThreadTable () {
    // Initialize tables.
    threads  = new Thread[0];
    sockets  = new Socket[0];
    inputs   = new InputStream[0];
    monitors = new Thread[0];
    objects  = new String[0];
    types    = new String[0];
  }

  /**
   * setType method.
   *
   * @param  type Type of this table.
   */
  public void setType (String type) {
    system_type = type;
  }

  /**
   * getType method.
   * @return Type of this table.
   */
  public String getType () {
    return (system_type);
  }

  /**
   * setDefaultCommandType method.
   *
   * @param  type Default command type of this table.
   */
  public void setDefaultCommandType (String type) {
    command_default_type = type;
  }

  /**
   * getDefaultCommandType method.
   * @return Default command type of this table.
   */
  public String getDefaultCommandType () {
    return (command_default_type);
  }

  /**
   * Constructor for ThreadTable.
   * @param  type Type of this table.
   */
  public ThreadTable (String type) {
    // Initialize tables.
    this();
    // Initialize system type.
    setType(type);
  }

  /**
   * getIndex method returns index of the given thread.
   *
   * @param  thread Thread reference.
   * @return Index of the thread reference.
   * @throws Exception Thrown if cannot get index.
   */
  public int getIndex (Thread thread) throws Exception {
    // Trace
    if ((getDebug() > 4) && (getLogStream() != null)) {
      if (thread == null) {
        getLogStream().printLogln(getMessageResource().getFormattedMessage("Execute",
  		  				         getMessageResource().getMessage("Execute"),
  		  				         " ",
  		  				         DEBUG_GETINDEX,
  		  				         getMessageResource().getMessage("\u0001")));
      }
      else {
        getLogStream().printLogln(getMessageResource().getFormattedMessage("Execute",
        				         getMessageResource().getMessage("Execute"),
        				         " ",
        				         thread.toString(),
        				         getMessageResource().getMessage("\u0001")));
      }
    }

    // Check parameters.
    if (thread == null) {
     throw new Exception(getMessageResource().getFormattedMessage("Parameter error in ThreadTable.",
            		 getMessageResource().getMessage("Parameter error in ThreadTable.")));
    }

    // Check table initialization. It should be initialized.
    if ((threads == null) || (inputs == null) || (monitors == null)) {
      // Trace
      String tracer = TraceMessage.getCurrentTraceString(TRACE_CLASSNAME, TRACE_GETINDEX, 0);
      throw new Exception(getMessageResource().getFormattedMessage("Assertion",
        		        		 getMessageResource().getMessage("Assertion"),
        		        		 " ",
        		        		 tracer));
    }

    // Obtain thread name.
    String thread_name = thread.getName();

    // Loop all entries.
    for (int i = 0; i < threads.length; i++) {
      if (threads[i].getName().compareTo(thread_name) == 0) {
        return (i);
      }
    }

    // Thread does not exist in the table. Throw an exception.
    throw new Exception(getMessageResource().getFormattedMessage("Parameter error in ThreadTable.",
               		getMessageResource().getMessage("Parameter error in ThreadTable.")));
  }

  /**
   * getThreadbyMonitor returns the worker thread of the given monitor thread.
   *
   * @param monitor Monitor server thread.
   * @return Worker thread of the given monitor.
   * @throws Exception Thrown if cannot execute transaction.
   */
  public Thread getThreadbyMonitor (Thread monitor) throws Exception {
    // Trace
    if ((getDebug() > 4) && (getLogStream() != null)) {
      if (monitor == null) {
        getLogStream().printLogln(getMessageResource().getFormattedMessage("Execute",
  		  				         getMessageResource().getMessage("Execute"),
  		  				         " ",
  		  				         DEBUG_GETTHREADBYMONITOR,
  		  				         getMessageResource().getMessage("\u0001")));
      }
      else {
        getLogStream().printLogln(getMessageResource().getFormattedMessage("Execute",
        				         getMessageResource().getMessage("Execute"),
        				         " ",
        				         monitor.toString(),
        				         getMessageResource().getMessage("\u0001")));
      }
    }

    // Check monitor parameter.
    if (monitor == null) {
     throw new Exception(getMessageResource().getFormattedMessage("Parameter error in ThreadTable.",
          		 getMessageResource().getMessage("Parameter error in ThreadTable.")));
    }

    // Return.
    try {
      return (getThread(getIndexbyMonitor(monitor)));
    }
    catch (Exception e) {
      // Pass exception.
      throw (e);
    }
  }

  /**
   * getIndexbyMonitor returns the index of the worker thread of the given monitor thread.
   *
   * @param monitor Monitor server thread.
   * @return Index of the worker thread of the given monitor.
   * @throws Exception Thrown if cannot execute transaction.
   */
  public int getIndexbyMonitor (Thread monitor) throws Exception {

    // Check parameters.
    if (monitor == null) {
     throw new Exception(getMessageResource().getFormattedMessage("Parameter error in ThreadTable.",
            		 getMessageResource().getMessage("Parameter error in ThreadTable.")));
    }

    // Obtain monitor name.
    String monitor_name = monitor.getName();

    // Loop all entries.
    for (int i = 0; i < monitors.length; i++) {
      if ((monitors[i] != null) && (monitors[i].getName().compareTo(monitor_name) == 0)) {
        return (i);
      }
    }

    // Thread does not exist in the table. Throw an exception.
    throw new Exception(getMessageResource().getFormattedMessage("Parameter error in ThreadTable.",
               		getMessageResource().getMessage("Parameter error in ThreadTable.")));
  }

  /**
   * getThread method.
   *
   * @param  index Index of a thread.
   * @return Thread at the index.
   * @throws Exception Thrown if cannot get the thread.
   */
  public Thread getThread (int index) throws Exception {
    if ((index >= threads.length) || (index < 0)) {
      throw new Exception(getMessageResource().getFormattedMessage("Parameter error in ThreadTable.",
                                                                   getMessageResource().getMessage("Parameter error in ThreadTable.")));
    }
    else {
      return (threads[index]);
    }
  }

  /**
   * getSocket method.
   *
   * @param  thread       A thread.
   * @return Socket object of the thread.
   * @throws Exception Thrown if cannot get socket.
   */
  public Socket getSocket (Thread thread) throws Exception {
    // Check parameter.
    if (thread == null) {
     throw new Exception(getMessageResource().getFormattedMessage("Parameter error in ThreadTable.",
                                                                  getMessageResource().getMessage("Parameter error in ThreadTable.")));
    }

    // Return the socket object.
    try {
      return (getSocket(getIndex(thread)));
    }
    catch (Exception e) {
      // Pass exception.
      throw (e);
    }
  }

  /**
   * getSocket method.
   *
   * @param  index       Index of a socket.
   * @return Socket object of the thread.
   * @throws Exception Thrown if cannot get socket.
   */
  public Socket getSocket (int index) throws Exception {
    if ((index >= sockets.length) || (index < 0)) {
      throw new Exception(getMessageResource().getFormattedMessage("Parameter error in ThreadTable.",
                                                                   getMessageResource().getMessage("Parameter error in ThreadTable.")));
    }
    else {
      return (sockets[index]);
    }
  }

  /**
   * getInputStream method.
   *
   * @param  thread A thread.
   * @return Input stream of the thread.
   * @throws Exception Thrown if cannot get input stream.
   */
  public InputStream getInputStream (Thread thread) throws Exception {
    // Check parameter.
    if (thread == null) {
     throw new Exception(getMessageResource().getFormattedMessage("Parameter error in ThreadTable.",
                                                                  getMessageResource().getMessage("Parameter error in ThreadTable.")));
    }

    // Return the input stream.
    try {
      return (getInputStream(getIndex(thread)));
    }
    catch (Exception e) {
      // Pass exception.
      throw (e);
    }
  }

  /**
   * getInputStream method.
   *
   * @param  index Index of an input stream.
   * @return Input stream of the thread.
   * @throws Exception Thrown if cannot get input stream.
   */
  public InputStream getInputStream (int index) throws Exception {
    if ((index >= sockets.length) || (index < 0)) {
      throw new Exception(getMessageResource().getFormattedMessage("Parameter error in ThreadTable.",
                                                                   getMessageResource().getMessage("Parameter error in ThreadTable.")));
    }
    else {
      return (inputs[index]);
    }
  }

  /**
   * getMonitor method.
   *
   * @param  thread A thread.
   * @return Monitor thread.
   * @throws Exception Thrown if cannot get the monitor thread.
   */
  public Thread getMonitor (Thread thread) throws Exception {
    // Check parameter.
    if (thread == null) {
     throw new Exception(getMessageResource().getFormattedMessage("Parameter error in ThreadTable.",
                                                                  getMessageResource().getMessage("Parameter error in ThreadTable.")));
    }

    // Return the monitor thread.
    try {
      return (getMonitor(getIndex(thread)));
    }
    catch (Exception e) {
      // Pass exception.
      throw (e);
    }
  }

  /**
   * getMonitor method.
   *
   * @param  index Index of a monitor.
   * @return Monitor server thread.
   * @throws Exception Thrown if cannot get the monitor thread.
   */
  public Thread getMonitor (int index) throws Exception {
    if ((index >= sockets.length) || (index < 0)) {
      throw new Exception(getMessageResource().getFormattedMessage("Parameter error in ThreadTable.",
                                                                   getMessageResource().getMessage("Parameter error in ThreadTable.")));
    }
    else {
      return (monitors[index]);
    }
  }

  /**
   * add method.
   * @param  program  A Java thread.
   * @param  socket   Socket object.
   * @param  input    Input stream.
   * @param  monitor  Monitor thread.
   * @return true if can be added
   * @throws Exception Thrown if cannot be added.
   */
  public boolean add (Thread program,
                      Socket socket,
                      InputStream input,
                      Thread monitor) throws Exception {
    // Check parameters.
    if ((program == null) || (socket == null) || (input == null)) {
      throw new Exception(getMessageResource().getFormattedMessage("Parameter error in ThreadTable.",
                                                                   getMessageResource().getMessage("Parameter error in ThreadTable.")));
    }

    // Trace
    if ((getDebug() > 4) && (getLogStream() != null)) {
      getLogStream().printLogln(getMessageResource().getFormattedMessage("Trace",
  		  				         getMessageResource().getMessage("Trace"),
  		  				         " ",
  		  				         String.valueOf(threads.length)));
    }

    // Step I: Create new threads.
    Thread[] new_threads = new Thread[threads.length + 1];
    for (int i = 0; i < threads.length; i++) {
      new_threads[i] = threads[i];
    }
    threads = new_threads;
    threads[threads.length - 1] = program;

    // Step II: Create new Socket object table.
    Socket[] new_sockets = new Socket[sockets.length + 1];
    for (int i = 0; i < sockets.length; i++) {
      new_sockets[i] = sockets[i];
    }
    sockets = new_sockets;
    sockets[sockets.length - 1] = socket;

    // Step III: Create new Input stream table.
    InputStream[] new_inputs = new InputStream[inputs.length + 1];
    for (int i = 0; i < inputs.length; i++) {
      new_inputs[i] = inputs[i];
    }
    inputs = new_inputs;
    inputs[inputs.length - 1] = input;
    
    // Step IV: Create new monitor table.
    Thread[] new_monitors = new Thread[monitors.length + 1];
    for (int i = 0; i < monitors.length; i++) {
      new_monitors[i] = monitors[i];
    }
    monitors = new_monitors;
    monitors[monitors.length - 1] = monitor;

    // Step V: Create new socket object class name table.
    String[] new_objects = new String[objects.length + 1];
    for (int i = 0; i < objects.length; i++) {
      new_objects[i] = objects[i];
    }
    objects = new_objects;
    objects[objects.length - 1] = null;
    
    // Step VI: Create new Types table.
    String[] new_types = new String[types.length + 1];
    for (int i = 0; i < types.length; i++) {
      new_types[i] = types[i];
    }
    types = new_types;
    types[types.length - 1] = getDefaultCommandType();

    // Successful. Return true.
    return (true);
  }
  
  /**
   * setObject method sets object for a thread.
   *
   * @param  index  Index id.
   * @param  object Socket object class name.
   * @throws Exception Thrown if cannot set.
   */
  public void setObject (int index, String object) throws Exception {
    // Check parameters.
    if ((index >= objects.length) || (index < 0) || (object == null)) {
      throw new Exception(getMessageResource().getFormattedMessage("Parameter error in ThreadTable.",
                                                                   getMessageResource().getMessage("Parameter error in ThreadTable.")));
    }

    // Set object name.
    objects[index] = object;
  }

  /**
   * getObject method gets object for a thread.
   *
   * @param  index  Index id.
   * @return Socket object class name.
   * @throws Exception Thrown if cannot get.
   */
  public String getObject (int index) throws Exception {
    // Check parameters.
    if ((index >= objects.length) || (index < 0)) {
      throw new Exception(getMessageResource().getFormattedMessage("Parameter error in ThreadTable.",
                                                                   getMessageResource().getMessage("Parameter error in ThreadTable.")));
    }

    // Get & return object name.
    return (objects[index]);
  }

  /**
   * setType method sets type of a socket.
   *
   * @param  index  Index id.
   * @param  type   Type of socket.
   * @throws Exception Thrown if cannot set.
   */
  public void setType (int index, String type) throws Exception {
    // Check parameters.
    if ((type == null) || (index >= types.length) || (index < 0)) {
      throw new Exception(getMessageResource().getFormattedMessage("Parameter error in ThreadTable.",
                                                                   getMessageResource().getMessage("Parameter error in ThreadTable.")));
    }

    // Set type.
    types[index] = type;
  }

  /**
   * getType method gets type of a socket.
   *
   * @param  index  Index id.
   * @return Type of the socket.
   * @throws Exception Thrown if cannot get.
   */
  public String getType (int index) throws Exception {
    // Check parameters.
    if ((types == null) || (index >= types.length) || (index < 0)) {
      throw new Exception(getMessageResource().getFormattedMessage("Parameter error in ThreadTable.",
                                                                   getMessageResource().getMessage("Parameter error in ThreadTable.")));
    }

    // Get type.
    return (types[index]);
  }

  /**
   * isSerializable method gets serialization ability of the socket.
   *
   * @param  index  Index id.
   * @return true if serializable, false otherwise.
   */
  public boolean isSerializable (int index) throws Exception {
    // Get type.
    String type = types[index];

    // Check type.
    if (type == null) {
      return (false);
    }
    else {
      if (type.compareTo(SERIALIZABLE_SERVICE) == 0) {
        return (true);
      }
      else {
        return (false);
      }
    }
  }

  /**
   * remove method.
   * @param  thread Thread object.
   * @return true if can be removed.
   */
  public boolean remove (Thread thread) {
    // Check parameters.
    if (thread == null) {
      return (false);
    }

    // Call method.
    try {
      return (remove(getIndex(thread)));
    }
    catch (Exception e) {
      return (false);
    }
  }

  /**
   * remove method.
   * @param  index       Index of stored value.
   * @return true if can be removed.
   */
  public boolean remove (int index) {
    // Check parameters.
    if (((threads != null) && (index >= threads.length)) || (index < 0)) {
      return (false);
    }

    // Remove thread.
    Thread[] new_threads = new Thread[threads.length - 1];
    int m = 0;
    for (int i = 0; i < threads.length; i++) {
      if (i != index) {
        new_threads[m] = threads[i];
        m++;
      }
    }
    threads = new_threads;

    // Remove socket.
    Socket[] new_sockets = new Socket[sockets.length - 1];
    m = 0;
    for (int i = 0; i < sockets.length; i++) {
      if (i != index) {
        new_sockets[m] = sockets[i];
        m++;
      }
    }
    sockets = new_sockets;

    // Remove input stream.
    InputStream[] new_inputs = new InputStream[inputs.length - 1];
    m = 0;
    for (int i = 0; i < inputs.length; i++) {
      if (i != index) {
        new_inputs[m] = inputs[i];
        m++;
      }
    }
    inputs = new_inputs;

    // Remove monitor.
    Thread[] new_monitors = new Thread[monitors.length - 1];
    m = 0;
    for (int i = 0; i < monitors.length; i++) {
      if (i != index) {
        new_monitors[m] = monitors[i];
        m++;
      }
    }
    monitors = new_monitors;

    // Remove object name.
    String[] new_objects = new String[objects.length - 1];
    m = 0;
    for (int i = 0; i < objects.length; i++) {
      if (i != index) {
        new_objects[m] = objects[i];
        m++;
      }
    }
    objects = new_objects;
    
    // Remove type.
    String[] new_types = new String[types.length - 1];
    m = 0;
    for (int i = 0; i < types.length; i++) {
      if (i != index) {
        new_types[m] = types[i];
        m++;
      }
    }
    types = new_types;
    
    // Successful. Return true.
    return (true);
  }

  /**
   * getCount method.
   *
   * @return Number of threads in the table.
   * @throws Exception Thrown if cannot obtain size.
   */
  public int getCount () throws Exception {
    if (threads != null) {
      return (threads.length);
    }
    else {
      throw new Exception(getMessageResource().getFormattedMessage("No initialiation exception in ThreadTable.",
                                                                   getMessageResource().getMessage("No initialiation exception in ThreadTable.")));
    }
  }

  /**
   * getEntry method.
   * @param  thread Thread.
   * @return Threads' entry.
   * @throws Exception Thrown if cannot add.
   */
  public ThreadTable getEntry (Thread thread) throws Exception {
    // Create a ThreadTable.
    ThreadTable new_table = new ThreadTable();

    int index;
    try {
      index = getIndex(thread);
    }
    catch (Exception e) {
      throw (e);
    }

    // Add to the new table.
    new_table.add(threads[index],
                  sockets[index],
                  inputs[index],
                  monitors[index]);
    
    // Return the new table.
    return (new_table);
  }
  
  /**
   * clone method returns a clone of this thread table.
   * @return A clone of this thread table.
   */
  @Override
  public ThreadTable clone () {
    ThreadTable cloned_threadtable = new ThreadTable();
    int size = threads.length;  
  
    // Add items in this thread table to the clone thread table.
    for (int i = 0; i < size; i++) {
      try {
        cloned_threadtable.add(threads[i], sockets[i], inputs[i], monitors[i]);
        cloned_threadtable.objects[i] = objects[i];
        cloned_threadtable.types[i] = types[i];
      }
      catch (Exception e) {
        // Exception should not be thrown. Ignored.
      }
    }
    
    // Return a clone.
    return (cloned_threadtable);
  }

  /**
   * Tests this class
   */
  public static void main (String s[]) {
    // Create a new threadtable.
    ThreadTable ht = new ThreadTable();

    // Items.
    Thread t = new Thread();
    InputStream i = System.in;
    Socket so = new Socket();
    Thread mon = new Thread();
    
    System.out.println(t.toString());
    System.out.println(i.toString());
    System.out.println(so.toString());
    System.out.println(mon.toString());
    
    try {
      // Store.
      ht.add(t, so, i, mon);

      // Retrieve.
      int index = ht.getIndex(t);
      Thread t_back = ht.getThread(index);
      InputStream i_back = ht.getInputStream(index);
      Socket so_back = ht.getSocket(index);
      Thread mon_back = ht.getMonitor(index);
      
      System.out.println(t_back.toString());
      System.out.println(i_back.toString());
      System.out.println(so_back.toString());
      System.out.println(mon_back.toString());

    }
    catch (java.lang.Exception ex){
      ex.printStackTrace();
    }
  }
}
