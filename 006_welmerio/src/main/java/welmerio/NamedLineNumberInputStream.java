/*
 * LineNumberInputStream over a NamedFileInputStream that can also report the wrapped file's name.
 * The parent class counts the '\n' characters that pass through it, so the line number grows as
 * bytes are read. main writes three newline-ended lines to the file named by its argument, closes
 * the writer, then reads each line back by its exact length through this class. After each read it
 * prints the current line number with the text.
 */
package welmerio;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.LineNumberInputStream;
import java.io.PrintStream;

public class NamedLineNumberInputStream
  extends LineNumberInputStream
  implements NamedInputStream
{
  /**
   * The same object handed to super, kept with its own type so getFileName can call it.
   */
  private NamedFileInputStream named_file_input_stream;

  public NamedLineNumberInputStream(NamedFileInputStream named_file_input_stream)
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
	// LineNumberInputStream.close also closes the wrapped file stream.
	super.close();
      }
    catch(IOException ioe)
      {
	throw ioe;
      }
  }

  public final static String PARAMETER_ERROR="Parameter error";
  public final static String LINE1="Line 1 message\n";
  public final static String LINE2="Line 2 message\n";
  public final static String LINE3="Line 3 message\n";
  public final static String LINE_ERROR1="Message 1 error";
  public final static String LINE_ERROR2="Message 2 error";
  public final static String LINE_ERROR3="Message 3 error";
  public final static String LINE1_HEAD="Line1 number";
  public final static String LINE2_HEAD="Line2 number";
  public final static String LINE3_HEAD="Line3 number";
  public final static String SPACE=" ";

  public static void main(String args[])
  {

    if(args.length!=1)
      {
	System.err.println(PARAMETER_ERROR);
	return;
      }

    FileOutputStream fos;
    PrintStream ps;

    try
      {
	fos = new FileOutputStream(args[0]);
	ps = new PrintStream(fos);
      }
    catch(Exception e)
      {
	e.printStackTrace();
	return;
      }

    // PrintStream does not throw on write errors, so these calls sit outside a try block.
    ps.print(LINE1);
    ps.print(LINE2);
    ps.print(LINE3);

    try
      {
	// Closing ps also closes fos, so all three lines are on disk before the file is reopened.
	ps.close();
      }
    catch(Exception e)
      {
	e.printStackTrace();
	return;
      }

    NamedLineNumberInputStream llnis=null;
    try
      {
	NamedFileInputStream named_file_input_stream=new NamedFileInputStream(args[0]);
	llnis = new NamedLineNumberInputStream(named_file_input_stream);
      }
    catch(Exception e)
      {
	e.printStackTrace();
	return;
      }

    byte[] b;
    int i;
    String s;

    try
      {
	b=new byte[LINE1.length()];
	i=llnis.read(b,0,b.length);
	if(i!=LINE1.length()    )
	  {
	    System.out.println(LINE_ERROR1);
	    return;
	  }
	s = new String(b,0,b.length-1);
	System.out.println(LINE1_HEAD+" "+
			   String.valueOf(llnis.getLineNumber())+" "+s);

	// The same steps for the second line: after its '\n' the count is 2.
	b=new byte[LINE2.length()];
	i=llnis.read(b,0,b.length);
	if(i!=LINE2.length())
	  {
	    System.out.println(LINE_ERROR2);
	    return;
	  }
	s=new String(b,0,b.length-1);
	System.out.println(LINE2_HEAD+" "+
			   String.valueOf(llnis.getLineNumber())+" "+s);

	// After the third line's '\n' the count reaches 3, which ends the file.
	b=new byte[LINE3.length()];
	i=llnis.read(b,0,b.length);
	if(i!=LINE3.length())
	  {
	    System.out.println(LINE_ERROR3);
	    return;
	  }
	s=new String(b,0,b.length-1);
	System.out.println(LINE3_HEAD+" "+
			   String.valueOf(llnis.getLineNumber())+" "+s);
      }
    catch(Exception e)
      {
	e.printStackTrace();
	return;
      }
  }

}
