/*
 * Turns JVM class-name strings into other forms. valueOf renders array descriptors such as "[[I"
 * as source-style names like "int[][]". convert builds names with no "/" or ".", such as "2int" or
 * "java_lang_String". Both count the leading '[' characters to get the array depth, then branch on
 * the element letter that follows, and use the replace helper to swap characters. Names with no
 * '[' pass through valueOf unchanged. Malformed descriptors raise ObjectServerException, whose
 * text comes from a MessageResource held in a static field that every caller of this class shares.
 */
package welmerio;

/**
 * VariableType converts class type strings.
 *
 */
public class VariableType
{
    /**
     * Static, so one resource serves all static methods and every instance; it is replaced through
     * setMessageResource.
     */
    private static MessageResource message_resource = new MessageResource ();

    /**
     * Any name that contains this character anywhere is treated as an array descriptor by valueOf
     * and convert.
     */
    public    static final String ARRAY_KEY              = "[";
    public    static final String ARRAY_END_KEY          = "]";
    public    static final char   ARRAY_CHAR_KEY         = '[';
    public    static final String ARRAY_WORD             = "Array";
    public    static final String SEMICOLON              = ";";
    public    static final String ARRAY_SLASH            = "/";
    public    static final String ARRAY_DOT              = ".";
    public    static final String ARRAY_UNDERSCORE       = "_";
    /**
     * Element-type letters of JVM array descriptors: 'J' is long, 'Z' is boolean, and 'L' starts a
     * class name that runs up to a ';'.
     */
    public    static final char   ARRAY_INT              = 'I';
    public    static final char   ARRAY_BYTE             = 'B';
    public    static final char   ARRAY_LONG             = 'J';
    public    static final char   ARRAY_SHORT            = 'S';
    public    static final char   ARRAY_CHAR             = 'C';
    public    static final char   ARRAY_DOUBLE           = 'D';
    public    static final char   ARRAY_FLOAT            = 'F';
    public    static final char   ARRAY_BOOLEAN          = 'Z';
    public    static final char   ARRAY_REFERENCE        = 'L';
    /**
     * Readable names emitted for each element letter above; they match what Class.getName returns
     * for the primitive types.
     */
    public    static final String ARRAY_INT_STRING       = "int";
    public    static final String ARRAY_BYTE_STRING      = "byte";
    public    static final String ARRAY_LONG_STRING      = "long";
    public    static final String ARRAY_SHORT_STRING     = "short";
    public    static final String ARRAY_CHAR_STRING      = "char";
    public    static final String ARRAY_DOUBLE_STRING    = "double";
    public    static final String ARRAY_FLOAT_STRING     = "float";
    public    static final String ARRAY_BOOLEAN_STRING   = "boolean";

    /**
     * Although this is an instance method, it replaces the static resource, so the change is seen
     * by every use of VariableType; a null argument is ignored and the current resource kept.
     */
    public void setMessageResource ( MessageResource message_resource )
    {
        if ( message_resource != null )
            VariableType.message_resource = message_resource;
    }

    /**
     * Recreates a default resource if the field is null, so callers can chain getFormattedMessage
     * without a null check.
     */
    public static MessageResource getMessageResource ()
    {
        if ( message_resource == null )
            message_resource = new MessageResource ();

        return message_resource;
    }

    /**
     * Replace Object by Target String.
     *
     * @param String origin: origin String.
     * @param String target: Target String.
     * @param String object: Replace String.
     * @return String: Replace String.
     */
    public static String replace ( String origin, String target, String object )
    {
        // Works on a copy while the loop bound comes from origin. With a single-character target
        // and object, as used here, lengths stay equal and each pass finds the next occurrence at
        // or after i. For example, "java/lang/String" with "/" to "." is fixed at i=0 (index 4)
        // and i=1 (index 9), giving "java.lang.String".
        String return_string = origin;

        // The loop runs origin.length() times, so an empty origin is returned as is and at most
        // that many replacements happen.
        for ( int i = 0; i < origin.length (); i++ )
        {
            int temp = return_string.indexOf ( target,i );
            if ( temp >= 0 )
                return_string =  return_string.substring (0,temp) + object + return_string.substring(temp+target.length());
        }

        return return_string;
    }

