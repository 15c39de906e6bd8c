/*
 * Holds the service lists a server sends to a client, all read from a RetryObjectInputStream in
 * the constructor. The stream carries a count followed by that many entry/type string pairs, then
 * an Integer that is read and dropped, then a second count followed by that many forward entries
 * written as URI strings. getForwardServer matches a dotted entry name against the paths of the
 * forward URIs and returns the matching server address. The print methods format both lists to
 * standard output. Debug level, message text and exception reporting come from its superclass
 * ObjectServerHeader.
 */
package welmerio;

import java.net.URI;

public class ClientSideObjectTable extends ObjectServerHeader	{
	/**
	 * entry_table and type_table are parallel: index p in each comes from the same pair in the
	 * stream.
	 */
	private String[] entry_table = null;
	private String[] type_table = null;
	private String[] forward_entry_table = null;
	public static final String EMPTY_STRING = "";
	public static final String SPACE_STRING = " ";
	public final int NAME_WIDTH = 20;
	public static final String BLANK_STRING = "                                        ";
	public static final String LIST_HEADER = "Entry                                   Service Type";
	public static final String FORWARD_LIST_HEADER = "Entry";
	public static final String EMPTY_LIST = "Entry is empty.";
	public static final String JAR_SUFFIX = "jar";
	public static final String SUFFIX_SEPARATOR = ".";
	public static final String OBJECT_DOT_SEPARATOR = ".";
	public static final String DIRECTORY_SEPARATOR = "/";
	public static final String DEBUG_LIST_SIZE = "List size ";
	public static final String DEBUG_CLIENT_SIDE_OBJECT_TABLE = "ClientSideObjectTable";
	public static final String DEBUG_LIST_CONTENTS = "List contents ";
	public static int debug = 0;
	private static String TRACE_CLASSNAME = "welmerio.ClientSideObjectTable";
	private static String TRACE_CONSTRUCTOR = "<init>";
	public static String directory_separator_key = DIRECTORY_SEPARATOR;
	/**
	 * Every read must follow the sender's write order exactly. Any read or cast failure is
	 * reported through printExceptionMessage and then rethrown, so no partly filled table reaches
	 * the caller.
	 */
	public ClientSideObjectTable(RetryObjectInputStream oistream)
	throws Exception {
		String message = new String("");
		Integer int1 = null;
		int list_size;

		try {
			int1 = (Integer) oistream.retryReadObject();
		}
		catch (Exception e)	{
			printExceptionMessage(TRACE_CLASSNAME, TRACE_CONSTRUCTOR, 0, e);
			throw e;
		}
		if (getDebug() > 8) {
			message = getMessageResource().getFormattedMessage("List Size",
										getMessageResource().getMessage("List Size"),
										" ", int1.toString());
			System.out.println(message);
		}

		// A negative count throws NegativeArraySizeException. A count of zero gives empty arrays,
		// and the loop then reads nothing.
		list_size = int1.intValue();
		entry_table = new String[list_size];
		type_table = new String[list_size];
		for(int p = 0; p < list_size; p++) {
			if (getDebug() > 8) {
				message = DEBUG_LIST_CONTENTS + String.valueOf(p);
				System.out.println(message);
			}
			try {
				// Entry and type alternate in the stream, so entry p is read just before type p.
				entry_table[p] = (String) oistream.retryReadObject();
			}
			catch (Exception e)	{
				printExceptionMessage(TRACE_CLASSNAME, TRACE_CONSTRUCTOR, 0, e);
				throw e;
			}
			try {
				type_table[p] = (String) oistream.retryReadObject();
			}
			catch (Exception e)	{
				printExceptionMessage(TRACE_CLASSNAME, TRACE_CONSTRUCTOR, 0, e);
				throw e;
			}
		}

		// the value sent before the forward list size is read and discarded
		try {
			int1 = (Integer) oistream.retryReadObject();
		}
		catch (Exception e)	{
			printExceptionMessage(TRACE_CLASSNAME, TRACE_CONSTRUCTOR, 0, e);
			throw e;
		}
		try {
			int1 = (Integer) oistream.retryReadObject();
		}
		catch (Exception e)	{
			printExceptionMessage(TRACE_CLASSNAME, TRACE_CONSTRUCTOR, 0, e);
			throw e;
		}
		if (getDebug() > 8) {
			message = getMessageResource().getFormattedMessage("List Size",
										getMessageResource().getMessage("List Size"),
										" ", int1.toString());
			System.out.println(message);
		}
		list_size = int1.intValue();
		forward_entry_table = new String[list_size];
		for(int p = 0; p < list_size; p++)	{
			if (getDebug() > 8) {
				message = getMessageResource().getFormattedMessage("Index",
											getMessageResource().getMessage("Index"),
											String.valueOf(p));
				System.out.println(message);
			}
			try	{
				forward_entry_table[p] = (String) oistream.retryReadObject();
			}
			catch (Exception e)	{
				printExceptionMessage(TRACE_CLASSNAME, TRACE_CONSTRUCTOR,
						0, e);
				throw e;
			}
		}
	}
	public URI getForwardServer(String entry_arg)	{
		String entry_name = entry_arg;
		if (entry_name == null)	{
			return null;
		}
		if (forward_entry_table == null)	{
			return null;
		}
		for(int i = 0; i < forward_entry_table.length; i++)	{
			URI url = null;
			try	{
				url = new URI(forward_entry_table[i]);
			}
			catch(Exception e)	{
				continue;
			}
			String path = url.getPath();
			String server_url = url.toString();
			// Only one leading slash is removed, so /svc/Echo becomes svc/Echo.
			if(path.indexOf(DIRECTORY_SEPARATOR) == 0)	{
				path = path.substring(1);
			}
			// Cutting at the last place the path occurs keeps the scheme, the authority and the
			// trailing slash.
			int di = server_url.lastIndexOf(path);
			if(di >= 0)	{
				server_url = server_url.substring(0, di);
			}
			// Slashes turn into dots before an exact, case-sensitive comparison with the entry
			// name.
			String _path = path.replace(DIRECTORY_SEPARATOR.charAt(0), ".".charAt(0));
			if (_path.compareTo(entry_name) == 0)	{
				try	{
					return new URI(server_url);
				}
				catch(Exception e)	{
					continue;
				}
			}
		}
		return null;
	}
	/**
	 * Returns the stored array itself, so changes made by a caller show up in later calls and in
	 * printList.
	 */
	public String[] getServiceList() {
		return	this.entry_table;
	}
	public String[] getForwardServiceList() {
		return this.forward_entry_table;
	}
	/**
	 * Lines up the type column by padding entry with spaces to the width of BLANK_STRING. For a
	 * width of 40, "Echo" gets 36 spaces and then the type. An entry at that width or longer gets
	 * one space, and a null entry leaves the column blank.
	 */
	private	String	getListEntry(String entry, String type) {
		String result = null;
		if(entry == null)    	{
			if(type != null)	{
				result = BLANK_STRING + type;
			}
			else	{
				result = BLANK_STRING;
			}
		}
		else if(BLANK_STRING.length() > entry.length())	{
			if(type != null)	{
				result = entry + BLANK_STRING.substring(entry.length()) + type;
			}
			else	{
				result = entry + BLANK_STRING.substring(entry.length());
			}
		}
		else	{
			if(type != null)	{
				result = entry + SPACE_STRING + type;
			}
			else	{
				result = entry + SPACE_STRING;
			}
		}
		return	result;
	}

