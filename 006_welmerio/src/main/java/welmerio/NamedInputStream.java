/*
 * Contract for input streams that can report the name of the file they read and be closed.
 */
package welmerio;

import java.io.IOException;

public interface NamedInputStream
{
  public String getFileName();
  public void close()
    throws
    IOException;
}
