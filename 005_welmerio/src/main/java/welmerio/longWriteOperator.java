/*
 * setData copies a long field from an object into lop, and writeOperation then writes it. Calling
 * writeOperation without setData writes zero.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

class longWriteOperator implements ioWriteOperator
{
  long lop;

  public void setData( Field F, Object O ) throws Exception
  {
    lop = F.getLong( O );
  }

  public void writeOperation( ObjectOutputStream oos ) throws Exception
  {
    try{
      oos.writeLong( lop );
    }
    catch( Exception e ){
      throw e;
    }
  }
}
