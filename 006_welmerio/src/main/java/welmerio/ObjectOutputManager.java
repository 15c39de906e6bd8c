/*
 * Turns any serializable object into bytes with standard Java serialization, writing it through an
 * ObjectOutputStream into an in-memory ByteArrayOutputStream.
 */
package welmerio;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

public class ObjectOutputManager{

private int debug = 0;

	private void setDebug(int debug){
		this.debug = debug;
	}

	private int getDebug(){
		return(debug);
	}

	/**
	 * A null argument throws NullPointerException, and serialization errors such as
	 * NotSerializableException pass through unchanged. The returned bytes begin with the stream
	 * header, so an ObjectInputStream can read them back.
	 */
	public byte[] toByteArray(Object object) throws Exception{
		if(object == null){
			NullPointerException np_exception = new NullPointerException();
			throw (np_exception);
		}
		ByteArrayOutputStream byte_array_output;
		ObjectOutputStream object_output;
		try{
			byte_array_output = new ByteArrayOutputStream();
			object_output = new ObjectOutputStream(byte_array_output);
		} catch(Exception exception){
			throw (exception);
		};
		try{
			object_output.writeObject(object);
		}catch(Exception exception){
			throw (exception);
		};
		return(byte_array_output.toByteArray());
	}
}
