package var;

import java.io.Serializable;

/**
 * A serializable object that remembers the process that made it, so that
 * its text shows on which side of the call it was created.
 */
public class SerializableObject implements Serializable {

	public long process = ProcessHandle.current().pid();

	public String toString() {
		return "SerializableObject of process " + process;
	}
}
