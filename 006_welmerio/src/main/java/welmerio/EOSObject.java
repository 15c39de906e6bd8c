package welmerio;

import java.io.Serializable;

/**
 * The marker object that ends the objects written to a socket.
 */
public class EOSObject implements Serializable {
	private String message = null;

	public EOSObject(String message){
		this.message=message;
	}

	public String toString(){
		return message;
	}
}
