/*
 * setData copies a boolean field from an object into bop, and writeOperation then writes it.
 * Calling writeOperation without setData writes false.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

class booleanWriteOperator implements ioWriteOperator
{
  boolean bop;

  public void setData( Field F, Object O ) throws Exception
  {
    bop = F.getBoolean( O );
  }

  public void writeOperation( ObjectOutputStream oos ) throws Exception
  {
    try{
      oos.writeBoolean( bop );
    }
    catch( Exception e ){
      throw e;
    }
  }
}
