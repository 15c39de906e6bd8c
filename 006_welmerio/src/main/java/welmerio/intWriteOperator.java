/*
 * Sends one int field of an object across an ObjectOutputStream. setData must run first: it reads
 * the field by reflection into int_value, and writeOperation then wraps that value in a
 * NetworkObject named "int" and writes it. Both steps log when the debug level is 8 or more and a
 * log stream is set.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

class intWriteOperator extends baseWriteOperator implements ioWriteOperator{
	int int_value;
	public void setData(Field field, Object data) throws Exception {
		try{
			// getInt accepts byte, short, char and int fields, so a char 'A' is stored as 65,
			// while a long or floating-point field makes it throw.
			int_value = field.getInt(data);
		}
		catch(Exception e){
			throw this.getObjectServerException("Exception happends in getInt in Field.","Exception happends in getInt in Field.");
		}
		if((debug>=8)&&(logStream!=null)){
			logStream.printLogln( this.getMessageResource().getFormattedMessage("Read Parameter From Instance", this.getMessageResource().getMessage("Read Parameter From Instance")," ", int.class.getName() ," ",String.valueOf(int_value)));
		}
	}
	public void writeOperation(ObjectOutputStream oos) throws Exception{
		if((debug>=8)&&(logStream!=null)){
			logStream.printLogln( this.getMessageResource().getFormattedMessage("Write Parameter", this.getMessageResource().getMessage("Write Parameter")," ", int.class.getName() ," ",String.valueOf(int_value)));
		}
		NetworkObject no = new NetworkObject();
		no.setName(int.class.getName());
		no.setInt(int_value);
		try{
			oos.writeObject(no);
		}
		catch(Exception e){
			if((debug>=8)&&(logStream!=null)){
				logStream.printLogln( this.getMessageResource().getFormattedMessage("Exception", this.getMessageResource().getMessage("Exception")," ", int.class.getName()," ",e.toString()));
			}
			throw this.getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.","IO Exception happends in writeObject in ObjectOutputStream.");
		}
	}
}
