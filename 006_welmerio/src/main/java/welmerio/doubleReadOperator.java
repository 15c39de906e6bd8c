/*
 * Receives one double from a RetryObjectInputStream and hands it out later. readOperation reads
 * the next object, casts it to NetworkObject and stores its double in dop, setting the inherited
 * flag to record success. getdoubleValue returns dop only while that flag is set. Logging here
 * needs a debug level above 8, not 8 itself.
 */
package welmerio;

class doubleReadOperator extends baseReadOperator implements ioReadOperator{
	double dop;

	public double getdoubleValue() throws Exception{
		// If the flag is not set, for instance after a failed read, the exception from
		// getException is thrown instead of a value.
		if(!(this.checkFlag())){
			throw this.getException();
		}	
		if ((getDebug()>8)&&(getLogStream()!=null)){
			this.getLogStream().printLogln(this.getMessageResource().getFormattedMessage("Extract Parameter",this.getMessageResource().getMessage("Extract Parameter")," ",double.class.getName()," ",String.valueOf(dop)));
		}
		return dop;		
	}

	public void readOperation( RetryObjectInputStream ois )throws Exception{
		try{	
			dop = ((NetworkObject)ois.retryReadObject()).getDouble();
			this.setFlag(true);		
		}
		catch(Exception ex){
			this.setFlag(false);
			if((this.getDebug()>8)&&(this.getLogStream()!=null)){
				this.getLogStream().printLogln(this.getMessageResource().getFormattedMessage("Exception",this.getMessageResource().getMessage("Exception")," ",double.class.getName()," ",ex.toString()));
			}
			throw ex;		
		}
		if((this.getDebug()>8)&&(this.getLogStream()!=null)){
			this.getLogStream().printLogln(this.getMessageResource().getFormattedMessage("Read Parameter",this.getMessageResource().getMessage("Read Parameter")," ", double.class.getName()," ",String.valueOf(dop)));
		}
	}	
}
