package welmerio;

import java.io.ObjectInputStream;

class objectReadOperator implements ioReadOperator
{
  Object oop;

  public Object readOperation( ObjectInputStream ois ) throws Exception
  {
    try{
      oop = ois.readObject();
    }
    catch( Exception e ){
      throw e;
    }
    return oop;
  }
}
