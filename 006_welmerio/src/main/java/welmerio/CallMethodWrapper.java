/*
 * Wraps an object of a class given at run time so that callers can drive it through fixed, typed
 * methods. The class is instantiated once. Each wrapper method looks up a public method of that
 * class by a fixed name and boxed parameter types, wraps it with CallMethodFactory and runs it on
 * the shared instance. Every call runs in the same order: stage arguments with CallMethod.set at
 * positions 0, 1 and 2, run CallMethod.invoke, then read any result with CallMethod.get.
 * getParameterType and getParameter are resolved in the constructor; the others are resolved on
 * their first call and cached.
 */
package welmerio;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** wrapper class to call class method */
public class CallMethodWrapper extends ObjectServerHeader {

    /**
     * constructor of this call class 
     * @param call_method_class - class name to wrap
     * @throws java.lang.Exception
     */
    public CallMethodWrapper(Class call_method_class) throws Exception {
        // A null class is rejected before any reflection, so call_method_class is non-null once
        // the constructor returns. The error text is passed both as the key to getMessage and as
        // the first argument to getFormattedMessage, and every error branch in this class builds
        // its message the same way.
        if(call_method_class == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in constructor in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in constructor in CallMethodWrapper().")));
        }
        // Stored before instantiation because every later lookup, including the lazy ones in the
        // public methods, calls getMethod on this class.
        this.call_method_class = call_method_class;
        // Class.newInstance needs an accessible no-argument constructor. A missing constructor, an
        // abstract class or an exception from the constructor all end in the same
        // ObjectServerException. The object built here is the only receiver for every later staged
        // call.
        try {
            this.object_instance = this.call_method_class.newInstance();
        }
        catch (Exception ex) {
            // The message comes only from the message resource, so a caller sees the same text
            // whatever made newInstance fail.
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Exception happends in newInstance in Class.", getMessageResource().getMessage("Exception happends in newInstance in Class.")));
        }
        // getParameterType is resolved eagerly, unlike most targets, because getParameterType(int)
        // uses get_parameter_type_call_method without any null check or lookup. getMethod matches
        // public methods, inherited ones included, by exact parameter types, so the class must
        // declare getParameterType(Integer); a primitive int parameter would not match.
        try {
            get_parameter_type_method = this.call_method_class.getMethod(GET_PARAMETER_TYPE_METHOD_NAME, get_parameter_type_args_class);
        }
        catch(Exception ex) {
            // Covers NoSuchMethodException and any other lookup failure with the same message.
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getParameterType method is not found in CallMethodWrapper().", getMessageResource().getMessage("getParameterType method is not found in CallMethodWrapper().")));
        }
        // The catch rethrows the factory's exception unchanged, so a failure while building the
        // CallMethod reaches the caller as whatever the factory threw, not as a wrapped
        // ObjectServerException. Every CallMethodFactory call in this class follows this same
        // rethrow pattern.
        try {
            get_parameter_type_call_method = CallMethodFactory.getCallMethod(get_parameter_type_method, getMessageResource());
        }
        catch(Exception ex) {
            throw ex;
        }
        // getParameter is resolved here for the same reason as getParameterType: getParameter(int)
        // calls get_parameter_call_method directly. The wrapped class must provide a public
        // getParameter(Integer).
        try {
            get_parameter_method = this.call_method_class.getMethod(GET_PARAMETER_METHOD_NAME, get_parameter_args_class);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getParameter method is not found in CallMethod() in CallMethodWrapper().", getMessageResource().getMessage("getParameter method is not found in CallMethod() in CallMethodWrapper().")));
        }
        try {
            get_parameter_call_method = CallMethodFactory.getCallMethod(get_parameter_method, getMessageResource());
        }
        catch(Exception ex) {
            throw ex;
        }
    }

