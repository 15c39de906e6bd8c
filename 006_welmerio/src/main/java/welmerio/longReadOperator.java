/*
 * Receives one long from a RetryObjectInputStream and hands it out later. readOperation reads the
 * next object, casts it to NetworkObject and stores its long in lop, setting the inherited flag to
 * record success. getlongValue returns lop only while that flag is set, and otherwise throws the
 * exception from getException.
 */
package welmerio;

class longReadOperator extends baseReadOperator implements ioReadOperator{
	long lop;

	public long getlongValue() throws Exception{
		if(!(this.checkFlag())){
			throw this.getException();
		}	
		if ((getDebug()>8)&&(getLogStream()!=null)){
			this.getLogStream().printLogln(this.getMessageResource().getFormattedMessage("Extract Parameter",this.getMessageResource().getMessage("Extract Parameter")," ",long.class.getName()," ",String.valueOf(lop)));
		}
		return lop;		
	}

	public void readOperation( RetryObjectInputStream ois )throws Exception{
		try{	
			lop = ((NetworkObject)ois.retryReadObject()).getLong();
			this.setFlag(true);		
		}
		catch(Exception ex){
			// Clearing the flag makes a later getlongValue throw, rather than return a stale lop.
			this.setFlag(false);
			if((this.getDebug()>8)&&(this.getLogStream()!=null)){
				this.getLogStream().printLogln(this.getMessageResource().getFormattedMessage("Exception",this.getMessageResource().getMessage("Exception")," ",long.class.getName()," ",ex.toString()));
			}
			throw ex;
		}
		if((this.getDebug()>8)&&(this.getLogStream()!=null)){
			this.getLogStream().printLogln(this.getMessageResource().getFormattedMessage("Read Parameter",this.getMessageResource().getMessage("Read Parameter")," ", long.class.getName()," ",String.valueOf(lop)));
		}
	}	
}
