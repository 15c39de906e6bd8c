/*
 * Gives subclasses a shared debugging and messaging setup plus a reflective copy of public fields.
 * The debug level, log stream and message resource are static, so a change made through any
 * instance or static setter applies to every instance and subclass at once. Trace output appears
 * only while the level is above 4, and full output only above 8, and both need a non-null log
 * stream. cloneObject builds a new instance through the no-argument constructor, then copies every
 * non-final public field from the source. It turns each reflection failure into a logged
 * ObjectServerException whose text comes from the message resource.
 */
package welmerio;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Being Serializable does not carry the debug level, log stream or message resource with an
 * instance, because static fields are not part of Java serialized state.
 */
public class SerializableObject implements Serializable {
  /**
   * Shared verbosity level; the default 0 is below both thresholds of 4 and 8, so no trace, full
   * or exception messages are printed until it is raised.
   */
  private static int debug = 0;
  /**
   * Shared output target; while it is null the trace and full print methods do nothing, whatever
   * the debug level.
   */
  private static LogPrintStream logStream = null;
  
  /**
   * Public, static and writable from any class; nothing in this class reads or writes it.
   */
  public static Object rt;

  /**
	 * set the resource of message
	 */
	private static MessageResource    message_resource = new MessageResource();
	
	/**
	 * constructor
	 */
	public SerializableObject(){
		
	}

  /**
	 * set message resource  for this class
	 * @param mr - message resource
	 */
	public static void setMessageResource( MessageResource mr )
	{
		// A null argument is ignored, so the current resource stays in place and
		// getMessageResource keeps returning a usable object.
		if ( mr != null ){
			message_resource = mr;
		}
	}

	/**
	 * get message resource  for this class
	 */
	public static MessageResource getMessageResource()
	{
		// Recreates a default resource if the field is ever null, so every caller below can chain
		// getMessage or getFormattedMessage without its own null check.
		if ( message_resource == null ){
			message_resource = new MessageResource();
		}			
		return( message_resource );
	}

  	
  /**
   * Changes the shared state for all instances even though it is an instance method. Zero and null
   * mean keep the current value, so this method can raise the level or swap the stream but cannot
   * set debugging back to 0 or detach the stream; setDebug and setLogStream do that. Example:
   * calling with 9 and a stream sets both and prints the level. A later call with 0 and null
   * changes nothing, yet prints the level again because it is still 9.
   */
  public void setDebugLogStream(int newDebug, LogPrintStream newLogStream) {
    if (newDebug != 0)
       debug = newDebug;
    if (newLogStream != null)
       logStream = newLogStream;
    // The confirmation uses the full-message threshold, so a level from 5 to 8 is stored silently.
    if (debug > 8 && logStream != null)
      logStream.printLogln(getMessageResource().getFormattedMessage("Debug Value",getMessageResource().getMessage("Debug Value")," ",String.valueOf(debug)));
  }
  

  /**
   * Trace output needs a level of at least 5; at level 5 this prints while printDebugFullMessage
   * stays silent.
   */
  public void printDebugTraceMessage(String Message)
  {
    if ((getDebug() > 4) && (getLogStream() != null))
      getLogStream().printLogln(Message);
  }
  


  /**
   * Full output needs a level of at least 9, so whenever this prints, trace messages print as
   * well.
   */
  public void printDebugFullMessage(String Message)
  {
    if ((getDebug() > 8) && (getLogStream() != null))
      getLogStream().printLogln(Message);
  }


  /**
   * Unlike setDebugLogStream, any value is accepted here, including 0 to switch every debug
   * message off.
   */
  protected static void setDebug(int d)
  {
	debug = d;
  }
  

  protected static int getDebug()
  {
	return debug;
  }

  /**
   * Accepts null, which silences printDebugTraceMessage and printDebugFullMessage for all
   * instances.
   */
  protected static void setLogStream(LogPrintStream s)
  {
	logStream = s;
  }
  
  protected static LogPrintStream getLogStream()
  {
	return logStream;
  }

