/*
 * Reads one short from an ObjectInputStream, keeps it in sop, and returns it boxed.
 */
package welmerio;

import java.io.ObjectInputStream;

class shortReadOperator implements ioReadOperator
{
  short sop;

  public Object readOperation( ObjectInputStream ois ) throws Exception
  {
    try{
      sop = ois.readShort();
    }
    catch( Exception e ){
      throw e;
    }
    return sop;
  }
}
