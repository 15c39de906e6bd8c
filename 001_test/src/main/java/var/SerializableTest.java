package var;

import java.io.Serializable;

/**
 * A serializable object that holds another one.
 */
public class SerializableTest implements Serializable {

	/**
	 * Serialized together with its holder, so its type must be serializable too.
	 */
	public SerializableObject object = new SerializableObject();

	public String toString() {
		return "SerializableTest holding " + object;
	}
}
