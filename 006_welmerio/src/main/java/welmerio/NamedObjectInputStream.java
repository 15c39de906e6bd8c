/*
 * ObjectInputStream over a NamedFileInputStream that can also report the wrapped file's name. main
 * serializes three strings to the file named by its argument with a plain ObjectOutputStream and
 * closes it. It then reopens the file through this class, prints the name and reads the strings
 * back in the order they were written.
 */
package welmerio;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class NamedObjectInputStream 
  extends ObjectInputStream 
  implements NamedInputStream
{
  /**
   * The same object handed to super, kept with its own type so getFileName can reach it.
   */
  private NamedFileInputStream named_file_input_stream=null;

  public NamedObjectInputStream(NamedFileInputStream named_file_input_stream)
    throws
    IOException
  {
    // ObjectInputStream reads and checks the stream header here, so the file must already start
    // with what an ObjectOutputStream wrote, or the constructor throws.
    super(named_file_input_stream);
    this.named_file_input_stream=named_file_input_stream;
  }

  public String getFileName()
  {
    String file_name=null;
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
	// ObjectInputStream.close also closes the wrapped file stream.
	super.close();
      }
    catch(IOException ioe)
      {
	throw ioe;
      }
  }

  public final static String LINE1_HEAD="Line 1";
  public final static String LINE2_HEAD="Line 2";
  public final static String LINE3_HEAD="Line 3";
  public final static String LINE1="Message 1";
  public final static String LINE2="Message 2";
  public final static String LINE3="Message 3";
  public final static String LINE1_ERROR="Line 1 Error";
  public final static String LINE2_ERROR="Line 2 Error";
  public final static String LINE3_ERROR="Line 3 Error";
  public final static String SPACE=" ";
  public final static String PARAMETER_ERROR="Parameter error";
  public final static String FILE_NAME="File Name";

  public static void main(String args[])
  {
    if(args.length!=1)
      {
	System.err.println(PARAMETER_ERROR);
	return;
      }

    FileOutputStream fos;
    ObjectOutputStream oos;

    try
      {
	fos=new FileOutputStream(args[0]);
	// The ObjectOutputStream constructor writes that header at once, before any object.
	oos=new ObjectOutputStream(fos);
	oos.writeObject(LINE1);
	oos.writeObject(LINE2);
	oos.writeObject(LINE3);
      }
    catch(Exception e)
      {
	e.printStackTrace();
	return;
      }

    try
      {
	// Closing flushes the buffered object data and closes fos, so the reader finds the header and
	// all three strings.
	oos.close();
      }
    catch(Exception e)
      {
	e.printStackTrace();
	return;
      }

    NamedFileInputStream fis;
    NamedObjectInputStream ois;
    String s;

    try
      {
	fis=new NamedFileInputStream(args[0]);
	ois=new NamedObjectInputStream(fis);
	System.out.println(FILE_NAME+" "+ois.getFileName());
      }
    catch(Exception e)
      {
	e.printStackTrace();
	return;
      }

    try
      {
	// Objects come back in the order they were written; a value that is not a String would throw
	// ClassCastException here, and null only results if a null was written.
	s=(String)ois.readObject();
	if(s==null)
	  {
	    System.out.println(LINE1_ERROR);
	    return;
	  }
	System.out.println(LINE1_HEAD+SPACE+s);

	s=(String)ois.readObject();
	if(s==null)
	  {
	    System.out.println(LINE2_ERROR);
	    return;
	  }
	System.out.println(LINE2_HEAD+SPACE+s);

	s=(String)ois.readObject();
	if(s==null)
	  {
	    System.out.println(LINE3_ERROR);
	    return;
	  }
	System.out.println(LINE3_HEAD+SPACE+s);
      }
    catch(Exception e)
      {
	// Any failure, such as a bad cast or the file ending early, is printed here, and main ends.
	e.printStackTrace();
      }
  }
}
