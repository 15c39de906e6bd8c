package welmerio;
import java.io.File;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.Socket;
import java.util.StringTokenizer;

public class ObjectServer extends RegisterServer implements Serializable
{
	private void doRegisterClass(Socket socket, RetryObjectInputStream rois, RegisterCommand rmd) throws Exception
	{
		String clsName = rmd.getClassName();
		String targetName = rmd.getTargetName();

		ObjectOutputStream oos = getObjectOutputStream(socket);

		printLogCallMessage("writeClassFile() ");

		this.writeClassFile(oos, clsName, targetName);

		this.writeEOSObject(oos, "End Of Socket");
	}
	
	private void deleteInputStream(CallMethodWrapper cmw) throws Exception
	{
		String paramType;
		Object param;
		int paramLen = 0;
		
		try{ paramLen = cmw.getParameterCount(); }
		catch(Exception ex){ throw ex; }
		
		if ( paramLen <= 0 )
			 { return; }
		
		for ( int i=0; i<paramLen; i++ )
		{
			try{ paramType = cmw.getParameterType(i); }
			catch(Exception ex){ continue; }

			if ( paramType != null )
			{
				if ( paramType.compareTo(int.class.getName()) == 0 ||
					 paramType.compareTo(long.class.getName()) == 0 ||
					 paramType.compareTo(float.class.getName()) == 0 ||
					 paramType.compareTo(double.class.getName()) == 0 ||
					 paramType.compareTo(short.class.getName()) == 0 ||
					 paramType.compareTo(char.class.getName()) == 0 ||
					 paramType.compareTo(byte.class.getName()) == 0 ||
					 paramType.compareTo(boolean.class.getName()) == 0 )
					{ continue; }
			}
			else
				 { continue; }
			
			try{ if ( cmw.isInputStreamParameter(i) == false )
						 { continue; } 
			}
			catch(Exception ex){ continue; }
			
			param = cmw.getParameter(i);
			
			if ( param != null && param instanceof NamedInputStream )
			{
				NamedInputStream nis = (NamedInputStream)param;
				
				try { nis.close(); }
				catch(Exception ex)
					 { printExceptionMessage("deleteStream", 0, ex);
					   throw ex; }

				String filename = nis.getFileName();
			
				File file = new File(filename);
			
				if (file.exists())
				{
					printVariableMessage(303, 303, 8, "File Name", filename);
					file.delete();
				}
			}
		}
	}

	private Object getNetworkObject(Object obj, String retType, CallMethodWrapper cmw)  throws Exception
	{
		NetworkObject nobj = new NetworkObject();
		
		if(retType.compareTo("void") == 0)
			 { nobj.setVoidType();
			   return nobj; }
		
		if(retType.compareTo(int.class.getName()) == 0)
		{
			int intval = 0;
			
			try{ intval = cmw.getInt(obj); }
			catch(Exception ex){ throw ex;	}
			
			printValueMessage(String.valueOf(intval));
			
			nobj.setInt(intval);

			return nobj;
		}
		else if(retType.compareTo(long.class.getName()) == 0)
		{
			long longval = cmw.getLong(obj);

			printValueMessage(String.valueOf(longval));

			nobj.setLong(longval);

			return nobj;
		}
		else if(retType.compareTo(float.class.getName()) == 0)
		{
			float floatval = cmw.getFloat(obj);
			
			printValueMessage(String.valueOf(floatval));
			
			nobj.setFloat(floatval);

			return nobj;
		}
		else if(retType.compareTo(double.class.getName()) == 0)
		{
			double doubleval = cmw.getDouble(obj);

			printValueMessage(String.valueOf(doubleval));

			nobj.setDouble(doubleval);
			
			return nobj;
		}
		else if(retType.compareTo(short.class.getName()) == 0)
		{
			short shortval = cmw.getShort(obj);
			
			printValueMessage(String.valueOf(shortval));
			
			nobj.setShort(shortval);

			return nobj;
		}
		else if(retType.compareTo(byte.class.getName()) == 0)
		{
			byte byteval = cmw.getByte(obj);
			
			printValueMessage(String.valueOf(byteval));
			
			nobj.setByte(byteval);

			return nobj;
		}
		else if(retType.compareTo(boolean.class.getName()) == 0)
		{
			boolean boolval = cmw.getBoolean(obj);
			
			printValueMessage(String.valueOf(boolval));
			
			nobj.setBoolean(boolval);

			return nobj;
		}
		else if(retType.compareTo(char.class.getName()) == 0)
		{
			char charval = cmw.getChar(obj);

			printValueMessage(String.valueOf(charval));

			nobj.setChar(charval);

			return nobj;
		}
		else
		{
			Object value;
			
			try { value = cmw.get(obj); }
			catch(Exception ex)
				 { printExceptionMessage("getNetworkObject", 0, ex);
				   throw ex; }

			nobj.set(value);
		}
		
		return nobj;
	}
	
