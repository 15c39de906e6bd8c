package welmerio;

import java.lang.reflect.Method;

/**
 * Sets the parameters of a reflected method by type and gives access to
 * the typed return value after invoke().
 */

public class CallMethodTransfer extends CallMethodInvoke
{
    //constants
    public static String SPACE = " ";
    /**
     * These static fields hide the ones of the same name in CallMethodInvoke; code that names this
     * class reads these copies.
     */
    public static String ILLEGAL_METHOD_NAME = "Illegal method name";
    public static String INSTANCE_CREATION_ERROR = "Instance creation error.";
    public static String CONSTRUCTION_ERROR = "Construction error.";
    public static String LIMIT_KEY = "Limit";
    public static String VALUE_KEY = "value";

    protected void setMethod(Method method_object) throws Exception
    {
      // Kept protected, so only this package and subclasses can bind a method; all state reset
      // happens in the parent.
      super.setMethod(method_object);
    }

    /**
     * Method used to output the number of parameters.
     * @return int number of parameters
     */
    public int getParameterCount() throws Exception
    {
      // Null before setMethod(); zero for a method without parameters.
      if(parameter_box != null) {
         return parameter_box.length;
      }
      throw new NullPointerException();
    }

    /**
     * Method used to output types of the parameters.
     * @param index int
     * @return String name of the parameter type
     */
    public String getParameterType(int index) throws Exception
    {
      if(parameter_classes == null) {
          throw new NullPointerException();
      }

      // An index out of range throws NullPointerException rather than an index exception. Names
      // follow Class.getName(), e.g. "int", "java.lang.String" or "[B" for byte[].
      if(index >= 0 && parameter_classes.length > index) {
        return parameter_classes[index].getName();
      }
      throw new NullPointerException();
    }

    /**
     * Method used to output the parameter at the given index.
     * @param index int
     * @return Object parameter_box
     */
    public Object getParameter(int index) throws Exception
    {
      if(parameter_box == null) {
         throw new NullPointerException();
      }

      if(index >= 0 && parameter_box.length > index) {
        // Gives the last value stored at this index, or null if none was stored. Values survive
        // invoke(), which only resets the flags.
        return parameter_box[index];
      }
      throw new NullPointerException();
    }

    /**
     * Sets the parameter in the boxing array, at position i, 0 <= i <
     * PARAMETERCOUNT. Checks for illegal parameters and takes care of
     * setting the parameter_validation array to true (means that this
     * parameter has been set).
     *
     * the values of the primitive types are taken from the dedicated slots
     * (int_parameter_value, long_parameter_value, ...) filled by the set
     * methods, other types from object_parameter_value. an empty byte array
     * is passed as null.
     */
    public void setParameter(Object o, int i) throws Exception
    {
      //since we are now in the sequence of setting parameters in order
      //to invoke a method, we reset the call_flag to false. the get methods
      //only work while it is true.
      call_flag = false;

      // These checks run after call_flag is cleared, so even a rejected call makes the getters
      // refuse the earlier result.
      if(o == null) {
          throw new NullPointerException();
      }

      if(method_object == null) {
          throw new NullPointerException();
      }

      // An index past the end throws NullPointerException; a negative index throws
      // ArrayIndexOutOfBoundsException in the type lookup below.
      if(parameter_classes.length <= i) {
          throw new NullPointerException();
      }

      // The stored value depends on the declared parameter type, not on which setter ran. With a
      // long parameter at 0, setLong(o, 5L, 0) then setInt(o, 7, 0) leaves 5L in the box, because
      // the long slot was not touched.
      if(parameter_classes[i].getName().compareTo(int.class.getName()) == 0) {
          // Autoboxed to Integer; reflection unboxes it again for the int parameter.
          parameter_box[i] = int_parameter_value;
          parameter_validation[i] = true;
      } else
      if(parameter_classes[i].getName().compareTo(long.class.getName()) == 0) {
          parameter_box[i] = long_parameter_value;
          parameter_validation[i] = true;
      } else
      if(parameter_classes[i].getName().compareTo(float.class.getName()) == 0) {
          parameter_box[i] = float_parameter_value;
          parameter_validation[i] = true;
      } else
      if(parameter_classes[i].getName().compareTo(double.class.getName()) == 0) {
          parameter_box[i] = double_parameter_value;
          parameter_validation[i] = true;
      } else
      if(parameter_classes[i].getName().compareTo(short.class.getName()) == 0) {
          parameter_box[i] = short_parameter_value;
          parameter_validation[i] = true;
      } else
      if(parameter_classes[i].getName().compareTo(boolean.class.getName()) == 0) {
          parameter_box[i] = boolean_parameter_value;
          parameter_validation[i] = true;
      } else
      if(parameter_classes[i].getName().compareTo(byte.class.getName()) == 0) {
          parameter_box[i] = byte_parameter_value;
          parameter_validation[i] = true;
      } else
      if(parameter_classes[i].getName().compareTo(char.class.getName()) == 0) {
          parameter_box[i] = char_parameter_value;
          parameter_validation[i] = true;
      } else {
          //exceptions to the rule
          if(object_parameter_value != null) {
              // byte[] is recognized by its class name "[B"; other array types, even when empty,
              // are passed unchanged.
              if(object_parameter_value.getClass().getName().compareTo(byte[].class.getName()) == 0) {
                  //check length
                  if(((byte[])object_parameter_value).length==0) {
                      // An empty byte array reaches the method as null, e.g. new byte[0] gives
                      // null while new byte[]{1} is passed as is.
                      parameter_box[i] = null;
                  } else {
                      parameter_box[i] = object_parameter_value;
                  }
              } else {
                  parameter_box[i] = object_parameter_value;
              }
          } else {
              // A null object counts as a set parameter; the target method receives null.
              parameter_box[i] = object_parameter_value;
          }
          parameter_validation[i] = true;
      }
    }

