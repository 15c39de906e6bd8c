package welmerio;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invokes a reflected method with parameters that were set one by one and
 * keeps the typed return value of the last call.
 */

public class CallMethodInvoke
{
    /**
     * Stays null until setMethod() runs; invoke() and every set method throw NullPointerException
     * while it is null.
     */
    protected Method method_object = null;

    //trace string
    protected String TRACE_CLASSNAME = "welmerio.CallMethod";
    protected String TRACE_CALLMETHOD = "<init>";
    protected String TRACE_SETPARAMETER = "setParameter";
    protected String TRACE_INVOKE = "invoke";

    //the methods return type.
    protected Class return_type = null;

    //the parameter classes in an ordered array, n, 0 <= n < PARAMETERCOUNT
    protected Class[] parameter_classes = null;

    //flags for all parameters, n, 0 <= n < PARAMETERCOUNT
    //false: not set
    //true: set
    protected boolean[] parameter_validation = null;

    //parameter values(boxed if primitive: int, long, float, ...), ordered,
    //n, 0 <= n < PARAMETERCOUNT
    protected Object[] parameter_box = null;

    //set to true by invoke(), so that get methods know that a call occurred.
    //this flag is set to false by setMethod() and setParameter().
    //if this flag is false, get methods should not work and throw an
    //exception.
    protected boolean call_flag = false;

    //dedicated parameter slots for set methods, containing parameters set
    //in an API call by the calling java application.
    //
    //values
    protected int int_parameter_value = 0;
    protected long long_parameter_value = 0;
    protected char char_parameter_value;
    protected short short_parameter_value = 0;
    protected byte byte_parameter_value = 0;
    protected boolean boolean_parameter_value = false;
    protected float float_parameter_value = 0;
    protected double double_parameter_value = 0;
    protected Object object_parameter_value = null;

    //dedicated return values for get methods, containing parameters returned from
    //an API call
    protected int int_return_value = 0;
    protected char char_return_value;
    protected short short_return_value = 0;
    protected long long_return_value = 0;
    protected float float_return_value = 0.0f;
    protected double double_return_value = 0.0;
    protected boolean boolean_return_value = false;
    protected byte byte_return_value = 0x00;
    protected Object object_return_value = null;

    //constants
    public static String NULL_STRING = "Object is Null.";
    /**
     * Matches Class.getName() of void.class, which is how invoke() and get() recognize a method
     * with no result.
     */
    public static final String VOID_TYPE = "void";
    public static String SPACE = " ";
    public static String USAGE = "Usage: CallMethod ClassName MethodName";
    public static String ILLEGAL_METHOD_NAME = "Illegal method name";
    public static String INSTANCE_CREATION_ERROR = "Instance creation error.";
    public static String CONSTRUCTION_ERROR = "Construction error.";
    /**
     * Printed on System.err before each stack trace when debug is above zero, so traces from
     * invoke() can be told apart.
     */
    private static String DEBUG_INVOKE_TRACE = "invoke()";
    public static String LIMIT_KEY = "Limit";
    public static String VALUE_KEY = "value";
    /**
     * Any value above zero turns on the System.err traces in invoke(); zero or a negative value
     * keeps them off.
     */
    protected int debug = 0;

    /**
     * Rebinds this instance to another method. All earlier parameter values, validation flags and
     * the call result become void, so the set methods must be called again before the next
     * invoke().
     */
    protected void setMethod(Method method_object) throws Exception
    {
        // Checked before any field changes, so a null method leaves the previous binding fully
        // usable.
        if(method_object == null) {
            throw new NullPointerException();
        }

        this.method_object = method_object;

        //prepare access for parameters in case the calling java application
        //would set any.
        parameter_classes = this.method_object.getParameterTypes();

        if(parameter_classes == null) {
            parameter_box = new Object[0];
            parameter_validation = new boolean[0];
        } else {
            // A method without parameters gives an empty array here, so invoke() passes the flag
            // check at once and needs no set call.
            parameter_box = new Object[parameter_classes.length];
            //flags for all parameters, n, 0 <= n < PARAMETERCOUNT. they are
            //first initialized with false, but set to true when a parameter
            //is set.

            //after each invocation the validations are set to false again,
            //since then the same set of parameters has to be set for any other
            //invoke() call.
            parameter_validation = new boolean[parameter_classes.length];
            for(int i = 0; i < parameter_classes.length; i++) {
                // The new array is already all false; the loop only states the starting rule that
                // no parameter counts as set.
                parameter_validation[i] = false;
            }
        }

        //we initialize with false. if invoke() is used, the call_flag is set to
        //true.
        call_flag = false;

        //we save the return types for all sorts of return types
        return_type = method_object.getReturnType();
    }

