/*
 * Test subclass of CallMethod whose check_setMethod reports the given Method on standard error, or
 * prints "is null" when it is null, and then passes it to CallMethod.setMethod.
 */
package welmerio.test;

import java.lang.reflect.Method;

import welmerio.CallMethod;

public class CallMethodDebug1 extends CallMethod
{
	private static	String SPACE                            = " ";
	private static	String CALL_METHOD_NULL_BEFORE	        =       "Before Call Method is NULL.";
	private static	String CALL_METHOD_NOT_NULL_BEFORE      =       "Before Call Method is ";
	private static	String CALL_METHOD_NULL_AFTER	        =       "After Call Method is NULL.";
	private static	String CALL_METHOD_NOT_NULL_AFTER       =       "After Call Method is ";

	public void check_setMethod(Method method)
	{
		if (method != null)
		{
			System.err.println("check_setMethod " + method.toString());
		}
		else
		{
			System.err.println("check_setMethod is null");
		}
		try
		{
			// Failures are printed and swallowed, so the caller sees a normal return either way.
			super.setMethod(method);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
