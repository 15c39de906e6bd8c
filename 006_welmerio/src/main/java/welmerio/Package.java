/*
 * Extracts the package name of a compiled Java class from its class file. A Package holds a file
 * path set through the constructor or valueOf. getPackage opens that file, skips the magic and
 * version fields, and has getPool parse the constant pool into the shared pool array. It then
 * skips the access flags, follows this_class to its Class entry and that entry's Utf8 name, and
 * returns the part before the last slash. The path and the pool are both static, so every instance
 * shares them and the latest setFile or getPool overwrites them; main runs this for one path given
 * on the command line and prints the result.
 */
package welmerio;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;

public class Package extends SerializableObject {
	/**
	 * Byte widths of class-file fields around the constant pool: magic and version are skipped
	 * together (8 bytes) before the pool, and access flags (2 bytes) after it.
	 */
	public final static int HEADER_MAGIC_SIZE = 4;
	public final static int HEADER_VERSION_SIZE = 4;
	public final static int HEADER_ACCESS_FLAGS_SIZE = 2;
	public final static int HEADER_CLASS_INFO_SIZE = 4;

	/**
	 * Class files store names in internal form with slashes, so the package comes back
	 * slash-separated as well, e.g. java/lang rather than java.lang.
	 */
	public final static String PACKAGE_SEPARATOR = "/";

	/**
	 * main joins these into "Package <name>." or, when no package is found, "Package null.".
	 */
	public final static String DEBUG_PACKAGE_NAME = "Package ";
	public final static String DEBUG_NULL = "null";
	public final static String DEBUG_SENTENCE_END = ".";

	/**
	 * Method tags passed to printExceptionMessage so each logged IO failure names the method it
	 * happened in.
	 */
	private static String GET_POOL = "getPool";
	private static String GET_PACKAGE = "getPackage";

	public final static String ERROR_CONSTANT_CLASS = "CONSTANT_Class";
	public final static String ERROR_CONSTANT_FIELDREF = "CONSTANT_Fieldref";
	public final static String ERROR_CONSTANT_METHODREF = "CONSTANT_Methodref";
	public final static String ERROR_CONSTANT_UTF8 = "CONSTANT_Utf8";
	public final static String ERROR_CONSTANT_INTERFACEMETHODREF = "CONSTANT_InterfaceMethodref";
	public final static String ERROR_CONSTANT_LONG = "CONSTANT_Long";
	public final static String ERROR_CONSTANT_DOUBLE = "CONSTANT_Double";
	public final static String ERROR_CONSTANT_FLOAT = "CONSTANT_Float";
	public final static String ERROR_CONSTANT_STRING = "CONSTANT_String";
	public final static String ERROR_CONSTANT_INTEGER = "CONSTANT_Integer";
	public final static String ERROR_CONSTANT_NAMEANDTYPE_NAME_INDEX = "CONSTANT_NameAndType name_index";
	public final static String ERROR_CONSTANT_NAMEANDTYPE_DESCRIPTOR_INDEX = "CONSTANT_NameAndType descriptor_index";

	public final static String MESSAGE_EXCEPTION = "Exception ";
	public final static String EXCEPTION_PARAMETER_ERROR = "Parameter error";

	public final static String POOL_SIZE = "pool_size";

	/**
	 * Static, hence shared by every instance: getPool replaces pool on each call, setFile replaces
	 * target_file_name whenever the named file exists, and getPackage reads both.
	 */
	static cp_info[] pool = null;
	static String target_file_name = null;

	/**
	 * Used by valueOf, which has to install the message resource and debug stream before setFile
	 * runs.
	 */
	private Package() {}

	public Package(String file_name) throws Exception {
		setFile(file_name);
	}

	/**
	 * Rejects null with an exception whose text comes from the message resource. For a path that
	 * does not exist it changes nothing, so target_file_name keeps its earlier value (null at
	 * first) and getPackage may then return null or read a file set earlier.
	 */
	private void setFile(String file_name) throws Exception {
		if (file_name == null) {
			throw new ObjectServerException(getMessageResource().getFormattedMessage(EXCEPTION_PARAMETER_ERROR + " in Package().", getMessageResource().getMessage(EXCEPTION_PARAMETER_ERROR + " in Package().")));
		}

		File file = new File(file_name);
		if (file.exists()) {
			target_file_name = file_name;
		}
	}

	/**
	 * Sets the message resource and the debug log level and stream before calling setFile, so a
	 * null file name already reports through the supplied resource. Any exception from setFile is
	 * passed on unchanged.
	 */
	public static Package valueOf(String file_name, MessageResource resource, int level, LogPrintStream debug) throws Exception {
		Package pack = new Package();

		setMessageResource(resource);
		pack.setDebugLogStream(level, debug);

		try {
			pack.setFile(file_name);
		} catch (Exception e) {
			throw e;
		}

		return pack;
	}

