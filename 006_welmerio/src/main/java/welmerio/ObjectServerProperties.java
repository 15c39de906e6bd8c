package welmerio;

import java.io.DataInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

public class ObjectServerProperties extends Properties {

    public static String PROCESS_WORKING_DIRECTORY_KEY = "PWD";
    public static final String UNIX_DIRECTORY_SEPARATOR = "/";
    public static final String DOS_DIRECTORY_SEPARATOR = "\\";
    public static final String DOS_WORK_DIRECTORY = "c:\\Windows\\Temp";
    public static final String DOS_CURRENT_DIRECTORY_COMMAND = "C:\\WINDOWS\\system32\\cmd.exe /C CHDIR";
    public static final String EMPTY_PATH = "";
    public static String directory_separator_key = UNIX_DIRECTORY_SEPARATOR;

    public static final String DEBUG_PAD_PROPERTIES = "padProperties()";
    public static final String DEBUG_LOAD_SYSTEM_PROPERTIES = "loadSystemProperties()";
    public static final String DEBUG_LOAD_SPECIFIC_PROPERTIES = "loadSpecificProperties()";
    public static final String DEBUG_INITIAL_PROPERTIES = "initialProperties()";
    public static final String DEBUG_SET_PROPERTIES_WITH_INPUTSTREAM = "setProperties(InputStream)";
    public static final String DEBUG_SET_PROPERTIES = "setProperties()";

    private static final String DEBUG_UNKNOWN_PROPERTY = "unknown property";
    private static final String DEBUG_CALL_INITIAL_PROPERTIES = "initial properties";

    private static int debug_level = 0;
    private static LogPrintStream log_print_stream = null;

    private static boolean tableflag;
    private static boolean debugflag;
    private static boolean objectflag;
    private static boolean requestflag;
    private static boolean forwardflag;
    private static boolean hostflag;
    private static boolean forbiddenflag;
    private static boolean languageflag;
    private static boolean timeoutflag;
    private static boolean maximumflag;
    private static boolean logflag;
    private static boolean retryflag;
    private static boolean clientsflag;
    private static boolean serversflag;
    private static boolean maxthreadflag;
    private static boolean object_refuse_flag;
    private static boolean request_refuse_flag;
    private static boolean forward_refuse_flag;

    private static boolean tunnelflag;

    private static boolean workflag;
    private static boolean transflag;
    private static boolean userworkflag;

    private static MessageResource message_resource = new MessageResource();

    public ObjectServerProperties() {
        super();
    }

    public static int getDebug() {
        return debug_level;
    }

    public static void setDebug(int new_debug_level) {
        debug_level = new_debug_level;
    }

    public void setDebug(int new_debug_level, LogPrintStream dout) {
        debug_level = new_debug_level;
        if (debug_level > 0) {
            log_print_stream = dout;
        }
    }

    /**
     * @param resource
     *            the MessageResource which is used by ObjectServer or this
     *            class; ignored if null.
     */
    public static void setMessageResource(MessageResource resource) {
        if (resource != null) {
            message_resource = resource;
        }
    }

    public static MessageResource getMessageResource() {
        if (message_resource == null) {
            message_resource = new MessageResource();
        }
        return message_resource;
    }

    public void initialProperties() {
        retryflag = false;
        tableflag = false;
        timeoutflag = false;
        debugflag = false;
        hostflag = false;
        forbiddenflag = false;
        languageflag = false;
        objectflag = false;
        maximumflag = false;
        logflag = false;
        requestflag = false;
        userworkflag = false;
        transflag = false;
        maxthreadflag = false;
        workflag = false;
        forwardflag = false;
        clientsflag = false;
        serversflag = false;
        tunnelflag = false;
        object_refuse_flag = false;
        request_refuse_flag = false;
        forward_refuse_flag = false;
    }

    /**
     * @return "welmerio.xxx" as return value, which is equivalent to
     *         "getProperty(String key)"
     * @param key
     *            (String)
     */
    public String getPropertyValue(String key) {
        return getProperty(key);
    }

