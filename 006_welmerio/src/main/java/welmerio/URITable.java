package welmerio;

import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class URITable extends SerializableObject {

    // private class variables
    // URI table
    private URI[] uri_table;

    // Number of Entries
    private int uri_count;

    // Pointer to the current entry
    private int uri_point;

    // Definitions for the URI parsing algorithm
    //----class variables
    // Separator of items in "URI table"
    public static final String ITEM_SEPARATOR = ",";
    // Network byte addressing
    public static final int NETWORK_BYTE = 4;
    // Codes for Hex analysis
    public static final char CHAR_SMALL_A = 'a';
    public static final char CHAR_SMALL_F = 'f';
    public static final char CHAR_LARGE_A = 'A';
    public static final char CHAR_LARGE_F = 'F';
    public static final String HEX_HEAD = "0x";
    // Special keywords
    public static final String COMMAND_KEY = "command";
    public static final String NETWORK_COMMAND_KEY = "network";
    public static final String NETMASK_KEY = "netmask";

    //Debug value
    public static final String DEBUG_TABLE_SIZE = "Table size";
    public static final String DEBUG_ITEM = "Item";
    public static final String DEBUG_ITEM_COUNT = "Item count";
    public static final String DEBUG_BLANK = " ";
    public static final String DEBUG_CALL_MAKE_URITABLE = "Call make URI table";
    public static final String DEBUG_IS_VALID = "isValid()";
    public static final String DEBUG_NULL = "NULL";
    public static final String DEBUG_HOST_ADDRESS = "Host address";
    public static final String DEBUG_ADDRESS = "Address";
    public static final String DEBUG_NETMASK = "Netmask";
    public static final String DEBUG_LOAD_URI_TABLE = "loadURITable()";
    public static final String DEBUG_CURRENT_HOST_ADDRESS = "Current host address";
    public static final String DEBUG_NETWORK_MASK = "Network mask";
    public static final String DEBUG_TARGET_ADDRESS = "Target address";
    public static final String DEBUG_URI_TABLE_MATCH = "URI table match";
    public static final String DEBUG_NEXT_ENTRY = "next entry";
    public static final String DEBUG_HAS_MORE_ENTRIES = "hasMoreEntries";
    public static final String DEBUG_GET_HOSTADDRESS = "getHostAddress";
    public static final String DEBUG_MATCH_HOSTADDRESS = "match Host Address";

    // Debug message container
    private static ArrayList debug_box = new ArrayList();

    public static ArrayList getDebugBox() {
        return debug_box;
    }

    public void clearDebugBox() {
        debug_box.clear();
    }

    public void setDebugBox(ArrayList list) {
        debug_box.addAll(list);
    }

    public static void addDebugMessage(final String str) {
        debug_box.add(str);
    }

    // Start of Static Method
    public static URITable makeURITable(String entry) throws Exception {

        URITable utable = new URITable();

        addDebugMessage(getMessageResource().getFormattedMessage("Execute", getMessageResource().getMessage("Execute"), DEBUG_BLANK, DEBUG_CALL_MAKE_URITABLE, getMessageResource().getMessage("\u0001")) + DEBUG_BLANK
                                            + getMessageResource().getFormattedMessage("Entry Name", getMessageResource().getMessage("Entry Name"), DEBUG_BLANK, entry));

        try {
            utable.loadURITable(entry);
        } catch (Exception e) {
            throw e;
        }
        return utable;
    }
    // End of Static Method

    public URITable() {
        uri_table = new URI[0];
        uri_count = 0;
        uri_point = -1;
    }

    // public methods
    /**
     * Number of entries in the container
     *
     * @return value of member variable
     */
    public int countEntries() {
        return uri_count;
    }

    /**
     * More entries exist in the container or not
     *
     * @return true ... more entries exist in the container
     * false... there are no more entries in the container
     */
    public boolean hasMoreEntries() {
        addDebugMessage(getMessageResource().getFormattedMessage("Execute", getMessageResource().getMessage("Execute"), DEBUG_BLANK, DEBUG_HAS_MORE_ENTRIES,
                                                               DEBUG_BLANK, getMessageResource().getMessage("\u0001")) + DEBUG_BLANK
                        + getMessageResource().getFormattedMessage("Count", getMessageResource().getMessage("Count"), DEBUG_BLANK, String.valueOf(uri_count)) + DEBUG_BLANK
                        + getMessageResource().getFormattedMessage("Point", getMessageResource().getMessage("Point"), DEBUG_BLANK, String.valueOf(uri_point)));

        if (0 >= uri_count || uri_point >= uri_count) {
            return false;
        }
        return true;
    }

    /**
     * The specified Entry is an address and a netmask or not.
     *
     * @param uri an entry of the container
     * @return true ... The entry is an address and a netmask
     * false... The entry is not an address and a netmask
     */
    public boolean isNetwork(URI uri) {
        String qstr;

        if (null == uri) {
            return false;
        }

        qstr = uri.getQuery();

        try {
            if (null == ObjectServerHeader.getQueryParameter(qstr, NETMASK_KEY)) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    // Converts a dotted four-part address into a number, 8 bits per part
    private long convAddressToLong(final String address) {
        if (null == address) {
            return 0;
        }

        StringTokenizer tokenizer = new StringTokenizer(address, ".");

        if (tokenizer.countTokens() != 4) {
            return 0;
        }

        long retval = 0;

        long cur_byte;
        final int BITS_PER_BYTE = 8;
        while (tokenizer.hasMoreTokens()) {
            cur_byte = Long.decode(tokenizer.nextToken()).longValue();
            retval = (retval << BITS_PER_BYTE) + cur_byte;
        }

        return retval;
    }

    /**
     * The specified entry has same Address and netmask or not.
     *
     * @param uri an entry of the container
     * @param address the address to compare
     * @return true ... They have same Address and netmask.
     * false...They don't have same Address and netmask.
     */
    public boolean matchNetwork(URI uri, final String address) {
        clearDebugBox();

        if (null == uri && null == address) {
            return false;
        }

        addDebugMessage(getMessageResource()
                .getFormattedMessage("Execute", getMessageResource().getMessage("Execute"), DEBUG_BLANK, DEBUG_TARGET_ADDRESS, getMessageResource().getMessage("\u0001")) + DEBUG_BLANK
                + getMessageResource().getFormattedMessage("Host Address", getMessageResource().getMessage("Host Address"), DEBUG_BLANK, address));
        if (false == isNetwork(uri)) {
            return false;
        }

        String query = uri.getQuery();

        String host_address = getHostAddress(uri);
        addDebugMessage(getMessageResource().getFormattedMessage("Host Address", getMessageResource().getMessage("Host Address"), DEBUG_BLANK, host_address));

        long lhadd = convAddressToLong(host_address);
        long ltadd = convAddressToLong(address);

        String mask;
        try {
            mask = ObjectServerHeader.getQueryParameter(query, NETMASK_KEY);
        } catch (Exception e) {
            return false;
        }

        boolean is_hex = false;
        if (0 != mask.indexOf(HEX_HEAD)) {
            for (int i = 0; i < mask.length(); i++) {
                if ((mask.charAt(i) >= CHAR_SMALL_A && mask.charAt(i) <= CHAR_SMALL_F) || (mask.charAt(i) >= CHAR_LARGE_A && mask.charAt(i) <= CHAR_LARGE_F)) {
                    is_hex = true;
                }
            }
        }
        long lmask;
        if (is_hex == true) {
            lmask = Long.decode(HEX_HEAD + mask).longValue();
        } else {
            lmask = Long.decode(mask).longValue();
        }
        addDebugMessage("Network mask " + getMessageResource().getFormattedMessage("Value", getMessageResource().getMessage("Value"), DEBUG_BLANK, Integer.toHexString((int)lmask)));

        if ((lhadd & lmask) == (ltadd & lmask)) {
            return true;
        }
        return false;
    }

    /**
     * Get host address of the uri
     *
     * @param uri a uri to get host address
     * @return String of host address
     */
    public String getHostAddress(URI uri) {
        String retaddr = null;

        String hname = uri.getHost();

        try {
            retaddr = InetAddress.getByName(hname).getHostAddress();
        } catch (Exception e) {
            return retaddr;
        }

        return retaddr;
    }
    //--- Validity check of the container

    // isValid
    // Checks whether the host address matches the hosts listed in the container.
    // If they match, the control of the address is to be refused.
    /**
     * decide the host address is valid or not.
     *
     * @param host_address a address to check validity
     * @return true if the host address is valid, otherwise false.
     */
    public boolean isValid(String host_address) {
        if (null == host_address) {
            return false;
        }

        URI uri;

        reset();

        while (hasMoreEntries() == true) {
            try {
                uri = nextEntry();
            } catch (Exception e) {
                return false;
            }

            if (isNetwork(uri) == true) {
                if (true == matchNetwork(uri, host_address)) {
                    addDebugMessage(getMessageResource().getFormattedMessage("Host Address", getMessageResource().getMessage("Host Address"), DEBUG_BLANK, host_address));
                    return false;
                }
            } else {
                addDebugMessage(DEBUG_GET_HOSTADDRESS + " " + uri.toString());
                String t_host_address = getHostAddress(uri);
                if (null != t_host_address && 0 == host_address.compareTo(t_host_address)) {
                    addDebugMessage(getMessageResource().getFormattedMessage("Host Address", getMessageResource().getMessage("Host Address"), DEBUG_BLANK, t_host_address, DEBUG_BLANK, host_address));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Get the next entry of container.
     *
     * @return the next entry
     * @exception Exception can not get any entry
     */
    public URI nextEntry() throws Exception {
        if (-1 == uri_point) {
            uri_point = 0;
        }

        if (0 < uri_count && uri_point < uri_count) {
            addDebugMessage(getMessageResource().getFormattedMessage("Execute", getMessageResource().getMessage("Execute"), DEBUG_BLANK, DEBUG_NEXT_ENTRY, getMessageResource().getMessage("\u0001")) + DEBUG_BLANK
                                                + getMessageResource().getFormattedMessage("Point", getMessageResource().getMessage("Point"), DEBUG_BLANK, String.valueOf(uri_point)));
            URI ret = uri_table[uri_point];
            uri_point++;
            return ret;
        }

        String format = getMessageResource().getFormattedMessage("Overflow exception in URITable().", getMessageResource().getMessage("Overflow exception in URITable()."));
        throw new Exception(format);
    }

    /**
     * Get the entry at the given index of the container.
     *
     * @param i index of the entry
     * @return the entry at the index
     * @exception Exception can not get the entry
     */
    public URI getEntry(int i) throws Exception {
        URI uri = uri_table[i];
        return uri;
    }

    /**
     * Resets the counter of nextEntry()
     */
    public void reset() {
        uri_point = 0;
    }

    /**
     * parse a delimited list to make uri_table
     *
     * @param entry a entry of a uri table
     */
    public void loadURITable(String entry) throws Exception {
        if (null == entry) {
            return;
        }

        StringTokenizer tokenizer = new StringTokenizer(entry, ITEM_SEPARATOR);
        int count = tokenizer.countTokens();

        addDebugMessage(getMessageResource().getFormattedMessage("Item count", getMessageResource().getMessage("Item count"), DEBUG_BLANK, String.valueOf(count)));

        uri_table = new URI[count];

        int i = 0;
        uri_count = i;
        String str;
        while (i < count) {
            str = tokenizer.nextToken();
            if (str == null || str.length() == 0) {
                count--;
                continue;
            }
            addDebugMessage(getMessageResource().getFormattedMessage("Item", getMessageResource().getMessage("Item"), DEBUG_BLANK, str));
            try {
                uri_table[i] = new URI(str);
                uri_count++;
                i++;
            } catch (Exception e) {
                count--;
            }
        }
        addDebugMessage(getMessageResource().getFormattedMessage("Table Size", getMessageResource().getMessage("Table Size"), DEBUG_BLANK, String.valueOf(uri_count)));
    }
    //---- Test Suit ----
    public static String REFUSE_ENTRY = "welmerio://127.0.0.1/,welmerio://localhost/?netmask=0xff000000";
    public static String URI_HEAD = "URI ";

    public static void main(String args[]) {
        URITable utab;

        try {
            utab = makeURITable(REFUSE_ENTRY);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        String host_address;
        if (0 == args.length) {
            try {
                host_address = InetAddress.getLocalHost().getHostAddress();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            host_address = args[0];
        }

        URI uri;
        while (true == utab.hasMoreEntries()) {
            try {
                uri = utab.nextEntry();
            } catch (Exception e) {
                break;
            }
            System.out.println(uri.toString());
        }
        utab.reset();

        while (true == utab.hasMoreEntries()) {
            try {
                uri = utab.nextEntry();
            } catch (Exception e) {
                break;
            }
            if (utab.isNetwork(uri)) {
                if (utab.matchNetwork(uri, host_address)) {
                }
            } else {
                utab.getHostAddress(uri);
            }
            System.out.println(uri.toString());
        }
    }
}
