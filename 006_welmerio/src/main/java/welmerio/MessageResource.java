/*
 * Supplies localized message texts and output formats looked up by key, each table kept in a
 * StringObject. setLanguage runs loadLocaleMessage, which tries each java.class.path entry in
 * turn, loads a class named welmerio.welmerio_ plus the language from it, and copies key=value
 * pairs from its public String[] fields into the two tables. It stops at the first entry that
 * yields messages. getMessage falls back to the key when lookup fails, and getFormattedMessage
 * places its arguments in the order that a format lists, or joins them in order when no format
 * applies.
 */
package welmerio;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;
import java.util.StringTokenizer;

public class MessageResource {
	private StringObject string_object = null;
	private StringObject format_object = null;
	
	private static final String ENTRY_NOT_FOUND_STRINGOBJECT_JAPANESE
		= "エントリが見つかりませんでした。";
	private static final String PARAMETER_ERROR_EXCEPTION_JAPANESE
		= "パラメータ異常が発生しました。";
	private static final String INITIALIZATION_ERROR_EXCEPTION_JAPANESE
		= "初期化例外が発生しました。";
	private static final String PARAMETER_ERROR_EXCEPTION
		= "Parameter error exception";
	private static final String INITIALIZATION_ERROR_EXCEPTION
		= "Initialization error exception";
		
	private String force_language = null;
	public static final int STRING_PAIR = 2;
	public static final int BUFFER_SIZE = 4096;
	public static final char COMMENT_CHAR = '#';
	public static final char SPACE_CHAR = ' ';
	private static String package_name = "welmerio";
	private static final String pathlist[]  = {
		"java.class.path"
	};
	private static final String format_field_name = "format";
	private static String default_format = "0";
	
	public boolean checkMessage () {
		if ((this.string_object != null) &&
			(this.string_object.size() > 0)) {
			return (true);
		} else
			return (false);
	}
		
	public void setStringObject (
		StringObject string_object,
		StringObject format_object) {
		
		this.string_object = string_object;
		this.format_object = format_object;
	}
	
	public StringObject getStringObject () {
		return (this.string_object);
	}
	
	public StringObject getFormatObject () {
		return (this.format_object);
	}
	
	/**
	 * Replaces both tables with empty ones before loading, so no messages remain from an earlier
	 * language; a null lang falls back to the JVM default locale's three-letter language code.
	 */
	public void setLanguage(String lang) {
		this.force_language = lang;
		this.string_object = new StringObject();
		this.format_object = new StringObject();
		loadLocaleMessage();
	}
	
	public String getLanguage () {
		return (this.force_language);
	}

	private boolean loadMessage (
		String filename)
	throws Exception {
		String language;
		
		if ((filename == null) || (this.string_object == null))
			return (false);
		
		if ((language = getLanguage()) == null) {
			Locale locale = Locale.getDefault();
			language = locale.getISO3Language();
		}
		// For the language jpn this names the class welmerio.welmerio_jpn.
		String packagename = package_name + "." + package_name + "_" + language;
		URL url;
		String urlpath;
		int i;

		// A path with .jar after its first character is addressed as that jar's root URL, and any
		// other entry, such as a classes directory, becomes a file URL.
		if (filename.lastIndexOf(".jar") > 0) {
			urlpath = new String ("jar:file:" + filename + "!/");
		} else {
			urlpath = new java.io.File(filename).toURI().toString();
		}
		try {
			url = new URL (urlpath);
		} catch (Exception e) {
			return (false);
		}
        URL[] urlarg = new URL[1];
        urlarg[0] = url;
        URLClassLoader ucl = new URLClassLoader(urlarg);
        Class cls;
        try {
        	cls = Class.forName(packagename, true, ucl);
        } catch (Exception e) {
        	return (false);
        }
        Object obj;        
        try {
        	obj = cls.newInstance();
        } catch (Exception e) {
        	return (false);
        }
		String keyvalue[] = new String [2];
        Field[] fl = cls.getFields();
        String value[];
		
        //
        // field name is a language type
        //
        for (i = 0; i < fl.length; i++) {
        	// Only the field named after the language and the field named format are read; each
        	// element must split on = into exactly two parts, so a=b=c or text without = is
        	// skipped.
        	if (fl[i].getName().compareTo(language) == 0) {
        		value = (String[])fl[i].get(obj);
        		for (int j = 0; j < value.length; j++) {
        			keyvalue = value[j].split("=");
        			if (keyvalue.length == 2) {
       					this.string_object.add(
       						keyvalue[0],
        					keyvalue[1]);
        			}
        		}
        	//
        	// field name is format
        	//
        	} else if (fl[i].getName().compareTo(format_field_name) == 0) {
        		value = (String[])fl[i].get(obj);
        		for (int j = 0; j < value.length; j++) {
        			keyvalue = value[j].split("=");
        			if (keyvalue.length == 2) {
       					this.format_object.add(
       						keyvalue[0],
        					keyvalue[1]);
        			}
        		}
        	}
        }
        // false is returned on every path, and loadLocaleMessage judges success through
        // checkMessage instead.
        return (false);
	}

