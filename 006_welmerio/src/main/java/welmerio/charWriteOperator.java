/*
 * Sends one char field of an object across an ObjectOutputStream. setData must run first: it reads
 * the field by reflection into cop, and writeOperation then wraps that value in a NetworkObject
 * named "char" and writes it. Both steps log when the inherited debug level is 8 or more and a log
 * stream is set.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

class charWriteOperator extends baseWriteOperator implements ioWriteOperator{
	/**
	 * Value captured by setData; writeOperation sends whatever is held here, so it stays the char
	 * default until setData succeeds.
	 */
	char cop;
	public void setData(Field field, Object data) throws Exception {
		try{
			cop = field.getChar(data);
		}
		catch(Exception e){
			throw this.getObjectServerException("Exception happends in getChar in Field.","Exception happends in getChar in Field.");
		}
		if((debug>=8)&&(logStream!=null)){
			logStream.printLogln( this.getMessageResource().getFormattedMessage("Read Parameter From Instance", this.getMessageResource().getMessage("Read Parameter From Instance")," ", char.class.getName() ," ",String.valueOf(cop)));
		}
	}
	public void writeOperation(ObjectOutputStream oos) throws Exception{
		if((debug>=8)&&(logStream!=null)){
			logStream.printLogln( this.getMessageResource().getFormattedMessage("Write Parameter", this.getMessageResource().getMessage("Write Parameter")," ", char.class.getName() ," ",String.valueOf(cop)));		
		}
		NetworkObject no = new NetworkObject();
		no.setName(char.class.getName());
		no.setChar(cop); 
		try{
			oos.writeObject(no);
		}
		catch(Exception e){
			if((debug>=8)&&(logStream!=null)){
				logStream.printLogln( this.getMessageResource().getFormattedMessage("Exception", this.getMessageResource().getMessage("Exception")," ", char.class.getName() ," ",e.toString()));					
			}
			throw this.getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.","IO Exception happends in writeObject in ObjectOutputStream.");
		}
	}
}
