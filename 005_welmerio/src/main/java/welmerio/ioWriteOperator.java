/*
 * setData captures an object's field value, and writeOperation then writes it to a stream.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

interface ioWriteOperator
{
  public abstract void setData( Field F, Object O ) throws Exception;
  public abstract void writeOperation( ObjectOutputStream oos ) throws Exception;
}
