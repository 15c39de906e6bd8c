package welmerio;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** ObjectServer with ObjectTool: register, list, delete, and a restart. */
public class ServerToolTest {

    @Test
    public void registerListDeleteRoundTrip() throws Exception {
        try (ServerProcess server = new ServerProcess()) {
            assertTrue(Files.isDirectory(server.home.resolve("persistent")));
            assertTrue(Files.isDirectory(server.home.resolve("userwork")));
            server.register("CounterServer", "sample.CounterServer");
            assertTrue(server.run("welmerio.ObjectTool", "-l").contains("sample.CounterServer"));
            server.run("welmerio.ObjectTool", "-d", "sample.CounterServer");
            String list = server.run("welmerio.ObjectTool", "-l");
            assertFalse(list.contains("sample.CounterServer"), list);
        }
    }

    @Test
    public void registrationOutlivesRestart() throws Exception {
        try (ServerProcess server = new ServerProcess()) {
            server.register("CounterServer", "sample.CounterServer");
            server.stop();
            server.start();
            assertTrue(server.run("welmerio.ObjectTool", "-l").contains("sample.CounterServer"));
        }
    }

    @Test
    public void classWithoutJarIsRefused() throws Exception {
        try (ServerProcess server = new ServerProcess()) {
            assertTrue(server.run("welmerio.ObjectTool", "demo.Missing").contains("Class not found"));
            assertFalse(server.run("welmerio.ObjectTool", "-l").contains("demo.Missing"));
        }
    }
}
