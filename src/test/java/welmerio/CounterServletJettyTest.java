package welmerio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** CounterServlet, mapped by 002_part's web.xml, served by Jetty against the counter service. */
public class CounterServletJettyTest {

    /**
     * DOTALL lets a form span lines. The lazy .*? stops each match at its own </FORM>.
     */
    private static final Pattern FORM = Pattern.compile("<FORM action=\"([^\"]*)\">(.*?)</FORM>", Pattern.DOTALL);
    private static Server jetty;
    private static String site;

    @BeforeAll
    public static void serve() throws Exception {
        // Port 0 takes any free port; the actual port is read back from the connector below.
        jetty = new Server(0);
        // The path is relative to the working directory, so the tests must run from the project
        // root.
        jetty.setHandler(new WebAppContext("002_part/src/main/webapp", "/"));
        jetty.start();
        site = "http://localhost:" + ((ServerConnector) jetty.getConnectors()[0]).getLocalPort();
    }

    @AfterAll
    public static void unserve() throws Exception {
        jetty.stop();
    }

    private static String get(String path) throws Exception {
        return new String(URI.create(site + path).toURL().openStream().readAllBytes(), "UTF-8");
    }

    /** Submits the form of the page that holds the button COMMAND, with TEXT in its value field. */
    private static String click(String page, String command, String text) throws Exception {
        Matcher form = FORM.matcher(page);
        while (form.find()) {
            // The form is picked by its button. The text is appended as is, so it must need no URL
            // encoding.
            if (form.group(2).contains("name=\"command\" value=\"" + command + "\"")) {
                return get(form.group(1) + "?command=" + command
                    + (form.group(2).contains("name=\"value\"") ? "&value=" + text : ""));
            }
        }
        throw new AssertionError("no button " + command);
    }

    /** The message and the current value that the page shows. */
    private static String shown(String page) {
        // If the page lacks either part, group throws IllegalStateException and the test fails
        // there.
        Matcher message = Pattern.compile("align=\"center\">(.*?)</TH>").matcher(page);
        Matcher value = Pattern.compile("<TR><TH colspan=\"2\">(-?\\d+)").matcher(page);
        message.find();
        value.find();
        return message.group(1) + " " + value.group(1);
    }

    @Test
    public void buttonsDriveTheCounter() throws Exception {
        try (ServerProcess server = new ServerProcess()) {
            server.register("CounterServer", "sample.CounterServer");
            server.useFromHere();
            // Reset first, so the counts below start at 0 whatever earlier calls left behind.
            String page = get("/CounterServlet?command=Reset");
            assertEquals("This is a counter. 0", shown(page));
            // Two Increments take the value 0 to 2, then Decrement takes it to 1.
            page = click(click(page, "Increment", ""), "Increment", "");
            assertEquals("This is a counter. 2", shown(page));
            page = click(page, "Decrement", "");
            assertEquals("This is a counter. 1", shown(page));
            page = click(page, "Set", "41");
            assertEquals("This is a counter. 41", shown(page));
            page = click(page, "Get", "");
            assertEquals("This is a counter. 41", shown(page));
            server.stop();
            // With the server stopped, Get shows -1 instead of failing the page.
            assertEquals("This is a counter. -1", shown(click(page, "Get", "")));
        }
    }

    @Test
    public void wrongRequestsShowTheirMessage() throws Exception {
        // No server runs here. These pages show 0, not the -1 of a failed Get.
        assertEquals("Parameter not found 0", shown(get("/CounterServlet?command=Set&value=")));
        assertEquals("Unknown command Foo 0", shown(get("/CounterServlet?command=Foo")));
    }
}
