/*
 * Shares logging and message settings across the write operators. The debug level, log stream and
 * message resource are all static, so a setter call on any one operator changes them for every
 * other. getObjectServerException turns message keys into an ObjectServerException.
 */
package welmerio;

/**
 * It's base class for all WriteOperator class.
 *
 */
class baseWriteOperator
{
    boolean          flag           = false;
    protected static int              debug          = 0;
    protected static LogPrintStream   logStream      = null;
    private   static MessageResource  message_resource = new MessageResource ();

    public void setDebugLogStream ( int debug,LogPrintStream logStream )
    {
        // As with reads, the level can only be raised, and a null stream or resource leaves the
        // current one in place.
        if ( debug > baseWriteOperator.debug )
            baseWriteOperator.debug = debug;

        if ( logStream != null )
            baseWriteOperator.logStream = logStream;
    }

    public void setMessageResource ( MessageResource message_resource )
    {
        if ( message_resource != null )
            baseWriteOperator.message_resource = message_resource;
    }

    public MessageResource getMessageResource ()
    {
        if ( message_resource == null )
        {
            message_resource = new MessageResource ();
        }

        return message_resource;
    }

    /**
     * formatted_key selects the format and message_key the text placed into it; the write
     * operators shown pass the same key for both.
     */
    protected ObjectServerException getObjectServerException ( String formatted_key,String message_key )
    {
        ObjectServerException exception = new ObjectServerException ( getMessageResource ().getFormattedMessage ( formatted_key,
                                                                                                      getMessageResource ().getMessage ( message_key ) ) );
        return exception;
    }
}
