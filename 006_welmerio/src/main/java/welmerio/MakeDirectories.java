/*
 * Creates a directory path and can later remove only the levels that the creation added. setPath,
 * run by the public constructor or by valueOf, stores the full path and records the part of it
 * that is already on disk. mkdirs creates the rest, and rmdirs deletes from the full path upward
 * until it reaches that recorded part. main exercises this by creating and then removing each
 * directory named on the command line.
 */
package welmerio;

import java.io.File;
import java.util.StringTokenizer;

public class MakeDirectories extends SerializableObject {
	private String path = null;
	private String exist_path = null;

	public static String PARAMETER_ERROR_EXCEPTION = "Parameter error";
	public static String EMPTY_STRING = "";
	public static String END_STRING = "End";
	public static String CREATE_STRING = "Create";
	public static String MAKE_DIRECTORIES_ARGS = "";

	private MakeDirectories() {
	}
	
	public MakeDirectories (String path)
	throws Exception {
		setPath(path);
	}
	
	private MakeDirectories setPath (String path)
	throws Exception {
		if (path == null) {
			throw new ObjectServerException(
				getMessageResource().getFormattedMessage(
				"Parameter error in MakeDirectories().",
				getMessageResource().getMessage(
				"Parameter error in MakeDirectories().")));
		}
		this.path = path;
		StringTokenizer stk; 
		String empty = EMPTY_STRING;
		
		this.exist_path = new String (empty);
		String check = exist_path;
		// An absolute path keeps its leading separator here, because the tokenizer below drops
		// every separator.
		if (this.path.startsWith(File.separator)) {
			check = File.separator;
		}
		stk = new StringTokenizer(this.path, File.separator);
		//
		// find the longest leading part of the path that already exists
		//
		while (stk.hasMoreTokens() == true) {
			// For /a/b/c where /a exists but /a/b does not, check becomes /a and then /a/b, the
			// loop stops, and exist_path stays /a; if nothing exists, exist_path stays empty.
			if (check.length() == 0 || check.equals(File.separator)) {
				check = check + stk.nextToken();
			} else {
				check = check + File.separator + stk.nextToken();
			}
			File f = new File (check);
			if (f.exists() == false) {
				break;
			}
			this.exist_path = check;
		}
		return (this);
	}
	
	public boolean mkdirs() {
		File f = new File (this.path);
		return (f.mkdirs());
	}
		
	public boolean rmdirs () {
		File f;
		int i;
		String p = this.path;
		
		// With path /a/b/c and exist_path /a, this removes /a/b/c, then /a/b, and stops at /a;
		// File.delete leaves a non-empty directory in place, and true is returned regardless.
		while (p.compareTo(exist_path) != 0) {
			f = new File (p);
			if (f.exists() == true)
				f.delete();
			i = p.lastIndexOf(File.separator);
			// Index 0, the root slash, or no separator at all ends the walk, so a relative a/b
			// with nothing existing removes a/b and then a.
			if (i <= 0) {
				break;
			}
			p = p.substring(0, i);
		}
		return (true);
	}
	
	//
	// static method
	//
	public static MakeDirectories valueOf (
		String path,
		MessageResource messageResource,
		int debug,
		LogPrintStream ps)
	throws Exception {
		MakeDirectories make_directories = new MakeDirectories();
		
		// Set before setPath so that a null path can be reported with a formatted message.
		make_directories.setMessageResource(messageResource);
		make_directories.setDebugLogStream(debug, ps);
		try {
			make_directories.setPath(path);
		} catch (Exception e) {
			throw e;
		}
		return (make_directories);
	}
		

	//
	// test
	//
	public static void main (String args[]) {
		ParseOptions po;
		try {
			po = new ParseOptions(args, MakeDirectories.MAKE_DIRECTORIES_ARGS);
		} catch (Exception e) {
			System.err.println(PARAMETER_ERROR_EXCEPTION);
			return;
		}
		String directory;
		MakeDirectories make_directories;
		
		for (int i = 0; i < po.getRealArgumentCount(); i++) {
			try {
				directory = po.getRealArgument(i);
			} catch (Exception e) {
				continue;
			}
			try {
				make_directories = new MakeDirectories(directory);
			} catch (Exception e) {
				return;
			}
			make_directories.mkdirs();
			if (new File(directory).exists() == true) {
				System.out.println(CREATE_STRING + directory);
			}
			make_directories.rmdirs();
			System.out.println(END_STRING);
		}
	}
}
