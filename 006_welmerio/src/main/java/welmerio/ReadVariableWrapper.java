/*
 * Calls readVariable reflectively on an instance of a class chosen at run time. The constructor
 * creates that instance through its no-argument constructor, looks up a public
 * readVariable(String, Class, Object) method on it, and obtains a CallMethod for it. Each
 * readVariable call then stores its three arguments on that CallMethod by position and invokes it.
 * Every failure is reported as an ObjectServerException whose text comes from the message
 * resource.
 */
package welmerio;

import java.lang.reflect.Method;

public class ReadVariableWrapper extends ObjectServerHeader {

    private Object          object_instance          = null;
    private Class           read_variable_class      = null;
    private Method          read_variable_method     = null;
    private String          READ_VARIABLE_METHOD_NAME = "readVariable";
    private Object          read_variable_args_object[] = new Object[3];
    /**
     * Parameter types of the looked-up method; their order matches the argument positions 0 to 2
     * used in readVariable.
     */
    private Class           read_variable_args_class[] = {String.class, Class.class, Object.class};
    private CallMethod      call_method              = null;

    /**
     * A null class is rejected. The class must be instantiable through an accessible no-argument
     * constructor and must declare or inherit a public readVariable with exactly these parameter
     * types, otherwise construction fails with an internal error message.
     */
    public ReadVariableWrapper(Class read_class) throws Exception {
	if (read_class == null) {
	    String error_message = getMessageResource().getFormattedMessage("Parameter error exception", getMessageResource().getMessage("Parameter error exception"));
            throw new ObjectServerException(error_message);
	}

	this.read_variable_class = read_class;
						
	try {
	    this.object_instance = this.read_variable_class.newInstance();
	} catch (Exception ex) {
            String error_message = getMessageResource().getFormattedMessage("Internal error exception", getMessageResource().getMessage("Internal error exception"));
            throw new ObjectServerException(error_message);
	}
						
	try {
	    this.read_variable_method = this.read_variable_class.getMethod(this.READ_VARIABLE_METHOD_NAME, this.read_variable_args_class);
	} catch (Exception ex) {
            String error_message = getMessageResource().getFormattedMessage("Internal error exception", getMessageResource().getMessage("Internal error exception"));
            throw new ObjectServerException(error_message);
	}
						
	try {
	    this.call_method = CallMethodFactory.getCallMethod(this.read_variable_method, null);
	} catch (Exception ex) {
            String error_message = getMessageResource().getFormattedMessage("Internal error exception", getMessageResource().getMessage("Internal error exception"));
            throw new ObjectServerException(error_message);
	}
    }

    /**
     * Arguments are checked for null first, so a null argument is reported as a parameter error
     * rather than reaching the target method.
     */
    public void readVariable(String string_filepath, Class read_class, Object read_object) throws Exception {

	if (this.object_instance == null) {
	    String error_message = getMessageResource().getFormattedMessage("Parameter error exception", getMessageResource().getMessage("Parameter error exception"));
            throw new ObjectServerException(error_message);
	}
	if (string_filepath == null) {
	    String error_message = getMessageResource().getFormattedMessage("Parameter error exception", getMessageResource().getMessage("Parameter error exception"));
            throw new ObjectServerException(error_message);
	}
	if (read_class == null) {
	    String error_message = getMessageResource().getFormattedMessage("Parameter error exception", getMessageResource().getMessage("Parameter error exception"));
            throw new ObjectServerException(error_message);
	}
	if (read_object == null) {
	    String error_message = getMessageResource().getFormattedMessage("Parameter error exception", getMessageResource().getMessage("Parameter error exception"));
            throw new ObjectServerException(error_message);
	}
	try {
	    // Positions 0, 1 and 2 line up with String, Class and Object in read_variable_args_class;
	    // changing one order without the other would pass arguments to the wrong parameters.
	    this.call_method.set(this.object_instance, string_filepath, 0);
	} catch (Exception ex) {
            String error_message = getMessageResource().getFormattedMessage("Internal error exception", getMessageResource().getMessage("Internal error exception"));
            throw new ObjectServerException(error_message);
	}
	try {
	    this.call_method.set(this.object_instance, read_class, 1);
	} catch (Exception ex) {
            String error_message = getMessageResource().getFormattedMessage("Internal error exception", getMessageResource().getMessage("Internal error exception"));
            throw new ObjectServerException(error_message);
	}
	try {
	    this.call_method.set(this.object_instance, read_object, 2);
	} catch (Exception ex) {
            String error_message = getMessageResource().getFormattedMessage("Internal error exception", getMessageResource().getMessage("Internal error exception"));
            throw new ObjectServerException(error_message);
	}
	try {
	    // Any exception from the target method, including its own parameter or I/O errors,
	    // surfaces here as the same internal error message.
	    this.call_method.invoke(this.object_instance);
	} catch (Exception ex) {
            String error_message = getMessageResource().getFormattedMessage("Internal error exception", getMessageResource().getMessage("Internal error exception"));
            throw new ObjectServerException(error_message);
	}
    }
}

// End.