    /**
     * Method used to set debugging.
     * @param debug an int >= 0
     */
    public void setDebug(int debug) {
      // No range check is done; the value is only compared with zero.
      this.debug = debug;
    }

    /**
     * Get the debugging level
     * @return the debugging level which was set by "setDebug()" or the default value 0.
     */
    public int getDebug() {
      return this.debug;
    }

    /**
     * Method used to get the Method object class. This is particularly useful when,
     * for example, modifiers are called, retrieving the exception types and other
     * for example "getModifiers()".
     * @return the Method object of the used method.
     */
    public Method getMethod(){
       // Null until setMethod() has been called.
       return this.method_object;
    }

    /**
     * Invokes the method on the given object with the parameters set before
     * and stores the return value in its dedicated slot.
     */
    public void invoke(Object o) throws Exception {

        // A target object is required even when the bound method is static, where reflection
        // itself would ignore it.
        if(o == null) {
            throw new NullPointerException();
        }

        // Checked before the parameter flags, which are also null until setMethod() runs.
        if(method_object == null) {
            NullPointerException ex__ = new NullPointerException();
            if(getDebug() > 0) {
              System.err.println(DEBUG_INVOKE_TRACE);
              ex__.printStackTrace(System.err);
            }
            throw ex__;
        }

        //check if parameters were set
        for(int i = 0; i < parameter_validation.length; i++) {
            // Any unset parameter stops the call before reflection is reached. The flags that were
            // set stay set, so only the missing ones need a set call.
            if(parameter_validation[i] == false) {
                NullPointerException ex__ = new NullPointerException();
                if(getDebug() > 0) {
                    System.err.println(DEBUG_INVOKE_TRACE);
                    ex__.printStackTrace(System.err);
                }
                throw ex__;
            }
        }

        //************************** VOID ****************************************
        if(return_type.getName().compareTo(VOID_TYPE) == 0) {
            // The result of a void method is discarded; only call_flag changes, and all getters
            // except get() then reject the return type.
            try{
                method_object.invoke(o, parameter_box);
            }
            catch(IllegalArgumentException e) {
                if(getDebug() > 0) {
                  System.err.println(DEBUG_INVOKE_TRACE);
                  e.printStackTrace(System.err);
                }
                // Rethrown unchanged; the caller sees the reflection exception itself. An
                // InvocationTargetException carries the exception thrown by the target method as
                // its cause.
                throw e;
            }
            catch(InvocationTargetException e) {
                if(getDebug() > 0) {
                  System.err.println(DEBUG_INVOKE_TRACE);
                  e.printStackTrace(System.err);
                }
                throw e;
            }
            catch(Exception e) {
                if(getDebug() > 0) {
                  System.err.println(DEBUG_INVOKE_TRACE);
                  e.printStackTrace(System.err);
                }
                throw e;
            }
        } else
        //************************** int ****************************************
        if(return_type.getName().compareTo(int.class.getName()) == 0) {
            // For primitive return types reflection hands back the boxed wrapper, which is
            // converted into the matching slot below.
            Object ret__ = null;
            try{
                ret__ = method_object.invoke(o, parameter_box);
            }
            catch(IllegalArgumentException e) {
                if(getDebug() > 0) {
                  System.err.println(DEBUG_INVOKE_TRACE);
                  e.printStackTrace(System.err);
                }
                throw e;
            }
            catch(InvocationTargetException e) {
                if(getDebug() > 0) {
                  System.err.println(DEBUG_INVOKE_TRACE);
                  e.printStackTrace(System.err);
                }
                throw e;
            }
            catch(Exception e) {
                if(getDebug() > 0) {
                  System.err.println(DEBUG_INVOKE_TRACE);
                  e.printStackTrace(System.err);
                }
                throw e;
            }

            // A null result is refused for primitive return types, since no slot value could be
            // stored; the slot keeps its old value and call_flag is not set.
            if(ret__ == null) {
                NullPointerException ex__ = new NullPointerException();
                if(getDebug() > 0) {
                    System.err.println(DEBUG_INVOKE_TRACE);
                    ex__.printStackTrace(System.err);
                }
                throw ex__;
            }
            // Converted through the wrapper's text form, e.g. an Integer 42 gives "42" and then
            // 42.
            int_return_value = Integer.valueOf(ret__.toString()).intValue();

        } else
        //************************** long ****************************************
        if(return_type.getName().compareTo(long.class.getName()) == 0) {
            Object ret__ = null;

            try{
                ret__ = method_object.invoke(o, parameter_box);
            }
            catch(IllegalArgumentException e) {
                if(getDebug() > 0) {
                  System.err.println(DEBUG_INVOKE_TRACE);
                  e.printStackTrace(System.err);
                }
                throw e;
            }
            catch(InvocationTargetException e) {
                if(getDebug() > 0) {
                  System.err.println(DEBUG_INVOKE_TRACE);
                  e.printStackTrace(System.err);
                }
                throw e;
            }
            catch(Exception e) {
                if(getDebug() > 0) {
                  System.err.println(DEBUG_INVOKE_TRACE);
                  e.printStackTrace(System.err);
                }
                throw e;
            }

            if(ret__ == null) {
                NullPointerException ex__ = new NullPointerException();
                if(getDebug() > 0) {
                    System.err.println(DEBUG_INVOKE_TRACE);
                    ex__.printStackTrace(System.err);
                }
                throw ex__;
            }
            // Same text conversion, e.g. 9000000000L round-trips through "9000000000" without
            // loss.
            long_return_value = Long.valueOf(ret__.toString()).longValue();

        } else
        //************************** float ****************************************
        if(return_type.getName().compareTo(float.class.getName()) == 0) {
            // From here on the branches rethrow call exceptions without the debug trace; only the
            // null result is traced.
            Object ret__ = null;

            try{
                ret__ = method_object.invoke(o, parameter_box);
            }
            catch(IllegalArgumentException e) {
                throw e;
            }
            catch(InvocationTargetException e) {
                throw e;
            }
            catch(Exception e) {
                throw e;
            }

            if(ret__ == null) {
                NullPointerException ex__ = new NullPointerException();
                if(getDebug() > 0) {
                    System.err.println(DEBUG_INVOKE_TRACE);
                    ex__.printStackTrace(System.err);
                }
                throw ex__;
            }
            // Float.toString() round-trips exactly, e.g. 1.5f gives "1.5" and back; "NaN" and
            // "Infinity" also parse.
            float_return_value = Float.valueOf(ret__.toString()).floatValue();

        } else
        //************************** double ****************************************
        if(return_type.getName().compareTo(double.class.getName()) == 0) {
            Object ret__ = null;

            try{
                ret__ = method_object.invoke(o, parameter_box);
            }
            catch(IllegalArgumentException e) {
                throw e;
            }
            catch(InvocationTargetException e) {
                throw e;
            }
            catch(Exception e) {
                throw e;
            }

            if(ret__ == null) {
                NullPointerException ex__ = new NullPointerException();
                if(getDebug() > 0) {
                    System.err.println(DEBUG_INVOKE_TRACE);
                    ex__.printStackTrace(System.err);
                }
                throw ex__;
            }
            // Double.toString() round-trips exactly, e.g. 0.1 gives "0.1" and back to the same
            // double.
            double_return_value = Double.valueOf(ret__.toString()).doubleValue();

        } else
        //************************** byte ****************************************
        if(return_type.getName().compareTo(byte.class.getName()) == 0) {
            Object ret__ = null;

            try{
                ret__ = method_object.invoke(o, parameter_box);
            }
            catch(IllegalArgumentException e) {
                throw e;
            }
            catch(InvocationTargetException e) {
                throw e;
            }
            catch(Exception e) {
                throw e;
            }

            if(ret__ == null) {
                NullPointerException ex__ = new NullPointerException();
                if(getDebug() > 0) {
                    System.err.println(DEBUG_INVOKE_TRACE);
                    ex__.printStackTrace(System.err);
                }
                throw ex__;
            }
            // Byte text such as "-128" parses back within the byte range.
            byte_return_value = Byte.valueOf(ret__.toString()).byteValue();

        } else
        //************************** boolean ****************************************
        if(return_type.getName().compareTo(boolean.class.getName()) == 0) {
            Object ret__ = null;

            try{
                ret__ = method_object.invoke(o, parameter_box);
            }
            catch(IllegalArgumentException e) {
                throw e;
            }
            catch(InvocationTargetException e) {
                throw e;
            }
            catch(Exception e) {
                throw e;
            }

            if(ret__ == null) {
                NullPointerException ex__ = new NullPointerException();
                if(getDebug() > 0) {
                    System.err.println(DEBUG_INVOKE_TRACE);
                    ex__.printStackTrace(System.err);
                }
                throw ex__;
            }
            // Boolean.valueOf(String) gives true only for "true", ignoring case; any other text
            // gives false.
            boolean_return_value = Boolean.valueOf(ret__.toString()).booleanValue();

        } else
        //************************** char ****************************************
        if(return_type.getName().compareTo(char.class.getName()) == 0) {
            Object ret__ = null;

            try{
                ret__ = method_object.invoke(o, parameter_box);
            }
            catch(IllegalArgumentException e) {
                throw e;
            }
            catch(InvocationTargetException e) {
                throw e;
            }
            catch(Exception e) {
                throw e;
            }

            if(ret__ == null) {
                NullPointerException ex__ = new NullPointerException();
                if(getDebug() > 0) {
                    System.err.println(DEBUG_INVOKE_TRACE);
                    ex__.printStackTrace(System.err);
                }
                throw ex__;
            }

            //if the returned value is not a Character, it is parsed as an
            //Integer.
            if(ret__ instanceof java.lang.Character) {
               char_return_value = ((Character)ret__).charValue();
            } else {
               // The integer is narrowed to 16 bits, e.g. 65 gives 'A', and 65601 (65536 + 65)
               // also gives 'A'.
               char_return_value = (char)Integer.valueOf(ret__.toString()).intValue();
            }

        } else
        //************************** short ****************************************
        if(return_type.getName().compareTo(short.class.getName()) == 0) {
            Object ret__ = null;

            try{
                ret__ = method_object.invoke(o, parameter_box);
            }
            catch(IllegalArgumentException e) {
                throw e;
            }
            catch(InvocationTargetException e) {
                throw e;
            }
            catch(Exception e) {
                throw e;
            }

            if(ret__ == null) {
                NullPointerException ex__ = new NullPointerException();
                if(getDebug() > 0) {
                    System.err.println(DEBUG_INVOKE_TRACE);
                    ex__.printStackTrace(System.err);
                }
                throw ex__;
            }
            // Short text such as "-32768" parses back within the short range.
            short_return_value = Short.valueOf(ret__.toString()).shortValue();

        } else {
           //****************************** OBJECT ********************************
            try{
                // Every non-primitive return type, arrays included, lands in object_return_value
                // as returned, without conversion.
                object_return_value = method_object.invoke(o, parameter_box);
            }
            catch(IllegalArgumentException e) {
                throw e;
            }
            catch(InvocationTargetException e) {
                throw e;
            }
            catch(Exception e) {
                throw e;
            }

            //a NULL return value is valid for object return types, only traced
            if(object_return_value == null) {
                // A null object result is still a completed call, so call_flag is set and get()
                // returns null.
                if(getDebug() > 0) {
                    System.err.println(DEBUG_INVOKE_TRACE);
                    System.err.println(NULL_STRING);
                }
            }
        }

        //set the call occured flag, so the calling java application can now use
        //the get method to get the result.
        call_flag = true;

        //reset the parameter_validation array, so we are able to set parameters
        //for a new invocation.
        for(int i = 0; i < parameter_validation.length; i++) {
            // Reached only after a successful call. When the call throws, the flags stay set and a
            // retry needs no new set calls; parameter_box keeps its values either way.
            parameter_validation[i] = false;
        }
    }

