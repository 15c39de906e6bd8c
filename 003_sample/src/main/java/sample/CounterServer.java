/*
 * Forwards each CounterFunction call through the inherited __intconnect rather than computing
 * anything locally. Every method writes a slash-separated command string into cmd, copies any int
 * argument into its matching public field, then hands __intconnect the command, the class's public
 * fields and this object. The reply is read back through toString and parsed as an int, with -1
 * returned when __intconnect throws. All methods are synchronized because cmd and the argument
 * fields are shared per instance.
 */
package sample;

import java.lang.reflect.Field;

import welmerio.ObjectClient;

public class CounterServer extends ObjectClient implements CounterFunction {

	/**
	 * Public so getFields includes it alongside the argument fields; it is overwritten at the
	 * start of every call.
	 */
	public String cmd ;

@Override
			public synchronized int  resetCounter() {
				
				// Segments name the class, the interface and the method, then types: int for the
				// result and a single space where there is no argument.
				cmd = new String("sample.CounterServer/sample.CounterFunction/resetCounter/int/ /");
				Object arg = new Object();
				Class rxClass = this.getClass();
				Field[] fields = rxClass.getFields();
				Object ret;

				try {
					// Only failures inside __intconnect map to -1; the parse below is outside the
					// try, so a non-numeric reply throws NumberFormatException to the caller.
					ret = __intconnect(cmd, fields, this);
				} catch (Exception e) {
					return -1;
				}

				return Integer.valueOf(ret.toString());
	}
@Override
		public synchronized int  incrementCounter() {
				cmd = new String("sample.CounterServer/sample.CounterFunction/incrementCounter/int/ /");
				Object arg = new Object();
				Class rxClass = this.getClass();
				Field[] fields = rxClass.getFields();
				Object ret;

				try {
					ret = __intconnect(cmd, fields, this);
				} catch (Exception e) {
					return -1;
				}

				return Integer.valueOf(ret.toString());
	}
@Override
			public synchronized int  decrementCounter() {
				cmd = new String("sample.CounterServer/sample.CounterFunction/decrementCounter/int/ /");
				Object arg = new Object();
				Class rxClass = this.getClass();
				Field[] fields = rxClass.getFields();
				Object ret;

				try {
					ret = __intconnect(cmd, fields, this);
				} catch (Exception e) {
					return -1;
				}

				return Integer.valueOf(ret.toString());
	}
	// argument fields are passed to connect(...) through getFields(), so their names are part of the protocol
	public int sample_CounterServer_sample_CounterFunction_setCounter_int_int__p0;
@Override
			public synchronized int  getCounter() {
				cmd = new String("sample.CounterServer/sample.CounterFunction/getCounter/int/ /");
				Object arg = new Object();
				Class rxClass = this.getClass();
				Field[] fields = rxClass.getFields();
				Object ret;

				try {
					ret = __intconnect(cmd, fields, this);
				} catch (Exception e) {
					return -1;
				}

				return Integer.valueOf(ret.toString());
	}
@Override
				public synchronized int  setCounter(int i) {
					cmd = new String("sample.CounterServer/sample.CounterFunction/setCounter/int/int/");
					Object arg = new Object();
					// Must be set before getFields and __intconnect run, since the argument
					// travels only through this public field, not as a parameter.
					sample_CounterServer_sample_CounterFunction_setCounter_int_int__p0 = i;
					Class rxClass = this.getClass();
					Field[] fields = rxClass.getFields();
					Object ret;

					try {
						ret = __intconnect(cmd, fields, this);
					} catch (Exception e) {
						return -1;
					}

					return Integer.valueOf(ret.toString());
	}
	public int sample_CounterServer_sample_CounterFunction_addCounter_int_int__p0;
@Override
				public synchronized int  addCounter(int i) {
					cmd = new String("sample.CounterServer/sample.CounterFunction/addCounter/int/int/");
					Object arg = new Object();
					sample_CounterServer_sample_CounterFunction_addCounter_int_int__p0 = i;
					Class rxClass = this.getClass();
					Field[] fields = rxClass.getFields();
					Object ret;

					try {
						ret = __intconnect(cmd, fields, this);
					} catch (Exception e) {
						return -1;
					}

					return Integer.valueOf(ret.toString());
	}
	public int sample_CounterServer_sample_CounterFunction_subCounter_int_int__p0;
@Override
				public synchronized int  subCounter(int i) {
					cmd = new String("sample.CounterServer/sample.CounterFunction/subCounter/int/int/");
					Object arg = new Object();
					// Same pattern as setCounter and addCounter: each one-argument method has its
					// own field, so their values do not clash.
					sample_CounterServer_sample_CounterFunction_subCounter_int_int__p0 = i;
					Class rxClass = this.getClass();
					Field[] fields = rxClass.getFields();
					Object ret;
					
					try {
						ret = __intconnect(cmd, fields, this);
					} catch (Exception e) {
						return -1;
					}
					
					return Integer.valueOf(ret.toString());
	}
}
