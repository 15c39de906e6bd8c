/*
 * Sends one boolean field value in two steps. setData reads the field from an instance by
 * reflection and keeps it. writeOperation then wraps the value in a NetworkObject named "boolean"
 * and writes that object to an ObjectOutputStream, the form booleanReadOperator reads back.
 * setData must come first; otherwise writeOperation sends the default false. Trace output uses the
 * static debug level and log stream of baseWriteOperator, at level 8 or higher.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

class booleanWriteOperator extends baseWriteOperator implements ioWriteOperator
{
    boolean boolean_value;

    public booleanWriteOperator ()
    {
    }

    public void setData ( Field field,Object instance ) throws Exception
    {
        try
        {
            // Field.getBoolean fails for a field that is not boolean, an instance of the wrong
            // class or an inaccessible field. Each case becomes one ObjectServerException, and the
            // stored value is left as it was.
            boolean_value = field.getBoolean ( instance );
        }
        catch ( Exception e )
        {
            throw getObjectServerException ( "Exception happends in getBoolean in Field.",
                                             "Exception happends in getBoolean in Field.");
        }

        if ( debug >= 8 && logStream != null )
            logStream.printLogln ( getMessageResource().getFormattedMessage ( "Read Parameter From Instance",
                                                                              getMessageResource().getMessage ( "Read Parameter From Instance" ),
                                                                              " ",
                                                                              boolean.class.getName (),
                                                                              " ",
                                                                              String.valueOf(boolean_value) ) );
    }

    public void writeOperation ( ObjectOutputStream object_output_stream ) throws Exception
    {
        // Logged before writing, so the entry appears even if writeObject then fails.
        if ( debug >= 8 && logStream != null )
            logStream.printLogln ( getMessageResource().getFormattedMessage ( "Write Parameter",
                                                                              getMessageResource().getMessage ( "Write Parameter" ),
                                                                              " ",
                                                                              boolean.class.getName (),
                                                                              " ",
                                                                              String.valueOf(boolean_value) ) );
        // A new NetworkObject is built on every call, so writing twice sends two separate objects
        // rather than a back-reference to the first.
        NetworkObject networkobject = new NetworkObject ();
        networkobject.setName ( boolean.class.getName () );
        networkobject.setBoolean ( boolean_value );

        try
        {
            object_output_stream.writeObject ( networkobject );
        }
        catch ( Exception e )
        {
            if ( debug >= 8 && logStream != null )
            logStream.printLogln ( getMessageResource().getFormattedMessage ( "Exception",
                                                                              getMessageResource().getMessage ( "Exception" ),
                                                                              " ",
                                                                              boolean.class.getName (),
                                                                              " ",
                                                                              e.toString() ) );
            // The I/O failure is logged with its text, then replaced by an ObjectServerException
            // that carries only the fixed message.
            throw getObjectServerException ( "IO Exception happends in writeObject in ObjectOutputStream.",
                                             "IO Exception happends in writeObject in ObjectOutputStream.");
        }
    }
}
