package welmerio;

import java.lang.reflect.Method;

/**
 * Makes a CallMethod for a reflected method.
 */
public class CallMethodFactory
{
    /**
     * @param method the method to call
     * @param message_resource the message resource for errors, may be null
     * @return a CallMethod set to the method
     */
    public static CallMethod getCallMethod(Method method, MessageResource message_resource) throws Exception
    {
        if(method == null) {
            if(message_resource == null) {
                message_resource = new MessageResource();
            }
            throw new ObjectServerException(message_resource.getFormattedMessage("Parameter error exception", message_resource.getMessage("Parameter error exception")));
        }
        CallMethod call_method = new CallMethod();
        call_method.setMethod(method);
        return call_method;
    }
}
