/*
 * Restores an object's public fields from a file of Java serialization data. readVariable opens
 * the file as an ObjectInputStream and walks the fields that getFields returns for the given
 * class. For each non-final field it reads the next value of the matching primitive type, or a
 * whole object when isSerializable accepts the field, and assigns it to the target object. The
 * file therefore must hold values in exactly the sequence this loop consumes them.
 */
package welmerio;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ReadVariable extends BaseVariable {

    public static String PARAMETER_ERROR_EXCEPTION    = "Parameter error exception.";
    public static int    BUFFER_SIZE                  = 8192;
    public static String CLASS_SUFFIX                 = ".class";
    public static String DOT_STRING                   = ".";
    public static final String TEST_CLASS_NAME        = "Test";
    public static final String START_BRACKET          = "[";
    public static final String END_BRACKET            = "]";
    public static final String JAVA_IO_SERIALIZABLE_TYPE_KEY = "java.io.Serializable";
    public static final String SEMICOLON           = ";";

    public static final char   ARRAY_INT       = 'I';
    public static final char   ARRAY_BYTE      = 'B';
    public static final char   ARRAY_LONG      = 'J';
    public static final char   ARRAY_SHORT     = 'S';
    public static final char   ARRAY_CHAR      = 'C';
    public static final char   ARRAY_DOUBLE    = 'D';
    public static final char   ARRAY_FLOAT     = 'F';
    public static final char   ARRAY_BOOLEAN   = 'Z';
    public static final char   ARRAY_REFERENCE = 'L';

    /**
     * All three arguments must be non-null or a NullPointerException is thrown; a file that does
     * not exist is not an error and leaves the object unchanged.
     */
    public void readVariable(String string_filepath, Class restore_class, Object restore_object) throws Exception {

	if (string_filepath == null) {
	    throw new NullPointerException();
	}

	if (restore_class == null) {
	    throw new NullPointerException();
	}

	if (restore_object == null) {
	    throw new NullPointerException();
	}

	File file_instance = new File(string_filepath);
	if (file_instance.exists() == false) {
	    return;
	}

	FileInputStream fis = null;
	try {
	    fis = new FileInputStream(string_filepath);
	} catch (Exception ex) {
	    throw ex;
	}

	ObjectInputStream ois = null;
	try {
	    // The constructor reads the serialization stream header, so a file not written by
	    // ObjectOutputStream fails here.
	    ois = new ObjectInputStream(fis);
	} catch (Exception ex) {
	    throw ex;
	}

	// getFields returns only public fields, including inherited ones, so non-public fields are
	// never restored.
	Field fields[] = restore_class.getFields();

	int i;
	// Final fields are skipped without reading anything, so the writer must also omit them;
	// otherwise later values shift onto the wrong fields.
	for (i = 0;i < fields.length;i++) {
	    if (Modifier.isFinal(fields[i].getModifiers()) == true) {
		continue;
	    }
	    // Type names are compared as strings: an int field has the type name "int" and consumes
	    // four bytes via readInt, and a readInt past the end of the data throws EOFException,
	    // which is passed on.
	    if (fields[i].getType().getName().compareTo(int.class.getName()) == 0) {
		int value;
		try {
		    value = ois.readInt();
		} catch (Exception ex) {
		    throw ex;
		}
		try {
		    fields[i].setInt(restore_object, value);
		} catch (Exception ex) {
		    throw ex;
		}
		continue;
	    }
	    if (fields[i].getType().getName().compareTo(long.class.getName()) == 0) {
		long value;
		try {
		    value = ois.readLong();
		} catch (Exception ex) {
		    throw ex;
		}
		try {
		    fields[i].setLong(restore_object, value);
		} catch (Exception ex) {
		    throw ex;
		}
		continue;
	    }
	    if (fields[i].getType().getName().compareTo(float.class.getName()) == 0) {
		float value;
		try {
		    value = ois.readFloat();
		} catch (Exception ex) {
		    throw ex;
		}
		try {
		    fields[i].setFloat(restore_object, value);
		} catch (Exception ex) {
		    throw ex;
		}
		continue;
	    }
	    if (fields[i].getType().getName().compareTo(double.class.getName()) == 0) {
		double value;
		try {
		    value = ois.readDouble();
		} catch (Exception ex) {
		    throw ex;
		}
		try {
		    fields[i].setDouble(restore_object, value);
		} catch (Exception ex) {
		    throw ex;
		}
		continue;
	    }
	    if (fields[i].getType().getName().compareTo(boolean.class.getName()) == 0) {
		boolean value;
		try {
		    value = ois.readBoolean();
		} catch (Exception ex) {
		    throw ex;
		}
		try {
		    fields[i].setBoolean(restore_object, value);
		} catch (Exception ex) {
		    throw ex;
		}
		continue;
	    }
	    if (fields[i].getType().getName().compareTo(byte.class.getName()) == 0) {
		byte value;
		try {
		    value = ois.readByte();
		} catch (Exception ex) {
		    throw ex;
		}
		try {
		    fields[i].setByte(restore_object, value);
		} catch (Exception ex) {
		    throw ex;
		}
		continue;
	    }
	    if (fields[i].getType().getName().compareTo(char.class.getName()) == 0) {
		char value;
		try {
		    value = ois.readChar();
		} catch (Exception ex) {
		    throw ex;
		}
		try {
		    fields[i].setChar(restore_object, value);
		} catch (Exception ex) {
		    throw ex;
		}
		continue;
	    }
	    if (fields[i].getType().getName().compareTo(short.class.getName()) == 0) {
		short value;
		try {
		    value = ois.readShort();
		} catch (Exception ex) {
		    throw ex;
		}
		try {
		    fields[i].setShort(restore_object, value);
		} catch (Exception ex) {
		    throw ex;
		}
		continue;
	    }
	    // Fields that are neither primitive nor accepted by isSerializable are skipped without
	    // consuming any data.
	    if (isSerializable(fields[i]) == true) {
		Object object_instance;
		try {
		    object_instance = ois.readObject();
		} catch (Exception ex) {
		    throw ex;
		}
		try {
		    fields[i].set(restore_object, object_instance);
		} catch (Exception ex) {
		    throw ex;
		}
		continue;
	    }
	}

	try {
	    // Closing the object stream also closes the underlying file stream.
	    ois.close();
	} catch (Exception ex) {
	    throw ex;
	}
    }
}

// End.
