/*
 * Reads one double from an ObjectInputStream, keeps it in dop, and returns it boxed.
 */
package welmerio;

import java.io.ObjectInputStream;

class doubleReadOperator implements ioReadOperator
{
  double dop;

  public Object readOperation( ObjectInputStream ois ) throws Exception
  {
    try{
      dop = ois.readDouble();
    }
    catch( Exception e ){
      throw e;
    }
    return dop;
  }
}