    /**
     * invoke method wrapper
     * @param argument - Stream to use
     * @throws java.lang.Exception
     */
    public void invoke(Object argument) throws Exception {
        // A null argument is refused before the lazy lookup, so a bad call never triggers
        // reflection on the class.
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in invoke in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in invoke in CallMethodWrapper().")));
        }
        // Whether the Method field is set decides whether the lookup is skipped; after the first
        // successful pass, later calls reuse the cached invoke_call_method. The target must be a
        // public invoke(Object).
        if(invoke_method == null) { // first time
            try {
                invoke_method = call_method_class.getMethod(INVOKE_METHOD_NAME, invoke_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("invoke method is not found in CallMethodWrapper().", getMessageResource().getMessage("invoke method is not found in CallMethodWrapper().")));
            }
            try {
                invoke_call_method = CallMethodFactory.getCallMethod(invoke_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        // invoke(Object) has one parameter, so the argument goes to position 0. The staged value
        // is held until the invoke call below, which is why set must run first.
        try {
            invoke_call_method.set(object_instance, argument, 0);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for invoke method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for invoke method in CallMethodWrapper().")));
        }
        // Runs invoke on object_instance with the staged argument. An InvocationTargetException
        // from this call is handled apart from every other exception, which is wrapped into
        // ObjectServerException.
        try {
            invoke_call_method.invoke(object_instance);
        }
        catch(InvocationTargetException ie) {
            // Only the cause is examined; a null cause skips straight to rethrowing the outer
            // exception.
            Throwable target = ie.getCause();
            if(target != null) {
                // The cause replaces the outer exception only when its class name is exactly
                // java.lang.reflect.InvocationTargetException. For example, an outer
                // InvocationTargetException wrapping another one surfaces as the inner one,
                // peeling one level. Subclasses fail this exact-name test.
                if(target.getClass().getName().compareTo("java.lang.reflect.InvocationTargetException") == 0) {
                    throw (Exception) target;
                }
            }
        // Reached for a null cause or a cause of any other class; the original
        // InvocationTargetException propagates unwrapped, so its cause stays available to the
        // caller.
        throw ie;
        }
        catch(Exception ex) {
            // Every other failure while running invoke, runtime exceptions included, becomes an
            // ObjectServerException with a fixed message.
            throw new ObjectServerException(getMessageResource().getFormattedMessage("invoke is not executed in CallMethodWrapper().", getMessageResource().getMessage("invoke is not executed in CallMethodWrapper().")));
        }
    }

    /**
     * setMethod
     * @param method
     * @throws java.lang.Exception
     */
    public void setMethod(Method method) throws Exception {
        // setMethod runs the same lookup, stage and run sequence as invoke, with a
        // java.lang.reflect.Method as its only argument; a null Method is refused before any
        // lookup.
        if(method == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in setMethod in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in setMethod in CallMethodWrapper().")));
        }
        if(set_method_method == null) { // first time
            try {
                // Needs a public setMethod(Method) on the wrapped class, matched exactly by
                // parameter type.
                set_method_method = call_method_class.getMethod(SET_METHOD_METHOD_NAME, set_method_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("setMethod method is not found in CallMethodWrapper().", getMessageResource().getMessage("setMethod method is not found in CallMethodWrapper().")));
            }
            try {
                set_method_call_method = CallMethodFactory.getCallMethod(set_method_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        try {
            // The Method is staged at position 0, the only parameter of setMethod.
            set_method_call_method.set(object_instance, method, 0);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for setMethod method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for setMethod method in CallMethodWrapper().")));
        }
        try {
            // Unlike invoke(Object), any failure here, including an InvocationTargetException from
            // the target, is wrapped into ObjectServerException, so the target's own exception is
            // not passed through.
            set_method_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("setMethod is not executed in CallMethodWrapper().", getMessageResource().getMessage("setMethod is not executed in CallMethodWrapper().")));
        }
    }

    /**
     * getParameterCount - count of arguments for specified method
     * @return integer value - count of arguments for specified method
     */
    public int getParameterCount() throws Exception {
        // getCount has no parameters, since get_count_args_class is empty, so this method has no
        // set step; it only runs invoke and then reads the result with get.
        if(get_count_method == null) { // first time
            try {
                get_count_method = call_method_class.getMethod(GET_COUNT_METHOD_NAME, get_count_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("getCount method is not found in CallMethodWrapper().", getMessageResource().getMessage("getCount method is not found in CallMethodWrapper().")));
            }
            try {
                get_count_call_method = CallMethodFactory.getCallMethod(get_count_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        try {
            // No argument is staged before running, so the call depends only on the state
            // object_instance already holds.
            get_count_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getCount is not executed in CallMethodWrapper().", getMessageResource().getMessage("getCount is not executed in CallMethodWrapper().")));
        }
        Integer intvalue;
        try {
            // The result must be an Integer; a ClassCastException from any other type is caught
            // and reported as the return-value error.
            intvalue = (Integer) get_count_call_method.get(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getCount not get return value in CallMethodWrapper().", getMessageResource().getMessage("getCount not get return value in CallMethodWrapper().")));
        }
        // Outside the try: if get yielded null, intValue throws NullPointerException, which
        // reaches the caller unwrapped.
        return intvalue.intValue();
    }

    /**
     * getParameterType
     * @param index of argument to get information
     * @return String Name of argument
     * @throws java.lang.Exception
     */
    public String getParameterType(int index) throws Exception {
        // The int index is boxed because the target was looked up with an Integer parameter. There
        // is no lazy lookup here because the constructor either resolved
        // get_parameter_type_call_method or threw.
        Integer object_index = new Integer(index);
        try {
            // The index goes to position 0, invoke then runs getParameterType on object_instance,
            // and get reads its result.
            get_parameter_type_call_method.set(object_instance, object_index, 0);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for getParameterType method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for getParameterType method in CallMethodWrapper().")));
        }
        try {
            get_parameter_type_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getParameterType is not executed in CallMethodWrapper().", getMessageResource().getMessage("getParameterType is not executed in CallMethodWrapper().")));
        }
        try {
            // A non-String result causes a ClassCastException inside this try and is reported as
            // the return-value error; a null result is returned as null.
            return (String) get_parameter_type_call_method.get(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getParameterType not get return value in CallMethodWrapper().", getMessageResource().getMessage("getParameterType not get return value in CallMethodWrapper().")));
        }
    }

    /**
     * getParameter
     * @param index of argument for specified method signature to get value of it
     * @return Object 
     */
    public Object getParameter(int index) throws Exception {
        // Same sequence as getParameterType, using the eagerly resolved getParameter target; the
        // result is returned without a cast, so a value of any type, or null, passes through.
        Integer object_index = new Integer(index);
        try {
            get_parameter_call_method.set(object_instance, object_index, 0);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for getParameter method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for getParameter method in CallMethodWrapper().")));
        }
        try {
            get_parameter_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getParameter is not executed in CallMethodWrapper().", getMessageResource().getMessage("getParameter is not executed in CallMethodWrapper().")));
        }
        try {
            return get_parameter_call_method.get(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getParameter not get return value in CallMethodWrapper().", getMessageResource().getMessage("getParameter not get return value in CallMethodWrapper().")));
        }
    }

    /**
     * setintParameter<br>
     * set int value into specified stream <br>
     * @param argument Object for specified method
     * @param value integer value to be set to specified method signature
     * @param index of argument for specified method signature
     * @throws java.lang.Exception
     */
    public void setInt(Object argument, int value, int index) throws Exception {
        // The typed setters share one shape: reject a null argument, resolve a three-parameter
        // target on first use, stage the argument object, the boxed value and the boxed index at
        // positions 0, 1 and 2, then invoke. None of them returns a value.
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in setintParameter in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in setintParameter in CallMethodWrapper().")));
        }
        if(set_int_parameter_method == null) { // first time
            try {
                // Looks up setIntValue(Object, Integer, Integer); a target declared with primitive
                // int parameters would not be found by this exact-type lookup.
                set_int_parameter_method = call_method_class.getMethod(SET_INT_PARAMETER_METHOD_NAME, set_int_parameter_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("setintParameter method is not found in CallMethodWrapper().", getMessageResource().getMessage("setintParameter method is not found in CallMethodWrapper().")));
            }
            try {
                set_int_parameter_call_method = CallMethodFactory.getCallMethod(set_int_parameter_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        // Both value and index are boxed to match the Integer parameter types; for example,
        // setInt(stream, 7, 2) stages stream, Integer 7 and Integer 2.
        Integer object_value = new Integer(value);
        Integer object_index = new Integer(index);
        try {
            // The three positions follow the order of set_int_parameter_args_class: argument
            // object first, value second, index third. A failure in any of the three sets produces
            // one shared error message.
            set_int_parameter_call_method.set(object_instance, argument, 0);
            set_int_parameter_call_method.set(object_instance, object_value, 1);
            set_int_parameter_call_method.set(object_instance, object_index, 2);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for setintParameter method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for setintParameter method in CallMethodWrapper().")));
        }
        try {
            // Any failure inside setIntValue is wrapped here, with no separate handling of
            // InvocationTargetException as invoke(Object) has.
            set_int_parameter_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("setintParameter is not executed in CallMethodWrapper().", getMessageResource().getMessage("setintParameter is not executed in CallMethodWrapper().")));
        }
    }

    /**
     * setlongParameter<br>
     * set long value into specified stream <br>
     * @param argument Object of specified method signature
     * @param value long value to be set to specified method signature
     * @param index of argument for specified method signature
     * @throws java.lang.Exception
     */
    public void setLong(Object argument, long value, int index) throws Exception {
        // Same sequence as setInt, against setLongValue(Object, Long, Integer).
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in setlongParameter in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in setlongParameter in CallMethodWrapper().")));
        }
        if(set_long_parameter_method == null) { // first time
            try {
                set_long_parameter_method = call_method_class.getMethod(SET_LONG_PARAMETER_METHOD_NAME, set_long_parameter_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("setlongParameter method is not found in CallMethodWrapper().", getMessageResource().getMessage("setlongParameter method is not found in CallMethodWrapper().")));
            }
            try {
                set_long_parameter_call_method = CallMethodFactory.getCallMethod(set_long_parameter_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        // The value is boxed as Long to match the second declared parameter type, while the index
        // stays an Integer.
        Long object_value = new Long(value);
        Integer object_index = new Integer(index);
        try {
            // Positions 0, 1 and 2 hold the argument, the Long value and the Integer index, the
            // same order as every typed setter.
            set_long_parameter_call_method.set(object_instance, argument, 0);
            set_long_parameter_call_method.set(object_instance, object_value, 1);
            set_long_parameter_call_method.set(object_instance, object_index, 2);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for setlongParameter method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for setlongParameter method in CallMethodWrapper().")));
        }
        try {
            set_long_parameter_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("setlongParameter is not executed in CallMethodWrapper().", getMessageResource().getMessage("setlongParameter is not executed in CallMethodWrapper().")));
        }
    }

    /**
     * setfloatParameter<br>
     * set float value into specified stream <br>
     * @param argument Object of specified method signature
     * @param value float value to be set to specified method signature
     * @param index of argument for specified method signature
     * @throws java.lang.Exception
     */
    public void setFloat(Object argument, float value, int index) throws Exception {
        // Same sequence as setInt, against setFloatValue(Object, Float, Integer).
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in setfloatParameter in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in setfloatParameter in CallMethodWrapper().")));
        }
        if(set_float_parameter_method == null) { // first time
            try {
                set_float_parameter_method = call_method_class.getMethod(SET_FLOAT_PARAMETER_METHOD_NAME, set_float_parameter_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("setfloatParameter method is not found in CallMethodWrapper().", getMessageResource().getMessage("setfloatParameter method is not found in CallMethodWrapper().")));
            }
            try {
                set_float_parameter_call_method = CallMethodFactory.getCallMethod(set_float_parameter_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        // Boxed as Float, so the target receives the exact float value without widening to double.
        Float object_value = new Float(value);
        Integer object_index = new Integer(index);
        try {
            set_float_parameter_call_method.set(object_instance, argument, 0);
            set_float_parameter_call_method.set(object_instance, object_value, 1);
            set_float_parameter_call_method.set(object_instance, object_index, 2);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for setfloatParameter method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for setfloatParameter method in CallMethodWrapper().")));
        }
        try {
            set_float_parameter_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("setfloatParameter is not executed in CallMethodWrapper().", getMessageResource().getMessage("setfloatParameter is not executed in CallMethodWrapper().")));
        }
    }

    /**
     * setdoubleParameter<br>
     * set double value into specified stream <br>
     * @param argument Object of specified method signature
     * @param value double value to be set to specified method signature
     * @param index of argument for specified method signature
     * @throws java.lang.Exception
     */
    public void setDouble(Object argument, double value, int index) throws Exception {
        // Same sequence as setInt, against setDoubleValue(Object, Double, Integer).
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in setdoubleParameter in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in setdoubleParameter in CallMethodWrapper().")));
        }
        if(set_double_parameter_method == null) { // first time
            try {
                set_double_parameter_method = call_method_class.getMethod(SET_DOUBLE_PARAMETER_METHOD_NAME, set_double_parameter_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("setdoubleParameter method is not found in CallMethodWrapper().", getMessageResource().getMessage("setdoubleParameter method is not found in CallMethodWrapper().")));
            }
            try {
                set_double_parameter_call_method = CallMethodFactory.getCallMethod(set_double_parameter_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        // Boxed as Double to match the second parameter type declared in
        // set_double_parameter_args_class.
        Double object_value = new Double(value);
        Integer object_index = new Integer(index);
        try {
            set_double_parameter_call_method.set(object_instance, argument, 0);
            set_double_parameter_call_method.set(object_instance, object_value, 1);
            set_double_parameter_call_method.set(object_instance, object_index, 2);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for setdoubleParameter method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for setdoubleParameter method in CallMethodWrapper().")));
        }
        try {
            set_double_parameter_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("setdoubleParameter is not executed in CallMethodWrapper().", getMessageResource().getMessage("setdoubleParameter is not executed in CallMethodWrapper().")));
        }
    }

    /**
     * setshortParameter<br>
     * set short value into specified stream <br>
     * @param argument Object of specified method signature
     * @param value short value to be set to specified method signature
     * @param index of argument for specified method signature
     * @throws java.lang.Exception
     */
    public void setShort(Object argument, short value, int index) throws Exception {
        // Same sequence as setInt, against setShortValue(Object, Short, Integer).
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in setshortParameter in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in setshortParameter in CallMethodWrapper().")));
        }
        if(set_short_parameter_method == null) { // first time
            try {
                set_short_parameter_method = call_method_class.getMethod(SET_SHORT_PARAMETER_METHOD_NAME, set_short_parameter_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("setshortParameter method is not found in CallMethodWrapper().", getMessageResource().getMessage("setshortParameter method is not found in CallMethodWrapper().")));
            }
            try {
                set_short_parameter_call_method = CallMethodFactory.getCallMethod(set_short_parameter_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        // Boxed as Short without widening, so the target's second parameter must be Short, not
        // Integer.
        Short object_value = new Short(value);
        Integer object_index = new Integer(index);
        try {
            set_short_parameter_call_method.set(object_instance, argument, 0);
            set_short_parameter_call_method.set(object_instance, object_value, 1);
            set_short_parameter_call_method.set(object_instance, object_index, 2);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for setshortParameter method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for setshortParameter method in CallMethodWrapper().")));
        }
        try {
            set_short_parameter_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("setshortParameter is not executed in CallMethodWrapper().", getMessageResource().getMessage("setshortParameter is not executed in CallMethodWrapper().")));
        }
    }

    /**
     * setbyteParameter<br>
     * set byte value into specified stream <br>
     * @param argument specified object for method signature
     * @param value byte value to be set to specified method signature
     * @param index of argument for specified method signature
     * @throws java.lang.Exception
     */
    public void setByte(Object argument, byte value, int index) throws Exception {
        // Same sequence as setInt, against setByteValue(Object, Byte, Integer).
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in setbyteParameter in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in setbyteParameter in CallMethodWrapper().")));
        }
        if(set_byte_parameter_method == null) { // first time
            try {
                set_byte_parameter_method = call_method_class.getMethod(SET_BYTE_PARAMETER_METHOD_NAME, set_byte_parameter_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("setbyteParameter method is not found in CallMethodWrapper().", getMessageResource().getMessage("setbyteParameter method is not found in CallMethodWrapper().")));
            }
            try {
                set_byte_parameter_call_method = CallMethodFactory.getCallMethod(set_byte_parameter_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        // Boxed as Byte; for example, a byte of -1 is staged as Byte -1, not as an Integer 255.
        Byte object_value = new Byte(value);
        Integer object_index = new Integer(index);
        try {
            set_byte_parameter_call_method.set(object_instance, argument, 0);
            set_byte_parameter_call_method.set(object_instance, object_value, 1);
            set_byte_parameter_call_method.set(object_instance, object_index, 2);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for setbyteParameter method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for setbyteParameter method in CallMethodWrapper().")));
        }
        try {
            set_byte_parameter_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("setbyteParameter is not executed in CallMethodWrapper().", getMessageResource().getMessage("setbyteParameter is not executed in CallMethodWrapper().")));
        }
    }

    /**
     * setbooleanParameter<br>
     * set boolean value into specified stream <br>
     * @param argument object of specified method signature
     * @param value boolean value to be set to specified method signature
     * @param index of argument for specified method signature
     * @throws java.lang.Exception
     */
    public void setBoolean(Object argument, boolean value, int index) throws Exception {
        // Same sequence as setInt, against setBooleanValue(Object, Boolean, Integer).
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in setbooleanParameter in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in setbooleanParameter in CallMethodWrapper().")));
        }
        if(set_boolean_parameter_method == null) { // first time
            try {
                set_boolean_parameter_method = call_method_class.getMethod(SET_BOOLEAN_PARAMETER_METHOD_NAME, set_boolean_parameter_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("setbooleanParameter method is not found in CallMethodWrapper().", getMessageResource().getMessage("setbooleanParameter method is not found in CallMethodWrapper().")));
            }
            try {
                set_boolean_parameter_call_method = CallMethodFactory.getCallMethod(set_boolean_parameter_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        // Boxed as Boolean to match the second declared parameter type.
        Boolean object_value = new Boolean(value);
        Integer object_index = new Integer(index);
        try {
            set_boolean_parameter_call_method.set(object_instance, argument, 0);
            set_boolean_parameter_call_method.set(object_instance, object_value, 1);
            set_boolean_parameter_call_method.set(object_instance, object_index, 2);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for setbooleanParameter method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for setbooleanParameter method in CallMethodWrapper().")));
        }
        try {
            set_boolean_parameter_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("setbooleanParameter is not executed in CallMethodWrapper().", getMessageResource().getMessage("setbooleanParameter is not executed in CallMethodWrapper().")));
        }
    }

    /**
     * setcharParameter<br>
     * set character value into specified stream <br>
     * @param argument object of specified method
     * @param value character value to be set to specified method signature
     * @param index of argument for specified method signature
     * @throws java.lang.Exception
     */
    public void setChar(Object argument, char value, int index) throws Exception {
        // Same sequence as setInt, but setCharValue is looked up with (Object, Integer, Integer),
        // so the char travels as an int.
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in setcharParameter in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in setcharParameter in CallMethodWrapper().")));
        }
        if(set_char_parameter_method == null) { // first time
            try {
                set_char_parameter_method = call_method_class.getMethod(SET_CHAR_PARAMETER_METHOD_NAME, set_char_parameter_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("setcharParameter method is not found in CallMethodWrapper().", getMessageResource().getMessage("setcharParameter method is not found in CallMethodWrapper().")));
            }
            try {
                set_char_parameter_call_method = CallMethodFactory.getCallMethod(set_char_parameter_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        // The char widens to its int code before boxing; for example, 'A' is staged as Integer 65.
        // getChar reverses this by narrowing the returned Integer back to char.
        Integer object_value = new Integer(value);
        Integer object_index = new Integer(index);
        try {
            set_char_parameter_call_method.set(object_instance, argument, 0);
            set_char_parameter_call_method.set(object_instance, object_value, 1);
            set_char_parameter_call_method.set(object_instance, object_index, 2);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for setcharParameter method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for setcharParameter method in CallMethodWrapper().")));
        }
        try {
            set_char_parameter_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("setcharParameter is not executed in CallMethodWrapper().", getMessageResource().getMessage("setcharParameter is not executed in CallMethodWrapper().")));
        }
    }

    /**
     * setObjectParameter<br>
     * set Object into specified stream <br>
     * @param argument object pon top of to be set
     * @param value object to be set in specified method signature
     * @param index of argument for specified method signature
     * @throws java.lang.Exception
     */
    public void set(Object argument, Object value, int index) throws Exception {
        // Only the argument object is null-checked; value is staged as given, with no boxing, so a
        // null value reaches setValue at position 1.
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in setObjectParameter in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in setObjectParameter in CallMethodWrapper().")));
        }
        if(set_object_method == null) { // first time
            try {
                // The target is setValue(Object, Object, Integer); its Object second parameter
                // lets a value of any type pass through.
                set_object_method = call_method_class.getMethod(SET_OBJECT_METHOD_NAME, set_object_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("setObjectParameter method is not found in CallMethodWrapper().", getMessageResource().getMessage("setObjectParameter method is not found in CallMethodWrapper().")));
            }
            try {
                set_object_call_method = CallMethodFactory.getCallMethod(set_object_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        // Only the index needs boxing here, since the value is already an Object.
        Integer object_index = new Integer(index);
        try {
            set_object_call_method.set(object_instance, argument, 0);
            set_object_call_method.set(object_instance, value, 1);
            set_object_call_method.set(object_instance, object_index, 2);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for setObjectParameter method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for setObjectParameter method in CallMethodWrapper().")));
        }
        try {
            set_object_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("setObjectParameter is not executed in CallMethodWrapper().", getMessageResource().getMessage("setObjectParameter is not executed in CallMethodWrapper().")));
        }
    }

    /**
     * getintValue<br>
     * get int value from specified stream <br>
     * @param argument object for specified method signature
     * @return int value of specified stream
     * @throws java.lang.Exception
     */
    public int getInt(Object argument) throws Exception {
        // The typed getters share one shape: reject a null argument, resolve a one-parameter
        // target taking Object on first use, stage the argument at position 0, invoke, read the
        // result with get, then unbox it.
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in getintValue in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in getintValue in CallMethodWrapper().")));
        }
        if(get_int_value_method == null) { // first time
            try {
                // Looks up getIntValue(Object); each getter resolves its own target independently
                // and caches it separately.
                get_int_value_method = call_method_class.getMethod(GET_INT_VALUE_METHOD_NAME, get_int_value_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("getintValue method is not found in CallMethodWrapper().", getMessageResource().getMessage("getintValue method is not found in CallMethodWrapper().")));
            }
            try {
                get_int_value_call_method = CallMethodFactory.getCallMethod(get_int_value_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        try {
            get_int_value_call_method.set(object_instance, argument, 0);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for getintValue method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for getintValue method in CallMethodWrapper().")));
        }
        try {
            get_int_value_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getintValue is not executed in CallMethodWrapper().", getMessageResource().getMessage("getintValue is not executed in CallMethodWrapper().")));
        }
        Integer intvalue;
        try {
            // The target's result must be an Integer; for example, a returned Integer 42 yields
            // 42. A ClassCastException from any other type is wrapped here.
            intvalue = (Integer) get_int_value_call_method.get(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getintValue not get return value in CallMethodWrapper().", getMessageResource().getMessage("getintValue not get return value in CallMethodWrapper().")));
        }
        // Outside the try: a null result from getIntValue throws NullPointerException unwrapped at
        // intValue.
        return intvalue.intValue();
    }

    /**
     * getlongValue<br>
     * get long value from specified stream <br>
     * @param argument object of specified method signature
     * @return long value of specified stream
     * @throws java.lang.Exception
     */
    public long getLong(Object argument) throws Exception {
        // Same sequence as getInt, against getLongValue(Object).
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in getlongValue in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in getlongValue in CallMethodWrapper().")));
        }
        if(get_long_value_method == null) { // first time
            try {
                get_long_value_method = call_method_class.getMethod(GET_LONG_VALUE_METHOD_NAME, get_long_value_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("getlongValue method is not found in CallMethodWrapper().", getMessageResource().getMessage("getlongValue method is not found in CallMethodWrapper().")));
            }
            try {
                get_long_value_call_method = CallMethodFactory.getCallMethod(get_long_value_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        try {
            get_long_value_call_method.set(object_instance, argument, 0);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for getlongValue method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for getlongValue method in CallMethodWrapper().")));
        }
        try {
            get_long_value_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getlongValue is not executed in CallMethodWrapper().", getMessageResource().getMessage("getlongValue is not executed in CallMethodWrapper().")));
        }
        Long longvalue;
        try {
            // The cast is to Long exactly, so an Integer result fails the cast instead of
            // widening, and is reported as the return-value error.
            longvalue = (Long) get_long_value_call_method.get(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getlongValue not get return value in CallMethodWrapper().", getMessageResource().getMessage("getlongValue not get return value in CallMethodWrapper().")));
        }
        return longvalue.longValue();
    }

    /**
     * getfloatValue<br>
     * get float value from specified stream <br>
     * @param argument specified object to call specified method signature
     * @return float value of specified stream
     * @throws java.lang.Exception
     */
    public float getFloat(Object argument) throws Exception {
        // Same sequence as getInt, against getFloatValue(Object).
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in getfloatValue in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in getfloatValue in CallMethodWrapper().")));
        }
        if(get_float_value_method == null) { // first time
            try {
                get_float_value_method = call_method_class.getMethod(GET_FLOAT_VALUE_METHOD_NAME, get_float_value_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("getfloatValue method is not found in CallMethodWrapper().", getMessageResource().getMessage("getfloatValue method is not found in CallMethodWrapper().")));
            }
            try {
                get_float_value_call_method = CallMethodFactory.getCallMethod(get_float_value_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        try {
            get_float_value_call_method.set(object_instance, argument, 0);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for getfloatValue method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for getfloatValue method in CallMethodWrapper().")));
        }
        try {
            get_float_value_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getfloatValue is not executed in CallMethodWrapper().", getMessageResource().getMessage("getfloatValue is not executed in CallMethodWrapper().")));
        }
        Float floatvalue;
        try {
            // The result must be a Float; a Double result fails the cast rather than narrowing.
            floatvalue = (Float) get_float_value_call_method.get(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getfloatValue not get return value in CallMethodWrapper().", getMessageResource().getMessage("getfloatValue not get return value in CallMethodWrapper().")));
        }
        return floatvalue.floatValue();
    }

    /**
     * getdoubleValue<br>
     * get double value from specified stream <br>
     * @param argument specified object of specified class
     * @return double value of specified stream
     * @throws java.lang.Exception
     */
    public double getDouble(Object argument) throws Exception {
        // Same sequence as getInt, against getDoubleValue(Object).
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in getdoubleValue in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in getdoubleValue in CallMethodWrapper().")));
        }
        if(get_double_value_method == null) { // first time
            try {
                get_double_value_method = call_method_class.getMethod(GET_DOUBLE_VALUE_METHOD_NAME, get_double_value_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("getdoubleValue method is not found in CallMethodWrapper().", getMessageResource().getMessage("getdoubleValue method is not found in CallMethodWrapper().")));
            }
            try {
                get_double_value_call_method = CallMethodFactory.getCallMethod(get_double_value_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        try {
            get_double_value_call_method.set(object_instance, argument, 0);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for getdoubleValue method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for getdoubleValue method in CallMethodWrapper().")));
        }
        try {
            get_double_value_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getdoubleValue is not executed in CallMethodWrapper().", getMessageResource().getMessage("getdoubleValue is not executed in CallMethodWrapper().")));
        }
        Double doublevalue;
        try {
            // The result must be a Double; a Float result fails this cast rather than widening.
            doublevalue = (Double) get_double_value_call_method.get(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getdoubleValue not get return value in CallMethodWrapper().", getMessageResource().getMessage("getdoubleValue not get return value in CallMethodWrapper().")));
        }
        return doublevalue.doubleValue();
    }

    /**
     * getshortValue<br>
     * get short value from specified stream <br>
     * @param argument Object of specified method
     * @return short value of specified stream
     * @throws java.lang.Exception
     */
    public short getShort(Object argument) throws Exception {
        // Same sequence as getInt, against getShortValue(Object).
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in getshortValue in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in getshortValue in CallMethodWrapper().")));
        }
        if(get_short_value_method == null) { // first time
            try {
                get_short_value_method = call_method_class.getMethod(GET_SHORT_VALUE_METHOD_NAME, get_short_value_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("getshortValue method is not found in CallMethodWrapper().", getMessageResource().getMessage("getshortValue method is not found in CallMethodWrapper().")));
            }
            try {
                get_short_value_call_method = CallMethodFactory.getCallMethod(get_short_value_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        try {
            get_short_value_call_method.set(object_instance, argument, 0);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for getshortValue method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for getshortValue method in CallMethodWrapper().")));
        }
        try {
            get_short_value_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getshortValue is not executed in CallMethodWrapper().", getMessageResource().getMessage("getshortValue is not executed in CallMethodWrapper().")));
        }
        Short shortvalue;
        try {
            // The result must be a Short; an Integer result fails the cast even when its value
            // would fit.
            shortvalue = (Short) get_short_value_call_method.get(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getshortValue not get return value in CallMethodWrapper().", getMessageResource().getMessage("getshortValue not get return value in CallMethodWrapper().")));
        }
        return shortvalue.shortValue();
    }

    /**
     * getbyteValue<br>
     * get byte value from specified stream <br>
     * @param argument Object of specified method
     * @return byte value of specified stream
     * @throws java.lang.Exception
     */
    public byte getByte(Object argument) throws Exception {
        // Same sequence as getInt, against getByteValue(Object).
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in getbyteValue in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in getbyteValue in CallMethodWrapper().")));
        }
        if(get_byte_value_method == null) { // first time
            try {
                get_byte_value_method = call_method_class.getMethod(GET_BYTE_VALUE_METHOD_NAME, get_byte_value_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("getbyteValue method is not found in CallMethodWrapper().", getMessageResource().getMessage("getbyteValue method is not found in CallMethodWrapper().")));
            }
            try {
                get_byte_value_call_method = CallMethodFactory.getCallMethod(get_byte_value_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        try {
            get_byte_value_call_method.set(object_instance, argument, 0);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for getbyteValue method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for getbyteValue method in CallMethodWrapper().")));
        }
        try {
            get_byte_value_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getbyteValue is not executed in CallMethodWrapper().", getMessageResource().getMessage("getbyteValue is not executed in CallMethodWrapper().")));
        }
        Byte bytevalue;
        try {
            // The result must be a Byte; a null result throws NullPointerException at byteValue
            // below, outside the try.
            bytevalue = (Byte) get_byte_value_call_method.get(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getbyteValue not get return value in CallMethodWrapper().", getMessageResource().getMessage("getbyteValue not get return value in CallMethodWrapper().")));
        }
        return bytevalue.byteValue();
    }

    /**
     * getbooleanValue<br>
     * get boolean value from specified stream <br>
     * @param argument object of specified method signature
     * @return boolean value of specified stream
     * @throws java.lang.Exception
     */
    public boolean getBoolean(Object argument) throws Exception {
        // Same sequence as getInt, against getBooleanValue(Object).
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in getbooleanValue in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in getbooleanValue in CallMethodWrapper().")));
        }
        if(get_boolean_value_method == null) { // first time
            try {
                get_boolean_value_method = call_method_class.getMethod(GET_BOOLEAN_VALUE_METHOD_NAME, get_boolean_value_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("getbooleanValue method is not found in CallMethodWrapper().", getMessageResource().getMessage("getbooleanValue method is not found in CallMethodWrapper().")));
            }
            try {
                get_boolean_value_call_method = CallMethodFactory.getCallMethod(get_boolean_value_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        try {
            get_boolean_value_call_method.set(object_instance, argument, 0);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for getbooleanValue method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for getbooleanValue method in CallMethodWrapper().")));
        }
        try {
            get_boolean_value_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getbooleanValue is not executed in CallMethodWrapper().", getMessageResource().getMessage("getbooleanValue is not executed in CallMethodWrapper().")));
        }
        Boolean booleanvalue;
        try {
            // The result must be a Boolean; a null result throws NullPointerException at
            // booleanValue below, outside the try.
            booleanvalue = (Boolean) get_boolean_value_call_method.get(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getbooleanValue not get return value in CallMethodWrapper().", getMessageResource().getMessage("getbooleanValue not get return value in CallMethodWrapper().")));
        }
        return booleanvalue.booleanValue();
    }

    /**
     * getcharValue<br>
     * get char value from specified stream <br>
     * @param argument object of specified method signature
     * @return char value of specified stream
     * @throws java.lang.Exception
     */
    public char getChar(Object argument) throws Exception {
        // Same sequence as getInt, against getCharValue(Object), which must return an Integer
        // rather than a Character.
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in getcharValue in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in getcharValue in CallMethodWrapper().")));
        }
        if(get_char_value_method == null) { // first time
            try {
                get_char_value_method = call_method_class.getMethod(GET_CHAR_VALUE_METHOD_NAME, get_char_value_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("getcharValue method is not found in CallMethodWrapper().", getMessageResource().getMessage("getcharValue method is not found in CallMethodWrapper().")));
            }
            try {
                get_char_value_call_method = CallMethodFactory.getCallMethod(get_char_value_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        try {
            get_char_value_call_method.set(object_instance, argument, 0);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("fail to set parameter for getcharValue method in CallMethodWrapper().", getMessageResource().getMessage("fail to set parameter for getcharValue method in CallMethodWrapper().")));
        }
        try {
            get_char_value_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getcharValue is not executed in CallMethodWrapper().", getMessageResource().getMessage("getcharValue is not executed in CallMethodWrapper().")));
        }
        Integer charvalue;
        try {
            // Cast to Integer to mirror setChar, which stages chars as Integer; a Character result
            // would fail this cast.
            charvalue = (Integer) get_char_value_call_method.get(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getcharValue not get return value in CallMethodWrapper().", getMessageResource().getMessage("getcharValue not get return value in CallMethodWrapper().")));
        }
        // Narrowing keeps the low 16 bits, so 65 becomes 'A' and 65601 (65536 + 65) also becomes
        // 'A'.
        return (char) charvalue.intValue();
    }

    /**
     * getObjectValue<br>
     * get Object value from specified stream <br>
     * @param argument Object from specified method signature
     * @return Object of specified stream
     * @throws java.lang.Exception
     */
    public Object get(Object argument) throws Exception {
        // Object getter: the result of getValue(Object) is returned without a cast, so any type,
        // or null, passes through.
        if(argument == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in getObjectValue in CallMethodWrapper().", getMessageResource().getMessage("Parameter error in getObjectValue in CallMethodWrapper().")));
        }
        if(get_object_value_method == null) { // first time
            try {
                get_object_value_method = call_method_class.getMethod(GET_OBJECT_VALUE_METHOD_NAME, get_object_value_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("getObjectValue method is not found in CallMethodWrapper().", getMessageResource().getMessage("getObjectValue method is not found in CallMethodWrapper().")));
            }
            try {
                get_object_value_call_method = CallMethodFactory.getCallMethod(get_object_value_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        // All three failure branches below reuse the getObjectValue not-found text, so the message
        // alone does not tell whether staging, running or reading the result failed.
        try {
            get_object_value_call_method.set(object_instance, argument, 0);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getObjectValue method is not found in CallMethodWrapper().", getMessageResource().getMessage("getObjectValue method is not found in CallMethodWrapper().")));
        }
        try {
            get_object_value_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getObjectValue method is not found in CallMethodWrapper().", getMessageResource().getMessage("getObjectValue method is not found in CallMethodWrapper().")));
        }
        try {
            return get_object_value_call_method.get(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("getObjectValue method is not found in CallMethodWrapper().", getMessageResource().getMessage("getObjectValue method is not found in CallMethodWrapper().")));
        }
    }

    /**
     * Test behavior of specified parameter of target method<br>
     * @param index of parameter to test from target method will be called
     * @return boolean value whether or not parameter is InputStream
     * @throws java.lang.Exception
     */
    public boolean isInputStreamParameter(int index) throws Exception {
        // Takes only an index, so unlike the getters it has no null check;
        // isInputStreamParameter(Integer) is resolved on first use.
        if(is_input_stream_parameter_method == null) { // first time
            try {
                is_input_stream_parameter_method = call_method_class.getMethod(IS_INPUT_STREAM_PARAMETER_METHOD_NAME, is_input_stream_parameter_args_class);
            }
            catch(Exception ex) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("isInputStreamParameter() is not found in CallMethodWrapper().", getMessageResource().getMessage("isInputStreamParameter() is not found in CallMethodWrapper().")));
            }
            try {
                is_input_stream_parameter_call_method = CallMethodFactory.getCallMethod(is_input_stream_parameter_method, getMessageResource());
            }
            catch(Exception e) {
                throw e;
            }
        }
        // Boxed to Integer to match the parameter type used in the lookup.
        Integer object_index = new Integer(index);
        try {
            // Staging, running and reading all report the same not-executed text.
            is_input_stream_parameter_call_method.set(object_instance, object_index, 0);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("isInputStreamParameter() is not executed in CallMethodWrapper().", getMessageResource().getMessage("isInputStreamParameter() is not executed in CallMethodWrapper().")));
        }
        try {
            is_input_stream_parameter_call_method.invoke(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("isInputStreamParameter() is not executed in CallMethodWrapper().", getMessageResource().getMessage("isInputStreamParameter() is not executed in CallMethodWrapper().")));
        }
        Boolean booleanvalue;
        try {
            // The result must be a Boolean; a null result throws NullPointerException at
            // booleanValue below, outside the try.
            booleanvalue = (Boolean) is_input_stream_parameter_call_method.get(object_instance);
        }
        catch(Exception ex) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("isInputStreamParameter() is not executed in CallMethodWrapper().", getMessageResource().getMessage("isInputStreamParameter() is not executed in CallMethodWrapper().")));
        }
        return booleanvalue.booleanValue();
    }

    /**
     * The only receiver for every staged call. It is created once in the constructor and never
     * replaced, so any state the wrapped object keeps carries over from one wrapper method to the
     * next.
     */
    private Object object_instance = null; // class instance of specified call method class
    /**
     * Assigned once in the constructor and non-null once it returns; every getMethod lookup runs
     * against this class.
     */
    private Class call_method_class = null; // specfied class for call method
    private static final String WRAPPER_OBJECT_FIELD_CLASS = "call_method_object";
    /**
     * Each target below is described by a cached Method (null until first resolved), its name, its
     * boxed parameter types for getMethod, and the CallMethod built from it. A non-null Method
     * field is the test the public methods use to skip the lookup.
     */
    private Method invoke_method = null; // java Method for invoke method
    private String INVOKE_METHOD_NAME = "invoke"; // java.lang.Method name
    private Object[] invoke_args_object = new Object[1]; // java.lang.Method parameter define
    /**
     * One Object parameter, matching the single value staged at position 0 by invoke(Object).
     */
    private Class[] invoke_args_class = {Object.class};
    private CallMethod invoke_call_method = null;
    private Method set_method_method = null; // java Method for setMethod method
    private String SET_METHOD_METHOD_NAME = "setMethod"; // java.lang.Method name
    private Object[] set_method_args_object = new Object[1]; // java.lang.Method parameter define
    /**
     * The parameter type is java.lang.reflect.Method, so the target must declare setMethod(Method)
     * exactly.
     */
    private Class[] set_method_args_class = {Method.class};
    private CallMethod set_method_call_method = null;
    private Method is_input_stream_parameter_method = null; // java Method for test of InputStream parameter
    private String IS_INPUT_STREAM_PARAMETER_METHOD_NAME = "isInputStreamParameter"; // java Method name
    private Object[] is_input_stream_parameter_args_object = new Object[1]; // java Method parameter define
    /**
     * Integer, not int: isInputStreamParameter must take a boxed Integer for getMethod to find it.
     */
    private Class[] is_input_stream_parameter_args_class = {Integer.class};
    private CallMethod is_input_stream_parameter_call_method = null;
    private Method get_count_method = null; // java Method for get parameter type count 
    private String GET_COUNT_METHOD_NAME = "getCount"; // java Method name
    private Object[] get_count_args_object = new Object[0]; // java Method parameter define
    /**
     * Empty, so getMethod finds a no-argument getCount and getParameterCount stages nothing before
     * invoke.
     */
    private Class[] get_count_args_class = new Class[0];
    private CallMethod get_count_call_method = null;
    /**
     * Resolved in the constructor rather than lazily, like get_parameter_method below, so the
     * public methods using it never check it for null.
     */
    private Method get_parameter_type_method = null; // java Method for get parameter type
    private String GET_PARAMETER_TYPE_METHOD_NAME = "getParameterType"; // java Method name
    private Object[] get_parameter_type_args_object = new Object[1]; // java Method parameter define
    /**
     * A boxed Integer index, matching the Integer that getParameterType(int) stages at position 0.
     */
    private Class[] get_parameter_type_args_class = {Integer.class};
    private CallMethod get_parameter_type_call_method = null;
    private Method get_parameter_method = null; // java Method for get parameter
    private String GET_PARAMETER_METHOD_NAME = "getParameter"; // java Method name
    private Object[] get_parameter_args_object = new Object[1]; // java Method parameter define
    /**
     * A boxed Integer index, matching the Integer that getParameter(int) stages at position 0.
     */
    private Class[] get_parameter_args_class = {Integer.class};
    private CallMethod get_parameter_call_method = null;
    // set method for base type
    private Method set_int_parameter_method = null; // java Method for set parameter for integer value
    /**
     * Target names differ from the public setters that call them: setInt calls setIntValue, and
     * likewise for each type, with setValue behind set(Object, Object, int).
     */
    private String SET_INT_PARAMETER_METHOD_NAME = "setIntValue"; // java Method name
    private Object[] set_int_parameter_args_object = new Object[3]; // java Method parameter define
    /**
     * Order is argument object, value, index, matching positions 0, 1 and 2 as staged by setInt.
     */
    private Class[] set_int_parameter_args_class = {Object.class, Integer.class, Integer.class};
    private CallMethod set_int_parameter_call_method = null;
    private Method set_long_parameter_method = null; // java.lang.Method for set parameter for long value
    private String SET_LONG_PARAMETER_METHOD_NAME = "setLongValue"; // java Method name
    private Object[] set_long_parameter_args_object = new Object[3]; // java Method parameter define
    /**
     * The value slot is Long; in each sibling below it is the boxed type that the matching public
     * setter builds.
     */
    private Class[] set_long_parameter_args_class = {Object.class, Long.class, Integer.class};
    private CallMethod set_long_parameter_call_method = null;
    private Method set_float_parameter_method = null; // java.lang.Method for set parameter for float value
    private String SET_FLOAT_PARAMETER_METHOD_NAME = "setFloatValue"; // java Method name
    private Object[] set_float_parameter_args_object = new Object[3]; // java Method parameter define
    private Class[] set_float_parameter_args_class = {Object.class, Float.class, Integer.class};
    private CallMethod set_float_parameter_call_method = null;
    private Method set_double_parameter_method = null; // java.lang.Method for set parameter for double value
    private String SET_DOUBLE_PARAMETER_METHOD_NAME = "setDoubleValue"; // java Method name
    private Object[] set_double_parameter_args_object = new Object[3]; // java Method parameter define
    private Class[] set_double_parameter_args_class = {Object.class, Double.class, Integer.class};
    private CallMethod set_double_parameter_call_method = null;
    private Method set_byte_parameter_method = null; // java.lang.Method for set parameter for byte value
    private String SET_BYTE_PARAMETER_METHOD_NAME = "setByteValue"; // java Method name
    private Object[] set_byte_parameter_args_object = new Object[3]; // java Method parameter define
    private Class[] set_byte_parameter_args_class = {Object.class, Byte.class, Integer.class};
    private CallMethod set_byte_parameter_call_method = null;
    private Method set_boolean_parameter_method = null; // java.lang.Method for set parameter for boolean value
    private String SET_BOOLEAN_PARAMETER_METHOD_NAME = "setBooleanValue"; // java Method name
    private Object[] set_boolean_parameter_args_object = new Object[3]; // java Method parameter define
    private Class[] set_boolean_parameter_args_class = {Object.class, Boolean.class, Integer.class};
    private CallMethod set_boolean_parameter_call_method = null;
    private Method set_short_parameter_method = null; // set short type value
    private String SET_SHORT_PARAMETER_METHOD_NAME = "setShortValue"; // java Method name
    private Object[] set_short_parameter_args_object = new Object[3]; // java Method parameter define
    private Class[] set_short_parameter_args_class = {Object.class, Short.class, Integer.class};
    private CallMethod set_short_parameter_call_method = null;
    private Method set_char_parameter_method = null; // set char type value
    private String SET_CHAR_PARAMETER_METHOD_NAME = "setCharValue"; // java Method name
    private Object[] set_char_parameter_args_object = new Object[3]; // java Method parameter define
    /**
     * char values are carried as Integer, so setCharValue takes Integer rather than Character in
     * its second slot.
     */
    private Class[] set_char_parameter_args_class = {Object.class, Integer.class, Integer.class};
    private CallMethod set_char_parameter_call_method = null;
    private Method set_object_method = null; // set object type value
    private String SET_OBJECT_METHOD_NAME = "setValue"; // java Method name
    private Object[] set_object_args_object = new Object[3]; // java Method parameter define
    /**
     * The value slot is Object, so set(Object, Object, int) passes any value through without
     * boxing.
     */
    private Class[] set_object_args_class = {Object.class, Object.class, Integer.class};
    private CallMethod set_object_call_method = null;
    // get method for base type
    private Method get_int_value_method = null; // java.lang.Method for get parameter for int value
    /**
     * Each getter target takes the single argument object; its return type must be the wrapper
     * class that the matching public getter casts to.
     */
    private String GET_INT_VALUE_METHOD_NAME = "getIntValue"; // java Method name
    private Object[] get_int_value_args_object = new Object[1]; // java Method parameter define
    /**
     * One Object parameter, staged at position 0 by getInt.
     */
    private Class[] get_int_value_args_class = {Object.class};
    private CallMethod get_int_value_call_method = null;
    private Method get_long_value_method = null; // java.lang.Method for get parameter for long value
    private String GET_LONG_VALUE_METHOD_NAME = "getLongValue"; // java Method name
    private Object[] get_long_value_args_object = new Object[1]; // java Method parameter define
    private Class[] get_long_value_args_class = {Object.class};
    private CallMethod get_long_value_call_method = null;
    private Method get_float_value_method = null; // java.lang.Method for get parameter for float value
    private String GET_FLOAT_VALUE_METHOD_NAME = "getFloatValue"; // java Method name
    private Object[] get_float_value_args_object = new Object[1]; // java Method parameter define
    private Class[] get_float_value_args_class = {Object.class};
    private CallMethod get_float_value_call_method = null;
    private Method get_double_value_method = null; // java.lang.Method for get parameter for double value
    private String GET_DOUBLE_VALUE_METHOD_NAME = "getDoubleValue"; // java Method name
    private Object[] get_double_value_args_object = new Object[1]; // java Method parameter define
    private Class[] get_double_value_args_class = {Object.class};
    private CallMethod get_double_value_call_method = null;
    private Method get_short_value_method = null; // get short type value
    private String GET_SHORT_VALUE_METHOD_NAME = "getShortValue"; // java Method name
    private Object[] get_short_value_args_object = new Object[1]; // java Method parameter define
    private Class[] get_short_value_args_class = {Object.class};
    private CallMethod get_short_value_call_method = null;
    private Method get_byte_value_method = null; // get byte type value
    private String GET_BYTE_VALUE_METHOD_NAME = "getByteValue"; // java Method name
    private Object[] get_byte_value_args_object = new Object[1]; // java Method parameter define
    private Class[] get_byte_value_args_class = {Object.class};
    private CallMethod get_byte_value_call_method = null;
    private Method get_boolean_value_method = null; // get boolean type value
    private String GET_BOOLEAN_VALUE_METHOD_NAME = "getBooleanValue"; // java Method name
    private Object[] get_boolean_value_args_object = new Object[1]; // java Method parameter define
    private Class[] get_boolean_value_args_class = {Object.class};
    private CallMethod get_boolean_value_call_method = null;
    private Method get_char_value_method = null; // getchar type value
    /**
     * getCharValue takes Object like the other getters, but its result is read as Integer, not
     * Character.
     */
    private String GET_CHAR_VALUE_METHOD_NAME = "getCharValue"; // java Method name
    private Object[] get_char_value_args_object = new Object[1]; // java Method parameter define
    private Class[] get_char_value_args_class = {Object.class};
    private CallMethod get_char_value_call_method = null;
    private Method get_object_value_method = null; // get object type value
    /**
     * getValue's result is returned as is by get(Object), with no cast.
     */
    private String GET_OBJECT_VALUE_METHOD_NAME = "getValue"; // java Method name
    private Object[] get_object_value_args_object = new Object[1]; // java Method parameter define
    private Class[] get_object_value_args_class = {Object.class};
    private CallMethod get_object_value_call_method = null;
}
