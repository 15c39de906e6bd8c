package welmerio;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.net.SocketTimeoutException;

public class RetryObjectInputStream extends ObjectInputStream {

	private int retry_count = ObjectServerHeader.RETRY_NUMBER;
	
	public static String READ_OBJECT="ReadObject()";
	public static String RETRY_READ_OBJECT="retryReadObject()";
	public static String RETRY_READ="retryRead()";
    protected int debug=0;
    protected LogPrintStream	logStream = null;
	
    private MessageResource message_resource=new MessageResource();
    
    protected	RetryObjectInputStream(InputStream in) throws IOException {
    	super(in);
	}

    public void setDebugLogStream(int debuglevel,LogPrintStream stream) {
    	debug = debuglevel;
    	logStream = stream;
    }

    public void setRetryCount(int count) {
    	retry_count = count;
    }
    
    public void setMessageResource(MessageResource mr) {
    	if(mr!=null) {
    		message_resource = mr;
    	}
    }

    public MessageResource getMessageResource() {
    	if(message_resource==null) {
    		message_resource = new MessageResource();
    	}
    	return message_resource;
    }
    
    public Object retryReadObject() 
    		throws ObjectServerException,Exception,IOException,ClassNotFoundException {
		if(debug>8 && logStream!=null){
			logStream.printLogln(
				getMessageResource().getFormattedMessage(
								"Execute",getMessageResource().getMessage("Execute"),
								" ",
								RETRY_READ_OBJECT,
								getMessageResource().getMessage("\u0001")
								)
				);
		}
    	try {
    		return readObject(null,0,0);
		}
		catch(Exception e) {
			throw e;
		}
    }
    
    private ObjectServerException getAssertionException() {
		return new ObjectServerException( 
			getMessageResource().getFormattedMessage(
								"Assertion exception",getMessageResource().getMessage("Assertion exception")
								)
			);
    }
    
    private ObjectServerException getTimeoutErrorException() {
		return new ObjectServerException( 
				getMessageResource().getFormattedMessage(
								"Timeout error exception",getMessageResource().getMessage("Timeout error exception")
								)
				);
    }

    private ObjectServerException getInternalErrorException() {
		return new ObjectServerException( 
				getMessageResource().getFormattedMessage(
								"Internal error exception",getMessageResource().getMessage("Internal error exception")
								)
			);
    }

