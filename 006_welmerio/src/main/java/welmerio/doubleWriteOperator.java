/*
 * Sends one double field of an object across an ObjectOutputStream. setData must run first: it
 * reads the field by reflection into double_value, and writeOperation then wraps that value in a
 * NetworkObject named "double" and writes it. A failure in either step is replaced by the
 * exception from getObjectServerException, built only from the message strings.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

class doubleWriteOperator extends baseWriteOperator implements ioWriteOperator{
	double double_value;
	public void setData(Field field, Object data) throws Exception {
		try{
			// Field.getDouble also accepts narrower numeric and char fields and widens them, so an
			// int field holding 7 is stored as 7.0.
			double_value = field.getDouble(data);
		}
		catch(Exception cne){
			throw this.getObjectServerException("Exception happends in getDouble in Field.","Exception happends in getDouble in Field.");
		}
		if((debug>=8)&&(logStream!=null)){
			logStream.printLogln( this.getMessageResource().getFormattedMessage("Read Parameter From Instance", this.getMessageResource().getMessage("Read Parameter From Instance")," ", double.class.getName() ," ",String.valueOf(double_value)));
		}
	}
	public void writeOperation(ObjectOutputStream oos) throws Exception{
		if((debug>=8)&&(logStream!=null)){
			logStream.printLogln( this.getMessageResource().getFormattedMessage("Write Parameter", this.getMessageResource().getMessage("Write Parameter")," ", double.class.getName() ," ",String.valueOf(double_value)));
		}
		NetworkObject no = new NetworkObject();
		no.setName(double.class.getName());
		no.setDouble(double_value);
		try{
			oos.writeObject(no);
		}
		catch(Exception e){
			if((debug>=8)&&(logStream!=null)){
				logStream.printLogln( this.getMessageResource().getFormattedMessage("Exception", this.getMessageResource().getMessage("Exception")," ", double.class.getName()," ",e.toString()));
			}
			throw this.getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.","IO Exception happends in writeObject in ObjectOutputStream.");
		}
	}
}
