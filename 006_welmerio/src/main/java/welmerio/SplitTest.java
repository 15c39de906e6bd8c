/*
 * Command-line driver for SplitString. With exactly two arguments, it builds a SplitString from
 * the first, calls split with the second, and prints each part as "Result " plus the part.
 * Otherwise it runs fixed demos that print the toString output of both constructors, splits of a
 * space-separated and a colon-separated sample, a split given SEPARATION_COUNT, and toStrings
 * output.
 */
package welmerio;

public class SplitTest
{
  public static int SEPARATION_COUNT = 2;
  public static String HEADER_KEY            = "Result";
  public static String BLANK_KEY             = " " ;
  public static String COLON_SEPARATOR       = ":";
  /**
   * DEFAULT_CONSTRUCTOR and PARAMETER_CONSTRUCTOR hold the same text, so both constructor lines
   * print the same prefix.
   */
  public static String DEFAULT_CONSTRUCTOR   = "Construction";
  public static String PARAMETER_CONSTRUCTOR = "Construction";
  public static String TEST_1_STRING         = "Test Message Sample";
  public static String TEST_1_START_MESSAGE  = "Test 1 start";
  public static String TEST_2_STRING         = "Test:Message:Sample";
  public static String TEST_2_START_MESSAGE  = "Test 2 start";


  public static void main( String[] args )
  {
    // Any other argument count, including none, falls through to the built-in demo below.
    if( args.length == 2 )
      {
        String[] parts;
        SplitString splitter = SplitString.valueOf( args[ 0 ] );
        parts = splitter.split( args[ 1 ] );

        for( int i = 0 ; i < parts.length; i++ )
          System.out.println( HEADER_KEY + BLANK_KEY +  parts[ i ] );

        return;
      }

    SplitString obj;

    String[] str;

    obj = new SplitString();
    System.out.println( DEFAULT_CONSTRUCTOR + BLANK_KEY +  obj.toString() );

    System.out.println( TEST_1_START_MESSAGE );
    obj = new SplitString( TEST_1_STRING );
    System.out.println( PARAMETER_CONSTRUCTOR + BLANK_KEY +  obj.toString() );

    str = obj.split( BLANK_KEY );

    for( int i = 0 ; i < str.length; i++ )
      System.out.println( HEADER_KEY + BLANK_KEY +  str[ i ] );

    str = obj.toStrings();
    for( int i = 0 ; i < str.length; i++ )
      System.out.println( HEADER_KEY + BLANK_KEY +  str[ i ] );

    System.out.println( TEST_2_START_MESSAGE );
    obj = new SplitString( TEST_2_STRING );
    str = obj.split( COLON_SEPARATOR );
    for( int i = 0 ; i < str.length; i++ )
      System.out.println( HEADER_KEY + BLANK_KEY +  str[ i ] );

    str = obj.split( COLON_SEPARATOR, SEPARATION_COUNT );
    for( int i = 0 ; i < str.length; i++ )
      System.out.println( HEADER_KEY + BLANK_KEY + str[ i ] );

    // This goes through valueOf, as the two-argument path does, on the same sample as test 1, so
    // its output can be compared with the constructor-built result.
    obj = SplitString.valueOf( TEST_1_STRING );
    String words [] = obj.split( BLANK_KEY );
    for( int i = 0 ; i < words.length; i++ )
      System.out.println( HEADER_KEY + BLANK_KEY + words[ i ] );
  }
}
