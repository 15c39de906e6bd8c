/*
 * Reads one int from an ObjectInputStream, keeps it in iop, and returns it boxed.
 */
package welmerio;

import java.io.ObjectInputStream;

class intReadOperator implements ioReadOperator
{
  int iop;

  public Object readOperation( ObjectInputStream ois ) throws Exception
  {
    try{
      iop = ois.readInt();
    }
    catch( Exception e ){
      throw e;
    }
    return iop;
  }
}
