package welmerio;

/* Interface which is used in named output stream class. */
public interface NamedOutputStream {
    // Get a file name which associates with a stream.
    public String getFileName();
    // Close stream.
    public void closeStream() throws Exception;
}
