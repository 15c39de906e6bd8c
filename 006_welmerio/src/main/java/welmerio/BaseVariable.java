package welmerio;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * The base class of WriteVariable and ReadVariable. Both decide by the
 * same rule which fields are written to and read from a variable file.
 */
public class BaseVariable
{
    public BaseVariable()
    {
    }

    /**
     * Whether the type of the field can be written by an ObjectOutputStream.
     * An array is serializable when its element type is.
     * @param field the field to check
     * @return true if the field type is primitive or Serializable
     */
    public boolean isSerializable( Field field )
    {
        Class type = field.getType();
        while ( type.isArray() )
        {
            type = type.getComponentType();
        }
        return type.isPrimitive() || Serializable.class.isAssignableFrom( type );
    }
}
