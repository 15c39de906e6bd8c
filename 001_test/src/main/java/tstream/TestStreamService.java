package tstream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.LineNumberInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.io.StringBufferInputStream;

/**
 * The stream test service: output stream, input stream, returned input
 * stream and paired stream parameters, as the stub tstream.TestStreamServer
 * calls them.
 */
public interface TestStreamService {
	public void stream001(OutputStream obj) throws Exception;
	public void stream002(FileOutputStream obj) throws Exception;
	public void stream003(ObjectOutputStream obj) throws Exception;
	public void stream004(BufferedOutputStream obj) throws Exception;
	public void stream005(ByteArrayOutputStream obj) throws Exception;
	public void stream006(FilterOutputStream obj) throws Exception;
	public void stream007(PipedOutputStream obj) throws Exception;
	public void stream008(DataOutputStream obj) throws Exception;
	public void stream009(PrintStream obj) throws Exception;
	public void stream101(InputStream obj) throws Exception;
	public void stream102(FileInputStream obj) throws Exception;
	public void stream103(ObjectInputStream obj) throws Exception;
	public void stream104(BufferedInputStream obj) throws Exception;
	public void stream105(ByteArrayInputStream obj) throws Exception;
	public void stream106(FilterInputStream obj) throws Exception;
	public void stream107(DataInputStream obj) throws Exception;
	public void stream108(LineNumberInputStream obj) throws Exception;
	public void stream109(SequenceInputStream obj) throws Exception;
	public void stream110(PushbackInputStream obj) throws Exception;
	public void stream111(StringBufferInputStream obj) throws Exception;
	public InputStream stream201() throws Exception;
	public FileInputStream stream202() throws Exception;
	public ObjectInputStream stream203() throws Exception;
	public BufferedInputStream stream204() throws Exception;
	public ByteArrayInputStream stream205() throws Exception;
	public FilterInputStream stream206() throws Exception;
	public DataInputStream stream207() throws Exception;
	public LineNumberInputStream stream208() throws Exception;
	public SequenceInputStream stream209() throws Exception;
	public PushbackInputStream stream210() throws Exception;
	public void stream301(InputStream obj1, OutputStream obj2) throws Exception;
	public void stream302(OutputStream obj1, InputStream obj2) throws Exception;
	public void stream303(InputStream obj1, InputStream obj2) throws Exception;
	public void stream304(OutputStream obj1, OutputStream obj2) throws Exception;
}
