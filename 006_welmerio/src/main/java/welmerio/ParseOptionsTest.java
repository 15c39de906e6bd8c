/*
 * Runs a manual check of ParseOptions from the command line. main accepts exactly one argument
 * and, when it equals Test1, runs test1. test1 builds ParseOptions five times with different
 * argument arrays and option strings. Each case prints its progress message to standard output
 * first, so the last message shown tells which case was reached. The first constructor that throws
 * stops the run after an error line.
 */
package welmerio;

public class ParseOptionsTest {

    private static String ARGUMENT_ERROR = "Parameter error.";
    private static String CHECK_KEY = "-check";
    private static String HELP_KEY = "-help";
    private static String TEST1 = "Test1";

    public static final String ARGS1 = "lL|d:";
    public static final String ARGS2 = "lL|d:";
    public static final String ARGS3 = "lLd:";
    public static final String ARGS4 = "lL|d:";

    private static String TEST1_MESSAGE1 = "Test1 message 1";
    private static String TEST1_MESSAGE2 = "Test1 message 2";
    private static String TEST1_MESSAGE3 = "Test1 message 3";
    private static String TEST1_MESSAGE4 = "Test1 message 4";
    private static String TEST1_MESSAGE5 = "Test1 message 5";

    public static String ILLEGAL_OPTION_EXCEPTION = "Illegal option exception";

    /**
     * Cases run in order and a failure returns at once, so later cases are not reached; only the
     * constructor is exercised and the resulting objects are not inspected.
     */
    public void test1() {
	
	String args[] = {HELP_KEY};
	String check[] = {CHECK_KEY};
	String args1[] = {"-l", "-L"};
	String args2[] = {"-d", "file"}; 
	String args3[] = {"-l", "-d", "file"};
	String args4[] = {"-l", "-d", "file"};
	String args5[] = {"test", "file"}; 

	System.out.println(TEST1_MESSAGE1);
	try {
	    ParseOptions parseoptions = new ParseOptions(args1, ARGS1, args, check);
	} catch (Exception ex) {
	    System.err.println(ILLEGAL_OPTION_EXCEPTION);
	    return;
	}

	System.out.println(TEST1_MESSAGE2);
	try {
	    ParseOptions parseoptions = new ParseOptions(args2, ARGS2, args, check);
	} catch (Exception ex) {
	    System.err.println(ILLEGAL_OPTION_EXCEPTION);
	    return;
	}

	System.out.println(TEST1_MESSAGE3);
	try {
	    ParseOptions parseoptions = new ParseOptions(args3, ARGS3, args, check);
	} catch (Exception ex) {
	    System.err.println(ILLEGAL_OPTION_EXCEPTION);
	    return;
	}

	System.out.println(TEST1_MESSAGE4);
	try {
	    ParseOptions parseoptions = new ParseOptions(args4, ARGS4, args, check);
	} catch (Exception ex) {
	    System.err.println(ILLEGAL_OPTION_EXCEPTION);
	    return;
	}
	
	System.out.println(TEST1_MESSAGE5);
	try{
	    // The last case passes null for the option string and both key arrays, and also prints the
	    // stack trace on failure.
	    ParseOptions parseoptions = new ParseOptions(args5, null, null, null);
	} catch (Exception ex) {
	    ex.printStackTrace();
	    System.err.println(ILLEGAL_OPTION_EXCEPTION);
	    return;
	}
    }

    public static void main(String args[]) {

	// Any argument count other than one prints the error and exits; a single argument other than
	// Test1 exits silently.
	if (args.length != 1) {
	    System.err.println(ARGUMENT_ERROR);
	    return;
	}

	ParseOptionsTest parseOptionsTest = new ParseOptionsTest();
	if (args[0].compareTo(TEST1) == 0) {
	    parseOptionsTest.test1();
	    return;
	} 
	return;
    }
}

// End.
