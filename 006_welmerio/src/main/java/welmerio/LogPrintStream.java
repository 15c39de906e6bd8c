/*
 * Writes one-line log records to a PrintStream held in a static field, so every LogPrintStream
 * instance writes to whichever stream the most recent constructor installed. Each record is the
 * local date, the current thread name and the given strings, joined by single spaces. Both
 * printLogln overloads are synchronized per instance, and close and flush act on the shared
 * stream.
 */
package welmerio;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Date;

public class LogPrintStream {
	//
	// internal variable
	//
	public static String MESSAGE_SEPARATOR = " ";
	public static String EMPTY = "";
	
	//
	// shared output stream
	//
	public static PrintStream ps = null;
	
	//
	// constructor
	//
	public LogPrintStream (String filename)
	throws Exception {
		FileOutputStream fos;
		
		try {
			fos = new FileOutputStream (filename);
		} catch (Exception e) {
			throw new ObjectServerException("IO Exception happends in <init> in FileInputStream.");
		}
		ps = new PrintStream (fos);
	}
	
	public LogPrintStream (OutputStream os) {
		ps = new PrintStream (os);
	}
	
	public LogPrintStream (PrintStream x) {
		ps = x;
	}
	
	//
	// protocol
	//
	public synchronized void printLogln (
		String x,
		String y[] ) {
		
		if (ps == null) {
			return;
		}
		Date d = new Date();
		
		// A call printLogln("Start", "ok") on thread main prints the date, then main, Start and
		// ok, each separated by a space.
		ps.print(d.toLocaleString());
		ps.print(MESSAGE_SEPARATOR);
		ps.print(Thread.currentThread().getName());
		if (x != null) {
			ps.print(MESSAGE_SEPARATOR + x);
		}
		if (y != null) {
			for (int i = 0; i < y.length; i++) {
				ps.print(MESSAGE_SEPARATOR + y[i]);
			}
		}
		ps.println(EMPTY);
	}
	
	/**
	 * Unlike the two-argument overload, a null array prints no line at all; null elements print as
	 * the word null.
	 */
	public synchronized void printLogln (String... x) {
		if ((ps == null) || (x == null)) {
			return;
		}
		Date d = new Date();
		
		ps.print(d.toLocaleString());
		ps.print(MESSAGE_SEPARATOR);
		ps.print(Thread.currentThread().getName());
		for (int i = 0; i < x.length; i++) {
			ps.print(MESSAGE_SEPARATOR + x[i]);
		}
		ps.println(EMPTY);
	}
	
	public void close() {
		if (ps == null) {
			return;
		}
		ps.close();
	}
	
	public void flush() {
		if (ps == null) {
			return;
		}
		ps.flush();
	}
	
	public PrintStream getPrintStream () {
		if (ps == null) {
			return (null);
		}
		return (ps);
	}
	
	/**
	 * Overloads rather than overrides Object.equals, and compares the shared stream with x.
	 */
	public boolean equals (PrintStream x) {
		if (ps == null) {
			return (false);
		}
		if (x == null) {
			return (false);
		}
		return (ps.equals(x));
	}
}
