/*
 * setData copies a byte field from an object into byop, and writeOperation then writes it. Calling
 * writeOperation without setData writes zero.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

class byteWriteOperator implements ioWriteOperator
{
  byte byop;

  public void setData( Field F, Object O ) throws Exception
  {
    byop = F.getByte( O );
  }

  public void writeOperation( ObjectOutputStream oos ) throws Exception
  {
    try{
      oos.writeByte( byop );
    }
    catch( Exception e ){
      throw e;
    }
  }
}
