/*
 * Wraps a NamedFileOutputStream in Java object serialization so the stream can report the file
 * name it writes to. getFileName asks the wrapped stream for its name. closeStream runs the
 * standard ObjectOutputStream close. The overridden close shuts only the wrapped file stream,
 * guarded by close_flag. The main method is a self-test: it serializes three strings into the file
 * named by its one argument, closes, then reads them back with a plain ObjectInputStream and
 * prints each after a heading.
 */
package welmerio;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/* Named output stream class extends Java ObjectOutputStream. */
public class NamedObjectOutputStream 
            extends java.io.ObjectOutputStream
              implements NamedOutputStream {

    // Member variables.
    private NamedFileOutputStream named_file_output_stream;
    /**
     * Set only after the wrapped close succeeds, so later close calls return at once; if that
     * close throws, the flag stays false and a later call tries again.
     */
    private boolean close_flag = false;

    private static String FILE_NAME = "File name";

    public static final String SPACE = " ";
    public static final String LINE1_HEAD = "Line 1";
    public static final String LINE2_HEAD = "Line 2";
    public static final String LINE3_HEAD = "Line 3";
    public static final String LINE1 = "Message 1";
    public static final String LINE2 = "Message 2";
    public static final String LINE3 = "Message 3";
    public static final String PARAMETER_ERROR = "Parameter error";

    // Constructor.
    public NamedObjectOutputStream(NamedFileOutputStream named_file_output_stream)
        throws IOException {
        // The ObjectOutputStream constructor writes the serialization stream header to the file
        // stream right away; the ObjectInputStream in main expects to find that header.
        super(named_file_output_stream);
        this.named_file_output_stream = named_file_output_stream;
    }
    // Get file name.
    public String getFileName() {
        String file_name = null;
        if (named_file_output_stream != null) {
            file_name = named_file_output_stream.getFileName();
        }
        return file_name;
    }
    // Close stream interface.
    public void closeStream() throws Exception {
        try {
            // The inherited close flushes buffered serialization data and then closes the
            // underlying file stream; it does not set close_flag, so a later close call still
            // reaches the file stream.
            super.close();
        } catch (Exception e) {
            throw e;
        }
    }
    // Close stream.
    @Override
    public void close() throws IOException {
        if (close_flag == true) {
            return;
        }
        try {
            if (named_file_output_stream != null) {
                named_file_output_stream.close();
            }
        } catch (IOException e) {
            throw e;
        }
        close_flag = true;
    }

    public static void 
        main(String[] args) {

        //**************************************************
        // Get a file name.
        //**************************************************
        if (args.length != 1) {
            // Exactly one argument, the file path, is accepted; any other count prints the error
            // and ends main.
            System.err.println(PARAMETER_ERROR);
            return;
        }

        //**************************************************
        // Run test.
        //**************************************************
        NamedObjectOutputStream named_object_output_stream = null;
        // Make a Object stream instance.
        try {
            NamedFileOutputStream named_file_output_stream = 
                new NamedFileOutputStream(args[0]);
            named_object_output_stream = 
                new NamedObjectOutputStream(named_file_output_stream);
            System.out.println(FILE_NAME + SPACE + named_object_output_stream.getFileName());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // Set information.
            named_object_output_stream.writeObject(LINE1);
            named_object_output_stream.writeObject(LINE2);
            named_object_output_stream.writeObject(LINE3);
            // This is the overridden close, so it closes the file stream and marks this wrapper
            // closed before the file is opened again for reading.
            named_object_output_stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Read a file and display into standard out.
        try {
            FileInputStream file_input_stream = 
                new FileInputStream(args[0]);
            // Building the ObjectInputStream reads and checks the header written by this class's
            // constructor, before any object is read.
            ObjectInputStream object_input_stream = 
                new ObjectInputStream(file_input_stream);
            String line1 = (String)object_input_stream.readObject();
            System.out.println(LINE1_HEAD + SPACE + line1);
            String line2 = (String)object_input_stream.readObject();
            System.out.println(LINE2_HEAD + SPACE + line2);
             String line3 = (String)object_input_stream.readObject();
            System.out.println(LINE3_HEAD + SPACE + line3);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
