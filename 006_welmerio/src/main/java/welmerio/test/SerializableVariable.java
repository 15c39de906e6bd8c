/*
 * Holds one nullable Integer in a public field; it is serializable so tests can round-trip it
 * through object streams.
 */
package welmerio.test;

import java.io.Serializable;

public class SerializableVariable implements Serializable{
	public Integer object_value = null;
	public void set(Integer i) { this.object_value = i; }
	public Integer get() { return this.object_value; }
	public static void main(String[] args)
	{
	}

}
