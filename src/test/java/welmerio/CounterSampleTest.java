package welmerio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import sample.CounterServer;

/** The 003 stub sample.CounterServer against the counter service, registered or sent with the call. */
public class CounterSampleTest {

    @Test
    public void stubCallsReachTheCounter() throws Exception {
        // try-with-resources stops the server process even when an assertion fails.
        try (ServerProcess server = new ServerProcess()) {
            server.register("CounterServer", "sample.CounterServer");
            server.useFromHere();
            CounterServer counter = new CounterServer();
            // The running value goes 0, +1 = 1, +5 = 6, -2 = 4, set to 41, -1 = 40.
            assertEquals(0, counter.resetCounter());
            assertEquals(1, counter.incrementCounter());
            assertEquals(6, counter.addCounter(5));
            assertEquals(4, counter.subCounter(2));
            assertEquals(41, counter.setCounter(41));
            assertEquals(40, counter.decrementCounter());
            // The value of 40 after the restart shows that the counter outlives the server
            // process.
            server.stop();
            server.start();
            assertEquals(40, new CounterServer().getCounter());
        }
    }

    @Test
    public void unregisteredServiceGivesMinusOne() throws Exception {
        try (ServerProcess server = new ServerProcess()) {
            server.useFromHere();
            // With no service registered, the stub answers -1 instead of throwing.
            assertEquals(-1, new CounterServer().getCounter());
        }
    }

    @Test
    public void transientCallSendsTheJarAndLeavesNothing() throws Exception {
        try (ServerProcess server = new ServerProcess()) {
            // The jar is only copied, not registered, so it has to travel with the call.
            server.copyJar("CounterServer");
            server.useFromHere();
            // System properties are shared by the whole JVM, so this one is cleared in finally to
            // keep later tests from sending jars.
            System.setProperty("welmerio.transient.home", server.client.toString());
            try {
                assertEquals(1, new CounterServer().incrementCounter());
            } finally {
                System.clearProperty("welmerio.transient.home");
            }
            // the server removes the jar and the temporary home after it has answered
            File transientPath = server.home.resolve(Path.of("userwork", "transient")).toFile();
            // Waits at most 50 × 100 ms = 5 s, because the cleanup runs after the answer.
            for (int i = 0; i < 50 && transientPath.list().length > 0; i++) {
                Thread.sleep(100);
            }
            // The message lists whatever files were left behind.
            assertEquals(0, transientPath.list().length, String.join(" ", transientPath.list()));
            assertTrue(server.run("welmerio.ObjectTool", "-l").contains("Entry is empty."));
        }
    }
}
