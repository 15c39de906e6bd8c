/*
 * Sends one float field of an object across an ObjectOutputStream. setData must run first: it
 * reads the field by reflection into float_value, and writeOperation then wraps that value in a
 * NetworkObject named "float" and writes it. Both steps log when the debug level is 8 or more and
 * a log stream is set.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

class floatWriteOperator extends baseWriteOperator implements ioWriteOperator{
	float float_value;
	public void setData(Field field, Object data) throws Exception {
		try{
			// getFloat widens int, long, char, byte and short fields; a long of 16777217 is stored
			// as 1.6777216E7, because a float keeps 24 bits of precision.
			float_value = field.getFloat(data);
		}
		catch(Exception e){
			throw this.getObjectServerException("Exception happends in getFloat in Field.","Exception happends in getFloat in Field.");
		}
		if((debug>=8)&&(logStream!=null)){
			logStream.printLogln( this.getMessageResource().getFormattedMessage("Read Parameter From Instance", this.getMessageResource().getMessage("Read Parameter From Instance")," ", float.class.getName() ," ",String.valueOf(float_value)));
		}
	}
	public void writeOperation(ObjectOutputStream oos) throws Exception{
		if((debug>=8)&&(logStream!=null)){
			logStream.printLogln( this.getMessageResource().getFormattedMessage("Write Parameter", this.getMessageResource().getMessage("Write Parameter")," ", float.class.getName() ," ",String.valueOf(float_value)));					
		}
		NetworkObject no = new NetworkObject();
		no.setName(float.class.getName());
		no.setFloat(float_value);
		try{
			oos.writeObject(no);
		}
		catch(Exception e){
			if((debug>=8)&&(logStream!=null)){
				logStream.printLogln( this.getMessageResource().getFormattedMessage("Exception", this.getMessageResource().getMessage("Exception")," ", float.class.getName()," ",e.toString()));
			}
			throw this.getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.","IO Exception happends in writeObject in ObjectOutputStream.");
		}
	}
}