    /**
     * @return current directory (String)
     * @throws Exception
     *             if the command cannot be executed or its output cannot be
     *             read
     */
    public static String getDosCurrentDirectory() throws Exception {

        Runtime runtime = Runtime.getRuntime();
        Process process = null;
        try {
            process = runtime.exec(DOS_CURRENT_DIRECTORY_COMMAND);
        } catch (Exception ioe) {
            throw new ObjectServerException(getMessageResource()
                    .getFormattedMessage("IO Exception happends in exec in Runtime.",
                            getMessageResource().getMessage("IO Exception happends in exec in Runtime.")));
        }

        // Read the output from the process
        // and return the first line of it
        InputStream in = process.getInputStream();
        DataInputStream d_in = new DataInputStream(in);
        try {
            return d_in.readLine();
        } catch (Exception ioe) {
            throw new ObjectServerException(getMessageResource()
                    .getFormattedMessage("IO Exception happends in readLine() in DataInputStream.",
                            getMessageResource()
                                    .getMessage("IO Exception happends in readLine() in DataInputStream.")));
        }
    }

    /**
     * @param is
     *            specific properties (InputStream)
     * @throws Exception
     *             if call loadSpecificProperties(is) with invalid stream
     */

    public void setProperties(InputStream is) throws Exception {
        if (debug_level > 8 && log_print_stream != null) {
            log_print_stream.printLogln(getMessageResource().getFormattedMessage("Execute", getMessageResource()
                    .getMessage("Execute"), " ", DEBUG_SET_PROPERTIES_WITH_INPUTSTREAM, getMessageResource()
                    .getMessage("\u0001")));

            log_print_stream.printLogln(getMessageResource().getFormattedMessage("Call", getMessageResource().getMessage("Call"),
                    " ", DEBUG_INITIAL_PROPERTIES, getMessageResource().getMessage("\u0002")));
        }
        initialProperties();

        // 1. load system properties
        if (debug_level > 8 && log_print_stream != null) {
            log_print_stream.printLogln(getMessageResource().getFormattedMessage("Call", getMessageResource().getMessage("Call"),
                    " ", DEBUG_LOAD_SYSTEM_PROPERTIES, getMessageResource().getMessage("\u0002")));
        }
        loadSystemProperties();

        // 2. load specific properties
        if (debug_level > 8 && log_print_stream != null) {
            log_print_stream.printLogln(getMessageResource().getFormattedMessage("Call", getMessageResource().getMessage("Call"),
                    " ", DEBUG_LOAD_SPECIFIC_PROPERTIES, getMessageResource().getMessage("\u0002")));
        }
        // load the specified properties
        if (is != null) {
            try {
                loadSpecificProperties(is, false);
            } catch (Exception e) {
                // stop here if the specified properties cannot be loaded
                throw e;
            }
        }

        // 3. fill in missing properties
        if (debug_level > 8 && log_print_stream != null) {
            log_print_stream.printLogln(getMessageResource().getFormattedMessage("Call", getMessageResource().getMessage("Call"),
                    " ", DEBUG_PAD_PROPERTIES, getMessageResource().getMessage("\u0002")));
        }
        padProperties();

    }

