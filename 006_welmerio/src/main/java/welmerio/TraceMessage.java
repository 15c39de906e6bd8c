package welmerio;

/**
 * This <em>class</em> provides a tracer message for debugging.
 */

public class TraceMessage {

  private static String EMPTY_MESSAGE = "";
  private static String OBJECT_DOT_SEPARATOR = ".";
  private static String LINE_NUMBER_SEPARATOR = ":";
  private static String START_PARENTHESIS= "(";
  private static String END_PARENTHESIS = ")";

  /**
   * Returns a String containing the trace of the given StackTraceElement.
   * Format is callerclass.callermethod(callerfile:linenumber).
   *
   * @param ste StackTraceElement.
   * @return callerclass.callermethod(callerfile:linenumber).
   */
  public static String getTraceString (StackTraceElement ste) {
  
    // Check argument.
    if( ste == null )
      return( new String( EMPTY_MESSAGE ) );
  
    // Example output: welmerio.ThreadTable.getIndex(ThreadTable.java:150). A frame without file
    // information prints null for the file, and the line number is negative when unknown.
    return( ste.getClassName() + OBJECT_DOT_SEPARATOR  +
            ste.getMethodName() + START_PARENTHESIS +
            ste.getFileName() + LINE_NUMBER_SEPARATOR +
            String.valueOf(ste.getLineNumber()) +
            END_PARENTHESIS );
  }

  /**
   * Returns a string containing the trace string of the n'th occurence of the
   * corresponding class and method. Note that the result is the matching
   * method itself, not its caller. To obtain the caller tracer
   * string, please use getCallerTraceString method.
   *
   * @param className Class name.
   * @param methodName Method name.
   * @param occurrenceNum Number of occurrence.
   * @return String containing the trace of the matching method.
   */
  public static String getCurrentTraceString (String className,
                                              String methodName,
                                              int occurrenceNum) {
  
    StackTraceElement ste;
    
    // The current stack starts with the innermost frames, so occurrence 0 is the most recent call
    // of the named method; recursive calls count as later occurrences.
    ste = getStackTraceElement(Thread.currentThread().getStackTrace(),
                               className,
                               methodName,
                               occurrenceNum);
   
    // Converted trace string.
    return (getTraceString(ste));
  }

  /**
   * Returns a string containing the trace of the caller.
   *
   * @param className Class name.
   * @param methodName Method name.
   * @param occurrenceNum Number of occurrence.
   * @return String containing the trace of the caller.
   */
  public static String getCallerTraceString (String className,
                                             String methodName,
                                             int occurrenceNum) {

    // The element after the match is one frame further out, which is the method that called the
    // matching one.
    StackTraceElement ste = getNextTraceElement(Thread.currentThread().getStackTrace(),
                                                    className,
                                                    methodName,
                                                    occurrenceNum);

    // Converted trace string.
    return (getTraceString(ste));
  }

  /**
   * Returns the element before the n'th occurence of the corresponding class and method.
   *
   * @param stes StackTraceElement of an exception.
   * @param className Class name.
   * @param methodName Method name.
   * @param occurrenceNum Number of occurrence.
   * @return Previous occurrence.
   */
  public static StackTraceElement getPreviousTraceElement (StackTraceElement[] stes,
                                                           String className,
                                                           String methodName,
                                                           int occurrenceNum) {
    // Occurrence counter.
    int currentOccurrence = 0;
 
    // Inspect stack trace elements.
    for (int i = 0; i < stes.length; i++) {
      // stes, className and methodName must be non-null; compareTo(null) throws
      // NullPointerException.
      if ((stes[i].getClassName().compareTo(className) == 0) &&
          (stes[i].getMethodName().compareTo(methodName) == 0)) {
        // The element before the match is the frame the matching method called. A match at index 0
        // is still counted, so that occurrence then yields null.
        if ((currentOccurrence == occurrenceNum) && (i > 0)) {
          return (stes[i - 1]);
        }
        else {
          currentOccurrence++;
        }
      }
    }

    // Default return.
    return(null);
  }

  /**
   * Returns the element after the n'th occurence of the corresponding class and method.
   *
   * @param stes StackTraceElement of an exception.
   * @param className Class name.
   * @param methodName Method name.
   * @param occurrenceNum Number of occurrence.
   * @return Next occurrence.
   */
  public static StackTraceElement getNextTraceElement (StackTraceElement[] stes,
                                                       String className,
                                                       String methodName,
                                                       int occurrenceNum) {
    // Occurrence counter.
    int currentOccurrence = 0;
 
    // Inspect stack trace elements.
    for (int i = 0; i < stes.length; i++) {
      if ((stes[i].getClassName().compareTo(className) == 0) &&
          (stes[i].getMethodName().compareTo(methodName) == 0)) {
        // A match in the last element is counted without a result, so that occurrence yields null.
        if ((currentOccurrence == occurrenceNum) && (i < stes.length - 1)) {
          return (stes[i + 1]);
        }
        else {
          currentOccurrence++;
        }
      }
    }

    // Default return.
    return(null);
  }

  /**
   * Returns the n'th occurence of the corresponding class and method.
   *
   * @param stes StackTraceElement of an exception.
   * @param className Class name.
   * @param methodName Method name.
   * @param occurrenceNum Number of occurrence.
   * @return StackTraceElement object of the method.
   */
  public static StackTraceElement getStackTraceElement (StackTraceElement[] stes,
                                                        String className,
                                                        String methodName,
                                                        int occurrenceNum) {
    // Number of occurrence of the method in the stack trace.
    int currentOccurrence = 0;
 
    // Inspect stack trace elements.
    for (int i = 0; i < stes.length; i++) {
      if ((stes[i].getClassName().compareTo(className) == 0) &&
          (stes[i].getMethodName().compareTo(methodName) == 0)) {
        // occurrenceNum is zero-based; a negative value or one beyond the matches found returns
        // null.
        if (currentOccurrence == occurrenceNum) {
          return (stes[i]);
        }
        else {
          currentOccurrence++;
        }
      }
    }

    // Default return.
    return(null);
  }
 
  /**
   * getCallerMethod returns trace string of the n'th occurence 
   * of the corresponding method in the stack trace of the exception.
   *
   * @param exception An Exception object.
   * @param className Class name.
   * @param methodName Method name.
   * @param occurrenceNum Number of occurrence.
   * @return A String in format
   * className.methodName(file:line), or an empty string if not found.
   */
  public static String getCallerMethod (Exception exception,
                                        String className,
                                        String methodName,
                                        int occurrenceNum) {
    
    StackTraceElement ste = null;

    // A null exception, a null methodName and no match all give the same empty string, so callers
    // cannot tell them apart.
    if( ( exception != null ) &&
        ( exception.getStackTrace() != null ) &&
        ( methodName != null ) ) {
      // className must still be non-null for the search below.
      ste = getStackTraceElement(exception.getStackTrace(),
                                 className,
                                 methodName,
                                 occurrenceNum);

      if ( ste == null ) {
        // Methods was not found.
        return( new String( EMPTY_MESSAGE ) );
      }
      return (getTraceString(ste));

    } else {
      // Exception and/or call stack were not available.
      return( new String( EMPTY_MESSAGE ) );
    }
  }

}
