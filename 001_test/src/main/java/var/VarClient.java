/*
 * Exercises a VarService through numbered checks. Each check builds a fresh VarServer, calls the
 * method with the same number and prints the result with a label. Checks 1 to 20 and 41 take
 * nothing and read back primitives, wrapper objects, plain objects or a byte array. Checks 21 to
 * 40 and 42 pass one value in and print the string that comes back, and check 43 calls one server
 * twice. main picks a single check from its one argument, or runs the sequence for "all". Results
 * and the exception text of checks 9 and 20 go to standard output, while checks 29, 39 and 40
 * print their exception text, and check 19 its stack trace, to standard error.
 */
package var;

import java.io.IOException;
import java.io.NotSerializableException;
import java.io.WriteAbortedException;

/**
 * Holds no instance fields; every check builds its own VarServer and reads nothing the other
 * checks leave in this class.
 */
public class VarClient {

    /**
     * Printed in place of a result whenever one of checks 10 to 41 gets null back.
     */
    private static final String VALUE_NULL                  = "Value null";
    /**
     * VALUE_KEY and SPACE join as the "Value " prefix that checks 20 to 42 put before their
     * results.
     */
    private static final String VALUE_KEY                   = "Value";
    /**
     * Prefix for check19's non-null result.
     */
    private static final String OBJECT_RETURN               = "Object value ";
    private static final String SPACE                       = " ";
    private static final String INT_HEADER                  = "Int    ";
    private static final String LONG_HEADER                 = "Long   ";
    private static final String FLOAT_HEADER                = "Float  ";
    private static final String DOUBLE_HEADER               = "Double ";
    private static final String BOOLEAN_HEADER              = "Boolean ";
    private static final String SHORT_HEADER                = "Short ";
    private static final String CHAR_HEADER                 = "Char ";
    private static final String BYTE_HEADER                 = "Byte ";
    /**
     * Trailing spaces make the int, long and float labels all 12 characters long, so their values
     * start in one column.
     */
    private static final String INT_RETURN                  = "Int value   ";
    private static final String LONG_RETURN                 = "Long value  ";
    private static final String FLOAT_RETURN                = "Float value ";
    private static final String DOUBLE_RETURN               = "Double value ";
    private static final String BOOLEAN_RETURN              = "Boolean value ";
    private static final String SHORT_RETURN                = "Short value ";
    private static final String CHAR_RETURN                 = "Char value ";
    private static final String BYTE_RETURN                 = "Byte value ";
    private static final String STRING_RETURN               = "String value ";
    /**
     * Every wrapper label is 14 characters long. The Long, Float, Double, Short, Char and Byte
     * labels differ from the primitive labels only in spacing, so check2 and check12 output is
     * told apart by spaces alone. The two boolean labels are identical, so check8 and check18
     * lines look the same.
     */
    private static final String OBJECT_INT_RETURN           = "Integer value ";
    private static final String OBJECT_LONG_RETURN          = "Long value    ";
    private static final String OBJECT_FLOAT_RETURN         = "Float value   ";
    private static final String OBJECT_DOUBLE_RETURN        = "Double value  ";
    private static final String OBJECT_BOOLEAN_RETURN       = "Boolean value ";
    private static final String OBJECT_SHORT_RETURN         = "Short value   ";
    private static final String OBJECT_CHAR_RETURN          = "Char value    ";
    private static final String OBJECT_BYTE_RETURN          = "Byte value    ";
    /**
     * Prefix for the exception check9 catches; EXCEPTION_KEY below plays the same role for
     * check20.
     */
    private static final String EXCEPTION_TEST              = "Exception Test ";
    private static final String EXCEPTION_KEY               = "Exception ";
    /**
     * Argument main passes to check30, both in the "all" run and in the "30" branch.
     */
    private static final String STRING_30                   = "30";

