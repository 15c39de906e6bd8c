/*
 * FileOutputStream that remembers the path string it was opened with. close finishes once and
 * records that in close_flag, while closeStream closes every time it is called.
 */
package welmerio;

import java.io.FileOutputStream;
import java.io.IOException;

public class NamedFileOutputStream 
  extends FileOutputStream 
  implements NamedOutputStream
{
  private String filename;
  private boolean close_flag=false;

  public NamedFileOutputStream(String filename)
    throws
    IOException
  {
    // Opening creates the file, or empties an existing one, before any write.
    super(filename);
    this.filename=filename;
  }

  public String getFileName()
  {
    return filename;
  }

  public void closeStream()
    throws
    Exception
  {
    try
      {
	super.close();
      }
    catch(Exception e)
      {
	throw e;
      }
  }

  public void close()
    throws
    IOException
  {
    // Only a close that succeeded sets the flag, so a failed one can be retried.
    if(close_flag)
      return;
    try
      {
	super.close();
      }
    catch(IOException ioe)
      {
	throw ioe;
      }
    close_flag=true;
  }
}
