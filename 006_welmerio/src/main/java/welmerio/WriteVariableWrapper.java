/*
 * Calls a writeVariable(String, Class, Object) method on a class supplied at run time, so the
 * caller needs no compile-time link to that class. The constructor creates an instance through the
 * no-argument constructor and looks up the public method by name and parameter types. It then asks
 * CallMethodFactory for a CallMethod bound to that method. writeVariable passes the three
 * arguments by position and invokes the call on the stored instance. Argument checks and failures
 * are reported as ObjectServerException built from the inherited message resource; the original
 * exception is not passed on.
 */
package welmerio;

import java.lang.reflect.Method;

public class WriteVariableWrapper extends ObjectServerHeader
{
    private Object    object_instance            = null;
    private Class     write_variable_class      = null;
    private Method    write_variable_method     = null;
    private String    WRITE_VARIABLE_METHOD_NAME = "writeVariable";
    private Object [] write_variable_args_object = new Object[3];
    /**
     * The exact parameter list getMethod must match: (String, Class, Object), the same shape as
     * WriteVariable.writeVariable.
     */
    private Class  [] write_variable_args_class  = new Class [] { String.class, Class.class, Object.class };

    private CallMethod call_method = null;

    public WriteVariableWrapper ( Class  write_variable_class ) throws Exception
    {
        // A null class fails with the parameter-error message before any reflection is attempted.
        if ( write_variable_class == null )
        {
            String message = getMessageResource().getFormattedMessage ( "Parameter error exception",
                                                                        getMessageResource().getMessage ( "Parameter error exception" ) );
            throw new ObjectServerException ( message );
        }

        this.write_variable_class = write_variable_class;

        try
        {
            // newInstance needs an accessible no-argument constructor. Any failure, including an
            // exception thrown by that constructor, is reported only as the internal-error
            // message.
            object_instance = this.write_variable_class.newInstance ();
        }
        catch ( Exception e )
        {
            String message = getMessageResource().getFormattedMessage ( "Internal error exception",
                                                                        getMessageResource().getMessage ( "Internal error exception" ) );
            throw new ObjectServerException ( message );
        }

        try
        {
            // getMethod finds public methods only, inherited ones included, so a class that
            // inherits a public writeVariable with this signature also qualifies.
            write_variable_method = this.write_variable_class.getMethod( WRITE_VARIABLE_METHOD_NAME, write_variable_args_class );
        }
        catch ( Exception e )
        {
            String message = getMessageResource().getFormattedMessage ( "Internal error exception",
                                                                        getMessageResource().getMessage ( "Internal error exception" ) );
            throw new ObjectServerException ( message );
        }

        try
        {
            // The second argument is passed as null; the CallMethod returned is kept and reused by
            // every later writeVariable call on this wrapper.
            call_method = CallMethodFactory.getCallMethod ( write_variable_method,null );
        }
        catch ( Exception e )
        {
            String message = getMessageResource().getFormattedMessage ( "Internal error exception",
                                                                        getMessageResource().getMessage ( "Internal error exception" ) );
            throw new ObjectServerException ( message );
        }
    }

    public void writeVariable ( String file_name,
                                Class  variable_type,
                                Object instance ) throws Exception
    {
        // A constructed wrapper always has an instance, since the constructor throws otherwise;
        // the argument checks below mirror the null checks in WriteVariable.
        if ( object_instance == null )
        {
            String message = getMessageResource().getFormattedMessage ( "Parameter error exception",
                                                                        getMessageResource().getMessage ( "Parameter error exception" ) );
            throw new ObjectServerException ( message );
        }

        if ( file_name == null )
        {
            String message = getMessageResource().getFormattedMessage ( "Parameter error exception",
                                                                        getMessageResource().getMessage ( "Parameter error exception" ) );
            throw new ObjectServerException ( message );
        }
        if ( variable_type == null )
        {
            String message = getMessageResource().getFormattedMessage ( "Parameter error exception",
                                                                        getMessageResource().getMessage ( "Parameter error exception" ) );
            throw new ObjectServerException ( message );
        }
        if ( instance == null )
        {
            String message = getMessageResource().getFormattedMessage ( "Parameter error exception",
                                                                        getMessageResource().getMessage ( "Parameter error exception" ) );
            throw new ObjectServerException ( message );
        }

        try
        {
            // Arguments are set by index in the order of write_variable_args_class: 0 file name, 1
            // class, 2 instance. All three are set before invoke runs the call.
            call_method.set ( object_instance,file_name,0 );
        }
        catch ( Exception e )
        {
            String message = getMessageResource().getFormattedMessage ( "Internal error exception",
                                                                        getMessageResource().getMessage ( "Internal error exception" ) );
            throw new ObjectServerException ( message );
        }

        try
        {
            call_method.set ( object_instance,variable_type,1 );
        }
        catch ( Exception e )
        {
            String message = getMessageResource().getFormattedMessage ( "Internal error exception",
                                                                        getMessageResource().getMessage ( "Internal error exception" ) );
            throw new ObjectServerException ( message );
        }

        try
        {
            call_method.set ( object_instance,instance,2 );
        }
        catch ( Exception e )
        {
            String message = getMessageResource().getFormattedMessage ( "Internal error exception",
                                                                        getMessageResource().getMessage ( "Internal error exception" ) );
            throw new ObjectServerException ( message );
        }

        try
        {
            // The wrapped method runs on object_instance, the same object for every call. Its own
            // exceptions, such as WriteVariable's NullPointerException or I/O errors, arrive here
            // and become the internal-error message.
            call_method.invoke( object_instance );
        }
        catch ( Exception e )
        {
            String message = getMessageResource().getFormattedMessage ( "Internal error exception",
                                                                        getMessageResource().getMessage ( "Internal error exception" ) );
            throw new ObjectServerException ( message );
        }
    }

}
