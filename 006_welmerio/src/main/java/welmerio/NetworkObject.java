/*
 * Holds one value, either of a primitive wrapper type or an arbitrary object, together with a type
 * tag that names what it holds. Each typed setter stores its value in its own boxed field and sets
 * the tag to the primitive's class name, such as "int" or "long". The matching getter returns the
 * value only when the tag equals that name and the field is non-null; otherwise it throws
 * ObjectServerException with a message from getMessageResource. set and get work on object_value,
 * tagging it with the object's class name, and the tag can also be set directly through setName or
 * setVoidType. Setters never clear the other fields, so only the tag decides which value is
 * current.
 */
package welmerio;

public class NetworkObject extends SerializableObject {

    //******************************************************************
    // Member variables
    //******************************************************************
    public java.lang.Integer int_value;
    /**
     * Each *_FIELD_NAME constant spells out, as a string, the name of the public field just above
     * it.
     */
    public static String INT_FIELD_NAME = "int_value";
    public java.lang.Long long_value;
    public static String LONG_FIELD_NAME = "long_value";
    public java.lang.Float float_value;
    public static String FLOAT_FIELD_NAME = "float_value";
    public java.lang.Double double_value;
    public static String DOUBLE_FIELD_NAME = "double_value";
    public java.lang.Short short_value;
    public static String SHORT_FIELD_NAME = "short_value";
    public java.lang.Character char_value;
    public static String CHAR_FIELD_NAME = "char_value";
    public java.lang.Byte byte_value;
    public static String BYTE_FIELD_NAME = "byte_value";
    public java.lang.Boolean boolean_value;
    public static String BOOLEAN_FIELD_NAME = "boolean_value";
    private java.lang.Exception exception_value;
    /**
     * Only set and get use this field; the typed setters leave it as it was.
     */
    public Object object_value = null;
    public static String OBJECT_FIELD_NAME = "object_value";
    /**
     * setVoidType writes this tag value, and get returns null while it is the tag.
     */
    public static String VOID_TYPE = "void";

    //******************************************************************
    // Data type
    //******************************************************************
    public String value_type_string = new String("");

    /**
     * Returns the type tag, not the name of the held value; setName overwrites the tag with any
     * string, null included, and a null tag makes every typed getter throw.
     */
    public String getName() {
        return value_type_string;
    }

    public void setName(String name) {
        value_type_string = name;
    }

    public void setVoidType() {
        value_type_string = NetworkObject.VOID_TYPE;
    }
    //******************************************************************
    // Numbers
    //******************************************************************
    public void setInt(int int_value) {
        // int.class.getName() is "int", so after setInt(5) the tag is "int" and getInt returns 5,
        // while getLong throws because "int" differs from "long".
        value_type_string = int.class.getName();
        this.int_value = int_value;
    }
    public int getInt() throws Exception {
        if (value_type_string == null) {
            throw new ObjectServerException(
                getMessageResource().getFormattedMessage("type was not found.",
                getMessageResource().getMessage("type was not found.")));
        }

        // compareTo returns 0 only for equal strings, so this is an exact, case-sensitive match
        // against "int".
        if (value_type_string.compareTo(int.class.getName()) != 0) {
            throw new ObjectServerException(
                getMessageResource().getFormattedMessage("type was not found.",
                getMessageResource().getMessage("type was not found.")));
        }

        // With a matching tag, a null value arises only after setName("int"), because setInt
        // always stores a non-null box.
        if (int_value == null) {
            throw new ObjectServerException(
                getMessageResource().getFormattedMessage("type was not found.",
                getMessageResource().getMessage("type was not found.")));
        }
        return int_value.intValue();
    }

    //******************************************************************
    public void setLong(long long_value) {
        // Calling setLong(7) after setInt(5) leaves int_value at 5 but retags the object as
        // "long", so getInt now throws and getLong returns 7.
        value_type_string = long.class.getName();
        this.long_value = long_value;
    }
    public long getLong() throws Exception {
        // The null check on the tag comes first so compareTo is never called on null; the other
        // getters fold the three checks into this one condition.
        if (value_type_string == null
            || value_type_string.compareTo(long.class.getName()) != 0
            || long_value == null) {
            throw new ObjectServerException(
                getMessageResource().getFormattedMessage("type was not found.",
                getMessageResource().getMessage("type was not found.")));
        }
        return long_value.longValue();
    }
    //******************************************************************
    public void setFloat(float float_value) {
        value_type_string = float.class.getName();
        this.float_value = float_value;
    }
    public float getFloat() throws Exception {
        if (value_type_string == null
            || value_type_string.compareTo(float.class.getName()) != 0
            || float_value == null) {
            throw new ObjectServerException(
                getMessageResource().getFormattedMessage("type was not found.",
                getMessageResource().getMessage("type was not found.")));
        }
        return float_value.floatValue();
    }

