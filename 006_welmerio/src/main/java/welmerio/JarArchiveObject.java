/*
 * Streams data from one jar file into an ObjectOutputStream as a series of VariableByte objects:
 * either the decompressed bytes of one named entry, or the raw bytes of the whole archive file.
 * The archive path is fixed by setJarArchive, which is called from the public constructor or from
 * valueOf, and both streaming methods then read that path. valueOf sets the debug level, log
 * stream and message resource before setting the path, so later errors and debug lines can be
 * formatted. Each chunk of at most 4096 bytes becomes one written object, and I/O failures are
 * logged through printExceptionMessage and rethrown as an ObjectServerException with a localized
 * message.
 */
package welmerio;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectOutputStream;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;

public class JarArchiveObject extends ObjectServerHeader {
	private String filename;
	/**
	 * Holds the chunk most recently read by readJarArchiveFile, and is replaced by a new array on
	 * every pass of that loop.
	 */
	private byte[] file_byte = new byte [0];
	private String NOT_READ_JAR_ARCHIVE = "Not call readJarArchive().";
	private String NOT_FOUND_ENTRY = "Not found entry.";
	/**
	 * Chunk size used by both streaming methods, so each written VariableByte carries at most 4096
	 * bytes.
	 */
	private static int BUFFER_SIZE = 4096;
	/**
	 * Set by setJarArchive from the welmerio.buffer.maximum property, or BUFFER_SIZE when that
	 * property is absent or not an integer.
	 */
	private int buffer_size;
	
	private String DEBUG_GET_FILE_CONTENTS = "getFileContents()";
	private String DEBUG_READ_JAR_ARCHIVE_FILE = "readJarArchiveFile()";
	
	private String TRACE_CLASSNAME = "welmerio.JarArchiveObject";
	private String TRACE_GETFILECONTENTS = "getFileContents";
	private String TRACE_READJARARCHIVEFILE = "readJarArchiveFile";
	
	/**
	 * The debug level is only ever raised here, never lowered, and a null stream leaves the
	 * current log stream in place.
	 */
	public void setDebugLogStream (
		int debug,
		LogPrintStream ps) {
		
		if (debug > getDebug())
			setDebug(debug);
		if (ps  != null)
			setLogStream(ps);
	}
	
	/**
	 * Used only by valueOf, which sets the message resource first so a null path can be reported
	 * with a formatted message.
	 */
	private JarArchiveObject() {
	}
	
	public JarArchiveObject (String filename)
	throws Exception {
		setJarArchive(filename);
	}
	
	//
	// set the path of the jar archive
	//
	public void setJarArchive (String filename)
	throws Exception {
		String s = null;
		
		this.filename = filename;
		if (this.filename == null) {
			throw new ObjectServerException (
				getMessageResource().getFormattedMessage(
				"Parameter error exception",
				getMessageResource().getMessage(
				"Parameter error exception")));
		}
		// A property value of 8192 gives 8192, while 8k or an absent property gives 4096.
		s = getPropertyValue("welmerio.buffer.maximum");
		if (s != null) {
			try {
				buffer_size = (Integer.valueOf(s)).intValue();
			} catch (Exception e) {
				buffer_size = BUFFER_SIZE;
			}
		} else {
			buffer_size = BUFFER_SIZE;
		}
	}
	
	//
	// static method
	//
	public static JarArchiveObject valueOf (
		String filename,
		MessageResource messageResource,
		int debug,
		LogPrintStream ps)
	throws Exception {
		JarArchiveObject jar_object = new JarArchiveObject();
		
		jar_object.setDebugLogStream(debug, ps);
		jar_object.setMessageResource(messageResource);
		try {
			jar_object.setJarArchive(filename);
		} catch (Exception e) {
			throw e;
		}
		return (jar_object);
	}
	
