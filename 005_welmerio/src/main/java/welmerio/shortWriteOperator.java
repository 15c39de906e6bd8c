/*
 * setData copies a short field from an object into sop, and writeOperation then writes it. Calling
 * writeOperation without setData writes zero.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

class shortWriteOperator implements ioWriteOperator
{
  short sop;

  public void setData( Field F, Object O ) throws Exception
  {
    sop = F.getShort( O );
  }

  public void writeOperation( ObjectOutputStream oos ) throws Exception
  {
    try{
      oos.writeShort( sop );
    }
    catch( Exception e ){
      throw e;
    }
  }
}
