/*
 * Holds the state that the read operators share: a flag recording whether a value has been read
 * successfully, a debug level, a log stream, a message resource and a persistent path. The read
 * operators set the flag after each read attempt and call checkFlag before handing out a value,
 * throwing the exception from getException when no read has succeeded.
 */
package welmerio;

/**
 * It's base class for all ReadOperator class.
 *
 */
class baseReadOperator
{
    boolean        flag           = false;
    /**
     * Static, so one debug level is shared by all read operators, while the log stream and message
     * resource belong to each instance.
     */
    protected static        int    debug          = 0;
    protected LogPrintStream   logStream      = null;
    protected MessageResource  message_resource = new MessageResource ();
    protected String           persistent_path  = null;

    public void setDebugLogStream ( int debug,LogPrintStream logStream )
    {
        // The level only rises: with 5 stored, a call with 3 keeps 5, and a call with 9 stores 9
        // for every instance.
        if ( debug > baseReadOperator.debug )
            baseReadOperator.debug = debug;

        // A null stream leaves the current one in place, so logging cannot be switched off through
        // this setter.
        if ( logStream != null )
            this.logStream = logStream;
    }

    public int getDebug ()
    {
        return debug;
    }

    public LogPrintStream getLogStream ()
    {
        return logStream;
    }

    protected Exception getException ()
    {
        Exception exception = new Exception ( getMessageResource ().getFormattedMessage ( "not operate yet.",
                                                                                          getMessageResource ().getMessage ( "not operate yet." ) ) );
        return exception;
    }

    public void setFlag ( boolean flag )
    {
        this.flag = flag;
    }

    protected boolean checkFlag ()
    {
        return flag;
    }

    public void setMessageResource ( MessageResource message_resource )
    {
        if ( message_resource != null )
            this.message_resource = message_resource;
    }

    public MessageResource getMessageResource ()
    {
        if ( message_resource == null )
        {
            message_resource = new MessageResource ();
        }

        return message_resource;
    }

    public void setPersistentPath ( String persistent_path )
    {
        this.persistent_path = persistent_path;
    }

    public String getPersistentPath ()
    {
        return persistent_path;
    }
}
