/*
 * DataOutputStream over a NamedFileOutputStream that can report the wrapped file's name. close
 * finishes the stream once and records it in close_flag, while closeStream closes it every time it
 * is called. main writes one boolean to the file named by its argument, closes it, reads the value
 * back through a plain DataInputStream and prints it.
 */
package welmerio;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class NamedDataOutputStream 
  extends DataOutputStream 
  implements NamedOutputStream
{
  private NamedFileOutputStream named_file_output_stream;
  /**
   * Becomes true only after a close that succeeded; a failed close leaves it false so close can be
   * tried again.
   */
  private boolean close_flag=false;

  public NamedDataOutputStream(NamedFileOutputStream named_file_output_stream)
    throws
    IOException
  {
    super(named_file_output_stream);
    this.named_file_output_stream = named_file_output_stream;
  }
    
  public String getFileName()
  {
    String file_name=null;

    if(named_file_output_stream!=null)
      file_name = named_file_output_stream.getFileName();

    return file_name;
  }
    
  /**
   * No close_flag check here, so every call reaches the underlying close.
   */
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
    if(close_flag)
      return;
    try
      {
	// DataOutputStream.close flushes and then closes the wrapped NamedFileOutputStream, whose own
	// close also runs only once.
	super.close();
      }
    catch(IOException ioe)
      {
	throw ioe;
      }

    close_flag=true;
  }

  public final static String PARAMETER_ERROR="Parameter error";
  public final static String ILLEGAL_ARGUMENT="illegal argument";
  public final static String FILE_NAME_HEAD="File name";
  public final static String DATA_HEAD="Boolean data";
  public final static String SPACE=" ";

  public static void main(String args[])
  {

    if(args.length!=1)
      {
	// Unlike the other mains, the argument error is printed to standard output.
	System.out.println(ILLEGAL_ARGUMENT);
	return;
      }

    NamedFileOutputStream fos = null;
    NamedDataOutputStream dos = null;
    boolean  bln = true;
    String s;
    try
      {
	fos = new NamedFileOutputStream(args[0]);
	dos = new NamedDataOutputStream(fos);
      }
    catch(Exception e)
      {
	e.printStackTrace();
	return;
      }

    s = dos.getFileName();
    System.out.println(FILE_NAME_HEAD+" "+s);

    FileInputStream fis;
    DataInputStream dis;

    try
      {
	// writeBoolean writes a single byte, 1 for true; the close before reopening puts that byte on
	// disk.
	dos.writeBoolean(bln);
	dos.close();
	fis = new FileInputStream(args[0]);
	dis = new DataInputStream(fis);
      }
    catch(Exception e)
      {
	e.printStackTrace();
	return;
      }

    try
      {
	// readBoolean treats any nonzero byte as true, so the byte written above prints as "Boolean
	// data true".
	bln = dis.readBoolean();
	System.out.println(DATA_HEAD+" "+String.valueOf(bln));
	dis.close();
      }
    catch(Exception e)
      {
	e.printStackTrace();
	return;
      }
  }
}
