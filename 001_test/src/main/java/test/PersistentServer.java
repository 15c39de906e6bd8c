/*
 * Counts counter() calls in a static Integer shared by all instances, returning the new count as
 * text.
 */
package test;

import java.io.Serializable;

public class PersistentServer implements PersistentService, Serializable {

	public static Integer cvalue = new Integer(0);

	public String counter() {
		int value = cvalue.intValue();
		value++;
		cvalue = new Integer(value);
		return String.valueOf(value);
	}

}
