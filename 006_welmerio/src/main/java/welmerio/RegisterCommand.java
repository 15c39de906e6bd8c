package welmerio;

import java.io.File;

public class RegisterCommand extends SerializableObject {

    private String command       = new String();
    private int    file_size     = 0;
    private String class_name    = new String();
    private String file_type     = new String();
    private String execution_type = new String();
    private String target_name   = new String();

    public static final String PERSISTENT_TYPE = "Persistent";
    public static final String TRANSIENT_TYPE  = "Transient";

    private static final String REGISTER_COMMAND = "REGISTER";
    private static final String CLASS_COMMAND    = "CLASS";
    private static final String DELETE_COMMAND   = "DELETE";
    private static final String LIST_COMMAND     = "LIST";

    private static String register_command_string = new String("welmerio.NetworkObject");
    private static String register_command_type   = new String("class");
    private static String register_command_jar_type = new String("jar");

    private static final String ILLEGAL_COMMAND_TYPE = "Illegal command type";
    private static String JPN_LANGUAGE = "jpn";

    private static final String DEBUG_REGISTER_COMMAND = "registerCommand";
    private static final String DEBUG_DELETE_COMMAND   = "deleteCommand";
    private static final String DEBUG_LIST_COMMAND     = "listCommand";
    private static final String DEBUG_CLASS_COMMAND    = "classCommand";
    private static final String DEBUG_FILE_ERROR       = "Archive file";

    private RegisterCommand(String command, String class_name, String file_type, String target_name, int file_size) throws Exception {
	this.command    = command;
	this.class_name = class_name;
	this.file_type  = file_type;
	this.file_size  = file_size;
	this.target_name = target_name;
    }

    public static RegisterCommand registerCommand(String class_name, String file_type, int file_size, MessageResource messageResouce, int debug, LogPrintStream stream) throws Exception {

	if ((debug > 4) && (stream != null) && (messageResouce != null)) {
	    stream.printLogln(messageResouce.getFormattedMessage("Execute", messageResouce.getMessage("Execute"), " ", DEBUG_REGISTER_COMMAND, messageResouce.getMessage("\u0001")));
	}

	if (file_type == null) {
	    throw new Exception("Parameter error exception");
	}
	if ((file_type.compareTo("jar") != 0) && (file_type.compareTo("class") != 0)) {
	    throw new Exception("Parameter error exception");
	}

	RegisterCommand register_command;
	try {
	    register_command = new RegisterCommand(REGISTER_COMMAND, class_name, file_type, new String(), file_size);
	} catch (Exception ex) {
	    throw ex;
	}

	register_command.setMessageResource(messageResouce);
	register_command.setDebug(debug);
	register_command.setLogStream(stream);

	return register_command;
    }

    public static RegisterCommand deleteCommand(String class_name, MessageResource messageResouce, int debug, LogPrintStream stream) throws Exception {

	if ((debug > 4) && (stream != null) && (messageResouce != null)) {
	    stream.printLogln(messageResouce.getFormattedMessage("Execute",
								 messageResouce.getMessage("Execute"),
								 " ",
								 DEBUG_DELETE_COMMAND,
								 messageResouce.getMessage("\u0001")));
	}

	RegisterCommand delete_command;
	try {
	    delete_command = new RegisterCommand(DELETE_COMMAND, class_name, new String(), new String(), 0);
	} catch (Exception ex) {
	    throw ex;
	}

	delete_command.setMessageResource(messageResouce);
	delete_command.setDebug(debug);
	delete_command.setLogStream(stream);

	return delete_command;
    }

    public static RegisterCommand listCommand(MessageResource messageResouce, int debug, LogPrintStream stream) throws Exception {

	if ((debug > 4) && (stream != null) && (messageResouce != null)) {
	    stream.printLogln(messageResouce.getFormattedMessage("Execute", messageResouce.getMessage("Execute"), " ", DEBUG_LIST_COMMAND, messageResouce.getMessage("\u0001")));
	}

	RegisterCommand list_command;
	try {
	    list_command = new RegisterCommand(LIST_COMMAND, new String(), new String(), new String(), 0);
	} catch (Exception ex) {
	    throw ex;
	}

	list_command.setMessageResource(messageResouce);
	list_command.setDebug(debug);
	list_command.setLogStream(stream);

	return list_command;
    }

    public static RegisterCommand classCommand(String class_name, String target_name, MessageResource messageResouce, int debug, LogPrintStream stream) throws Exception {

	if ((debug > 4) && (stream != null) && (messageResouce != null)) {
	    stream.printLogln(messageResouce.getFormattedMessage("Execute", messageResouce.getMessage("Execute"), " ", DEBUG_CLASS_COMMAND, messageResouce.getMessage("\u0001")));
	}

	RegisterCommand class_command;
	try {
	    class_command = new RegisterCommand(CLASS_COMMAND, class_name, new String(), target_name, 0);
	} catch (Exception ex) {
	    throw ex;
	}

	class_command.setMessageResource(messageResouce);
	class_command.setDebug(debug);
	class_command.setLogStream(stream);

	return class_command;
    }

