/*
 * Serializable holder of one public String, MESSAGE, which starts as "Message 0" and has a getter
 * and a setter.
 */
package welmerio.test.check;

import java.io.Serializable;

public class UserVariable implements Serializable
{
    //---------------------------------------------------------------------------
    //variable
    //---------------------------------------------------------------------------
    public String MESSAGE = "Message 0";

    //---------------------------------------------------------------------------
    //method
    //---------------------------------------------------------------------------
    public String getMessage()
    {
        return MESSAGE;
    }

    public void setMessage( String message )
    {
        // Stores a new String copy, so the field never shares the caller's String object; null is
        // kept as null.
        MESSAGE = ( message == null ) ? null : new String( message );

        return;
    }
}
