/*
 * Test driver that defines CallMethodDebug2 and CallMethodSample from byte data through a
 * UserClassLoader and creates one instance of each. It then calls check_invoke reflectively to run
 * intMethod with the argument 1 on the sample instance. The returned value is printed: an Integer
 * as its number, another object after the text of Object's class name, and null as a fixed
 * message. Any failing step prints its stack trace and ends the test.
 */
package welmerio.test;

import java.lang.reflect.Method;

import welmerio.ObjectCommand;
import welmerio.UserClassLoader;

public class CallMethodDebug2Test extends ObjectCommand
{
	private static	String PARAMETER_ERROR			= "Parameter error";

	private static final String WELMERIO_CALL_METHOD_DEBUG2	= "welmerio.test.CallMethodDebug2"; 

	private static	String CHECK_INVOKE			= "check_invoke";
	private static	Class  []check_invoke_args_class  = {Object.class, Method.class, Object[].class};
	/**
	 * Holds the target instance, the Method and the argument array, in the order check_invoke's
	 * three parameters expect.
	 */
	private	static	Object []check_invoke_args_object = new Object[3];
	private	static	Method check_invoke_method         = null;

	private static	String CALL_METHOD_SAMPLE_CLASS	= "welmerio.test.CallMethodSample"; 
	private	static	Class  call_method_sample_class	= null;
	private static	String INT_METHOD		= "intMethod";
	private static	Class  []int_method_args_class     = {int.class};
	/**
	 * Argument array for intMethod; its single slot gets a boxed Integer, the form check_invoke's
	 * int branch casts to.
	 */
	private static	Object []int_method_args_object    = new Object[1];
	private	static	Method call_method_sample_int_method = null;

	private static	String INTEGER_MESSAGE		= "Integer ";
	private static	String RETURN_IS_NULL		= "Return value is null";

	public void execTestCase(UserClassLoader loader)
	{
	Class	c = null;
	Object  o = null;

		String classname =  WELMERIO_CALL_METHOD_DEBUG2;
		byte   []classinfo  =  CallMethodDebug2Data.getClassData();
		try
		{
			c = loader.getSpecifiedClass(classname, classinfo);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return;
		}
		System.out.println(c.getName());

		try
		{
			o = c.newInstance();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			return;
		}

		classname =  CALL_METHOD_SAMPLE_CLASS;
		classinfo  =  CallMethodSampleData.getClassData();
	Object	call_method_sample = null;
		try
		{
			call_method_sample_class = loader.getSpecifiedClass(classname, classinfo);
			call_method_sample = call_method_sample_class.newInstance();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return;
		}

		try
		{
			call_method_sample_int_method = call_method_sample_class.getDeclaredMethod(INT_METHOD, int_method_args_class);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return;
		}

		try 
		{
			check_invoke_method = c.getDeclaredMethod(CHECK_INVOKE, check_invoke_args_class);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return;
		}

		check_invoke_args_object[0] = call_method_sample;
		check_invoke_args_object[1] = call_method_sample_int_method;
		int_method_args_object[0]	 = Integer.valueOf(1);
		// The inner array is one element of the outer array, so Method.invoke passes it whole as
		// check_invoke's Object[] parameter instead of spreading it.
		check_invoke_args_object[2] = int_method_args_object;
	Object	tmp;
		try
		{
			// An exception thrown inside check_invoke arrives here wrapped in an
			// InvocationTargetException, which this catch also takes.
			tmp = check_invoke_method.invoke(o, check_invoke_args_object);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return;
		}
		if (tmp != null)
		{
			if (tmp instanceof Integer)
			{
				System.out.println(String.valueOf(((Integer)tmp).intValue()));
			}
			else
			{
				System.out.println(Object.class.getName() + tmp.toString());
			}
		}
		else
		{
			System.out.println(RETURN_IS_NULL);
		}
	}

	public static void main(String[] args)
	{
		UserClassLoader userClassLoader = new UserClassLoader();
		CallMethodDebug2Test   test                    = new CallMethodDebug2Test();

		if (args == null)
		{
			System.out.println(PARAMETER_ERROR);
			return;
		}
		if (args.length < 0)
		{
			System.out.println(PARAMETER_ERROR);
			return;
		}
		test.execTestCase(userClassLoader);
	}

}
