/*
 * Turns each counter operation into a call to the inherited intconnect method, and keeps no
 * counter value of its own. Every method writes its descriptor string into the shared cmd field
 * and copies any int argument into its matching public parameter field. It then collects all
 * public fields by reflection and passes them, with this object, to intconnect, returning that
 * call's int result or -1 if it throws. The methods are synchronized because cmd and the parameter
 * fields are instance state that intconnect receives, so overlapping calls could otherwise mix one
 * call's command with another's argument.
 */
package sample;

import java.lang.reflect.Field;

import welmerio.ObjectClient;

public class CounterServer extends ObjectClient implements CounterFunction {
	// Public fields are passed to intconnect via getFields() and matched by name
	public int sample_CounterServer_sample_CounterFunction_setCounter_int_int__p0;
	/**
	 * Each p0 field holds the single int argument of the method named in it, and keeps the last
	 * value written until that method is called again.
	 */
	public int sample_CounterServer_sample_CounterFunction_addCounter_int_int__p0;
	public int sample_CounterServer_sample_CounterFunction_subCounter_int_int__p0;
	public String cmd;
	/**
	 * Descriptors are slash-separated: class, interface, method name, return type, then each
	 * parameter type followed by a slash. So setCounter ends in setCounter/int/int/, and the
	 * no-argument methods end in an empty parameter segment, int//.
	 */
	public static String sample_CounterServer_sample_CounterFunction_resetCounter_int___d= "sample.CounterServer/sample.CounterFunction/resetCounter/int//";
	public static String sample_CounterServer_sample_CounterFunction_incrementCounter_int___d= "sample.CounterServer/sample.CounterFunction/incrementCounter/int//";
	public static String sample_CounterServer_sample_CounterFunction_decrementCounter_int___d= "sample.CounterServer/sample.CounterFunction/decrementCounter/int//";
	public static String sample_CounterServer_sample_CounterFunction_getCounter_int___d= "sample.CounterServer/sample.CounterFunction/getCounter/int//";
	public static String sample_CounterServer_sample_CounterFunction_setCounter_int_int__d= "sample.CounterServer/sample.CounterFunction/setCounter/int/int/";
	public static String sample_CounterServer_sample_CounterFunction_addCounter_int_int__d= "sample.CounterServer/sample.CounterFunction/addCounter/int/int/";
	public static String sample_CounterServer_sample_CounterFunction_subCounter_int_int__d= "sample.CounterServer/sample.CounterFunction/subCounter/int/int/";
	public synchronized int resetCounter() {
		cmd = new String(sample_CounterServer_sample_CounterFunction_resetCounter_int___d);
		new Object();
		// getFields returns every public field, including inherited ones and the static
		// descriptors, so intconnect receives all of them, not only the ones this call uses.
		Field[] fields=this.getClass().getFields();
		try {
		// Any exception from intconnect is caught here and reported as -1.
		return intconnect(cmd,fields,this);
		}
		catch (Exception e) {return -1;}
	}
	public synchronized int incrementCounter() {
		cmd = new String(sample_CounterServer_sample_CounterFunction_incrementCounter_int___d);
		new Object();
		Field[] fields=this.getClass().getFields();
		try {
		return intconnect(cmd,fields,this);
		}
		catch (Exception e) {return -1;}
	}
	public synchronized int decrementCounter() {
		cmd = new String(sample_CounterServer_sample_CounterFunction_decrementCounter_int___d);
		new Object();
		Field[] fields=this.getClass().getFields();
		try {
		return intconnect(cmd,fields,this);
		}
		catch (Exception e) {return -1;}
	}
	public synchronized int getCounter() {
		cmd = new String(sample_CounterServer_sample_CounterFunction_getCounter_int___d);
		new Object();
		Field[] fields=this.getClass().getFields();
		try {
		return intconnect(cmd,fields,this);
		}
		catch (Exception e) {return -1;}
	}
	public synchronized int setCounter(int value) {
		cmd = new String(sample_CounterServer_sample_CounterFunction_setCounter_int_int__d);
		new Object();
		// The argument has to be stored before getFields and intconnect run, because this field is
		// the only way it reaches intconnect.
		sample_CounterServer_sample_CounterFunction_setCounter_int_int__p0=value;
		Field[] fields=this.getClass().getFields();
		try {
		return intconnect(cmd,fields,this);
		}
		catch (Exception e) {return -1;}
	}
	public synchronized int addCounter(int value) {
		cmd = new String(sample_CounterServer_sample_CounterFunction_addCounter_int_int__d);
		new Object();
		sample_CounterServer_sample_CounterFunction_addCounter_int_int__p0=value;
		Field[] fields=this.getClass().getFields();
		try {
		return intconnect(cmd,fields,this);
		}
		catch (Exception e) {return -1;}
	}
	public synchronized int subCounter(int value) {
		cmd = new String(sample_CounterServer_sample_CounterFunction_subCounter_int_int__d);
		new Object();
		// The monitor stays held across intconnect, so calls on one instance run one at a time for
		// the whole of each intconnect call.
		sample_CounterServer_sample_CounterFunction_subCounter_int_int__p0=value;
		Field[] fields=this.getClass().getFields();
		try {
		return intconnect(cmd,fields,this);
		}
		catch (Exception e) {return -1;}
	}
}
