/*
 * Stand-in: the server-side counter service that the sample.CounterServer
 * client stub of 003_sample calls. It runs inside the ObjectServer, which
 * keeps its public field between calls. The build packs it with
 * sample.CounterFunction into CounterServer.jar.
 */
package sample;

public class CounterServer implements CounterFunction {

	public int counter = 0;

	public int resetCounter() {
		counter = 0;
		return counter;
	}

	public int incrementCounter() {
		return ++counter;
	}

	public int decrementCounter() {
		return --counter;
	}

	public int getCounter() {
		return counter;
	}

	public int setCounter(int i) {
		counter = i;
		return counter;
	}

	public int addCounter(int i) {
		counter += i;
		return counter;
	}

	public int subCounter(int i) {
		counter -= i;
		return counter;
	}
}
