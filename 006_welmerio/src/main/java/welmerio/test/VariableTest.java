/*
 * Loads a class by name, creates one instance of it, and then works on that instance through
 * reflection. It reads and later writes one named variable through ReadVariable and WriteVariable,
 * prints every public field, and invokes a public no-argument method. setupTarget fills the two
 * fields that hold the loaded Class and its instance, so it must run before any other instance
 * method; until then those methods work on a null class. The main method fixes the order: set up,
 * read, print, call the method, write, then print again. It stops at the first step that throws.
 */
package welmerio.test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import welmerio.ReadVariable;
import welmerio.WriteVariable;

public class VariableTest
{
    //---------------------------------------------------------------------------
    //variables
    //---------------------------------------------------------------------------

    private Object object_instance;
    /**
     * Set by setupTarget before the instance is built, so if construction fails this still holds
     * the class while object_instance stays null.
     */
    private Class  object_class;
    /**
     * Separator between the name, the type name and the value in each line that showVariable
     * prints.
     */
    private static String SPACE = " ";

    //---------------------------------------------------------------------------
    //method
    //---------------------------------------------------------------------------
    public void setupTarget(  String target_class )
        throws Exception
    {
        try
        {
            // Class.forName needs a fully qualified name such as
            // welmerio.test.check.VariableServer. It throws ClassNotFoundException when the class
            // cannot be found.
            object_class = Class.forName( target_class );
        }
        catch( Exception e )
        {
            throw e;
        }

        try
        {
            // newInstance calls the no-argument constructor, so a class without an accessible one
            // fails here, as does an abstract class or an interface. Constructor side effects run
            // at this point; for example, VariableServer replaces its static user_variable.
            object_instance = object_class.newInstance();
        }
        catch( Exception e )
        {
            throw e;
        }
    }

    public void readVariable( String variable_name )
        throws Exception
    {
        // A fresh ReadVariable is made on every call and receives the name together with the class
        // and instance that setupTarget stored.
        ReadVariable read_variable = new ReadVariable();

        try
        {
            read_variable.readVariable( variable_name, object_class, object_instance );
        }
        catch( Exception e )
        {
            throw e;
        }
    }

    public void writeVariable( String variable_name )
        throws Exception
    {
        // Follows the same pattern as readVariable with a fresh WriteVariable. main passes it the
        // same name that readVariable received, after the method call has run.
        WriteVariable write_variable = new WriteVariable();

        try
        {
            write_variable.writeVariable( variable_name, object_class, object_instance );
        }
        catch( Exception e )
        {
            throw e;
        }
    }

