/*
 * Reads one byte value from the stream. readOperation takes the next object from a
 * RetryObjectInputStream, casts it to NetworkObject and keeps its byte, setting this operator's
 * flag on success. getbyteValue returns the byte only while that flag is set. Debug output needs a
 * level above 8 and a log stream.
 */
package welmerio;

class byteReadOperator extends baseReadOperator implements ioReadOperator
{
    /**
     * Last byte read; 0 until a read succeeds.
     */
    byte byop;
    public byteReadOperator ()
    {
    }

    public byte getbyteValue() throws Exception
    {
        // An unread or failed operator throws the "not operate yet." exception rather than
        // returning 0 or an old value.
        if ( checkFlag () != true )
            throw getException ();

        if ( getDebug () > 8 && getLogStream() != null )
            getLogStream().printLogln ( getMessageResource().getFormattedMessage ( "Extract Parameter",
                                                                                   getMessageResource().getMessage ( "Extract Parameter" ),
                                                                                   " ",
                                                                                   byte.class.getName (),
                                                                                   " ",
                                                                                   String.valueOf(byop) ) );
                                                                                   return byop;
    }

    public void readOperation ( RetryObjectInputStream retry_object_input_stream ) throws Exception
    {
        try
        {
            // A non-NetworkObject from the stream fails the cast and is treated like any other
            // read error.
            byop = ( (NetworkObject)retry_object_input_stream.retryReadObject() ).getByte ();
            setFlag ( true );
        }
        catch ( Exception e )
        {
            // The flag is cleared first so an earlier good value is not handed out; the error is
            // then logged if enabled and rethrown as is.
            setFlag ( false );
            if ( getDebug () > 8 && getLogStream() != null )
                getLogStream().printLogln ( getMessageResource().getFormattedMessage ( "Exception",
                                                                                       getMessageResource().getMessage ( "Exception" ),
                                                                                       " ",
                                                                                       byte.class.getName (),
                                                                                       " ",
                                                                                       e.toString() ) );
                                                                                       throw e;
        }
        // Only a successful read reaches this log line; the byte is shown in signed decimal by
        // String.valueOf, e.g. the bit pattern 0xFF appears as -1.
        if ( getDebug () > 8 && getLogStream() != null )
            getLogStream().printLogln ( getMessageResource().getFormattedMessage ( "Read Parameter",
                                                                                   getMessageResource().getMessage ( "Read Parameter" ),
                                                                                   " ",
                                                                                   byte.class.getName (),
                                                                                   " ",
                                                                                   String.valueOf(byop) ) );
    }
}