	/**
	 * Parses the constant pool starting at its two-byte count and stores entry n at pool[n - 1],
	 * because constant-pool indices start at 1. Each read failure is logged under GET_POOL and
	 * rethrown through getObjectServerException. The stream must sit just after the version field,
	 * as getPackage arranges.
	 */
	public void getPool(DataInputStream dis) throws Exception {
		byte t[] = new byte[4];
		short count = 0;

		try {
			count = dis.readShort();
		} catch (Exception e) {
			printExceptionMessage("IO Exception happends in readShort() in DataInputStream."
				, "IO Exception happends in readShort() in DataInputStream."
				, e, GET_POOL, 0);
			throw getObjectServerException("IO Exception happends in readShort() in DataInputStream."
				, "IO Exception happends in readShort() in DataInputStream."
				, e);
		}

		// The count is one more than the number of entries, so a count of 10 gives nine slots,
		// pool[0] to pool[8].
		pool = new cp_info[count - 1];

		int j = 0;

		for (int i = 0; i < count - 1; i++) {
			try {
				t[0] = dis.readByte();
			} catch (Exception e) {
				printExceptionMessage("IO Exception happends in readByte() in DataInputStream."
					, "IO Exception happends in readByte() in DataInputStream."
					, e, GET_POOL, 0);
				throw getObjectServerException("IO Exception happends in readByte() in DataInputStream."
					, "IO Exception happends in readByte() in DataInputStream."
					, e);
			}

			// Tag values follow the class-file format; this branch reads a Class entry, whose
			// name_index points at a Utf8 entry holding the class name.
			if (t[0] == 7) {
				CONSTANT_Class_info c = new CONSTANT_Class_info();

				c.setTag(t[0]);

				try {
					c.name_index = dis.readShort();
				} catch (Exception e) {
					printExceptionMessage("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e, GET_POOL, 0);
					throw getObjectServerException("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e);
				}

				pool[i] = c;
			} else if(t[0] == 9){
				CONSTANT_Fieldref_info f = new CONSTANT_Fieldref_info();

				f.setTag(t[0]);

				try {
					f.class_index = dis.readShort();
				} catch (Exception e) {
					printExceptionMessage("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e, GET_POOL, 0);
					throw getObjectServerException("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e);
				}

				try {
					f.name_and_type_index = dis.readShort();
				} catch (Exception e) {
					printExceptionMessage("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e, GET_POOL, 0);
					throw getObjectServerException("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e);
				}

				pool[i] = f;
			} else if(t[0] == 10){
				CONSTANT_Methodref_info m = new CONSTANT_Methodref_info();

				m.setTag(t[0]);

				try {
					m.class_index = dis.readShort();
				} catch (Exception e) {
					printExceptionMessage("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e, GET_POOL, 0);
					throw getObjectServerException("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e);
				}

				try {
					m.name_and_type_index = dis.readShort();
				} catch (Exception e) {
					printExceptionMessage("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e, GET_POOL, 0);
					throw getObjectServerException("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e);
				}

				pool[i] = m;
			} else if(t[0] == 11){
				CONSTANT_InterfaceMethodref_info m2 = new CONSTANT_InterfaceMethodref_info();

				m2.setTag(t[0]);

				try {
					m2.class_index = dis.readShort();
				} catch (Exception e) {
					printExceptionMessage("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e, GET_POOL, 0);
					throw getObjectServerException("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e);
				}

				try {
					m2.name_and_type_index = dis.readShort();
				} catch (Exception e) {
					printExceptionMessage("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e, GET_POOL, 0);
					throw getObjectServerException("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e);
				}

				pool[i] = m2;
			} else if(t[0] == 8){
				// A String entry holds only string_index, the pool index of its Utf8 text.
				CONSTANT_String_info s = new CONSTANT_String_info();

				s.setTag(t[0]);

				try {
					s.string_index = dis.readShort();
				} catch (Exception e) {
					printExceptionMessage("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e, GET_POOL, 0);
					throw getObjectServerException("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e);
				}

				pool[i] = s;
			} else if(t[0] == 3){
				CONSTANT_Integer_info ci = new CONSTANT_Integer_info();

				ci.setTag(t[0]);

				try {
					ci.bytes = dis.readInt();
				} catch (Exception e) {
					printExceptionMessage("IO Exception happends in readInt() in DataInputStream."
						, "IO Exception happends in readInt() in DataInputStream."
						, e, GET_POOL, 0);
					throw getObjectServerException("IO Exception happends in readInt() in DataInputStream."
						, "IO Exception happends in readInt() in DataInputStream."
						, e);
				}

				pool[i] = ci;
			} else if(t[0] == 4){
				CONSTANT_Float_info f = new CONSTANT_Float_info();

				f.setTag(t[0]);

				try {
					// readFloat takes the four big-endian bytes as an IEEE 754 float.
					f.bytes = dis.readFloat();
				} catch (Exception e) {
					printExceptionMessage("IO Exception happends in readFloat() in DataInputStream."
						, "IO Exception happends in readFloat() in DataInputStream."
						, e, GET_POOL, 0);
					throw getObjectServerException("IO Exception happends in readFloat() in DataInputStream."
						, "IO Exception happends in readFloat() in DataInputStream."
						, e);
				}

				pool[i] = f;
			} else if(t[0] == 5){
				CONSTANT_Long_info l = new CONSTANT_Long_info();

				l.setTag(t[0]);

				try {
					l.high_bytes = dis.readInt();
				} catch (Exception e) {
					printExceptionMessage("IO Exception happends in readInt() in DataInputStream."
						, "IO Exception happends in readInt() in DataInputStream."
						, e, GET_POOL, 0);
					throw getObjectServerException("IO Exception happends in readInt() in DataInputStream."
						, "IO Exception happends in readInt() in DataInputStream."
						, e);
				}

				try {
					l.low_bytes = dis.readInt();
				} catch (Exception e) {
					printExceptionMessage("IO Exception happends in readInt() in DataInputStream."
						, "IO Exception happends in readInt() in DataInputStream."
						, e, GET_POOL, 0);
					throw getObjectServerException("IO Exception happends in readInt() in DataInputStream."
						, "IO Exception happends in readInt() in DataInputStream."
						, e);
				}

				// A Long takes two pool indices, so the extra increment leaves the following slot
				// null. With a Long at i = 3 it lands in pool[3], pool[4] stays empty and the loop
				// resumes at i = 5, which keeps later entries aligned with their indices.
				pool[i++] = l;
			} else if(t[0] == 6){
				CONSTANT_Double_info d = new CONSTANT_Double_info();

				d.setTag(t[0]);

				try {
					d.high_bytes = dis.readInt();
				} catch (Exception e) {
					printExceptionMessage("IO Exception happends in readInt() in DataInputStream."
						, "IO Exception happends in readInt() in DataInputStream."
						, e, GET_POOL, 0);
					throw getObjectServerException("IO Exception happends in readInt() in DataInputStream."
						, "IO Exception happends in readInt() in DataInputStream."
						, e);
				}

				try {
					d.low_bytes = dis.readInt();
				} catch (Exception e) {
					printExceptionMessage("IO Exception happends in readInt() in DataInputStream."
						, "IO Exception happends in readInt() in DataInputStream."
						, e, GET_POOL, 0);
					throw getObjectServerException("IO Exception happends in readInt() in DataInputStream."
						, "IO Exception happends in readInt() in DataInputStream."
						, e);
				}

				// Same two-slot rule as for a Long.
				pool[i++] = d;
			} else if(t[0] == 12){
				// Two pool indices: one for the member name and one for its descriptor.
				CONSTANT_NameAndType_info n = new CONSTANT_NameAndType_info();

				n.setTag(t[0]);

				try {
					n.name_index = dis.readShort();
				} catch (Exception e) {
					printExceptionMessage("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e, GET_POOL, 0);
					throw getObjectServerException("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e);
				}

				try {
					n.descriptor_index = dis.readShort();
				} catch (Exception e) {
					printExceptionMessage("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e, GET_POOL, 0);
					throw getObjectServerException("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e);
				}

				pool[i] = n;
			} else if(t[0] == 1) {
				CONSTANT_Utf8_info u = new CONSTANT_Utf8_info();
				String str;

				u.setTag(t[0]);

				try {
					// length counts the bytes that follow, not characters.
					u.length = dis.readShort();
				} catch (Exception e) {
					printExceptionMessage("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e, GET_POOL, 0);
					throw getObjectServerException("IO Exception happends in readShort() in DataInputStream."
						, "IO Exception happends in readShort() in DataInputStream."
						, e);
				}

				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				PrintStream ps = new PrintStream(bytes);

				for (j = 0; j < u.length; j++) {
					try {
						t[0] = dis.readByte();
					} catch (Exception e) {
						printExceptionMessage("IO Exception happends in readByte() in DataInputStream."
							, "IO Exception happends in readByte() in DataInputStream."
							, e, GET_POOL, 0);
						throw getObjectServerException("IO Exception happends in readByte() in DataInputStream."
							, "IO Exception happends in readByte() in DataInputStream."
							, e);
					}

					// PrintStream.write(int) writes only the low eight bits, so each raw byte is
					// copied unchanged.
					ps.write(t[0]);
				}

				// The collected bytes are decoded with the platform default charset.
				str = bytes.toString();
				u.bytes = str;

				pool[i] = u;
			} else if(t[0] == 15) {
				dis.skipBytes(3);
			} else if(t[0] == 16) {
				dis.skipBytes(2);
			} else if(t[0] == 17 || t[0] == 18) {
				dis.skipBytes(4);
			}
		}
	}

	/**
	 * Returns the slash-separated package of the class named by this_class, or null when no file
	 * has been set or the class name has no usable slash. Read failures here are logged under
	 * GET_PACKAGE and rethrown through getObjectServerException, while exceptions from getPool
	 * pass through as they are.
	 */
	public String getPackage() throws Exception {
		if (target_file_name == null) {
			return null;
		}

		FileInputStream fis;

		try {
			fis = new FileInputStream(target_file_name);
		} catch (Exception e) {
			printExceptionMessage("FileNotFound Exception happends in FileInputStream."
				, "FileNotFound Exception happends in FileInputStream."
				, e, GET_PACKAGE, 0);
			throw getObjectServerException("FileNotFound Exception happends in FileInputStream."
				, "FileNotFound Exception happends in FileInputStream."
				, e);
		}

		DataInputStream dis = new DataInputStream(fis);

		try {
			// Skips the four-byte magic and four-byte version so the stream sits at the pool count
			// that getPool expects.
			dis.skipBytes(HEADER_MAGIC_SIZE + HEADER_VERSION_SIZE);
		} catch (Exception e) {
			printExceptionMessage("IO Exception happends in skipBytes() in DataInputStream."
				, "IO Exception happends in skipBytes() in DataInputStream."
				, e, GET_PACKAGE, 0);
			throw getObjectServerException("IO Exception happends in skipBytes() in DataInputStream."
				, "IO Exception happends in skipBytes() in DataInputStream."
				, e);
		}

		try {
			getPool(dis);
			// After the pool come the two access-flag bytes and then this_class, which is read
			// next.
			dis.skipBytes(HEADER_ACCESS_FLAGS_SIZE);
		} catch (Exception e) {
			throw e;
		}

		short this_class;

		try {
			this_class = dis.readShort();
		} catch (Exception e) {
			printExceptionMessage("IO Exception happends in readShort() in DataInputStream."
				, "IO Exception happends in readShort() in DataInputStream."
				, e, GET_PACKAGE, 0);
			throw getObjectServerException("IO Exception happends in readShort() in DataInputStream."
				, "IO Exception happends in readShort() in DataInputStream."
				, e);
		}

		// Subtracting one turns the 1-based pool index into an array slot: a this_class of 7 reads
		// pool[6], and if its name_index is 25 the name comes from pool[24].
		CONSTANT_Class_info this_class_info = (CONSTANT_Class_info)pool[this_class - 1];
		CONSTANT_Utf8_info this_class_name = (CONSTANT_Utf8_info)pool[this_class_info.name_index - 1];

		String this_class_name_str = this_class_name.bytes;

		// For "java/lang/String" the last slash is at 9, giving "java/lang". A name with no slash
		// gives -1, and a slash at position 0 also fails the test, so both cases return null.
		int pack_index = this_class_name_str.lastIndexOf(PACKAGE_SEPARATOR);
		String pack = null;
		String class_name = null;

		if (pack_index > 0) {
			pack = this_class_name_str.substring(0, pack_index);
			class_name = this_class_name_str.substring(pack_index + 1);
		}

		return pack;
	}

	/**
	 * Takes the class file path as args[0]. A missing argument or any failure is caught and
	 * printed after the Exception prefix rather than propagated.
	 */
	public static void main( String[] args ) {
		Package pack = null;

		try {
			pack = new Package(args[0]);
		} catch (Exception e) {
			System.out.println(MESSAGE_EXCEPTION + e.getMessage());
			return;
		}

		String package_name = null;

		try {
			package_name = pack.getPackage();
		} catch (Exception e) {
			System.out.println(MESSAGE_EXCEPTION + e.getMessage());
			return;
		}

		if (package_name == null) {
			System.out.println(DEBUG_PACKAGE_NAME + DEBUG_NULL + DEBUG_SENTENCE_END);
		} else {
			System.out.println(DEBUG_PACKAGE_NAME + package_name + DEBUG_SENTENCE_END);
		}

		return;
	}
}
