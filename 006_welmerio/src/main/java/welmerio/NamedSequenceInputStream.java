/*
 * Joins input streams into one sequential stream, as SequenceInputStream does, and remembers which
 * of them are NamedFileInputStream instances so their file names can be reported. The two-stream
 * constructor records only the first stream, and only if it is named, both as the source for
 * getFileName and as the single array entry. The enumeration constructor copies the streams into a
 * list, hands that list to the superclass and scans it to collect every named stream, in order,
 * for getFileNames. The main method prints the named file line by line through a DataInputStream
 * over this stream.
 */
package welmerio;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

//
// NamedSequenceInputStream class extends java.io.SequenceInputStream.
// You can get multiple file name which is used as java.io.InputStream instance.
//
public class NamedSequenceInputStream
            extends java.io.SequenceInputStream
              implements NamedInputStream {
    //
    // Member variables.
    //
    private NamedFileInputStream[] named_file_input_stream_array = new NamedFileInputStream[0];
    /**
     * Set only by the two-stream constructor; getFileName reads its name from here.
     */
    private NamedFileInputStream named_file_input_stream = null;
    public static final String PARAMETER_ERROR = "Parameter error";
    //
    // Constructor.
    //
    public NamedSequenceInputStream(InputStream input_stream_1, InputStream input_stream_2)
        throws IOException {
        // A second stream that is a named file is still read but never recorded, so it has no
        // entry in getFileNames.
        super(input_stream_1, input_stream_2);

        // Add a named input stream instance if need.
        if (input_stream_1 instanceof NamedFileInputStream) {
            named_file_input_stream = (NamedFileInputStream)input_stream_1;
            // Field initializers have already set the empty array before this body runs; it is
            // replaced by a one-entry array.
            named_file_input_stream_array = new NamedFileInputStream[] { named_file_input_stream };
        }
    }
    public NamedSequenceInputStream(Enumeration enum_obj)
        throws IOException {
            // An Enumeration can be walked only once, so it is first drained into a list that the
            // superclass and the scan below can each traverse.
            this(Collections.list(enum_obj));
    }
    private NamedSequenceInputStream(ArrayList list)
        throws IOException {
            // The superclass gets its own enumeration over the list, so the streams are read in
            // list order.
            super(Collections.enumeration(list));
            Enumeration enum_obj = Collections.enumeration(list);
            while (enum_obj.hasMoreElements()) {
                Object element = enum_obj.nextElement();
                // Streams that are not NamedFileInputStream are still part of the sequence but are
                // skipped here.
                if (!(element instanceof NamedFileInputStream)) {
                    continue;
                }
                // Make a new array.
                NamedFileInputStream temp_array[] =
                    new NamedFileInputStream[named_file_input_stream_array.length + 1];
                    // The array grows by one on each match: a copy one slot longer is made and the
                    // new stream goes in its last slot, so three named streams give an array of
                    // length 3 in list order.
                    System.arraycopy(named_file_input_stream_array, 0, temp_array, 0,
                        named_file_input_stream_array.length);
                    temp_array[temp_array.length -1] =
                        (NamedFileInputStream)element;
                    named_file_input_stream_array = temp_array;
            }
    }
    //
    // Get a file name. The file name is only the first stream's file, not all files.
    //
    public String getFileName() {
        String file_name = null;
        if (named_file_input_stream != null) {
            file_name = named_file_input_stream.getFileName();
        }
        return file_name;
    }
    //
    // Get all file names if there are some file names.
    //
    public String[] getFileNames() {
        // One name per recorded stream, in the same order; the result is an empty array when none
        // were recorded.
        String[] file_names = new String[named_file_input_stream_array.length];
        for (int i = 0; i < named_file_input_stream_array.length; i++) {
            file_names[i] = named_file_input_stream_array[i].getFileName();
        }
        return file_names;
    }
    //
    // Close stream.
    //
    @Override
    public void close() throws IOException {
        try {
            // SequenceInputStream.close closes the stream being read and every stream not yet
            // reached.
            super.close();
        } catch (IOException e) {
            throw e;
        }
    }

    private static int BUFFER_SIZE = 4096;

    public static void
        main(String[] args) {

        //**************************************************
        // Get some file name.
        //**************************************************
        if (args.length != 1) {
            System.err.println(PARAMETER_ERROR);
            return;
        }

        //**************************************************
        // Run test.
        //**************************************************
        java.io.DataInputStream sequential_input_stream = null;
        try {
            // Make a named file input stream.
            NamedFileInputStream named_file_input_stream =
                new NamedFileInputStream(args[0]);
            String text = "";
            byte[] byte_buffer = text.getBytes();
            java.io.ByteArrayInputStream byte_array_input_stream =
                new java.io.ByteArrayInputStream(byte_buffer);
            // Make a named sequential input stream.
            NamedSequenceInputStream named_sequence_input_stream =
                new NamedSequenceInputStream(named_file_input_stream,
                   byte_array_input_stream);
            // Wrapping in DataInputStream supplies readLine; when the file stream is exhausted,
            // the sequence moves on to the second stream.
            sequential_input_stream = new java.io.DataInputStream(named_sequence_input_stream);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        //**************************************************
        // Display a file which specifed from a command.
        //**************************************************
        while(true) {
            try {
                // readLine returns null once every stream in the sequence is exhausted, which ends
                // the loop; any exception ends main without a message.
                String read_line = sequential_input_stream.readLine();
                if (read_line == null) {
                    break;
                }
                System.out.println(read_line);
            } catch (Exception e) {
                return;
            }
        }
    }
}
