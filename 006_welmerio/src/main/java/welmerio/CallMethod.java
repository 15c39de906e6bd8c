package welmerio;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

/**
 * Calls a reflected method. Besides the typed API of CallMethodTransfer it
 * has a boxed API, which CallMethodWrapper calls by name when this class is
 * defined again inside a UserClassLoader. Objects cross that boundary as
 * byte arrays, made and read by ObjectOutputManager and ObjectInputManager
 * of the same class loader.
 */

public class CallMethod extends CallMethodTransfer
{
    public CallMethod()
    {
    }

    public void setMethod(Method method_object) throws Exception
    {
      super.setMethod(method_object);
    }

    /**
     * Method used to output the number of parameters.
     * @return Integer number of parameters
     */
    public Integer getCount() throws Exception
    {
      return Integer.valueOf(getParameterCount());
    }

    public String getParameterType(Integer index) throws Exception
    {
      return getParameterType(index.intValue());
    }

    public Object getParameter(Integer index) throws Exception
    {
      return getParameter(index.intValue());
    }

    public void setIntValue(Object o, Integer parameter, Integer i) throws Exception
    {
      setInt(o, parameter.intValue(), i.intValue());
    }

    public void setLongValue(Object o, Long parameter, Integer i) throws Exception
    {
      setLong(o, parameter.longValue(), i.intValue());
    }

    public void setFloatValue(Object o, Float parameter, Integer i) throws Exception
    {
      setFloat(o, parameter.floatValue(), i.intValue());
    }

    public void setDoubleValue(Object o, Double parameter, Integer i) throws Exception
    {
      setDouble(o, parameter.doubleValue(), i.intValue());
    }

    public void setByteValue(Object o, Byte parameter, Integer i) throws Exception
    {
      setByte(o, parameter.byteValue(), i.intValue());
    }

    public void setBooleanValue(Object o, Boolean parameter, Integer i) throws Exception
    {
      setBoolean(o, parameter.booleanValue(), i.intValue());
    }

    public void setShortValue(Object o, Short parameter, Integer i) throws Exception
    {
      setShort(o, parameter.shortValue(), i.intValue());
    }

    public void setCharValue(Object o, Integer parameter, Integer i) throws Exception
    {
      setChar(o, (char) parameter.intValue(), i.intValue());
    }

    /**
     * Set object. A byte array holds the serialized argument, which is read
     * here, so that its classes resolve in this class loader.
     */
    public void setValue(Object o, Object parameter, Integer i) throws Exception
    {
      if(parameter instanceof byte[] && ((byte[])parameter).length > 0) {
        parameter = new ObjectInputManager().toObject((byte[])parameter);
      }
      set(o, parameter, i.intValue());
    }

    public Integer getIntValue(Object o) throws Exception
    {
      return Integer.valueOf(getInt(o));
    }

    public Long getLongValue(Object o) throws Exception
    {
      return Long.valueOf(getLong(o));
    }

    public Float getFloatValue(Object o) throws Exception
    {
      return Float.valueOf(getFloat(o));
    }

    public Double getDoubleValue(Object o) throws Exception
    {
      return Double.valueOf(getDouble(o));
    }

    public Short getShortValue(Object o) throws Exception
    {
      return Short.valueOf(getShort(o));
    }

    public Byte getByteValue(Object o) throws Exception
    {
      return Byte.valueOf(getByte(o));
    }

    public Boolean getBooleanValue(Object o) throws Exception
    {
      return Boolean.valueOf(getBoolean(o));
    }

    public Integer getCharValue(Object o) throws Exception
    {
      return Integer.valueOf(getChar(o));
    }

    /**
     * Get object. A stream is given as it is, any other object as the byte
     * array that the client reads back.
     */
    public Object getValue(Object o) throws Exception
    {
      Object value = get(o);
      if(value == null || value instanceof InputStream || value instanceof OutputStream) {
        return value;
      }
      return new ObjectOutputManager().toByteArray(value);
    }
}
