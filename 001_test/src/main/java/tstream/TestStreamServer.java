/*
 * Implements TestStreamService by turning each stream method into one call of the inherited
 * __connect. Each call passes a slash-separated descriptor string, the class's public fields and
 * the instance itself. Every method runs the same steps: copy its static descriptor into the
 * shared cmd field, store its arguments in per-parameter public fields, fetch getFields(), then
 * call __connect. The methods are synchronized because each call overwrites cmd and the argument
 * fields, which are instance state. When __connect throws InvocationTargetException, its cause
 * chain is searched for an object whose class is exactly java.lang.Exception, and that object is
 * rethrown; otherwise the call ends normally, and the stream2xx methods return null.
 */
package tstream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.LineNumberInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.io.StringBufferInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import welmerio.ObjectClient;

/**
 * Each interface method is a thin wrapper. Its own work is limited to picking a descriptor,
 * storing arguments and unwrapping exceptions; whatever else happens per call happens inside the
 * inherited __connect. __connect receives this object, so it can read every public field declared
 * below.
 */
public class TestStreamServer extends ObjectClient
	implements TestStreamService {

        // Call arguments are kept in public fields, and descriptors in public static fields, so that
        // __connect can find them by name through getFields().
        public OutputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream001_void_java_io_OutputStream_java_lang_Exception_p0;
        /**
         * Every catch block compares Class.getName() against this string. getName returns the
         * exact runtime class, so subclasses such as java.io.IOException or RuntimeException never
         * match it and are not rethrown by that search.
         */
        static public String            __SYSTEM_JAVA_LANG_EXCEPTION    = "java.lang.Exception";
        /**
         * Argument slot for stream002. The name repeats the descriptor's parts, with dots turned
         * into underscores, and ends in _p0 for the first parameter. It keeps referring to the
         * last FileOutputStream passed until stream002 runs again.
         */
        public FileOutputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream002_void_java_io_FileOutputStream_java_lang_Exception_p0;
        /**
         * Holds stream003's ObjectOutputStream argument. Like the other single-argument slots, it
         * is written just before __connect and never reset afterwards, so it keeps the reference
         * between calls.
         */
        public ObjectOutputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream003_void_java_io_ObjectOutputStream_java_lang_Exception_p0;
        public BufferedOutputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream004_void_java_io_BufferedOutputStream_java_lang_Exception_p0;
        public ByteArrayOutputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream005_void_java_io_ByteArrayOutputStream_java_lang_Exception_p0;
        public FilterOutputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream006_void_java_io_FilterOutputStream_java_lang_Exception_p0;
        public PipedOutputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream007_void_java_io_PipedOutputStream_java_lang_Exception_p0;
        public DataOutputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream008_void_java_io_DataOutputStream_java_lang_Exception_p0;
        public PrintStream                          tstream_TestStreamServer_tstream_TestStreamService_stream009_void_java_io_PrintStream_java_lang_Exception_p0;
        /**
         * First input-stream slot, used by stream101. The 1xx slots mirror the 0xx output-stream
         * slots above, with java.io input types in place of output types.
         */
        public InputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream101_void_java_io_InputStream_java_lang_Exception_p0;
        public FileInputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream102_void_java_io_FileInputStream_java_lang_Exception_p0;
        public ObjectInputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream103_void_java_io_ObjectInputStream_java_lang_Exception_p0;
        public BufferedInputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream104_void_java_io_BufferedInputStream_java_lang_Exception_p0;
        public ByteArrayInputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream105_void_java_io_ByteArrayInputStream_java_lang_Exception_p0;
        public FilterInputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream106_void_java_io_FilterInputStream_java_lang_Exception_p0;
        public DataInputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream107_void_java_io_DataInputStream_java_lang_Exception_p0;
        /**
         * Typed as LineNumberInputStream, so only that class or a subclass of it can be stored
         * here by stream108.
         */
        public LineNumberInputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream108_void_java_io_LineNumberInputStream_java_lang_Exception_p0;
        public SequenceInputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream109_void_java_io_SequenceInputStream_java_lang_Exception_p0;
        public PushbackInputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream110_void_java_io_PushbackInputStream_java_lang_Exception_p0;
        public StringBufferInputStream                          tstream_TestStreamServer_tstream_TestStreamService_stream111_void_java_io_StringBufferInputStream_java_lang_Exception_p0;
        /**
         * stream301 takes two streams, so it owns two slots: _p0 holds obj1 and _p1 holds obj2, in
         * parameter order. stream302, stream303 and stream304 below use the same p0/p1 split.
         */
        public InputStream tstream_TestStreamServer_tstream_TestStreamService_stream301_void_java_io_InputStream_java_io_OutputStream_java_lang_Exception_p0;
        public OutputStream tstream_TestStreamServer_tstream_TestStreamService_stream301_void_java_io_InputStream_java_io_OutputStream_java_lang_Exception_p1;
        /**
         * In stream302 the order is the reverse of stream301: _p0 is the OutputStream and _p1 the
         * InputStream. The method name inside the field name keeps these slots apart from
         * stream301's.
         */
        public OutputStream tstream_TestStreamServer_tstream_TestStreamService_stream302_void_java_io_OutputStream_java_io_InputStream_java_lang_Exception_p0;
        public InputStream tstream_TestStreamServer_tstream_TestStreamService_stream302_void_java_io_OutputStream_java_io_InputStream_java_lang_Exception_p1;
        /**
         * stream303 has two parameters of the same type, so only the _p0/_p1 suffix tells the
         * first InputStream from the second.
         */
        public InputStream tstream_TestStreamServer_tstream_TestStreamService_stream303_void_java_io_InputStream_java_io_InputStream_java_lang_Exception_p0;
        public InputStream tstream_TestStreamServer_tstream_TestStreamService_stream303_void_java_io_InputStream_java_io_InputStream_java_lang_Exception_p1;
        /**
         * stream304's two OutputStream slots are told apart in the same way, by the _p0/_p1 suffix
         * alone.
         */
        public OutputStream tstream_TestStreamServer_tstream_TestStreamService_stream304_void_java_io_OutputStream_java_io_OutputStream_java_lang_Exception_p0;
        public OutputStream tstream_TestStreamServer_tstream_TestStreamService_stream304_void_java_io_OutputStream_java_io_OutputStream_java_lang_Exception_p1;
        /**
         * Descriptor of the call in progress. Every method reassigns it at the start, and it keeps
         * the last descriptor afterwards. Because it is public, it is also one of the fields
         * handed to __connect.
         */
        public String cmd;
	/**
	 * Descriptor for stream001: six parts joined by five slashes, namely implementing class,
	 * interface, method name, return type, parameter types and declared exception. Parameter types
	 * use underscores while the exception keeps its dots, giving
	 * tstream.TestStreamServer/tstream.TestStreamService/stream001/void/java_io_OutputStream/java.lang.Exception.
	 */
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream001_void_java_io_OutputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream001" +
		"/" +
		"void" +
		"/" +
		"java_io_OutputStream" +
		"/" +
		"java.lang.Exception";
	/**
	 * Same layout as stream001's descriptor; only the method name and the parameter part,
	 * java_io_FileOutputStream, differ.
	 */
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream002_void_java_io_FileOutputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream002" +
		"/" +
		"void" +
		"/" +
		"java_io_FileOutputStream" +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream003_void_java_io_ObjectOutputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream003" +
		"/" +
		"void" +
		"/" +
		"java_io_ObjectOutputStream" +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream004_void_java_io_BufferedOutputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream004" +
		"/" +
		"void" +
		"/" +
		"java_io_BufferedOutputStream" +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream005_void_java_io_ByteArrayOutputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream005" +
		"/" +
		"void" +
		"/" +
		"java_io_ByteArrayOutputStream" +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream006_void_java_io_FilterOutputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream006" +
		"/" +
		"void" +
		"/" +
		"java_io_FilterOutputStream" +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream007_void_java_io_PipedOutputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream007" +
		"/" +
		"void" +
		"/" +
		"java_io_PipedOutputStream" +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream008_void_java_io_DataOutputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream008" +
		"/" +
		"void" +
		"/" +
		"java_io_DataOutputStream" +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream009_void_java_io_PrintStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream009" +
		"/" +
		"void" +
		"/" +
		"java_io_PrintStream" +
		"/" +
		"java.lang.Exception";
	/**
	 * The input-stream descriptors keep the same six-part layout. Only the method name and the
	 * parameter slot change, here stream101 with java_io_InputStream.
	 */
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream101_void_java_io_InputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream101" +
		"/" +
		"void" +
		"/" +
		"java_io_InputStream" +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream102_void_java_io_FileInputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream102" +
		"/" +
		"void" +
		"/" +
		"java_io_FileInputStream" +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream103_void_java_io_ObjectInputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream103" +
		"/" +
		"void" +
		"/" +
		"java_io_ObjectInputStream" +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream104_void_java_io_BufferedInputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream104" +
		"/" +
		"void" +
		"/" +
		"java_io_BufferedInputStream" +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream105_void_java_io_ByteArrayInputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream105" +
		"/" +
		"void" +
		"/" +
		"java_io_ByteArrayInputStream" +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream106_void_java_io_FilterInputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream106" +
		"/" +
		"void" +
		"/" +
		"java_io_FilterInputStream" +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream107_void_java_io_DataInputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream107" +
		"/" +
		"void" +
		"/" +
		"java_io_DataInputStream" +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream108_void_java_io_LineNumberInputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream108" +
		"/" +
		"void" +
		"/" +
		"java_io_LineNumberInputStream" +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream109_void_java_io_SequenceInputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream109" +
		"/" +
		"void" +
		"/" +
		"java_io_SequenceInputStream" +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream110_void_java_io_PushbackInputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream110" +
		"/" +
		"void" +
		"/" +
		"java_io_PushbackInputStream" +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream111_void_java_io_StringBufferInputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream111" +
		"/" +
		"void" +
		"/" +
		"java_io_StringBufferInputStream" +
		"/" +
		"java.lang.Exception";
	/**
	 * stream2xx descriptors have no arguments. The fourth part holds the returned type with
	 * underscores, and the parameter part is a single space, so the text reads
	 * .../stream201/java_io_InputStream/ /java.lang.Exception.
	 */
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream201_java_io_InputStream__java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream201" +
		"/" +
		"java_io_InputStream" +
		"/" +
		" " +
		"/" +
		"java.lang.Exception";
	/**
	 * Same no-argument pattern. The return slot is java_io_FileInputStream, matching the type that
	 * stream202 casts its result to.
	 */
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream202_java_io_FileInputStream__java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream202" +
		"/" +
		"java_io_FileInputStream" +
		"/" +
		" " +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream203_java_io_ObjectInputStream__java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream203" +
		"/" +
		"java_io_ObjectInputStream" +
		"/" +
		" " +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream204_java_io_BufferedInputStream__java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream204" +
		"/" +
		"java_io_BufferedInputStream" +
		"/" +
		" " +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream205_java_io_ByteArrayInputStream__java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream205" +
		"/" +
		"java_io_ByteArrayInputStream" +
		"/" +
		" " +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream206_java_io_FilterInputStream__java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream206" +
		"/" +
		"java_io_FilterInputStream" +
		"/" +
		" " +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream207_java_io_DataInputStream__java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream207" +
		"/" +
		"java_io_DataInputStream" +
		"/" +
		" " +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream208_java_io_LineNumberInputStream__java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream208" +
		"/" +
		"java_io_LineNumberInputStream" +
		"/" +
		" " +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream209_java_io_SequenceInputStream__java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream209" +
		"/" +
		"java_io_SequenceInputStream" +
		"/" +
		" " +
		"/" +
		"java.lang.Exception";
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream210_java_io_PushbackInputStream__java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream210" +
		"/" +
		"java_io_PushbackInputStream" +
		"/" +
		" " +
		"/" +
		"java.lang.Exception";
	/**
	 * Two-parameter descriptors list the parameter types in declaration order, separated by a
	 * comma with no space, giving java_io_InputStream,java_io_OutputStream for stream301.
	 */
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream301_void_java_io_InputStream_java_io_OutputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream301" +
		"/" +
		"void" +
		"/" +
		"java_io_InputStream,java_io_OutputStream" +
		"/" +
		"java.lang.Exception";
	/**
	 * Same types as stream301 in the opposite order. The descriptor string, and not just the set
	 * of types, therefore distinguishes stream302 from stream301.
	 */
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream302_void_java_io_OutputStream_java_io_InputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream302" +
		"/" +
		"void" +
		"/" +
		"java_io_OutputStream,java_io_InputStream" +
		"/" +
		"java.lang.Exception";
	/**
	 * A repeated type keeps both entries, giving java_io_InputStream,java_io_InputStream, so the
	 * parameter part still shows two arguments.
	 */
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream303_void_java_io_InputStream_java_io_InputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream303" +
		"/" +
		"void" +
		"/" +
		"java_io_InputStream,java_io_InputStream" +
		"/" +
		"java.lang.Exception";
	/**
	 * Like stream303, two entries of one type, here java_io_OutputStream,java_io_OutputStream.
	 */
	static public String tstream_TestStreamServer_tstream_TestStreamService_stream304_void_java_io_OutputStream_java_io_OutputStream_java_lang_Exception_d= "tstream.TestStreamServer" +
		"/" +
		"tstream.TestStreamService" +
		"/" +
		"stream304" +
		"/" +
		"void" +
		"/" +
		"java_io_OutputStream,java_io_OutputStream" +
		"/" +
		"java.lang.Exception";

        /**
         * Forwards one OutputStream through __connect. Synchronizing on this instance stops a
         * concurrent call from replacing cmd or the argument field while __connect runs. The
         * method returns normally on success. It also returns normally when __connect fails with
         * an InvocationTargetException whose cause chain holds no plain java.lang.Exception.
         */
        public synchronized void stream001(OutputStream obj) throws Exception
	{
	    Field fields[];
	    // new String makes a separate copy of the static descriptor, so cmd never refers to the
	    // static string object itself, though the text is equal.
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream001_void_java_io_OutputStream_java_lang_Exception_d);
	    // Placeholder only. This void method never reads resultObject after __connect assigns it.
	    Object resultObject = new Object();


	    // The argument is stored before getFields() and __connect, so the field holds this call's
	    // stream and not the previous call's. A null obj is stored as null with no check.
	    this.tstream_TestStreamServer_tstream_TestStreamService_stream001_void_java_io_OutputStream_java_lang_Exception_p0  = obj;

	    // getFields returns every public field of the class and its supertypes, including the
	    // static descriptors and cmd, in no guaranteed order. Anything reading the array must
	    // therefore match by name, not by position.
	    fields = this.getClass().getFields();
	    try {
		// Any Exception from __connect other than InvocationTargetException skips the unwrapping
		// below and reaches the generic catch.
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		// The walk starts at the InvocationTargetException itself. Its class name is
		// java.lang.reflect.InvocationTargetException, which never equals the target, so the first
		// real test is on its cause.
		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   // compareTo returns 0 only when the two strings are identical. Example: for the chain
		   // InvocationTargetException, then java.io.IOException, then a plain Exception, the
		   // first two are skipped and the third matches.
		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			// The name match means the object's class is Exception, so the cast holds. The caller
			// sees that exact object, with its own message and stack trace.
			throw (java.lang.Exception)exceptionObject;
		  }
		  // getCause returns null at the end of the chain, which ends the loop.
		  exceptionObject = exceptionObject.getCause();
		}
		// Reached when the chain holds no plain Exception, for example when the target is a
		// RuntimeException with no cause. The failure goes no further and the method returns as if
		// it had succeeded.
		return;
	    } catch (Exception e) {
		// Rethrown unchanged, which compiles because the method declares throws Exception.
		// InvocationTargetException never reaches here, because the earlier, more specific catch
		// takes it first.
		throw e;
	    }

	    return;
	}

        /**
         * Same flow as stream001, applied to a FileOutputStream. Only the descriptor and the
         * argument slot differ, so a change to the unwrapping rule has to be repeated in every
         * method.
         */
        public synchronized void stream002(FileOutputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream002_void_java_io_FileOutputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    // Writes only the stream002 slot. The stream001 slot keeps whatever it held, and __connect
	    // receives both fields in the array.
	    this.tstream_TestStreamServer_tstream_TestStreamService_stream002_void_java_io_FileOutputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   // Exact-name test again: a FileNotFoundException or any other IOException subclass in
		   // the chain is passed over.
		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * Forwards an ObjectOutputStream. It matches stream001 except for its descriptor and its
         * own _p0 field.
         */
        public synchronized void stream003(ObjectOutputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream003_void_java_io_ObjectOutputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    // This method calls nothing on obj; it only records the reference for __connect to find.
	    this.tstream_TestStreamServer_tstream_TestStreamService_stream003_void_java_io_ObjectOutputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * BufferedOutputStream variant, with the same lock, descriptor copy, field store and
         * unwrapping as stream001.
         */
        public synchronized void stream004(BufferedOutputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream004_void_java_io_BufferedOutputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    this.tstream_TestStreamServer_tstream_TestStreamService_stream004_void_java_io_BufferedOutputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		// Any buffered data in the caller's stream is untouched by this method, on this path as on
		// success, because the wrapper never flushes or closes obj.
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * ByteArrayOutputStream variant. The stream is passed by reference through the field, so
         * any change made to it through that field is a change to the caller's own object.
         */
        public synchronized void stream005(ByteArrayOutputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream005_void_java_io_ByteArrayOutputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    this.tstream_TestStreamServer_tstream_TestStreamService_stream005_void_java_io_ByteArrayOutputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * FilterOutputStream variant. A subclass instance such as a DataOutputStream is also
         * accepted here, but it is stored under stream006's slot and descriptor, not stream008's.
         */
        public synchronized void stream006(FilterOutputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream006_void_java_io_FilterOutputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    this.tstream_TestStreamServer_tstream_TestStreamService_stream006_void_java_io_FilterOutputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * PipedOutputStream variant. While __connect runs, every other method of this object waits
         * for the same lock, because all of them are synchronized on this instance.
         */
        public synchronized void stream007(PipedOutputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream007_void_java_io_PipedOutputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    this.tstream_TestStreamServer_tstream_TestStreamService_stream007_void_java_io_PipedOutputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * DataOutputStream variant. The declared parameter type selects the method at compile
         * time, so a DataOutputStream passed to stream006 or stream001 is sent with those methods'
         * descriptors.
         */
        public synchronized void stream008(DataOutputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream008_void_java_io_DataOutputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    this.tstream_TestStreamServer_tstream_TestStreamService_stream008_void_java_io_DataOutputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * PrintStream variant, the last of the 0xx output-stream group. Its flow is identical to
         * stream001.
         */
        public synchronized void stream009(PrintStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream009_void_java_io_PrintStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    this.tstream_TestStreamServer_tstream_TestStreamService_stream009_void_java_io_PrintStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			// Only a plain Exception found in the chain escapes this method. Errors and unchecked
			// exceptions in the chain do not match and are not rethrown here.
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * First of the 1xx group, which forwards input streams with the same steps as the output
         * group.
         */
        public synchronized void stream101(InputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream101_void_java_io_InputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    this.tstream_TestStreamServer_tstream_TestStreamService_stream101_void_java_io_InputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * FileInputStream variant of stream101. It differs only in descriptor and slot.
         */
        public synchronized void stream102(FileInputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream102_void_java_io_FileInputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    this.tstream_TestStreamServer_tstream_TestStreamService_stream102_void_java_io_FileInputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * ObjectInputStream variant. It reads nothing from obj itself, so no object data is
         * consumed here.
         */
        public synchronized void stream103(ObjectInputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream103_void_java_io_ObjectInputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    this.tstream_TestStreamServer_tstream_TestStreamService_stream103_void_java_io_ObjectInputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * BufferedInputStream variant. The same steps as stream101, with its own descriptor and
         * _p0 field.
         */
        public synchronized void stream104(BufferedInputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream104_void_java_io_BufferedInputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    this.tstream_TestStreamServer_tstream_TestStreamService_stream104_void_java_io_BufferedInputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * ByteArrayInputStream variant. The stream's read position is only changed by whatever
         * uses the stored reference, never by this wrapper.
         */
        public synchronized void stream105(ByteArrayInputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream105_void_java_io_ByteArrayInputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    this.tstream_TestStreamServer_tstream_TestStreamService_stream105_void_java_io_ByteArrayInputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * FilterInputStream variant. Subclass instances passed here travel under stream106's
         * descriptor.
         */
        public synchronized void stream106(FilterInputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream106_void_java_io_FilterInputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    this.tstream_TestStreamServer_tstream_TestStreamService_stream106_void_java_io_FilterInputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * DataInputStream variant, following the same sequence as stream101.
         */
        public synchronized void stream107(DataInputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream107_void_java_io_DataInputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    this.tstream_TestStreamServer_tstream_TestStreamService_stream107_void_java_io_DataInputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * LineNumberInputStream variant. That class is deprecated in Java, but it is accepted and
         * forwarded like any other stream.
         */
        public synchronized void stream108(LineNumberInputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream108_void_java_io_LineNumberInputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    this.tstream_TestStreamServer_tstream_TestStreamService_stream108_void_java_io_LineNumberInputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * SequenceInputStream variant. It stores the one combined stream, not the streams it was
         * built from.
         */
        public synchronized void stream109(SequenceInputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream109_void_java_io_SequenceInputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    this.tstream_TestStreamServer_tstream_TestStreamService_stream109_void_java_io_SequenceInputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * PushbackInputStream variant. Nothing is read or pushed back here.
         */
        public synchronized void stream110(PushbackInputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream110_void_java_io_PushbackInputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    this.tstream_TestStreamServer_tstream_TestStreamService_stream110_void_java_io_PushbackInputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * StringBufferInputStream variant, also a deprecated Java class. It is the last
         * single-argument input method and follows the same steps.
         */
        public synchronized void stream111(StringBufferInputStream obj) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream111_void_java_io_StringBufferInputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    this.tstream_TestStreamServer_tstream_TestStreamService_stream111_void_java_io_StringBufferInputStream_java_lang_Exception_p0  = obj;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * Asks __connect for an InputStream. Nothing is stored first, because the method has no
         * parameters, yet the full field array is still passed. On success it returns whatever
         * __connect returned, cast to InputStream.
         */
        public synchronized InputStream stream201( ) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream201_java_io_InputStream__java_lang_Exception_d);
	    // The initial Object is never returned. The return after the try runs only when __connect
	    // completed and overwrote resultObject.
	    Object resultObject = new Object();



	    // The 2xx methods assign no argument field, so the array still carries values left by
	    // earlier calls of other methods.
	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		// An unmatched failure yields null. A null result can therefore mean either that __connect
		// returned null or that it failed with no plain Exception in its cause chain.
		return (InputStream)null;
	    } catch (Exception e) {
		throw e;
	    }

	    // A null from __connect passes the cast. An object that is not an InputStream raises
	    // ClassCastException here, outside the try block, so it goes straight to the caller.
	    return ((InputStream) resultObject);
	}

        /**
         * FileInputStream variant of stream201. The final cast narrows to FileInputStream, so a
         * plain InputStream returned by __connect fails with ClassCastException.
         */
        public synchronized FileInputStream stream202( ) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream202_java_io_FileInputStream__java_lang_Exception_d);
	    Object resultObject = new Object();



	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return (FileInputStream)null;
	    } catch (Exception e) {
		throw e;
	    }

	    return ((FileInputStream) resultObject);
	}

        /**
         * Same request-and-cast flow for an ObjectInputStream. A null from either the success path
         * or an unmatched failure reaches the caller unchanged.
         */
        public synchronized ObjectInputStream stream203( ) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream203_java_io_ObjectInputStream__java_lang_Exception_d);
	    Object resultObject = new Object();



	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return (ObjectInputStream)null;
	    } catch (Exception e) {
		throw e;
	    }

	    return ((ObjectInputStream) resultObject);
	}

        /**
         * BufferedInputStream variant of stream201, with the same null and cast behavior.
         */
        public synchronized BufferedInputStream stream204( ) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream204_java_io_BufferedInputStream__java_lang_Exception_d);
	    Object resultObject = new Object();



	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return (BufferedInputStream)null;
	    } catch (Exception e) {
		throw e;
	    }

	    return ((BufferedInputStream) resultObject);
	}

        /**
         * ByteArrayInputStream variant. The cast accepts only that class or a subclass of it.
         */
        public synchronized ByteArrayInputStream stream205( ) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream205_java_io_ByteArrayInputStream__java_lang_Exception_d);
	    Object resultObject = new Object();



	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return (ByteArrayInputStream)null;
	    } catch (Exception e) {
		throw e;
	    }

	    return ((ByteArrayInputStream) resultObject);
	}

        /**
         * FilterInputStream variant. Any FilterInputStream subclass returned by __connect, such as
         * a DataInputStream, passes this cast.
         */
        public synchronized FilterInputStream stream206( ) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream206_java_io_FilterInputStream__java_lang_Exception_d);
	    Object resultObject = new Object();



	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return (FilterInputStream)null;
	    } catch (Exception e) {
		throw e;
	    }

	    return ((FilterInputStream) resultObject);
	}

        /**
         * DataInputStream variant of stream201, with the same null and cast behavior.
         */
        public synchronized DataInputStream stream207( ) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream207_java_io_DataInputStream__java_lang_Exception_d);
	    Object resultObject = new Object();



	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return (DataInputStream)null;
	    } catch (Exception e) {
		throw e;
	    }

	    return ((DataInputStream) resultObject);
	}

        /**
         * LineNumberInputStream variant. A result of another FilterInputStream type fails the
         * final cast.
         */
        public synchronized LineNumberInputStream stream208( ) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream208_java_io_LineNumberInputStream__java_lang_Exception_d);
	    Object resultObject = new Object();



	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return (LineNumberInputStream)null;
	    } catch (Exception e) {
		throw e;
	    }

	    return ((LineNumberInputStream) resultObject);
	}

        /**
         * SequenceInputStream variant, following the same steps as stream201.
         */
        public synchronized SequenceInputStream stream209( ) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream209_java_io_SequenceInputStream__java_lang_Exception_d);
	    Object resultObject = new Object();



	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return (SequenceInputStream)null;
	    } catch (Exception e) {
		throw e;
	    }

	    return ((SequenceInputStream) resultObject);
	}

        /**
         * PushbackInputStream variant, the last of the no-argument group.
         */
        public synchronized PushbackInputStream stream210( ) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream210_java_io_PushbackInputStream__java_lang_Exception_d);
	    Object resultObject = new Object();



	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return (PushbackInputStream)null;
	    } catch (Exception e) {
		throw e;
	    }

	    return ((PushbackInputStream) resultObject);
	}

        /**
         * Forwards an input and an output stream together in one __connect call. Both slots are
         * set before the call, so __connect sees this call's pair and not a mix with an earlier
         * call.
         */
        public synchronized void stream301(InputStream obj1, OutputStream obj2) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream301_void_java_io_InputStream_java_io_OutputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    // obj1 goes to _p0 and obj2 to _p1. Swapping these two lines would place the streams in
	    // the wrong parameter positions for __connect.
	    this.tstream_TestStreamServer_tstream_TestStreamService_stream301_void_java_io_InputStream_java_io_OutputStream_java_lang_Exception_p0  = obj1;
	    this.tstream_TestStreamServer_tstream_TestStreamService_stream301_void_java_io_InputStream_java_io_OutputStream_java_lang_Exception_p1  = obj2;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * Same two-stream flow as stream301, with the output stream first. Its own descriptor and
         * slots keep it apart from stream301.
         */
        public synchronized void stream302(OutputStream obj1, InputStream obj2) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream302_void_java_io_OutputStream_java_io_InputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    // Here _p0 takes the OutputStream obj1 and _p1 the InputStream obj2, the reverse of
	    // stream301's slot types.
	    this.tstream_TestStreamServer_tstream_TestStreamService_stream302_void_java_io_OutputStream_java_io_InputStream_java_lang_Exception_p0  = obj1;
	    this.tstream_TestStreamServer_tstream_TestStreamService_stream302_void_java_io_OutputStream_java_io_InputStream_java_lang_Exception_p1  = obj2;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * Forwards two input streams. Only the _p0/_p1 suffix tells obj1 from obj2, since both
         * slots have the same type.
         */
        public synchronized void stream303(InputStream obj1, InputStream obj2) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream303_void_java_io_InputStream_java_io_InputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    // Passing the same stream object as both arguments stores that one reference in both
	    // slots.
	    this.tstream_TestStreamServer_tstream_TestStreamService_stream303_void_java_io_InputStream_java_io_InputStream_java_lang_Exception_p0  = obj1;
	    this.tstream_TestStreamServer_tstream_TestStreamService_stream303_void_java_io_InputStream_java_io_InputStream_java_lang_Exception_p1  = obj2;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

        /**
         * Forwards two output streams, in the same pattern as stream303 with output types.
         */
        public synchronized void stream304(OutputStream obj1, OutputStream obj2) throws Exception
	{
	    Field fields[];
	    cmd = new String(tstream_TestStreamServer_tstream_TestStreamService_stream304_void_java_io_OutputStream_java_io_OutputStream_java_lang_Exception_d);
	    Object resultObject = new Object();


	    // Order matters: obj1 must land in _p0 and obj2 in _p1, matching the order written in the
	    // descriptor.
	    this.tstream_TestStreamServer_tstream_TestStreamService_stream304_void_java_io_OutputStream_java_io_OutputStream_java_lang_Exception_p0  = obj1;
	    this.tstream_TestStreamServer_tstream_TestStreamService_stream304_void_java_io_OutputStream_java_io_OutputStream_java_lang_Exception_p1  = obj2;

	    fields = this.getClass().getFields();
	    try {
		resultObject = __connect(cmd, fields,  this);

	    } catch (InvocationTargetException invocationTargetException) {

		Throwable exceptionObject = invocationTargetException;

		while (exceptionObject != null) {

		   if (exceptionObject.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
			throw (java.lang.Exception)exceptionObject;
		  }
		  exceptionObject = exceptionObject.getCause();
		}
		// As in every void method, an unmatched failure ends here without reporting anything to
		// the caller.
		return;
	    } catch (Exception e) {
		throw e;
	    }

	    return;
	}

}