    /**
     * Set integer.
     * @note The set index value i must not exceed the defined parameter numbers
     * range.
     */
    public void setInt(Object o, int parameter, int i) throws Exception {

        // Checked before the slot is written, so a rejected call leaves int_parameter_value
        // unchanged.
        if(o == null) {
            throw new NullPointerException();
        }

        if(method_object == null) {
            throw new NullPointerException();
        }

        //store the parameter in its slot and add it to the boxing array
        int_parameter_value = parameter;
        // The slot keeps its value after this call and is reused by any later setParameter() on an
        // int parameter.
        setParameter(o, i);
    }


    /**
     * Set long.
     * @note The set index value i must not exceed the defined parameter numbers
     * range.
     */
    public void setLong(Object o, long parameter, int i) throws Exception {

        if(o == null) {
            throw new NullPointerException();
        }

        if(method_object == null) {
            throw new NullPointerException();
        }

        //store the parameter in its slot and add it to the boxing array
        long_parameter_value = parameter;
        setParameter(o, i);
    }

    /**
     * Set float.
     * @note The set index value i must not exceed the defined parameter numbers
     * range.
     */
    public void setFloat(Object o, float parameter, int i) throws Exception {

        if(o == null) {
            throw new NullPointerException();
        }

        if(method_object == null) {
            throw new NullPointerException();
        }

        //store the parameter in its slot and add it to the boxing array
        float_parameter_value = parameter;
        setParameter(o, i);
    }

    /**
     * Set double.
     * @note The set index value i must not exceed the defined parameter numbers
     * range.
     */
    public void setDouble(Object o, double parameter, int i) throws Exception {

        if(o == null) {
            throw new NullPointerException();
        }

        if(method_object == null) {
            throw new NullPointerException();
        }

        //store the parameter in its slot and add it to the boxing array
        double_parameter_value = parameter;
        setParameter(o, i);
    }

    /**
     * Set short.
     * @note The set index value i must not exceed the defined parameter numbers
     * range.
     */
    public void setShort(Object o, short parameter, int i) throws Exception {

        if(o == null) {
            throw new NullPointerException();
        }

        if(method_object == null) {
            throw new NullPointerException();
        }

        //store the parameter in its slot and add it to the boxing array
        short_parameter_value = parameter;
        setParameter(o, i);
    }

    /**
     * Set char.
     * @note The set index value i must not exceed the defined parameter numbers
     * range.
     */
    public void setChar(Object o, char parameter, int i) throws Exception {

        if(o == null) {
            throw new NullPointerException();
        }

        if(method_object == null) {
            throw new NullPointerException();
        }

        //store the parameter in its slot and add it to the boxing array
        char_parameter_value = parameter;
        setParameter(o, i);
    }

    /**
     * Set byte.
     * @note The set index value i must not exceed the defined parameter numbers
     * range.
     */
    public void setByte(Object o, byte parameter, int i) throws Exception {

        if(o == null) {
            throw new NullPointerException();
        }

        if(method_object == null) {
            throw new NullPointerException();
        }

        //store the parameter in its slot and add it to the boxing array
        byte_parameter_value = parameter;
        setParameter(o, i);
    }

    /**
     * Set boolean.
     * @note The set index value i must not exceed the defined parameter numbers
     * range.
     */
    public void setBoolean(Object o, boolean parameter, int i) throws Exception {

        if(o == null) {
            throw new NullPointerException();
        }

        if(method_object == null) {
            throw new NullPointerException();
        }

        //store the parameter in its slot and add it to the boxing array
        boolean_parameter_value = parameter;
        setParameter(o, i);
    }

    /**
     * Set object.
     * @note The set index value i must not exceed the defined parameter numbers
     * range.
     */
    public void set(Object o, Object parameter, int i) throws Exception {

        // object_parameter_value is shared by all reference parameters, so the value set here is
        // what a later setParameter() on any reference parameter stores.
        if(o == null) {
            throw new NullPointerException();
        }

        if(method_object == null) {
            throw new NullPointerException();
        }

        //store the parameter in its slot and add it to the boxing array
        object_parameter_value = parameter;
        setParameter(o, i);
    }