	//
	// write the contents of an entry in the jar archive
	//
	public void getFileContents (
		String entryFilename,
		ObjectOutputStream os)
	throws Exception {
		// Walks the archive entries in order until one's name matches entryFilename, then copies
		// that entry's decompressed bytes to os in chunks.
		FileInputStream fis;
		JarInputStream jis = null;
		ZipEntry entry;
		
		int result;
		// Reused on every read, and only the first result bytes of it are valid after each call.
		byte[] buffer = new byte[BUFFER_SIZE];
		VariableByte vb;
		
		// filename is null only when setJarArchive was given null, and no file is opened in that
		// case.
		if (this.filename == null) {
			throw new ObjectServerException(
				getMessageResource().getFormattedMessage(
				"Jar archive was not found.",
				getMessageResource().getMessage(
				"Jar archive was not found.")));
		}
		
		// Debug lines appear only above level 4, and only when both a log stream and a message
		// resource exist, because the line is built through the resource.
		if ((getDebug() > 4) &&
			(getLogStream() != null) &&
			(getMessageResource() != null)) {
			getLogStream().printLogln(
				getMessageResource().getFormattedMessage(
				"Execute",
				getMessageResource().getMessage(
				"Execute"), " ",
				getMessageResource().getMessage(
				DEBUG_GET_FILE_CONTENTS),
				getMessageResource().getMessage(
				"\001")));
		}
		// Opened before the try so that the finally block can close it; jis may still be null
		// there if the JarInputStream constructor threw.
		fis = new FileInputStream(this.filename);
		try {
		jis = new JarInputStream(fis);
		
		try {
			// The first entry is read on its own so its failure is logged and wrapped, while
			// failures while skipping later entries propagate unchanged.
			entry = jis.getNextEntry();
		} catch (Exception e) {
			printExceptionMessage(
				TRACE_CLASSNAME,
				TRACE_GETFILECONTENTS,
				0,
				e);
			throw new ObjectServerException(
				getMessageResource().getFormattedMessage(
				"IO Exception happends in getNextEntry in JarInputStream.",
				getMessageResource().getMessage(
				"IO Exception happends in getNextEntry in JarInputStream.")));
		}
		//
		// skip until we find the entry they want
		//
		while (entry != null) {
			// The match is exact and case-sensitive on the full entry name, such as
			// welmerio/Foo.class, and directory entries are passed over like any other non-match.
			if (entry.getName().compareTo(entryFilename) == 0)
				break;
			try {
				entry = jis.getNextEntry();
			} catch (Exception e) {
				throw e;
			}
		}
		// Running out of entries gives the same "Jar archive was not found." error used for a null
		// path.
		if (entry == null) {
			throw new ObjectServerException(
				getMessageResource().getFormattedMessage(
				"Jar archive was not found.",
				getMessageResource().getMessage(
				"Jar archive was not found.")));
		}
		if ((getDebug() > 8) &&
			(getLogStream() != null) &&
			(getMessageResource() != null)) {
			getLogStream().printLogln(
				getMessageResource().getFormattedMessage(
				"File Name",
				getMessageResource().getMessage(
				"File Name"),
				" ",
				entryFilename),
				" ",
				getMessageResource().getFormattedMessage(
				"Jar Name",
				getMessageResource().getMessage(
				"Jar Name"),
				" ",
				entry.getName()));
		}
		//
		// read until we get to the end of the file
		//
		while (true) {
			try {
				// After getNextEntry, reads return only the current entry's data and give -1 at
				// the end of that entry rather than at the end of the file.
				result = jis.read(
					buffer,
					0,
					buffer.length);
			} catch (Exception e) {
				printExceptionMessage(
					TRACE_CLASSNAME,
					TRACE_GETFILECONTENTS,
					0,
					e);
				throw new ObjectServerException(
					getMessageResource().getFormattedMessage(
					"IO Exception happends in read in JarInputStream.",
					getMessageResource().getMessage(
					"IO Exception happends in read in JarInputStream.")));
			}
			if (result == -1)
				break;
			
			try {
				// read may return fewer bytes than the buffer holds, so result is passed as the
				// length; a 5000-byte entry can arrive as 4096 and 904 bytes before -1.
				vb = VariableByte.valueOf(
					buffer,
					result,
					getMessageResource());
			} catch (Exception e) {
				printExceptionMessage(
					TRACE_CLASSNAME,
					TRACE_GETFILECONTENTS,
					0,
					e);
				throw e;
			}
			try {
				// Each chunk is a separate writeObject call, and this method writes no end marker
				// after the last chunk.
				os.writeObject(vb);
			} catch (Exception e) {
				printExceptionMessage(
					TRACE_CLASSNAME,
					TRACE_GETFILECONTENTS,
					0,
					e);
				throw new ObjectServerException(
					getMessageResource().getFormattedMessage(
					"IO Exception happends in writeObject in ObjectOutputStream.",
					getMessageResource().getMessage(
					"IO Exception happends in writeObject in ObjectOutputStream.")));
			}
		}
		if ((getDebug() > 8) &&
			(getLogStream() != null) &&
			(getMessageResource() != null)) {
			getLogStream().printLogln(
				getMessageResource().getFormattedMessage(
				"EndreadJarFile",
				getMessageResource().getMessage(
				"readJarFile"),
				" ",
				getMessageResource().getMessage(
				"End")));
		}
		} finally {
			// Both streams are closed whether the entry was copied, missing or failed part way.
			if (jis != null)
				jis.close();
			fis.close();
		}
	}
	
