package welmerio;

class WelmeRioInterruptHandler implements Thread.UncaughtExceptionHandler {
    //************************************************************
    // 
    // Member variables for debug.
    // 
    //************************************************************
    private int debug = 0;
    private LogPrintStream logStream = null;

    private MessageResource message_resource = new MessageResource();

    // Thread type.
    private String thread_type = null;

    // Add stream which is need to close when the thread dis.
    private NamedInputStream[] stream_list = new NamedInputStream[0];

    private String DEBUG_SET_DEBUG_LOG_STREAM_WITH_MESSAGE =
        "setDebugLogStreamWithMessage()";

    //************************************************************
    // 
    // Set debug flags 
    // 
    //************************************************************
    public void setDebugLogStreamWithMessage(
        int d,
            LogPrintStream l,
                MessageResource m) {

        // parameter nullcheck.
        if (l == null || m == null) {
            return;
        }

        this.debug = d;

        this.logStream = l;

        // Set message information.
        this.message_resource = m;

        //**********************************************
        // In debug mode, puts a trace message
        //**********************************************
        if (this.debug > 8
            && this.logStream != null) {
            this.logStream.printLogln(
                this.message_resource.getFormattedMessage("End", 
                    this.message_resource.getMessage("End"), " ", 
                        this.DEBUG_SET_DEBUG_LOG_STREAM_WITH_MESSAGE, 
                            this.message_resource.getMessage("\u0002")),
                                this.toString());
        }
    }

    //************************************************************
    // 
    // Set thread attributes.
    // 
    //************************************************************
    public void setThreadType(String str) {
        this.thread_type = str;
    }
    //************************************************************
    // 
    // Add stream instances which is need to close just before 
    // the thread dis.
    // 
    //************************************************************
    public void addStream(NamedInputStream stream) {
        if (stream != null) {
            NamedInputStream[] temp_array =
                new NamedInputStream[stream_list.length + 1];
            for (int i = 0; i < stream_list.length; i++) {
                temp_array[i] = stream_list[i];
            }
            stream_list = temp_array;
            stream_list[stream_list.length - 1] = stream;
        }
    }

    //************************************************************
    // 
    // This event is occured when the thread dis.
    // 
    //************************************************************
    public void 
        uncaughtException(
            Thread t,
                Throwable e) {

        // Message which shows a throwable information
        String thread_string = null;
        String throwable_string = null;

        //************************************************************
        // Get string values when debug.
        //************************************************************
        if (debug > 8
            && logStream != null) {

            if (t != null) {
                thread_string = t.toString(); 
            } else {
                thread_string = "null";
            }

            if (e != null) {
                throwable_string = e.toString(); 
            } else {
                throwable_string = "null";
            }
        }

        //************************************************************
        // Display a message
        //************************************************************
        if (debug > 4
            && logStream != null) {
            logStream.printLogln(
                message_resource.getFormattedMessage("Thread Death", 
                    message_resource.getMessage("Thread Death"), " ", 
                        throwable_string));
        }

        // Close streams if need.
        if (stream_list.length > 0) {
            if (thread_type.compareTo("Service Thread Type") == 0) {
                for (int i = 0; i < stream_list.length; i++) {
                    try {
                        stream_list[i].close();
                    } catch (Exception e2) {
                    }
                }
            }
        }

        //************************************************************
        // Display a message
        //************************************************************
        if (thread_type != null) {
            String message_id = "null";

            if (thread_type.compareTo("Monitor Thread Type") == 0) {
                message_id = "Monitor Thread End";
            } else if (thread_type.compareTo("Service Thread Type") == 0) {
                message_id = "Service Thread End";
            } else if (thread_type.compareTo("System Thread Type") == 0) {
                message_id = "System Thread End";
            } else if (thread_type.compareTo("Transient Thread Type") == 0) {
                message_id = "Transient Thread End";
            }

            if (debug > 8
                && logStream != null) {
                logStream.printLogln(
                    message_resource.getFormattedMessage(message_id, 
                        message_resource.getMessage(message_id), " ", 
                            thread_string));
            }
        }
    }
}
