/*
 * Stand-in: the server-side stream test service that the tstream.TestStreamServer
 * client stub of 001_test calls for TestStreamClient. It runs inside the
 * ObjectServer, which hands each stream parameter over as a stream of its
 * declared type. stream001-009 write numbered lines of their own into the
 * output stream; stream101-111 read the input stream, print what they read
 * on the server's console and keep it in the public field, which the server
 * keeps between calls; stream201-210 return a stream of that kept text;
 * stream301-304 pass data between two streams. The build packs it with
 * tstream.TestStreamService into TestStreamServer.jar.
 */
package tstream;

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
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.io.StringBufferInputStream;

public class TestStreamServer implements TestStreamService {

	// the text that the last input stream call read
	public String received = "";

	// numbered lines of the service's own data
	private String lines(String name, int count) {
		StringBuffer text = new StringBuffer();
		for (int i = 1; i <= count; i++) {
			text.append(name + " line " + i + " of " + count + "\n");
		}
		return text.toString();
	}

	private void keep(String name, String text) {
		received = text.trim();
		System.out.println(name + " read: " + received);
	}

	private byte[] returned(String name) {
		return (name + " returns: " + received + "\n").getBytes();
	}

	public void stream001(OutputStream obj) throws Exception {
		obj.write(lines("stream001", 100).getBytes());
		obj.flush();
	}

	public void stream002(FileOutputStream obj) throws Exception {
		obj.write(lines("stream002", 3).getBytes());
	}

	public void stream003(ObjectOutputStream obj) throws Exception {
		for (String line : lines("stream003", 3).split("\n")) {
			obj.writeObject(line);
		}
		obj.writeObject(null);
		obj.flush();
	}

	public void stream004(BufferedOutputStream obj) throws Exception {
		obj.write(lines("stream004", 3).getBytes());
		obj.flush();
	}

	public void stream005(ByteArrayOutputStream obj) throws Exception {
		obj.write(lines("stream005", 3).getBytes());
	}

	public void stream006(FilterOutputStream obj) throws Exception {
		obj.write(lines("stream006", 3).getBytes());
		obj.flush();
	}

	public void stream007(PipedOutputStream obj) throws Exception {
		obj.write(lines("stream007", 3).getBytes());
		obj.flush();
	}

	public void stream008(DataOutputStream obj) throws Exception {
		obj.writeBytes(lines("stream008", 3));
		obj.flush();
	}

	public void stream009(PrintStream obj) throws Exception {
		obj.print(lines("stream009", 3));
		obj.flush();
	}

	public void stream101(InputStream obj) throws Exception {
		keep("stream101", new String(obj.readAllBytes()));
	}

	public void stream102(FileInputStream obj) throws Exception {
		keep("stream102", new String(obj.readAllBytes()));
	}

	public void stream103(ObjectInputStream obj) throws Exception {
		keep("stream103", (String)obj.readObject());
	}

	public void stream104(BufferedInputStream obj) throws Exception {
		keep("stream104", new String(obj.readAllBytes()));
	}

	public void stream105(ByteArrayInputStream obj) throws Exception {
		keep("stream105", new String(obj.readAllBytes()));
	}

	public void stream106(FilterInputStream obj) throws Exception {
		keep("stream106", new String(obj.readAllBytes()));
	}

	public void stream107(DataInputStream obj) throws Exception {
		keep("stream107", obj.readLine());
	}

	public void stream108(LineNumberInputStream obj) throws Exception {
		keep("stream108", new String(obj.readAllBytes()));
	}

	public void stream109(SequenceInputStream obj) throws Exception {
		keep("stream109", new String(obj.readAllBytes()));
	}

	public void stream110(PushbackInputStream obj) throws Exception {
		keep("stream110", new String(obj.readAllBytes()));
	}

	public void stream111(StringBufferInputStream obj) throws Exception {
		keep("stream111", new String(obj.readAllBytes()));
	}

	public InputStream stream201() throws Exception {
		return new ByteArrayInputStream(returned("stream201"));
	}

	public FileInputStream stream202() throws Exception {
		File file = new File(System.getProperty("user.dir"), "stream202");
		FileOutputStream out = new FileOutputStream(file);
		out.write(returned("stream202"));
		out.close();
		return new FileInputStream(file);
	}

	public ObjectInputStream stream203() throws Exception {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(data);
		for (String line : new String(returned("stream203")).split("\n")) {
			out.writeObject(line);
		}
		out.writeObject(null);
		out.close();
		return new ObjectInputStream(new ByteArrayInputStream(data.toByteArray()));
	}

	public BufferedInputStream stream204() throws Exception {
		return new BufferedInputStream(new ByteArrayInputStream(returned("stream204")));
	}

	public ByteArrayInputStream stream205() throws Exception {
		return new ByteArrayInputStream(returned("stream205"));
	}

	public FilterInputStream stream206() throws Exception {
		return new FilterInputStream(new ByteArrayInputStream(returned("stream206"))) {};
	}

	public DataInputStream stream207() throws Exception {
		return new DataInputStream(new ByteArrayInputStream(returned("stream207")));
	}

	public LineNumberInputStream stream208() throws Exception {
		return new LineNumberInputStream(new ByteArrayInputStream(returned("stream208")));
	}

	public SequenceInputStream stream209() throws Exception {
		return new SequenceInputStream(new ByteArrayInputStream("stream209 returns: ".getBytes()),
			new ByteArrayInputStream((received + "\n").getBytes()));
	}

	public PushbackInputStream stream210() throws Exception {
		return new PushbackInputStream(new ByteArrayInputStream(returned("stream210")));
	}

	public void stream301(InputStream obj1, OutputStream obj2) throws Exception {
		obj2.write(obj1.readAllBytes());
		obj2.flush();
	}

	public void stream302(OutputStream obj1, InputStream obj2) throws Exception {
		obj1.write(obj2.readAllBytes());
		obj1.flush();
	}

	public void stream303(InputStream obj1, InputStream obj2) throws Exception {
		keep("stream303", new String(obj1.readAllBytes()) + new String(obj2.readAllBytes()));
	}

	public void stream304(OutputStream obj1, OutputStream obj2) throws Exception {
		obj1.write(lines("stream304 first", 2).getBytes());
		obj2.write(lines("stream304 second", 2).getBytes());
	}
}
