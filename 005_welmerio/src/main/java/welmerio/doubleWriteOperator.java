/*
 * setData copies a double field from an object into dop, and writeOperation then writes it.
 * Calling writeOperation without setData writes 0.0.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

class doubleWriteOperator implements ioWriteOperator
{
  double dop;

  public void setData( Field F, Object O ) throws Exception
  {
    dop = F.getDouble( O );
  }

  public void writeOperation( ObjectOutputStream oos ) throws Exception
  {
    try{
      oos.writeDouble( dop );
    }
    catch( Exception e ){
      throw e;
    }
  }
}
