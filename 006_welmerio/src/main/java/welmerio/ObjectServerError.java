/*
 * Holds the fixed English message texts for the welmerio package as public string constants,
 * grouped by the component each text names: ObjectServer, CallMethodWrapper, ObjectClient,
 * ObjectService, ObjectTool, ObjectGenerator, ObjectKill, ObjectSystem and several smaller
 * helpers, followed by texts that name a standard Java API call. There are no methods and no
 * instance state; every member is a compile-time constant. Java therefore copies each value into
 * every class that refers to it when that class is compiled, so an edited text shows up only after
 * those classes are rebuilt as well. Most texts take the shape of a short cause followed by "in
 * <Component>().", so the component can be read from the message alone.
 */
package welmerio;

/**
 * Used only through its static fields, as ObjectServerError.NAME. It declares no constructor, so
 * Java adds a public no-argument one, but an instance would carry nothing the class itself does
 * not.
 */
public class ObjectServerError {
  /**
   * The _SERVER names that open the class end in ObjectServer() in their text, so a suffix and a
   * text belong together; when adding a server text, keep both in step so a message can be matched
   * back to its constant by searching either one.
   */
  public static final String SPIN_LOCK_ERROR_SERVER 		=
	"Spin lock is left in ObjectServer().";
  public static final String ILLEGAL_LANGUAGE_SERVER		=
	"Illegal language in ObjectServer().";
  /**
   * Server-side twin of DEBUG_FUNCTION_ERROR_GENERATOR further down; this one names ObjectServer()
   * in its text, while the generator text names no component at all.
   */
  public static final String DEBUG_FUNCTION_ERROR_SERVER	=
	"Debug function error in ObjectServer().";
  /**
   * Reports a return object that is not serializable, meaning it can't be written through Java
   * object serialization, which requires the class to implement java.io.Serializable.
   */
  public static final String NOT_SERIALIZABLE_RETURN_SERVER	=
	"Return object is not serializable in ObjectServer().";
  /**
   * General I/O failure text for the server; the more specific socket and stream texts below name
   * the handler or stream involved, so this one carries no detail beyond the component.
   */
  public static final String IO_ERROR_EXCEPTION_SERVER      	=
	"IO error exception happened in ObjectServer().";
  /**
   * Text for a parameter count that does not match, named as an internal error rather than as a
   * caller's mistake, unlike the PARAMETER_ERROR texts further down.
   */
  public static final String UNMATCH_COUNT_INTERNAL_ERROR_SERVER =
	"Detecting unmatch parameter count in ObjectServer().";
  /**
   * Two port texts follow, one for the object port and one for the request port; keep them apart,
   * since the client and generator property texts name welmerio.request.port and the tool texts
   * name welmerio.object.port.
   */
  public static final String OBJECT_PORT_NOT_FOUND_ERROR_SERVER =
	"Object port not found in ObjectServer().";
  public static final String REQUEST_PORT_NOT_FOUND_ERROR_SERVER =
	"Request port not found in ObjectServer().";
  /**
   * Plain command-not-found text for the server as a whole; the texts further down with the same
   * cause also name the handler method, such as doSystemConnection() or doSystemCommand().
   */
  public static final String COMMAND_NOT_FOUND_SERVER	=
	"Command not found in ObjectServer().";
  /**
   * Starts a run of null-argument texts, one per argument kind (URI, filename, command, class,
   * classname, output stream, input stream, object table, object), each worded "<Kind> parameter
   * is null in ObjectServer().".
   */
  public static final String URI_PARAMETER_NULL_SERVER		=
	"URI parameter is null in ObjectServer().";
  public static final String FILENAME_PARAMETER_NULL_SERVER	=
	"Filename parameter is null in ObjectServer().";
  public static final String COMMAND_PARAMETER_NULL_SERVER	=
	"Command parameter is null in ObjectServer().";
  /**
   * Class and Classname are kept as two texts: one refers to a class argument itself, the other to
   * a class given by name as a string.
   */
  public static final String CLASS_PARAMETER_NULL_SERVER	=
	"Class parameter is null in ObjectServer().";
  public static final String CLASSNAME_PARAMETER_NULL_SERVER	=
	"Classname parameter is null in ObjectServer().";
  /**
   * Output and input stream null texts are kept separate so a message shows which direction of the
   * stream pair was missing.
   */
  public static final String OUTPUT_STREAM_PARAMETER_NULL_SERVER =
	"Output stream parameter is null in ObjectServer().";
  public static final String INPUT_STREAM_PARAMETER_NULL_SERVER =
	"Input stream parameter is null in ObjectServer().";
  /**
   * Null object-table argument; distinct from ERROR_FAIL_READ_OBJECTTABLE_SERVER further down,
   * which reports a table that could not be read rather than one that was never passed.
   */
  public static final String OBJECT_TABLE_PARAMETER_NULL_SERVER =
	"Object table parameter is null in ObjectServer().";
  public static final String OBJECT_PARAMETER_NULL_SERVER     =
	"Object parameter is null in ObjectServer().";
  /**
   * Carries no _SERVER suffix in its name although its text names ObjectServer(); searching by
   * suffix alone will miss it, so search by the text too.
   */
  public static final String OBJECT_SUFFIX_CORRUPTED_ERROR	=
	"Object suffix corrupted in ObjectServer().";
  /**
   * The text names WriteJarFile() rather than ObjectServer(), even though the name ends in
   * _SERVER; when reading a log, go by the component written in the text.
   */
  public static final String WRITE_JAR_FILE_BUFFER_SERVER =
	"Buffer is null in WriteJarFile().";
  /**
   * Names unlockAndShutdown() and no class, and its constant name has no component suffix at all.
   */
  public static final String SOCKET_NULL_UNLOCK_AND_SHUTDOWN =
	"Socket is null in unlockAndShutdown().";
  public static final String INPUTSTREAM_NULL_DO_REGISTER_CONNECTION_SERVER =
	"Command not found in doRegisterConnecion() in ObjectServer().";
  /**
   * Texts from here on also name a handler method, in the form "<cause> in <method>() in
   * ObjectServer().", so a log line can point at a single handler rather than only at the server.
   */
  public static final String COMMAND_NOT_FOUND_REGISTER_CONNECTION_SERVER =
	"Command not found in doRegisterConnecion() in ObjectServer().";
  /**
   * Starts the socket-null texts, one each for the register, service, forward and system
   * connection handlers and for doSystemCommand(); the handler name in each text is the only thing
   * that tells them apart.
   */
  public static final String SOCKET_NULL_DO_REGISTER_CONNECTION_SERVER =
	"Socket is null in doRegisterConnecion() in ObjectServer().";
  public static final String SOCKET_NULL_DO_SERVICE_CONNECTION_SERVER =
	"Socket is null in doServiceConnection() in ObjectServer().";
  public static final String SOCKET_NULL_DO_FORWARD_CONNECTION_SERVER =
	"Socket is null in doForwardConnection() in ObjectServer().";
  public static final String SOCKET_NULL_DO_SYSTEM_CONNECTION_SERVER =
	"Socket is null in doSystemConnection() in ObjectServer().";
  public static final String SOCKET_NULL_DO_SYSTEM_COMMAND_SERVER =
	"Socket is null in doSystemCommand() in ObjectServer().";
  /**
   * Command-not-found text for the system connection handler; its twin on the next entry is for
   * doSystemCommand(), so two texts cover the same cause in two handlers.
   */
  public static final String COMMAND_NOT_FOUND_DO_SYSTEM_CONNECTION_SERVER =
	"Command not found in doSystemConnection() in ObjectServer().";
  public static final String COMMAND_NOT_FOUND_DO_SYSTEM_COMMAND_SERVER =
	"Command not found in doSystemCommand() in ObjectServer().";
  /**
   * Reports an id that was not found inside doSystemCommand(); the general
   * ID_NOT_FOUND_EXCEPTION_SERVER further down names only ObjectServer().
   */
  public static final String ID_NOT_FOUND_DO_SYSTEM_COMMAND_SERVER =
	"Id not found in doSystemCommand() in ObjectServer().";
  /**
   * Parameter error scoped to doSystemCommand(); PARAMETER_ERROR_SERVER further down is the
   * general server form with no handler named.
   */
  public static final String PARAMETER_ERROR_DO_SYSTEM_COMMAND_SERVER =
	"Parameter error in doSystemCommand() in ObjectServer().";
  /**
   * Failure texts for a socket that exists but whose connection fails, as opposed to the
   * socket-null texts above, which report a socket that was absent; each exists for the service
   * and the system handlers.
   */
  public static final String SOCKET_FAILURE_DO_SERVICE_CONNECTION_SERVER =
	"Socket connection fails in doServiceConnection() in ObjectServer().";
  public static final String SOCKET_FAILURE_DO_SYSTEM_CONNECTION_SERVER =
	"Socket connection fails in doSystemConnection() in ObjectServer().";
  /**
   * Two forward-service texts: "Forbidden" for a forward service that is refused, "Illegal" for
   * one that is not valid.
   */
  public static final String FORBIDDEN_FORWARD_SERVICE_SERVER =
	"Forbidden forward service in ObjectServer().";
  public static final String ILLEGAL_FORWARD_SERVICE_SERVER =
	"Illegal forward service in ObjectServer().";
  /**
   * Reports a user's command in a format the server can't accept; the name says PARAMETER while
   * the text says command.
   */
  public static final String ILLEGAL_FORMAT_PARAMETER_SERVER =
	"User's command was illegal format in ObjectServer().";
  /**
   * Five texts, each quoting an exact property key (welmerio.debug.level, welmerio.retry.count,
   * welmerio.connection.timeout, welmerio.buffer.maximum, welmerio.table.size); the key in the
   * text must stay in step with the key the configuration uses, or the message will point at the
   * wrong setting.
   */
  public static final String DEBUG_LEVEL_VALUE_ERROR_SERVER =
	"welmerio.debug.level property's value is illegal in ObjectServer().";
  /**
   * The same retry.count wording recurs with _CLIENT, _TOOL, _GENERATOR and _SERVICE names further
   * down, so renaming the property means editing every one of them.
   */
  public static final String RETRY_COUNT_VALUE_ERROR_SERVER =
	"welmerio.retry.count property's value is illegal in ObjectServer().";
  public static final String CONNECTION_TIMEOUT_VALUE_ERROR_SERVER =
	"welmerio.connection.timeout property's value is illegal in ObjectServer().";
  public static final String BUFFER_MAXIMUM_VALUE_ERROR_SERVER	=
	"welmerio.buffer.maximum property's value is illegal in ObjectServer().";
  /**
   * VALUE_ERROR texts report a property whose value is illegal; the VALUE_NOT_FOUND texts further
   * down report a property that is absent, so choose between them by whether the key was present.
   */
  public static final String TABLE_SIZE_VALUE_ERROR_SERVER       =
	"welmerio.table.size property's value is illegal in ObjectServer().";
  /**
   * Parameter error scoped to readForwardTable(); ERROR_FAIL_READ_FORWARDTABLE_SERVER further down
   * reports a failed read rather than a bad argument.
   */
  public static final String READ_FORWARD_TABLE_PARAMETER_ERROR_SERVER =
	"Parameter error in readForwardTable() in ObjectServer().";
  /**
   * Paired object texts: not found for a lookup that misses, already exists for an insert whose
   * key is taken.
   */
  public static final String OBJECT_NOT_FOUND_EXCEPTION_SERVER       =
	"Object not found in ObjectServer().";
  public static final String OBJECT_DUPLICATE_EXCEPTION_SERVER       =
	"Object already exists in ObjectServer().";
  /**
   * The temporary directory text reports one that does not exist; the transient directory text on
   * the next entry reports one that could not be created.
   */
  public static final String TEMPORARY_DIRECTORY_NOT_FOUND_ERROR_SERVER =
	"Temporary directory not found in ObjectServer().";
  public static final String TRANSIENT_DIRECTORY_NOT_CREATED_ERROR_SERVER =
	"Failure of creation of Transient directory in ObjectServer().";
  /**
   * Names a debug level configuration error without quoting a property key, unlike
   * DEBUG_LEVEL_VALUE_ERROR_SERVER, which names welmerio.debug.level.
   */
  public static final String DEBUG_LEVEL_CONFIGURATION_ERROR_SERVER =
                "Debug level configuration error in ObjectServer().";
  /**
   * Filename and classname null texts for UserClassLoader(), mirroring the server's FILENAME and
   * CLASSNAME texts above but naming the loader.
   */
  public static final String FILENAME_PARAMETER_NULL_LOADER	=
	"Filename parameter is null in UserClassLoader().";
  public static final String CLASSNAME_PARAMETER_NULL_LOADER	=
	"Classname parameter is null in UserClassLoader().";
  /**
   * The CallMethodWrapper() texts begin here; "is not found" wording refers to looking a method
   * up, and "is not executed" wording refers to running it, so a message shows which of the two
   * steps failed.
   */
  public static final String IS_INPUT_STREAM_PARAMETER_ERROR_WRAPPER 	=
	"isInputStreamParameter() is not found in CallMethodWrapper().";
  public static final String IS_INPUT_STREAM_PARAMETER_INVOKE_ERROR_WRAPPER =
  	"isInputStreamParameter() is not executed in CallMethodWrapper().";
  /**
   * Starts the PARAMETER_ERROR_*_WRAPPER run: setMethod, the constructor, invoke, then
   * set<type>Parameter and get<type>Value for int, long, float, double, short, byte, char, boolean
   * and Object, nine types each way.
   */
  public static final String PARAMETER_ERROR_SET_METHOD_WRAPPER =
	"Parameter error in setMethod in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_CONSTRUCTOR_WRAPPER =
	"Parameter error in constructor in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_INVOKE_WRAPPER =
	"Parameter error in invoke in CallMethodWrapper().";
  /**
   * Method names in these texts keep the primitive type in lower case, as in setintParameter; keep
   * that spelling when adding a type, so a text still matches the method name it reports.
   */
  public static final String PARAMETER_ERROR_SETINTPARAMETER_WRAPPER =
	"Parameter error in setintParameter in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_SETLONGPARAMETER_WRAPPER =
	"Parameter error in setlongParameter in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_SETFLOATPARAMETER_WRAPPER =
	"Parameter error in setfloatParameter in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_SETDOUBLEPARAMETER_WRAPPER =
	"Parameter error in setdoubleParameter in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_SETSHORTPARAMETER_WRAPPER	=
	"Parameter error in setshortParameter in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_SETBYTEPARAMETER_WRAPPER	=
	"Parameter error in setbyteParameter in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_SETCHARPARAMETER_WRAPPER	=
	"Parameter error in setcharParameter in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_SETBOOLEANPARAMETER_WRAPPER	=
	"Parameter error in setbooleanParameter in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_SETOBJECTPARAMETER_WRAPPER	=
	"Parameter error in setObjectParameter in CallMethodWrapper().";
  /**
   * Getter half of the parameter-error run: nine get<type>Value texts matching the nine
   * set<type>Parameter texts above.
   */
  public static final String PARAMETER_ERROR_GETINTVALUE_WRAPPER =
	"Parameter error in getintValue in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_GETLONGVALUE_WRAPPER =
	"Parameter error in getlongValue in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_GETFLOATVALUE_WRAPPER =
	"Parameter error in getfloatValue in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_GETDOUBLEVALUE_WRAPPER =
	"Parameter error in getdoubleValue in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_GETBOOLEANVALUE_WRAPPER	=
	"Parameter error in getbooleanValue in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_GETBYTEVALUE_WRAPPER	=
	"Parameter error in getbyteValue in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_GETSHORTVALUE_WRAPPER =
	"Parameter error in getshortValue in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_GETCHARVALUE_WRAPPER	=
	"Parameter error in getcharValue in CallMethodWrapper().";
  public static final String PARAMETER_ERROR_GETOBJECTVALUE_WRAPPER	=
	"Parameter error in getObjectValue in CallMethodWrapper().";
  /**
   * Names getCallMethod inside CallMethod() as well as the wrapper, one of two texts that name
   * CallMethod(); GET_PARAMETER_METHOD_ERROR_WRAPPER further down is the other.
   */
  public static final String GET_CALL_METHOD_METHOD_ERROR_WRAPPER	=
	"getCallMethod method is not found in CallMethod() in CallMethodWrapper().";
  public static final String SET_OBJECT_METHOD_INVOKE_ERROR_WRAPPER = 
	"setObject method is not executed in CallMethodWrapper().";
  /**
   * From here each wrapped operation has up to four texts: SET_PARAMETER_ERROR ("fail to set
   * parameter for X"), INVOKE_ERROR ("X is not executed"), METHOD_ERROR ("X method is not found")
   * and RETURN_ERROR ("X not get return value"); invoke has the first three.
   */
  public static final String INVOKE_SET_PARAMETER_ERROR_WRAPPER =
	"fail to set parameter for invoke method in CallMethodWrapper().";
  public static final String INVOKE_INVOKE_ERROR_WRAPPER =
	"invoke is not executed in CallMethodWrapper()."; 
  public static final String INVOKE_METHOD_ERROR_WRAPPER =
	"invoke method is not found in CallMethodWrapper().";
  /**
   * setMethod has the same three variants as invoke and no RETURN_ERROR text.
   */
  public static final String SET_METHOD_SET_PARAMETER_ERROR_WRAPPER =
	"fail to set parameter for setMethod method in CallMethodWrapper().";
  public static final String SET_METHOD_INVOKE_ERROR_WRAPPER =
	"setMethod is not executed in CallMethodWrapper().";
  public static final String SET_METHOD_METHOD_ERROR_WRAPPER =
	"setMethod method is not found in CallMethodWrapper().";
  /**
   * getCount has INVOKE, METHOD and RETURN texts but no SET_PARAMETER one, the only operation here
   * with a return check and no parameter-setting check.
   */
  public static final String GET_COUNT_INVOKE_ERROR_WRAPPER =
	"getCount is not executed in CallMethodWrapper().";
  public static final String GET_COUNT_METHOD_ERROR_WRAPPER =
	"getCount method is not found in CallMethodWrapper().";
  public static final String GET_COUNT_RETURN_ERROR_WRAPPER =
	"getCount not get return value in CallMethodWrapper().";
  /**
   * getParameterType carries all four variants: set parameter, not executed, no return value, not
   * found.
   */
  public static final String GET_PARAMETER_TYPE_SET_PARAMETER_ERROR_WRAPPER =
	"fail to set parameter for getParameterType method in CallMethodWrapper().";
  public static final String GET_PARAMETER_TYPE_INVOKE_ERROR_WRAPPER =
	"getParameterType is not executed in CallMethodWrapper().";
 public static final String GET_PARAMETER_TYPE_RETURN_ERROR_WRAPPER =
	"getParameterType not get return value in CallMethodWrapper().";
 public static final String GET_PARAMETER_TYPE_METHOD_ERROR_WRAPPER =
	"getParameterType method is not found in CallMethodWrapper().";
 /**
  * getParameter also carries all four variants; its not-found text names CallMethod() inside the
  * wrapper.
  */
 public static final String GET_PARAMETER_SET_PARAMETER_ERROR_WRAPPER =
	"fail to set parameter for getParameter method in CallMethodWrapper().";
 public static final String GET_PARAMETER_INVOKE_ERROR_WRAPPER =
	"getParameter is not executed in CallMethodWrapper().";
 public static final String GET_PARAMETER_RETURN_ERROR_WRAPPER =
	"getParameter not get return value in CallMethodWrapper().";
 /**
  * The two literals joined with + form a constant expression, so the compiler folds them into the
  * single string "getParameter method is not found in CallMethod() in CallMethodWrapper()." and no
  * concatenation happens at run time.
  */
 public static final String GET_PARAMETER_METHOD_ERROR_WRAPPER =
	"getParameter method is not found in CallMethod() in " + 
			"CallMethodWrapper().";
 /**
  * Starts the set<type>Parameter texts, each type with INVOKE, SET_PARAMETER and METHOD variants
  * and none with a RETURN variant; the types are int, long, float, double, byte, short, boolean,
  * char and Object.
  */
 public static final String SET_INT_PARAMETER_INVOKE_ERROR_WRAPPER =
	"setintParameter is not executed in CallMethodWrapper().";
 public static final String SET_INT_PARAMETER_SET_PARAMETER_ERROR_WRAPPER = 
	"fail to set parameter for setintParameter method in " + 
						"CallMethodWrapper().";
 public static final String SET_INT_PARAMETER_METHOD_ERROR_WRAPPER =
	"setintParameter method is not found in CallMethodWrapper().";
 public static final String SET_LONG_PARAMETER_INVOKE_ERROR_WRAPPER =
	"setlongParameter is not executed in CallMethodWrapper().";
 /**
  * Split across lines like the int case; still one compile-time constant, so the value is "fail to
  * set parameter for setlongParameter method in CallMethodWrapper()." with a single space before
  * CallMethodWrapper.
  */
 public static final String SET_LONG_PARAMETER_SET_PARAMETER_ERROR_WRAPPER = 
        "fail to set parameter for setlongParameter method in " +
                                               "CallMethodWrapper().";
 public static final String SET_LONG_PARAMETER_METHOD_ERROR_WRAPPER =
      "setlongParameter method is not found in CallMethodWrapper().";
  public static final String SET_FLOAT_PARAMETER_INVOKE_ERROR_WRAPPER =
	"setfloatParameter is not executed in CallMethodWrapper().";
 public static final String SET_FLOAT_PARAMETER_SET_PARAMETER_ERROR_WRAPPER = 
        "fail to set parameter for setfloatParameter method in " +
                                               "CallMethodWrapper().";
 public static final String SET_FLOAT_PARAMETER_METHOD_ERROR_WRAPPER =
      "setfloatParameter method is not found in CallMethodWrapper().";
 public static final String SET_DOUBLE_PARAMETER_INVOKE_ERROR_WRAPPER =
	"setdoubleParameter is not executed in CallMethodWrapper().";
 public static final String SET_DOUBLE_PARAMETER_SET_PARAMETER_ERROR_WRAPPER = 
        "fail to set parameter for setdoubleParameter method in " +
                                               "CallMethodWrapper().";
 public static final String SET_DOUBLE_PARAMETER_METHOD_ERROR_WRAPPER =
      "setdoubleParameter method is not found in CallMethodWrapper().";
 public static final String SET_BYTE_PARAMETER_INVOKE_ERROR_WRAPPER =
	"setbyteParameter is not executed in CallMethodWrapper().";
 public static final String SET_BYTE_PARAMETER_SET_PARAMETER_ERROR_WRAPPER = 
        "fail to set parameter for setbyteParameter method in " +
                                               "CallMethodWrapper().";
 public static final String SET_BYTE_PARAMETER_METHOD_ERROR_WRAPPER =
      "setbyteParameter method is not found in CallMethodWrapper().";
 public static final String SET_SHORT_PARAMETER_INVOKE_ERROR_WRAPPER =
	"setshortParameter is not executed in CallMethodWrapper().";
 public static final String SET_SHORT_PARAMETER_SET_PARAMETER_ERROR_WRAPPER = 
        "fail to set parameter for setshortParameter method in " +
                                               "CallMethodWrapper().";
 public static final String SET_SHORT_PARAMETER_METHOD_ERROR_WRAPPER =
      "setshortParameter method is not found in CallMethodWrapper().";
 public static final String SET_BOOLEAN_PARAMETER_INVOKE_ERROR_WRAPPER =
	"setbooleanParameter is not executed in CallMethodWrapper().";
 public static final String SET_BOOLEAN_PARAMETER_SET_PARAMETER_ERROR_WRAPPER = 
        "fail to set parameter for setbooleanParameter method in " +
                                               "CallMethodWrapper().";
 public static final String SET_BOOLEAN_PARAMETER_METHOD_ERROR_WRAPPER =
      "setbooleanParameter method is not found in CallMethodWrapper().";
 public static final String SET_CHAR_PARAMETER_INVOKE_ERROR_WRAPPER =
	"setcharParameter is not executed in CallMethodWrapper().";
 public static final String SET_CHAR_PARAMETER_SET_PARAMETER_ERROR_WRAPPER = 
        "fail to set parameter for setcharParameter method in " +
                                               "CallMethodWrapper().";
 public static final String SET_CHAR_PARAMETER_METHOD_ERROR_WRAPPER =
      "setcharParameter method is not found in CallMethodWrapper().";
 /**
  * Object variant of the setter texts; it completes the nine types listed for the
  * set<type>Parameter run.
  */
 public static final String SET_OBJECT_PARAMETER_INVOKE_ERROR_WRAPPER =
	"setObjectParameter is not executed in CallMethodWrapper().";
 public static final String SET_OBJECT_PARAMETER_SET_PARAMETER_ERROR_WRAPPER = 
        "fail to set parameter for setObjectParameter method in " +
                                               "CallMethodWrapper().";
 public static final String SET_OBJECT_PARAMETER_METHOD_ERROR_WRAPPER =
      "setObjectParameter method is not found in CallMethodWrapper().";
 /**
  * Starts the get<type>Value texts; every type here has all four variants (RETURN, INVOKE,
  * SET_PARAMETER, METHOD), nine types in all: int, long, float, double, byte, char, boolean, short
  * and Object.
  */
 public static final String GET_INT_VALUE_RETURN_ERROR_WRAPPER =
	"getintValue not get return value in CallMethodWrapper().";
  public static final String GET_INT_VALUE_INVOKE_ERROR_WRAPPER =
	"getintValue is not executed in CallMethodWrapper().";
  public static final String GET_INT_VALUE_SET_PARAMETER_ERROR_WRAPPER =
	"fail to set parameter for getintValue method in CallMethodWrapper().";
  public static final String GET_INT_VALUE_METHOD_ERROR_WRAPPER =
	"getintValue method is not found in CallMethodWrapper().";
 public static final String GET_LONG_VALUE_RETURN_ERROR_WRAPPER =
	"getlongValue not get return value in CallMethodWrapper().";
  public static final String GET_LONG_VALUE_INVOKE_ERROR_WRAPPER =
	"getlongValue is not executed in CallMethodWrapper().";
  public static final String GET_LONG_VALUE_SET_PARAMETER_ERROR_WRAPPER =
	"fail to set parameter for getlongValue method in CallMethodWrapper().";
  public static final String GET_LONG_VALUE_METHOD_ERROR_WRAPPER =
	"getlongValue method is not found in CallMethodWrapper().";
 public static final String GET_FLOAT_VALUE_RETURN_ERROR_WRAPPER =
	"getfloatValue not get return value in CallMethodWrapper().";
  public static final String GET_FLOAT_VALUE_INVOKE_ERROR_WRAPPER =
	"getfloatValue is not executed in CallMethodWrapper().";
  public static final String GET_FLOAT_VALUE_SET_PARAMETER_ERROR_WRAPPER =
	"fail to set parameter for getfloatValue method in CallMethodWrapper().";
  public static final String GET_FLOAT_VALUE_METHOD_ERROR_WRAPPER =
	"getfloatValue method is not found in CallMethodWrapper().";
 public static final String GET_DOUBLE_VALUE_RETURN_ERROR_WRAPPER =
	"getdoubleValue not get return value in CallMethodWrapper().";
  public static final String GET_DOUBLE_VALUE_INVOKE_ERROR_WRAPPER =
	"getdoubleValue is not executed in CallMethodWrapper().";
  public static final String GET_DOUBLE_VALUE_SET_PARAMETER_ERROR_WRAPPER =
	"fail to set parameter for getdoubleValue method in CallMethodWrapper().";
  public static final String GET_DOUBLE_VALUE_METHOD_ERROR_WRAPPER =
	"getdoubleValue method is not found in CallMethodWrapper().";
 public static final String GET_BYTE_VALUE_RETURN_ERROR_WRAPPER =
	"getbyteValue not get return value in CallMethodWrapper().";
  public static final String GET_BYTE_VALUE_INVOKE_ERROR_WRAPPER =
	"getbyteValue is not executed in CallMethodWrapper().";
  public static final String GET_BYTE_VALUE_SET_PARAMETER_ERROR_WRAPPER =
	"fail to set parameter for getbyteValue method in CallMethodWrapper().";
  public static final String GET_BYTE_VALUE_METHOD_ERROR_WRAPPER =
	"getbyteValue method is not found in CallMethodWrapper().";
 public static final String GET_CHAR_VALUE_RETURN_ERROR_WRAPPER =
	"getcharValue not get return value in CallMethodWrapper().";
  public static final String GET_CHAR_VALUE_INVOKE_ERROR_WRAPPER =
	"getcharValue is not executed in CallMethodWrapper().";
  public static final String GET_CHAR_VALUE_SET_PARAMETER_ERROR_WRAPPER =
	"fail to set parameter for getcharValue method in CallMethodWrapper().";
  public static final String GET_CHAR_VALUE_METHOD_ERROR_WRAPPER =
	"getcharValue method is not found in CallMethodWrapper().";
 public static final String GET_BOOLEAN_VALUE_RETURN_ERROR_WRAPPER =
	"getbooleanValue not get return value in CallMethodWrapper().";
  public static final String GET_BOOLEAN_VALUE_INVOKE_ERROR_WRAPPER =
	"getbooleanValue is not executed in CallMethodWrapper().";
  public static final String GET_BOOLEAN_VALUE_SET_PARAMETER_ERROR_WRAPPER =
	"fail to set parameter for getbooleanValue method in CallMethodWrapper().";
  public static final String GET_BOOLEAN_VALUE_METHOD_ERROR_WRAPPER =
	"getbooleanValue method is not found in CallMethodWrapper().";
 public static final String GET_SHORT_VALUE_RETURN_ERROR_WRAPPER =
	"getshortValue not get return value in CallMethodWrapper().";
  public static final String GET_SHORT_VALUE_INVOKE_ERROR_WRAPPER =
	"getshortValue is not executed in CallMethodWrapper().";
  public static final String GET_SHORT_VALUE_SET_PARAMETER_ERROR_WRAPPER =
	"fail to set parameter for getshortValue method in CallMethodWrapper().";
  public static final String GET_SHORT_VALUE_METHOD_ERROR_WRAPPER =
	"getshortValue method is not found in CallMethodWrapper().";
 /**
  * Object form of the getter texts; the four Object entries close the get<type>Value run.
  */
 public static final String GET_OBJECT_VALUE_RETURN_ERROR_WRAPPER =
	"getObjectValue not get return value in CallMethodWrapper().";
  public static final String GET_OBJECT_VALUE_INVOKE_ERROR_WRAPPER =
	"getObjectValue is not executed in CallMethodWrapper().";
  public static final String GET_OBJECT_VALUE_SET_PARAMETER_ERROR_WRAPPER =
	"fail to set parameter for getObjectValue method in CallMethodWrapper().";
  public static final String GET_OBJECT_VALUE_METHOD_ERROR_WRAPPER =
	"getObjectValue method is not found in CallMethodWrapper().";
  /**
   * getParameterCount has only a not-found text, no invoke, parameter or return variant.
   */
  public static final String GET_PARAMETER_COUNT_METHOD_ERROR_WRAPPER =
	"getParameterCount method is not found in CallMethodWrapper().";
  /**
   * ObjectClient() texts start here: host and port not configured, then null arguments to
   * connect().
   */
  public static final String HOST_CONFIGURATION_ERROR_CLIENT =
	"A target Host isn't configured in ObjectClient().";
  public static final String PORT_CONFIGURATION_ERROR_CLIENT =
	"A target port isn't configured in ObjectClient().";
  /**
   * Null-argument texts for connect(), one each for the command, field and object arguments; the
   * text names both the method and the class.
   */
  public static final String COMMAND_PARAMETER_NULL_CLIENT =
	"Command parameter is null in connect() in ObjectClient().";
  public static final String FIELD_PARAMETER_NULL_CLIENT =
	"Field parameter is null in connect() in ObjectClient().";
  public static final String OBJECT_PARAMETER_NULL_CLIENT =
	"Object parameter is null in connect() in ObjectClient().";
  /**
   * Client property texts quote seven keys: the five named in the server texts plus
   * welmerio.service.hostname and welmerio.request.port.
   */
  public static final String DEBUG_LEVEL_VALUE_ERROR_CLIENT =
	"welmerio.debug.level property's value is illegal in ObjectClient().";
  public static final String SERVICE_HOSTNAME_VALUE_ERROR_CLIENT =
	"welmerio.service.hostname property's value is illegal in ObjectClient().";
  public static final String REQUEST_PORT_VALUE_ERROR_CLIENT =
	"welmerio.request.port property's value is illegal in ObjectClient().";
  public static final String RETRY_COUNT_VALUE_ERROR_CLIENT =
	"welmerio.retry.count property's value is illegal in ObjectClient().";
  /**
   * Folded at compile time into one string ending "... is illegal in ObjectClient().", with the
   * space before ObjectClient taken from the end of the first literal.
   */
  public static final String CONNECTION_TIMEOUT_VALUE_ERROR_CLIENT =
	"welmerio.connection.timeout property's value is illegal in " + 
							"ObjectClient().";
  public static final String BUFFER_MAXIMUM_VALUE_ERROR_CLIENT	=
	"welmerio.buffer.maximum property's value is illegal in ObjectClient().";
  public static final String TABLE_SIZE_VALUE_ERROR_CLIENT       =
	"welmerio.table.size property's value is illegal in ObjectClient().";  
  /**
   * Names readPropertyFromJar() in ObjectClient for a jar file that is null.
   */
  public static final String JAR_FILE_NULL_READ_PROPERTY_FROM_JAR =
	"Jar file is null readPropertyFromJar() in ObjectClient.";
  /**
   * Connection failure for the client; the service, tool and kill texts further down each have
   * their own connection or I/O failure text.
   */
  public static final String CONNECTION_ERROR_CLIENT =
	"fail to connect in ObjectClient().";
  /**
   * ObjectService() texts: I/O construction failure, host not configured, failed connection,
   * failure to create an output stream, failure to get an entry, a file that already exists, and a
   * null parameter.
   */
  public static final String IO_CONSTRUCTION_ERROR_SERVICE =
	"I/O Construction fails in ObjectService().";
  public static final String HOST_CONFIGURATION_ERROR_SERVICE =
	"A target Host isn't configured in ObjectService().";
  public static final String CONNECTION_ERROR_SERVICE =
	"fail to connect in ObjectService().";
  public static final String OUTPUT_STREAM_ERROR_SERVICE =
	"fail to create in ObjectService().";
  public static final String GET_ENTRY_ERROR_SERVICE =
	"fail to get entry in ObjectService().";
  /**
   * Reports a file that already exists; wording an error this way means the target is not
   * overwritten silently when this text is raised.
   */
  public static final String FILE_ALREADY_EXIST_ERROR_SERVICE =
	"file already exist in ObjectService().";
  public static final String PARAMETER_NULL_SERVICE =
	"Parameter is null in ObjectService().";
  /**
   * ObjectTool() texts start here, beginning with the per-method null checks for getOutputStream,
   * getInputStream, close, requireRemovement and requireRegistration.
   */
  public static final String IO_CONSTRUCTION_ERROR_TOOL =
	"I/O Construction fails in ObjectTool().";
  public static final String GETOUTPUTSTREAM_PARAMETER_NULL_TOOL =
	"Parameter is null in getOutputStream in ObjectTool().";
  public static final String GETINPUTSTREAM_PARAMETER_NULL_TOOL =
	"Parameter is null in getInputStream in ObjectTool().";
  public static final String CLOSE_PARAMETER_NULL_TOOL =
	"Parameter is null in close in ObjectTool().";
  public static final String PARAMETER_NULL_REQUIRE_REMOVEMENT_TOOL =
	"Parameter is null in requireRemovement in ObjectTool().";
  public static final String PARAMETER_NULL_REQUIRE_REGISTRATION_TOOL =
	"Parameter is null in requireRegistration in ObjectTool().";
  /**
   * Host and port configuration texts for the tool; PORT_VALUE_ERROR_TOOL reports a port that is
   * set but has the wrong value, as opposed to one that is not configured.
   */
  public static final String HOST_CONFIGURATION_ERROR_TOOL =
	"A target Host isn't configured in ObjectTool().";
  public static final String PORT_CONFIGURATION_ERROR_TOOL =
	"A target port isn't configured in ObjectTool().";
  public static final String PORT_VALUE_ERROR_TOOL =
	"A target port isn't the right value in ObjectTool().";
  /**
   * Reports a null hostname parameter, distinct from SERVICE_HOSTNAME_VALUE_ERROR_TOOL, which
   * reports an illegal welmerio.service.hostname property value.
   */
  public static final String HOSTNAME_PARAMETER_NULL_TOOL =
	"A parameter hostname is null in ObjectTool().";
  public static final String DEBUG_LEVEL_VALUE_ERROR_TOOL =
	"welmerio.debug.level property's value is illegal in ObjectTool().";
  public static final String SERVICE_HOSTNAME_VALUE_ERROR_TOOL =
	"welmerio.service.hostname property's value is illegal in ObjectTool().";
  /**
   * welmerio.object.port is quoted only by the tool texts; the client and generator texts quote
   * welmerio.request.port instead.
   */
  public static final String OBJECT_PORT_VALUE_ERROR_TOOL =
	"welmerio.object.port property's value is illegal in ObjectTool().";
  public static final String RETRY_COUNT_VALUE_ERROR_TOOL =
	"welmerio.retry.count property's value is illegal in ObjectTool().";
  /**
   * Joined at compile time like the client timeout text, ending "... is illegal in ObjectTool().".
   */
  public static final String CONNECTION_TIMEOUT_VALUE_ERROR_TOOL =
	"welmerio.connection.timeout property's value is illegal in " + 
							"ObjectTool().";
  public static final String BUFFER_MAXIMUM_VALUE_ERROR_TOOL	=
	"welmerio.buffer.maximum property's value is illegal in ObjectTool().";
  public static final String TABLE_SIZE_VALUE_ERROR_TOOL       =
	"welmerio.table.size property's value is illegal in ObjectTool().";
  /**
   * read() has two null texts, one for the input file and one for the buffer; write() has three,
   * for the output stream, the jar name and the buffer.
   */
  public static final String INPUT_FILE_NULL_READ_TOOL =
	"input file is null in read() in ObjectTool().";
  public static final String BUFFER_NULL_READ_TOOL =
	"buffer is null in read() in ObjectTool().";
  public static final String OUTPUT_STREAM_NULL_WRITE_TOOL =
	"OutputStream is null in write() in ObjectTool().";
  public static final String JAR_NAME_NULL_WRITE_TOOL =
	"jarname is null in write() in ObjectTool().";
  public static final String BUFFER_NULL_WRITE_TOOL =
	"buffer is null in write() in ObjectTool().";
  /**
   * Null-parameter text for requestList(); it completes the tool's per-method null checks.
   */
  public static final String PARAMETER_NULL_REQUEST_LIST_TOOL = 
     	"Parameter null in requestList() in ObjectTool().";
  /**
   * Unlike most texts, this one names no component, so a log line carrying it can't be traced to
   * ObjectGenerator from the message alone; only the constant name says GENERATOR.
   */
  public static final String DEBUG_FUNCTION_ERROR_GENERATOR =
	"Error enabling debug feature for a function.";
  /**
   * Reports that a real class was given where the generator expects something else, naming
   * ObjectGenerator(); the three texts after it name no component.
   */
  public static final String REAL_CLASS_WAS_SPECIFIED_GENERATOR =
	"Real class was specified in ObjectGenerator().";
  /**
   * Package and directory texts for the generator, all three without a component name: package
   * name unmatched, directory not found, package not specified.
   */
  public static final String PACKAGE_NAME_WAS_UNMATCHED_GENERATOR =
	"Package name was unmatched.";
  public static final String DIRECTORY_WAS_NOT_FOUND_GENERATOR =
	"Directory wasn't found.";
  public static final String PACKAGE_WAS_NOT_SPECIFIED_GENERATOR =
	"Package wasn't specified.";
  /**
   * ObjectGenerator() configuration and null-argument texts: host, port, filename, interface,
   * class, directory, target name and package name.
   */
  public static final String HOST_CONFIGURATION_ERROR_GENERATOR =
	"A target Host isn't configured in ObjectGenerator().";
  public static final String PORT_CONFIGURATION_ERROR_GENERATOR =
	"A target port isn't configured in ObjectGenerator().";
  public static final String FILENAME_PARAMETER_NULL_GENERATOR =
	"Filename parameter is null in ObjectGenerator().";
  public static final String INTERFACE_PARAMETER_NULL_GENERATOR =
	"Interface parameter is null in ObjectGenerator().";
  public static final String CLASS_PARAMETER_NULL_GENERATOR =
	"Class parameter is null in ObjectGenerator().";
  public static final String CLASS_FILENAME_PARAMETER_NULL_GENERATOR =
	"Class parameter is null in ObjectGenerator().";
  public static final String DIRECTORY_PARAMETER_NULL_GENERATOR =
	"Directory parameter is null in ObjectGenerator().";
  public static final String TARGETNAME_PARAMETER_NULL_GENERATOR =
	"Target name parameter is null in ObjectGenerator().";
  public static final String PACKAGENAME_PARAMETER_NULL_GENERATOR =
	"Package name is null in ObjectGenerator().";
  /**
   * Generator property texts quote the same seven keys as the client ones, with
   * welmerio.request.port rather than welmerio.object.port.
   */
  public static final String DEBUG_LEVEL_VALUE_ERROR_GENERATOR =
	"welmerio.debug.level property's value is illegal in ObjectGenerator().";
  /**
   * Two literals folded into one constant ending "... is illegal in ObjectGenerator().".
   */
  public static final String SERVICE_HOSTNAME_VALUE_ERROR_GENERATOR =
	"welmerio.service.hostname property's value is illegal in " + 
							"ObjectGenerator().";
  public static final String REQUEST_PORT_VALUE_ERROR_GENERATOR =
	"welmerio.request.port property's value is illegal in ObjectGenerator().";
  public static final String RETRY_COUNT_VALUE_ERROR_GENERATOR =
	"welmerio.retry.count property's value is illegal in ObjectGenerator().";
  public static final String CONNECTION_TIMEOUT_VALUE_ERROR_GENERATOR =
	"welmerio.connection.timeout property's value is illegal in " + 
							"ObjectGenerator().";
  public static final String BUFFER_MAXIMUM_VALUE_ERROR_GENERATOR =
	"welmerio.buffer.maximum property's value is illegal in ObjectGenerator().";
  public static final String TABLE_SIZE_VALUE_ERROR_GENERATOR =
	"welmerio.table.size property's value is illegal in ObjectGenerator().";
  /**
   * Two copyJarFile() texts: zero length for input that is present but empty, and a null parameter
   * for input that is missing.
   */
  public static final String COPY_JAR_FILE_LENGTH_ZERO_SERVER	=
	"Length zero in copyJarFile() in ObjectServer().";
  public static final String COPY_JAR_FILE_PARAMETER_NULL_SERVER =
	"Null parameter in copyJarFile() in ObjectServer().";
  /**
   * Construction failure text for CopyObjectStream(), grouped with the copy texts around it.
   */
  public static final String COPY_OBJECT_STREAM_CONSTRUCTION_EXCEPTION =
	"Construction exception in CopyObjectStream().";
  /**
   * Null ObjectOutputStream and null buffer texts, naming ObjectServer().
   */
  public static final String OBJECT_OUTPUT_STREAM_PARAMETER_NULL_SERVER =
	"ObjectOutputStream is null in ObjectServer().";
  public static final String BUFFER_PARAMETER_NULL_SERVER =
	"Buffer is null in ObjectServer().";
  /**
   * operateThreadTable() texts: "Busy" for a table that can't be operated on at that moment, and a
   * parameter error for a bad argument.
   */
  public static final String BUSY_EXCEPTION_OPERATETHREADTABLE_SERVER =
	"Busy exception in operateThreadTable() in ObjectServer().";
  public static final String PARAMETER_ERROR_OPERATETHREADTABLE_SERVER =
	"Parameter error in operateThreadTable() in ObjectServer().";
  /**
   * ThreadTable texts: a parameter error, and an exception for use before the table has been set
   * up.
   */
  public static final String PARAMETER_ERROR_THREAD_TABLE =
	"Parameter error in ThreadTable.";  
  public static final String NO_INITIALIZATION_EXCEPTION_THREAD_TABLE =
	"No initialiation exception in ThreadTable.";
  /**
   * General ObjectTool() failures follow: parameter, jar file format, illegal option, jar file
   * name, unknown host, I/O, socket I/O and internal error.
   */
  public static final String PARAMETER_ERROR_TOOL =
	"Parameter error in ObjectTool().";
  public static final String JAR_FILE_FORMAT_ERROR_TOOL =
	"Jar file format error in ObjectTool().";
  public static final String ILLEGAL_OPTION_ERROR_TOOL =
	"illegal option was specified in ObjectTool().";
  /**
   * CHECK_JAR refers to the jar file's name, while JAR_FILE_FORMAT_ERROR_TOOL refers to its
   * contents not being in jar format.
   */
  public static final String CHECK_JAR_ERROR_TOOL =
	"Jar file name error in ObjectTool().";
  /**
   * Unknown host is the name the tool uses for a host name that can't be resolved, kept apart from
   * general and socket I/O errors.
   */
  public static final String UNKNOWN_HOST_ERROR_TOOL =
	"Unknown Host error in ObjectTool().";
  public static final String IO_ERROR_TOOL =
	"I/O Error in ObjectTool().";
  public static final String SOCKET_IO_ERROR_TOOL =
	"Socket I/O error in ObjectTool().";
  public static final String INTERNAL_ERROR_TOOL =
	"Internal error in ObjectTool().";
  /**
   * ObjectKill() texts: I/O construction failure, service not found, port not found, hostname not
   * found, I/O error, parameter error.
   */
  public static final String IO_CONSTRUCTION_ERROR_KILL =
	"I/O Construction fails in ObjectKill().";
  public static final String SERVICE_NOT_FOUND_ERROR_KILL =
	"Service is not found error in ObjectKill().";
  public static final String PORT_NOT_FOUND_ERROR_KILL =
	"Port not found in ObjectKill().";
  public static final String HOSTNAME_NOT_FOUND_ERROR_KILL =
	"Hostname not found in ObjectKill().";
  public static final String IO_ERROR_KILL =
	"I/O error in ObjectKill().";
  public static final String PARAMETER_ERROR_KILL =
	"Parameter error in ObjectKill().";
  /**
   * ObjectSystem() texts: I/O, parameter, port not found, hostname not found.
   */
  public static final String IO_ERROR_SYSTEM =
	"I/O error in ObjectSystem().";
  public static final String PARAMETER_ERROR_SYSTEM =
	"Parameter error in ObjectSystem().";
  public static final String PORT_NOT_FOUND_ERROR_SYSTEM =
	"Port not found in ObjectSystem().";
  public static final String HOSTNAME_NOT_FOUND_ERROR_SYSTEM =
	"Hostname not found in ObjectSystem().";
  /**
   * The single text naming ObjectCommand().
   */
  public static final String PARAMETER_ERROR_COMMAND =
	"Parameter error in ObjectCommand().";
  /**
   * Retry count text for ObjectService(), the service's only property text, followed by its
   * general parameter error.
   */
  public static final String RETRY_COUNT_VALUE_ERROR_SERVICE = 
	"welmerio.retry.count property's value is illegal in ObjectService().";
  public static final String PARAMETER_ERROR_SERVICE =
	"Parameter error in ObjectService().";
  /**
   * More ObjectGenerator() texts: I/O construction, parameter, interface class not found, internal
   * error, and an internal error scoped to genStubClass().
   */
  public static final String IO_CONSTRUCTION_ERROR_GENERATOR =
	"I/O Construction fails in ObjectGenerator().";
  public static final String PARAMETER_ERROR_GENERATOR =
	"Parameter error in ObjectGenerator().";
  public static final String INTERFACE_CLASS_NOT_FOUND_GENERATOR =
	"Interface class is not found in ObjectGenerator().";
  public static final String INTERNAL_ERROR_GENERATOR =
	"Internal error in ObjectGenerator().";
  public static final String ERROR_GENSTUB_CLASS_GENERATOR =
	"Internal error in genStubClass() in ObjectGenerator().";
  /**
   * Startup failure texts name a service (connect, register, forward, thread) rather than a class.
   */
  public static final String ERROR_CONNECT_STARTUP_SERVER =
	"Fail to startup connect service";
  public static final String ERROR_REGISTER_STARTUP_SERVER =
	"Fail to startup register service";
  public static final String ERROR_FORWARD_STARTUP_SERVER =
	"Fail to startup forward service";
  public static final String ERROR_THREAD_STARTUP_SERVER =
	"Fail to startup thread service";
  /**
   * Server-wide texts: parameter error, already running, lock failure, ProcessState check failure.
   */
  public static final String PARAMETER_ERROR_SERVER =
	"Parameter error in ObjectServer().";
  public static final String ERROR_SERVER_RUNNING_SERVER =
	"WelmeRio has already run in ObjectServer().";
  public static final String ERROR_FAIL_LOCK_SERVER =
	"Fail to lock in ObjectServer().";
  public static final String ERROR_FAIL_CHECK_PROCESS_STATE_SERVER =
	"Fail to check in ProcessState in ObjectServer().";
  /**
   * VALUE_NOT_FOUND texts for the server report an absent property, the counterpart of the
   * VALUE_ERROR texts above, which report one that is present but illegal; this set covers
   * timeout, retry count, buffer maximum and table size.
   */
  public static final String CONNECTION_TIMEOUT_VALUE_NOT_FOUND_SERVER =
	"welmerio.connection.timeout property's value is not found in " +
							"ObjectServer().";
  public static final String RETRY_COUNT_VALUE_NOT_FOUND_SERVER = 
	"welmerio.retry.count property's value is not found in ObjectServer().";
  public static final String BUFFER_MAXIMUM_VALUE_NOT_FOUND_SERVER = 
	"welmerio.buffer.maximum property's value is not found in ObjectServer().";
  public static final String TABLE_SIZE_VALUE_NOT_FOUND_SERVER = 
	"welmerio.table.size property's value is not found in ObjectServer().";
  /**
   * Max thread value comes as a pair, illegal and not found, following the same
   * absent-versus-illegal split as the property texts.
   */
  public static final String MAX_THREAD_ERROR_SERVER =
	"Max Thread Value is illegal in ObjectServer().";
  public static final String MAX_THREAD_NOT_FOUND_SERVER =
	"Max Thread Value is not found in ObjectServer().";
  /**
   * Failure texts for reading the ForwardTable and the ObjectTable, reporting a read that failed
   * rather than a bad argument.
   */
  public static final String ERROR_FAIL_READ_FORWARDTABLE_SERVER =
	"Fail to read ForwardTable in ObjectServer().";
  public static final String ERROR_FAIL_READ_OBJECTTABLE_SERVER =
	"Fail to read ObjectTable in ObjectServer().";
  /**
   * Directory property texts quote welmerio.persistent.path and welmerio.user.work; keep the keys
   * in the text in step with the real settings.
   */
  public static final String PERSISTENT_DIRECTORY_ERROR_SERVER =
	"welmerio.persistent.path is illegal in ObjectServer().";
  public static final String USER_DIRECTORY_ERROR_SERVER =
	"welmerio.user.work is illegal in ObjectServer().";
  /**
   * Object-file operation failure, close failure and id-not-found texts for the server.
   */
  public static final String ERROR_FAIL_OPERATE_OBJECTFILE_SERVER =
	"Fail to operate ObjectFile in ObjectServer().";
  public static final String ERROR_FAIL_CLOSE_SERVER =
	"Fail to close in ObjectServer().";
  public static final String ID_NOT_FOUND_EXCEPTION_SERVER =
	"ID not found in ObjectServer().";
  /**
   * Tool texts for an absent retry count property and an unconfigured port.
   */
  public static final String RETRY_COUNT_VALUE_NOT_FOUND_TOOL = 
	"welmerio.retry.count property's value is not found in ObjectTool().";
  public static final String PORT_CONFIGURATION_NOT_FOUND_TOOL =
	"A target port isn't configured in ObjectTool().";
  /**
   * ObjectClient() stream texts: construction failure, then streams that can't be returned and
   * streams that can't be passed as parameters.
   */
  public static final String IO_CONSTRUCTION_ERROR_CLIENT =
	"I/O Construction fails in ObjectClient().";
  /**
   * These two "in return" texts name no component; ObjectOutputStream gets its own text next to
   * the general stream one.
   */
  public static final String STREAM_RETURN_ERROR_CLIENT =
	"Stream is not available in return.";
  public static final String OBJECT_OUTPUT_STREAM_RETURN_ERROR_CLIENT =
	"ObjectOutputStream is not available in return.";
  /**
   * Three stream types are listed as not usable as parameters: ObjectOutputStream,
   * PipedInputStream and ObjectInputStream.
   */
  public static final String OBJECT_OUTPUT_STREAM_PARAMETER_ERROR_CLIENT =
	"ObjectOutputStream is not available as parameter.";
  public static final String PIPED_INPUT_STREAM_PARAMETER_ERROR_CLIENT =
	"PipedInputStream is not available as parameter.";
  public static final String OBJECT_INPUT_STREAM_PARAMETER_ERROR_CLIENT =
	"ObjectInputStream is not available as parameter.";
  /**
   * Client parameter, port-not-found, and absent debug level and retry count texts.
   */
  public static final String PARAMETER_ERROR_CLIENT =
	"Parameter error in ObjectClient().";
  public static final String PORT_CONFIGURATION_NOT_FOUND_CLIENT =
	"A target port is not found in ObjectClient().";
  public static final String DEBUG_LEVEL_VALUE_NOT_FOUND_CLIENT =
	"welmerio.debug.level property's value is not found in ObjectClient().";
  public static final String RETRY_COUNT_VALUE_NOT_FOUND_CLIENT =
	"welmerio.retry.count property's value is not found in ObjectClient().";
  /**
   * Overflow text for URITable(), for a table that has no room left.
   */
  public static final String OVERFLOW_EXCEPTION_URITABLE =
	"Overflow exception in URITable().";
  /**
   * ParseOptions() texts split failures into option, format, parameter and index out of range, so
   * each kind of bad command-line input gives a distinct message.
   */
  public static final String ILLEGAL_OPTION_PARSEOPTIONS =
	"Option error in ParseOptions().";
  public static final String ILLEGAL_FORMAT_PARSEOPTIONS =
	"Format error in ParseOptions().";
  public static final String PARAMETER_ERROR_PARSEOPTIONS =
	"Parameter error in ParseOptions().";
  public static final String INDEX_OUTOFRANGE_PARSEOPTIONS =
	"Index is out of range in ParseOptions().";
  /**
   * Parameter error for Package(), the only member written on a single line.
   */
  public static final String PARAMETER_ERROR_PACKAGE = "Parameter error in Package().";
  /**
   * Parameter and entry-not-found texts for StringObject(), matched by a second pair for
   * StringsTable().
   */
  public static final String PARAMETER_ERROR_STRINGOBJECT = 
	"Parameter error in StringObject().";
  public static final String ENTRY_NOT_FOUND_STRINGOBJECT = 
	"Entry not foundr in StringObject().";
  public static final String PARAMETER_ERROR_STRINGTABLE =
	"Parameter error in StringsTable().";
  public static final String ENTRY_NOT_FOUND_STRINGTABLE =
	"Entry not foundr in StringsTable().";
  /**
   * Illegal command type text for RegisterCommand().
   */
  public static final String ILLEGAL_COMMAND_TYPE_REGISTERCOMMAND =
	"Illegal command type in RegisterCommand().";
  /**
   * Single-text helpers: VariableByte(), MakeDirectories(), UTFInputStream(), Library and jar
   * archive lookup.
   */
  public static final String PARAMETER_ERROR_VARIABLE_BYTE =
	"Parameter error in VariableByte().";
  public static final String PARAMETER_ERROR_MAKEDIRECTORIES =
	"Parameter error in MakeDirectories().";
  public static final String IO_ERROR_UTFINPUTSTREAM = 
	"I/O Error in UTFInputStream().";
  public static final String IO_CONSTRUCTION_ERROR_LIBRARY =
	"I/O Construction fails in Library.";
  /**
   * Reports a jar archive that was not found and names no component, unlike most texts above.
   */
  public static final String NOT_FOUND_JAR_ARCHIVE_OBJECT =
	"Jar archive was not found."; 

