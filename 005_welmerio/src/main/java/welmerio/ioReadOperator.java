/*
 * Reads one value from an object stream and returns it boxed.
 */
package welmerio;

import java.io.ObjectInputStream;

interface ioReadOperator
{
  public abstract Object readOperation( ObjectInputStream ois ) throws Exception;
}
