/*
 * Defines the package's single checked exception and a shared stock of message texts, grouped
 * under the component each text names (client, tool, server, properties loader, stub, generator).
 * A failure is raised in one of two ways: an existing exception is wrapped, keeping it as the
 * cause, or one of these constants is passed in as the message. Because the class extends
 * Exception rather than RuntimeException, every method that lets it escape must declare it in a
 * throws clause, and callers must catch or redeclare it. The class keeps no state beyond what
 * Exception itself stores.
 */
package welmerio;

/**
 * <p>Wrapping over exception of various system.</p>
 *
 * <p>Various string resources just used in this class(sub-class).</p>
 * <p>In caser of necessary to constants, define in this class.(not sub-class)</p>
 *
 */
public class ObjectServerException extends Exception
{
    // ObjectClient
    public static final String HOST_CONFIGURATION_ERROR_CLIENT = "A target Host isn't configured in ObjectClient().";    
    /**
     * Each of these is a static final String initialised with a literal, so it is a compile-time
     * constant that the compiler copies into every class that reads it; after editing a text,
     * recompile those classes too, or they keep the old wording.
     */
    public static final String PORT_CONFIGURATION_ERROR_CLIENT = "A target port isn't configured in ObjectClient().";
    
    /**
     * These three texts all name connect(), telling the caller which argument of that call was
     * null rather than just that something was.
     */
    public static final String COMMAND_PARAMETER_NULL_CLIENT   = "Command parameter is null in connect() in ObjectClient().";    
    public static final String FIELD_PARAMETER_NULL_CLIENT     = "Field parameter is null in connect() in ObjectClient().";    
    public static final String OBJECT_PARAMETER_NULL_CLIENT    = "Object parameter is null in connect() in ObjectClient().";

    /**
     * Each text in this set quotes a welmerio.* property key by hand; nothing ties the quoted key
     * to the code that reads it, so renaming a property means editing this text as well.
     */
    public static final String DEBUG_LEVEL_VALUE_ERROR_CLIENT      = "welmerio.debug.level property's value is illegal in ObjectClient().";
    public static final String SERVICE_HOSTNAME_VALUE_ERROR_CLIENT = "welmerio.service.hostname property's value is illegal in ObjectClient().";
    public static final String REQUEST_PORT_VALUE_ERROR_CLIENT     = "welmerio.request.port property's value is illegal in ObjectClient().";
    public static final String RETRY_COUNT_VALUE_ERROR_CLIENT      = "welmerio.retry.count property's value is illegal in ObjectClient().";
    public static final String CONNECTION_TIMEOUT_VALUE_ERROR_CLIENT = "welmerio.connection.timeout property's value is illegal in ObjectClient().";
    public static final String BUFFER_MAXIMUM_VALUE_ERROR_CLIENT   = "welmerio.buffer.maximum property's value is illegal in ObjectClient().";
    public static final String TABLE_SIZE_VALUE_ERROR_CLIENT       = "welmerio.table.size property's value is illegal in ObjectClient().";

    /**
     * Sits with the client messages because its text names ObjectClient, though it names the
     * method readPropertyFromJar() rather than the constructor.
     */
    public static final String JAR_FILE_NULL_READ_PROPERTY_FROM_JAR = "Jar file is null readPropertyFromJar() in ObjectClient.";
    /**
     * ObjectTool
     */
    public static final String HOST_CONFIGURATION_ERROR_TOOL = "A target Host isn't configured in ObjectTool().";    
    public static final String PORT_CONFIGURATION_ERROR_TOOL = "A target port isn't configured in ObjectTool().";    
    public static final String PORT_VALUE_ERROR_TOOL         = "A target port isn't the right value in ObjectTool().";
    public static final String HOSTNAME_PARAMETER_NULL_TOOL  = "A parameter hostname is null in ObjectTool().";

    /**
     * The tool's property set quotes welmerio.object.port where the client set quotes
     * welmerio.request.port, so the two components read different port keys.
     */
    public static final String DEBUG_LEVEL_VALUE_ERROR_TOOL = "welmerio.debug.level property's value is illegal in ObjectTool().";
    public static final String SERVICE_HOSTNAME_VALUE_ERROR_TOOL      = "welmerio.service.hostname property's value is illegal in ObjectTool().";
    public static final String OBJECT_PORT_VALUE_ERROR_TOOL        = "welmerio.object.port property's value is illegal in ObjectTool().";
    public static final String RETRY_COUNT_VALUE_ERROR_TOOL      = "welmerio.retry.count property's value is illegal in ObjectTool().";
    public static final String CONNECTION_TIMEOUT_VALUE_ERROR_TOOL = "welmerio.connection.timeout property's value is illegal in ObjectTool().";
    public static final String BUFFER_MAXIMUM_VALUE_ERROR_TOOL   = "welmerio.buffer.maximum property's value is illegal in ObjectTool().";
    public static final String TABLE_SIZE_VALUE_ERROR_TOOL       = "welmerio.table.size property's value is illegal in ObjectTool().";

