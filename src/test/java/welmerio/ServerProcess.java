package welmerio;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Test helper: a welmerio.ObjectServer started as its own process, in a
 * temporary working directory, on a free port, with the tools run as
 * processes against it from a second temporary directory.
 */
public class ServerProcess implements AutoCloseable {

    public final Path home;
    public final Path client;
    public final int port;
    private final List<String> settings = new ArrayList<>();
    private Process server;

    public ServerProcess(String... settings) throws Exception {
        home = Files.createTempDirectory("welmerio-server");
        client = Files.createTempDirectory("welmerio-client");
        // The socket only finds a free port; it is closed before the server binds that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // These settings go to the server and to every tool run, so all of them use this port and
        // English messages.
        this.settings.add("-Dwelmerio.request.port=" + port);
        this.settings.add("-Dwelmerio.message.language=eng");
        this.settings.addAll(Arrays.asList(settings));
        start();
    }

    public void start() throws Exception {
        // Output goes to server.log in home, which is read back if startup fails.
        server = command(home, "welmerio.ObjectServer").redirectErrorStream(true)
            .redirectOutput(home.resolve("server.log").toFile()).start();
        // Polls up to 100 × 100 ms, about 10 s, until the server accepts a connection.
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("localhost", port)) {
                return;
            } catch (IOException e) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("server did not start: " + Files.readString(home.resolve("server.log")));
    }

    /** Stops the server with SIGTERM. */
    public void stop() throws Exception {
        server.destroy();
        // Waits up to 20 s. The result is not checked.
        server.waitFor(20, TimeUnit.SECONDS);
    }

    private ProcessBuilder command(Path dir, String main, String... args) {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        command.add("-cp");
        // The same class path as the tests, so the server sees the classes under test.
        command.add(System.getProperty("java.class.path"));
        command.addAll(settings);
        command.add(main);
        command.addAll(Arrays.asList(args));
        return new ProcessBuilder(command).directory(dir.toFile());
    }

    /** Runs a main class in the client directory and gives what it printed. */
    public String run(String main, String... args) throws Exception {
        // stderr is merged, and the output is read to the end before waitFor, so a full pipe
        // cannot stall the child.
        Process process = command(client, main, args).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        process.waitFor(60, TimeUnit.SECONDS);
        return output;
    }

    /** Copies target/services/NAME.jar into the client directory. */
    public void copyJar(String name) throws IOException {
        Files.copy(Path.of("target", "services", name + ".jar"), client.resolve(name + ".jar"),
            StandardCopyOption.REPLACE_EXISTING);
    }

    /** Copies target/services/NAME.jar into the client directory and registers it. */
    public String register(String name, String className) throws Exception {
        // The jar is copied first, because ObjectTool runs in the client directory.
        copyJar(name);
        return run("welmerio.ObjectTool", className);
    }

    /** Points the client of this test process at the server. */
    public void useFromHere() {
        // These are JVM-wide, so every later stub in this process uses this server.
        System.setProperty("welmerio.request.port", String.valueOf(port));
        System.setProperty("welmerio.message.language", "eng");
    }

    @Override
    public void close() throws Exception {
        stop();
    }
}
