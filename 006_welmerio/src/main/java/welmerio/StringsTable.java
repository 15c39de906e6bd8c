package welmerio;

/**
 * This <em>class</em> provides a serializable Hashtable of Strings.
 */
public class StringsTable extends SerializableObject {
  // Tables
  private String[] entries;
  private String[] types;

  // Default type
  private static String default_type = ThreadTable.SERIALIZABLE_SERVICE;
  
  // Debug
  private static final String DEBUG_ADD = "Add";
  private static final String DEBUG_DELETE = "Delete";
  private static final String DEBUG_GET = "Get";

  /**
   * Constructor
   */
  public StringsTable () {
    // Initialize tables
    entries = new String[0];
    types = new String[0];
  }

  /**
   * setDefaultType sets the default type of this StringsTable.
   * Values other than Parallel, Serializable or Session are ignored.
   *
   * @param  entry     The new default type.
   */
  public void setDefaultType (String entry) {
    // Only the three service names from ThreadTable are accepted, matched exactly and
    // case-sensitively; null or any other value leaves the current default unchanged.
    if ((entry != null) &&    // null entry
        ((entry.compareTo(ThreadTable.PARALLEL_SERVICE) == 0) ||
         (entry.compareTo(ThreadTable.SERIALIZABLE_SERVICE) == 0) ||
         (entry.compareTo(ThreadTable.SESSION_SERVICE) == 0))) {         // true condition
      default_type = entry;
    } else {
      return;
    }
  }

  /**
   * getDefaultType returns the default type of this StringsTable.
   *
   * @return The default type.
   */
  public String getDefaultType () {
    return default_type;
  }

