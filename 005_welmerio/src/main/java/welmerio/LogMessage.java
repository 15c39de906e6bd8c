/*
 * Holds the English text of the server's log messages as public static strings. They are not
 * final, so any code can replace a message at run time.
 */
package welmerio;

/**
 * サーバのログメッセージ.
 */
public class LogMessage
{
	public static String SERVER_LOG_STARTUP             = "Start Thread in welmerio.ObjectServer().";
	public static String SERVER_LOG_ENTER_CONNECT       = "Enter connect function.";
	public static String SERVER_LOG_ENTER_REGISTER      = "Enter register function.";
	public static String SERVER_LOG_ACCEPT_REQUEST      = "Accept a request.";
	public static String SERVER_LOG_ACCEPT_REGISTRATION = "Accept a registration.";
	public static String SERVER_LOG_LIST_COMMAND        = "Execute List Command.";
	public static String SERVER_LOG_DELETE_COMMAND      = "Execute Delete Command.";
	/**
	 * These end in a space instead of a period, so they read as prefixes for further text.
	 */
	public static String SERVER_LOG_DELETE_OBJECT       = "Execute Delete ";
	public static String SERVER_LOG_REGISTER_COMMAND    = "Execute Register Command.";
	public static String SERVER_LOG_REGISTER_OBJECT     = "Execute Register ";
	public static String SERVER_LOG_INVOKE_REQUEST      = "Execute User's Service.";
	public static String SERVER_LOG_INVOKE_COMMAND      = "Execute Invoke ";
}
