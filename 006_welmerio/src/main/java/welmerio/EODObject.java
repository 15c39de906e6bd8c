package welmerio;

import java.io.Serializable;

/**
 * The marker object that ends the data chunks of a stream.
 */
public class EODObject implements Serializable {
	private String message = null;

	public EODObject(String message){
		this.message=message;
	}

	public String toString(){
		return message;
	}
}
