/*
 * Filter input stream over a NamedFileInputStream that can also report the wrapped file's name.
 * Reads pass through FilterInputStream to the file stream, and getFileName asks that same stream.
 * main writes three messages to the file named by its argument, closes the writer, reopens the
 * file through this class, prints the name and reads each message back by its length.
 */
package welmerio;

import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.PrintStream;

public class NamedFilterInputStream
  extends FilterInputStream
  implements NamedInputStream
{
  /**
   * The same object handed to super, kept with its own type so getFileName can call it.
   */
  private NamedFileInputStream named_file_input_stream;

  public NamedFilterInputStream(NamedFileInputStream named_file_input_stream)
    throws
    IOException
  {
    super(named_file_input_stream);
    this.named_file_input_stream = named_file_input_stream;
  }

  public String getFileName()
  {
    String file_name=null;
    // Null only if the constructor was given null; the result is then null as well.
    if(named_file_input_stream!=null)
      file_name=named_file_input_stream.getFileName();
    return file_name;
  }

  public void close()
    throws
    IOException
  {
    try
      {
	// FilterInputStream.close closes the wrapped file stream too.
	super.close();
      }
    catch(IOException ioe)
      {
	throw ioe;
      }
  }

  public final static String SPACE=" ";
  private static String FILE_NAME="File name";
  public final static String LINE1_HEAD="Line 1";
  public final static String LINE2_HEAD="Line 2";
  public final static String LINE3_HEAD="Line 3";
  public final static String LINE1="Message 1";
  public final static String LINE2="Message 2";
  public final static String LINE3="Message 3";
  public final static String PARAMETER_ERROR="Parameter error";

  public static void main(String args[])
  {
    if(args.length != 1)
      {
	System.err.println(NamedFilterInputStream.PARAMETER_ERROR);
	return;
      }

    FileOutputStream fos;
    PrintStream ps;

    try
      {
	fos = new FileOutputStream(args[0]);
	ps = new PrintStream(fos);
	// The messages go in back-to-back with no separators, and closing ps before reading puts them
	// all on disk.
	ps.print(LINE1);
	ps.print(LINE2);
	ps.print(LINE3);
	ps.close();
      }
    catch(Exception e)
      {
	e.printStackTrace();
	return;
      }

    NamedFilterInputStream nfis=null;
    try
      {
	// If the file cannot be opened, the trace is printed and main returns before any read.
	NamedFileInputStream named_file_input_stream=
	new NamedFileInputStream(args[0]);
	nfis=new NamedFilterInputStream(named_file_input_stream);
	System.out.println(FILE_NAME+" "+nfis.getFileName());
      }
    catch(Exception e)
      {
	e.printStackTrace();
	return;
      }

    byte[] b;
    String s;

    try
      {
	b=new byte[LINE1.length()];
	nfis.read(b,0,b.length);
	s=new String(b);
	System.out.println(LINE1_HEAD+s);

	b=new byte[LINE2.length()];
	nfis.read(b,0,b.length);
	s=new String(b);
	System.out.println(LINE2_HEAD+s);

	b=new byte[LINE3.length()];
	nfis.read(b,0,b.length);
	s=new String(b);
	System.out.println(LINE3_HEAD+s);
      }
    catch(Exception e)
      {
	e.printStackTrace();
	return;
      }
  }
}
