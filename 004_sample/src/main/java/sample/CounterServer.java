/*
 * Forwards CounterFunction calls through the inherited intconnect. Each method copies its
 * descriptor into cmd, stores its int argument in the matching static field if it takes one, and
 * passes every public field of the class, plus this instance, to intconnect. It returns
 * intconnect's int result, or -1 when intconnect throws. All call state is static, so it is shared
 * by every instance and rewritten on each call.
 */
package sample;

import java.lang.reflect.Field;

import welmerio.ObjectClient;

public class CounterServer extends ObjectClient implements CounterFunction {
	// Public fields are passed to intconnect via getFields() and matched by name
	public static int sample_CounterServer_sample_CounterFunction_setCounter_int_int__p0;
	/**
	 * Each ..._p0 field holds the single int argument of the method in its name, written just
	 * before intconnect is called.
	 */
	public static int sample_CounterServer_sample_CounterFunction_addCounter_int_int__p0;
	public static int sample_CounterServer_sample_CounterFunction_subCounter_int_int__p0;
	/**
	 * Set at the start of every method, so it holds the descriptor of the call in progress when
	 * the fields are passed on.
	 */
	public static String cmd;
	/**
	 * Descriptors are slash-separated: class, interface, method name, then int segments.
	 * setCounter ends in int/int/, while the no-argument methods end in int//.
	 */
	public static String sample_CounterServer_sample_CounterFunction_resetCounter_int___d= "sample.CounterServer/sample.CounterFunction/resetCounter/int//";
	public static String sample_CounterServer_sample_CounterFunction_incrementCounter_int___d= "sample.CounterServer/sample.CounterFunction/incrementCounter/int//";
	public static String sample_CounterServer_sample_CounterFunction_decrementCounter_int___d= "sample.CounterServer/sample.CounterFunction/decrementCounter/int//";
	public static String sample_CounterServer_sample_CounterFunction_getCounter_int___d= "sample.CounterServer/sample.CounterFunction/getCounter/int//";
	public static String sample_CounterServer_sample_CounterFunction_setCounter_int_int__d= "sample.CounterServer/sample.CounterFunction/setCounter/int/int/";
	public static String sample_CounterServer_sample_CounterFunction_addCounter_int_int__d= "sample.CounterServer/sample.CounterFunction/addCounter/int/int/";
	public static String sample_CounterServer_sample_CounterFunction_subCounter_int_int__d= "sample.CounterServer/sample.CounterFunction/subCounter/int/int/";
	public int resetCounter() {
		// resetCounter takes no argument, so it sets no p0 field.
		cmd = new String(sample_CounterServer_sample_CounterFunction_resetCounter_int___d);
		new Object();
		// getFields also returns public static fields, so cmd, the descriptors and the p0 values
		// are all in this array.
		Field[] fields=this.getClass().getFields();
		try {
		// Any exception from intconnect reaches the caller as -1.
		return intconnect(cmd,fields,this);
		}
		catch (Exception e) {return -1;}
	}
	public int incrementCounter() {
		cmd = new String(sample_CounterServer_sample_CounterFunction_incrementCounter_int___d);
		new Object();
		Field[] fields=this.getClass().getFields();
		try {
		return intconnect(cmd,fields,this);
		}
		catch (Exception e) {return -1;}
	}
	public int decrementCounter() {
		cmd = new String(sample_CounterServer_sample_CounterFunction_decrementCounter_int___d);
		new Object();
		Field[] fields=this.getClass().getFields();
		try {
		return intconnect(cmd,fields,this);
		}
		catch (Exception e) {return -1;}
	}
	public int getCounter() {
		cmd = new String(sample_CounterServer_sample_CounterFunction_getCounter_int___d);
		new Object();
		Field[] fields=this.getClass().getFields();
		try {
		return intconnect(cmd,fields,this);
		}
		catch (Exception e) {return -1;}
	}
	public int setCounter(int value) {
		cmd = new String(sample_CounterServer_sample_CounterFunction_setCounter_int_int__d);
		new Object();
		// The argument is stored before intconnect runs, so setCounter(5) leaves 5 in this field
		// for this call and until the next setCounter.
		sample_CounterServer_sample_CounterFunction_setCounter_int_int__p0=value;
		Field[] fields=this.getClass().getFields();
		try {
		return intconnect(cmd,fields,this);
		}
		catch (Exception e) {return -1;}
	}
	public int addCounter(int value) {
		cmd = new String(sample_CounterServer_sample_CounterFunction_addCounter_int_int__d);
		new Object();
		sample_CounterServer_sample_CounterFunction_addCounter_int_int__p0=value;
		Field[] fields=this.getClass().getFields();
		try {
		return intconnect(cmd,fields,this);
		}
		catch (Exception e) {return -1;}
	}
	public int subCounter(int value) {
		cmd = new String(sample_CounterServer_sample_CounterFunction_subCounter_int_int__d);
		new Object();
		// Each method has its own p0 field, so subCounter leaves the last setCounter and
		// addCounter values untouched.
		sample_CounterServer_sample_CounterFunction_subCounter_int_int__p0=value;
		Field[] fields=this.getClass().getFields();
		try {
		return intconnect(cmd,fields,this);
		}
		catch (Exception e) {return -1;}
	}
}
