/*
 * Test driver: running main with the single argument "Test1" writes that word to the log stream
 * when one is configured, and any other arguments do nothing.
 */
package welmerio;

/**
	Simple test driver for ObjectKill.
<p>
*/
public class ObjectKillTest extends ObjectKill{

private static String TEST1 = "Test1";

	public void test1(){
		getMessageResource();
		LogPrintStream logstream = getLogStream();
		if(logstream != null){
			logstream.printLogln(
				TEST1);
		}
	}

	public static void main(String[] args){
		ObjectKillTest command = new ObjectKillTest();
		if((args.length == 1) && (args[0] != null) && (args[0].compareTo(TEST1) == 0 )){
			command.test1();
		}
	}
}
