/*
 * Byte array output stream that is also marked Serializable, with both superclass constructors
 * exposed.
 */
package welmerio;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

public class SerializedByteArrayOutputStream extends ByteArrayOutputStream implements Serializable {
  public SerializedByteArrayOutputStream() { super(); }
  public SerializedByteArrayOutputStream( int s ) { super ( s ); }
}
