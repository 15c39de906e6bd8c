/*
 * Receives one int from a RetryObjectInputStream and hands it out later. readOperation reads the
 * next object, casts it to NetworkObject and stores its int in iop, setting the inherited flag to
 * record success. getintValue returns iop only while that flag is set, and otherwise throws the
 * exception from getException.
 */
package welmerio;

class intReadOperator extends baseReadOperator implements ioReadOperator{
	int iop;

	public int getintValue() throws Exception{
		if(!(this.checkFlag())){
			throw this.getException();
		}	
		if ((getDebug()>8)&&(getLogStream()!=null)){
			this.getLogStream().printLogln(this.getMessageResource().getFormattedMessage("Extract Parameter",this.getMessageResource().getMessage("Extract Parameter")," ",int.class.getName()," ",String.valueOf(iop)));
		}
		return iop;		
	}

	public void readOperation( RetryObjectInputStream ois )throws Exception{
		try{	
			iop = ((NetworkObject)ois.retryReadObject()).getInt();
			this.setFlag(true);		
		}
		catch(Exception ex){
			// Clearing the flag makes a later getintValue throw, rather than return a stale iop.
			this.setFlag(false);
			if((this.getDebug()>8)&&(this.getLogStream()!=null)){
				this.getLogStream().printLogln(this.getMessageResource().getFormattedMessage("Exception",this.getMessageResource().getMessage("Exception")," ",int.class.getName()," ",ex.toString()));
			}
			throw ex;
		}
		if((this.getDebug()>8)&&(this.getLogStream()!=null)){
			this.getLogStream().printLogln(this.getMessageResource().getFormattedMessage("Read Parameter",this.getMessageResource().getMessage("Read Parameter")," ", int.class.getName()," ",String.valueOf(iop)));
		}
	}	
}
