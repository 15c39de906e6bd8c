/*
 * Test subclass of CallMethod with both helpers of the other debug classes. check_setMethod passes
 * a Method to setMethod and only prints a failure. check_invoke sets the method, fills int and
 * long arguments by position, invokes on the target and returns the result read back with getInt
 * or get.
 */
package welmerio.test;

import java.lang.reflect.Method;

import welmerio.CallMethod;

public class CallMethodDebug3 extends CallMethod
{
	private static	String SPACE                            = " ";
	private static	String CALL_METHOD_NULL_BEFORE	        =       "Before Call Method is NULL.";
	private static	String CALL_METHOD_NOT_NULL_BEFORE      =       "Before Call Method is ";
	private static	String CALL_METHOD_NULL_AFTER	        =       "After Call Method is NULL.";
	private static	String CALL_METHOD_NOT_NULL_AFTER       =       "After Call Method is ";

	public void check_setMethod(Method method)
	{
		try
		{
			super.setMethod(method);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public Object check_invoke(Object obj, Method method, Object []args)
	throws Exception
	{
		// The method's types are read before setMethod runs, so a null method fails here with a
		// NullPointerException; a setMethod failure propagates without the stack trace that the
		// later steps print.
		Class []param_types = method.getParameterTypes();
		Class  return_type  = method.getReturnType();
		super.setMethod(method);
		for (int cnt = 0; cnt < param_types.length; cnt++)
		{
		Integer	   i = Integer.valueOf(cnt);
			if (param_types[cnt].getName().compareTo(int.class.getName()) == 0)
			{
				try
				{
					super.setInt(obj, (Integer)args[cnt], i);
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
					throw ex;
				}
			}
			else if (param_types[cnt].getName().compareTo(long.class.getName()) == 0)
			{
				try
				{
					super.setLong(obj, (Long)args[cnt], i);
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
					throw ex;
				}
			}
		}

		try
		{
			super.invoke(obj);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw ex;
		}
	Object	tmp = null;
		// As in CallMethodDebug2, getInt is used only for an int return type.
		if (return_type.getName().compareTo(int.class.getName()) == 0)
		{
			try
			{
				tmp = super.getInt(obj);
				return tmp;
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				throw ex;
			}
		}
		else
		{
			try
			{
				tmp = super.get(obj);
				return tmp;
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				throw ex;
			}
		}
		
	}
}
