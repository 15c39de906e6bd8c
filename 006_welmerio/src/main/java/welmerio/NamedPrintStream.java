/*
 * Gives a PrintStream over a NamedFileOutputStream the ability to report that stream's file name
 * through the NamedOutputStream interface. Text printed through the inherited PrintStream methods
 * goes to the wrapped file stream, and getFileName and closeStream use the same stream, kept in a
 * field. closeStream acts only on its first call, whether or not that close succeeds, and never
 * throws. The main method writes three lines to the file named by its one argument, then reopens
 * that file with a DataInputStream and prints each line after a heading.
 */
package welmerio;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

// 
// NamedPrintStream class extends java.io.PrintStream.
// 
public class NamedPrintStream 
            extends java.io.PrintStream 
                implements NamedOutputStream { 

    // 
    // Member variables.
    // 
    private NamedFileOutputStream named_file_output_stream;
    /**
     * Set at the end of the first closeStream call even when the close failed, so each later call
     * does nothing.
     */
    private boolean close_flag = false;

    public static final String PARAMETER_ERROR = "Parameter error";
    public static final String SPACE = " ";

    private static final String FILE_NAME = "File name";
    public static final String LINE1 = "Message 1";
    public static final String LINE2 = "Message 2";
    public static final String LINE3 = "Message 3";

    public static final String LINE1_HEADER = "Head 1";
    public static final String LINE2_HEADER = "Head 2";
    public static final String LINE3_HEADER = "Head 3";

    // 
    // Constructor.
    // 
    public NamedPrintStream(NamedFileOutputStream named_file_output_stream) 
        throws IOException {
        // PrintStream sends all output to this stream, and this one-argument super call requests
        // no autoflush.
        super(named_file_output_stream);
        this.named_file_output_stream = named_file_output_stream;
    }

    // 
    // Get a file name.
    // 
    public String getFileName() {
        String file_name = null;
        if (named_file_output_stream != null) {
            file_name = named_file_output_stream.getFileName();
        }
        return file_name;
    }
    // 
    // Close stream.
    // 
    public void closeStream() {
        if (close_flag == true) {
            return;
        }
        try {
            if (named_file_output_stream != null) {
                // Closes the file stream directly rather than through PrintStream.close; any
                // IOException is dropped and the flag is still set below.
                named_file_output_stream.close();
            }
        } catch (IOException e) {
        }
        close_flag = true;
    }

    public static void 
        main(String[] args) {

        //*********************************************************************
        // Get a file name.
        //*********************************************************************
        if (args.length != 1) {
            // Exactly one argument, the file path, is accepted; any other count prints the error
            // and ends main.
            System.err.println(PARAMETER_ERROR);
            return;
        }
        NamedPrintStream named_print_stream = null;
        //*********************************************************************
        // Make a named print stream.
        //*********************************************************************
        try {
            NamedFileOutputStream named_file_output_stream = 
                new NamedFileOutputStream(args[0]);
            named_print_stream = 
                new NamedPrintStream(named_file_output_stream);
            System.out.println(FILE_NAME + SPACE + named_print_stream.getFileName());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        //**********************************************************************
        // Write text.
        //**********************************************************************
        try {
            // println appends the platform line separator to each message, and readLine below
            // strips it again when reading back.
            named_print_stream.println(LINE1);
            named_print_stream.println(LINE2);
            named_print_stream.println(LINE3);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        //**********************************************************************
        // Read text from a file and display them into standard out.
        //**********************************************************************
        try {
            FileInputStream file_input_stream = 
                new FileInputStream(args[0]);
            // DataInputStream.readLine reads bytes up to a line terminator and returns null at end
            // of file, so a missing line prints as null after its heading.
            DataInputStream data_input_stream =
                new DataInputStream(file_input_stream);
            String line1 = data_input_stream.readLine();
            // The heading and text are joined with no separator, so the first output line is "Head
            // 1Message 1".
            System.out.println(LINE1_HEADER + line1);
            String line2 = data_input_stream.readLine();
            System.out.println(LINE2_HEADER + line2);
            String line3 = data_input_stream.readLine();
            System.out.println(LINE3_HEADER + line3);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
