/*
 * Manual test driver for the inherited ObjectTool request methods; main runs one test chosen by
 * the exact name given as the single argument. The stream tests write requests into an in-memory
 * ObjectOutputStream, wrap the bytes in an ObjectInputStream and read objects until EOFException,
 * printing each String or RegisterCommand they find. Other tests build ClassInputStream and
 * RegisterCommand objects directly, call exec with command names, or pass null inputs. Nothing is
 * asserted: results and stack traces are printed, and most tests return at their first exception.
 */
package welmerio;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Extends ObjectTool so the tests can call its request writers and exec, and reuse the inherited
 * message resource, debug level and log stream.
 */
public class ObjectToolTest extends ObjectTool {

    private String COMMAND_STRING = "Command";

    /**
     * Writes whatever writeCommand emits and echoes each String read back with the "Command"
     * prefix; objects of other types are read but not printed.
     */
    public void test1() {

        // write command
        ByteArrayOutputStream baos;
        try {
            baos = new ByteArrayOutputStream();
            // The ObjectOutputStream constructor writes the stream header into baos; the
            // ObjectInputStream built below from baos's bytes needs that header in order to open.
            writeCommand(new ObjectOutputStream(baos));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // read command
        ObjectInputStream ois;
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(baos
                    .toByteArray());
            ois = new ObjectInputStream(bais);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Objects are read one at a time until the stream runs out.
        for (;;) {

            Object obj;
            try {
                obj = ois.readObject();
            } catch (Exception e) {
                // EOFException marks the normal end of the written bytes; any other exception is
                // printed before the test returns.
                if (e instanceof EOFException) {
                    return;
                } else {
                    e.printStackTrace();
                    return;
                }
            }

            // Only String objects are echoed, on standard output.
            if (obj instanceof String) {
                String command = (String) obj;
                System.out.println(COMMAND_STRING + " " + command);
            }
        }
    }

    private String LIST_COMMAND = "List Command";
    private String NOT_LIST_COMMAND = "Not List Command";

    /**
     * Checks requireList: each RegisterCommand read back is reported on standard error as a list
     * or non-list command, and other objects are ignored.
     */
    public void test2() {

        // write command
        ByteArrayOutputStream baos;
        try {
            baos = new ByteArrayOutputStream();
            requireList(new ObjectOutputStream(baos));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // read command
        ObjectInputStream ois;
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(baos
                    .toByteArray());
            ois = new ObjectInputStream(bais);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        for (;;) {

            Object obj;
            try {
                obj = ois.readObject();
            } catch (Exception e) {
                if (e instanceof EOFException) {
                    return;
                } else {
                    e.printStackTrace();
                    return;
                }
            }

            // Only RegisterCommand objects are examined; their isList flag decides which label is
            // printed.
            if (obj instanceof RegisterCommand) {
                RegisterCommand register = (RegisterCommand) obj;
                if (register.isList()) {
                    System.err.println(LIST_COMMAND);
                } else {
                    System.err.println(NOT_LIST_COMMAND);
                }
            }
        }
    }

    private String DELETE_COMMAND = "Delete Command";
    private String NOT_DELETE_COMMAND = "Not Delete Command";

    private String TEST3_JAR_CLASS = "sample.SampleServer";

    /**
     * Writes a removal request for the sample class name, then prints the String objects and each
     * RegisterCommand with whether it is flagged as a delete.
     */
    public void test3() {

        // write command
        ByteArrayOutputStream baos;
        try {
            baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            requireRemovement(oos, TEST3_JAR_CLASS);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // read command
        ObjectInputStream ois;
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(baos
                    .toByteArray());
            ois = new ObjectInputStream(bais);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        for (;;) {

            Object obj;
            try {
                obj = ois.readObject();
            } catch (Exception e) {
                if (e instanceof EOFException) {
                    return;
                } else {
                    e.printStackTrace();
                    return;
                }
            }

            // Strings go to standard output and RegisterCommand results to standard error, so both
            // kinds written by requireRemovement are shown.
            if (obj instanceof String) {
                String command = (String) obj;
                System.out.println(MESSAGE_STRING + " " + command);
            } else if (obj instanceof RegisterCommand) {
                RegisterCommand register = (RegisterCommand) obj;
                String className;
                try {
                    // A failure to read the class name ends the test instead of skipping that
                    // object.
                    className = register.getClassName();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (register.isDelete()) {
                    System.err.println(DELETE_COMMAND + " " + className);
                } else {
                    System.err.println(NOT_DELETE_COMMAND + " " + className);
                }
            }
        }
    }

    private String CLASS_INPUT_STREAM = "Class input stream";

    /**
     * Opens a ClassInputStream for the sample class name and prints its path, type and length,
     * without writing any request.
     */
    public void test4() {

        String arg = TEST3_JAR_CLASS;

        ClassInputStream cis;

        try {
            cis = ClassInputStream.valueOf(arg, getMessageResource(),
                    getDebug(), getLogStream());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // デバックメッセージの印字
        System.err.println(CLASS_INPUT_STREAM + " " + cis.toString() + " "
                + cis.getClassPath() + " " + cis.getType() + " "
                + String.valueOf(cis.length()));
    }

    private String REGISTER_COMMAND = "Register Command";
    private String NOT_REGISTER_COMMAND = "Not Register Command";

    /**
     * Combines the test4 lookup with a stream round trip: the ClassInputStream is passed to
     * requireRegistration, and each RegisterCommand read back is checked with isRegister.
     */
    public void test5() {

        // write command
        ByteArrayOutputStream baos;
        ObjectOutputStream oos;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        String arg = TEST3_JAR_CLASS;

        ClassInputStream cis;

        try {
            cis = ClassInputStream.valueOf(arg, getMessageResource(),
                    getDebug(), getLogStream());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // デバックメッセージの印字
        System.err.println(CLASS_INPUT_STREAM + " " + cis.toString() + " "
                + cis.getClassPath() + " " + cis.getType() + " "
                + String.valueOf(cis.length()));

        try {
            // The registration is written after the debug line, so the printed path, type and
            // length describe the same stream that is sent.
            requireRegistration(oos, cis);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // read command
        ObjectInputStream ois;
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(baos
                    .toByteArray());
            ois = new ObjectInputStream(bais);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        for (;;) {

            Object obj;
            try {
                obj = ois.readObject();
            } catch (Exception e) {
                if (e instanceof EOFException) {
                    return;
                } else {
                    e.printStackTrace();
                    return;
                }
            }

            if (obj instanceof RegisterCommand) {
                RegisterCommand register = (RegisterCommand) obj;
                String className;
                try {
                    className = register.getClassName();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (register.isRegister()) {
                    System.err.println(REGISTER_COMMAND + " " + className);
                } else {
                    // A command that is not a registration is reported without its class name.
                    System.err.println(NOT_REGISTER_COMMAND);
                }
            }
        }
    }

    private String GENERATE_LIST_COMMAND = "Generate List command";
    private String GENERATE_REMOVE_COMMAND = "Generate Remove command";
    private String GENERATE_REGISTER_COMMAND = "Generate Register command";

    /**
     * Builds list, delete and register commands through RegisterCommand's factory methods and
     * prints each one, with no stream involved; the first failure stops the remaining builds.
     */
    public void test6() {

        String arg = TEST3_JAR_CLASS;

        RegisterCommand list;
        RegisterCommand remove;
        RegisterCommand register;

        System.err.println(GENERATE_LIST_COMMAND);

        try {
            list = RegisterCommand.listCommand(getMessageResource(), getDebug(),
                    getLogStream());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // デバックメッセージの印字
        System.err.println(LIST_COMMAND + " " + list.toString());

        System.err.println(GENERATE_REMOVE_COMMAND);

        try {
            remove = RegisterCommand.deleteCommand(arg, getMessageResource(),
                    getDebug(), getLogStream());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // デバックメッセージの印字
        System.err.println(DELETE_COMMAND + " " + remove.toString());

        System.err.println(GENERATE_REGISTER_COMMAND);

        try {
            ClassInputStream input = ClassInputStream.valueOf(arg,
                    getMessageResource(), getDebug(), getLogStream());

            // The register command takes its path, type and length from the ClassInputStream, so
            // it describes the same class that the stream opened.
            register = RegisterCommand.registerCommand(input.getClassPath(),
                    input.getType(), (int) input.length(),
                    getMessageResource(), getDebug(), getLogStream());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // デバックメッセージの印字
        System.err.println(REGISTER_COMMAND + " " + register.toString());
    }

    private String EOF_EXCEPTION = "java.io.EOFException";

    private String REGISTER_COMMAND_MESSAGE = "RegisterCommand Object";

    private String MESSAGE_STRING = "Message";

    /**
     * Runs exec with the "List" command and no class name, going through the whole request path of
     * ObjectTool.
     */
    public void test11() {

        String arg1 = "List";
        String arg2 = null;

        try {
            exec(arg1, arg2);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void test12() {

        String arg1 = "Remove";
        String arg2 = TEST3_JAR_CLASS;

        try {
            exec(arg1, arg2);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Registers the sample class through exec after changing user.home.
     */
    public void test13() {

        String path = new File("../../WELMERIO2.1/Test71/").getAbsolutePath();
        String param = "user.home";
        // Setting user.home changes a JVM-wide system property, and the new value stays for the
        // rest of the process.
        System.setProperty(param, path);

        String arg1 = "Register";
        String arg2 = TEST3_JAR_CLASS;

        try {
            exec(arg1, arg2);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Writes writeCommand's output followed by a removal request on one stream, then reads the
     * stream back.
     */
    public void test21() {

        // write command
        ByteArrayOutputStream baos;
        ObjectOutputStream oos;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);

            String className = TEST3_JAR_CLASS;

            writeCommand(oos);
            requireRemovement(oos, className);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // read command
        ObjectInputStream ois;
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(baos
                    .toByteArray());
            ois = new ObjectInputStream(bais);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        while (true) {
            Object obj = null;
            try {
                obj = ois.readObject();
            } catch (Exception e) {
                if (e instanceof EOFException) {
                    return;
                } else {
                    e.printStackTrace();
                    return;
                }
            }

            if (obj instanceof String) {
                String command = (String) obj;
                System.out.println(MESSAGE_STRING + " " + command);
            } else if (obj instanceof RegisterCommand) {
                System.out.println(REGISTER_COMMAND_MESSAGE + " " + obj + " "
                        + String.valueOf(((RegisterCommand) obj).isDelete()));
                // Reading stops at the first RegisterCommand after its delete flag is printed, so
                // anything written after it is not examined.
                return;
            }
        }
    }

    /**
     * Feeds invalid inputs: exec with a null command and with null class names, then writeCommand,
     * requireRemovement and requireRegistration with a null stream; each exception is printed and
     * the next call still runs, except that a failed ClassInputStream lookup ends the test.
     */
    public void test31() {

        String arg1 = null;
        String arg2 = TEST3_JAR_CLASS;

        try {
            exec(arg1, arg2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        arg1 = "Register";
        arg2 = null;

        try {
            exec(arg1, arg2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        arg1 = "Remove";
        arg2 = null;

        try {
            exec(arg1, arg2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // oos is never assigned, so all three writer calls below receive null.
        ObjectOutputStream oos = null;

        try {
            writeCommand(oos);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            requireRemovement(oos, TEST3_JAR_CLASS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // user.home is changed the same way as in test13 before the class lookup.
        String path = new File("../../WELMERIO2.1/Test71/").getAbsolutePath();
        String param = "user.home";
        System.setProperty(param, path);

        String className = TEST3_JAR_CLASS;
        ClassInputStream cis;
        try {
            cis = ClassInputStream.valueOf(className, getMessageResource(),
                    getDebug(), getLogStream());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            requireRegistration(oos, cis);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Names accepted by main; the match uses compareTo against the argument, so it is exact and
     * case-sensitive.
     */
    private static String TEST1 = "Test1";
    private static String TEST2 = "Test2";
    private static String TEST3 = "Test3";
    private static String TEST4 = "Test4";
    private static String TEST5 = "Test5";
    private static String TEST6 = "Test6";

    private static String TEST11 = "Test11";
    private static String TEST12 = "Test12";
    private static String TEST13 = "Test13";

    private static String TEST21 = "Test21";

    private static String TEST31 = "Test31";

    private static String PARAMETER_ERROR = "Parameter error";

    /**
     * Exactly one argument must be given and must match one of the test names; any other argument
     * count or an unknown name prints the parameter error to standard error.
     */
    public static void main(String[] args) {
        ObjectToolTest tool = new ObjectToolTest();
        if (args.length == 1) {
            if (args[0] != null && args[0].compareTo(TEST1) == 0) {
                tool.test1();
                return;
            } else if (args[0] != null && args[0].compareTo(TEST2) == 0) {
                tool.test2();
                return;
            } else if (args[0] != null && args[0].compareTo(TEST3) == 0) {
                tool.test3();
                return;
            } else if (args[0] != null && args[0].compareTo(TEST4) == 0) {
                tool.test4();
                return;
            } else if (args[0] != null && args[0].compareTo(TEST5) == 0) {
                tool.test5();
                return;
            } else if (args[0] != null && args[0].compareTo(TEST6) == 0) {
                tool.test6();
                return;
            } else if (args[0] != null && args[0].compareTo(TEST11) == 0) {
                tool.test11();
                return;
            } else if (args[0] != null && args[0].compareTo(TEST12) == 0) {
                tool.test12();
                return;
            } else if (args[0] != null && args[0].compareTo(TEST13) == 0) {
                tool.test13();
                return;
            } else if (args[0] != null && args[0].compareTo(TEST21) == 0) {
                tool.test21();
                return;
            } else if (args[0] != null && args[0].compareTo(TEST31) == 0) {
                tool.test31();
                return;
            }
        }
        System.err.println(PARAMETER_ERROR);
    }

}
