/*
 * Reads one boolean from an ObjectInputStream, keeps it in bop, and returns it boxed.
 */
package welmerio;

import java.io.ObjectInputStream;

class booleanReadOperator implements ioReadOperator
{
  boolean bop;

  public Object readOperation( ObjectInputStream ois ) throws Exception
  {
    try{
      bop = ois.readBoolean();
    }
    catch( Exception e ){
      throw e;
    }

    return bop;
  }
}