    /**
     * Each null-argument text here names both the method, read() or write(), and the argument, so
     * one message pins down the exact check that failed.
     */
    public static final String INPUT_FILE_NULL_READ_TOOL   = "input file is null in read() in ObjectTool().";
    public static final String BUFFER_NULL_READ_TOOL       = "buffer is null in read() in ObjectTool().";

    public static final String OUTPUT_STREAM_NULL_WRITE_TOOL = "OutputStream is null in write() in ObjectTool().";
    public static final String JAR_NAME_NULL_WRITE_TOOL    = "jarname is null in write() in ObjectTool().";
    public static final String BUFFER_NULL_WRITE_TOOL      = "buffer is null in write() in ObjectTool().";

    /**
     * Names requestList() but not which of its parameters was null.
     */
    public static final String PARAMETER_NULL_REQUEST_LIST_TOOL = "Parameter null in requestList() in ObjectTool().";
      
    /**
     * ObjectServer
     */
    public static final String UNMATCH_COUNT_INTERNAL_ERROR_SERVER  = "Detecting unmatch parameter count in ObjectServer().";
    /**
     * Two separate texts tell the object port and the request port apart when a server port lookup
     * fails.
     */
    public static final String OBJECT_PORT_NOT_FOUND_ERROR_SERVER  = "Object port not found in ObjectServer().";
    public static final String REQUEST_PORT_NOT_FOUND_ERROR_SERVER = "REQUEST port not found in ObjectServer().";
    public static final String FILENAME_PARAMETER_NULL_SERVER = "Filename parameter is null in ObjectServer().";
    public static final String COMMAND_PARAMETER_NULL_SERVER  = "Filename parameter is null in ObjectServer().";
    public static final String CLASS_PARAMETER_NULL_SERVER    = "Class parameter is null in ObjectServer().";
    public static final String Object_PARAMETER_NULL_SERVER   = "Object parameter is null in ObjectServer().";
    public static final String CLASSNAME_PARAMETER_NULL_SERVER         = "Classname parameter is null in ObjectServer().";
    public static final String OUTPUT_STREAM_PARAMETER_NULL_SERVER     = "Output stream parameter is null in ObjectServer().";
    public static final String INPUT_STREAM_PARAMETER_NULL_SERVER      = "Input stream parameter is null in ObjectServer().";
    public static final String OBJECT_TABLE_PARAMETER_NULL_SERVER      = "Object table parameter is null in ObjectServer().";    
    public static final String OBJECT_PARAMETER_NULL_SERVER            = "Object parameter is null in ObjectServer().";
   
    /**
     * Unlike the texts above, these name a method (WriteJarFile(), unlockAndShutdown(),
     * checkProcessState()) rather than a component's constructor.
     */
    public static final String WRITE_JAR_FILE_BUFFER                   = "Buffer is null in WriteJarFile().";
    public static final String SOCKET_NULL_UNLOCK_AND_SHUTDOWN         = "Socket is null in unlockAndShutdown().";
    public static final String COMMAND_NAME_CHECK_PROCESS_STATE        = "Command name in checkProcessState().";

    /**
     * Named for retryReadObject(); the text refers to the ObjectInputStream it reads from.
     */
    public static final String OBJECT_INPUT_STREAM_NULL                = "ObjectInputStream is null in retryReadObject().";

    /**
     * ObjectServerProperties
     */
    public static final String PROPERTIES_PARAMETER_NULL_PROPERTIES = "Properties parameter is null in ObjectServerProperties().";
    /**
     * These texts name ObjectServerProperties and cover a null Properties argument and a null
     * input stream.
     */
    public static final String INPUT_STREAM_NULL_PROPERTIES         = "Input stream is null in ObjectServerProperties().";
    
