/*
 * Builds a set of Java I/O streams over small scratch files in the working directory and over
 * in-memory buffers, then drives them from a class loaded by name. Each make method stores its
 * stream in a PARAMETER_ static, and most also put it in the matching working field.
 * setInputStreams and setOutputStreams copy the PARAMETER_ values into the working fields that
 * method() checks. method() formats the scalar fields into r1, then reads two lines from each
 * non-null input into r1 or writes two lines to each non-null output. main loads a class through a
 * URLClassLoader, fills its public fields by name, invokes its public methods named method, and
 * prints its r1 field.
 */
package welmerio;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.LineNumberInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * All state is static, so every instance and every call to method() share the same streams,
 * scalars and r1. Creating an instance does nothing beyond running the make methods that refill
 * this shared state.
 */
public class Argument
{
/**
 * These are the scalar inputs to method(). method1 sets them from the PARAMETER_ constants, and
 * main sets them through reflection by matching names such as ip1.
 */
public static int ip1=0;
public static long lp1=0L;
public static float fp1=(float)0.0;
public static double dp1=0.0D;
public static short sp1=(short)0;
public static char cp1=0;
public static byte tp1=(byte)0;
public static boolean bp1=false;
/**
 * method() starts a new r1 only when p1 and p2 are both non-null; otherwise r1 keeps whatever
 * value it already had.
 */
public static String p1=null;
public static String p2=null;
/**
 * r1 holds the result of method(): the formatted scalars followed by the text read from each input
 * stream. method1 returns it and main prints it.
 */
public static String r1=null;
/**
 * These are the working stream fields read by method(). Each stays null, and its block in method()
 * is skipped, until a make method or setInputStreams or setOutputStreams assigns it.
 */
public static InputStream input_stream_object=null;
public static PipedInputStream piped_input_stream=null;
public static FileInputStream file_input_stream=null;
public static ObjectInputStream object_input_stream=null;
public static ByteArrayInputStream byte_array_input_stream=null;
public static DataInputStream data_input_stream=null;
public static BufferedInputStream buffered_input_stream=null;
public static PushbackInputStream pushback_input_stream=null;
public static LineNumberInputStream line_number_input_stream=null;
public static SequenceInputStream sequence_input_stream=null;
public static OutputStream output_stream_object=null;
public static PipedOutputStream piped_output_stream=null;
public static FileOutputStream file_output_stream=null;
public static ObjectOutputStream object_output_stream=null;
public static BufferedOutputStream buffered_output_stream=null;
public static ByteArrayOutputStream byte_array_output_stream=null;
public static DataOutputStream data_output_stream=null;
public static FilterOutputStream filter_output_stream=null;
public static PrintStream print_stream=null;
/**
 * The file names are relative, so every scratch file is created or truncated in the current
 * working directory. filename backs both makeInputStream and the reader that method1 opens.
 */
public static String filename="check_file";
public static String inputstream_filename="inputstream";
public static String pipedinputstream_filename="pipedinputstream";
public static String fileinputstream_filename="fileinputstream";
public static String filterinputstream_filename="filterinputstream";
public static String objectinputstream_filename="objectinputstream";
public static String datainputstream_filename="datainputstream";
public static String bufferedinputstream_filename="bufferedinputstream";
public static String bytearrayinputstream_filename="bytearrayinputstream";
public static String linenumberinputstream_filename="linenumberinputstream";
public static String pushbackinputstream_filename="pushbackinputstream";
public static String sequenceinputstream_filename="sequenceinputstream";
public static String outputstream_filename="outputstream";
public static String pipedoutputstream_filename="pipedoutputstream";
public static String fileoutputstream_filename="fileoutputstream";
public static String filteroutputstream_filename="filteroutputstream";
public static String objectoutputstream_filename="objectoutputstream";
public static String dataoutputstream_filename="dataoutputstream";
public static String bufferedoutputstream_filename="bufferedoutputstream";
public static String bytearrayoutputstream_filename="bytearrayoutputstream";
public static String printstream_filename="printstream";
/**
 * EMPTY holds a single space. It separates the values in r1, and main builds a File on it so that
 * dropping the last character of its absolute path leaves the directory with a trailing separator.
 */
public static String EMPTY=" ";
public static String PARENT="..";
public static String NEWLINE="\n";
public static final String FILE_URL_PROTOCOL="file://";
/**
 * main matches these names exactly against reflected members. METHOD_NAME selects the methods to
 * invoke, VARIABLE1 and VARIABLE2 select the fields that receive PARAMETER1 and PARAMETER2, and
 * RETURN1 selects the field printed at the end.
 */
public static final String METHOD_NAME="method";
public static final String VARIABLE1="p1";
public static final String VARIABLE2="p2";
public static final String PARAMETER1="Variable1";
public static final String PARAMETER2="Variable2";
public static final String RETURN1="r1";
public static final String VARIABLE1_TYPE="String";
public static final String VARIABLE2_TYPE="String";
public static final String VARIABLE_INT_TYPE="int";
public static final String VARIABLE_LONG_TYPE="long";
public static final String VARIABLE_FLOAT_TYPE="float";
public static final String VARIABLE_DOUBLE_TYPE="double";
public static final String VARIABLE_BOOLEAN_TYPE="boolean";
public static final String VARIABLE_CHAR_TYPE="char";
public static final String VARIABLE_SHORT_TYPE="short";
public static final String VARIABLE_BYTE_TYPE="byte";
public static final String VARIABLE_SEQUENCE_INPUT_STREAM_TYPE="java.io.SequenceInputStream";
public static final String VARIABLE_LINE_NUMBER_INPUT_STREAM_TYPE="java.io.LineNumberInputStream";
public static final String VARIABLE_PUSHBACK_INPUT_STREAM_TYPE="java.io.PushbackInputStream";
public static final String VARIABLE_PRINT_STREAM_TYPE="java.io.PrintStream";
public static final String VARIABLE_INPUT_STREAM_OBJECT_TYPE="java.io.InputStream";
public static final String VARIABLE_OUTPUT_STREAM_OBJECT_TYPE="java.io.OutputStream";
public static final String VARIABLE_OBJECT_INPUT_STREAM_TYPE="java.io.ObjectInputStream";
public static final String VARIABLE_OBJECT_OUTPUT_STREAM_TYPE="java.io.ObjectOutputStream";
public static final String VARIABLE_FILE_INPUT_STREAM_TYPE="java.io.FileInputStream";
public static final String VARIABLE_FILE_OUTPUT_STREAM_TYPE="java.io.FileOutputStream";
public static final String VARIABLE_FILTER_INPUT_STREAM_TYPE="java.io.FilterInputStream";
public static final String VARIABLE_FILTER_OUTPUT_STREAM_TYPE="java.io.FilterOutputStream";
public static final String VARIABLE_DATA_INPUT_STREAM_TYPE="java.io.DataInputStream";
public static final String VARIABLE_DATA_OUTPUT_STREAM_TYPE="java.io.DataOutputStream";
public static final String VARIABLE_BUFFERED_INPUT_STREAM_TYPE="java.io.BufferedInputStream";
public static final String VARIABLE_BUFFERED_OUTPUT_STREAM_TYPE="java.io.BufferedOutputStream";
public static final String VARIABLE_PIPED_INPUT_STREAM_TYPE="java.io.PipedInputStream";
public static final String VARIABLE_PIPED_OUTPUT_STREAM_TYPE="java.io.PipedOutputStream";
public static final String VARIABLE_BYTE_ARRAY_INPUT_STREAM_TYPE="java.io.ByteArrayInputStream";
public static final String VARIABLE_BYTE_ARRAY_OUTPUT_STREAM_TYPE="java.io.ByteArrayOutputStream";
/**
 * Each string equals the declared name of a field above, so main can pair a loaded class's public
 * fields with the values they should receive.
 */
public static final String VARIABLE_INT="ip1";
public static final String VARIABLE_LONG="lp1";
public static final String VARIABLE_FLOAT="fp1";
public static final String VARIABLE_DOUBLE="dp1";
public static final String VARIABLE_BOOLEAN="bp1";
public static final String VARIABLE_CHAR="cp1";
public static final String VARIABLE_SHORT="sp1";
public static final String VARIABLE_BYTE="tp1";
public static final String VARIABLE_PIPED_INPUT_STREAM="piped_input_stream";
public static final String VARIABLE_PIPED_OUTPUT_STREAM="piped_output_stream";
public static final String VARIABLE_SEQUENCE_INPUT_STREAM="sequence_input_stream";
public static final String VARIABLE_LINE_NUMBER_INPUT_STREAM="line_number_input_stream";
public static final String VARIABLE_PUSHBACK_INPUT_STREAM="pushback_input_stream";
public static final String VARIABLE_PRINT_STREAM="print_stream";
public static final String VARIABLE_INPUT_STREAM_OBJECT="input_stream_object";
public static final String VARIABLE_OUTPUT_STREAM_OBJECT="output_stream_object";
public static final String VARIABLE_OBJECT_INPUT_STREAM="object_input_stream";
public static final String VARIABLE_OBJECT_OUTPUT_STREAM="object_output_stream";
public static final String VARIABLE_FILE_INPUT_STREAM="file_input_stream";
public static final String VARIABLE_FILE_OUTPUT_STREAM="file_output_stream";
public static final String VARIABLE_FILTER_INPUT_STREAM="filter_input_stream";
public static final String VARIABLE_FILTER_OUTPUT_STREAM="filter_output_stream";
public static final String VARIABLE_DATA_INPUT_STREAM="data_input_stream";
public static final String VARIABLE_DATA_OUTPUT_STREAM="data_output_stream";
public static final String VARIABLE_BUFFERED_INPUT_STREAM="buffered_input_stream";
public static final String VARIABLE_BUFFERED_OUTPUT_STREAM="buffered_output_stream";
public static final String VARIABLE_BYTE_ARRAY_INPUT_STREAM="byte_array_input_stream";
public static final String VARIABLE_BYTE_ARRAY_OUTPUT_STREAM="byte_array_output_stream";
/**
 * method1 and main write these fixed values into the scalar fields. String.valueOf in method()
 * renders the char as A and the float as 0.345.
 */
public static final int PARAMETER_INT=234;
public static final long PARAMETER_LONG=543L;
public static final float PARAMETER_FLOAT=(float)0.345;
public static final double PARAMETER_DOUBLE=4.56D;
public static final boolean PARAMETER_BOOLEAN=true;
public static final char PARAMETER_CHAR='A';
public static final short PARAMETER_SHORT=(short)5;
public static final byte PARAMETER_BYTE=(byte)6;
/**
 * The make methods fill these shared handles and the set methods copy them into the working
 * fields. A handle stays null if its make method never ran or threw before reaching its
 * assignment.
 */
public static InputStream PARAMETER_INPUT_STREAM=null;
public static FileInputStream PARAMETER_FILE_INPUT_STREAM=null;
public static ByteArrayInputStream PARAMETER_BYTE_ARRAY_INPUT_STREAM=null;
public static FilterInputStream PARAMETER_FILTER_INPUT_STREAM=null;
public static PipedInputStream PARAMETER_PIPED_INPUT_STREAM=null;
public static SequenceInputStream PARAMETER_SEQUENCE_INPUT_STREAM=null;
public static ObjectInputStream PARAMETER_OBJECT_INPUT_STREAM=null;
public static DataInputStream PARAMETER_DATA_INPUT_STREAM=null;
public static LineNumberInputStream PARAMETER_LINE_NUMBER_INPUT_STREAM=null;
public static BufferedInputStream PARAMETER_BUFFERED_INPUT_STREAM=null;
public static PushbackInputStream PARAMETER_PUSHBACK_INPUT_STREAM=null;
public static OutputStream PARAMETER_OUTPUT_STREAM=null;
public static FileOutputStream PARAMETER_FILE_OUTPUT_STREAM=null;
public static PipedOutputStream PARAMETER_PIPED_OUTPUT_STREAM=null;
public static ByteArrayOutputStream PARAMETER_BYTE_ARRAY_OUTPUT_STREAM=null;
public static ObjectOutputStream PARAMETER_OBJECT_OUTPUT_STREAM=null;
public static BufferedOutputStream PARAMETER_BUFFERED_OUTPUT_STREAM=null;
public static FilterOutputStream PARAMETER_FILTER_OUTPUT_STREAM=null;
public static DataOutputStream PARAMETER_DATA_OUTPUT_STREAM=null;
public static PrintStream PARAMETER_PRINT_STREAM=null;
/**
 * Every line ends in a newline and uses only ASCII, so in a charset such as UTF-8 its character
 * length equals its byte count from getBytes. method() sizes its read buffers from length() on
 * that basis; LINE1 has 15 characters.
 */
public static final String LINE1="Test message 1\n";
public static final String LINE2="Test message 2\n";
public static final String LINE3="Test message 3\n";
public static final String LINE4="Test message 4\n";
public static final String PRINT_LINE1="Test message print 1\n";
public static final String PRINT_LINE2="Test message print 2\n";
public static final String FILE_LINE1="Test message file 1\n";
public static final String FILE_LINE2="Test message file 2\n";
public static final String BYTEARRAY_LINE1="Test message byte array 1\n";
public static final String BYTEARRAY_LINE2="Test message byte array 2\n";
public static final String FILTER_LINE1="Test message filter 1\n";
public static final String FILTER_LINE2="Test message filter 2\n";
public static final String PIPED_LINE1="Test message piped 1\n";
public static final String PIPED_LINE2="Test message piped 2\n";
public static final String BUFFERED_LINE1="Test message buffered 1\n";
public static final String BUFFERED_LINE2="Test message buffered 2\n";
public static final String SEQUENCE_LINE1="Test message sequence 1\n";
public static final String SEQUENCE_LINE2="Test message sequence 2\n";
public static final String DATA_LINE1="Test message data 1\n";
public static final String DATA_LINE2="Test message data 2\n";
public static final String OBJECT_LINE1="Test message object 1\n";
public static final String OBJECT_LINE2="Test message object 2\n";
public static final String PUSHBACK_LINE1="Test message pushback 1\n";
public static final String PUSHBACK_LINE2="Test message pushback 2\n";
public static final String LINENUMBER_LINE1="Test message line number 1\n";
public static final String LINENUMBER_LINE2="Test message line number 2\n";
/**
 * The two arrays are parallel, with 28 entries each. Index i of static_types gives the declared
 * type of the field named at index i of static_fields; for example, index 2 pairs int with ip1.
 */
public static String static_types[]={VARIABLE1_TYPE,VARIABLE2_TYPE,VARIABLE_INT_TYPE,VARIABLE_LONG_TYPE,VARIABLE_FLOAT_TYPE,VARIABLE_DOUBLE_TYPE,VARIABLE_SHORT_TYPE,VARIABLE_BOOLEAN_TYPE,VARIABLE_CHAR_TYPE,VARIABLE_BYTE_TYPE,VARIABLE_INPUT_STREAM_OBJECT_TYPE,VARIABLE_FILE_INPUT_STREAM_TYPE,VARIABLE_DATA_INPUT_STREAM_TYPE,VARIABLE_BUFFERED_INPUT_STREAM_TYPE,VARIABLE_BYTE_ARRAY_INPUT_STREAM_TYPE,VARIABLE_OBJECT_INPUT_STREAM_TYPE,VARIABLE_LINE_NUMBER_INPUT_STREAM_TYPE,VARIABLE_PUSHBACK_INPUT_STREAM_TYPE,VARIABLE_SEQUENCE_INPUT_STREAM_TYPE,VARIABLE_OUTPUT_STREAM_OBJECT_TYPE,VARIABLE_FILE_OUTPUT_STREAM_TYPE,VARIABLE_DATA_OUTPUT_STREAM_TYPE,VARIABLE_BUFFERED_OUTPUT_STREAM_TYPE,VARIABLE_BYTE_ARRAY_OUTPUT_STREAM_TYPE,VARIABLE_OBJECT_OUTPUT_STREAM_TYPE,VARIABLE_PRINT_STREAM_TYPE,VARIABLE_FILTER_OUTPUT_STREAM_TYPE,VARIABLE_PIPED_OUTPUT_STREAM_TYPE};
public static String static_fields[]={VARIABLE1,VARIABLE2,VARIABLE_INT,VARIABLE_LONG,VARIABLE_FLOAT,VARIABLE_DOUBLE,VARIABLE_SHORT,VARIABLE_BOOLEAN,VARIABLE_CHAR,VARIABLE_BYTE,VARIABLE_INPUT_STREAM_OBJECT,VARIABLE_FILE_INPUT_STREAM,VARIABLE_DATA_INPUT_STREAM,VARIABLE_BUFFERED_INPUT_STREAM,VARIABLE_BYTE_ARRAY_INPUT_STREAM,VARIABLE_OBJECT_INPUT_STREAM,VARIABLE_LINE_NUMBER_INPUT_STREAM,VARIABLE_PUSHBACK_INPUT_STREAM,VARIABLE_SEQUENCE_INPUT_STREAM,VARIABLE_OUTPUT_STREAM_OBJECT,VARIABLE_FILE_OUTPUT_STREAM,VARIABLE_DATA_OUTPUT_STREAM,VARIABLE_BUFFERED_OUTPUT_STREAM,VARIABLE_BYTE_ARRAY_OUTPUT_STREAM,VARIABLE_OBJECT_OUTPUT_STREAM,VARIABLE_PRINT_STREAM,VARIABLE_FILTER_OUTPUT_STREAM,VARIABLE_PIPED_OUTPUT_STREAM};
/**
 * Every new instance recreates all scratch files and reopens all streams in the shared statics,
 * inputs first and then outputs, replacing the handles an earlier instance left there.
 */
public Argument()
{
makeInputStreams();
makeOutputStreams();
}
/**
 * Visits the streams in a fixed order, reading two lines from each non-null input and writing two
 * lines to each non-null output. The first exception is printed and ends the method, so streams
 * later in the order are left untouched.
 */
public void method()
{
// With the values main assigns, r1 becomes "Variable1 Variable2 234 543 0.345 4.56 5 true 6 A"
// plus a newline. Note that the short comes before the boolean and the byte before the char.
if(p1!=null&&p2!=null)
{
r1=p1+EMPTY+p2+EMPTY+String.valueOf(ip1)+EMPTY+String.valueOf(lp1)+EMPTY+String.valueOf(fp1)+EMPTY+String.
valueOf(dp1)+EMPTY+String.valueOf(sp1)+EMPTY+String.valueOf(bp1)+EMPTY+String.valueOf(tp1)+EMPTY+
String.valueOf(cp1)+NEWLINE;
}
// Every read block appends with r1.concat, so r1 must already be non-null, which the block above
// ensures only when p1 and p2 are set. Any exception here, including a null r1, is caught,
// printed, and ends the method.
if(input_stream_object!=null)
{
try
{
// The buffer is sized to LINE1, so the first read takes up to 15 bytes, which is the first line of
// check_file, and the second read takes the next line. read may return fewer bytes than requested,
// and any unfilled tail of the buffer stays zero.
byte bytes1[]=new byte[LINE1.length()];
input_stream_object.read(bytes1,0,bytes1.length);
r1=r1.concat(new String(bytes1));
byte bytes2[]=new byte[LINE2.length()];
input_stream_object.read(bytes2,0,bytes2.length);
r1=r1.concat(new String(bytes2));
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
// Writes go to the file outputstream, which makeOutputStream already filled with LINE1 and LINE2.
// After one call to this method, the file holds those two lines twice.
if(output_stream_object!=null)
{
try
{
byte bytes1[]=LINE1.getBytes();
output_stream_object.write(bytes1,0,bytes1.length);
byte bytes2[]=LINE2.getBytes();
output_stream_object.write(bytes2,0,bytes2.length);
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
// FILE_LINE1 and FILE_LINE2 are 20 characters each, which matches the two lines
// makeFileInputStream writes to fileinputstream.
if(file_input_stream!=null)
{
try
{
byte bytes1[]=new byte[FILE_LINE1.length()];
file_input_stream.read(bytes1,0,bytes1.length);
r1=r1.concat(new String(bytes1));
byte bytes2[]=new byte[FILE_LINE2.length()];
file_input_stream.read(bytes2,0,bytes2.length);
r1=r1.concat(new String(bytes2));
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
// These writes are appended after the two lines written when makeFileOutputStream opened the
// stream.
if(file_output_stream!=null)
{
try
{
byte bytes1[]=FILE_LINE1.getBytes();
file_output_stream.write(bytes1,0,bytes1.length);
byte bytes2[]=FILE_LINE2.getBytes();
file_output_stream.write(bytes2,0,bytes2.length);
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
// DataInputStream.read with an offset and length passes through to the wrapped file stream, so
// this reads the raw text that makeDataInputStream wrote, 20 bytes per line.
if(data_input_stream!=null)
{
try
{
byte bytes1[]=new byte[DATA_LINE1.length()];
data_input_stream.read(bytes1,0,bytes1.length);
r1=r1.concat(new String(bytes1));
byte bytes2[]=new byte[DATA_LINE2.length()];
data_input_stream.read(bytes2,0,bytes2.length);
r1=r1.concat(new String(bytes2));
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
// These are plain byte writes, with no length prefix and no encoding beyond what getBytes
// produces.
if(data_output_stream!=null)
{
try
{
byte bytes1[]=DATA_LINE1.getBytes();
data_output_stream.write(bytes1,0,bytes1.length);
byte bytes2[]=DATA_LINE2.getBytes();
data_output_stream.write(bytes2,0,bytes2.length);
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
// FilterOutputStream.write with an array sends the bytes to the wrapped stream one at a time, so
// the file ends up with the same bytes a direct write would produce.
if(filter_output_stream!=null)
{
try
{
byte bytes1[]=FILTER_LINE1.getBytes();
filter_output_stream.write(bytes1,0,bytes1.length);
byte bytes2[]=FILTER_LINE2.getBytes();
filter_output_stream.write(bytes2,0,bytes2.length);
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
// BUFFERED_LINE1 is 24 characters. The first read may fill the internal buffer from the file, but
// each call still returns at most the number of bytes requested.
if(buffered_input_stream!=null)
{
try
{
byte bytes1[]=new byte[BUFFERED_LINE1.length()];
buffered_input_stream.read(bytes1,0,bytes1.length);
r1=r1.concat(new String(bytes1));
byte bytes2[]=new byte[BUFFERED_LINE2.length()];
buffered_input_stream.read(bytes2,0,bytes2.length);
r1=r1.concat(new String(bytes2));
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
// BufferedOutputStream keeps these 48 bytes in memory until it is flushed or closed, so the file
// bufferedoutputstream can lag behind these calls.
if(buffered_output_stream!=null)
{
try
{
byte bytes1[]=BUFFERED_LINE1.getBytes();
buffered_output_stream.write(bytes1,0,bytes1.length);
byte bytes2[]=BUFFERED_LINE2.getBytes();
buffered_output_stream.write(bytes2,0,bytes2.length);
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
// readObject returns the two Strings that makeObjectInputStream serialized, in order. If the file
// held any other type, the cast throws ClassCastException, and the catch turns that into an early
// return.
if(object_input_stream!=null)
{
try
{
Object object1=object_input_stream.readObject();
r1=r1.concat((String)object1);
Object object2=object_input_stream.readObject();
r1=r1.concat((String)object2);
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
// Each serialized String follows the stream header that was written when makeObjectOutputStream
// opened the file.
if(object_output_stream!=null)
{
try
{
object_output_stream.writeObject(OBJECT_LINE1);
object_output_stream.writeObject(OBJECT_LINE2);
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
// Both lines come from one 52-byte array, so two reads of 26 bytes split it exactly after the
// first newline.
if(byte_array_input_stream!=null)
{
try
{
byte bytes1[]=new byte[BYTEARRAY_LINE1.length()];
byte_array_input_stream.read(bytes1,0,bytes1.length);
r1=r1.concat(new String(bytes1));
byte bytes2[]=new byte[BYTEARRAY_LINE2.length()];
byte_array_input_stream.read(bytes2,0,bytes2.length);
r1=r1.concat(new String(bytes2));
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
// The in-memory buffer grows as needed, and its contents can be reached only through
// byte_array_output_stream.
if(byte_array_output_stream!=null)
{
try
{
byte bytes1[]=BYTEARRAY_LINE1.getBytes();
byte_array_output_stream.write(bytes1,0,bytes1.length);
byte bytes2[]=BYTEARRAY_LINE2.getBytes();
byte_array_output_stream.write(bytes2,0,bytes2.length);
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
// PrintStream records I/O errors in its error flag instead of throwing them, so this catch can
// only be reached by unchecked exceptions.
if(print_stream!=null)
{
try
{
print_stream.print(PRINT_LINE1);
print_stream.print(PRINT_LINE2);
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
// The two piped lines total 42 bytes, well under the pipe's default 1024-byte buffer, so the
// writes complete even though nothing reads from the other end.
if(piped_output_stream!=null)
{
try
{
byte bytes1[]=PIPED_LINE1.getBytes();
piped_output_stream.write(bytes1,0,bytes1.length);
byte bytes2[]=PIPED_LINE2.getBytes();
piped_output_stream.write(bytes2,0,bytes2.length);
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
// LINENUMBER_LINE1 is 27 characters. This stream passes the bytes of the two written lines through
// while counting newlines.
if(line_number_input_stream!=null)
{
try
{
byte bytes1[]=new byte[LINENUMBER_LINE1.length()];
line_number_input_stream.read(bytes1,0,bytes1.length);
r1=r1.concat(new String(bytes1));
byte bytes2[]=new byte[LINENUMBER_LINE2.length()];
line_number_input_stream.read(bytes2,0,bytes2.length);
r1=r1.concat(new String(bytes2));
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
// No bytes are ever unread, so this stream acts as a plain reader of the two 24-byte lines.
if(pushback_input_stream!=null)
{
try
{
byte bytes1[]=new byte[PUSHBACK_LINE1.length()];
pushback_input_stream.read(bytes1,0,bytes1.length);
r1=r1.concat(new String(bytes1));
byte bytes2[]=new byte[PUSHBACK_LINE2.length()];
pushback_input_stream.read(bytes2,0,bytes2.length);
r1=r1.concat(new String(bytes2));
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
// A sequence reads from the file first and moves to the empty array only at the end of the file,
// so both 24-byte reads come from the file's two lines.
if(sequence_input_stream!=null)
{
try
{
byte bytes1[]=new byte[SEQUENCE_LINE1.length()];
sequence_input_stream.read(bytes1,0,bytes1.length);
r1=r1.concat(new String(bytes1));
byte bytes2[]=new byte[SEQUENCE_LINE2.length()];
sequence_input_stream.read(bytes2,0,bytes2.length);
r1=r1.concat(new String(bytes2));
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
}
/**
 * The writer is closed before the reader opens, so the reader sees the whole file from its start.
 * If anything fails, the error is printed and the earlier pushback_input_stream stays in place.
 */
public static void makePushbackInputStream()
{
try
{
FileOutputStream fileoutputstream1=new FileOutputStream(pushbackinputstream_filename);
byte bytes1[]=PUSHBACK_LINE1.getBytes();
fileoutputstream1.write(bytes1,0,bytes1.length);
byte bytes2[]=PUSHBACK_LINE2.getBytes();
fileoutputstream1.write(bytes2,0,bytes2.length);
fileoutputstream1.close();
FileInputStream fileinputstream1=new FileInputStream(pushbackinputstream_filename);
pushback_input_stream=new PushbackInputStream(fileinputstream1);
PARAMETER_PUSHBACK_INPUT_STREAM=pushback_input_stream;
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * Uses the same order of writing, closing, then opening, producing a 54-byte file made of two
 * 27-byte lines.
 */
public static void makeLineNumberInputStream()
{
try
{
FileOutputStream fileoutputstream1=new FileOutputStream(linenumberinputstream_filename);
byte bytes1[]=LINENUMBER_LINE1.getBytes();
fileoutputstream1.write(bytes1,0,bytes1.length);
byte bytes2[]=LINENUMBER_LINE2.getBytes();
fileoutputstream1.write(bytes2,0,bytes2.length);
fileoutputstream1.close();
FileInputStream fileinputstream1;
fileinputstream1=new FileInputStream(linenumberinputstream_filename);
line_number_input_stream=new LineNumberInputStream(fileinputstream1);
PARAMETER_LINE_NUMBER_INPUT_STREAM=line_number_input_stream;
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * Wraps a fresh 52-byte array holding both lines, so no file is involved, and each call starts
 * reading again from the first byte.
 */
public static void makeByteArrayInputStream()
{
try
{
byte_array_input_stream=new ByteArrayInputStream((BYTEARRAY_LINE1+BYTEARRAY_LINE2).getBytes());
PARAMETER_BYTE_ARRAY_INPUT_STREAM=byte_array_input_stream;
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * The reader is created first and passed to the writer's constructor, which connects the pair.
 * Both ends go into working fields, but only the writer is stored in a PARAMETER_ field.
 */
public static void makePipedOutputStream()
{
try
{
piped_input_stream=new PipedInputStream();
piped_output_stream=new PipedOutputStream(piped_input_stream);
PARAMETER_PIPED_OUTPUT_STREAM=piped_output_stream;
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * Each call replaces any earlier buffer with a fresh, empty one.
 */
public static void makeByteArrayOutputStream()
{
try
{
byte_array_output_stream=new ByteArrayOutputStream();
PARAMETER_BYTE_ARRAY_OUTPUT_STREAM=byte_array_output_stream;
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * Opening the FileOutputStream truncates printstream to zero bytes. This constructor creates the
 * PrintStream without automatic flushing.
 */
public static void makePrintStream()
{
try
{
FileOutputStream fileoutputstream1;
fileoutputstream1=new FileOutputStream(printstream_filename);
print_stream=new PrintStream(fileoutputstream1);
PARAMETER_PRINT_STREAM=print_stream;
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * Writes two 24-byte lines, closes the writer, then wraps a new reader of the file in a
 * BufferedInputStream.
 */
public static void makeBufferedInputStream()
{
try
{
FileOutputStream fileoutputstream1=new FileOutputStream(bufferedinputstream_filename);
byte bytes1[]=BUFFERED_LINE1.getBytes();
fileoutputstream1.write(bytes1,0,bytes1.length);
byte bytes2[]=BUFFERED_LINE2.getBytes();
fileoutputstream1.write(bytes2,0,bytes2.length);
fileoutputstream1.close();
FileInputStream fileinputstream1;
fileinputstream1=new FileInputStream(bufferedinputstream_filename);
buffered_input_stream=new BufferedInputStream(fileinputstream1);
PARAMETER_BUFFERED_INPUT_STREAM=buffered_input_stream;
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * Truncates bufferedoutputstream and wraps it in a BufferedOutputStream with the default buffer
 * size, so method()'s writes start from an empty file.
 */
public static void makeBufferedOutputStream()
{
try
{
FileOutputStream fileoutputstream1;
fileoutputstream1=new FileOutputStream(bufferedoutputstream_filename);
buffered_output_stream=new BufferedOutputStream(fileoutputstream1);
PARAMETER_BUFFERED_OUTPUT_STREAM=buffered_output_stream;
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * The writer must be closed before the ObjectInputStream is built, because that constructor reads
 * and checks the serialization header at the start of the file. It cannot succeed on an empty or
 * partly written file.
 */
public static void makeObjectInputStream()
{
try
{
FileOutputStream fileoutputstream1=new FileOutputStream(objectinputstream_filename);
ObjectOutputStream objectoutputstream1=new ObjectOutputStream(fileoutputstream1);
objectoutputstream1.writeObject(OBJECT_LINE1);
objectoutputstream1.writeObject(OBJECT_LINE2);
objectoutputstream1.close();
FileInputStream fileinputstream1=new FileInputStream(objectinputstream_filename);
object_input_stream=new ObjectInputStream(fileinputstream1);
PARAMETER_OBJECT_INPUT_STREAM=object_input_stream;
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * The ObjectOutputStream writes a serialization header when it is constructed, so any writeObject
 * calls later in method() append after that header.
 */
public static void makeObjectOutputStream()
{
try
{
FileOutputStream fileoutputstream1;
fileoutputstream1=new FileOutputStream(objectoutputstream_filename);
object_output_stream=new ObjectOutputStream(fileoutputstream1);
PARAMETER_OBJECT_OUTPUT_STREAM=object_output_stream;
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * Writes two 20-byte lines and closes the file before a DataInputStream wraps a fresh reader of
 * it.
 */
public static void makeDataInputStream()
{
try
{
FileOutputStream fileoutputstream1=new FileOutputStream(datainputstream_filename);
byte bytes1[]=DATA_LINE1.getBytes();
fileoutputstream1.write(bytes1,0,bytes1.length);
byte bytes2[]=DATA_LINE2.getBytes();
fileoutputstream1.write(bytes2,0,bytes2.length);
fileoutputstream1.close();
FileInputStream fileinputstream1;
fileinputstream1=new FileInputStream(datainputstream_filename);
data_input_stream=new DataInputStream(fileinputstream1);
PARAMETER_DATA_INPUT_STREAM=data_input_stream;
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * Opens and truncates dataoutputstream; nothing is written to it until method() runs.
 */
public static void makeDataOutputStream()
{
try
{
FileOutputStream fileoutputstream1;
fileoutputstream1=new FileOutputStream(dataoutputstream_filename);
data_output_stream=new DataOutputStream(fileoutputstream1);
PARAMETER_DATA_OUTPUT_STREAM=data_output_stream;
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * Opens and truncates filteroutputstream behind a FilterOutputStream; method() later adds the two
 * filter lines.
 */
public static void makeFilterOutputStream()
{
try
{
FileOutputStream fileoutputstream1;
fileoutputstream1=new FileOutputStream(filteroutputstream_filename);
filter_output_stream=new FilterOutputStream(fileoutputstream1);
PARAMETER_FILTER_OUTPUT_STREAM=filter_output_stream;
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * Like makeFileOutputStream, this writes its two lines as soon as the file opens and leaves the
 * stream open, so method()'s writes follow these first 30 bytes.
 */
public static void makeOutputStream()
{
try
{
output_stream_object=new FileOutputStream(outputstream_filename);
byte bytes1[]=LINE1.getBytes();
output_stream_object.write(bytes1,0,bytes1.length);
byte bytes2[]=LINE2.getBytes();
output_stream_object.write(bytes2,0,bytes2.length);
PARAMETER_OUTPUT_STREAM=output_stream_object;
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * Writes the two 20-byte lines immediately and keeps the stream open, assigning it to both
 * file_output_stream and its PARAMETER_ field.
 */
public static void makeFileOutputStream()
{
try
{
file_output_stream=new FileOutputStream(fileoutputstream_filename);
byte bytes1[]=FILE_LINE1.getBytes();
file_output_stream.write(bytes1,0,bytes1.length);
byte bytes2[]=FILE_LINE2.getBytes();
file_output_stream.write(bytes2,0,bytes2.length);
PARAMETER_FILE_OUTPUT_STREAM=file_output_stream;
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * Writes check_file and opens a reader on it, but stores that reader only in
 * PARAMETER_INPUT_STREAM. method() sees it only after setInputStreams copies it into
 * input_stream_object.
 */
public static void makeInputStream()
{
try
{
FileOutputStream fileoutputstream1=new FileOutputStream(filename);
byte bytes1[]=LINE1.getBytes();
fileoutputstream1.write(bytes1,0,bytes1.length);
byte bytes2[]=LINE2.getBytes();
fileoutputstream1.write(bytes2,0,bytes2.length);
fileoutputstream1.close();
PARAMETER_INPUT_STREAM=new FileInputStream(filename);
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * The sequence yields the file's 48 bytes and then reaches the zero-length array, which ends it.
 * Like makeInputStream, this sets only the PARAMETER_ field.
 */
public static void makeSequenceInputStream()
{
try
{
FileOutputStream fileoutputstream1=new FileOutputStream(sequenceinputstream_filename);
byte bytes1[]=SEQUENCE_LINE1.getBytes();
fileoutputstream1.write(bytes1,0,bytes1.length);
byte bytes2[]=SEQUENCE_LINE2.getBytes();
fileoutputstream1.write(bytes2,0,bytes2.length);
fileoutputstream1.close();
FileInputStream fileinputstream1=new FileInputStream(sequenceinputstream_filename);
ByteArrayInputStream bytearrayinputstream1=new ByteArrayInputStream("".getBytes());
PARAMETER_SEQUENCE_INPUT_STREAM=new SequenceInputStream(fileinputstream1,bytearrayinputstream1);
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * Writes two 20-byte lines, closes the writer, and opens a new reader that is stored only in
 * PARAMETER_FILE_INPUT_STREAM.
 */
public static void makeFileInputStream()
{
try
{
FileOutputStream fileoutputstream1=new FileOutputStream(fileinputstream_filename);
byte bytes1[]=FILE_LINE1.getBytes();
fileoutputstream1.write(bytes1,0,bytes1.length);
byte bytes2[]=FILE_LINE2.getBytes();
fileoutputstream1.write(bytes2,0,bytes2.length);
fileoutputstream1.close();
PARAMETER_FILE_INPUT_STREAM=new FileInputStream(fileinputstream_filename);
}
catch(Exception e)
{
e.printStackTrace();
return;
}
}
/**
 * Each maker touches a different file name and different fields, so their order does not change
 * the result. A failure in one is printed and does not stop the rest.
 */
public static void makeOutputStreams()
{
makeOutputStream();
makeFileOutputStream();
makePipedOutputStream();
makeDataOutputStream();
makeFilterOutputStream();
makeObjectOutputStream();
makeBufferedOutputStream();
makeByteArrayOutputStream();
makePrintStream();
}
/**
 * As with the output makers, each input maker uses its own file and fields, and one maker's
 * exception does not prevent the later calls.
 */
public static void makeInputStreams()
{
makeInputStream();
makeFileInputStream();
makeDataInputStream();
makeObjectInputStream();
makePushbackInputStream();
makeLineNumberInputStream();
makeBufferedInputStream();
makeByteArrayInputStream();
makeSequenceInputStream();
}
/**
 * Overwrites every working input field, even with null. Call it after the make methods, or the
 * working fields lose the streams those methods opened.
 */
public static void setInputStreams()
{
input_stream_object=PARAMETER_INPUT_STREAM;
file_input_stream=PARAMETER_FILE_INPUT_STREAM;
piped_input_stream=PARAMETER_PIPED_INPUT_STREAM;
object_input_stream=PARAMETER_OBJECT_INPUT_STREAM;
byte_array_input_stream=PARAMETER_BYTE_ARRAY_INPUT_STREAM;
data_input_stream=PARAMETER_DATA_INPUT_STREAM;
buffered_input_stream=PARAMETER_BUFFERED_INPUT_STREAM;
pushback_input_stream=PARAMETER_PUSHBACK_INPUT_STREAM;
line_number_input_stream=PARAMETER_LINE_NUMBER_INPUT_STREAM;
sequence_input_stream=PARAMETER_SEQUENCE_INPUT_STREAM;
}
/**
 * Does for the writers what setInputStreams does for the readers; output_stream_object receives
 * the same FileOutputStream that makeOutputStream opened.
 */
public static void setOutputStreams()
{
output_stream_object=PARAMETER_OUTPUT_STREAM;
file_output_stream=PARAMETER_FILE_OUTPUT_STREAM;
piped_output_stream=PARAMETER_PIPED_OUTPUT_STREAM;
object_output_stream=PARAMETER_OBJECT_OUTPUT_STREAM;
byte_array_output_stream=PARAMETER_BYTE_ARRAY_OUTPUT_STREAM;
data_output_stream=PARAMETER_DATA_OUTPUT_STREAM;
buffered_output_stream=PARAMETER_BUFFERED_OUTPUT_STREAM;
filter_output_stream=PARAMETER_FILTER_OUTPUT_STREAM;
print_stream=PARAMETER_PRINT_STREAM;
}
/**
 * Sets the fixed scalars and the two argument strings, publishes the shared streams, then replaces
 * file_input_stream with a fresh reader of check_file. It does not call method(), so it returns
 * whatever r1 the last call to method() left, or null.
 */
public String method1(String p1,String p2)
{
// The parameters shadow the static fields, so the statics must be reached through the class name.
Argument.p1=p1;
Argument.p2=p2;
ip1=PARAMETER_INT;
lp1=PARAMETER_LONG;
fp1=PARAMETER_FLOAT;
dp1=PARAMETER_DOUBLE;
sp1=PARAMETER_SHORT;
bp1=PARAMETER_BOOLEAN;
cp1=PARAMETER_CHAR;
tp1=PARAMETER_BYTE;
setInputStreams();
setOutputStreams();
// The catch returns the same r1 as the normal path. A failed open just leaves file_input_stream
// holding the PARAMETER_ copy set a few lines earlier.
try
{
file_input_stream=new FileInputStream(filename);
}
catch(Exception e)
{
return r1;
}
return r1;
}
/**
 * Expects a class name and, optionally, a directory. Any other number of arguments returns without
 * output.
 */
public static void main(String args[])
{
String urlpath="";
URL url=null;
if(args.length!=1&&args.length!=2)
return;
String classname=args[0];
// When main is the entry point, no make method has run yet, so these calls copy null into every
// working stream field.
setInputStreams();
setOutputStreams();
File file=new File(EMPTY);
// Without a path argument, classes are loaded from the parent of the working directory
if(args.length==1)
{
urlpath=FILE_URL_PROTOCOL+
(file.getAbsolutePath().substring(0,
file.getAbsolutePath().length()-1)+
PARENT)+File.separator;
}
else
{
urlpath=FILE_URL_PROTOCOL+args[1];
}
// This empty argument array is used to invoke methods that take no parameters.
Object args1[]=new Object[0];
Object argument=null;
try
{
url=new URL(urlpath);
}
catch(Exception e)
{
e.printStackTrace();
return;
}
URL urls[]=new URL[1];
urls[0]=url;
// URLClassLoader asks its parent first, so a class of this name already on the application class
// path is loaded from there instead of from urlpath.
URLClassLoader urlclassloader=new URLClassLoader(urls);
Class argument_class;
try
{
// The true flag runs the class's static initializers, and newInstance calls its public no-argument
// constructor; for this class, that rebuilds all scratch files and streams.
argument_class=Class.forName(classname,true,urlclassloader);
argument=argument_class.newInstance();
}
catch(Exception e)
{
e.printStackTrace();
return;
}
// getMethods and getFields return only public members, including those inherited from
// superclasses.
Method argument_methods[]=argument_class.getMethods();
Field argument_fields[]=argument_class.getFields();
// Each public field whose name matches a VARIABLE_ constant receives the matching PARAMETER_
// value, and other names are skipped. For static fields, set ignores the instance argument. The
// first failed assignment, such as a type mismatch, ends the loop and leaves later fields unset.
for(int i=0;i<argument_fields.length;i++)
{
String fieldname=argument_fields[i].getName();
try
{
// The stream values come from this class's PARAMETER_ statics, not the loaded class's, so they are
// whatever the make methods have stored here.
if(fieldname.compareTo(VARIABLE1)==0)
argument_fields[i].set(argument,PARAMETER1);
else
if(fieldname.compareTo(VARIABLE2)==0)
argument_fields[i].set(argument,PARAMETER2);
else
if(fieldname.compareTo(VARIABLE_INT)==0)
argument_fields[i].setInt(argument,PARAMETER_INT);
else
if(fieldname.compareTo(VARIABLE_LONG)==0)
argument_fields[i].setLong(argument,PARAMETER_LONG);
else
if(fieldname.compareTo(VARIABLE_FLOAT)==0)
argument_fields[i].setFloat(argument,PARAMETER_FLOAT);
else
if(fieldname.compareTo(VARIABLE_DOUBLE)==0)
argument_fields[i].setDouble(argument,PARAMETER_DOUBLE);
else
if(fieldname.compareTo(VARIABLE_SHORT)==0)
argument_fields[i].setShort(argument,PARAMETER_SHORT);
else
if(fieldname.compareTo(VARIABLE_BYTE)==0)
argument_fields[i].setByte(argument,PARAMETER_BYTE);
else
if(fieldname.compareTo(VARIABLE_CHAR)==0)
argument_fields[i].setChar(argument,PARAMETER_CHAR);
else
if(fieldname.compareTo(VARIABLE_BOOLEAN)==0)
argument_fields[i].setBoolean(argument,PARAMETER_BOOLEAN);
else
if(fieldname.compareTo(VARIABLE_INPUT_STREAM_OBJECT)==0)
argument_fields[i].set(argument,PARAMETER_INPUT_STREAM);
else
if(fieldname.compareTo(VARIABLE_OUTPUT_STREAM_OBJECT)==0)
argument_fields[i].set(argument,PARAMETER_OUTPUT_STREAM);
else
if(fieldname.compareTo(VARIABLE_FILE_INPUT_STREAM)==0)
argument_fields[i].set(argument,PARAMETER_FILE_INPUT_STREAM);
else
if(fieldname.compareTo(VARIABLE_FILE_OUTPUT_STREAM)==0)
argument_fields[i].set(argument,PARAMETER_FILE_OUTPUT_STREAM);
else
if(fieldname.compareTo(VARIABLE_FILTER_INPUT_STREAM)==0)
argument_fields[i].set(argument,PARAMETER_FILTER_INPUT_STREAM);
else
if(fieldname.compareTo(VARIABLE_FILTER_OUTPUT_STREAM)==0)
argument_fields[i].set(argument,PARAMETER_FILTER_OUTPUT_STREAM);
else
if(fieldname.compareTo(VARIABLE_BUFFERED_INPUT_STREAM)==0)
argument_fields[i].set(argument,PARAMETER_BUFFERED_INPUT_STREAM);
else
if(fieldname.compareTo(VARIABLE_BUFFERED_OUTPUT_STREAM)==0)
argument_fields[i].set(argument,PARAMETER_BUFFERED_OUTPUT_STREAM);
else
if(fieldname.compareTo(VARIABLE_DATA_INPUT_STREAM)==0)
argument_fields[i].set(argument,PARAMETER_DATA_INPUT_STREAM);
else
if(fieldname.compareTo(VARIABLE_DATA_OUTPUT_STREAM)==0)
argument_fields[i].set(argument,PARAMETER_DATA_OUTPUT_STREAM);
else
if(fieldname.compareTo(VARIABLE_BYTE_ARRAY_INPUT_STREAM)==0)
argument_fields[i].set(argument,PARAMETER_BYTE_ARRAY_INPUT_STREAM);
else
if(fieldname.compareTo(VARIABLE_BYTE_ARRAY_OUTPUT_STREAM)==0)
argument_fields[i].set(argument,PARAMETER_BYTE_ARRAY_OUTPUT_STREAM);
else
if(fieldname.compareTo(VARIABLE_OBJECT_INPUT_STREAM)==0)
argument_fields[i].set(argument,PARAMETER_OBJECT_INPUT_STREAM);
else
if(fieldname.compareTo(VARIABLE_OBJECT_OUTPUT_STREAM)==0)
argument_fields[i].set(argument,PARAMETER_OBJECT_OUTPUT_STREAM);
else
if(fieldname.compareTo(VARIABLE_PIPED_OUTPUT_STREAM)==0)
argument_fields[i].set(argument,PARAMETER_PIPED_OUTPUT_STREAM);
else
if(fieldname.compareTo(VARIABLE_PRINT_STREAM)==0)
argument_fields[i].set(argument,PARAMETER_PRINT_STREAM);
else
if(fieldname.compareTo(VARIABLE_SEQUENCE_INPUT_STREAM)==0)
argument_fields[i].set(argument,PARAMETER_SEQUENCE_INPUT_STREAM);
else
if(fieldname.compareTo(VARIABLE_LINE_NUMBER_INPUT_STREAM)==0)
argument_fields[i].set(argument,PARAMETER_LINE_NUMBER_INPUT_STREAM);
else
if(fieldname.compareTo(VARIABLE_PUSHBACK_INPUT_STREAM)==0)
argument_fields[i].set(argument,PARAMETER_PUSHBACK_INPUT_STREAM);
}
catch(Exception e)
{
break;
}
}
// Invokes every public method named method with no arguments. An overload that takes parameters
// throws IllegalArgumentException, which stops the loop, so any methods after it go uncalled.
for(int i=0;i<argument_methods.length;i++)
{
String method_name=argument_methods[i].getName();
try
{
if(method_name.compareTo(METHOD_NAME)==0)
argument_methods[i].invoke(argument,args1);
}
catch(Exception e)
{
break;
}
}
// Prints the first public field named r1 after the calls, cast to String. A null r1 prints as the
// word null, and a value that is not a String ends the loop without output.
for(int i=0;i<argument_fields.length;i++)
{
String fieldname=argument_fields[i].getName();
try
{
if(fieldname.compareTo(RETURN1)==0)
{
String str=(String)argument_fields[i].get(argument);
System.out.println(str);
break;
}
}
catch(Exception e)
{
break;
}
}
}
}
