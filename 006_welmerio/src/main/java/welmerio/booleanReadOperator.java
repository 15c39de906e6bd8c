/*
 * Reads one boolean value sent as a NetworkObject. readOperation pulls the next object from a
 * RetryObjectInputStream, keeps its boolean and marks the read as done. getbooleanValue hands the
 * value out only after such a successful read. Trace output is written only when the shared debug
 * level is above 8 and a log stream is set.
 */
package welmerio;

class booleanReadOperator extends baseReadOperator implements ioReadOperator
{
    /**
     * Holds the value from the last successful read; false before any read.
     */
    boolean bop;
    public booleanReadOperator ()
    {
    }

    public boolean getbooleanValue () throws Exception
    {
        // Before any read, or after a failed one, the flag is false and the "not operate yet."
        // exception is thrown instead of a stale value.
        if ( checkFlag () != true )
            throw getException ();

        if ( getDebug () > 8 && getLogStream() != null )
            getLogStream().printLogln ( getMessageResource().getFormattedMessage ( "Extract Parameter",
                                                                                   getMessageResource().getMessage ( "Extract Parameter" ),
                                                                                   " ",
                                                                                   boolean.class.getName (),
                                                                                   " ",
                                                                                   String.valueOf(bop) ) );
                                                                                   return bop;
    }

    public void readOperation ( RetryObjectInputStream retry_object_input_stream ) throws Exception
    {
        try
        {
            // The object read must be a NetworkObject; any other type raises ClassCastException,
            // which is handled like a read error below.
            bop = ( (NetworkObject)retry_object_input_stream.retryReadObject() ).getBoolean ();
            setFlag ( true );
        }
        catch ( Exception e )
        {
            // Clearing the flag keeps getbooleanValue from returning the value of an earlier read
            // once this one has failed; the exception is then rethrown unchanged.
            setFlag ( false );
            if ( getDebug () > 8 && getLogStream() != null )
                getLogStream().printLogln ( getMessageResource().getFormattedMessage ( "Exception",
                                                                                       getMessageResource().getMessage ( "Exception" ),
                                                                                       " ",
                                                                                       boolean.class.getName (),
                                                                                       " ",
                                                                                       e.toString() ) );
                                                                                       throw e;
        }
        // Only a successful read reaches this log line, which carries the type name and the value
        // read.
        if ( getDebug () > 8 && getLogStream() != null )
            getLogStream().printLogln ( getMessageResource().getFormattedMessage ( "Read Parameter",
                                                                                   getMessageResource().getMessage ( "Read Parameter" ),
                                                                                   " ",
                                                                                   boolean.class.getName (),
                                                                                   " ",
                                                                                   String.valueOf(bop) ) );
    }
}
