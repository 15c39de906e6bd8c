/*
 * setData copies a float field from an object into fop, and writeOperation then writes it. Calling
 * writeOperation without setData writes 0.0.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

class floatWriteOperator implements ioWriteOperator
{
  float fop;

  public void setData( Field F, Object O ) throws Exception
  {
    fop = F.getFloat( O );
  }

  public void writeOperation( ObjectOutputStream oos ) throws Exception
  {
    try{
      oos.writeFloat( fop );
    }
    catch( Exception e ){
      throw e;
    }
  }
}
