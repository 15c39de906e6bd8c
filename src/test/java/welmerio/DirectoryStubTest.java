package welmerio;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SealedObject;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

import odir.DirectoryServer;

/** The 001 stub odir.DirectoryServer against the directory service. */
public class DirectoryStubTest {

    private static SealedObject credentials(String name, String password) throws Exception {
        // The first 16 bytes of the 32-byte SHA-256 digest form a 128-bit AES key, so a different
        // password gives a different key.
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(password.getBytes("UTF-8")), 16);
        // ECB with no IV: the same name and password always seal to the same bytes.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new SealedObject(name, cipher);
    }

    @Test
    public void registerLoginPutGetList() throws Exception {
        try (ServerProcess server = new ServerProcess()) {
            server.register("DirectoryServer", "odir.DirectoryServer");
            server.useFromHere();
            DirectoryServer dir = new DirectoryServer();
            assertTrue(dir.register("alice", credentials("alice", "secret")));
            // login returns the session as a string that the later calls pass back as a URI.
            URI session = URI.create(dir.login("alice", credentials("alice", "secret")));
            assertTrue(dir.put(session, "hello".getBytes(), "a.txt"));
            assertTrue(dir.put(session, "0123456789".getBytes(), "b.txt"));
            assertArrayEquals("hello".getBytes(), dir.get(session, "a.txt"));
            // One "name size" line per file, joined by \n with no trailing newline. "hello" is 5
            // bytes and "0123456789" is 10.
            assertEquals("a.txt 5\nb.txt 10", dir.list(session, "."));
            // A user's files live under userwork, then the service class name, then the user name.
            assertTrue(Files.exists(server.home.resolve("userwork/odir.DirectoryServer/alice/b.txt")));
        }
    }

    @Test
    public void wrongPasswordFailsLogin() throws Exception {
        try (ServerProcess server = new ServerProcess()) {
            server.register("DirectoryServer", "odir.DirectoryServer");
            server.useFromHere();
            DirectoryServer dir = new DirectoryServer();
            assertTrue(dir.register("alice", credentials("alice", "secret")));
            Exception e = assertThrows(Exception.class, () -> dir.login("alice", credentials("alice", "wrong")));
            // The exact message is checked, including the name of the user.
            assertEquals("odir: wrong name or password for alice", e.getMessage());
        }
    }
}
