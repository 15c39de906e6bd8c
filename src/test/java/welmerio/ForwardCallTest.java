package welmerio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import sample.CounterServer;

/** A call to server A for a service that only server B holds is forwarded to B. */
public class ForwardCallTest {

    @Test
    public void callIsForwardedToThePeer() throws Exception {
        try (ServerProcess b = new ServerProcess()) {
            b.register("CounterServer", "sample.CounterServer");
            // The trailing "/" is part of the peer URI that A is given.
            String peer = "welmerio://localhost:" + b.port + "/";
            // A learns of B through both forward settings.
            try (ServerProcess a = new ServerProcess("-Dwelmerio.forward.servers=" + peer,
                    "-Dwelmerio.forward.clients=" + peer)) {
                String forwards = a.run("welmerio.ObjectTool", "-L");
                // -L shows B's service as forwarded. -l shows that A holds no registration of its
                // own.
                assertTrue(forwards.contains(":" + b.port + "/sample.CounterServer"), forwards);
                assertFalse(a.run("welmerio.ObjectTool", "-l").contains("sample.CounterServer"));
                a.useFromHere();
                // Through A, set 41 and then increment to 42. B then reads 42, so the counter
                // lives only on B.
                assertEquals(41, new CounterServer().setCounter(41));
                assertEquals(42, new CounterServer().incrementCounter());
                b.useFromHere();
                assertEquals(42, new CounterServer().getCounter());
            }
        }
    }
}
