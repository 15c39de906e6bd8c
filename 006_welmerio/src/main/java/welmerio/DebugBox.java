/*
 * Holds debug settings: the debug level belongs to each instance, but the log stream and message
 * resource sit in static fields, so setting either on one instance changes what every instance
 * returns. getMessageMessage ignores its header and strings and returns an empty string in both
 * branches of the level check.
 */
package welmerio;

// ObjectServer(tm) debug box.
public class DebugBox {
	private static StringObject string_object = null;
	private static StringObject format_object = null;
	private int debug_level = 0;
	private static LogPrintStream debug_log_stream = null;
	private static MessageResource message_resource = null;

	/*  Debug Level dl
	*  0 : Default
	*/
	public void setDebugLevel(int dl) {
		debug_level = dl;
	}

	public int getDebugLevel() {
		return debug_level;
	}

	public void setLogPrintStream(LogPrintStream lps) {
		debug_log_stream = lps;
	}

	public LogPrintStream getLogPrintStream() {
		return debug_log_stream;
	}

	public void setMessageResource(MessageResource mr) {
		message_resource = mr;
	}

	public MessageResource getMessageResource() {
		return message_resource;
	}

	public String getMessageMessage(int dl, String header, String[] string_array) {
		if (dl <= debug_level)
			return "";
		else
			return "";
	}

}