	/**
	 * Copies the whole jar file byte for byte to os, without decoding any entries.
	 */
	public void readJarArchiveFile (ObjectOutputStream os)
	throws Exception {
		FileInputStream fis;
		int result;
		File f = new File (this.filename);
		// File.length() gives 0 for a missing file, and the FileInputStream constructor below then
		// fails and is reported as an IO exception.
		long size = f.length();
		VariableByte vb;
		
		if ((getDebug() > 4) &&
			(getLogStream() != null) &&
			(getMessageResource() != null)) {
			getLogStream().printLogln(
				getMessageResource().getFormattedMessage(
				"Execute",
				getMessageResource().getMessage(
				"Execute"), " ",
				getMessageResource().getMessage(
				DEBUG_READ_JAR_ARCHIVE_FILE),
				getMessageResource().getMessage(
				"\001")));
		}
		try {
			fis = new FileInputStream (f);
		} catch (Exception e) {
			printExceptionMessage(
				TRACE_CLASSNAME,
				TRACE_READJARARCHIVEFILE,
				0,
				e);
			throw new ObjectServerException(
				getMessageResource().getFormattedMessage(
				"IO Exception happends in <init> in FileInputStream.",
				getMessageResource().getMessage(
				"IO Exception happends in <init> in FileInputStream.")));
		}
		try {
		while (true) {
			// Each chunk holds min(size, 4096) bytes in a fresh array; size is never reduced, so a
			// 10000-byte file reads 4096, 4096 and 1808, and then -1 ends the loop.
			if (size > BUFFER_SIZE) {
				this.file_byte = new byte [BUFFER_SIZE];
			} else {
				this.file_byte = new byte [(int)size];
			}
			try {
				result = fis.read(
					this.file_byte,
					0,
					this.file_byte.length);
			} catch (Exception e) {
				printExceptionMessage(
					TRACE_CLASSNAME,
					TRACE_READJARARCHIVEFILE,
					0,
					e);
				// After logging, an EOFException ends the copy as end of data, while other read
				// failures are wrapped and thrown.
				if (e instanceof EOFException)
					break;
				throw new ObjectServerException(
					getMessageResource().getFormattedMessage(
					"IO Exception happends in read in FileInputStream.",
					getMessageResource().getMessage(
					"IO Exception happends in read in FileInputStream.")));
			}
			if (result == -1)
				break;
			
			try {
				vb = VariableByte.valueOf(
					this.file_byte,
					result,
					getMessageResource());
			} catch (Exception e) {
				printExceptionMessage(
					TRACE_CLASSNAME,
					TRACE_READJARARCHIVEFILE,
					0,
					e);
				throw e;
			}
			try {
				os.writeObject(vb);
			} catch (Exception e) {
				printExceptionMessage(
					TRACE_CLASSNAME,
					TRACE_READJARARCHIVEFILE,
					0,
					e);
				throw new ObjectServerException(
					getMessageResource().getFormattedMessage(
					"IO Exception happends in writeObject in ObjectOutputStream.",
					getMessageResource().getMessage(
					"IO Exception happends in writeObject in ObjectOutputStream.")));
			}
			// size still holds the full file length here, so this exit is taken only for an empty
			// file: the zero-length read returns 0, one empty VariableByte is written, and the
			// loop stops.
			if (size <= 0)
				break;
		}
		} finally {
			fis.close();
		}
	}
}
