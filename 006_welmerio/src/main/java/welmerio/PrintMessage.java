/*
 * Formats log lines from message keys. An instance keeps a debug level and a log stream and
 * delegates to the static printMessage, which looks up the language text, appends the caller's
 * options and writes the formatted line.
 */
package welmerio;

import java.io.Serializable;

public class PrintMessage implements Serializable {

    /**
     * Static, so setMessageResource on any instance replaces the resource used by every instance.
     */
    private static MessageResource message_resource = new MessageResource();
    private LogPrintStream logStream = null;

    private int debug;
    public PrintMessage() {
    }

    public void setMessageResource(MessageResource message_resource) {
	if (message_resource != null) {
	    this.message_resource = message_resource;
	}
    }

    public MessageResource getMessageResource() {
	if (message_resource == null) {
	    this.message_resource = new MessageResource();
	}
	return message_resource;
    }

    /**
     * A zero debug value or a null stream leaves the current value in place; a level above 8 with
     * a stream set logs the new level.
     */
    public void setDebugLogStream(int debug, LogPrintStream logStream) {

	if (debug != 0) {
	    this.debug = debug;
	}
	if (logStream != null) {
	    this.logStream = logStream;
	}
	if (this.debug > 8 && this.logStream != null) {
	    this.logStream.printLogln(getMessageResource().getFormattedMessage("Debug Value", getMessageResource().getMessage("Debug Value"), " ", String.valueOf(this.debug)));
	}
    }

    protected void setDebug(int debug) {
	this.debug = debug;
    }

    protected int getDebug() {
	return this.debug;
    }

    public void printMessage(String messageKey, String languageKey, String ...options) {
	printMessage(logStream, getMessageResource(), messageKey, languageKey, options);
    }

    public static void printMessage(LogPrintStream stream, MessageResource messageResource, String messageKey, String languageKey, String ...options) {
        if ((stream != null) && (messageResource != null)) {
	    // Slot 0 holds the text for languageKey and the options follow, so options a,b give [text,
	    // a, b]; nothing is written when the stream or the resource is null.
	    String[] arguments = new String[options.length + 1];
	    arguments[0] = messageResource.getMessage(languageKey);
	    System.arraycopy(options, 0, arguments, 1, options.length);
	    stream.printLogln(messageResource.getFormattedMessage(messageKey, arguments));
	}
    }
}

// End.