    private Object readObject(byte[] b,int off,int len)
    		throws ObjectServerException,Exception,IOException,ClassNotFoundException,EOFException {

	    	Object	ret=null;
	    	Object	ret2=null;
			if(debug>8 && logStream!=null){
				logStream.printLogln(
					getMessageResource().getFormattedMessage(
									"Execute",getMessageResource().getMessage("Execute"),
									" ",
									READ_OBJECT,
									getMessageResource().getMessage("\u0001")
									)
					);
			}

			if(b!=null && (off<0 || len<0 || b.length<off+len) ) {
				throw getAssertionException();
			}

    		int	read_count=0;
    		for(int i=0;i<retry_count;i++){
    			if(debug>8 && logStream!=null){
    				logStream.printLogln(getMessageResource().getFormattedMessage(
    						"retry key",getMessageResource().getMessage("retry key"),
    						" ",
    						String.valueOf(i))
    						);
    			}
    			try {
    		    	if(b==null) {
		    			ret2 = this.readObject();
		    			if(ret2!=null){
			    			if(debug>8 && logStream!=null){
			    				logStream.printLogln(getMessageResource().getFormattedMessage(
			    						"retry key",getMessageResource().getMessage("retry key"),
			    						" ",
			    						ret2.toString())
			    						);
			    				String	outputstring;
			    				if(ret2 instanceof NetworkObject){
			    					if(((NetworkObject)ret2).getName().compareTo("void")==0) {
			    						outputstring = "void";
			    					}
			    					else if( ((NetworkObject)ret2).getName().compareTo(Integer.TYPE.getName())==0) {
			    						try{
			    							outputstring = String.valueOf(((NetworkObject)ret2).getInt());
			    						}catch(Exception xe) {
			    							throw getAssertionException();
			    						}
			    					}	
			    					else if( ((NetworkObject)ret2).getName().compareTo(Long.TYPE.getName())==0) {
			    						try{
			    							outputstring = String.valueOf(((NetworkObject)ret2).getLong());
			    						}catch(Exception xe) {
			    							throw getAssertionException();
			    						}
			    					}
			    					else if( ((NetworkObject)ret2).getName().compareTo(Float.TYPE.getName())==0) {
			    						try{
			    							outputstring = String.valueOf(((NetworkObject)ret2).getFloat());
			    						}catch(Exception xe) {
			    							throw getAssertionException();
			    						}
			    					}
			    					else if( ((NetworkObject)ret2).getName().compareTo(Double.TYPE.getName())==0) {
			    						try{
			    							outputstring = String.valueOf(((NetworkObject)ret2).getDouble());
			    						}catch(Exception xe) {
			    							throw getAssertionException();
			    						}
			    					}
			    					else if( ((NetworkObject)ret2).getName().compareTo(Byte.TYPE.getName())==0) {
			    						try{
			    							outputstring = String.valueOf(((NetworkObject)ret2).getByte());
			    						}catch(Exception xe) {
			    							throw getAssertionException();
			    						}
			    					}
			    					else if( ((NetworkObject)ret2).getName().compareTo(Boolean.TYPE.getName())==0) {
			    						try{
			    							outputstring = String.valueOf(((NetworkObject)ret2).getBoolean());	
			    						}catch(Exception xe) {
			    							throw getAssertionException();
			    						}
			    					}
			    					else if( ((NetworkObject)ret2).getName().compareTo(Character.TYPE.getName())==0) {
			    						try{
			    							outputstring = String.valueOf(((NetworkObject)ret2).getChar());	
			    						}catch(Exception xe) {
			    							throw getAssertionException();
			    						}
			    					}
			    					else if( ((NetworkObject)ret2).getName().compareTo(Short.TYPE.getName())==0) {
			    						try{
			    							outputstring = String.valueOf(((NetworkObject)ret2).getShort());	
			    						}catch(Exception xe) {
			    							throw getAssertionException();
			    						}
			    					}
			    					else {
			    						outputstring = ret2.toString();
			    					}
			    				}
			    				else {
			    					outputstring = ret2.toString();
			    				}
			    				
			    				logStream.printLogln(
			    					getMessageResource().getFormattedMessage(
			    											"Read Parameter",getMessageResource().getMessage("Read Parameter"),
			    											" ",
			    											Object.class.getName(),
			    											" ",
			    											outputstring
			    											)
			    					);
			    			}

	    	    		    if(ret2 instanceof NetworkObject){
	    	    				if(	// NetworkObjectの時の場合分2
	    	    						((NetworkObject)ret2).getName().compareTo(Integer.TYPE.getName())!=0 &&
	    	    						((NetworkObject)ret2).getName().compareTo(Long.TYPE.getName())!=0 &&
	    	    						((NetworkObject)ret2).getName().compareTo(Float.TYPE.getName())!=0 &&
	    	    						((NetworkObject)ret2).getName().compareTo(Double.TYPE.getName())!=0 &&
	    	    						((NetworkObject)ret2).getName().compareTo(Short.TYPE.getName())!=0 &&
	    	    						((NetworkObject)ret2).getName().compareTo(Boolean.TYPE.getName())!=0 &&
	    	    						((NetworkObject)ret2).getName().compareTo(Byte.TYPE.getName())!=0 &&
	    	    						((NetworkObject)ret2).getName().compareTo(Character.TYPE.getName())!=0 &&
	    	    						(((NetworkObject)ret2).get() instanceof ObjectServerException || ((NetworkObject)ret2).get() instanceof Exception) // Networ 内のobjectがException
	    	    						){
	    	    					Exception exe = (Exception)((NetworkObject)ret2).get();

	    	    					if(((NetworkObject)ret2).get() instanceof ObjectServerException) {
    	    	    					String msg = ((Exception)((NetworkObject)ret2).get()).getMessage();
    	    	    					if(msg!=null && "Normal end".compareTo(msg)==0) {
    	    	    						return ((NetworkObject)ret2).get();
    	    	    					}
    	    	    					if(msg!=null && "Return value was null.".compareTo(msg)==0) {
    	    	    						return ((NetworkObject)ret2).get();
    	    	    					}
	    	    					}
								
	    	    					throw exe;
	    	    				}
	    	    			}
    						if(ret2 instanceof Exception) {
    	    					Exception exe = (Exception)ret2;
    	    					String msg = null;
	    	    				msg =  exe.getMessage();
	    	    				if(msg!=null && SODObject.NORMAL_END_MESSAGE.compareTo(msg)==0) {
	    	    					return ret2; // normal end
	    	    				}
	    	    				if(msg!=null && "Return value was null.".compareTo(msg)==0) {
	    	    					return ret2;
	    	    				}
	   	    	    	    	throw (Exception)ret2;
    	    	    		}
		    	    	    	return ret2;
		    			}
		    			else {
		    				throw getAssertionException();
		    			}
			        }
    	    		else {
    					this.readFully(b,off,len);
    					return new Integer(len);
    				}
				}
    			catch (EOFException exe){
    				throw exe;
				}
				catch(SocketTimeoutException e){
			    	if(debug>8 && logStream!=null){
			    		logStream.printLogln(
			    				getMessageResource().getFormattedMessage(
										"Exception",getMessageResource().getMessage("Exception"),
										" ",
										e.toString()
										)
									);
			    	}
			    	ret = null;
					read_count++;
					continue;
				}
	    		catch(IOException e){
			    	if(debug>8 && logStream!=null){
			    		logStream.printLogln(
			    				getMessageResource().getFormattedMessage(
										"Exception",getMessageResource().getMessage("Exception"),
										" ",
										e.toString()
										)
									);
			    	}
	    			throw e;
				}
    			catch(Exception e){
			    	if(debug>8 && logStream!=null){
			    		logStream.printLogln(
			    				getMessageResource().getFormattedMessage(
										"Exception",getMessageResource().getMessage("Exception"),
										" ",
										e.toString()
										)
									);
			    	}
    				throw e;
    			}
    		}
	    	
    		if(read_count==retry_count){
    			throw getTimeoutErrorException();
    		}
    		
    	    if(read_count==0){
    	    	read_count = -1;
    	    }
    	    return new Integer(read_count);
		
    }

