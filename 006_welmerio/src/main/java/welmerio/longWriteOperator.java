/*
 * Sends one long field of an object across an ObjectOutputStream. setData must run first: it reads
 * the field by reflection into long_value, and writeOperation then wraps that value in a
 * NetworkObject named "long" and writes it. Both steps log when the debug level is 8 or more and a
 * log stream is set.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

class longWriteOperator extends baseWriteOperator implements ioWriteOperator{
	long long_value;
	public void setData(Field field, Object data) throws Exception {
		try{
			// getLong widens byte, short, char and int fields, so an int of -1 is stored as -1L,
			// while a float or double field makes it throw.
			long_value = field.getLong(data);
		}
		catch(Exception e){
			throw this.getObjectServerException("Exception happends in getLong in Field.","Exception happends in getLong in Field.");
		}
		if((debug>=8)&&(logStream!=null)){
			logStream.printLogln( this.getMessageResource().getFormattedMessage("Read Parameter From Instance", this.getMessageResource().getMessage("Read Parameter From Instance")," ", long.class.getName() ," ",String.valueOf(long_value)));
		}
	}
	public void writeOperation(ObjectOutputStream oos) throws Exception{
		if((debug>=8)&&(logStream!=null)){
			logStream.printLogln( this.getMessageResource().getFormattedMessage("Write Parameter", this.getMessageResource().getMessage("Write Parameter")," ", long.class.getName() ," ",String.valueOf(long_value)));
		}
		NetworkObject no = new NetworkObject();
		no.setName(long.class.getName());
		no.setLong(long_value);
		try{
			oos.writeObject(no);
		}
		catch(Exception e){
			if((debug>=8)&&(logStream!=null)){
				logStream.printLogln( this.getMessageResource().getFormattedMessage("Exception", this.getMessageResource().getMessage("Exception")," ", long.class.getName()," ",e.toString()));
			}
			throw this.getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.","IO Exception happends in writeObject in ObjectOutputStream.");
		}
	}
}
