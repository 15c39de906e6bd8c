/*
 * Small sample class with one public field and one method that prints a fixed message.
 */
package welmerio.test;

public class UserClassLoaderSample {
	public String variable1;

	public static String METHOD1_MESSAGE = "Method1";
	public void method1()
	{
		System.out.println(METHOD1_MESSAGE);
	}
}