    public boolean isRegister() {
	if (REGISTER_COMMAND.compareTo(this.command) == 0) {
	    if (isClass() == true) {
		return false;
	    }
	    return true;
	}
	return false;
    }

    public boolean isDelete() {
	if (DELETE_COMMAND.compareTo(this.command) == 0) {
	    return true;
	}
	return false;
    }

    public boolean isList() {
	if (LIST_COMMAND.compareTo(this.command) == 0) {
	    return true;
	}
	return false;
    }

    public boolean isClass() {
	if (CLASS_COMMAND.compareTo(this.command) == 0) {
	    return true;
	}
	return false;
    }

    public String getClassName() throws Exception {
       if ((isRegister() == false) && (isDelete() == false) && (isClass() == false)) {
           String error = getMessageResource().getFormattedMessage("Illegal command type in RegisterCommand().", getMessageResource().getMessage("Illegal command type in RegisterCommand()."));
           throw new Exception(error);
       }
	return this.class_name;
    }

    public String getType() throws Exception {
       if (isRegister() == false) {
	   String error = getMessageResource().getFormattedMessage("Illegal command type in RegisterCommand().", getMessageResource().getMessage("Illegal command type in RegisterCommand()."));
	   throw new Exception(error);
       }
	return this.file_type;
    }

    public String getTargetName() throws Exception {
       if (isClass() == false) {
           String error = getMessageResource().getFormattedMessage("Illegal command type in RegisterCommand().", getMessageResource().getMessage("Illegal command type in RegisterCommand()."));
           throw new Exception(error);
       }
        return this.target_name;
    }

    public int getFileSize() throws Exception {
       if (isRegister() == false) {
           String error = getMessageResource().getFormattedMessage("Illegal command type in RegisterCommand().", getMessageResource().getMessage("Illegal command type in RegisterCommand()."));
           throw new Exception(error);
       }
       return this.file_size;
    }

    public void setExecuteType(String execution_type) {
	if (execution_type == null) {
	    return;
	}

	if (execution_type.compareTo(this.PERSISTENT_TYPE) == 0) {
	    this.execution_type = this.PERSISTENT_TYPE;
	    return;
	}
	if (execution_type.compareTo(this.TRANSIENT_TYPE) == 0) {
	    this.execution_type = this.TRANSIENT_TYPE;
	    return;
	}

	return;
    }

    public String getExecuteType() {
	return this.execution_type;
    }

    public static void main(String args[]) {

	int debug = 9;
	LogPrintStream stream = new LogPrintStream(System.out);
	MessageResource messageResouce = new MessageResource();
	messageResouce.setLanguage(JPN_LANGUAGE);

	if (args.length != 1) {
	    return;
	}

	if (args[0].compareTo(REGISTER_COMMAND) == 0) {
	    try {
		String argument = register_command_string + "." + register_command_type;
		File file = new File(argument);
		if (file.exists() == false) {
		    int   sep_loc = register_command_string.lastIndexOf(".");
		    String sep_name = register_command_string;
		    if (sep_loc >= 0) {
			sep_name = register_command_string.substring(sep_loc + 1);
		    }
		    argument = sep_name + "." + register_command_type;
		    file = new File(argument);
		}
		if (file.exists() == false) {
		    String home = System.getProperty("user.home");
		    String full_name = home + File.separator + argument;
		    file = new File(full_name);
		}
		if (file.exists() == false) {
		    String error = messageResouce.getFormattedMessage("File not exist", messageResouce.getMessage("File not exist"));
		    System.err.println(error);
		    return;
		}
		int file_size = (int)file.length();

		registerCommand(register_command_string, register_command_type, file_size, messageResouce, debug, stream);
	    } catch (Exception ex) {
		System.err.println(ex.getMessage());
	    }
	    return;
	}
	if (args[0].compareTo(DELETE_COMMAND) == 0) {
	    try {
		deleteCommand(register_command_string, messageResouce, debug, stream);
	    } catch (Exception ex) {
		System.err.println(ex.getMessage());
	    }
	    return;
	}
	if (args[0].compareTo(LIST_COMMAND) == 0) {
	    try {
		listCommand(messageResouce, debug, stream);
	    } catch (Exception ex) {
		System.err.println(ex.getMessage());
	    }
	    return;
	}
	if (args[0].compareTo(CLASS_COMMAND) == 0) {
	    try {
		classCommand(register_command_string, register_command_string + "." + register_command_jar_type, messageResouce, debug, stream);
	    } catch (Exception ex) {
		System.err.println(ex.getMessage());
	    }
	    return;
	}

	return;
    }
}

// End.
