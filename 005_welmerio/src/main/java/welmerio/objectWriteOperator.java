/*
 * setData captures any field's value as an Object, and writeOperation writes it with writeObject.
 * Calling writeOperation without setData writes null.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

class objectWriteOperator implements ioWriteOperator
{
  Object oop;

  public void setData( Field F, Object O ) throws Exception
  {
    oop = F.get( O );
  }

  public void writeOperation( ObjectOutputStream oos ) throws Exception
  {
    try{
      oos.writeObject( oop );
    }
    catch( Exception e ){
      throw e;
    }
  }
}
