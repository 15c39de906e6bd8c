/*
 * Builds one settings table from three layers applied in order: welmerio keys found in the JVM
 * system properties, then an optional properties stream, then built-in defaults. Each of the nine
 * tracked keys has a flag that marks it as already supplied. The stream loader skips keys whose
 * flag is set unless its agent argument is true. padProperties writes defaults only for keys whose
 * flag is still false. The flags are instance state that persists between calls, so
 * initialProperties must run before a fresh load, or values from an earlier load will block the
 * defaults.
 */
package welmerio;

import java.io.DataInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

public class ObjectServerProperties extends Properties {

	/**
	 * Name of the environment variable that padProperties reads first for the work directory on
	 * systems that do not use the backslash separator.
	 */
	public static String PROCESS_WORKING_DIRECTORY_KEY = "PWD";

	public static final String UNIX_DIRECTORY_SEPARATOR = "/";
	public static final String DOS_DIRECTORY_SEPARATOR = "\\";
	public static final String DOS_WORK_DIRECTORY =  "c:\\Windows\\Temp";

	public static final String  DOS_CURRENT_DIRECTORY_COMMAND = "C:\\WINDOWS\\system32\\cmd.exe /C CHDIR";

	/**
	 * Static and shared by every instance; padProperties switches it to the backslash form when
	 * the platform separator is a backslash.
	 */
	public static String directory_separator_key = UNIX_DIRECTORY_SEPARATOR;
        
	/**
	 * Each flag becomes true once its key is taken from system properties or a stream;
	 * padProperties then keeps that value instead of writing the default.
	 */
	private boolean tableflag;
	private boolean debugflag;
	private boolean objectflag;
	private boolean requestflag;
	private boolean hostflag;
	private boolean timeoutflag;
	private boolean maximumflag;

	private boolean logflag;

        private boolean retryflag;


	/**
	 * Only the flags are cleared; entries already in the table stay, though padProperties will
	 * overwrite any key whose flag is false.
	 */
	public void initialProperties() {
                retryflag = false;
		tableflag = false;
		timeoutflag = false;
		debugflag = false;
		hostflag = false;
		objectflag = false;
		maximumflag = false;
		logflag = false;
		requestflag = false;
	}

		public String getPropertyValue(String sysProperty){
			return getProperty(sysProperty);
		}

		/**
		 * Runs the shell CHDIR command and returns the first line it prints, or null if it prints
		 * nothing; any failure propagates, and padProperties turns it into a fixed fallback.
		 */
		public String getDosCurrentDirectory() throws Exception {
			
			Runtime runtime;
			Process process;
			InputStream stream;
			DataInputStream dataStream;

			try {
				runtime = Runtime.getRuntime();
			} catch (Exception e) {
				throw e;
			}

			try {
				process = runtime.exec(DOS_CURRENT_DIRECTORY_COMMAND);
			} catch (Exception e) {
				throw e;
			}
			
			try {
				stream = process.getInputStream();
			} catch (Exception e) {
				throw e;
			}

			try {
				dataStream = new DataInputStream(stream);
			} catch (Exception e) {
				throw e;
			}

			try {
				return dataStream.readLine();
			} catch (Exception e) {
				throw e;
			}
		}

	/**
	 * System properties load before the stream, so with agent false a system value sets the flag
	 * and the same key in the stream is ignored; defaults come last.
	 */
	public void setProperties() throws Exception {
		initialProperties();
		loadSystemProperties();
		padProperties();
	}
	public void setProperties(InputStream in) throws Exception {
		initialProperties();
		loadSystemProperties();
		loadSpecificProperties(in, false);
		padProperties();
	}
	 
		
	public void padProperties() {


		String workDirectoryName;

		// A backslash file separator is taken to mean a DOS-style host.
		if (String.valueOf(File.separatorChar).compareTo(DOS_DIRECTORY_SEPARATOR) == 0) {
			directory_separator_key = DOS_DIRECTORY_SEPARATOR;
			try {
				workDirectoryName = getDosCurrentDirectory();
			} catch (Exception e) {
				workDirectoryName = DOS_WORK_DIRECTORY;
			}
		} else {
			// On other hosts the PWD environment variable is used, falling back to the JVM's
			// user.dir when it is unset.
			workDirectoryName = System.getenv(PROCESS_WORKING_DIRECTORY_KEY);
			if (workDirectoryName == null) {
				workDirectoryName = System.getProperty("user.dir");
			}
		}
		// These four keys have no flag and are written on every call, replacing any value loaded
		// earlier.
		setProperty("welmerio.work.path",workDirectoryName);
		setProperty("welmerio.reply.port","2002");

		setProperty("welmerio.persistent.path", "persistent");
		setProperty("welmerio.execution.waittime", "10000");


		// For example, with no welmerio system properties and an empty stream, every flag is
		// false, so retry.count is "4", table.size "50", and the request and object ports are
		// "2000" and "2001".
		if (!retryflag) {
			setProperty("welmerio.retry.count", "4");
		}


		if (!tableflag) {
			setProperty("welmerio.table.size", "50");
		}
		if (!hostflag) {
			setProperty("welmerio.service.hostname", "localhost");
		}

		if (!debugflag) {
			setProperty("welmerio.debug.level", "0");
		}


		if (!objectflag) {
			setProperty("welmerio.object.port", "2001");
		}
		if (!requestflag) {
			setProperty("welmerio.request.port", "2000");
		}
		if (!timeoutflag) {
			setProperty("welmerio.connection.timeout", "3000");
		}
		if (!maximumflag) {
			setProperty("welmerio.buffer.maximum", "1000");
		}
		if (!logflag) {
			setProperty("welmerio.log.file", "tty");
		}
	}
        