    public int retryRead(byte[] b,int off,int len)
    		throws Exception,IOException{
    	
		if(debug>8 && logStream!=null){
			logStream.printLogln(
				getMessageResource().getFormattedMessage(
								"Execute",getMessageResource().getMessage("Execute"),
								" ",
								RETRY_READ,
								getMessageResource().getMessage("\u0001")
								)
				);
		}
		
	   	 Object obj = readObject(b, off, len);
		 return ((Integer)obj).intValue();
    }
    
	public static RetryObjectInputStream valueOf(InputStream in,MessageResource mr,int dl,LogPrintStream stream) throws Exception{
		RetryObjectInputStream retry_is =null;
		Exception exetmp = null;
		try{
			retry_is =new RetryObjectInputStream(in);
			}
		catch(Exception e){
			exetmp = e;
	    	if(dl>8 && stream!=null){
	    		stream.printLogln(
	    				mr.getFormattedMessage(
								"Exception",mr.getMessage("Exception"),
								" ",
								e.toString()
								)
							);
	    	}
			throw new ObjectServerException(mr.getFormattedMessage(
						"IO Exception happends in <init> in ObjectInputStream.",
						mr.getMessage("IO Exception happends in <init> in ObjectInputStream.")
					)
				);
		}
		retry_is.setMessageResource(mr);
		retry_is.setDebugLogStream(dl,stream);
		return retry_is;
    }

}
