/*
 * Sends one byte field value. setData copies the value from the instance with Field.getByte, and
 * writeOperation writes it to an ObjectOutputStream inside a NetworkObject named "byte", the shape
 * byteReadOperator expects. Calls go setData then writeOperation; writeOperation alone sends 0.
 * Both steps log at debug level 8 and up when the static log stream is set, and turn failures into
 * ObjectServerException.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

class byteWriteOperator extends baseWriteOperator implements ioWriteOperator
{
    byte byop;

    public byteWriteOperator ()
    {
    }

    public void setData ( Field field,Object instance ) throws Exception
    {
        try
        {
            // Field.getByte accepts only a byte field, since no other primitive widens to byte.
            // That case, a wrong instance or an inaccessible field each becomes an
            // ObjectServerException, and byop keeps its old value.
            byop = field.getByte ( instance );
        }
        catch ( Exception e )
        {
            throw getObjectServerException ( "Exception happends in getByte in Field.",
                                             "Exception happends in getByte in Field.");
        }

        if ( debug >= 8 && logStream != null )
            logStream.printLogln ( getMessageResource().getFormattedMessage ( "Read Parameter From Instance",
                                                                              getMessageResource().getMessage ( "Read Parameter From Instance" ),
                                                                              " ",
                                                                              byte.class.getName (),
                                                                              " ",
                                                                              String.valueOf(byop) ) );
    }

    public void writeOperation ( ObjectOutputStream object_output_stream ) throws Exception
    {
        // Logged before the write is attempted, so the entry appears even when writeObject fails.
        if ( debug >= 8 && logStream != null )
            logStream.printLogln ( getMessageResource().getFormattedMessage ( "Write Parameter",
                                                                              getMessageResource().getMessage ( "Write Parameter" ),
                                                                              " ",
                                                                              byte.class.getName (),
                                                                              " ",
                                                                              String.valueOf(byop) ) );
        // Each call builds a fresh NetworkObject, so two writes put two distinct objects on the
        // stream.
        NetworkObject networkobject = new NetworkObject ();
        networkobject.setName ( byte.class.getName () );
        networkobject.setByte ( byop );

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
                                                                              byte.class.getName (),
                                                                              " ",
                                                                              e.toString() ) );
            // The caught exception's text reaches only the debug log; the thrown
            // ObjectServerException carries the fixed message.
            throw getObjectServerException ( "IO Exception happends in writeObject in ObjectOutputStream.",
                                             "IO Exception happends in writeObject in ObjectOutputStream.");
        }
    }
}