    /**
     * Method that checks whether the parameter at the given position is a
     * NamedInputStream. Primitive parameters always give false.
     * @param argumentNumber position of the parameter
     */
    public Boolean isInputStreamParameter(Integer argumentNumber)
      throws
          Exception
    {
        // Starts as false so every early return reports no stream.
        Boolean funcOut__ = Boolean.FALSE;

        if(argumentNumber == null)
        {
            // A null position is rejected; before setMethod() parameter_classes is null and the
            // length check below throws NullPointerException.
            throw new NullPointerException();
        }
        int pos__ = argumentNumber.intValue();
        // A position beyond the parameter count gives false instead of an exception; a negative
        // position throws ArrayIndexOutOfBoundsException in the lookup below.
        if(pos__ >= parameter_classes.length)
        {
            return funcOut__;
        }

        String paramType__;
        try
        {
            paramType__ = parameter_classes[pos__].getName();
        }
        catch(Exception e)
        {
            throw e;
        }

        if(paramType__ == null)
        {
            return funcOut__;
        }

        // Primitive parameters can never hold a NamedInputStream, so their boxed values are not
        // inspected.
        if(paramType__.compareTo(int.class.getName()) == 0 ||
           paramType__.compareTo(long.class.getName()) == 0 ||
           paramType__.compareTo(float.class.getName()) == 0 ||
           paramType__.compareTo(double.class.getName()) == 0 ||
           paramType__.compareTo(short.class.getName()) == 0 ||
           paramType__.compareTo(char.class.getName()) == 0 ||
           paramType__.compareTo(byte.class.getName()) == 0 ||
           paramType__.compareTo(boolean.class.getName()) == 0) {
          return funcOut__;
        }
        else
        {
          //check all
          if(parameter_box[pos__] instanceof NamedInputStream)
          {
              // Decided by the value last stored with set(), not by the declared type; a slot
              // never set, or set to null or an empty byte array, gives false.
              funcOut__ = Boolean.TRUE;
          }
          return funcOut__;
        }
    }

    public static void main(String args[]) {
    }
}
