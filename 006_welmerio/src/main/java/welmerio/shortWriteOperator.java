/*
 * Sends one short field of an object as a NetworkObject named "short": setData reads the field by
 * reflection, and writeOperation writes the wrapper, which shortReadOperator reads back through
 * getShort. setData must run first, otherwise sop is still 0.
 */
package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;


class shortWriteOperator extends baseWriteOperator implements ioWriteOperator
{
	short			sop;



	public void setData(Field field, Object obj) throws Exception
	{
		try
		{
			// Field.getShort also accepts a byte field, widening it; any other type, or an
			// inaccessible field, fails, and the cause is replaced by a fixed-message
			// ObjectServerException.
			sop = field.getShort(obj);
		}
		catch(Exception ex)
		{
			throw getObjectServerException(	
					"Exception happends in getShort in Field.",
					"Exception happends in getShort in Field.");

		}				

		if (	debug >= 8 &&
    			logStream != null
		)
		{
			logStream.printLogln(	
					getMessageResource().getFormattedMessage(
					"Read Parameter From Instance",
					getMessageResource().getMessage(
				    	"Read Parameter From Instance"),
					" ",
					"short" ,
					" ",
					String.valueOf(sop)
					));
		}
	}
	
	public void		writeOperation(ObjectOutputStream oos) throws Exception
	{
	
		if (	debug >= 8 &&
    			logStream != null
		)
		{
			logStream.printLogln(	
					getMessageResource().getFormattedMessage(
					"Write Parameter",
					getMessageResource().getMessage(
					"Write Parameter"),
					" ",
					"short" ,
					" ",
					String.valueOf(sop)
					));
		}

		NetworkObject obj = new NetworkObject();
		obj.setName("short");
		obj.setShort(sop);

		try
		{
			oos.writeObject(obj);
		}
		catch(Exception ex)
		{
			if (	debug >= 8 &&
    				logStream != null
			)
			{
				logStream.printLogln(	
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
			// The cause is logged only at debug level 8 or more before being replaced by a
			// fixed-message exception.
			throw getObjectServerException(			
					"IO Exception happends in writeObject in ObjectOutputStream.",
					"IO Exception happends in writeObject in ObjectOutputStream.");
		}
	}

}
