/*
 * Reads one char value that arrives as a NetworkObject. readOperation takes the next object from a
 * RetryObjectInputStream and keeps its char, recording success in the flag inherited from
 * baseReadOperator. getcharValue returns that char only after a successful read. Trace output
 * needs a debug level above 8 and a log stream.
 */
package welmerio;

class charReadOperator extends baseReadOperator implements ioReadOperator
{
    /**
     * Char from the last good read; char 0 before any.
     */
    char cop;
    public charReadOperator ()
    {
    }

    public char getcharValue() throws Exception
    {
        // Without a successful read, the "not operate yet." exception is thrown instead of a
        // value.
        if ( checkFlag () != true )
            throw getException ();

        if ( getDebug () > 8 && getLogStream() != null )
            getLogStream().printLogln ( getMessageResource().getFormattedMessage ( "Extract Parameter",
                                                                                   getMessageResource().getMessage ( "Extract Parameter" ),
                                                                                   " ",
                                                                                   char.class.getName (),
                                                                                   " ",
                                                                                   String.valueOf(cop) ) );
                                                                                   return cop;
    }

    public void readOperation ( RetryObjectInputStream retry_object_input_stream ) throws Exception
    {
        try
        {
            // Each readOperation asks the stream for one object; an object of another type fails
            // the cast and goes to the catch.
            cop = ( (NetworkObject)retry_object_input_stream.retryReadObject() ).getChar ();
            setFlag ( true );
        }
        catch ( Exception e )
        {
            // Clearing the flag before rethrowing stops getcharValue from returning a char from an
            // earlier read.
            setFlag ( false );
            if ( getDebug () > 8 && getLogStream() != null )
                getLogStream().printLogln ( getMessageResource().getFormattedMessage ( "Exception",
                                                                                       getMessageResource().getMessage ( "Exception" ),
                                                                                       " ",
                                                                                       char.class.getName (),
                                                                                       " ",
                                                                                       e.toString() ) );
                                                                                       throw e;
        }
        // String.valueOf(char) logs the character itself, not its code number, so 'A' is shown as
        // A.
        if ( getDebug () > 8 && getLogStream() != null )
            getLogStream().printLogln ( getMessageResource().getFormattedMessage ( "Read Parameter",
                                                                                   getMessageResource().getMessage ( "Read Parameter" ),
                                                                                   " ",
                                                                                   char.class.getName (),
                                                                                   " ",
                                                                                   String.valueOf(cop) ) );
    }
}
