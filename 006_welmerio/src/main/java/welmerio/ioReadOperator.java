/*
 * Shared contract for the read operators: readOperation pulls one value from the stream, with
 * logging, message and path settings beside it.
 */
package welmerio;

interface ioReadOperator{
	public void setDebugLogStream(int db,LogPrintStream lp);   

	public void readOperation(RetryObjectInputStream ois) throws Exception;   

	public void setMessageResource(MessageResource msgres);

	public void setPersistentPath(String basepath);	

	public String getPersistentPath(); 

	public MessageResource getMessageResource();	
}