	public void loadSpecificProperties(InputStream in) throws Exception {
		loadSpecificProperties(in, false);
	}


	// agent: when true, values from the stream replace ones already set
	public void loadSpecificProperties(InputStream in, boolean agent) throws Exception {
		// A null stream throws, but a stream that fails to parse returns quietly with nothing
		// copied, because props is discarded.
		if (in == null) {
			throw new ObjectServerException("Input stream is null in ObjectServerProperties().");
		}
		Properties props = new Properties();

		try {
			props.load(in);
		} catch (Exception ex) {
			return;
		}

		// Numeric keys must parse with Integer.valueOf or the entry is skipped. For example,
		// "welmerio.table.size=abc" throws on parsing, continue runs, and tableflag stays false,
		// so padProperties later sets "50". The log file and hostname accept any string.
		for (Enumeration e = props.propertyNames(); e.hasMoreElements(); ) {
			String name = (String)e.nextElement();
			String anotherValue = props.getProperty(name);
			if ((agent || !retryflag) && name.compareTo("welmerio.retry.count") == 0) {
				try {
					Integer.valueOf(anotherValue).intValue();
				} catch (Exception e1) {
				continue;
				}
				retryflag = true;
                 	setProperty(name, anotherValue);
			}
                

			if ((agent || !tableflag) && name.compareTo("welmerio.table.size") == 0) {
				try {
					Integer.valueOf(anotherValue).intValue();
				} catch (Exception e1) {
				continue;
				}
				tableflag = true;
                        setProperty(name, anotherValue);
			}
			if ((agent || !debugflag) && name.compareTo("welmerio.debug.level") == 0) {
				try {
					Integer.valueOf(anotherValue).intValue();
				} catch (Exception e1) {
				continue;
				}
				debugflag = true;
				setProperty(name, anotherValue);
			}
			if ((agent || !timeoutflag) && name.compareTo("welmerio.connection.timeout") == 0) {
				try {
					Integer.valueOf(anotherValue).intValue();
				} catch (Exception e1) {
						continue;
				}
				timeoutflag = true;
				setProperty(name, anotherValue);
			}

			if ((agent || !maximumflag) && name.compareTo("welmerio.buffer.maximum") == 0) {
							try {
					Integer.valueOf(anotherValue).intValue();
				} catch (Exception e1) {
					continue;
				}
				maximumflag = true;
				setProperty(name, anotherValue);
			}
			if ((agent || !requestflag) && name.compareTo("welmerio.request.port") == 0) {
				try {
					Integer.valueOf(anotherValue).intValue();
				} catch (Exception e1) {
					continue;
				}
				requestflag = true;
				setProperty(name, anotherValue);
			}
			if ((agent || !objectflag) && name.compareTo("welmerio.object.port") == 0) {
				try {
					Integer.valueOf(anotherValue).intValue();
				} catch (Exception e1) {
					continue;
				}
				objectflag = true;
				setProperty(name, anotherValue);
			}
			if ((agent || !logflag) && name.compareTo("welmerio.log.file") == 0) {
				logflag = true;
				setProperty(name, anotherValue);
			}

			if ((agent || !hostflag) && name.compareTo("welmerio.service.hostname") == 0) {
				hostflag = true;
				setProperty(name, anotherValue);
			}
		}
	}


	/**
	 * Copies each welmerio key present in the JVM system properties and sets its flag; unlike the
	 * stream loader, it does not check that numeric values parse.
	 */
	public void loadSystemProperties() {
		Properties props = System.getProperties();

		for (Enumeration e = props.propertyNames(); e.hasMoreElements(); ) {
			String name = (String)e.nextElement();
			String anotherValue = props.getProperty(name);

			if (name.compareTo("welmerio.retry.count") == 0) {
				retryflag = true;
				setProperty(name, anotherValue);
				continue;
			}
			if (name.compareTo("welmerio.table.size") == 0) {
				tableflag = true;
				setProperty(name, anotherValue);
				continue;
			}
			if (name.compareTo("welmerio.service.hostname") == 0) {
				hostflag = true;
				setProperty(name, anotherValue);
				continue;
			}
			if (name.compareTo("welmerio.debug.level") == 0) {
				debugflag = true;
				setProperty(name, anotherValue);
				continue;
			}
			if (name.compareTo("welmerio.object.port") == 0) {
				objectflag = true;
				setProperty(name, anotherValue);
				continue;
			}
			if (name.compareTo("welmerio.request.port") == 0) {
				requestflag = true;
				setProperty(name, anotherValue);
				continue;
			}
			if (name.compareTo("welmerio.connection.timeout") == 0) {
				setProperty(name, anotherValue);
				timeoutflag = true;
				continue;
			}
			if (name.compareTo("welmerio.buffer.maximum") == 0) {
				maximumflag = true;
				setProperty(name, anotherValue);
				continue;
			}
			if (name.compareTo("welmerio.log.file") == 0) {
				logflag = true;
				setProperty(name, anotherValue);
			}

		}
	}
}