    /**
     * Keys that main matches against its single argument: "all" runs the whole sequence and each
     * number runs that one check.
     */
    private static final String TEST_ALL        = "all";
    private static final String TEST_0          = "0";
    private static final String TEST_1          = "1";
    private static final String TEST_2          = "2";
    private static final String TEST_3          = "3";
    private static final String TEST_4          = "4";
    private static final String TEST_5          = "5";
    private static final String TEST_6          = "6";
    private static final String TEST_7          = "7";
    private static final String TEST_8          = "8";
    private static final String TEST_9          = "9";
    private static final String TEST_10         = "10";
    private static final String TEST_11         = "11";
    private static final String TEST_12         = "12";
    private static final String TEST_13         = "13";
    private static final String TEST_14         = "14";
    private static final String TEST_15         = "15";
    private static final String TEST_16         = "16";
    private static final String TEST_17         = "17";
    private static final String TEST_18         = "18";
    private static final String TEST_19         = "19";
    private static final String TEST_20         = "20";
    private static final String TEST_21         = "21";
    private static final String TEST_22         = "22";
    private static final String TEST_23         = "23";
    private static final String TEST_24         = "24";
    private static final String TEST_25         = "25";
    private static final String TEST_26         = "26";
    private static final String TEST_27         = "27";
    private static final String TEST_28         = "28";
    private static final String TEST_29         = "29";
    private static final String TEST_30         = "30";
    private static final String TEST_31         = "31";
    private static final String TEST_32         = "32";
    private static final String TEST_33         = "33";
    private static final String TEST_34         = "34";
    private static final String TEST_35         = "35";
    private static final String TEST_36         = "36";
    private static final String TEST_37         = "37";
    private static final String TEST_38         = "38";
    private static final String TEST_39         = "39";
    private static final String TEST_40         = "40";
    private static final String TEST_41         = "41";
    private static final String TEST_42         = "42";
    private static final String TEST_43         = "43";

    /**
     * Reads an int from a fresh server and prints it after INT_RETURN, e.g. "Int value   7" if the
     * server returns 7; checks 2 to 5 and 8 repeat this for long, float, double, short and
     * boolean.
     */
    public void check1() {
            VarService vserv = new VarServer();
            int i = vserv.check1();
            System.out.println( INT_RETURN + String.valueOf( i ) );
    }

    public void check2() {
            VarService vserv = new VarServer();
            long l = vserv.check2();
            System.out.println( LONG_RETURN + String.valueOf( l ) );
    }

    public void check3() {
            VarService vserv = new VarServer();
            float f = vserv.check3();
            // Float text keeps a fraction part, e.g. a returned 3 prints as 3.0 and 1e10 as
            // 1.0E10.
            System.out.println( FLOAT_RETURN + String.valueOf( f ) );
    }

    public void check4() {
            VarService vserv = new VarServer();
            double d = vserv.check4();
            System.out.println( DOUBLE_RETURN + String.valueOf( d ) );
    }

    public void check5() {
            VarService vserv = new VarServer();
            // The short widens to int for String.valueOf, printing a signed decimal between -32768
            // and 32767.
            short s = vserv.check5();
            System.out.println( SHORT_RETURN + String.valueOf( s ) );
    }

    public void check6() {
            VarService vserv = new VarServer();
            char c= vserv.check6();
            // print the character's numeric code
            int i = (int) c;
            System.out.println( CHAR_RETURN + String.valueOf( i ) );
    }

    public void check7() {
            VarService vserv = new VarServer();
            byte b =  vserv.check7();
            // Byte.toString gives the signed decimal, so a byte with every bit set prints -1
            // rather than 255.
            Byte B = new Byte( b );
            System.out.println( BYTE_RETURN + B.toString() );
    }

    public void check8() {
            VarService vserv = new VarServer();
            boolean b = vserv.check8();
            // Prints the literal text true or false.
            System.out.println( BOOLEAN_RETURN + String.valueOf( b ) );
    }

    public void check9() {
            // This starting object is replaced by the call's result before printing; when the call
            // throws, the catch returns first, so the starting object is never shown.
            Object retobj = new Object();
            VarService vserv = new VarServer();

            try {
                retobj = vserv.check9();
            } catch( Exception e ) {
                System.out.println( EXCEPTION_TEST + e.toString() );
                return;
            }
            // Unlike checks 10 onward there is no null test: a null result throws
            // NullPointerException from toString out of check9, and in the "all" run that ends
            // main before check10.
            System.out.println( "9 " + retobj.toString() );
    }

