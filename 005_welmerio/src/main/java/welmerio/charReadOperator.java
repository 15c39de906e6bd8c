/*
 * Reads one char from an ObjectInputStream, keeps it in cop, and returns it boxed.
 */
package welmerio;

import java.io.ObjectInputStream;

class charReadOperator implements ioReadOperator
{
  char cop;

  public Object readOperation( ObjectInputStream ois ) throws Exception
  {
    try{
      cop = ois.readChar();
    }
    catch( Exception e ){
      throw e;
    }
    return cop;
  }
}