	public void	printList()	{
		String message = null;

		if((entry_table == null) || (entry_table.length == 0))	{
			message = getMessageResource().getFormattedMessage("Entry is empty.",
										getMessageResource().getMessage("Entry is empty."));
			System.out.println(message);
			return;
		}
		message = getMessageResource().getFormattedMessage("Entry                                   Service Type",
										getMessageResource().getMessage("Entry                                   Service Type"));
		System.out.println(message);
		for(int p = 0; p < entry_table.length; p++)    {
			String narrow_message = null;
			// Type strings serve as message keys, so the printed type is the localized text.
			String key = getMessageResource().getMessage(type_table[p]);

			narrow_message = getListEntry(entry_table[p], key);
			// A row is hidden when its finished text contains "welmerio", whether in the entry or
			// in the translated type.
			if(narrow_message.indexOf("welmerio") < 0)	{
				System.out.println(narrow_message);
			}
		}
		return;
	}

	public void	printForwardList()	{
		String message = null;

		if((forward_entry_table == null) || (forward_entry_table.length == 0))	{
			message = getMessageResource().getFormattedMessage("Entry is empty.",
										getMessageResource().getMessage("Entry is empty."));
			System.out.println(message);
			return;
		}
		message = getMessageResource().getFormattedMessage("Entry",
										getMessageResource().getMessage("Entry"));
		System.out.println(message);
		for(int p = 0; p < forward_entry_table.length; p++)    {
			String nm = forward_entry_table[p];
			// This filter runs the other way from printList: only forward entries that contain
			// "welmerio" are printed.
			int index = nm.indexOf("welmerio");
			if(index >= 0)	{
				System.out.println(nm);
			}
		}
		return;
	}
}
