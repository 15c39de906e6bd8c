/*
 * Runs one write two ways on the same object: once directly through WriteVariable, and once
 * through a WriteVariableWrapper built from WriteVariable's Class. Two names derived from one base
 * name keep the two writes apart. main builds a SerializableVariable from an integer argument and
 * passes it in as the target object.
 */
package welmerio.test;

import welmerio.WriteVariable;
import welmerio.WriteVariableWrapper;

public class WriteVariableWrapperTest extends DebugCommon
{
    //---------------------------------------------------------------------------
    //define
    //---------------------------------------------------------------------------
    private static String SUFFIX_1 = "_1";
    /**
     * Appended to the caller's name, so a base name value becomes value_1 for the direct write and
     * value_2 for the wrapper write.
     */
    private static String SUFFIX_2 = "_2";

    //---------------------------------------------------------------------------
    //method
    //---------------------------------------------------------------------------
    public void writeVariable( String  variable_name,
                               Class   object_class,
                               Object  object_instance )
        throws Exception
    {
        //native
        WriteVariable write_variable = new WriteVariable();
        // The wrapper is given this Class object, not the WriteVariable instance created above.
        Class         class_instance  = write_variable.getClass();

        //create variable name
        String variable_name_1 = variable_name + SUFFIX_1;
        String variable_name_2 = variable_name + SUFFIX_2;

        //before
        showVariable( object_class, object_instance );

        //native
        try
        {
            // The showVariable call above, inherited from DebugCommon, runs once before both
            // writes. No listing is printed after them in this method.
            write_variable.writeVariable( variable_name_1,
                                          object_class,
                                          object_instance );
        }
        catch( Exception e )
        {
            throw e;
        }

        //wrapper
        WriteVariableWrapper write_variable_wrapper =
            new WriteVariableWrapper( class_instance );
        try
        {
            write_variable_wrapper.writeVariable( variable_name_2,
                                                  object_class,
                                                  object_instance );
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
    public static void main( String parameter[] )
    {
        // Expects exactly two arguments: the base variable name and an integer in text form.
        if( parameter.length != 2 )
        {
            System.err.println( PARAMETER_ERROR );

            return;
        }

        WriteVariableWrapperTest write_variable_wrapper_test =
            new WriteVariableWrapperTest();

        //set up test variable
        SerializableVariable test_variable = new SerializableVariable();
        // Integer.valueOf runs outside any try block, so a non-numeric second argument ends main
        // with an uncaught NumberFormatException.
        test_variable.set( Integer.valueOf( parameter[1] ) );

        //compare test
        try
        {
            write_variable_wrapper_test.writeVariable( parameter[0],
                                                       SerializableVariable.class,
                                                       test_variable );
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }
}
