package welmerio;

import java.lang.reflect.Method;

public class ObjectInputManagerWrapper extends ObjectServerHeader{
private Object object_instance = null;
private Class object_input_manager_class = null;
private Method to_object_method = null;
private String TO_OBJECT_METHOD_NAME = "toObject";
private Class to_object_args_class[] = {byte[].class};

private CallMethod call_method = null;

private static String DEBUG_OBJECT_INPUT_MANAGER_WRAPPER = "ObjectInputManagerWrapper";
private static String DEBUG_TO_OBJECT = "toObject";

	public ObjectInputManagerWrapper(Class object_manager_class) throws Exception{
	MessageResource message;
	String str;
		printDebugTraceMessage(getMessageResource().getFormattedMessage(
						"Execute", getMessageResource().getMessage("Execute"),
								" ",
								DEBUG_OBJECT_INPUT_MANAGER_WRAPPER));
		if(object_manager_class == null){
			message = getMessageResource();
			str = message.getFormattedMessage("Parameter error exception",
					message.getMessage("Parameter error exception"));
			throw (new ObjectServerException(str));
		};
		object_input_manager_class = object_manager_class;

		try{
			object_instance = object_input_manager_class.newInstance();
		}catch(Exception exception){
			message = getMessageResource();
			str = message.getFormattedMessage("Internal error exception",
					message.getMessage("Internal error exception"));
			throw (new ObjectServerException(str));
		};
		try{
			to_object_method = object_input_manager_class.getMethod(
						TO_OBJECT_METHOD_NAME, to_object_args_class);
		}catch(Exception exception){
			message = getMessageResource();
			str = message.getFormattedMessage("Internal error exception",
					message.getMessage("Internal error exception"));
			throw (new ObjectServerException(str));
		};
		try{
			call_method = CallMethodFactory.getCallMethod(to_object_method, null);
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

	public Object toObject(byte[] byte_array) throws java.lang.Exception{
	MessageResource message;
	String str;
		if(byte_array == null){
			message = getMessageResource();
			str = message.getFormattedMessage("Parameter error exception",
					message.getMessage("Parameter error exception"));
			throw(new ObjectServerException(str));
		};
		printDebugTraceMessage(getMessageResource().getFormattedMessage(
						"Execute", getMessageResource().getMessage("Execute"),
								" ", DEBUG_TO_OBJECT));
		if(object_instance == null){
			message = getMessageResource();
			str = message.getFormattedMessage("Parameter error exception",
					message.getMessage("Parameter error exception"));
			throw(new ObjectServerException(str));
		};
		try{
			call_method.set(object_instance, byte_array, 0);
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
			return(call_method.get(object_instance));
		}catch(Exception exception){
			message = getMessageResource();
			str = message.getFormattedMessage("Internal error exception",
					message.getMessage("Internal error exception"));
			throw (new ObjectServerException(str));
		}
	}
}
