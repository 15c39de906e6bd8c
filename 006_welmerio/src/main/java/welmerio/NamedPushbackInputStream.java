/*
 * Adds file-name reporting to a PushbackInputStream that reads from a NamedFileInputStream, which
 * is kept in a field for getFileName. close passes to the inherited close and rethrows its
 * IOException unchanged, with no guard against repeated calls. The main method first writes three
 * newline-terminated messages to the file named by its one argument. It then reopens that file
 * through this class, prints the file name and reads each message back as a fixed-size block of
 * bytes.
 */
package welmerio;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

// 
// NamedPushbackInputStream class extends java.io.PushbackInputStream.
// 
public class NamedPushbackInputStream 
            extends java.io.PushbackInputStream 
                implements NamedInputStream {
    // Member variables.
    private NamedFileInputStream named_file_input_stream;

    public static final String SPACE = " ";
    private static String FILE_NAME = "File name";
    public static final String LINE1_HEAD = "Line 1";
    public static final String LINE2_HEAD = "Line 2";
    public static final String LINE3_HEAD = "Line 3";
    /**
     * Each message ends in a newline; main sizes its read buffers from these lengths and drops
     * that last byte when building the string.
     */
    public static final String LINE1 = "Message 1\n";
    public static final String LINE2 = "Message 2\n";
    public static final String LINE3 = "Message 3\n";
    public static final String PARAMETER_ERROR = "Parameter error";

    // Constructor.
    public NamedPushbackInputStream(NamedFileInputStream named_file_input_stream)
        throws IOException {
         // The one-argument super call gives the default pushback buffer of one byte.
         super(named_file_input_stream);
         this.named_file_input_stream = named_file_input_stream;
    }
    // Get file name.
    public String getFileName() {
        String file_name = null;
        if (named_file_input_stream != null) {
            file_name = named_file_input_stream.getFileName();
        }
        return file_name;
    }
    // Close stream.
    @Override
    public void close() throws IOException {
        try {

            // PushbackInputStream.close also closes the wrapped file stream.
            super.close();
        } catch (IOException e) {
            throw e;
        }
    }

    public static void 
        main(String[] args) {

        //**************************************************
        // Get a file name.
        //**************************************************
        if (args.length != 1) {
            System.err.println(PARAMETER_ERROR);
            return;
        }
        //**************************************************
        // Make a text file.
        //**************************************************
        try {
            FileOutputStream file_output_stream =
                new FileOutputStream(args[0]);
            // PrintStream encodes with the platform default charset, so these ASCII messages take
            // one byte per character in the file.
            PrintStream print_stream =
                new PrintStream(file_output_stream);
            print_stream.print(LINE1);
            print_stream.print(LINE2);
            print_stream.print(LINE3);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        //**************************************************
        // Run test.
        //**************************************************
        try {
            NamedFileInputStream named_file_input_stream =
                new NamedFileInputStream(args[0]);
            NamedPushbackInputStream named_pushback_input_stream =
                new NamedPushbackInputStream(named_file_input_stream);
            System.out.println(FILE_NAME + SPACE + 
                named_pushback_input_stream.getFileName());

            // LINE1 is 10 characters, "Message 1" plus the newline, so 10 bytes are requested;
            // because the text is ASCII, this count matches its byte length in the file.
            byte[] read_line1 = new byte[LINE1.length()];
            // Read line1.
            named_pushback_input_stream.read(read_line1, 0, read_line1.length);
            // Uses bytes 0 to 8 and leaves out the tenth byte, the newline, giving "Message 1".
            String line1 = new String(read_line1, 0, read_line1.length - 1);
            System.out.println(LINE1_HEAD + SPACE + line1);
            // Read line2.
            byte[] read_line2 = new byte[LINE2.length()];
            // This read starts right after the first newline, so the three reads walk the file in
            // order.
            named_pushback_input_stream.read(read_line2, 0, read_line2.length);
            String line2 = new String(read_line2, 0, read_line2.length - 1);
            System.out.println(LINE2_HEAD + SPACE + line2);
            // Read line3.
            byte[] read_line3 = new byte[LINE3.length()];
            named_pushback_input_stream.read(read_line3, 0, read_line3.length);
            String line3 = new String(read_line3, 0, read_line3.length - 1);
            System.out.println(LINE3_HEAD + SPACE + line3);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
