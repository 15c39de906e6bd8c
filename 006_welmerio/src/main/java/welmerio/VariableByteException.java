package welmerio;

/**
 * <p>This class is a exception of class VariableByte.
 * </p>
 **/
public class VariableByteException extends java.lang.Exception {
    /**
     * The message is stored as given, with no formatting.
     */
    public VariableByteException(String msg) {
        super(msg);
    }
}
