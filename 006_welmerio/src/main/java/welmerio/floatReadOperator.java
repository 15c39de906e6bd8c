/*
 * Receives one float from a RetryObjectInputStream and hands it out later. readOperation reads the
 * next object, casts it to NetworkObject and stores its float in fop, setting the inherited flag
 * to record success. getfloatValue returns fop only while that flag is set, and otherwise throws
 * the exception from getException.
 */
package welmerio;

class floatReadOperator extends baseReadOperator implements ioReadOperator{
	float fop;

	public float getfloatValue() throws Exception{
		if(!(this.checkFlag())){
			throw this.getException();
		}	
		if ((getDebug()>8)&&(getLogStream()!=null)){
			this.getLogStream().printLogln(this.getMessageResource().getFormattedMessage("Extract Parameter",this.getMessageResource().getMessage("Extract Parameter")," ",float.class.getName()," ",String.valueOf(fop)));
		}
		return fop;		
	}

	public void readOperation( RetryObjectInputStream ois )throws Exception{
		try{	
			// An object that is not a NetworkObject fails this cast; the catch clears the flag and
			// rethrows the same exception.
			fop = ((NetworkObject)ois.retryReadObject()).getFloat();
			this.setFlag(true);		
		}
		catch(Exception ex){
			this.setFlag(false);
			if((this.getDebug()>8)&&(this.getLogStream()!=null)){
				this.getLogStream().printLogln(this.getMessageResource().getFormattedMessage("Exception",this.getMessageResource().getMessage("Exception")," ",float.class.getName()," ",ex.toString()));
			}	
			throw ex;		
		}
		if((this.getDebug()>8)&&(this.getLogStream()!=null)){
			this.getLogStream().printLogln(this.getMessageResource().getFormattedMessage("Read Parameter",this.getMessageResource().getMessage("Read Parameter")," ", float.class.getName()," ",String.valueOf(fop)));
		}
	}	
}
