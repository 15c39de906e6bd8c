/*
 * Counter operations, each returning an int; CounterServer implements every one by forwarding it
 * through __intconnect.
 */
package sample;

public interface CounterFunction {
	  public int resetCounter();
	  public	int incrementCounter();
	  public	int decrementCounter();
	  public	int getCounter();
	  public	int setCounter(int i);
	  public	int addCounter(int i);
	  public	int subCounter(int i);
}
