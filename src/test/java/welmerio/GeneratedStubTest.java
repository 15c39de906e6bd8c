package welmerio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;

/** ObjectGenerator's stubs, and 001_test's PersistentClient through one. */
public class GeneratedStubTest {

    @Test
    public void persistentClientThroughGeneratedStub() throws Exception {
        try (ServerProcess server = new ServerProcess()) {
            server.register("PersistentServer", "test.PersistentServer");
            // The client already works before any stub is generated.
            assertEquals("Persistent Counter 1", server.run("test.PersistentClient").trim());
            // The generator writes its output into the client directory, which is its working
            // directory.
            server.run("welmerio.ObjectGenerator", "test.PersistentService", "test.PersistentServer");
            assertTrue(Files.exists(server.client.resolve("test/PersistentService.class")));
            Path out = server.client.resolve("out");
            String classPath = System.getProperty("java.class.path");
            // 0 means compilation succeeded. The test class path supplies welmerio and test
            // classes.
            assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "-cp", classPath,
                "-d", out.toString(), server.client.resolve("test/PersistentServer.java").toString(),
                "001_test/src/main/java/test/PersistentClient.java"));
            ProcessBuilder client = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", out + File.pathSeparator + classPath, "-Dwelmerio.request.port=" + server.port,
                "test.PersistentClient").directory(server.client.toFile()).redirectErrorStream(true);
            // Two separate processes print 1 and then 2, so the count carries over between runs.
            assertEquals("Persistent Counter 1", new String(client.start().getInputStream().readAllBytes()).trim());
            assertEquals("Persistent Counter 2", new String(client.start().getInputStream().readAllBytes()).trim());
        }
    }

    @Test
    public void generatorRefusesMissingInterfaceAndClass() throws Exception {
        try (ServerProcess server = new ServerProcess()) {
            server.register("CounterServer", "sample.CounterServer");
            // A missing interface is refused before anything is written, so no sample directory
            // appears.
            String missing = server.run("welmerio.ObjectGenerator", "sample.NoSuchFunction", "sample.CounterServer");
            assertTrue(missing.contains("Interface class is not found in ObjectGenerator()."), missing);
            assertFalse(Files.exists(server.client.resolve("sample")));
            // Here the refusal is a parameter error, and CounterStub.java is not written.
            String real = server.run("welmerio.ObjectGenerator", "sample.CounterServer", "sample.CounterStub");
            assertTrue(real.contains("Parameter error in ObjectGenerator()."), real);
            assertFalse(Files.exists(server.client.resolve("sample/CounterStub.java")));
        }
    }
}
