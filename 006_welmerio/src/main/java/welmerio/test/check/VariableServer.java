/*
 * Test target with public and private String fields, a public static UserVariable, and public
 * no-argument methods test1 to test4 that change them. A reflective caller can read the fields,
 * invoke one of these methods by name, and then see the change.
 */
package welmerio.test.check;

public class VariableServer
{
    //---------------------------------------------------------------------------
    //variable
    //---------------------------------------------------------------------------
    public          String       Message1 = "Message 1";
    /**
     * Static, so all VariableServer objects share one value. Each constructor call replaces it
     * with a fresh UserVariable whose message is back to "Message 0".
     */
    public   static UserVariable user_variable = null;

    //---------------------------------------------------------------------------
    //variable
    //---------------------------------------------------------------------------
    private         String       Message2 = "Message 2";
    /**
     * Private fields are not returned by Class.getFields. They exist only to supply values to
     * test1 and test2.
     */
    private         String       Message3 = "Message 3";

    //---------------------------------------------------------------------------
    //method
    //---------------------------------------------------------------------------
    public VariableServer()
    {
        user_variable = new UserVariable();
    }

    public void checkVariable()
    {
        System.out.println( Message1 );

        // Depends on the constructor having set user_variable. A null message prints as the text
        // null.
        System.out.println( user_variable.getMessage() );

        return;
    }

    public void setLocalMessage( String message )
    {
        Message1 = ( message == null ) ? null : new String( message );

        return;
    }

    public void setVariableMessage( String message )
    {
        user_variable.setMessage( message );

        return;
    }

    public void test1()
    {
        setLocalMessage( Message2 );

        return;
    }

    public void test2()
    {
        setVariableMessage( Message3 );

        return;
    }

    public void test3()
    {
        // Sets the public field to null, which a reflective field listing then shows as a null
        // reference.
        setLocalMessage( null );

        return;
    }

    public void test4()
    {
        setVariableMessage( null );

        return;
    }
}
