/*
 * Holds a byte array of fixed positive length. The array is either zero-filled from a size or
 * copied from the first size bytes of a given array. Non-positive sizes raise
 * VariableByteException, and valueOf turns any construction failure into one with a formatted
 * message.
 */
package welmerio;

/**
 * <p>This class makes a buffer to have variable sized area of the byte array.
 * </p>
 **/
public class VariableByte extends SerializableObject {

    //-- class variables of the implementation
    private static String PARAMETER_ERROR = "Parameter size is incorrect.";

    private byte[] variable;

    //--------  constructors --------
    public VariableByte(long size) throws VariableByteException {
        if (0 >= size) {
            throw new VariableByteException(PARAMETER_ERROR);
        }

        variable = new byte[(int)size];
    }

    public VariableByte(byte[] var) throws VariableByteException {
        construction(var, var.length);
    }

    public VariableByte(byte[] var, int size) throws VariableByteException {
        construction(var, size);
    }

    public static VariableByte valueOf(byte[] var, int size, MessageResource mr)
        throws VariableByteException {
        try {
            VariableByte vb = new VariableByte(var, size);
            if (mr != null) {
                // Called from a static method, so this resource is static state, not specific to
                // vb.
                setMessageResource(mr);
            }
            return vb;
        } catch (Exception e) {
            // Any exception, including index errors from a short array, becomes a
            // VariableByteException.
            if (mr == null) {
                throw new VariableByteException("Parameter error in VariableByte().");
            }
            throw new VariableByteException(mr.getFormattedMessage("Parameter error in VariableByte().",
                                     mr.getMessage("Parameter error in VariableByte().")));
        }
    }

    public void construction(byte[] var, int size) throws VariableByteException {
        if ( size <= 0 ) {
            throw new VariableByteException(PARAMETER_ERROR);
        }

        // Copies element by element; for example, size 3 over a 5-byte array keeps bytes 0 to 2.
        variable = new byte[size];
        for (int i = 0; i < size; i++) {
            variable[i] = var[i];
        }
    }

    //------- public methods ---------
    public byte[] getBytes() {
        // Returns the internal array itself, so writes by callers change this buffer.
        return variable;
    }

    public int getSize() {
      return variable.length;
    }
}