    /**
     * Format the Variable Type String into a readable type name.
     *
     * @param String name: Unformtted Type String.
     * @return String: Formatted Type String.
     */
    public static String valueOf ( String name ) throws ObjectServerException
    {
        String return_name = null;

        if ( name.indexOf ( ARRAY_KEY ) >= 0 )
        {
            String bracket_string = new String ();
            int    counter        = 0;

            // Each leading '[' adds one "[]" pair, e.g. "[[I" gives counter 2 and bracket_string
            // "[][]"; the length check stops the scan at the end of the string.
            while ( counter < name.length () && name.charAt(counter) == ARRAY_CHAR_KEY )
            {
                bracket_string = bracket_string.concat ( ARRAY_KEY + ARRAY_END_KEY );
                counter ++;
            }

            // A name made only of '[' has no element letter, so charAt(counter) below would run
            // past the end; the exception is thrown first.
            if ( counter == name.length () )
                throw new ObjectServerException( getMessageResource ().getFormattedMessage("Internal error on format of class in VariableType.",
                                              getMessageResource ().getMessage("Internal error on format of class in VariableType.")) );

            // The letter after the brackets picks the element name, and the brackets are appended
            // after it, so "[[I" yields "int[][]".
            if ( name.charAt(counter) == ARRAY_INT )
            {
                return_name = new String ( ARRAY_INT_STRING + bracket_string );
            }
            else if ( name.charAt(counter) == ARRAY_BYTE )
            {
                return_name = new String ( ARRAY_BYTE_STRING + bracket_string );
            }
            else if ( name.charAt(counter) == ARRAY_LONG )
            {
                return_name = new String ( ARRAY_LONG_STRING + bracket_string );
            }
            else if ( name.charAt(counter) == ARRAY_SHORT )
            {
                return_name = new String ( ARRAY_SHORT_STRING + bracket_string );
            }
            else if ( name.charAt(counter) == ARRAY_CHAR )
            {
                return_name = new String ( ARRAY_CHAR_STRING + bracket_string );
            }
            else if ( name.charAt(counter) == ARRAY_FLOAT )
            {
                return_name = new String ( ARRAY_FLOAT_STRING + bracket_string );
            }
            else if ( name.charAt(counter) == ARRAY_DOUBLE )
            {
                return_name = new String ( ARRAY_DOUBLE_STRING + bracket_string );
            }
            else if ( name.charAt(counter) == ARRAY_BOOLEAN )
            {
                return_name = new String ( ARRAY_BOOLEAN_STRING + bracket_string );
            }
            else if ( name.charAt(counter) == ARRAY_REFERENCE )
            {
                // Reference descriptors end in ';'. lastIndexOf takes the last one, and a missing
                // ';' (-1) goes to the exception branch.
                int semicolon = name.lastIndexOf ( SEMICOLON );
                if ( semicolon > 0 )
                {
                    // Skips the 'L' at counter and drops the ';', e.g. "[Ljava/lang/String;" gives
                    // "java/lang/String", which then becomes "java.lang.String[]".
                    String return_name_internal = name.substring ( (counter+1),semicolon );
                    return_name = new String ( replace ( return_name_internal,ARRAY_SLASH,ARRAY_DOT ) + bracket_string );
                }
                else
                {
                    throw new ObjectServerException( getMessageResource ().getFormattedMessage("Internal error on format of class in VariableType.",
                                                  getMessageResource ().getMessage("Internal error on format of class in VariableType.")) );
                }
            }
            else if ( getMessageResource () != null )
            {
                throw new ObjectServerException( getMessageResource ().getFormattedMessage("Internal error on format of class in VariableType.",
                                              getMessageResource ().getMessage("Internal error on format of class in VariableType.")) );
            }
        }
        else
        {
            // Non-array names are copied as they are, e.g. "java.lang.String" stays
            // "java.lang.String".
            return_name = new String ( name );
        }

        return return_name;
    }

    /**
     * Convert Class Name For using "/" and "." is not Allow.
     *
     * @param String name: Class Name
     * @return String: Return Modified Class Name.
     */
    public static String convert( String name ) throws ObjectServerException
    {
        // Without '[' both separators become '_', e.g. "java.lang.String" turns into
        // "java_lang_String".
        if ( name.indexOf ( ARRAY_KEY ) < 0 )
        {
            return (replace ( (replace ( name, ARRAY_SLASH, ARRAY_UNDERSCORE) ), ARRAY_DOT, ARRAY_UNDERSCORE ) );
        }
        else
        {
            int counter        = 0;

            // counter ends as the array depth and is written in front of the element name, e.g.
            // "[[D" gives "2double".
            while ( counter < name.length () && name.charAt(counter) == ARRAY_CHAR_KEY )
                counter ++;

            if ( name.charAt(counter) == ARRAY_INT )
            {
                return ( String.valueOf(counter) + ARRAY_INT_STRING );
            }
            else if ( name.charAt(counter) == ARRAY_BYTE )
            {
                return ( String.valueOf(counter) + ARRAY_BYTE_STRING );
            }
            else if ( name.charAt(counter) == ARRAY_LONG )
            {
                return ( String.valueOf(counter) + ARRAY_LONG_STRING );
            }
            else if ( name.charAt(counter) == ARRAY_SHORT )
            {
                return ( String.valueOf(counter) + ARRAY_SHORT_STRING );
            }
            else if ( name.charAt(counter) == ARRAY_CHAR )
            {
                return ( String.valueOf(counter) + ARRAY_CHAR_STRING );
            }
            else if ( name.charAt(counter) == ARRAY_FLOAT )
            {
                return ( String.valueOf(counter) + ARRAY_FLOAT_STRING );
            }
            else if ( name.charAt(counter) == ARRAY_DOUBLE )
            {
                return ( String.valueOf(counter) + ARRAY_DOUBLE_STRING );
            }
            else if ( name.charAt(counter) == ARRAY_BOOLEAN )
            {
                return ( String.valueOf(counter) + ARRAY_BOOLEAN_STRING );
            }
            else if ( name.charAt(counter) == ARRAY_REFERENCE )
            {
                int semicolon = name.lastIndexOf ( SEMICOLON );
                if ( semicolon > 0 )
                {
                    // Same slicing as valueOf, but separators become '_' and the depth is
                    // prefixed: "[Ljava/lang/String;" gives "1java_lang_String".
                    String temp_string = name.substring ( (counter+1),semicolon );
                    String return_string = replace ( (replace ( temp_string, ARRAY_SLASH, ARRAY_UNDERSCORE) ), ARRAY_DOT, ARRAY_UNDERSCORE );
                    return ( String.valueOf(counter) + return_string );
                }
                else
                {
                    throw new ObjectServerException( getMessageResource ().getFormattedMessage("Internal error on format of class in VariableType.",
                                                  getMessageResource ().getMessage("Internal error on format of class in VariableType.")) );
                }
            }
            else
            {
                // An element letter outside the table above raises the same exception text as a
                // reference descriptor without ';'.
                throw new ObjectServerException( getMessageResource ().getFormattedMessage("Internal error on format of class in VariableType.",
                                              getMessageResource ().getMessage("Internal error on format of class in VariableType.")) );
            }
        }
    }
}