  /**
   * Builds, without throwing, an exception whose text is the message resource's formatting of code
   * with the looked-up default message. The passed exception e is not put into the result, so a
   * caller must log it separately if the cause matters.
   */
  protected ObjectServerException getObjectServerException(String code,String defaultMessage,Exception e){
    return(new ObjectServerException(getMessageResource().getFormattedMessage(code,getMessageResource().getMessage(defaultMessage))));
  }

  /**
   * Logs only when the level is above 4, the same threshold as trace output, and reads the static
   * field directly. The trace position is computed against the SerializableObject class name with
   * the given function name and lineSkip. The message ends with e.toString(), so the cause
   * survives only in the log while the rethrown exception carries just the resource text.
   */
  protected void printExceptionMessage(String code,String defaultMessage,Exception e,String functionName,int lineSkip){
	  if ( debug > 4 )
		  PrintMessage.printMessage( getLogStream(),getMessageResource(),code,defaultMessage," ",TraceMessage.getCurrentTraceString(SerializableObject.class.getName(),functionName,lineSkip)," ",e.toString());
  }
  
  /**
   * clone object.
   * @exception Exception InstantiationExcepton,IllagalAccessException,IllegalArgumentException
   * @param object cloned object
   * @return Clone object
   */
  final private static String CLONE_OBJECT = "cloneObject";
  /**
   * Makes a shallow copy limited to public fields. The source must be non-null, and its class must
   * allow Class.newInstance, which needs an accessible constructor without parameters. Private,
   * protected and package fields are not copied; in the clone they hold whatever the constructor
   * set. Example: for a source with public int count = 3, public final String name and public List
   * items, the clone gets count 3, keeps its own constructor value for name, and refers to the
   * very same list object as the source.
   */
  public Object cloneObject(Object object) throws Exception {
    Object clone;
    int x;
    int int_val;
    long long_val;
    float float_val;
    double double_val;
    byte byte_val;
    boolean boolean_val;
    char char_val;
    short short_val;

    // A null object fails here with NullPointerException before any clone is created.
    Class object_class = object.getClass();
    // getFields returns public fields only, including inherited public ones. Public static fields
    // go through the same steps; for them the object argument is ignored, so the value is read
    // from and written back to the class itself.
    Field[] object_fields = object_class.getFields();

    try {
      // Class.newInstance runs the no-argument constructor, so any side effects of that
      // constructor happen once for each clone.
      clone = object_class.newInstance();
    }
    catch (InstantiationException e) {
	  // Instantiation failures, such as an abstract class, an interface or a class without a
	  // no-argument constructor, end the copy here and nothing is returned.
	  printExceptionMessage("InstantiationException happends in newInstance in Class.","InstantiationException happends in newInstance in Class.",e,CLONE_OBJECT,0);
      throw(new ObjectServerException(getMessageResource().getFormattedMessage("InstantiationException happends in newInstance in Class.",getMessageResource().getMessage("InstantiationException happends in newInstance in Class."))));
    }
    catch (Exception e) {
	  // Any other failure from newInstance ends up in this broader handler and is reported with
	  // the IllegalAccessException text. Examples are IllegalAccessException for a non-public
	  // constructor or an exception thrown by the constructor itself.
	  printExceptionMessage("InstantiationException happends in newInstance in Class.","InstantiationException happends in newInstance in Class.",e,CLONE_OBJECT,0);
      throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllegalAccessException happends in newInstance in Class.",getMessageResource().getMessage("IllegalAccessException happends in newInstance in Class."))));
    }

    for (x = 0; x < object_fields.length; x++) {
      // Skipping final fields avoids the IllegalAccessException that setting them through Field
      // without setAccessible would raise; the clone keeps the value its constructor gave.
      if ( (Modifier.isFinal(object_fields[x].getModifiers())) ) {
        // Final fields are not copied.
      } else {
        // Chooses a branch by comparing the field type name with each primitive name; a field
        // declared int has type name "int" and uses getInt and setInt. Wrapper types such as
        // Integer are named java.lang.Integer, match no primitive branch and fall to the generic
        // branch at the end.
        if ( object_fields[x].getType().getName().compareTo(int.class.getName())==0 ) {
		  try{
            // Each primitive branch reads the value from the source and writes it to the clone in
            // two separate try blocks, so a failure is reported as coming from the getter or the
            // setter. An exception ends the whole copy, and the partly filled clone is discarded.
            int_val = object_fields[x].getInt(object);
		  }catch(IllegalArgumentException e){
		    printExceptionMessage("IllagelArgumentException happends in getInt in Field.","IllagelArgumentException happends in getInt in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in getInt in Field.",getMessageResource().getMessage("IllagelArgumentException happends in getInt in Field."))));
		  }catch(IllegalAccessException e){
		    printExceptionMessage("IllagelAccessException happends in getInt in Field.","IllagelAccessException happends in getInt in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in getInt in Field.",getMessageResource().getMessage("IllagelAccessException happends in getInt in Field."))));
		  }
		  try{
            // The typed setter stores the primitive without boxing, into the same field of the
            // same class it was read from.
            object_fields[x].setInt(clone, int_val);
		  }catch( IllegalArgumentException e ){
		    printExceptionMessage("IllagelArgumentException happends in setInt in Field.","IllagelArgumentException happends in setInt in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in setInt in Field.",getMessageResource().getMessage("IllagelArgumentException happends in setInt in Field."))));
          }catch( IllegalAccessException e ){
		    printExceptionMessage("IllagelAccessException happends in setInt in Field.","IllagelAccessException happends in setInt in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in setInt in Field.",getMessageResource().getMessage("IllagelAccessException happends in setInt in Field."))));
		  }
        } else if ( object_fields[x].getType().getName().compareTo(long.class.getName())==0 ) {
		  try{
            long_val = object_fields[x].getLong(object);
		  }catch(IllegalArgumentException e){
		    printExceptionMessage("IllagelArgumentException happends in getLong in Field.","IllagelArgumentException happends in getLong in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in getLong in Field.",getMessageResource().getMessage("IllagelArgumentException happends in getLong in Field."))));
		  }catch(IllegalAccessException e){
		    printExceptionMessage("IllagelAccessException happends in getLong in Field.","IllagelAccessException happends in getLong in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in getLong in Field.",getMessageResource().getMessage("IllagelAccessException happends in getLong in Field."))));
		  }
		  try{
            object_fields[x].setLong(clone, long_val);
		  }catch(IllegalArgumentException e){
		    printExceptionMessage("IllagelArgumentException happends in setLong in Field.","IllagelArgumentException happends in setLong in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in setLong in Field.",getMessageResource().getMessage("IllagelArgumentException happends in setLong in Field."))));
		  }catch(IllegalAccessException e){
		    printExceptionMessage("IllagelAccessException happends in setLong in Field.","IllagelAccessException happends in setLong in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in setLong in Field.",getMessageResource().getMessage("IllagelAccessException happends in setLong in Field."))));
		  }
        } else if ( object_fields[x].getType().getName().compareTo(float.class.getName())==0 ) {
		  try{
            float_val = object_fields[x].getFloat(object);
		  }catch(IllegalArgumentException e){
		    printExceptionMessage("IllagelArgumentException happends in getFloat in Field.","IllagelArgumentException happends in getFloat in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in getFloat in Field.",getMessageResource().getMessage("IllagelArgumentException happends in getFloat in Field."))));
		  }catch(IllegalAccessException e){
		    printExceptionMessage("IllagelAccessException happends in getFloat in Field.","IllagelAccessException happends in getFloat in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in getFloat in Field.",getMessageResource().getMessage("IllagelAccessException happends in getFloat in Field."))));
		  }
		  try{
			object_fields[x].setFloat(clone, float_val);
		  }catch(IllegalArgumentException e){
		    printExceptionMessage("IllagelArgumentException happends in setFloat in Field.","IllagelArgumentException happends in setFloat in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in setFloat in Field.",getMessageResource().getMessage("IllagelArgumentException happends in setFloat in Field."))));
		  }catch(IllegalAccessException e){
		    printExceptionMessage("IllagelAccessException happends in setFloat in Field.","IllagelAccessException happends in setFloat in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in setFloat in Field.",getMessageResource().getMessage("IllagelAccessException happends in setFloat in Field."))));
		  }
        } else if ( object_fields[x].getType().getName().compareTo(double.class.getName())==0 ) {
		  try{
            double_val = object_fields[x].getDouble(object);;
		  }catch(IllegalArgumentException e){
		    printExceptionMessage("IllagelArgumentException happends in getDouble in Field.","IllagelArgumentException happends in getDouble in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in getDouble in Field.",getMessageResource().getMessage("IllagelArgumentException happends in getDouble in Field."))));
		  }catch(IllegalAccessException e){
		    printExceptionMessage("IllagelAccessException happends in getDouble in Field.","IllagelAccessException happends in getDouble in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in getDouble in Field.",getMessageResource().getMessage("IllagelAccessException happends in getDouble in Field."))));
		  }
		  try{
		    object_fields[x].setDouble(clone, double_val);
		  }catch(IllegalArgumentException e){
		    printExceptionMessage("IllagelArgumentException happends in setDouble in Field.","IllagelArgumentException happends in setDouble in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in setDouble in Field.",getMessageResource().getMessage("IllagelArgumentException happends in setDouble in Field."))));
		  }catch(IllegalAccessException e){
		    printExceptionMessage("IllagelAccessException happends in setDouble in Field.","IllagelAccessException happends in setDouble in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in setDouble in Field.",getMessageResource().getMessage("IllagelAccessException happends in setInt in Field."))));
		  }
        } else if ( object_fields[x].getType().getName().compareTo(boolean.class.getName())==0 ) {
		  try{
            boolean_val = object_fields[x].getBoolean(object);;
		  }catch(IllegalArgumentException e){
		    printExceptionMessage("IllagelArgumentException happends in getBoolean in Field.","IllagelArgumentException happends in getBoolean in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in getBoolean in Field.",getMessageResource().getMessage("IllagelArgumentException happends in getBoolean in Field."))));
		  }catch(IllegalAccessException e){
		    printExceptionMessage("IllagelAccessException happends in getBoolean in Field.","IllagelAccessException happends in getBoolean in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in getDouble in Field.",getMessageResource().getMessage("IllagelAccessException happends in getDouble in Field."))));
		  }
		  try{
		    object_fields[x].setBoolean(clone, boolean_val);
		  }catch(IllegalArgumentException e){
		    printExceptionMessage("IllagelArgumentException happends in setBoolean in Field.","IllagelArgumentException happends in setBoolean in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in setBoolean in Field.",getMessageResource().getMessage("IllagelArgumentException happends in setBoolean in Field."))));
		  }catch(IllegalAccessException e){
		    printExceptionMessage("IllagelAccessException happends in setBoolean in Field.","IllagelAccessException happends in setBoolean in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in setBoolean in Field.",getMessageResource().getMessage("IllagelAccessException happends in setBoolean in Field."))));
		  }
        } else if ( object_fields[x].getType().getName().compareTo(byte.class.getName())==0 ) {
		  try{
            byte_val = object_fields[x].getByte(object);
		  }catch(IllegalArgumentException e){
		    printExceptionMessage("IllagelArgumentException happends in getByte in Field.","IllagelArgumentException happends in getByte in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in getByte in Field.",getMessageResource().getMessage("IllagelArgumentException happends in getByte in Field."))));
		  }catch(IllegalAccessException e){
            printExceptionMessage("IllagelAccessException happends in getByte in Field.","IllagelAccessException happends in getByte in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in getByte in Field.",getMessageResource().getMessage("IllagelAccessException happends in getByte in Field."))));
		  }
		  try{
            object_fields[x].setByte(clone, byte_val);
		  }catch(IllegalArgumentException e){
            throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in setByte in Field.",getMessageResource().getMessage("IllagelArgumentException happends in setByte in Field."))));
		  }catch(IllegalAccessException e){
            printExceptionMessage("IllagelAccessException happends in setLong in Field.","IllagelAccessException happends in setLong in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in setByte in Field.",getMessageResource().getMessage("IllagelAccessException happends in setByte in Field."))));
		  }
        } else if ( object_fields[x].getType().getName().compareTo(char.class.getName())==0 ) {
		  try{
            char_val = object_fields[x].getChar(object);
		  }catch(IllegalArgumentException e){
		    printExceptionMessage("IllagelArgumentException happends in getChar in Field.","IllagelArgumentException happends in getChar in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in getChar in Field.",getMessageResource().getMessage("IllagelArgumentException happends in getChar in Field."))));
		  }catch(IllegalAccessException e){
		    printExceptionMessage("IllagelAccessException happends in getChar in Field.","IllagelAccessException happends in getChar in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in getChar in Field.",getMessageResource().getMessage("IllagelAccessException happends in getChar in Field."))));
		  }
		  try{
            object_fields[x].setChar(clone, char_val);
		  }catch(IllegalArgumentException e){
            printExceptionMessage("IllagelArgumentException happends in setChar in Field.","IllagelArgumentException happends in setChar in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in setChar in Field.",getMessageResource().getMessage("IllagelArgumentException happends in setChar in Field."))));
		  }catch(IllegalAccessException e){
		    printExceptionMessage("IllagelAccessException happends in setChar in Field.","IllagelAccessException happends in setChar in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in setChar in Field.",getMessageResource().getMessage("IllagelAccessException happends in setChar in Field."))));
		  }
        } else if ( object_fields[x].getType().getName().compareTo(short.class.getName())==0 ) {
		  try{
            short_val = object_fields[x].getShort(object);
		  }catch(IllegalArgumentException e){
            printExceptionMessage("IllagelArgumentException happends in getShort in Field.","IllagelArgumentException happends in getShort in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in getShort in Field.",getMessageResource().getMessage("IllagelArgumentException happends in getShort in Field."))));
		  }catch(IllegalAccessException e){
		    printExceptionMessage("IllagelAccessException happends in getShort in Field.","IllagelAccessException happends in getShort in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in getShort in Field.",getMessageResource().getMessage("IllagelAccessException happends in getShort in Field."))));
		  }
		  try{
		    object_fields[x].setShort(clone, short_val);
		  }catch(IllegalArgumentException e){
		    printExceptionMessage("IllagelArgumentException happends in setShort in Field.","IllagelArgumentException happends in setShort in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in setShort in Field.",getMessageResource().getMessage("IllagelArgumentException happends in setShort in Field."))));
		  }catch(IllegalAccessException e){
		    printExceptionMessage("IllagelAccessException happends in setShort in Field.","IllagelAccessException happends in setShort in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in setShort in Field.",getMessageResource().getMessage("IllagelAccessException happends in setShort in Field."))));
		  }
        } else {
		  // Every remaining type, including arrays, wrappers, strings and other objects, is copied
		  // as a reference. The clone shares the same referenced object, so later changes to a
		  // shared mutable value show through both instances; a null value is copied as null.
		  Object obj;
		  try{
		    obj = object_fields[x].get(object);
		  }catch(IllegalArgumentException e){
            printExceptionMessage("IllagelArgumentException happends in get in Field.","IllagelArgumentException happends in get in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in get in Field.",getMessageResource().getMessage("IllagelArgumentException happends in get in Field."))));
		  }catch(IllegalAccessException e){
            printExceptionMessage("IllagelAccessException happends in get in Field.","IllagelAccessException happends in get in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in get in Field.",getMessageResource().getMessage("IllagelAccessException happends in get in Field."))));
		  }
		  try{
            // The reference is assigned unchanged; it was read from the same field of the same
            // class, so its type matches the field.
            object_fields[x].set(clone, obj);
		  }catch(IllegalArgumentException e){
		    printExceptionMessage("IllagelArgumentException happends in set in Field.","IllagelArgumentException happends in set in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelArgumentException happends in set in Field.",getMessageResource().getMessage("IllagelArgumentException happends in set in Field."))));
		  }catch(IllegalAccessException e){
		    printExceptionMessage("IllagelAccessException happends in set in Field.","IllagelAccessException happends in set in Field.",e,CLONE_OBJECT,0);
		    throw(new ObjectServerException(getMessageResource().getFormattedMessage("IllagelAccessException happends in set in Field.",getMessageResource().getMessage("IllagelAccessException happends in set in Field."))));
		  }
        }
      }
    }
    // Reached only after every public non-final field has been copied; a field failure throws
    // instead, so the caller never receives a partly copied object.
    return(clone);
  }
};
