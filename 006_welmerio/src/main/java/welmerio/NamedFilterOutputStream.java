/*
 * Filter output stream over a NamedFileOutputStream that can report the wrapped file's name.
 * FilterOutputStream keeps no buffer, so each write goes straight on to the file stream. close
 * closes that file stream directly once, guarded by close_flag, while closeStream uses
 * FilterOutputStream.close every time. main writes three newline-ended messages to the named file
 * through a PrintStream on this filter and reads them back line by line.
 */
package welmerio;

import java.io.DataInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class NamedFilterOutputStream 
  extends FilterOutputStream
  implements NamedOutputStream
{
  private NamedFileOutputStream named_file_output_stream;
  /**
   * Set only after a close that succeeded; later close calls then return at once.
   */
  private boolean close_flag=false;

  public NamedFilterOutputStream(NamedFileOutputStream named_file_output_stream)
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

  public void closeStream()
    throws
    Exception
  {
    try
      {
	// FilterOutputStream.close flushes and then closes the wrapped stream, and does not touch
	// close_flag.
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
	// The filter is skipped here; that is fine because it holds no buffered bytes of its own, and
	// the null check covers a filter built on null.
	if(named_file_output_stream!=null)
	  named_file_output_stream.close();
      }
    catch(IOException ioe)
      {
	throw ioe;
      }
    close_flag=true;
  }

  private static String FILE_NAME="File name";
  private static String SPACE=" ";

  public final static String LINE1_HEAD="Line 1";
  public final static String LINE2_HEAD="Line 2";
  public final static String LINE3_HEAD="Line 3";
  public final static String LINE1="Message 1\n";
  public final static String LINE2="Message 2\n";
  public final static String LINE3="Message 3\n";
  public final static String PARAMETER_ERROR="Parameter error";

  public static void main(String args[])
  {

    NamedFileOutputStream fos;
    NamedFilterOutputStream fos_filter;
    PrintStream ps;

    // With no argument given, args[0] throws ArrayIndexOutOfBoundsException inside this try, so
    // its trace is printed and main returns.
    try
      {
	fos = new NamedFileOutputStream(args[0]);
	fos_filter = new NamedFilterOutputStream(fos);
	System.out.println(FILE_NAME+SPACE+fos_filter.getFileName());
	// The PrintStream's bytes go through the filter's write and then on to fos.
	ps = new PrintStream(fos_filter);
      }
    catch(Exception e)
      {
	e.printStackTrace();
	return;
      }

    try
      {
	ps.print(LINE1);
	ps.print(LINE2);
	ps.print(LINE3);
      }
    catch(Exception e)
      {
	e.printStackTrace();
	return;
      }

    NamedFileInputStream fis;
    DataInputStream dis;

    try
      {
	// The file is reopened by the same name for reading, with a separate stream from the one used
	// for writing.
	fis = new NamedFileInputStream(args[0]);
	dis = new DataInputStream(fis);
	String s;
	s=dis.readLine();
	System.out.println(LINE1_HEAD+SPACE+s);
	s=dis.readLine();
	System.out.println(LINE2_HEAD+SPACE+s);
	s=dis.readLine();
	System.out.println(LINE3_HEAD+SPACE+s);
      }
    catch(Exception e)
      {
	e.printStackTrace();
	return;
      }
  }
}
