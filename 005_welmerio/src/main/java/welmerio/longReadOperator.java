/*
 * Reads one long from an ObjectInputStream, keeps it in lop, and returns it boxed.
 */
package welmerio;

import java.io.ObjectInputStream;

class longReadOperator implements ioReadOperator
{
  long lop;

  public Object readOperation( ObjectInputStream ois ) throws Exception
  {
    try{
      lop = ois.readLong();
    }
    catch( Exception e ){
      throw e;
    }
    return lop;
  }
}
