package welmerio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;

import org.junit.jupiter.api.Test;

import sample.CounterFunction;

/** ObjectStub.getService: a client stub by class name or by welmerio:// URI. */
public class ObjectStubServiceTest {

    @Test
    public void uriPointsTheStubAtItsServer() throws Exception {
        try (ServerProcess server = new ServerProcess()) {
            server.register("CounterServer", "sample.CounterServer");
            server.useFromHere();
            // By name, the stub uses the port that useFromHere set.
            CounterFunction named = (CounterFunction) new ObjectStub().getService("sample.CounterServer");
            assertEquals(0, named.resetCounter());
            // Port 1 makes the URI call below succeed only by using the port given in the URI.
            System.setProperty("welmerio.request.port", "1");
            CounterFunction counter = (CounterFunction) new ObjectStub()
                .getService(new URI("welmerio://localhost:" + server.port + "/sample/CounterServer"));
            // 1 after the reset above shows that both stubs reach the same counter.
            assertEquals(1, counter.incrementCounter());
            assertEquals(1, counter.getCounter());
            assertEquals("eng", System.getProperty("welmerio.message.language"));
        }
    }

    @Test
    public void otherSchemeIsRefused() {
        // No server runs, so the scheme is refused before any connection is made.
        ObjectServerException e = assertThrows(ObjectServerException.class,
            () -> new ObjectStub().getService(new URI("http://localhost:1/sample/CounterServer")));
        assertTrue(e.getMessage().contains("scheme"), e.getMessage());
    }
}
