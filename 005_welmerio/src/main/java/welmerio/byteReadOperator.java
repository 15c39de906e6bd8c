/*
 * Reads one byte from an ObjectInputStream, keeps it in byop, and returns it boxed.
 */
package welmerio;

import java.io.ObjectInputStream;

class byteReadOperator implements ioReadOperator
{
  byte byop;

  public Object readOperation( ObjectInputStream ois ) throws Exception
  {
    try{
      byop = ois.readByte();
    }
    catch( Exception e ){
      throw e;
    }

    return byop;
  }
}
