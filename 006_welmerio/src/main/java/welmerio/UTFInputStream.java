package welmerio;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.InputStream;

public class UTFInputStream extends DataInputStream {

    private static int MAX_LINE = 16;
    // End note of one Byte UTF (Unicode Transformation Format)
    private static int ONE_CODE_START = 0x00;
    private static int ONE_CODE_END = 0x7F;
    // End note of two Byte UTF
    private static int TWO_CODE_START = 0xC2;
    private static int TWO_CODE_END = 0xDF;
    // End note of three Byte UTF
    private static int THREE_CODE_START = 0xE0;
    private static int THREE_CODE_END = 0xEF;
    // End note of four Byte UTF
    private static int FOUR_CODE_START = 0xF0;
    private static int FOUR_CODE_END = 0xF7;
    // End note of five Byte UTF
    private static int FIVE_CODE_START = 0xF8;
    private static int FIVE_CODE_END = 0xFB;
    // Terminal of convert
    private static int END_CODE = 256;
    // UTF8 bite size
    private static int ONEUTF8 = 1;
    private static int TWOUTF8 = 2;
    private static int THREEUTF8 = 3;
    private static int FOURUTF8 = 4;
    private static int FIVEUTF8 = 5;
    private static int SIXUTF8 = 6;
    private static int UTF8SIZE = 3;

    // buffer
    private static byte[] line_buffer = null;
    // Seek Pointer
    private static int seek_pointer = -1;

    // Read byte position
    private static int rt = 0;
    // Read buffer
    private static byte[] one_byte = new byte[1];

    private String UTF8STRING = "UTF-8";

    // debug
    private String LINE_STRING = "Line ";
    // Manual calculation of UTF byte size
    private int getByteSize(byte pbyte) {
        if (pbyte >= ONE_CODE_START && pbyte <= ONE_CODE_END) {
            return ONEUTF8;
        }

        // Java bytes are signed, so lead bytes 0x80..0xFF arrive as -128..-1 and each range is
        // shifted by END_CODE; e.g. 0xC2 arrives as -62, and 0xC2 - 256 = -62.
        if (pbyte - (TWO_CODE_START - END_CODE) >= 0 && pbyte - ( TWO_CODE_END - END_CODE) <= 0) {
            return TWOUTF8;
        }
        if ( pbyte - (THREE_CODE_START - END_CODE) >= 0 && pbyte - ( THREE_CODE_END - END_CODE) <= 0) {
            return THREEUTF8;
        }
        if ( pbyte - (FOUR_CODE_START - END_CODE) >= 0 && pbyte - ( FOUR_CODE_END - END_CODE) <= 0) {
            return FOURUTF8;
        }
        if ( pbyte - (FIVE_CODE_START - END_CODE) >= 0  && pbyte - (FIVE_CODE_END - END_CODE) <= 0) {
            return FIVEUTF8;
        }
        // All the other case is diagonosed as six byte.
        return SIXUTF8;

    }

    private static MessageResource message_resource = new MessageResource();

    public UTFInputStream(InputStream in) throws Exception {
        super(in);
    }

    public void setMessageResource(MessageResource mr) {
        if (mr != null) {
            // message_resource is static, so the resource set here is shared by every instance;
            // null keeps the current one.
            message_resource = mr;
        }
    }

    public MessageResource getMessageResource() {
        if (null == message_resource) {
            message_resource = new MessageResource();
        }
        return message_resource;
    }

    // private methods
    private byte getByte() throws Exception {
        byte[] temp_buf = new byte[1];
        int length = 0;

        try {
            length = read(temp_buf, 0, 1);
        } catch (Exception e) {
            new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in read() in DataInputStream.",
                                    getMessageResource().getMessage("IO Exception happends in read() in DataInputStream.")));
            throw e;
        }
        // End of stream becomes EOFException so getLine can tell it apart from other read errors.
        if (length == -1) {
            throw new EOFException();
        }
        return temp_buf[0];
    }
    //--- Reader methods

    /**
     * Gets a line, delimited by 0x0A, reading each UTF-8 letter of up to 6
     * bytes.
     *
     * @return String of a line, or null at end of stream
     * @exception Exception on read errors other than end of stream
     */
    public String getLine() throws Exception {
        byte[] temp_buf;
        String ret = null;
        int read_ptr = 0;

        while (true) {

            byte pbyte;
            try {
                // 1. Read the lead byte of a letter
                pbyte = getByte();
            } catch (Exception e) {
                if (e instanceof EOFException) {
                    // End of stream ends the line; ret is still null only if no byte was read,
                    // which callers take as end of stream.
                    break;
                }
                // if the exception is not EOFException...
                throw e;
            }

            // 2. To detect LF code end of the block
            if (pbyte == '\n') {
                // An empty line yields "" rather than null, so it is not mistaken for end of
                // stream; the '\n' is not included.
                if (ret == null) {
                    ret = new String();
                }
                break;
            }
            // 3. Set up the buffer in accordance with the lead byte
            int byte_size = getByteSize(pbyte);

            temp_buf = new byte[byte_size];

            // read_ptr is always 0, so the lead byte goes in the first slot.
            temp_buf[read_ptr] = pbyte;
            // 4. Single-byte letters are appended directly
            if (pbyte >= ONE_CODE_START && pbyte <= ONE_CODE_END) {
                if (ret == null) {
                    ret = new String();
                }
                temp_buf = new byte[ONEUTF8];
                temp_buf[0] = pbyte;
                // A byte in 0x00..0x7F is a whole letter, so it is appended without reading
                // further bytes.
                ret = ret.concat(new String(temp_buf, 0, 1));
                continue;
            }

            // read the following bytes of the letter
            try {
                for (int i = 1; i < temp_buf.length; i++) {
                    temp_buf[i] = getByte();
                }
            } catch (Exception e) {
                if (e instanceof EOFException) {
                    // End of stream inside a multi-byte letter drops the partial letter and
                    // returns what was read before it.
                    break;
                }
                // if the exception is not EOFException...
                throw e;
            }
            if (ret == null) {
                ret = new String();
            }
            // Decodes exactly byte_size bytes as UTF-8.
            ret = ret.concat(new String(temp_buf, UTF8STRING));
        }
        return ret;
    }

    public static void main(String[] argv) {
        UTFInputStream utfin = null;
        // Needs exactly one argument, a file path; otherwise nothing is read.
        if (argv.length == 1) {
            try {
                FileInputStream in = new FileInputStream(argv[0]);
                utfin = new UTFInputStream(in);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            return;
        }
        String buf = null;
        while ( true ) {
            try {
                buf = utfin.getLine();
            } catch (Exception e) {
                break;
            }
            if ( buf == null ) break;
            System.out.println(utfin.LINE_STRING + buf);
        }
    }
}