    public void check10() {
            VarService vserv = new VarServer();

            String str = vserv.check10();

            // Null is printed as VALUE_NULL instead of being dereferenced; checks 10 to 40 all
            // keep this guard.
            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( STRING_RETURN + str );
            }
    }

    public void check11() {
            VarService vserv = new VarServer();

            Integer i = vserv.check11();

            if( i == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( OBJECT_INT_RETURN + i.toString() );
            }
    }

    public void check12() {
            VarService vserv = new VarServer();

            Long L = vserv.check12();

            if( L == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( OBJECT_LONG_RETURN + L.toString() );
            }
    }

    public void check13() {
            VarService vserv = new VarServer();

            Float F = vserv.check13();

            if( F == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( OBJECT_FLOAT_RETURN + F.toString() );
            }
    }

    public void check14() {
            VarService vserv = new VarServer();

            Double D = vserv.check14();

            if( D == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( OBJECT_DOUBLE_RETURN + D.toString() );
            }
    }

    public void check15() {
            VarService vserv = new VarServer();

            Short S = vserv.check15();

            if( S == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( OBJECT_SHORT_RETURN + S.toString() );
            }
    }

    public void check16() {
            VarService vserv = new VarServer();

            Character C = vserv.check16();

            if( C == null ) {
                System.out.println( VALUE_NULL );
            } else {
                // Unwraps and casts to int as check6 does, so the character's code is printed,
                // e.g. 65 for 'A'.
                char c = C.charValue();
                int i = (int) c;
                System.out.println( OBJECT_CHAR_RETURN + String.valueOf( i ) );
            }
    }

    public void check17() {
            VarService vserv = new VarServer();

            Byte B = vserv.check17();

            if( B == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( OBJECT_BYTE_RETURN + B.toString() );
            }
    }

    public void check18() {
            VarService vserv = new VarServer();

            Boolean B = vserv.check18();

            if( B == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( OBJECT_BOOLEAN_RETURN + B.toString() );
            }
    }

    public void check19() {
            VarService vserv = new VarServer();

            Object retobj;
            // check19 declares a checked IOException or subclass. WriteAbortedException is itself
            // an IOException, so its catch must come first or the compiler rejects it as
            // unreachable.
            try {
                retobj = vserv.check19();
                // A null result prints VALUE_NULL; any other object prints through its own
                // toString after OBJECT_RETURN.
                if( retobj == null ) {
                    System.out.println( VALUE_NULL );
                } else {
                    System.out.println( OBJECT_RETURN + retobj.toString() );
                }
            } catch( WriteAbortedException e1 ) {
                // Either exception only prints a stack trace to standard error, so standard output
                // gets no line for this check.
                e1.printStackTrace();
            } catch( IOException e2 ) {
                e2.printStackTrace();
            }
    }

    public void check20() {
            VarService vserv = new VarServer();
            // retobj starts as a null int array reference and is replaced by the call's result; it
            // is never read if the call throws.
            int[] i = null;
            Object retobj = i;

            try {
                retobj = vserv.check20();
            } catch( Exception e ) {
                // Any Exception prints after EXCEPTION_KEY on standard output and ends the check
                // before the null test.
                System.out.println( EXCEPTION_KEY + e.toString() );
                return;
            }
            if( retobj == null ) {
                System.out.println( VALUE_NULL );
            } else {
                // If the result is an array, Object.toString prints its type and hash, not its
                // elements.
                System.out.println( VALUE_KEY + SPACE + retobj.toString() );
            }
    }

    /**
     * Sends int21 to a fresh server and prints the returned string after "Value "; checks 22 to 28
     * do the same for the other primitives, and checks 30 to 38 for a String and the wrapper
     * types.
     */
    public void check21( int int21 ) {
            VarService vserv = new VarServer();

            String str = vserv.check21( int21 );

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    public void check22( long long22 ) {
            VarService vserv = new VarServer();

            String str = vserv.check22( long22 );

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    public void check23( float float23 ) {
            VarService vserv = new VarServer();

            String str = vserv.check23( float23 );

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    public void check24( double double24 ) {
            VarService vserv = new VarServer();

            String str = vserv.check24( double24 );

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    public void check25( short short25 ) {
            VarService vserv = new VarServer();

            String str = vserv.check25( short25 );

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    /**
     * main passes (char) 26, a control character, so the server receives that code as a char, not
     * the text "26".
     */
    public void check26( char char26 ) {
            VarService vserv = new VarServer();

            String str = vserv.check26( char26 );

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    public void check27( byte byte27 ) {
            VarService vserv = new VarServer();

            String str = vserv.check27( byte27 );

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    public void check28( boolean boolean28 ) {
            VarService vserv = new VarServer();

            String str = vserv.check28( boolean28 );

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    /**
     * Takes any Object; if check29 throws NotSerializableException, the exception text goes to
     * standard error and nothing reaches standard output.
     */
    public void check29( Object obj29 ) {
            VarService vserv = new VarServer();

            String str;

            try {
                str = vserv.check29( obj29 );
            } catch( NotSerializableException e ) {
                System.err.println( e.toString() );
                // This return keeps str definitely assigned on the only path that reaches the null
                // test; without it the method would not compile.
                return;
            }

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    public void check30( String obj30 ) {
            VarService vserv = new VarServer();

            String str = vserv.check30( obj30 );

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    public void check31( Integer obj31 ) {
            VarService vserv = new VarServer();

            String str = vserv.check31( obj31 );

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    public void check32( Long obj32 ) {
            VarService vserv = new VarServer();

            String str = vserv.check32( obj32 );

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    public void check33( Float obj33 ) {
            VarService vserv = new VarServer();

            String str = vserv.check33( obj33 );

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    public void check34( Double obj34 ) {
            VarService vserv = new VarServer();

            String str = vserv.check34( obj34 );

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    public void check35( Short obj35 ) {
            VarService vserv = new VarServer();

            String str = vserv.check35( obj35 );

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    public void check36( Character obj36 ) {
            VarService vserv = new VarServer();

            String str = vserv.check36( obj36 );

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    public void check37( Byte obj37 ) {
            VarService vserv = new VarServer();

            String str = vserv.check37( obj37 );

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    public void check38( Boolean obj38 ) {
            VarService vserv = new VarServer();

            String str = vserv.check38( obj38 );

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    /**
     * Same flow as check29 but typed to SerializableObject, so only that class and its subclasses
     * are accepted at compile time.
     */
    public void check39( SerializableObject obj39 ) {

            VarService vserv = new VarServer();

            String str;

            try {
                str = vserv.check39( obj39 );
            } catch( NotSerializableException e ) {
                System.err.println( e.toString() );
                // As in check29, the return keeps str definitely assigned for the null test below.
                return;
            }


            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    /**
     * Catches any Exception, not only NotSerializableException, and prints it to standard error
     * before returning.
     */
    public void check40( SerializableTest obj40 ) {

            VarService vserv = new VarServer();

            String str;

            try {
                str = vserv.check40( obj40 );
            } catch( Exception e ) {
                System.err.println( e.toString() );
                return;
            }

            if( str == null ) {
                System.out.println( VALUE_NULL );
            } else {
                System.out.println( VALUE_KEY + SPACE + str );
            }
    }

    /**
     * Prints one line per element as "Value <index> <byte>", e.g. "Value 2 -5" for -5 at index 2;
     * null prints VALUE_NULL and an empty array prints nothing.
     */
    public void check41() {
            VarService vserv = new VarServer();

            byte[] result = vserv.check41();
            int i;
            if( result == null ) {
               System.out.println( VALUE_NULL );
               return;
            }

            for( i = 0 ; i < result.length ; i++ ){
              // Bytes print signed, in the range -128 to 127.
              System.out.println( VALUE_KEY + SPACE + String.valueOf( i ) + SPACE
                                                       + String.valueOf( result[i] ) );
            }
            return;
    }

    /**
     * Hands the caller's array straight to the server; both callers in main fill it with the 16
     * values 0 to 15.
     */
    public void check42( byte[] obj42 ) {
            VarService vserv = new VarServer();

            String str;
 
            str = vserv.check42( obj42 );
            // With no null test, a null result still prints "Value null" through string
            // concatenation, the same text as VALUE_NULL.
            System.out.println( VALUE_KEY + SPACE + str );
    }

    /**
     * Printed by check43 for each call that returns null.
     */
    private static String PREVIOUS = "Previous message is null";
    private static String MESSAGE1 = "Message 1";
    private static String MESSAGE2 = "Message 2";

    /**
     * Unlike the other checks, one server serves both calls, so anything that instance keeps from
     * the MESSAGE1 call can affect what the MESSAGE2 call returns; each result prints on its own
     * line, or PREVIOUS when it is null.
     */
    public void check43() {

        VarService serv = new VarServer();
        String message;

        message = serv.check43( MESSAGE1 );

        if( message == null ){
          System.out.println( PREVIOUS );
        } else {
          System.out.println( message );
        }

        message = serv.check43( MESSAGE2 );

        if( message == null ){
          System.out.println( PREVIOUS );
        } else {
          System.out.println( message );
        }
    }

    private static String NOT_SERIALIZABLE_OBJECT
                                = "Not Serializable Object";

    /**
     * Runs one check chosen by args[0], or the fixed sequence for "all"; any other argument count
     * or an unmatched value ends without output.
     */
    public static void main( String[] args ) {

       VarClient varc = new VarClient();

        if( args.length != 1 ) {
            return;
        }
        
        // runs every check except check40
        if( args[0].compareTo( TEST_ALL ) == 0 ) {
            // Checks run in ascending order with the same inputs as the single-number branches
            // below; an exception escaping any check ends the rest of the run.
            varc.check1();
            varc.check2();
            varc.check3();
            varc.check4();
            varc.check5();
            varc.check6();
            varc.check7();
            varc.check8();
            varc.check9();
            varc.check10();
            varc.check11();
            varc.check12();
            varc.check13();
            varc.check14();
            varc.check15();
            varc.check16();
            varc.check17();
            varc.check18();
            varc.check19();
            varc.check20();
            varc.check21( 21 );
            varc.check22( 22 );
            // (float) 23.0 narrows a double literal; 23 is exact in a float, so nothing is lost.
            varc.check23( (float) 23.0 );
            varc.check24( (double) 24.0 );
            varc.check25( (short) 25 );
            varc.check26( (char) 26 );
            varc.check27( (byte) 27 );
            varc.check28( true );
            varc.check29( new Test() );
            varc.check30( STRING_30 );
            // new builds a fresh wrapper each time rather than reusing a cached one.
            varc.check31( new Integer( 31 ) );
            varc.check32( new Long( 32 ) );
            varc.check33( new Float( 33.0 ) );
            varc.check34( new Double( 34.0 ) );
            varc.check35( new Short( (short) 35 ) );
            varc.check36( new Character( (char) 36 ) );
            varc.check37( new Byte( (byte) 37 ) );
            // true is autoboxed to a Boolean for check38.
            varc.check38( true );
            varc.check39( new SerializableObject() );
            varc.check41();
            // Fills index i with i, giving 0 to 15; every value fits in a byte, so the cast keeps
            // it unchanged.
            byte[] abyte42 = new byte[16];
            int i;
            for( i = 0 ; i < abyte42.length ; i++ ) {
                abyte42[i] = (byte) i;
            }
            varc.check42( abyte42 );
            varc.check43();
            return;
        }

        // compareTo returns 0 only when the strings are exactly equal, so inputs such as "01" or "
        // 1" match no branch and main ends silently.
        if( args[0].compareTo( TEST_1 ) == 0 ) {
            varc.check1();
            return;
        }

        if( args[0].compareTo( TEST_2 ) == 0 ) {
            varc.check2();
            return;
        }

        if( args[0].compareTo( TEST_3 ) == 0 ) {
            varc.check3();
            return;
        }

        if( args[0].compareTo( TEST_4 ) == 0 ) {
            varc.check4();
            return;
        }

        if( args[0].compareTo( TEST_5 ) == 0 ) {
            varc.check5();
            return;
        }

        if( args[0].compareTo( TEST_6 ) == 0 ) {
            varc.check6();
            return;
        }

        if( args[0].compareTo( TEST_7 ) == 0 ) {
            varc.check7();
            return;
        }

        if( args[0].compareTo( TEST_8 ) == 0 ) {
            varc.check8();
            return;
        }

        if( args[0].compareTo( TEST_9 ) == 0 ) {
            varc.check9();
            return;
        }

        if( args[0].compareTo( TEST_10 ) == 0 ) {
            varc.check10();
            return;
        }

        if( args[0].compareTo( TEST_11 ) == 0 ) {
            varc.check11();
            return;
        }

        if( args[0].compareTo( TEST_12 ) == 0 ) {
            varc.check12();
            return;
        }

        if( args[0].compareTo( TEST_13 ) == 0 ) {
            varc.check13();
            return;
        }

        if( args[0].compareTo( TEST_14 ) == 0 ) {
            varc.check14();
            return;
        }

        if( args[0].compareTo( TEST_15 ) == 0 ) {
            varc.check15();
            return;
        }

        if( args[0].compareTo( TEST_16 ) == 0 ) {
            varc.check16();
            return;
        }

        if( args[0].compareTo( TEST_17 ) == 0 ) {
            varc.check17();
            return;
        }

        if( args[0].compareTo( TEST_18 ) == 0 ) {
            varc.check18();
            return;
        }

        if( args[0].compareTo( TEST_19 ) == 0 ) {
            varc.check19();
            return;
        }

        if( args[0].compareTo( TEST_20 ) == 0 ) {
            varc.check20();
            return;
        }

        if( args[0].compareTo( TEST_21 ) == 0 ) {
            varc.check21( 21 );
            return;
        }

        if( args[0].compareTo( TEST_22 ) == 0 ) {
            varc.check22( 22 );
            return;
        }

        if( args[0].compareTo( TEST_23 ) == 0 ) {
            varc.check23( (float) 23.0 );
            return;
        }

        if( args[0].compareTo( TEST_24 ) == 0 ) {
            varc.check24( (double) 24.0 );
            return;
        }

        if( args[0].compareTo( TEST_25 ) == 0 ) {
            varc.check25( (short) 25 );
            return;
        }

        if( args[0].compareTo( TEST_26 ) == 0 ) {
            varc.check26( (char) 26 );
            return;
        }

        if( args[0].compareTo( TEST_27 ) == 0 ) {
            varc.check27( (byte) 27 );
            return;
        }

        if( args[0].compareTo( TEST_28 ) == 0 ) {
            varc.check28( true );
            return;
        }

        if( args[0].compareTo( TEST_29 ) == 0 ) {
            varc.check29( new Test() );
            return;
        }

        if( args[0].compareTo( TEST_30 ) == 0 ) {
            varc.check30( STRING_30 );
            return;
        }

        if( args[0].compareTo( TEST_31 ) == 0 ) {
            varc.check31( new Integer( 31 ) );
            return;
        }

        if( args[0].compareTo( TEST_32 ) == 0 ) {
            varc.check32( new Long( 32 ) );
            return;
        }

        if( args[0].compareTo( TEST_33 ) == 0 ) {
            varc.check33( new Float( 33.0 ) );
            return;
        }

        if( args[0].compareTo( TEST_34 ) == 0 ) {
            varc.check34( new Double( 34.0 ) );
            return;
        }

        if( args[0].compareTo( TEST_35 ) == 0 ) {
            varc.check35( new Short( (short) 35 ) );
            return;
        }

        if( args[0].compareTo( TEST_36 ) == 0 ) {
            varc.check36( new Character( (char) 36 ) );
            return;
        }

        if( args[0].compareTo( TEST_37 ) == 0 ) {
            varc.check37( new Byte( (byte) 37 ) );
            return;
        }

        if( args[0].compareTo( TEST_38 ) == 0 ) {
            varc.check38( true );
            return;
        }

        if( args[0].compareTo( TEST_39 ) == 0 ) {
            varc.check39( new SerializableObject() );
            return;
        }

        // The only call to check40, passing a new SerializableTest.
        if( args[0].compareTo( TEST_40 ) == 0 ) {
            varc.check40( new SerializableTest() );
            return;
        }

        if( args[0].compareTo( TEST_41 ) == 0 ) {
            varc.check41();
            return;
        }

        if( args[0].compareTo( TEST_42 ) == 0 ) {
            // Builds the same 0 to 15 array as the "all" run.
            byte[] abyte42 = new byte[16];
            int i;
            for( i = 0 ; i < abyte42.length ; i++ ) {
                abyte42[i] = (byte) i;
            }
            varc.check42( abyte42 );
            return;
        }

        if( args[0].compareTo( TEST_43 ) == 0 ) {
            varc.check43();
            return;
        }

    }
}
