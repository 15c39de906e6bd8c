/*
 * Calls a toByteArray(Object) method on a class chosen at run time, through reflection. The
 * constructor creates an instance with the class's no-argument constructor, looks up toByteArray
 * and wraps it in a CallMethod from CallMethodFactory. toByteArray then sets the argument, invokes
 * the method and reads the result through that CallMethod, in that order. A failure in any of
 * these steps becomes an ObjectServerException carrying only a localized message; the original
 * exception is not attached.
 */
package welmerio;

import java.lang.reflect.Method;

public class ObjectOutputManagerWrapper extends ObjectServerHeader{
private Object object_instance = null;
private Class object_output_manager_class = null;
private Method to_byte_array_method = null;
private String TO_BYTE_ARRAY_METHOD_NAME = "toByteArray";
/**
 * getMethod takes these parameter types, so the target class must declare a public toByteArray
 * with exactly one Object parameter.
 */
private Class to_byte_array_args_class[] = {Object.class};

private CallMethod call_method = null;

private static String DEBUG_OBJECT_OUTPUT_MANAGER_WRAPPER = "ObjectOutputManagerWrapper";
private static String DEBUG_TO_BYTE_ARRAY = "toByteArray";

	public ObjectOutputManagerWrapper(Class object_manager_class) throws Exception{
	MessageResource message;
	String str;
		printDebugTraceMessage(getMessageResource().getFormattedMessage(
						"Execute", getMessageResource().getMessage("Execute"),
								" ",
								DEBUG_OBJECT_OUTPUT_MANAGER_WRAPPER));
		if(object_manager_class == null){
			message = getMessageResource();
			str = message.getFormattedMessage("Parameter error exception",
					message.getMessage("Parameter error exception"));
			throw (new ObjectServerException(str));
		};
		object_output_manager_class = object_manager_class;

		try{
			// newInstance needs an accessible no-argument constructor; without one, construction
			// fails with an internal error.
			object_instance = object_output_manager_class.newInstance();
		}catch(Exception exception){
			message = getMessageResource();
			str = message.getFormattedMessage("Internal error exception",
					message.getMessage("Internal error exception"));
			throw (new ObjectServerException(str));
		};
		try{
			to_byte_array_method = object_output_manager_class.getMethod(
						TO_BYTE_ARRAY_METHOD_NAME, to_byte_array_args_class);
		}catch(Exception exception){
			message = getMessageResource();
			str = message.getFormattedMessage("Internal error exception",
					message.getMessage("Internal error exception"));
			throw (new ObjectServerException(str));
		};
		try{
			// The CallMethod built here is stored in a field and reused by every toByteArray call
			// on this wrapper.
			call_method = CallMethodFactory.getCallMethod(to_byte_array_method, null);
		}catch(Exception exception){
			message = getMessageResource();
			str = message.getFormattedMessage("Internal error exception",
					message.getMessage("Internal error exception"));
			throw (new ObjectServerException(str));
		}
		printDebugTraceMessage(getMessageResource().getFormattedMessage(
							"Value",
								getMessageResource().getMessage("Value"),
								" ", call_method.toString()));
	}

	public byte[] toByteArray(Object object) throws java.lang.Exception{
	MessageResource message;
	String str;
		if(object == null){
			message = getMessageResource();
			str = message.getFormattedMessage("Parameter error exception",
					message.getMessage("Parameter error exception"));
			throw(new ObjectServerException(str));
		};
		printDebugTraceMessage(getMessageResource().getFormattedMessage(
						"Execute", getMessageResource().getMessage("Execute"),
								" ", DEBUG_TO_BYTE_ARRAY));
		if(object_instance == null){
			message = getMessageResource();
			str = message.getFormattedMessage("Parameter error exception",
					message.getMessage("Parameter error exception"));
			throw(new ObjectServerException(str));
		};
		try{
			// The argument, the invocation and the result read are three separate calls on
			// call_method, each wrapped in its own internal error.
			call_method.set(object_instance, object, 0);
		}catch(Exception exception){
			message = getMessageResource();
			str = message.getFormattedMessage("Internal error exception",
					message.getMessage("Internal error exception"));
			throw (new ObjectServerException(str));
		};
		try{
			call_method.invoke(object_instance);
		}catch(Exception exception){
			message = getMessageResource();
			str = message.getFormattedMessage("Internal error exception",
					message.getMessage("Internal error exception"));
			throw (new ObjectServerException(str));
		};
		try{
			// A result that is not a byte[] causes a ClassCastException, which is caught and
			// reported as an internal error.
			return((byte[]) call_method.get(object_instance));
		}catch(Exception exception){
			message = getMessageResource();
			str = message.getFormattedMessage("Internal error exception",
					message.getMessage("Internal error exception"));
			throw (new ObjectServerException(str));
		}
	}
}
