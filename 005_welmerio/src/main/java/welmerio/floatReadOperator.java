/*
 * Reads one float from an ObjectInputStream, keeps it in fop, and returns it boxed.
 */
package welmerio;

import java.io.ObjectInputStream;

class floatReadOperator implements ioReadOperator
{
  float fop;

  public Object readOperation( ObjectInputStream ois ) throws Exception
  {
    try{
      fop = ois.readFloat();
    }
    catch( Exception e ){
      throw e;
    }
    return fop;
  }
}