    /**
     * This server property set has no hostname or port entry, unlike the client and tool sets.
     */
    public static final String DEBUG_LEVEL_VALUE_ERROR_SERVER       = "welmerio.debug.level property's value is illegal in ObjectServer().";
    public static final String RETRY_COUNT_VALUE_ERROR_SERVER       = "welmerio.retry.count property's value is illegal in ObjectServer().";
    public static final String CONNECTION_TIMEOUT_VALUE_ERROR_SERVER = "welmerio.connection.timeout property's value is illegal in ObjectServer().";
    public static final String BUFFER_MAXIMUM_VALUE_ERROR_SERVER    = "welmerio.buffer.maximum property's value is illegal in ObjectServer().";
    public static final String TABLE_SIZE_VALUE_ERROR_SERVER        = "welmerio.table.size property's value is illegal in ObjectServer().";

    /**
     * ObjectStub
     */
    public static final String SCHEME_NAME_ERROR_STUB = "Specified scheme name isn't found in ObjectStub().";
    /**
     * The stub texts cover a scheme name that is not found and a service that comes back null.
     */
    public static final String SERVICE_GETSERVICE     = "Specified service is null in ObjectStub().";

    /**
     * ObjectGenerator
     */
    public static final String FILENAME_PARAMETER_NULL_GENERATOR  = "Filename parameter is null in ObjectGenerator().";
    /**
     * Generator argument checks; each text names the kind of argument, such as interface,
     * directory or target name.
     */
    public static final String INTERFACE_PARAMETER_NULL_GENERATOR = "Interface parameter is null in ObjectGenerator().";    
    public static final String CLASS_PARAMETER_NULL_GENERATOR     = "Class parameter is null in ObjectGenerator().";
    public static final String CLASS_FILENAME_PARAMETER_NULL_GENERATOR = "Class parameter is null in ObjectGenerator().";    
    public static final String DIRECTORY_PARAMETER_NULL_GENERATOR      = "Directory parameter is null in ObjectGenerator().";
    public static final String TARGETNAME_PARAMETER_NULL_GENERATOR     = "Target name parameter is null in ObjectGenerator().";

    public static final String DEBUG_LEVEL_VALUE_ERROR_GENERATOR      = "welmerio.debug.level property's value is illegal in ObjectGenerator().";
    public static final String SERVICE_HOSTNAME_VALUE_ERROR_GENERATOR = "welmerio.service.hostname property's value is illegal in ObjectGenerator().";
    public static final String REQUEST_PORT_VALUE_ERROR_GENERATOR     = "welmerio.request.port property's value is illegal in ObjectGenerator().";
    public static final String RETRY_COUNT_VALUE_ERROR_GENERATOR      = "welmerio.retry.count property's value is illegal in ObjectGenerator().";
    public static final String CONNECTION_TIMEOUT_VALUE_ERROR_GENERATOR    = "welmerio.connection.timeout property's value is illegal in ObjectGenerator().";
    public static final String BUFFER_MAXIMUM_VALUE_ERROR_GENERATOR   = "welmerio.buffer.maximum property's value is illegal in ObjectGenerator().";
    public static final String TABLE_SIZE_VALUE_ERROR_GENERATOR       = "welmerio.table.size property's value is illegal in ObjectGenerator().";
    
    /**
     * The only message here that names no component or method, so it reads the same wherever it is
     * used.
     */
    public static final String NULL_RETURN       = "Return value was null.";
    /**
     * Ends with a colon, so appending text directly gives a labelled line; for example,
     * DEBUG_RETURN + "x" yields "DEBUG:x".
     */
    public static final String DEBUG_RETURN      = "DEBUG:";
    /**
     * A bare colon for joining two parts, so "a" + USER_DEBUG_SEPARATOR + "b" gives "a:b".
     */
    public static final String USER_DEBUG_SEPARATOR  = ":";

  // public constructor
  /**
   * <p>wrapping over exception from other system except ObjectServerException.</p>
   *
   * @param exception the exception to wrap
   */
  public ObjectServerException(Exception exception)
  {
      // Exception(Throwable) stores the argument as the cause, so getCause() returns the original
      // and callers can recover its type; the message becomes the cause's toString(), or null when
      // a null is passed.
      super(exception);
  }

  /**
   * <p>String parameter's constructor</p>
   *
   * @param value message, usually one of the string resources in this class
   */
  public ObjectServerException(String value)
  {
      // Sets only the message, returned unchanged by getMessage(); getCause() stays null unless
      // initCause() is called later.
      super(value);
  }

}
