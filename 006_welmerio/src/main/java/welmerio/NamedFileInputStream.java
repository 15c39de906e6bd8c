/*
 * FileInputStream that remembers the path string it was opened with, so wrapping streams can
 * report it. main opens the file named by its argument, reads it line by line to the end, closes
 * it and then deletes the file by that remembered name.
 */
package welmerio;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class NamedFileInputStream
  extends FileInputStream
  implements NamedInputStream
{
  /**
   * Stored exactly as passed in, not turned into an absolute path.
   */
  private String filename;

  public NamedFileInputStream(String filename)
    throws
    IOException
  {
    // If the file cannot be opened, super throws and no object is created, so filename is set only
    // for opened files.
    super(filename);
    this.filename = filename;
  }

  public String getFileName()
  {
    return filename;
  }

  public void close()
    throws
    IOException
  {
    try
      {
	super.close();
      }
    catch(IOException ioe)
      {
	throw ioe;
      }
  }

  public final static String PARAMETER_ERROR="Parameter error";
  public static void main(String args[])
  {
    if(args.length != 1)
      {
	System.err.println(PARAMETER_ERROR);
	return;
      }

    NamedFileInputStream nfis;
    DataInputStream dis;

    try
      {
	nfis = new NamedFileInputStream(args[0]);
	dis = new DataInputStream(nfis);
      }
    catch(Exception e)
      {
	return;
      }

    String s;
    // Lines are read and discarded; the loop ends at end of file, where readLine returns null, or
    // at the first read error.
    while(true)
      {
	try
	  {
	    s=dis.readLine();
	  }
	catch(Exception e)
	  {
	    break;
	  }

	if(s==null)
	  break;

      }

    try
      {
	// The stream is closed first so the file is no longer held open when it is deleted.
	dis.close();
      }
    catch(Exception e)
      {
	e.printStackTrace();
	return;
      }

    File f;

    f = new File(nfis.getFileName());
    if(f.exists())
      f.delete();
  }
}
