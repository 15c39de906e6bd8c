/*
 * setData copies an int field from an object into iop, and writeOperation then writes it. Calling
 * writeOperation without setData writes zero.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

class intWriteOperator implements ioWriteOperator
{
  int iop;

  public void setData( Field F, Object O ) throws Exception
  {
    iop = F.getInt( O );
  }

  public void writeOperation( ObjectOutputStream oos ) throws Exception
  {
    try{
      oos.writeInt( iop );
    }
    catch( Exception e ){
      throw e;
    }
  }
}
