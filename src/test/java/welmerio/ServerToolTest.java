package welmerio;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;

/** ObjectServer with ObjectTool and ObjectService: register, list, delete, a restart, download. */
public class ServerToolTest {

    @Test
    public void registerListDeleteRoundTrip() throws Exception {
        try (ServerProcess server = new ServerProcess()) {
            // The server creates both directories at startup.
            assertTrue(Files.isDirectory(server.home.resolve("persistent")));
            assertTrue(Files.isDirectory(server.home.resolve("userwork")));
            server.register("CounterServer", "sample.CounterServer");
            assertTrue(server.run("welmerio.ObjectTool", "-l").contains("sample.CounterServer"));
            // -d deletes by class name.
            server.run("welmerio.ObjectTool", "-d", "sample.CounterServer");
            String list = server.run("welmerio.ObjectTool", "-l");
            assertFalse(list.contains("sample.CounterServer"), list);
        }
    }

    @Test
    public void registrationOutlivesRestart() throws Exception {
        try (ServerProcess server = new ServerProcess()) {
            // The registration survives a stop and a start of the same home directory.
            server.register("CounterServer", "sample.CounterServer");
            server.stop();
            server.start();
            assertTrue(server.run("welmerio.ObjectTool", "-l").contains("sample.CounterServer"));
        }
    }

    @Test
    public void classWithoutJarIsRefused() throws Exception {
        try (ServerProcess server = new ServerProcess()) {
            // A class with no jar in the client directory is refused and is not listed afterwards.
            assertTrue(server.run("welmerio.ObjectTool", "demo.Missing").contains("Class not found"));
            assertFalse(server.run("welmerio.ObjectTool", "-l").contains("demo.Missing"));
        }
    }

    @Test
    public void registeredJarAndOneOfItsFilesAreDownloaded() throws Exception {
        try (ServerProcess server = new ServerProcess("-Dwelmerio.system.forbidden=0");
                ZipFile registered = new ZipFile("target/services/CounterServer.jar")) {
            // The expected bytes come from the built jar before anything is sent.
            byte[] expected = registered.getInputStream(registered.getEntry("sample/CounterServer.class")).readAllBytes();
            server.register("CounterServer", "sample.CounterServer");
            // The client jar is removed, so ObjectService has to download one.
            Files.delete(server.client.resolve("CounterServer.jar"));
            server.run("welmerio.ObjectService", "sample.CounterServer");
            try (ZipFile downloaded = new ZipFile(server.client.resolve("CounterServer.jar").toFile())) {
                assertArrayEquals(expected,
                    downloaded.getInputStream(downloaded.getEntry("sample/CounterServer.class")).readAllBytes());
            }
            // -f fetches a single file into the same relative path.
            server.run("welmerio.ObjectService", "-f", "sample/CounterServer.class", "sample.CounterServer");
            assertArrayEquals(expected, Files.readAllBytes(server.client.resolve(Path.of("sample", "CounterServer.class"))));
            server.run("welmerio.ObjectService", "-f", "Counter.class", "Counter");
            // Only the file's existence is checked, not its contents.
            assertTrue(Files.exists(server.client.resolve("Counter.class")));
        }
    }
}
