/*
 * A byte buffer that survives Java serialization: its contents are written as one byte array and
 * appended back into the new buffer when read.
 */
package welmerio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializedByteArrayOutputStream extends ByteArrayOutputStream implements Serializable {
  public SerializedByteArrayOutputStream() { super(); }
  public SerializedByteArrayOutputStream( int s ) { super ( s ); }
  // ByteArrayOutputStream is not Serializable, so its bytes are written here
  private void writeObject( ObjectOutputStream out ) throws IOException {
    out.defaultWriteObject();
    // toByteArray copies only the bytes written so far, not unused capacity.
    out.writeObject( toByteArray() );
  }
  private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    byte[] data = (byte[]) in.readObject();
    // On read, the superclass's no-arg constructor has just made an empty buffer, so this append
    // restores the same count and contents.
    write( data, 0, data.length );
  }
}
