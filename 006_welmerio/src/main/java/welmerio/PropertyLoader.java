/*
 * Reads key=value pairs, one per call. getKey scans lines from the underlying UTF stream, skipping
 * empty lines, lines starting with # and lines without =, and keeps the first pair it finds for
 * getValue.
 */
package welmerio;

import java.io.FileInputStream;
import java.io.InputStream;

public class PropertyLoader extends UTFInputStream {

    private static String KEY                  = "Key";
    private static String VALUE                = "Value";
    private static String SPACE                = " ";
    private static String MESSAGE_LIST_SEPARATOR = "=";
    private static char   COMMENT_LINE         = '#';
    private static String COMMENT_LINE_STRING  = "#";

    /**
     * Both are static, so every loader shares the last parsed pair.
     */
    private static String pName = null;
    private static String vName = null;

    public PropertyLoader(InputStream is) throws Exception {
       super(is);
    }

    public String getKey() {

	String line;
	int check_point;

	this.pName = null;

	while (true) {
	    try {
		line = getLine();
	    } catch (Exception ex) {
		// An exception from getLine is taken as end of input, and getKey then returns null.
		break;
	    }
	    if (line.length() == 0 || line.charAt(0) == this.COMMENT_LINE) {
		continue;
	    }
	    check_point = line.indexOf(this.MESSAGE_LIST_SEPARATOR);
	    if (check_point < 0) {
		continue;
	    }
	    // Split at the first =; key and value are trimmed and cut at the first space, and the
	    // value also at the first #, so "name = foo bar # x" gives key name and value foo.
	    pName = line.substring(0, check_point).trim();
	    vName = line.substring(check_point + 1).trim();
	    check_point = pName.indexOf(this.SPACE);
	    if (check_point >= 0) {
		pName = pName.substring(0, check_point);
	    }
	    check_point = vName.indexOf(this.SPACE);
	    if (check_point >= 0) {
		vName = vName.substring(0, check_point);
	    }
	    check_point = vName.indexOf(this.COMMENT_LINE_STRING);
	    if (check_point >= 0) {
		vName = vName.substring(0, check_point);
	    }
	    break;
	}

	return pName;
    }

    /**
     * Returns the value from the most recent successful getKey; it is not cleared when getKey
     * returns null.
     */
    public String getValue() {
        return vName;
    }

    public static void main(String[] args) {

	if (args.length != 1) {
	    return;
	}

	FileInputStream f;

	try {
	    f = new FileInputStream(args[0]);
	} catch (Exception ex) {
	    ex.printStackTrace();
	    return;
	}

	PropertyLoader lr;

	try {
	    lr = new PropertyLoader(f);
	} catch (Exception ex) {
	    ex.printStackTrace();
	    return;
	}

	while (true) {
	    String key;
	    String value;

	    try {
		key = lr.getKey();
	    } catch (Exception ex) {
		return;
	    }
	    if (key == null) {
		return;
	    }

	    value = lr.getValue();
	    System.out.println(KEY + SPACE + key + SPACE + VALUE + SPACE + value);
	}
    }
}

// End.