    /**
     * Prints one line per public field as name, type name and value separated by single spaces.
     * For example, a public int field count holding 5 prints "count int 5".
     */
    public void showVariable()
        throws Exception
    {
        Field[] fields;

        try
        {
            // getFields returns only public fields, inherited ones included, so private fields
            // such as VariableServer's Message2 never appear. Static fields are listed too, and
            // the getters ignore the instance argument when reading them.
            fields = object_class.getFields();
        }
        catch( Exception e )
        {
            throw e;
        }

        for( int i = 0; i < fields.length; ++i )
        {

            // Primitive fields are matched by type name, e.g. Integer.TYPE.getName() is "int", and
            // read with the matching typed getter. Each primitive branch ends in continue, so a
            // field is printed exactly once and never reaches the Object branch below.
            if( fields[i].getType().getName().
                compareTo( Integer.TYPE.getName() ) == 0 )
            {
                //int
                int value;

                try
                {
                    value = (int)fields[i].getInt( object_instance );
                }
                catch( Exception e )
                {
                    throw e;
                }

                System.out.println( fields[i].getName() + SPACE +
                                    fields[i].getType().getName() + SPACE +
                                    String.valueOf( value ) );
                continue;
            }

            if( fields[i].getType().getName().
                compareTo( Long.TYPE.getName() ) == 0 )
            {
                //long
                long value;

                try
                {
                    value = (long)fields[i].getLong( object_instance );
                }
                catch( Exception e )
                {
                    throw e;
                }

                System.out.println( fields[i].getName() + SPACE +
                                    fields[i].getType().getName() + SPACE +
                                    String.valueOf( value ) );
                continue;
            }

            if( fields[i].getType().getName().
                compareTo( Float.TYPE.getName() ) == 0 )
            {
                //float
                float value;

                try
                {
                    value = (float)fields[i].getFloat( object_instance );
                }
                catch( Exception e )
                {
                    throw e;
                }

                System.out.println( fields[i].getName() + SPACE +
                                    fields[i].getType().getName() + SPACE +
                                    String.valueOf( value ) );
                continue;
            }

            if( fields[i].getType().getName().
                compareTo( Double.TYPE.getName() ) == 0 )
            {
                //double
                double value;

                try
                {
                    value = (double)fields[i].getDouble( object_instance );
                }
                catch( Exception e )
                {
                    throw e;
                }

                System.out.println( fields[i].getName() + SPACE +
                                    fields[i].getType().getName() + SPACE +
                                    String.valueOf( value ) );
                continue;
            }

            if( fields[i].getType().getName().
                compareTo( Short.TYPE.getName() ) == 0 )
            {
                //short
                short value;

                try
                {
                    value = (short)fields[i].getShort( object_instance );
                }
                catch( Exception e )
                {
                    throw e;
                }

                System.out.println( fields[i].getName() + SPACE +
                                    fields[i].getType().getName() + SPACE +
                                    String.valueOf( value ) );
                continue;
            }

            if( fields[i].getType().getName().
                compareTo( Boolean.TYPE.getName() ) == 0 )
            {
                //bool
                boolean value;

                try
                {
                    value = (boolean)fields[i].getBoolean( object_instance );
                }
                catch( Exception e )
                {
                    throw e;
                }

                System.out.println( fields[i].getName() + SPACE +
                                    fields[i].getType().getName() + SPACE +
                                    String.valueOf( value ) );
                continue;
            }

            if( fields[i].getType().getName().
                compareTo( Byte.TYPE.getName() ) == 0 )
            {
                //byte
                byte value;

                try
                {
                    value = (byte)fields[i].getByte( object_instance );
                }
                catch( Exception e )
                {
                    throw e;
                }

                System.out.println( fields[i].getName() + SPACE +
                                    fields[i].getType().getName() + SPACE +
                                    String.valueOf( value ) );
                continue;
            }

            if( fields[i].getType().getName().
                compareTo( Character.TYPE.getName() ) == 0 )
            {
                //char
                char value;

                try
                {
                    value = (char)fields[i].getChar( object_instance );
                }
                catch( Exception e )
                {
                    throw e;
                }

                System.out.println( fields[i].getName() + SPACE +
                                    fields[i].getType().getName() + SPACE +
                                    String.valueOf( value ) );
                continue;
            }

            //all
            Object value;

            try
            {
                // Any field that matched none of the eight primitive checks lands here, including
                // wrapper types such as Integer, Strings, arrays and user classes. Arrays and
                // classes without their own toString print in the default class-name-and-hash
                // form.
                value = fields[i].get( object_instance );
            }
            catch( Exception e )
            {
                throw e;
            }

            // A null reference prints the text object is null instead of failing in toString.
            String value_string = "object is null";
            if( value != null )
            {
                value_string = value.toString();
            }

            System.out.println( fields[i].getName() + SPACE +
                                fields[i].getType().getName() + SPACE +
                                value_string );
        }
    }

    public void executeMethod( String method_name )
        throws Exception
    {
        //parameter
        Class[]  parameter_type = new Class[ 0 ];
        Object[] parameter      = new Object[ 0 ];

        //get method from method_name
        Method method;

        try
        {
            // Only a public method with no parameters matches, inherited public ones included. A
            // name that is absent, or one whose methods all take arguments, raises
            // NoSuchMethodException.
            method = object_class.getMethod( method_name, parameter_type );
        }
        catch( Exception e )
        {
            throw e;
        }

        // The return value of invoke is dropped. An exception thrown inside the called method
        // arrives wrapped in InvocationTargetException, and for a static method the instance
        // argument is ignored.
        try
        {
            //invoke
            method.invoke( object_instance, parameter );
        }
        catch( Exception e )
        {
            throw e;
        }
    }

    //---------------------------------------------------------------------------
    //main
    //---------------------------------------------------------------------------
    private static String PARAMETER_ERROR = "Parameter error";
    /**
     * Expects exactly three arguments: the class name, the variable name and the method name.
     * Every step below prints the stack trace and returns on failure, so all later steps,
     * including the final listing, are skipped.
     */
    public static void main( String parameter[] )
    {
        if( parameter.length != 3 ||
            parameter[0] == null  ||
            parameter[1] == null  ||
            parameter[2] == null )
        {
            System.err.println( PARAMETER_ERROR );

            return;
        }

        VariableTest variable_test = new VariableTest();

        //set up target object
        try
        {
            variable_test.setupTarget( parameter[0] );
        }
        catch( Exception e )
        {
            e.printStackTrace();

            return;
        }

        //read variable
        try
        {
            variable_test.readVariable( parameter[1] );
        }
        catch( Exception e )
        {
            e.printStackTrace();

            return;
        }

        //show variable
        try
        {
            variable_test.showVariable();
        }
        catch( Exception e )
        {
            e.printStackTrace();

            return;
        }

        //call method
        try
        {
            variable_test.executeMethod( parameter[2] );
        }
        catch( Exception e )
        {
            e.printStackTrace();

            return;
        }

        //write variable from target object
        try
        {
            // The name given to readVariable before the method call is passed to writeVariable
            // after it. The listing that follows can then be compared with the one printed before
            // the call.
            variable_test.writeVariable( parameter[1] );
        }
        catch( Exception e )
        {
            e.printStackTrace();

            return;
        }

        //show variable
        try
        {
            variable_test.showVariable();
        }
        catch( Exception e )
        {
            e.printStackTrace();

            return;
        }
    }
}
