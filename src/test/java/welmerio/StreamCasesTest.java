package welmerio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** TestStreamClient's stream cases against the tstream service. */
public class StreamCasesTest {

    private static ServerProcess server;

    @BeforeAll
    public static void startServer() throws Exception {
        server = new ServerProcess();
        server.register("TestStreamServer", "tstream.TestStreamServer");
    }

    @AfterAll
    public static void stopServer() throws Exception {
        server.stop();
    }

    private static String client(String number) throws Exception {
        return server.run("TestStreamClient", number);
    }

    @Test
    public void outputStreamsComeBackWhole() throws Exception {
        StringBuilder lines = new StringBuilder();
        for (int i = 1; i <= 100; i++) {
            lines.append("stream001 line " + i + " of 100\n");
        }
        // more than two chunks of welmerio.buffer.maximum (1000 bytes)
        assertEquals(lines.toString(), client("001"));
        assertEquals("stream003 line 1 of 3\nstream003 line 2 of 3\nstream003 line 3 of 3\n", client("003"));
        assertEquals("", client("999"));
    }

    @Test
    public void inputStreamsReachTheService() throws Exception {
        assertEquals("", client("102"));
        assertEquals("", client("103"));
        String log = Files.readString(server.home.resolve("server.log"));
        assertTrue(log.contains("stream102 read: message 102\n"), log);
        assertTrue(log.contains("stream103 read: message 103\n"), log);
    }

    @Test
    public void returnedStreamsCarryWhatTheServiceRead() throws Exception {
        client("105");
        assertEquals("stream201 returns: message 105\n", client("201"));
        assertEquals("stream203 returns: message 105\n", client("203"));
        assertEquals("stream205 returns: message 105\n", client("205"));
    }

    @Test
    public void pairedStreamsKeepTheirOwnFiles() throws Exception {
        assertEquals("message 301\n", client("301"));
        assertEquals("stream304 first line 1 of 2\nstream304 first line 2 of 2\n"
            + "stream304 second line 1 of 2\nstream304 second line 2 of 2\n", client("304"));
        client("303");
        assertTrue(Files.readString(server.home.resolve("server.log"))
            .contains("stream303 read: message 3031\nmessage 3032\n"));
        try (Stream<Path> files = Files.list(server.home.resolve("userwork").resolve("tstream.TestStreamServer"))) {
            assertEquals(0, files.filter(f -> f.toString().endsWith(".tmp")).count());
        }
    }

    @Test
    public void serializedByteArrayOutputStreamKeepsItsBytes() throws Exception {
        SerializedByteArrayOutputStream stream = new SerializedByteArrayOutputStream();
        stream.write("written bytes".getBytes());
        ByteArrayOutputStream serialized = new ByteArrayOutputStream();
        new ObjectOutputStream(serialized).writeObject(stream);
        Object copy = new ObjectInputStream(new ByteArrayInputStream(serialized.toByteArray())).readObject();
        assertEquals("written bytes", copy.toString());
    }
}