  /**
   * add method adds a new String entry to this StringsTable.
   *
   * @param  entry     A string to add.
   * @param  type      Type of the entry; Parallel or Serializable.
   * @return this class reference.
   * @throws Exception Thrown if cannot add.
   */
  public StringsTable add (String entry, String type) throws Exception {
    // Check null entry
    if ((entry == null) || (type == null)) {
      throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in StringsTable().",
                                                                    getMessageResource().getMessage("Parameter error in StringsTable().")));
    }
  
    // Trace
    if ((getDebug() > 8) && (getLogStream() != null)) {
      getLogStream().printLogln(getMessageResource().getFormattedMessage(getMessageResource().getMessage("Trace"),
                                                                         getMessageResource().getMessage("Trace"),
                                                                         " ",
                                                                         entry.toString(),
                                                                         " ",
                                                                         type.toString()));
    }
    
    // Check entry does not exist
    try {
      // getIndex throws when the entry is absent, so the append runs only in the catch; an
      // existing entry keeps its old type and the new type is dropped.
      getIndex(entry);
    }
    catch (Exception e) {
      // Not there, so add
    // Add a new entry in the tables
    int size = entries.length;
    int i;
    
    // Length of entry
    String[] new_table = new String [size + 1];
    for (i = 0; i < size; i++) {
      new_table[i] = entries[i];
    }
    entries = new_table;
    entries[size] = entry;

    new_table = new String [size + 1];
    for (i = 0; i < size; i++) {
      new_table[i] = types[i];
    }
    types = new_table;
    types[size] = type;

    return (this);
    }
  // Attempt to add existing entry
    return (this);
  }

  /**
   * delete method deletes an item from this StringsTable.
   *
   * @param  entry      A string to delete
   * @return this class reference.
   * @throws Exception Thrown if cannot delete.
   */
  public StringsTable delete (String entry) throws Exception {
    // Trace
    if ((getDebug() > 8) && (getLogStream() != null)) {
      getLogStream().printLogln(getMessageResource().getFormattedMessage("Execute",
      						 getMessageResource().getMessage("Execute"),
      						 " ",
      						 DEBUG_DELETE));
    }

    // Check null entry
    if (entry == null) {
      throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in StringsTable().",
                                                                    getMessageResource().getMessage("Parameter error in StringsTable().")));
    }

    // Obtain index
    int index;
    try {
      // An absent entry throws before any array is resized, so an empty table is never shrunk to
      // length -1.
      index = getIndex(entry);
    }
    catch (Exception e) {
      // Trace
      if ((getDebug() > 8) && (getLogStream() != null)) {
        getLogStream().printLogln(getMessageResource().getFormattedMessage("Exception",
      						 getMessageResource().getMessage("Exception")));
      }
      // The original not-found exception is passed on after tracing.
      throw e;
    }
    
    // Length of entry
    String[] new_table = new String [entries.length - 1];
    // source skips the removed slot: for entries {a, b, c} and index 1, i=1 reads source 2 and
    // gives {a, c}.
    int source = 0;
    for (int i = 0; i < new_table.length; i++) {
      if (i == index) {
        source++;
      }
      new_table[i] = entries[source];
      source++;
    }
    
    // Use new array
    entries = new_table;

    // Remove the matching type so both tables stay aligned
    String[] new_types = new String [types.length - 1];
    // The same skip with the same index keeps types aligned with entries.
    source = 0;
    for (int i = 0; i < new_types.length; i++) {
      if (i == index) {
        source++;
      }
      new_types[i] = types[source];
      source++;
    }
    types = new_types;
    
    return (this);
  }

  /**
   * getIndex method returns entry index of this StringsTable.
   *
   * @param  entry       A string to find.
   * @return Entry index.
   * @throws Exception Thrown if cannot find index.
   */
  public int getIndex (String entry) throws Exception {
    // Null entry
    if (entry == null) {
      throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in StringsTable().",
                                                                    getMessageResource().getMessage("Parameter error in StringsTable().")));
    }
    
    int sz = entries.length;
    for (int i = 0; i < sz; i++) {
      // Exact, case-sensitive match; entries never holds null because add rejects it.
      if (entry.compareTo(entries[i]) == 0) {
        return (i);
      }
    }

    throw new ObjectServerException(getMessageResource().getFormattedMessage("Entry not foundr in StringsTable().",
                                                                  getMessageResource().getMessage("Entry not foundr in StringsTable().")));
  }

  /**
   * get method returns the entry at the given index of this StringsTable.
   *
   * @param  index     Index of the entry.
   * @return The entry.
   * @throws Exception Thrown if the index is out of range.
   */
  public String get (int index) throws Exception {
    // Check index
    if ((index < 0) || (index >= entries.length)) {
      throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in StringsTable().",
                                                                    getMessageResource().getMessage("Parameter error in StringsTable().")));
    }
    return (entries[index]);
  }

  /**
   * equal method checks the given entry of this StringsTable.
   *
   * @param  entry A string to find.
   * @return true if entry is in the table, false otherwise.
   */
  public boolean equal (String entry) {
    // Check null
    if (entry == null) {
      return (false);
    }
    
    // Try to get entry index
    try {
      // Absence becomes false instead of an exception, so this never throws.
      getIndex(entry);
      return (true);
    }
    catch (Exception e) {}
  
    // Not equal
    return (false);
  }
  
  /**
   * Returns the number of entries of this table.
   *
   * @return Number of entries of this table.
   */
  public int getCount() {
    return (entries.length);
  }

  /**
   * clone method returns a clone of this StringsTable.
   * @return A clone of this StringsTable.
   */
  @Override
  public StringsTable clone () {
    // The source entries are non-null and unique, so add keeps every one, in order, with its type;
    // the default type is static and shared anyway.
    StringsTable ccs = new StringsTable();
  
    // Add items to the clone
    for (int i = 0; i < entries.length; i++) {
      try {
        ccs.add(entries[i], types[i]);
      }
      catch (Exception ignore) {}
    }
    
    // Return a clone
    return (ccs);
  }

  /**
   * Returns type of an entry
   */
  public String getType(int i) throws Exception {
    // Trace
    if ((getDebug() > 8) && (getLogStream() != null)) {
      getLogStream().printLogln(getMessageResource().getFormattedMessage("Execute",
      						 getMessageResource().getMessage("Execute"),
      						 " ",
      						 DEBUG_GET));
    }

    // Check index
    if ((i < 0) || (i >= types.length)) {
      throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in StringsTable().",
                                                                    getMessageResource().getMessage("Parameter error in StringsTable().")));
    }
    return (types[i]);
  }

  /**
   * setType method sets entry type of this StringsTable.
   *
   * @param  entry     A string to check.
   * @param  type      Type of the entry; Parallel or Serializable.
   * @throws Exception Thrown if cannot find index.
   */
  public void setType (String entry, String type) throws Exception {
    // Check null entry
    if ((entry == null) || (type == null)) {
      throw new ObjectServerException(getMessageResource().getFormattedMessage("Parameter error in StringsTable().",
                                                                    getMessageResource().getMessage("Parameter error in StringsTable().")));
    }

    // Try to get index of the entry
    int index;
    try {
      // A missing entry throws here and nothing is changed; the type is stored as given, without
      // the check setDefaultType applies.
      index = getIndex(entry);
    }
    catch (Exception e) {
      throw (e);
    }
    
    // Set entry type
    types[index] = type;
  }
}
