/*
 * Turns a byte array produced by Java serialization back into the first object it holds.
 */
package welmerio;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

public class ObjectInputManager {

    //*****************************************************************
    // Debug varialbes.
    //*****************************************************************
    private static String SPACE = "";
    private int debug = 0;
    private void setDebug(int d) {
        debug = d;
    }
    private int getDebug() {
        return debug;
    }

    // 
    // This method can convert object from array data bytes.
    //
    public Object toObject(byte[] bytes_input) throws Exception {

        //***************************************************
        // Parameter nullcheck.
        //***************************************************
        if (bytes_input == null) {
            // A null array is refused at once with NullPointerException.
            throw new NullPointerException();
        }

        //**************************************************
        // Make a object input stream.
        //**************************************************
        ByteArrayInputStream byte_array_input_stream = 
            new ByteArrayInputStream(bytes_input); 
        ObjectInputStream in;
        // Building the ObjectInputStream reads the serialization header, so bytes without that
        // header fail here, before any object is read.
        try {
            in = new ObjectInputStream(byte_array_input_stream); 
        } catch (Exception e) {
            throw e;
        }

        //**************************************************
        // Convert object from byte array data.
        //**************************************************
        try {
            // Only the first object is read and any later bytes are ignored; the caller must cast
            // the result, and exceptions from either step are rethrown unchanged.
            return in.readObject();
        } catch (Exception e) {
            throw e;
        }
    }
}
