/*
 * Dumps the state of an object to a file with Java serialization. Every public non-final field
 * that Class.getFields reports for the given class is read from the instance by reflection and
 * written in that order. Primitive fields go out through the matching ObjectOutputStream writeX
 * call, chosen by comparing the field type name. Other fields go through writeObject only when the
 * inherited isSerializable check accepts them, and the rest are skipped. Values are written back
 * to back with no names or tags, so whatever reads the file must know the field list and its
 * order.
 */
package welmerio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * This class writes the public non-final fields of an instance to a file.
 *
 */
public class WriteVariable extends BaseVariable
{
    public static String PARAMETER_ERROR_EXCEPTION = "Parameter error exception.";
    public static int    BUFFER_SIZE               = 1024 * 8;
    public static String CLASS_SUFFIX              = ".class";
    public static String DOT_STRING                = ".";

    public static final String TEST_CLASS_NAME                     = "Test";
    public static final String START_BRACKET                       = "[";
    public static final String END_BRACKET                         = "]";
    public static final String JAVA_IO_SERIALIZABLE_TYPE_KEY       = "java.io.Serializable";
    public static final String SEMICOLON                           = ";";
    public static final char   ARRAY_INT                           = 'I';
    public static final char   ARRAY_BYTE                          = 'B';
    public static final char   ARRAY_LONG                          = 'J';
    public static final char   ARRAY_SHORT                         = 'S';
    public static final char   ARRAY_CHAR                          = 'C';
    public static final char   ARRAY_DOUBLE                        = 'D';
    public static final char   ARRAY_FLOAT                         = 'F';
    public static final char   ARRAY_BOOLEAN                       = 'Z';
    public static final char   ARRAY_REFERENCE                     = 'L';

    /**
     * This method writes the field values of the instance to the given file.
     *
     * @param String file_name: The name of the written file.
     * @param Class  variable_type: The class whose public fields are written.
     * @param Object instance: The instance of that class.
     */
    public void writeVariable( String file_name,
                               Class  variable_type,
                               Object instance ) throws Exception
    {
        // All three arguments are required; a null one fails at once with a bare
        // NullPointerException, before the file is touched.
        if ( file_name == null )
        {
            throw new NullPointerException ();
        }
        if ( variable_type == null )
        {
            throw new NullPointerException ();
        }
        if ( instance == null )
        {
            throw new NullPointerException ();
        }

        File file;

        file = new File( file_name );
        // Deletes any old file first; opening a FileOutputStream on the same path would also start
        // it at length zero.
        if ( file.exists() )
        {
             file.delete();
        }

        FileOutputStream file_output_stream;
        try
        {
            // Each catch here and below rethrows the same exception unchanged, so callers see the
            // original failure from the stream or reflection call.
            file_output_stream = new FileOutputStream( file );
        }
        catch ( Exception e )
        {
            throw e;
        }

        ObjectOutputStream object_output_stream;
        try
        {
            // The ObjectOutputStream constructor writes the serialization stream header at once,
            // so even a class with no writable fields yields a non-empty file.
            object_output_stream = new ObjectOutputStream ( file_output_stream );
        }
        catch ( Exception e )
        {
            throw e;
        }

        // getFields returns public fields only, including inherited and static ones. Static fields
        // are read with the instance argument ignored, so their current class-wide values are
        // written too.
        Field fields[] = variable_type.getFields();
        try
        {
            for ( int i=0; i<fields.length; i++ )
            {
                // Final fields, including public constants, are never written.
                if ( !Modifier.isFinal ( fields[i].getModifiers() ) )
                {
                    // Types are matched by name: int.class.getName() is "int", so a field of
                    // wrapper type Integer (named "java.lang.Integer") does not match here and
                    // falls through to the serializable check.
                    if ( fields[i].getType().getName().compareTo( int.class.getName() ) == 0 )
                    {
                        int int_value = fields[i].getInt ( instance );
                        try
                        {
                            // writeInt emits 4 bytes into the stream's block data rather than an
                            // object; long and double take 8, short and char 2, byte and boolean
                            // 1.
                            object_output_stream.writeInt ( int_value );
                        }
                        catch ( Exception e )
                        {
                            throw e;
                        }
                    }
                    else if ( fields[i].getType().getName().compareTo( long.class.getName() ) == 0 )
                    {
                        long long_value = fields[i].getLong ( instance );
                        try
                        {
                            object_output_stream.writeLong( long_value );
                        }
                        catch ( Exception e )
                        {
                            throw e;
                        }

                    }
                    else if ( fields[i].getType().getName().compareTo( float.class.getName() ) == 0 )
                    {
                        float float_value = fields[i].getFloat ( instance );
                        try
                        {
                            object_output_stream.writeFloat( float_value );
                        }
                        catch ( Exception e )
                        {
                            throw e;
                        }

                    }
                    else if ( fields[i].getType().getName().compareTo( double.class.getName() ) == 0 )
                    {
                        double double_value = fields[i].getDouble ( instance );
                        try
                        {
                            object_output_stream.writeDouble( double_value );
                        }
                        catch ( Exception e )
                        {
                            throw e;
                        }

                    }
                    else if ( fields[i].getType().getName().compareTo( boolean.class.getName() ) == 0 )
                    {
                        boolean boolean_value = fields[i].getBoolean ( instance );
                        try
                        {
                            object_output_stream.writeBoolean( boolean_value );
                        }
                        catch ( Exception e )
                        {
                            throw e;
                        }

                    }
                    else if ( fields[i].getType().getName().compareTo( byte.class.getName() ) == 0 )
                    {
                        byte byte_value = fields[i].getByte ( instance );
                        try
                        {
                            object_output_stream.writeByte( byte_value );
                        }
                        catch ( Exception e )
                        {
                            throw e;
                        }

                    }
                    else if ( fields[i].getType().getName().compareTo( char.class.getName() ) == 0 )
                    {
                        char char_value = fields[i].getChar ( instance );
                        try
                        {
                            object_output_stream.writeChar( char_value );
                        }
                        catch ( Exception e )
                        {
                            throw e;
                        }

                    }
                    else if ( fields[i].getType().getName().compareTo( short.class.getName() ) == 0 )
                    {
                        short short_value = fields[i].getShort ( instance );
                        try
                        {
                            object_output_stream.writeShort( short_value );
                        }
                        catch ( Exception e )
                        {
                            throw e;
                        }

                    }
                    else if ( isSerializable( fields[i] ) == true )
                    {
                        // writeObject writes the whole object graph the field points to. A null
                        // field is written as a null marker, and an object already written earlier
                        // in this stream is written as a back-reference.
                        Object object = fields[i].get( instance );
                        try
                        {
                            object_output_stream.writeObject ( object );
                        }
                        catch ( Exception e )
                        {
                            throw e;
                        }
                    }
                }
             }
        }
        catch ( Exception e )
        {
            throw e;
        }

        try
        {
            // close flushes buffered data and also closes the FileOutputStream under it; it is
            // reached only when every field was written.
            object_output_stream.close();
        }
        catch ( Exception e )
        {
            throw e;
        }
    }
}
