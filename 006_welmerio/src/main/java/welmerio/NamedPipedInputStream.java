package welmerio;

import java.io.IOException;
import java.io.PipedOutputStream;

// 
// PipedInputStream class extends java.io.PipedInputStream.
// 
public class NamedPipedInputStream 
            extends java.io.PipedInputStream 
                implements NamedInputStream {

    //*********************************************************************
    // Member variables.
    //*********************************************************************
    private boolean close_flag = false;
    // Piped output stream.
    private static PipedOutputStream piped_output_stream = null;

    //*********************************************************************
    // Method name: 
    //     NamedPipedInputStream()
    // Description: 
    //     Constructor of PipedInputStream.
    // Return value: None.
    //     IOEXception
    //*********************************************************************  
    public NamedPipedInputStream()
        throws IOException {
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
       // A pipe has no backing file, so callers must accept null here.
       return null;
    }


    //*********************************************************************
    // Method name: 
    //     getPipedOutputStream()
    // Description: 
    //     This method return a piped output stream.
    // Return value: 
    //     PipedOutputStream
    //*********************************************************************  
    public PipedOutputStream getPipedOutputStream() {
        // The field is static, so every instance returns the same value; this class never assigns
        // it.
        return piped_output_stream;
    }

    //*********************************************************************
    // Method name: 
    //     close();
    // Description: 
    //     Close stream.
    // Return value: None
    //     IOException
    //*********************************************************************  
    @Override
    public void close() throws IOException {
        // The flag makes repeated close() calls do nothing; if super.close() throws, it stays
        // false and the next call tries again.
        if (close_flag == true) {
            return;
        }
        try {
            // Once the reading end is closed, a connected writer's next write fails.
            super.close();
        } catch (IOException e) {
            throw e;
        }
        close_flag = true;
    }
}