	private boolean isJapanese () {
		Locale locale;
		String language = getLanguage();
		
		//
		// get the language defined in the JVM
		//
		if (language == null) {
			locale = Locale.getDefault();
			language = locale.getISO3Language();
		}
		// Compares with Locale.JAPAN's three-letter code, which decides whether the errors below
		// use the Japanese texts.
		if (language.compareTo(Locale.JAPAN.getISO3Language()) == 0) {
			return (true);
		} else {
			return (false);
		}
	}

	private String searchMessage (String key)
	throws Exception {
		// An empty key, an empty table and a missing entry each raise their own error, in Japanese
		// when the language is Japanese; for other languages a missing entry's original exception
		// passes through.
		if ((key == null) || (key.length() == 0)) {
			if (isJapanese() == true) {
				throw new ObjectServerException(
					PARAMETER_ERROR_EXCEPTION_JAPANESE);
			} else {
				throw new ObjectServerException(
					PARAMETER_ERROR_EXCEPTION);
			}
		}
		if ((this.string_object == null) || (this.string_object.size() == 0)) {
			if (isJapanese() == true) {
				throw new ObjectServerException(
					INITIALIZATION_ERROR_EXCEPTION_JAPANESE);
			} else {
				throw new ObjectServerException(
					INITIALIZATION_ERROR_EXCEPTION);
			}
		}
		try {
			return (this.string_object.getMessage(key));
		} catch (Exception e) {
			if (isJapanese() == true) {
				throw new ObjectServerException(
					ENTRY_NOT_FOUND_STRINGOBJECT_JAPANESE);
			} else {
				throw e;
			}
		}
	}

	private String getMessagePathList()
	{
		return(System.getProperty(pathlist[0]));
	}

	public String getMessage(String key) {
		String str;

		try {
			str = searchMessage(key);
		} catch (Exception e) {
			// Any lookup failure returns the key itself, or an empty string for a null key, so the
			// result is never null.
			str = new String ();
			if (key != null)
				str = key;
		}
		return (str);
	}
	
	//
	// load the message based on the LANG
	//
	private void loadLocaleMessage () {
		// Does nothing when no table exists or when messages are already loaded, so the repeated
		// call from getMessageFormat reloads nothing.
		if ((this.string_object == null) || (checkMessage() != false)) {
			return;
		}
		String pathlist = getMessagePathList();
		// With : as separator, a class path lib/a.jar:classes is tried as lib/a.jar and then as
		// classes; an exception from one entry is ignored and the next entry is tried.
		StringTokenizer stk = new StringTokenizer(pathlist,java.io.File.pathSeparator);
		String range;
		
		while (stk.hasMoreTokens()) {
			range = stk.nextToken();
			try {
				loadMessage(range);
			} catch (Exception e) {
			}
			if (checkMessage() == true) {
				break;
			}
		}
		return;
	}
	
	private String searchFormat (String key)
	throws Exception {
		// Without a format table the empty string is returned, which getFormattedMessage treats as
		// having no format.
		if (format_object == null) {
			return ("");
		}
		try {
			return (this.format_object.getMessage(key));
		} catch (Exception e) {
			if (isJapanese() == true) {
				throw new ObjectServerException(
					ENTRY_NOT_FOUND_STRINGOBJECT_JAPANESE);
			} else {
				throw e;
			}
		}
	}

	public String getMessageFormat(String key)
	throws Exception {
		String str;

		loadLocaleMessage();
		try {
			str = searchFormat(key);
		} catch (Exception e) {
			throw e;
		}
		return (str);
	}
	
	public String getFormattedMessage(
		String key, String... x
	) {
		String str = new String ();
		String format;
		
		// A null format, an empty one or a failed lookup all fall back to joining the arguments in
		// order.
		try {
			format = getMessageFormat(key);
			if (format == null) {
				for (int i = 0; i < x.length; i++) {
					str = str.concat(x[i]);
				}
				return (str);
			}
		} catch (Exception e) {
			for (int i = 0; i < x.length; i++) {
				str = str.concat(x[i]);
			}
			return (str);
		}
		// Each comma-separated token of the format is an index into x; the format 2, 0 with x =
		// {a, b, c} gives ca.
		StringTokenizer stk = new StringTokenizer(format, ",");
		if (stk.countTokens() == 0) {
			for (int i = 0; i < x.length; i++) {
				str = str.concat(x[i]);
			}
			return (str);
		}
		int j;
		
		while (stk.hasMoreTokens()) {
			try {
				j = Integer.valueOf(stk.nextToken().trim());
			} catch (Exception e) {
				// A token that is not a number, or an index past the end of x, adds nothing to the
				// result.
				j = x.length;
			}
			if (j < x.length) {
				if ((x[j].length() >= 2) && (x[j].charAt(0) == '\\')) {
					// Two leading backslashes escape the marker, and the argument is written with
					// only its first character removed.
					if (x[j].charAt(1) == '\\') {
						str = str.concat(x[j].substring(1));
						continue;
					}
					// a single leading backslash drops the argument
					continue;
				}
				str = str.concat(x[j]);
			}
		}
		return (str);
	}
}
