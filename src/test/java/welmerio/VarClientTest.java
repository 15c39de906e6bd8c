package welmerio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.NotSerializableException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.IntFunction;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import var.SerializableObject;
import var.VarException;
import var.VarServer;

/** 001's var.VarClient and the stub var.VarServer against the var service. */
public class VarClientTest {

    private static ServerProcess server;

    @BeforeAll
    public static void startServer() throws Exception {
        server = new ServerProcess();
        server.register("VarServer", "var.VarServer");
        server.useFromHere();
    }

    @AfterAll
    public static void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void allChecksRoundTrip() throws Exception {
        String output = server.run("var.VarClient", "all");
        for (String line : new String[] {
                "Int value   2147483647", "Char value 12354", "Exception Test var.VarException: check9 of var.VarServer",
                "Double value  4.9E-324", "Exception java.lang.Exception: check20 of var.VarServer",
                "Value check23 float 23.0", "java.io.NotSerializableException: var.Test", "Value check36 Character 36",
                "Value 12 114", "Value check42 byte[] [0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15]",
                "Message 2, previous Message 1" }) {
            assertTrue(output.contains(line + System.lineSeparator()), line + " in " + output);
        }
        assertEquals("", server.run("var.VarClient", "44"));
    }

    @Test
    public void primitiveAndBoxedReturns() {
        VarServer vserv = new VarServer();
        assertEquals(Long.MAX_VALUE, vserv.check2());
        assertEquals(Double.MAX_VALUE, vserv.check4());
        assertEquals('\u3042', vserv.check6());
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), vserv.check11());
        assertEquals(Character.valueOf(Character.MIN_VALUE), vserv.check16());
        assertEquals(Boolean.FALSE, vserv.check18());
    }

    @Test
    public void objectArgumentsAndResults() throws Exception {
        VarServer vserv = new VarServer();
        SerializableObject mine = new SerializableObject();
        assertEquals("check39 " + mine, vserv.check39(mine));
        assertEquals("check32 Long -7", vserv.check32(Long.valueOf(-7)));
        assertEquals("check42 byte[] [3, -1]", vserv.check42(new byte[] { 3, -1 }));
        assertEquals("var.VarServer", new String(vserv.check41()));
        SerializableObject theirs = (SerializableObject) vserv.check19();
        assertTrue(theirs.process != mine.process, theirs.toString());
    }

    @Test
    public void concurrentCallsSendTheirOwnCommandsAndArguments() throws Exception {
        // check21 and check22 on one stub and check21 on another, at once; a busy call returns null and is made again
        VarServer shared = new VarServer();
        VarServer other = new VarServer();
        List<IntFunction<String>> calls = List.of(i -> shared.check21(i), i -> shared.check22(i), i -> other.check21(-i));
        List<IntFunction<String>> answers = List.of(i -> "check21 int " + i, i -> "check22 long " + i, i -> "check21 int " + -i);
        List<String> wrong = Collections.synchronizedList(new ArrayList<>());
        List<Thread> threads = new ArrayList<>();
        for (int t = 0; t < calls.size(); t++) {
            IntFunction<String> call = calls.get(t);
            IntFunction<String> answer = answers.get(t);
            threads.add(new Thread(() -> {
                for (int i = 1; i <= 20; i++) {
                    String result = null;
                    for (int attempt = 0; result == null && attempt < 1000; attempt++) {
                        result = call.apply(i);
                    }
                    if (!answer.apply(i).equals(result)) wrong.add(answer.apply(i) + " -> " + result);
                }
            }));
        }
        threads.forEach(Thread::start);
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(List.of(), wrong);
    }

    @Test
    public void checkedExceptionsComeBackAsThemselves() {
        VarServer vserv = new VarServer();
        VarException e = assertThrows(VarException.class, () -> vserv.check9());
        assertEquals("check9 of var.VarServer", e.getMessage());
        assertSame(Exception.class, assertThrows(Exception.class, () -> vserv.check20()).getClass());
    }

    @Test
    public void notSerializableArgumentFailsInTheClient() throws Exception {
        VarServer vserv = new VarServer();
        NotSerializableException e = assertThrows(NotSerializableException.class, () -> vserv.check29(new var.Test()));
        assertEquals("var.Test", e.getMessage());
        assertEquals("check29 java.lang.String text", vserv.check29("text"));
    }

    @Test
    public void jarClassesAreDefinedInTheUserClassLoader() throws Exception {
        // VarServer.class comes before VarService.class in the jar, and both are on the class path.
        UserClassLoader loader = new UserClassLoader();
        Class service = loader.readUserClass("target/services/VarServer.jar", "var.VarServer");
        assertSame(loader, service.getClassLoader());
        assertSame(loader, service.getInterfaces()[0].getClassLoader());
        assertSame(service, loader.readUserClass("target/services/VarServer.jar", "var.VarServer"));
    }
}