    //******************************************************************
    public void setDouble(double double_value) {
        value_type_string = double.class.getName();
        this.double_value = double_value;
    }
    public double getDouble() throws Exception {
        if (value_type_string == null
            || value_type_string.compareTo(double.class.getName()) != 0
            || double_value == null) {
            throw new ObjectServerException(
                getMessageResource().getFormattedMessage("type was not found.", 
                    getMessageResource().getMessage("type was not found.")));
        }
        return double_value.doubleValue();
    }
    //******************************************************************
    // One byte.
    //******************************************************************
    public void setByte(byte byte_value) {
        value_type_string = byte.class.getName();
        this.byte_value = byte_value;
    }
    public byte getByte() throws Exception {
        if (value_type_string == null
            || value_type_string.compareTo(byte.class.getName()) != 0
            || byte_value == null) {
            throw new ObjectServerException(
                getMessageResource().getFormattedMessage("type was not found.", 
                    getMessageResource().getMessage("type was not found.")));
        }
        return byte_value.byteValue();
    }
    //******************************************************************
    // Booelan.
    //******************************************************************
    public void setBoolean(boolean boolean_value) {
        value_type_string = boolean.class.getName();
        this.boolean_value = boolean_value;
    }
    public boolean getBoolean() throws Exception {
        if (value_type_string == null
            || value_type_string.compareTo(boolean.class.getName()) != 0
            || boolean_value == null) {
            throw new ObjectServerException(
                getMessageResource().getFormattedMessage("type was not found.", 
                    getMessageResource().getMessage("type was not found.")));
        }
        return boolean_value.booleanValue();
    }
    //******************************************************************
    // Short.
    //******************************************************************
    public void setShort(short short_value) {
        value_type_string = short.class.getName();
        this.short_value = short_value;
    }
    public short getShort() throws Exception {
        if (value_type_string == null
            || value_type_string.compareTo(short.class.getName()) != 0
            || short_value == null) {
            throw new ObjectServerException(
                getMessageResource().getFormattedMessage("type was not found.", 
                    getMessageResource().getMessage("type was not found.")));
        }
        return short_value.shortValue();
    }
    //******************************************************************
    // Character.
    //******************************************************************
    public void setChar(char char_value) {
        // The tag names the primitive, not the wrapper: set('a') would tag "java.lang.Character",
        // and getChar would then throw.
        value_type_string = char.class.getName();
        this.char_value = char_value;
    }
    public char getChar() throws Exception {
        if (value_type_string == null
            || value_type_string.compareTo(char.class.getName()) != 0
            || char_value == null) {
            throw new ObjectServerException(
            getMessageResource().getFormattedMessage("type was not found.", 
                getMessageResource().getMessage("type was not found.")));
        }
        return char_value.charValue();
    }
    //******************************************************************
    public void set(Object object_value) {
        if (object_value != null) {
            // A null argument leaves the tag unchanged but clears object_value, so after setInt(5)
            // followed by set(null) the tag is still "int".
            value_type_string = object_value.getClass().getName();
        }
        this.object_value = object_value;
    }
    //******************************************************************
    public Object get() throws Exception{
        // A held object is returned whatever the tag says.
        if (object_value != null) {
            return object_value;
        }

        // If it is void type, return null.
        if (value_type_string != null
            && value_type_string.compareTo(NetworkObject.VOID_TYPE) == 0) {
            return null;
        }

        // If a type is set but no object is held, return null.
        if (value_type_string != null
            && value_type_string.compareTo("") != 0) {
            // Any other tag, such as "int" after setInt(5), yields null rather than the typed
            // value, which lives in a separate field; only a null tag or the tag's initial value
            // from its declaration reaches the exception below.
            return null;
        }

        // Throw exception
        throw new ObjectServerException(
            getMessageResource().getFormattedMessage("type was not found.", 
                getMessageResource().getMessage("type was not found.")));
    }
}
