/*
 * Declares counter(), which returns a count as text; PersistentServer implements it.
 */
package test;

public interface PersistentService {
	public String counter();
}
