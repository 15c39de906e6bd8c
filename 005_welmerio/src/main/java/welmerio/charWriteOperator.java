/*
 * setData copies a char field from an object into cop, and writeOperation then writes it. Calling
 * writeOperation without setData writes character zero.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

class charWriteOperator implements ioWriteOperator
{
  char cop;

  public void setData( Field F, Object O ) throws Exception
  {
    cop = F.getChar( O );
  }

  public void writeOperation( ObjectOutputStream oos ) throws Exception
  {
    try{
      oos.writeChar( cop );
    }
    catch( Exception e ){
      throw e;
    }
  }
}
