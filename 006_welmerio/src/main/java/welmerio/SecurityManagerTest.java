/*
 * Command-line driver that exercises ObjectServerSecurityManager's path handling and prints each
 * outcome. main builds the manager rooted at the working directory, then dispatches on args[0]:
 * makeCanonical runs the static canonicalizer over eight fixed sample paths, and checkRead asks
 * the manager to vet either the first three samples or one path given as args[1]. A
 * SecurityException is caught and its stack trace printed, so a rejected path shows up as output
 * rather than ending the run.
 */
package welmerio;

import java.io.File;

public class SecurityManagerTest {

	public static String CURRENT_DIRECTORY = ".";
	public static char CURRENT_DIRECTORY_CHAR = CURRENT_DIRECTORY.charAt(0);
	
	public static String EMPTY_PATH = "";

	public static String SPACE_STRING = " ";

	public static String CHECK_READ_WITH_FILE_DESCRITOR = "checkReadWithFileDescriptor";
	public static String CHECK_READ = "checkRead";

	public static String SAMPLE_PATH_TITLE = "Sample Path ";

	/**
	 * The samples mix a plain relative name, repeated ./ segments, .. steps that stay inside or
	 * climb above the start, and leading-slash absolute forms, so each printed line shows how one
	 * shape is treated.
	 */
	public static String SAMPLE_PATH_1 = "workdir";
	public static String SAMPLE_PATH_2 = "./././workdir";
	public static String SAMPLE_PATH_3 = "../workdir";
	public static String SAMPLE_PATH_4 = "TEST/../workdir";
	public static String SAMPLE_PATH_5 = "TEST/../TEST/workdir";
	public static String SAMPLE_PATH_6 = "TEST/../../TEST/workdir";
	public static String SAMPLE_PATH_7 = "/TEST/../TEST/workdir";
	public static String SAMPLE_PATH_8 = "/TEST/../../TEST/workdir";

	public static String SAMPLE_PATH_1_TITLE = SAMPLE_PATH_TITLE +SAMPLE_PATH_1 ;
	public static String SAMPLE_PATH_2_TITLE = SAMPLE_PATH_TITLE + SAMPLE_PATH_2;
	public static String SAMPLE_PATH_3_TITLE = SAMPLE_PATH_TITLE + SAMPLE_PATH_3;
	public static String SAMPLE_PATH_4_TITLE = SAMPLE_PATH_TITLE + SAMPLE_PATH_4;
	public static String SAMPLE_PATH_5_TITLE = SAMPLE_PATH_TITLE + SAMPLE_PATH_5;
	public static String SAMPLE_PATH_6_TITLE = SAMPLE_PATH_TITLE + SAMPLE_PATH_6;
	public static String SAMPLE_PATH_7_TITLE = SAMPLE_PATH_TITLE + SAMPLE_PATH_7;
	public static String SAMPLE_PATH_8_TITLE = SAMPLE_PATH_TITLE + SAMPLE_PATH_8;
	
	public static String MAKECANONICAL = "makeCanonical";

	public static String EXCEPTION_END = "Exception end";
	
	public static String BAD_ARGUMENT = "Bad argument ";
	
    public static void main(String[] args) {
    	
    	// A File with an empty path resolves against the user.dir system property, so this is the
    	// directory the program was started from.
    	String base_path = new File(EMPTY_PATH).getAbsolutePath(); // Base Path
    	
		ObjectServerSecurityManager security_manager = 
					new ObjectServerSecurityManager(base_path);
		
		// With no arguments it prints the count, for example Bad argument 0, and exits with status
		// -1 before any path is tested.
		if(args.length<1){
			System.out.println(BAD_ARGUMENT + String.valueOf(args.length));
			System.exit(-1);
		}
		
		if(args[0].compareTo(MAKECANONICAL)==0) {
			// With a second argument this block is skipped, and since args[0] then fails the
			// checkRead test too, main returns without output.
			if(args.length<2) {
				// Each sample has its own try block, so a SecurityException from one path prints
				// its trace and Exception end while the remaining samples still run.
				try{
					String str = ObjectServerSecurityManager.makeCanonical(SAMPLE_PATH_1);
					System.out.println(SAMPLE_PATH_1_TITLE + SPACE_STRING +  str);
				}
				catch(SecurityException e) {
					e.printStackTrace();
					System.out.println(EXCEPTION_END);
				}
				try{
					String str = ObjectServerSecurityManager.makeCanonical(SAMPLE_PATH_2);
					System.out.println(SAMPLE_PATH_2_TITLE + SPACE_STRING +  str);
				}
				catch(SecurityException e) {
					e.printStackTrace();
					System.out.println(EXCEPTION_END);
				}
				try{
					String str = ObjectServerSecurityManager.makeCanonical(SAMPLE_PATH_3);
					System.out.println(SAMPLE_PATH_3_TITLE + SPACE_STRING +  str);
				}
				catch(SecurityException e) {
					e.printStackTrace();
					System.out.println(EXCEPTION_END);
				}
				try{
					String str = ObjectServerSecurityManager.makeCanonical(SAMPLE_PATH_4);
					System.out.println(SAMPLE_PATH_4_TITLE + SPACE_STRING +  str);
				}
				catch(SecurityException e) {
					e.printStackTrace();
					System.out.println(EXCEPTION_END);
				}
				try{
					String str = ObjectServerSecurityManager.makeCanonical(SAMPLE_PATH_5);
					System.out.println(SAMPLE_PATH_5_TITLE + SPACE_STRING  +  str);
				}
				catch(SecurityException e) {
					e.printStackTrace();
					System.out.println(EXCEPTION_END);
				}
				try{
					String str = ObjectServerSecurityManager.makeCanonical(SAMPLE_PATH_6);
					System.out.println(SAMPLE_PATH_6_TITLE + SPACE_STRING +  str);
				}
				catch(SecurityException e) {
					e.printStackTrace();
					System.out.println(EXCEPTION_END);
				}
				try{
					String str = ObjectServerSecurityManager.makeCanonical(SAMPLE_PATH_7);
					System.out.println(SAMPLE_PATH_7_TITLE + SPACE_STRING +  str);
				}
				catch(SecurityException e) {
					e.printStackTrace();
					System.out.println(EXCEPTION_END);
				}
				try{
					String str = ObjectServerSecurityManager.makeCanonical(SAMPLE_PATH_8);
					System.out.println(SAMPLE_PATH_8_TITLE +  SPACE_STRING + str);
				}
				catch(SecurityException e) {
					e.printStackTrace();
					System.out.println(EXCEPTION_END);
				}
				return;
			}
		}
		
		// Any first argument other than makeCanonical or checkRead matches neither branch, and
		// main returns without printing.
		if(args[0].compareTo(CHECK_READ)==0) {
			if(args.length<2) {
					// The three checks share one try, so the first rejected path ends the
					// sequence; its title is already printed, which shows which path failed.
					try{
						System.out.println(SAMPLE_PATH_1_TITLE);
						security_manager.checkRead(SAMPLE_PATH_1);
						System.out.println(SAMPLE_PATH_2_TITLE);
						security_manager.checkRead(SAMPLE_PATH_2);
						System.out.println(SAMPLE_PATH_3_TITLE);
						security_manager.checkRead(SAMPLE_PATH_3);
					}
					catch(SecurityException e) {
						e.printStackTrace();
					}
					return;
			}

			// main itself prints nothing when this single check passes, so only a stack trace
			// signals rejection.
			try{
				security_manager.checkRead(args[1]);
			}
			catch(SecurityException e) {
				e.printStackTrace();
			}
			return;
			
		}

    	
    }
}