    /**
     * Get an integer parameter.
     */
    public int getInt(Object o) throws Exception {

        if(o == null) {
            throw new NullPointerException();
        }

        // False before the first invoke(), after setMethod(), after any set call, including a
        // rejected one, and after a failed invoke() that followed a set call.
        if(call_flag == false) {
            NullPointerException ex__ = new NullPointerException();
            throw ex__;
        }

        // The return type must match exactly; getInt() on a method returning short or long throws
        // instead of converting.
        if(return_type.getName().compareTo(int.class.getName()) == 0) {
            return int_return_value;
        }

        NullPointerException ex__ = new NullPointerException();
        throw ex__;
    }

    /**
     * Get a long parameter.
     */
    public long getLong(Object o) throws Exception {

        if(o == null) {
            throw new NullPointerException();
        }

        if(call_flag == false) {
            NullPointerException ex__ = new NullPointerException();
            throw ex__;
        }

        if(return_type.getName().compareTo(long.class.getName()) == 0) {
            return long_return_value;
        }

        NullPointerException ex__ = new NullPointerException();
        throw ex__;
    }

    /**
     * Get a float parameter.
     */
    public float getFloat(Object o) throws Exception {

        if(o == null) {
            throw new NullPointerException();
        }

        if(call_flag == false) {
            NullPointerException ex__ = new NullPointerException();
            throw ex__;
        }

        if(return_type.getName().compareTo(float.class.getName()) == 0) {
            return float_return_value;
        }

        NullPointerException ex__ = new NullPointerException();
        throw ex__;
    }

    /**
     * Get a double parameter.
     */
    public double getDouble(Object o) throws Exception {

        if(o == null) {
            throw new NullPointerException();
        }

        if(call_flag == false) {
            NullPointerException ex__ = new NullPointerException();
            throw ex__;
        }

        if(return_type.getName().compareTo(double.class.getName()) == 0) {
            return double_return_value;
        }

        NullPointerException ex__ = new NullPointerException();
        throw ex__;
    }

    /**
     * Get a short parameter.
     */
    public short getShort(Object o) throws Exception {

        if(o == null) {
            throw new NullPointerException();
        }

        if(call_flag == false) {
            NullPointerException ex__ = new NullPointerException();
            throw ex__;
        }

        if(return_type.getName().compareTo(short.class.getName()) == 0) {
            return short_return_value;
        }

        NullPointerException ex__ = new NullPointerException();
        throw ex__;
    }

    /**
     * Get a char parameter.
     */
    public char getChar(Object o) throws Exception {

        if(o == null) {
            throw new NullPointerException();
        }

        if(call_flag == false) {
            NullPointerException ex__ = new NullPointerException();
            throw ex__;
        }

        // For a char method the value may have come from an integer result narrowed to 16 bits in
        // invoke().
        if(return_type.getName().compareTo(char.class.getName()) == 0) {
            return char_return_value;
        }

        NullPointerException ex__ = new NullPointerException();
        throw ex__;
    }

    /**
     * Get a boolean parameter.
     */
    public boolean getBoolean(Object o) throws Exception {

        if(o == null) {
            throw new NullPointerException();
        }

        if(call_flag == false) {
            NullPointerException ex__ = new NullPointerException();
            throw ex__;
        }

        if(return_type.getName().compareTo(boolean.class.getName()) == 0) {
            return boolean_return_value;
        }

        NullPointerException ex__ = new NullPointerException();
        throw ex__;
    }

    /**
     * Get a byte parameter.
     */
    public byte getByte(Object o) throws Exception {

        if(o == null) {
            throw new NullPointerException();
        }

        if(call_flag == false) {
            NullPointerException ex__ = new NullPointerException();
            throw ex__;
        }

        if(return_type.getName().compareTo(byte.class.getName()) == 0) {
            return byte_return_value;
        }

        NullPointerException ex__ = new NullPointerException();
        throw ex__;
    }

    /**
     * Get an object parameter.
     */
    public Object get(Object o) throws Exception {

        if(o == null) {
            throw new NullPointerException();
        }

        if(call_flag == false) {
            NullPointerException ex__ = new NullPointerException();
            throw ex__;
        }

        // Only reference return types, arrays included, are served here; void and every primitive
        // type throw.
        if(return_type.getName().compareTo(VOID_TYPE) == 0 ||
           return_type.getName().compareTo(byte.class.getName()) == 0 ||
           return_type.getName().compareTo(boolean.class.getName()) == 0 ||
           return_type.getName().compareTo(int.class.getName()) == 0 ||
           return_type.getName().compareTo(long.class.getName()) == 0 ||
           return_type.getName().compareTo(double.class.getName()) == 0 ||
           return_type.getName().compareTo(float.class.getName()) == 0 ||
           return_type.getName().compareTo(short.class.getName()) == 0 ||
           return_type.getName().compareTo(char.class.getName()) == 0 ) {

           NullPointerException ex__ = new NullPointerException();
           throw ex__;
        }

        // May be null, since a null result from an object-returning method is accepted by
        // invoke().
        return object_return_value;
    }

    public static void main(String args[]) {
    }
}
