package welmerio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import sample.CounterServer;

/** The 003 stub sample.CounterServer against the counter service. */
public class CounterSampleTest {

    @Test
    public void stubCallsReachTheCounter() throws Exception {
        try (ServerProcess server = new ServerProcess()) {
            server.register("CounterServer", "sample.CounterServer");
            server.useFromHere();
            CounterServer counter = new CounterServer();
            assertEquals(0, counter.resetCounter());
            assertEquals(1, counter.incrementCounter());
            assertEquals(6, counter.addCounter(5));
            assertEquals(4, counter.subCounter(2));
            assertEquals(41, counter.setCounter(41));
            assertEquals(40, counter.decrementCounter());
            server.stop();
            server.start();
            assertEquals(40, new CounterServer().getCounter());
        }
    }

    @Test
    public void unregisteredServiceGivesMinusOne() throws Exception {
        try (ServerProcess server = new ServerProcess()) {
            server.useFromHere();
            assertEquals(-1, new CounterServer().getCounter());
        }
    }
}