  ///////////////////////////////////////////////////////////////////
  // Below are wrapper errors of Java API.
  ///////////////////////////////////////////////////////////////////
  public static final String PARAMETER_IS_NOT_MOVABLE_EXCEPTION =
	"Parameter is not Movable.";
  /**
   * Ends without a final period, unlike the full messages around it.
   */
  public static final String PARAMETER_MESSAGE_HEAD 		=
	"Parameter of the Method";
  /**
   * In these texts <init> is the JVM's name for a constructor, so "<init> in
   * ByteArrayOutputStream" means that class's constructor failed.
   */
  public static final String JAVA_STRING_BUFFER_INPUT_STREAM_EXCEPTION	=
	"Exception happends in <init> in StringBufferInputStream.";
  public static final String JAVA_BYTE_ARRAY_INPUT_STREAM_EXCEPTION	=
	"Exception happends in <init> in ByteArrayInputStream.";
  public static final String JAVA_BYTE_ARRAY_OUTPUT_STREAM_EXCEPTION 	=
	"Exception happends in <init> in ByteArrayOutputStream.";
  /**
   * java.lang.reflect.Field raises IllegalArgumentException when the object given is not an
   * instance of the field's class or the value can't be converted to the field's type; this run
   * holds 18 texts, for get and set and for the Boolean, Short, Char, Byte, Double, Float, Long
   * and Int forms of each.
   */
  public static final String JAVA_FIELD_GET_ILLEGAL_ARGUMENT_EXCEPTION =
	"IllagelArgumentException happends in get in Field.";
  public static final String JAVA_FIELD_SET_ILLEGAL_ARGUMENT_EXCEPTION =
	"IllagelArgumentException happends in set in Field.";
  public static final String JAVA_FIELD_GET_BOOLEAN_ILLEGAL_ARGUMENT_EXCEPTION =
	"IllagelArgumentException happends in getBoolean in Field.";
  public static final String JAVA_FIELD_SET_BOOLEAN_ILLEGAL_ARGUMENT_EXCEPTION =
	"IllagelArgumentException happends in setBoolean in Field.";
  public static final String JAVA_FIELD_GET_SHORT_ILLEGAL_ARGUMENT_EXCEPTION =
	"IllagelArgumentException happends in getShort in Field.";
  public static final String JAVA_FIELD_SET_SHORT_ILLEGAL_ARGUMENT_EXCEPTION =
	"IllagelArgumentException happends in setShort in Field.";
  public static final String JAVA_FIELD_GET_CHAR_ILLEGAL_ARGUMENT_EXCEPTION =
	"IllagelArgumentException happends in getChar in Field.";
  public static final String JAVA_FIELD_SET_CHAR_ILLEGAL_ARGUMENT_EXCEPTION =
	"IllagelArgumentException happends in setChar in Field.";
  public static final String JAVA_FIELD_GET_BYTE_ILLEGAL_ARGUMENT_EXCEPTION =
	"IllagelArgumentException happends in getByte in Field.";
  public static final String JAVA_FIELD_SET_BYTE_ILLEGAL_ARGUMENT_EXCEPTION =
        "IllagelArgumentException happends in setByte in Field.";
  public static final String JAVA_FIELD_GET_DOUBLE_ILLEGAL_ARGUMENT_EXCEPTION =
        "IllagelArgumentException happends in getDouble in Field.";
  public static final String JAVA_FIELD_SET_DOUBLE_ILLEGAL_ARGUMENT_EXCEPTION =
        "IllagelArgumentException happends in setDouble in Field.";
  public static final String JAVA_FIELD_GET_FLOAT_ILLEGAL_ARGUMENT_EXCEPTION =
        "IllagelArgumentException happends in getFloat in Field.";
  public static final String JAVA_FIELD_SET_FLOAT_ILLEGAL_ARGUMENT_EXCEPTION =
        "IllagelArgumentException happends in setFloat in Field.";
  public static final String JAVA_FIELD_GET_LONG_ILLEGAL_ARGUMENT_EXCEPTION =
        "IllagelArgumentException happends in getLong in Field.";
  public static final String JAVA_FIELD_SET_LONG_ILLEGAL_ARGUMENT_EXCEPTION =
        "IllagelArgumentException happends in setLong in Field.";
  public static final String JAVA_FIELD_GET_INT_ILLEGAL_ARGUMENT_EXCEPTION =
        "IllagelArgumentException happends in getInt in Field.";
  public static final String JAVA_FIELD_SET_INT_ILLEGAL_ARGUMENT_EXCEPTION =
        "IllagelArgumentException happends in setInt in Field.";
  /**
   * Field raises IllegalAccessException when the field is not accessible from the caller, or on
   * set when it is final; this run mirrors the previous one, 18 texts for the same get and set
   * forms.
   */
  public static final String JAVA_FIELD_GET_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in get in Field.";
  public static final String JAVA_FIELD_SET_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in set in Field.";
  public static final String JAVA_FIELD_GET_BOOLEAN_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in getBoolean in Field.";
  public static final String JAVA_FIELD_SET_BOOLEAN_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in setBoolean in Field.";
  public static final String JAVA_FIELD_GET_BYTE_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in getByte in Field.";
  public static final String JAVA_FIELD_SET_BYTE_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in setByte in Field.";
  public static final String JAVA_FIELD_GET_SHORT_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in getShort in Field.";
  public static final String JAVA_FIELD_SET_SHORT_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in setShort in Field.";
  public static final String JAVA_FIELD_GET_CHAR_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in getChar in Field.";
  public static final String JAVA_FIELD_SET_CHAR_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in setChar in Field.";
  public static final String JAVA_FIELD_GET_DOUBLE_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in getDouble in Field.";
  public static final String JAVA_FIELD_SET_DOUBLE_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in setDouble in Field.";
  public static final String JAVA_FIELD_GET_FLOAT_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in getFloat in Field.";
  public static final String JAVA_FIELD_SET_FLOAT_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in setFloat in Field.";
  public static final String JAVA_FIELD_GET_LONG_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in getLong in Field.";
  public static final String JAVA_FIELD_SET_LONG_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in setLong in Field.";
  public static final String JAVA_FIELD_GET_INT_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in getInt in Field.";
  public static final String JAVA_FIELD_SET_INT_ILLEGAL_ACCESS_EXCEPTION =
        "IllagelAccessException happends in setInt in Field.";
  /**
   * Catch-all Field texts with no exception type named: nine for get forms, then nine for set
   * forms at SET_EXCEPTION below.
   */
  public static final String JAVA_FIELD_GET_EXCEPTION =
        "Exception happends in get in Field.";
  public static final String JAVA_FIELD_GET_BYTE_EXCEPTION =
        "Exception happends in getByte in Field.";
  public static final String JAVA_FIELD_GET_BOOLEAN_EXCEPTION =
        "Exception happends in getBoolean in Field.";
  public static final String JAVA_FIELD_GET_SHORT_EXCEPTION =
        "Exception happends in getShort in Field.";
  public static final String JAVA_FIELD_GET_CHAR_EXCEPTION =
        "Exception happends in getChar in Field.";
  public static final String JAVA_FIELD_GET_DOUBLE_EXCEPTION =
        "Exception happends in getDouble in Field.";
  public static final String JAVA_FIELD_GET_FLOAT_EXCEPTION =
        "Exception happends in getFloat in Field.";
  public static final String JAVA_FIELD_GET_LONG_EXCEPTION =
        "Exception happends in getLong in Field.";
  public static final String JAVA_FIELD_GET_INT_EXCEPTION =
        "Exception happends in getInt in Field.";
  /**
   * Set half of the catch-all Field texts, the same nine forms as the get half above.
   */
  public static final String JAVA_FIELD_SET_EXCEPTION =  
        "Exception happends in set in Field.";
  public static final String JAVA_FIELD_SET_BYTE_EXCEPTION =
        "Exception happends in setByte in Field.";
  public static final String JAVA_FIELD_SET_BOOLEAN_EXCEPTION =
        "Exception happends in setBoolean in Field.";
  public static final String JAVA_FIELD_SET_SHORT_EXCEPTION =
        "Exception happends in setShort in Field.";
  public static final String JAVA_FIELD_SET_CHAR_EXCEPTION =
        "Exception happends in setChar in Field.";
  public static final String JAVA_FIELD_SET_DOUBLE_EXCEPTION =
        "Exception happends in setDouble in Field.";
  public static final String JAVA_FIELD_SET_FLOAT_EXCEPTION =
        "Exception happends in setFloat in Field.";
  public static final String JAVA_FIELD_SET_LONG_EXCEPTION =
        "Exception happends in setLong in Field.";
  public static final String JAVA_FIELD_SET_INT_EXCEPTION =
        "Exception happends in setInt in Field.";
  /**
   * ClassLoader.defineClass turns a byte array into a Class, and fails when the bytes are not a
   * valid class file or the class name is already defined in that loader.
   */
  public static final String JAVA_CLASS_LOADER_DEFINE_CLASS_EXCEPTION =
	"Exception happends in defineClass in ClassLoader.";
  /**
   * Method.invoke wraps an exception raised inside the called method in an
   * InvocationTargetException, so this text can cover a failure in the target method as well as in
   * the call itself.
   */
  public static final String JAVA_METHOD_INVOKE_EXCEPTION	=
	"Exception happends in invoke in Method.";
  /**
   * getMethod looks up one public method by name and parameter types and fails with
   * NoSuchMethodException if none matches; getMethods lists all public methods.
   */
  public static final String JAVA_CLASS_GET_METHOD_EXCEPTION =	
	"Exception happends in getMethod() in Class.";
  public static final String JAVA_CLASS_GET_METHODS_EXCEPTION =
	"Exception happends in getMethods() in Class.";
  /**
   * Three newInstance texts: a general one, InstantiationException for a class that can't be
   * instantiated, such as an interface or an abstract class, and IllegalAccessException for a
   * constructor that can't be reached.
   */
  public static final String JAVA_CLASS_NEW_INSTANCE_EXCEPTION =
	"Exception happends in newInstance in Class.";
  public static final String JAVA_CLASS_NEW_INSTANCE_INSTANTIATION_EXCEPTION =
	"InstantiationException happends in newInstance in Class.";
  public static final String JAVA_CLASS_NEW_INSTANCE_ILLEGAL_ACCESS_EXCEPTION =
	"IllegalAccessException happends in newInstance in Class.";
  /**
   * Class.forName raises ClassNotFoundException when no class with that fully qualified name can
   * be found.
   */
  public static final String JAVA_CLASS_FOR_NAME_CLASS_NOT_FOUND_EXCEPTION =
	"ClassNotFound Exception happends in forName in Class.";
  /**
   * DataInputStream read texts; readInt and readFloat consume 4 bytes, readShort 2 and readByte 1,
   * and each raises EOFException, an IOException, if the stream ends first.
   */
  public static final String JAVA_DATA_INPUT_STREAM_READ_LINE_IO_EXCEPTION =
	"IO Exception happends in readLine() in DataInputStream.";
  public static final String JAVA_DATA_INPUT_STREAM_READ_FLOAT_IO_EXCEPTION =
	"IO Exception happends in readFloat() in DataInputStream."; 
  public static final String JAVA_DATA_INPUT_STREAM_READ_BYTE_IO_EXCEPTION =
	"IO Exception happends in readByte() in DataInputStream.";
  public static final String JAVA_DATA_INPUT_STREAM_READ_INT_IO_EXCEPTION =
	"IO Exception happends in readInt() in DataInputStream.";
  public static final String JAVA_DATA_INPUT_STREAM_READ_SHORT_IO_EXCEPTION	=
	"IO Exception happends in readShort() in DataInputStream.";
  public static final String JAVA_DATA_INPUT_STREAM_SKIP_BYTES_IO_EXCEPTION =
	"IO Exception happends in skipBytes() in DataInputStream.";
  public static final String JAVA_DATA_INPUT_STREAM_READ_IO_EXCEPTION =
	"IO Exception happends in read() in DataInputStream.";
  /**
   * DataOutputStream texts: one for construction and one for write().
   */
  public static final String JAVA_DATA_OUTPUT_STREAM_IO_EXCEPTION =
        "IO Exception happends in <init> in DataOutputStream.";
  public static final String JAVA_DATA_OUTPUT_STREAM_WRITE_IO_EXCEPTION =
        "IO Exception happends in write() in DataOutputStream.";
  /**
   * FileOutputStream and FileInputStream constructors raise FileNotFoundException when the file
   * can't be opened, such as a missing input file or an output path inside a directory that does
   * not exist.
   */
  public static final String JAVA_FILE_OUTPUT_STREAM_FILE_NOT_FOUND_EXCEPTION =
	"FileNotFound Exception happends in FileOutputStream.";
  public static final String JAVA_FILE_OUTPUT_STREAM_WRITE_IO_EXCEPTION =
	"IO Exception happends in write in FileInputStream.";
  public static final String JAVA_FILE_OUTPUT_STREAM_IO_EXCEPTION =
	"IO Exception happends in <init> in FileInputStream.";
  public static final String JAVA_FILE_OUTPUT_STREAM_EXCEPTION =
	"Exception happends in <init> in FileInputStream.";
  public static final String JAVA_FILE_INPUT_STREAM_FILE_NOT_FOUND_EXCEPTION =
	"FileNotFound Exception happends in FileInputStream."; 
  public static final String JAVA_FILE_INPUT_STREAM_READ_IO_EXCEPTION =
	"IO Exception happends in read in FileInputStream.";
  public static final String JAVA_FILE_INPUT_STREAM_IO_EXCEPTION =
	"IO Exception happends in <init> in FileInputStream.";
  /**
   * JarInputStream texts: construction, read, and getNextEntry, which returns null rather than
   * raising an exception once no entries are left.
   */
  public static final String JAVA_JAR_INPUT_STREAM_IO_EXCEPTION =
		"IO Exception happends in <init> in JarInputStream.";
  public static final String JAVA_JAR_INPUT_STREAM_READ_IO_EXCEPTION =
	"IO Exception happends in read in JarInputStream.";
  public static final String JAVA_JAR_INPUT_STREAM_GET_NEXT_ENTRY_IO_EXCEPTION =
	"IO Exception happends in getNextEntry in JarInputStream.";
  /**
   * ObjectInputStream primitive reads, one text per type: boolean, short, byte, char, double,
   * float, long, int.
   */
  public static final String JAVA_OBJECT_INPUT_STREAM_READ_BOOLEAN_IO_EXCEPTION =
	"IO Exception happends in readBoolean() in ObjectInputStream.";
   public static final String JAVA_OBJECT_INPUT_STREAM_READ_SHORT_IO_EXCEPTION =
	"IO Exception happends in readShort() in ObjectInputStream.";
   public static final String JAVA_OBJECT_INPUT_STREAM_READ_BYTE_IO_EXCEPTION =
        "IO Exception happends in readByte() in ObjectInputStream.";
   public static final String JAVA_OBJECT_INPUT_STREAM_READ_CHAR_IO_EXCEPTION =
        "IO Exception happends in readChar() in ObjectInputStream.";
   public static final String JAVA_OBJECT_INPUT_STREAM_READ_DOUBLE_IO_EXCEPTION =
        "IO Exception happends in readDouble() in ObjectInputStream.";
   public static final String JAVA_OBJECT_INPUT_STREAM_READ_FLOAT_IO_EXCEPTION =
        "IO Exception happends in readFloat() in ObjectInputStream.";
   public static final String JAVA_OBJECT_INPUT_STREAM_READ_LONG_IO_EXCEPTION =
        "IO Exception happends in readLong() in ObjectInputStream.";
   public static final String JAVA_OBJECT_INPUT_STREAM_READ_INT_IO_EXCEPTION =
        "IO Exception happends in readInt() in ObjectInputStream.";
  /**
   * readObject can raise IOException for stream problems as well as ClassNotFoundException, which
   * this text does not name.
   */
  public static final String JAVA_OBJECT_INPUT_STREAM_READ_OBJECT_IO_EXCEPTION =
	"IO Exception happends in readObject() in ObjectInputStream.";
  /**
   * ObjectOutputStream write texts for close, write, writeObject and each primitive writer from
   * int to char.
   */
  public static final String JAVA_OBJECT_OUTPUT_STREAM_CLOSE_IO_EXCEPTION =
	"IO Exception happends in close in ObjectOutputStream.";
  public static final String JAVA_OBJECT_OUTPUT_STREAM_WRITE_IO_EXCEPTION =
	"IO Exception happends in write in ObjectOutputStream.";
  public static final String JAVA_OBJECT_OUTPUT_STREAM_WRITE_OBJECT_IO_EXCEPTION =
	"IO Exception happends in writeObject in ObjectOutputStream.";
  public static final String JAVA_OBJECT_OUTPUT_STREAM_WRITE_INT_IO_EXCEPTION =
	"IO Exception happends in writeInt in ObjectOutputStream.";
  public static final String JAVA_OBJECT_OUTPUT_STREAM_WRITE_LONG_IO_EXCEPTION =
	"IO Exception happends in writeLong in ObjectOutputStream.";
  public static final String JAVA_OBJECT_OUTPUT_STREAM_WRITE_FLOAT_IO_EXCEPTION =
	"IO Exception happends in writeFloat in ObjectOutputStream.";
     public static final String JAVA_OBJECT_OUTPUT_STREAM_WRITE_DOUBLE_IO_EXCEPTION =
        "IO Exception happends in writeDouble in ObjectOutputStream.";
     public static final String JAVA_OBJECT_OUTPUT_STREAM_WRITE_BOOLEAN_IO_EXCEPTION =
        "IO Exception happends in writeBoolean in ObjectOutputStream.";
     public static final String JAVA_OBJECT_OUTPUT_STREAM_WRITE_SHORT_IO_EXCEPTION =
        "IO Exception happends in writeShort in ObjectOutputStream.";
     public static final String JAVA_OBJECT_OUTPUT_STREAM_WRITE_BYTE_IO_EXCEPTION =
        "IO Exception happends in writeByte in ObjectOutputStream.";
     public static final String JAVA_OBJECT_OUTPUT_STREAM_WRITE_CHAR_IO_EXCEPTION =
        "IO Exception happends in writeChar in ObjectOutputStream.";
  /**
   * The ObjectOutputStream constructor writes a stream header, and the ObjectInputStream
   * constructor reads one and blocks until it arrives, so both constructors can raise IOException.
   */
  public static final String JAVA_OBJECT_OUTPUT_STREAM_IO_EXCEPTION =
	"IO Exception happends in <init> in ObjectOutputStream.";
  public static final String JAVA_OBJECT_INPUT_STREAM_IO_EXCEPTION =
	"IO Exception happends in <init> in ObjectInputStream.";
  /**
   * InputStream.read returns -1 at end of stream rather than raising an exception, so this text
   * covers a real I/O failure.
   */
  public static final String JAVA_INPUT_STREAM_READ_IO_EXCEPTION =
	"IO Exception happends in read in InputStream.";
  /**
   * Integer.valueOf parses decimal text, so "8080" gives 8080 while "80a" or an empty string
   * raises NumberFormatException.
   */
  public static final String JAVA_INTEGER_VALUE_OF_NUMBER_FORMAT_EXCEPTION =
	"Number Format Exception happends in valueOf in Integer.";
  /**
   * Socket texts: close, shutdownInput, shutdownOutput, getInputStream, getOutputStream, connect
   * and accept.
   */
  public static final String JAVA_SOCKET_CLOSE_IO_EXCEPTION =
	"IO Exception happends in close in Socket.";
  public static final String JAVA_SOCKET_SHUTDOWN_INPUT_IO_EXCEPTION =
	"IO Exception happends in shutdownInput in Socket.";
  public static final String JAVA_SOCKET_SHUTDOWN_OUTPUT_IO_EXCEPTION =
	"IO Exception happends in shutdownOutput in Socket.";
  public static final String JAVA_SOCKET_GET_INPUT_STREAM_IO_EXCEPTION =
	"IO Exception happends in getInputStream in Socket.";
  public static final String JAVA_SOCKET_GET_OUTPUT_STREAM_IO_EXCEPTION =
	"IO Exception happends in getOutputStream in Socket.";
  public static final String JAVA_SOCKET_CONNECT_IO_EXCEPTION =
	"IO Exception happends in connect in Socket.";
  public static final String JAVA_SOCKET_ACCEPT_IO_EXCEPTION =
	"IO Exception happends in accept in Socket.";
  /**
   * The ServerSocket constructor raises an IOException such as BindException when the port can't
   * be bound, for example when another process already listens on it.
   */
  public static final String JAVA_SERVER_SOCKET_IO_EXCEPTION =
	"IO Exception happends in <init> in ServerSocket.";
  /**
   * The URL constructor raises MalformedURLException and the URI constructor raises
   * URISyntaxException, both checked exceptions.
   */
  public static final String JAVA_URL_EXCEPTION =
	"Exception happends in <init> in URL.";
  public static final String JAVA_URI_EXCEPTION =
        "Exception happends in <init> in URI.";
  /**
   * Runtime.exec raises IOException when the command can't be started, such as when the program is
   * not found.
   */
  public static final String JAVA_RUNTIME_EXEC_IO_EXCEPTION =
        "IO Exception happends in exec in Runtime.";
  /**
   * Construction failure for PropertyLoader, grouped with the Java API texts although it names a
   * welmerio-style class.
   */
  public static final String PROPERTY_LOADER_IO_EXCEPTION =
        "IO Exception happends in <init> In PropertyLoader.";
  public static final String NAMED_LINE_NUMBER_INPUT_STREAM_EXCEPTION =
        "Exception happends in <init> in NamedPushbackInputStream.";
  /**
   * Named*Stream texts follow, one construction-failure text per stream class, from pushback
   * through piped streams.
   */
  public static final String NAMED_PUSHBACK_INPUT_STREAM_EXCEPTION =
        "Exception happends in <init> in NamedPushbackInputStream.";
  public static final String NAMED_SEQUENCE_INPUT_STREAM_EXCEPTION =
        "Exception happends in <init> in NamedSequenceInputStream.";
  public static final String NAMED_PRINT_STREAM_EXCEPTION =
        "Exception happends in <init> in NamedPrintStream.";
  public static final String NAMED_OBJECT_INPUT_STREAM_EXCEPTION =
        "Exception happends in <init> in NamedObjectInputStream.";
  public static final String NAMED_OBJECT_OUTPUT_STREAM_EXCEPTION =
        "Exception happends in <init> in NamedObjectOutputStream.";
  public static final String NAMED_DATA_INPUT_STREAM_EXCEPTION =
        "Exception happends in <init> in NamedDataInputStream.";
  public static final String NAMED_DATA_OUTPUT_STREAM_EXCEPTION =
        "Exception happends in <init> in NamedDataOutputStream.";
  public static final String NAMED_FILTER_INPUT_STREAM_EXCEPTION =
        "Exception happends in <init> in NamedFilterInputStream.";
  public static final String NAMED_FILTER_OUTPUT_STREAM_EXCEPTION =
        "Exception happends in <init> in NamedFilterOutputStream.";
  public static final String NAMED_BUFFERED_INPUT_STREAM_EXCEPTION =
        "Exception happends in <init> in NamedBufferedInputStream.";
  public static final String NAMED_BUFFERED_OUTPUT_STREAM_EXCEPTION =
        "Exception happends in <init> in NamedBufferedOutputStream.";
  public static final String NAMED_FILE_INPUT_STREAM_EXCEPTION =
        "Exception happends in <init> in NamedFileInputStream.";
  public static final String NAMED_FILE_OUTPUT_STREAM_EXCEPTION =
        "Exception happends in <init> in NamedFileOutputStream.";
  public static final String NAMED_PIPED_OUTPUT_STREAM_EXCEPTION =
        "Exception happends in <init> in NamedPipedOutputStream.";
  public static final String NAMED_PIPED_INPUT_STREAM_EXCEPTION =
        "Exception happends in <init> in NamedPipedInputStream.";
  /**
   * The last two texts cover DataClass(): a parameter error and an I/O error.
   */
  public static final String PARAMETER_ERROR_DATACLASS =
        "Parameter error in DataClass().";
  public static final String IO_ERROR_DATACLASS =
        "I/O error in DataClass().";

}
