/*
 * DataInputStream over a NamedFileInputStream that can also report the wrapped file's name. main
 * opens the file named by its one argument, reads it line by line to the end and discards each
 * line, closes the stream and then builds a File from the name kept by the file stream.
 */
package welmerio;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;

public class NamedDataInputStream 
  extends DataInputStream 
  implements NamedInputStream
{
  /**
   * Kept with its own type so getFileName can reach it; it is the same object passed to super.
   */
  private NamedFileInputStream named_file_input_stream;

  public NamedDataInputStream(NamedFileInputStream named_file_input_stream)
    throws
    IOException
  {
    super(named_file_input_stream);
    this.named_file_input_stream = named_file_input_stream;
  }

  public String getFileName()
  {
    String file_name=null;
    if(named_file_input_stream!=null)
      file_name = named_file_input_stream.getFileName();

    return file_name;
  }

  public void close()
    throws
    IOException
  {
    try
      {
	// DataInputStream.close also closes the wrapped file stream.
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
    if(args.length!=1)
      {
	System.err.println(PARAMETER_ERROR);
	return;
      }

    NamedFileInputStream named_file_input_stream;
    NamedDataInputStream named_data_input_stream;

    try
      {
	named_file_input_stream = new NamedFileInputStream(args[0]);
	named_data_input_stream = new NamedDataInputStream(named_file_input_stream);
      }
    catch(Exception e)
      {
	return;
      }

    File f;
    String s;

    // The loop ends at end of file, where readLine returns null, or at the first read error.
    while(true)
      {
	try
	  {
	    s=named_data_input_stream.readLine();
	  }
	catch(Exception e)
	  {
	    break;
	  }

	if(s==null)break;

      }//while
    try
      {
	// Errors on close are ignored so that main goes on to the File check.
	named_data_input_stream.close();
      }
    catch(Exception e)
      {
      }

    // The name comes from the file stream and is the same string as args[0].
    f=new File(named_file_input_stream.getFileName());
    if(f.exists())
      {
      }
  }
}
