/*
 * Reads one short parameter from a RetryObjectInputStream as a NetworkObject and holds it until
 * getshortValue asks for it. A flag in the base class records whether the last read succeeded.
 */
package welmerio;


class shortReadOperator extends baseReadOperator implements ioReadOperator
{
	short			sop;



	public short getshortValue() throws Exception
	{
		// Only a successful readOperation sets the flag, so after a failed read this throws what
		// getException returns instead of handing back a stale value.
		if (checkFlag())
		{
			if (getDebug() > 8 && 
			    getLogStream() != null 
			)
			{
				getLogStream().printLogln(	
						getMessageResource().getFormattedMessage(
						"Extract Parameter",
						getMessageResource().getMessage(
						"Extract Parameter"),
						" ",
						"short" ,
						" ",
						String.valueOf(sop)
						));
			}
			return sop;
		}
		else 
		{ 
			throw getException(); 
		}
	}
	public void readOperation(RetryObjectInputStream ois) throws Exception
	{
		try
		{
			// A received object that is not a NetworkObject fails the cast and takes the same path
			// as a read error: the flag is cleared and the exception is rethrown.
			NetworkObject obj 	= (NetworkObject)ois.retryReadObject();
			sop			= obj.getShort();
			setFlag(true);
		}
		catch(Exception ex)
		{
			setFlag(false);
			if (getDebug() > 8 && 
			    getLogStream() != null 
			)
			{
				getLogStream().printLogln(	
						getMessageResource().getFormattedMessage(
						"Exception",
						getMessageResource().getMessage(
						"Exception"),
						" ",
						"short",
						" ",
						ex.toString()
						));
			}
			throw ex;
		}

		if (getDebug() > 8 && 
		    getLogStream() != null 
		)
		{
			getLogStream().printLogln(	
					getMessageResource().getFormattedMessage(
					"Read Parameter",
					getMessageResource().getMessage(
					"Read Parameter"),
					" ",
					"short" ,
					" ",
					String.valueOf(sop)
					));
		}
	}
	
}