	private void setParameter(Object obj, String paramType, int idx,
							  CallMethodWrapper cmw, ArgumentInputStream ais) throws Exception
	{
		try
		{
			if(paramType.compareTo(int.class.getName()) == 0)
			{
				int intval = ais.getintArgument();

				printValueMessage(String.valueOf(intval));

				cmw.setInt(obj, intval, idx);
			}
			else if(paramType.compareTo(long.class.getName()) == 0)
			{
				long longval = ais.getlongArgument();

				printValueMessage(String.valueOf(longval));

				cmw.setLong(obj, longval, idx);
			}
			else if(paramType.compareTo(float.class.getName()) == 0)
			{
				float floatval = ais.getfloatArgument();

				printValueMessage(String.valueOf(floatval));

				cmw.setFloat(obj, floatval, idx);
			}
			else if(paramType.compareTo(double.class.getName()) == 0)
			{
				double doubleval = ais.getdoubleArgument();

				printValueMessage(String.valueOf(doubleval));

				cmw.setDouble(obj, doubleval, idx);
			}
			else if(paramType.compareTo(byte.class.getName()) == 0)
			{
				byte byteval = ais.getbyteArgument();

				printValueMessage(String.valueOf(byteval));

				cmw.setByte(obj, byteval, idx);
			}
			else if(paramType.compareTo(boolean.class.getName()) == 0)
			{
				boolean boolval = ais.getbooleanArgument();

				printValueMessage(String.valueOf(boolval));

				cmw.setBoolean(obj, boolval, idx);
			}
			else if(paramType.compareTo(char.class.getName()) == 0)
			{
				char charval = ais.getcharArgument();

				printValueMessage(String.valueOf(charval));

				cmw.setChar(obj, charval, idx);
			}
			else if(paramType.compareTo(short.class.getName()) == 0)
			{
				short shortval = ais.getshortArgument();

				printValueMessage(String.valueOf(shortval));

				cmw.setShort(obj, shortval, idx);
			}
			else
			{
				Object value = ais.getObjectArgument();

				printValueMessage(value == null ? "null" : value.getClass().getName());

				cmw.set(obj, value, idx);

				if( value != null && value instanceof NamedInputStream )
				{
					NamedInputStream nis = (NamedInputStream)value;
				
					WelmeRioInterruptHandler ih =
						(WelmeRioInterruptHandler)Thread.currentThread().getUncaughtExceptionHandler();
				
					ih.addStream(nis);
				}
			}

		}
		catch(Exception ex)
			 { printExceptionMessage("setParameter", 0, ex);
			   throw ex; }
	}

	private String getServiceName(String line) throws Exception
	{
		if(line == null || line.length() == 0)
			throw new ObjectServerException(getUserOutputMessage(305, 305, 
							"Command parameter is null in ObjectServer()."));

		// pad empty path segments so the tokenizer does not skip them
		String cmdLine = this.replace(line, "//", "/ /");
		
		String last = "" + line.charAt(line.length() -1);
		
		if(last.compareTo("/") == 0)
		   { cmdLine = cmdLine + " "; } 
		  		
		StringTokenizer st = new StringTokenizer(cmdLine, "/");

		int tokenLen = st.countTokens();
		String [] token = new String[tokenLen];
		for(int i=0; st.hasMoreTokens(); i++)
		{
			token[i] = st.nextToken();
		}

		if(tokenLen < 2 || token[0].length()==0 || token[0].compareTo(" ") == 0)
		    throw new ObjectServerException(getUserOutputMessage(536, 536, 
							"Command parameter is null in ObjectServer()."));
		
		return token[0];
	}
}
