/*
 * Test driver that defines CallMethodDebug1 and CallMethodSample through a UserClassLoader, from
 * the byte arrays their Data classes return. It then calls check_setMethod on a new
 * CallMethodDebug1 instance, passing CallMethodSample's intMethod(int). The loaded class is
 * reached only through reflection, never through its static type. Each step prints its exception
 * and returns, so a later step runs only if all earlier ones succeeded.
 */
package welmerio.test;

import java.lang.reflect.Method;

import welmerio.ObjectCommand;
import welmerio.UserClassLoader;

public class CallMethodDebug1Test extends ObjectCommand
{
	private static	String PARAMETER_ERROR			= "Parameter error";

	private static final String WELMERIO_CALL_METHOD_DEBUG1	= "welmerio.test.CallMethodDebug1"; 

	private static	String CHECK_SET_METHOD			= "check_setMethod";
	/**
	 * Parameter types used to look up check_setMethod(Method); the lookup is by exact signature,
	 * so a change there must be mirrored here.
	 */
	private static	Class  []check_set_method_args_class = {Method.class};
	/**
	 * Static single-slot argument array, filled with the intMethod Method just before the
	 * reflective call.
	 */
	private	static	Object []check_set_method_args_object = new Object[1];
	private	static	Method check_set_method_method         = null;
	
	private static	String CALL_METHOD_SAMPLE_CLASS	= "welmerio.test.CallMethodSample"; 
	private	static	Class  call_method_sample_class	= null;

	private static	String INT_METHOD		= "intMethod";
	private static	Class  []int_method_args_class     = {int.class};
	private	static	Method call_method_sample_int_method;
	
	private static	String INTEGER_MESSAGE		= "Integer ";

	public void execTestCase(UserClassLoader loader)
	{
	Class	c = null;
	Object  o = null;

		String classname =  WELMERIO_CALL_METHOD_DEBUG1;
		byte   []classinfo  =  CallMethodDebug1Data.getClassData();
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
		try
		{
			call_method_sample_class = loader.getSpecifiedClass(classname, classinfo);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return;
		}

		try 
		{
			// getDeclaredMethod finds intMethod with an int parameter even if it is not public,
			// but only among the methods CallMethodSample itself declares.
			call_method_sample_int_method = call_method_sample_class.getDeclaredMethod(INT_METHOD, int_method_args_class);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return;
		}

		try 
		{
			check_set_method_method = c.getDeclaredMethod(CHECK_SET_METHOD, check_set_method_args_class);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return;
		}

		check_set_method_args_object[0] = call_method_sample_int_method;
		try
		{
			check_set_method_method.invoke(o, check_set_method_args_object);	
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return;
		}
	}

	public static void main(String[] args)
	{
		UserClassLoader userClassLoader = new UserClassLoader();
		CallMethodDebug1Test   test                    = new CallMethodDebug1Test();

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
