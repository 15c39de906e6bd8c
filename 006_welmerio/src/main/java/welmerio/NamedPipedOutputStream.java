package welmerio;

import java.io.IOException;
import java.io.PipedInputStream;

// 
// NamedPipedOutputStream class extends java.io.PipedOutputStream.
// 
public class NamedPipedOutputStream 
            extends java.io.PipedOutputStream 
                implements NamedOutputStream {

    //*********************************************************************
    // Member variables.
    //*********************************************************************
    private boolean close_flag = false;
    // Named piped input stream.
    private PipedInputStream piped_input_stream = null;

    //*********************************************************************
    // Method name: 
    //     NamedPipedOutputStream(piped_input_stream)
    // Description: 
    //     Constructor of PipedOutputStream.
    //     You can not create a stream object when no argument. 
    // Return value: None.
    //     IOEXception
    //*********************************************************************  
    public NamedPipedOutputStream(PipedInputStream piped_input_stream)
        throws IOException {
        // Connects to the given sink at construction; a sink already connected to another writer
        // makes this throw IOException.
        super(piped_input_stream);
        // Kept only so getPipedInputStream can return the same sink.
        this.piped_input_stream = piped_input_stream;
    }

    //*********************************************************************
    // Method name: 
    //     getFileName();
    // Description: 
    //     Get a file name which associates with a stream.
    // Return value: 
    //     File name.
    //*********************************************************************  
    public String getFileName() {
       // A pipe has no file, so this is always null.
       return null;
    }


    //*********************************************************************
    // Method name: 
    //     getPipedInputStream()
    // Description: 
    //     This method return a piped input stream.
    // Return value: 
    //     PipedInputStream
    //*********************************************************************  
    public PipedInputStream getPipedInputStream() {
        return piped_input_stream;
    }

    //*********************************************************************
    // Method name: 
    //     closeStream();
    // Description: 
    //     Close stream.
    // Return value: None
    //     IOException
    //*********************************************************************  
    @Override
    public void closeStream() throws Exception {
        // Only closeStream checks this flag; the inherited close() is not overridden and does not
        // set it.
        if (close_flag == true) {
            return;
        }
        try {
            // Closing the writing end lets the reader see end of stream once the buffered bytes
            // are drained.
            super.close();
        } catch (IOException e) {
            throw e;
        }
        close_flag = true;
    }
}
