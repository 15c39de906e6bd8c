/*
 * Sample target whose public one-argument methods each derive a simple result from their argument.
 * Public static constants hold each method's name for callers that look methods up by name.
 */
package welmerio.test;

public class CallMethodSample
{
    public static String INT_TEST         = "intMethod";
    public static String LONG_TEST        = "longMethod";
    public static String FLOAT_TEST       = "floatMethod";
    public static String DOUBLE_TEST      = "doubleMethod";
    public static String SHORT_TEST       = "shortMethod";
    public static String CHAR_TEST        = "charMethod";
    public static String BYTE_TEST        = "byteMethod";
    public static String BOOLEAN_TEST     = "booleanMethod";
    public static String OBJECT_TEST      = "objectMethod";
    public static String BYTE_ARRAY_TEST  = "byteArrayMethod";

    public int intMethod( int a )
    {
        // For example, 3 gives 17; int overflow wraps without error.
        int b = a * 5 + 2;
        return b;
    }

    public long longMethod( long a )
    {
        long b = a * 10 + 4;
        return b;
    }

    public float floatMethod( float a )
    {
        // The arithmetic runs in double before narrowing, so 1.0f gives 12.3 rounded to the
        // nearest float.
        float b = (float)(a * 10.0 + 2.3);
        return b;
    }

    public double doubleMethod( double a )
    {
        double b = (double)(a * 9.2 + 3.4);
        return b;
    }

    public short shortMethod( short a )
    {
        // The cast wraps, e.g. 10000 gives 50003, which is stored as -15533.
        short b = (short)(a * 5 + 3);
        return b;
    }

    public char charMethod( char a )
    {
        // For example, 'a' gives 'd'.
        char b = (char)(a + 3);
        return b;
    }

    public byte byteMethod( byte a )
    {
        // For example, 127 gives 129, which the cast wraps to -127.
        byte b = (byte)(a + 2);
        return b;
    }

    public boolean booleanMethod( boolean a )
    {
        return a;
    }

    public Object objectMethod( Object a )
    {
        return a;
    }

    public byte[] byteArrayMethod( byte[] buffer )
    {
        if( buffer == null )
        {
            return null;
        }

        // Returns a zero-filled array of the same length, not a copy of the contents, so an empty
        // array gives an empty array.
        return new byte[ buffer.length ];
    }
}
