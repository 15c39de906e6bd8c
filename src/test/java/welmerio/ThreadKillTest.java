package welmerio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import sample.CounterServer;

/** ObjectKill and ObjectSystem against a server: list, kill, unknown id, parallel and serial, refusal. */
public class ThreadKillTest {

    /** Starts `ObjectKill -l` here, which holds a service thread, and gives the id listed for it. */
    private static String holdServiceThread(ServerProcess server) throws Exception {
        server.useFromHere();
        Thread loop = new Thread(() -> {
            try {
                new ObjectKill().loopThread();
            } catch (Exception e) {
                // the server ended the loop
            }
        });
        // Daemon, so the blocked loop cannot keep the test JVM alive if the server never ends it.
        loop.setDaemon(true);
        loop.start();
        // Polls up to 50 times, 200 ms apart (about 10 seconds), until the last line of the
        // listing is a Thread- id.
        for (int i = 0; i < 50; i++) {
            String[] lines = server.run("welmerio.ObjectKill").trim().split("\n");
            if (lines[lines.length - 1].startsWith("Thread-")) {
                return lines[lines.length - 1].trim();
            }
            Thread.sleep(200);
        }
        throw new IllegalStateException("no service thread listed");
    }

    @Test
    public void listsAndKillsAServiceThread() throws Exception {
        // forbidden=0 lets ObjectKill and ObjectSystem through;
        // systemCommandsAreRefusedWhileForbidden runs without it.
        try (ServerProcess server = new ServerProcess("-Dwelmerio.system.forbidden=0")) {
            String id = holdServiceThread(server);
            assertTrue(server.run("welmerio.ObjectKill", "-s").contains("Thread-"));
            server.run("welmerio.ObjectKill", id);
            String list = server.run("welmerio.ObjectKill");
            // After the kill, the id is gone and the listing reports that no service is found.
            assertFalse(list.contains(id), list);
            assertTrue(list.contains("Service is not found error in ObjectKill()."), list);
        }
    }

    @Test
    public void unknownIdIsAnErrorAndKillsNothing() throws Exception {
        try (ServerProcess server = new ServerProcess("-Dwelmerio.system.forbidden=0")) {
            String id = holdServiceThread(server);
            // An id that matches no thread gives an I/O error, and the held thread is still listed
            // afterwards.
            assertEquals("I/O error in ObjectKill().", server.run("welmerio.ObjectKill", "Thread-99999").trim());
            assertTrue(server.run("welmerio.ObjectKill").contains(id));
        }
    }

    @Test
    public void serviceIsMadeParallelAndSerialAgain() throws Exception {
        try (ServerProcess server = new ServerProcess("-Dwelmerio.system.forbidden=0")) {
            server.register("CounterServer", "sample.CounterServer");
            server.run("welmerio.ObjectSystem", "-p", "sample.CounterServer");
            String list = server.run("welmerio.ObjectTool", "-l");
            assertTrue(list.contains("ParallelService"), list);
            server.useFromHere();
            // A call through the client still works while the service is parallel.
            assertEquals(41, new CounterServer().setCounter(41));
            server.run("welmerio.ObjectSystem", "-s", "sample.CounterServer");
            list = server.run("welmerio.ObjectTool", "-l");
            assertTrue(list.contains("SerializableService"), list);
        }
    }

    @Test
    public void systemCommandsAreRefusedWhileForbidden() throws Exception {
        // With the default setting, both commands are refused, and the service stays a
        // SerializableService.
        try (ServerProcess server = new ServerProcess()) {
            server.register("CounterServer", "sample.CounterServer");
            assertTrue(server.run("welmerio.ObjectKill").contains("I/O error in ObjectKill()."));
            assertTrue(server.run("welmerio.ObjectSystem", "-p", "sample.CounterServer")
                .contains("Refuse request of connection."));
            assertTrue(server.run("welmerio.ObjectTool", "-l").contains("SerializableService"));
        }
    }
}
