/*
 * Creates a PersistentServer, calls counter() once and prints the result after the title, so a
 * fresh run prints "Persistent Counter 1".
 */
package test;

public class PersistentClient {

	PersistentServer pserv;
	private static String PERSISTENT_TITLE = "Persistent Counter ";

	public void PrintCounter() {
		pserv = new PersistentServer();
		String s = pserv.counter();
		System.out.println( PERSISTENT_TITLE + s );
	}

	public static void main(String[] args) {
		PersistentClient ptc = new PersistentClient();
		ptc.PrintCounter();
	}
}
