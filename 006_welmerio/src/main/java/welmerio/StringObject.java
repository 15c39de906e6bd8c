package welmerio;

import java.util.ArrayList;

/**
 * keys and messages are parallel lists: index i of one belongs to index i of the other.
 */
public class StringObject {
  private ArrayList keys = new ArrayList();
  private ArrayList messages = new ArrayList();
  private static final String PARAMETER_ERROR = "Parameter";
  private static final String NOT_FOUND_ERROR = "Not found";
  
  /**
   * Pairs with a null part are dropped, which keeps both lists the same length. Duplicate keys are
   * kept.
   */
  public void add(String key,String message) {
    if ( (key != null) && (message != null) ) {
      keys.add(key);
      messages.add(message);
    }
  }
  
  /**
   * get message in StringObject
   * @return Message
   * @param key key of the message
   * @exception Exception if the key is null or not found
   */
  public String getMessage(String key) throws Exception {
    int next;
    
    
	if ( key == null ) {
      throw(new ObjectServerException("Parameter error in StringObject()."));
    }
    
    // Search the keys for a match.
    next = 0;
    // Linear scan where the first match wins, so a later duplicate key is never returned.
    while (next < keys.size() ) {
      String o = (String)keys.get(next);
      if ( o.compareTo(key) == 0) {
        return((String)messages.get(next));
      }
      next++;
    }
	// throw exception.
    throw(new ObjectServerException("Entry not foundr in StringObject()."));
  }

  /**
   * size of keys
   * @return size
   */  
  public int size(){
    int n = keys.size();
    return(n);
  }
  
};