    public void padProperties() {

        String.valueOf(File.separatorChar);

        if (!workflag) {
            // set welmerio.work.path
            setProperty("welmerio.work.path", new File("").getAbsolutePath());

        }

        // set welmerio.persistent.path
        setProperty("welmerio.persistent.path", "persistent");
        if (debug_level > 8 && log_print_stream != null) {
            log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                    .getMessage("Property"), " ", "welmerio.persistent.path"), " ", getMessageResource()
                    .getFormattedMessage("Value", getMessageResource().getMessage("Value"), " ", "persistent"));
        }

        setProperty("welmerio.execution.waittime", "10000");
        if (debug_level > 8 && log_print_stream != null) {
            log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                    .getMessage("Property"), " ", "welmerio.execution.waittime"), " ", getMessageResource()
                    .getFormattedMessage("Value", getMessageResource().getMessage("Value"), " ", "10000"));
        }

        if (!retryflag) {
            // set retry number
            setProperty("welmerio.retry.count", "4");
            if (debug_level > 8 && log_print_stream != null) {
                log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                        .getMessage("Property"), " ", "welmerio.retry.count"), " ", getMessageResource().getFormattedMessage(
                        "Value", getMessageResource().getMessage("Value"), " ", "4"));
            }
        }

        if (!tableflag) {
            setProperty("welmerio.table.size", "50");
            if (debug_level > 8 && log_print_stream != null) {
                log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                        .getMessage("Property"), " ", "welmerio.table.size"), " ", getMessageResource().getFormattedMessage(
                        "Value", getMessageResource().getMessage("Value"), " ", "50"));
            }
        }

        if (!hostflag) {
            setProperty("welmerio.service.hostname", "localhost");
            if (debug_level > 8 && log_print_stream != null) {
                log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                        .getMessage("Property"), " ", "welmerio.service.hostname"), " ", getMessageResource()
                        .getFormattedMessage("Value", getMessageResource().getMessage("Value"), " ", "localhost"));
            }
        }
        if (!debugflag) {
            setProperty("welmerio.debug.level", "0");
            if (debug_level > 8 && log_print_stream != null) {
                log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                        .getMessage("Property"), " ", "welmerio.debug.level"), " ", getMessageResource().getFormattedMessage(
                        "Value", getMessageResource().getMessage("Value"), " ", "0"));
            }
        }
        if (!requestflag) {
            setProperty("welmerio.request.port", "2000");
            if (debug_level > 8 && log_print_stream != null) {
                log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                        .getMessage("Property"), " ", "welmerio.request.port"), " ", getMessageResource().getFormattedMessage(
                        "Value", getMessageResource().getMessage("Value"), " ", "2000"));
            }
        }

        if (!tunnelflag) {
            setProperty("welmerio.forward.tunnel", "0");
            if (debug_level > 8 && log_print_stream != null) {
                log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                        .getMessage("Property"), " ", "welmerio.forward.tunnel"), " ", getMessageResource()
                        .getFormattedMessage("Value", getMessageResource().getMessage("Value"), " ", "0"));
            }
        }

        if (!maxthreadflag) {
            setProperty("welmerio.max.thread", "20");
            if (debug_level > 8 && log_print_stream != null) {
                log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                        .getMessage("Property"), " ", "welmerio.max.thread"), " ", getMessageResource().getFormattedMessage(
                        "Value", getMessageResource().getMessage("Value"), " ", "20"));
            }
        }

        if (!timeoutflag) {
            setProperty("welmerio.connection.timeout", "3000");
            if (debug_level > 8 && log_print_stream != null) {
                log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                        .getMessage("Property"), " ", "welmerio.connection.timeout"), " ", getMessageResource()
                        .getFormattedMessage("Value", getMessageResource().getMessage("Value"), " ", "3000"));
            }
        }

        if (!maximumflag) {
            setProperty("welmerio.buffer.maximum", "1000");
            if (debug_level > 8 && log_print_stream != null) {
                log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                        .getMessage("Property"), " ", "welmerio.buffer.maximum"), " ", getMessageResource()
                        .getFormattedMessage("Value", getMessageResource().getMessage("Value"), " ", "1000"));
            }
        }

        if (!userworkflag) {
            setProperty("welmerio.user.work", "userwork");
            if (debug_level > 8 && log_print_stream != null) {
                log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                        .getMessage("Property"), " ", "welmerio.user.work"), " ", getMessageResource().getFormattedMessage(
                        "Value", getMessageResource().getMessage("Value"), " ", "userwork"));
            }
        }

        if (!logflag) {
            setProperty("welmerio.log.file", "tty");
            if (debug_level > 8 && log_print_stream != null) {
                log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                        .getMessage("Property"), " ", "welmerio.log.file"), " ", getMessageResource().getFormattedMessage(
                        "Value", getMessageResource().getMessage("Value"), " ", "tty"));
            }
        }

    }

    public void loadSpecificProperties(InputStream is) throws Exception {
        // method without second parameter, don't write over Properties which
        // are
        // set in the java call, on servers command line
        loadSpecificProperties(is, false);
    }

    public void loadSpecificProperties(InputStream is, boolean admin) throws Exception {

        // Load the specified Property Files.
        if (is == null) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Input stream is null in ObjectServerProperties().", getMessageResource().getMessage("Input stream is null in ObjectServerProperties().")));
        }

        PropertyLoader p_loader = null;
        try {
            p_loader = new PropertyLoader(is);
        } catch (Exception ioe) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in <init> In PropertyLoader.",
                    getMessageResource().getMessage("IO Exception happends in <init> In PropertyLoader.")));
        }

        while (true) {
            String key, value;
            try {
                key = p_loader.getKey();
                if (key == null) {
                    break;
                }

                value = p_loader.getValue();
            } catch (Exception e) {
                break; // just break instead of throwing an exception
            }

            if (!transflag && key.compareTo("welmerio.transient.home") == 0) {
                File file = new File(value);
                if (!file.exists()) {
                    continue;
                }
                transflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if (!workflag && key.compareTo("welmerio.work.path") == 0) {
                File file = new File(value);
                if (!file.exists()) {
                    continue;
                }
                workflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }
                continue;
            }

            if ((admin || !maxthreadflag) && key.compareTo("welmerio.max.thread") == 0) {
                try {
                    int number = Integer.valueOf(value);
                    if (number > 1000 || number < 10) {
                        setProperty(key, "20");
                        continue;
                    }
                } catch (Exception e) {
                    if (debug_level > 8 && log_print_stream != null) {
                        log_print_stream.printLogln(getMessageResource().getFormattedMessage("Exception", getMessageResource()
                                .getMessage("Exception"), " ", DEBUG_LOAD_SPECIFIC_PROPERTIES, " ", e.toString()));
                    }
                    continue;
                }
                maxthreadflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if ((admin || !retryflag) && key.compareTo("welmerio.retry.count") == 0) {
                try {
                    Integer.valueOf(value).intValue();
                } catch (Exception e) {
                    if (debug_level > 8 && log_print_stream != null) {
                        log_print_stream.printLogln(getMessageResource().getFormattedMessage("Exception", getMessageResource()
                                .getMessage("Exception"), " ", DEBUG_LOAD_SPECIFIC_PROPERTIES, " ", e.toString()));
                    }
                    continue;
                }
                retryflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if ((admin || !languageflag) && key.compareTo("welmerio.message.language") == 0) {
                languageflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if ((admin || !forbiddenflag) && key.compareTo("welmerio.system.forbidden") == 0) {
                forbiddenflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if ((admin || !tableflag) && key.compareTo("welmerio.table.size") == 0) {
                try {
                    Integer.valueOf(value).intValue();
                } catch (Exception e) {
                    
                    if (debug_level > 8 && log_print_stream != null) {
                        log_print_stream.printLogln(getMessageResource().getFormattedMessage("Exception", getMessageResource()
                                .getMessage("Exception"), " ", DEBUG_LOAD_SPECIFIC_PROPERTIES, " ", e.toString()));
                    }
                    continue;
                }
                tableflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if ((admin || !debugflag) && key.compareTo("welmerio.debug.level") == 0) {
                try {
                    Integer.valueOf(value).intValue();
                } catch (Exception e) {
                    if (debug_level > 8 && log_print_stream != null) {
                        log_print_stream.printLogln(getMessageResource().getFormattedMessage("Exception", getMessageResource()
                                .getMessage("Exception"), " ", DEBUG_LOAD_SPECIFIC_PROPERTIES, " ", e.toString()));
                    }
                    continue;
                }
                debugflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if ((admin || !timeoutflag) && key.compareTo("welmerio.connection.timeout") == 0) {
                try {
                    Integer.valueOf(value).intValue();
                } catch (Exception e) {
                    if (debug_level > 8 && log_print_stream != null) {
                        log_print_stream.printLogln(getMessageResource().getFormattedMessage("Exception", getMessageResource()
                                .getMessage("Exception"), " ", DEBUG_LOAD_SPECIFIC_PROPERTIES, " ", e.toString()));
                    }
                    continue;
                }
                timeoutflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if ((admin || !maximumflag) && key.compareTo("welmerio.buffer.maximum") == 0) {
                try {
                    Integer.valueOf(value).intValue();
                } catch (Exception e) {
                    if (debug_level > 8 && log_print_stream != null) {
                        log_print_stream.printLogln(getMessageResource().getFormattedMessage("Exception", getMessageResource()
                                .getMessage("Exception"), " ", DEBUG_LOAD_SPECIFIC_PROPERTIES, " ", e.toString()));
                    }
                    continue;
                }
                maximumflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if ((admin || !requestflag) && key.compareTo("welmerio.request.port") == 0) {
                try {
                    Integer.valueOf(value).intValue();
                } catch (Exception e) {
                    if (debug_level > 8 && log_print_stream != null) {
                        log_print_stream.printLogln(getMessageResource().getFormattedMessage("Exception", getMessageResource()
                                .getMessage("Exception"), " ", DEBUG_LOAD_SPECIFIC_PROPERTIES, " ", e.toString()));
                    }
                    continue;
                }
                requestflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if ((admin || !object_refuse_flag) && key.compareTo("welmerio.object.refuse") == 0) {
                object_refuse_flag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if ((admin || !request_refuse_flag) && key.compareTo("welmerio.request.refuse") == 0) {
                request_refuse_flag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if ((admin || !forward_refuse_flag) && key.compareTo("welmerio.forward.refuse") == 0) {
                forward_refuse_flag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if ((admin || !clientsflag) && key.compareTo("welmerio.forward.clients") == 0) {
                clientsflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if ((admin || !serversflag) && key.compareTo("welmerio.forward.servers") == 0) {
                serversflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if ((admin || !tunnelflag) && key.compareTo("welmerio.forward.tunnel") == 0) {
                try {
                    Integer.valueOf(value).intValue();
                } catch (Exception e) {
                    if (debug_level > 8 && log_print_stream != null) {
                        log_print_stream.printLogln(getMessageResource().getFormattedMessage("Exception", getMessageResource()
                                .getMessage("Exception"), " ", DEBUG_LOAD_SPECIFIC_PROPERTIES, " ", e.toString()));
                    }
                    continue;
                }
                tunnelflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", DEBUG_LOAD_SPECIFIC_PROPERTIES, " ", key, " ", value, " ",
                            DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if ((admin || !logflag) && key.compareTo("welmerio.log.file") == 0) {
                logflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", DEBUG_LOAD_SPECIFIC_PROPERTIES, " ", key, " ", value, " ",
                            DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if ((admin || !hostflag) && key.compareTo("welmerio.service.hostname") == 0) {
                hostflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

            if ((admin || !userworkflag) && key.compareTo("welmerio.user.work") == 0) {
                userworkflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SPECIFIC_PROPERTIES));
                }

                continue;
            }

        }
    }

    public void loadSystemProperties() {
        // java system properties take precedence over the specific properties
        Properties system_properties = System.getProperties();
        Enumeration system_property_names = system_properties.propertyNames();
        String key;
        String value;
        while (system_property_names.hasMoreElements()) {
            key = (String) system_property_names.nextElement();
            value = system_properties.getProperty(key);

            if (key.compareTo("welmerio.work.path") == 0) {
                File file = new File(value);
                if (!file.exists()) {
                    continue; // don't break, the path has to exist
                }
                workflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.transient.home") == 0) {
                File file = new File(value);
                if (!file.exists()) {
                    continue; // don't break
                }
                transflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }
                continue;
            }

            if (key.compareTo("welmerio.retry.count") == 0) {
                retryflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.table.size") == 0) {
                tableflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.service.hostname") == 0) {
                hostflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.debug.level") == 0) {
                debugflag = true;
                // check that the value is numeric
                try {
                    Integer.valueOf(value).intValue();
                } catch (Exception e) {
                    if (debug_level > 8 && log_print_stream != null) {
                        log_print_stream.printLogln(getMessageResource().getFormattedMessage("Exception", getMessageResource()
                                .getMessage("Exception"), " ", DEBUG_LOAD_SYSTEM_PROPERTIES, " ", e.toString()));
                    }
                    continue;
                }

                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", DEBUG_LOAD_SYSTEM_PROPERTIES, " ", key, " ", value, " ",
                            DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.request.port") == 0) {
                requestflag = true;
                // check that the value is numeric
                try {
                    Integer.valueOf(value).intValue();
                } catch (Exception e) {
                    if (debug_level > 8 && log_print_stream != null) {
                        log_print_stream.printLogln(getMessageResource().getFormattedMessage("Exception", getMessageResource()
                                .getMessage("Exception"), " ", DEBUG_LOAD_SYSTEM_PROPERTIES, " ", e.toString()));
                    }
                    continue;
                }

                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.connection.timeout") == 0) {
                setProperty(key, value);
                timeoutflag = true;
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.max.thread") == 0) {
                maxthreadflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.buffer.maximum") == 0) {
                maximumflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.log.file") == 0) {
                logflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.user.work") == 0) {
                userworkflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.message.language") == 0) {
                languageflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.system.forbidden") == 0) {
                forbiddenflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.object.refuse") == 0) {
                object_refuse_flag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.request.refuse") == 0) {
                request_refuse_flag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.forward.refuse") == 0) {
                forward_refuse_flag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.forward.clients") == 0) {
                clientsflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.forward.servers") == 0) {
                serversflag = true;
                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }

                continue;
            }

            if (key.compareTo("welmerio.forward.tunnel") == 0) {
                tunnelflag = true;
                // check that the value is numeric
                try {
                    Integer.valueOf(value).intValue();
                } catch (Exception e) {
                    if (debug_level > 8 && log_print_stream != null) {
                        log_print_stream.printLogln(getMessageResource().getFormattedMessage("Exception", getMessageResource()
                                .getMessage("Exception"), " ", DEBUG_LOAD_SYSTEM_PROPERTIES, " ", e.toString()));
                    }
                    continue;
                }

                setProperty(key, value);
                if (debug_level > 8 && log_print_stream != null) {
                    log_print_stream.printLogln(getMessageResource().getFormattedMessage("Property", getMessageResource()
                            .getMessage("Property"), " ", key, " ", value, " ", DEBUG_LOAD_SYSTEM_PROPERTIES));
                }
                continue;
            }

        }

    }

}
