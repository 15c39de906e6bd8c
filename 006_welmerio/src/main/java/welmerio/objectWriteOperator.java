/*
 * Turns one reflected field value into objects on an ObjectOutputStream: setData captures the
 * value, setParameterIndex tags it, and writeOperation sends it. A null value goes out as an empty
 * byte array, and an ordinary value as the array ObjectOutputManager.toByteArray makes of it. A
 * value that ObjectServerHeader classes as an input or output stream is sent as a framed sequence
 * instead. The sequence is an SODObject naming its class and parameter index, then byte-array
 * chunks of the stream's content when it is an input stream, then an EODObject.
 */
package welmerio;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;


class objectWriteOperator extends baseWriteOperator implements ioWriteOperator
{
	/**
	 * Value captured by setData; writeOperation overwrites it with the form actually written, so
	 * each write needs a fresh setData first.
	 */
	Object			oop;
	/**
	 * Stays -1 until setParameterIndex is called; it is copied into the start marker of a stream
	 * value.
	 */
	int			parameter_index = -1;

	EODObject		eod_object;
	NetworkObject		network_object;




	public void setData(Field field, Object obj) throws Exception
	{
		oop = field.get(obj);
		// The check is an exact class-name match, so only a PipedInputStream itself is refused
		// here, not a subclass of it.
		if (	oop != null &&
			oop.getClass().getName().compareTo("java.io.PipedInputStream") == 0
		)
		{
			String namebuff = "Object Name";
			throw new ObjectServerException(								
					getMessageResource().getFormattedMessage(
					"Not supprt for the object",
					getMessageResource().getMessage(
					"Not supprt for the object"),
					" ",
					namebuff,
					" ",
					oop.toString()
					));			
		}
	
		if (debug >= 8 &&
		    logStream != null	 
		)
		{
			String namebuff = "Object Name";
			logStream.printLogln(	
					getMessageResource().getFormattedMessage(
					"Read Parameter From Instance",
					getMessageResource().getMessage(
					"Read Parameter From Instance"),
					" ",
					namebuff,
					" ",
					String.valueOf(oop)
					));
		}
	}
	public void setParameterIndex(int idx)
	{
		parameter_index = idx;
	}

	/**
	 * Writes the objects left in an ObjectInputStream, up to its end, into an
	 * ObjectOutputStream.
	 */
	static void copyObjects(ObjectInputStream ois, ObjectOutputStream oos) throws Exception
	{
		try
		{
			for (;;)
			{
				// The loop ends only through the EOFException caught below; any other read or
				// write failure, including an unknown class, propagates to the caller.
				oos.writeObject(ois.readObject());
			}
		}
		catch (EOFException ex)
		{
		}
	}

	/**
	 * Reads the objects left in an ObjectInputStream up to its end, and gives
	 * them as the bytes of a new object stream, header included.
	 */
	static InputStream toObjectStream(ObjectInputStream ois) throws Exception
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream objects = new ObjectOutputStream(baos);
		copyObjects(ois, objects);
		// Closing flushes the block data the ObjectOutputStream still buffers; taking baos's bytes
		// before this could miss the last objects.
		objects.close();
		return new ByteArrayInputStream(baos.toByteArray());
	}
	
	public void writeOperation(ObjectOutputStream oos)
					throws Exception
	{
		Object			tmpobj 	= null;

		if (	debug >= 8 &&
		    	logStream != null
		)
		{
			String namebuff = "Object Name";
			logStream.printLogln(   
					getMessageResource().getFormattedMessage(
					"Write Parameter",
					getMessageResource().getMessage(
					"Write Parameter"),
					" ",
					namebuff,
					" ",
					String.valueOf(oop)
					));
		}

		try
		{
			// A stream value is kept aside in tmpobj and replaced by a marker, since the stream
			// object itself is not what gets written; its content follows the marker.
			if (	oop != null &&
				(	ObjectServerHeader.isOutputStream(oop.getClass().getName()) ||
					ObjectServerHeader.isInputStream(oop.getClass().getName())	)
			)
			{
				tmpobj = oop;

				SODObject sodobj = new SODObject("Start Of Data");
				sodobj.setType(tmpobj.getClass().getName());
				sodobj.setParameterIndex(parameter_index);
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
							tmpobj.getClass().getName(),
							" ",
							String.valueOf(parameter_index)
							));
				}
				oop = sodobj;
			}
			else if (oop == null)
			{
				// Even a null field produces one written object, an empty byte array.
				oop = new byte[0];
			}
			else
			{
				ObjectOutputManager objmgr = new ObjectOutputManager();
				try
				{
					oop = objmgr.toByteArray(oop);
				}
				catch (Exception ex)
				{
					throw ex;
				}
			}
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
						ex.toString()
				       	));
			}
			throw ex;
		}

		if (	debug >= 8 &&
    			logStream != null
		)
		{
			String namebuff = "Object Name";
			logStream.printLogln(
					getMessageResource().getFormattedMessage(
					"Write Parameter",
					getMessageResource().getMessage(
					"Write Parameter"),
					" ",
					namebuff,
					" ",
					oop.toString()
					));
		}


		// An ObjectInputStream is sent as a new object stream of the objects it still holds
		if (	tmpobj != null &&
			tmpobj.getClass().getName().compareTo("java.io.ObjectInputStream") == 0
		)
		{
			// Drained into memory here, so what follows the marker is the bytes of a fresh object
			// stream with its own header rather than the raw remainder of the source; the class
			// checks below then see this byte stream's class.
			tmpobj = toObjectStream((ObjectInputStream)tmpobj);
		}

		try
		{
			oos.writeObject(oop);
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
						" ",										   ex.toString()
						));
			}
			// The original exception is replaced by one with a fixed message; its text survives
			// only in the log above, at debug level 8 or more.
			throw getObjectServerException(		
					"IO Exception happends in writeObject in ObjectOutputStream.",
					"IO Exception happends in writeObject in ObjectOutputStream."
					);
		}
	
		// Only stream values reach this block, so plain values and nulls end after a single
		// object; every stream value ends with an EODObject, whether or not chunks were sent.
		if (tmpobj != null) 
		{
			if (ObjectServerHeader.isInputStream(tmpobj.getClass().getName()))
			{
				final int	bufferSize	= 4096;
				int	count;

				InputStream is = (InputStream)tmpobj;
				byte[] b = new byte[bufferSize];	
				for (;;)
				{
					try
					{
						// Reads up to 4096 bytes per pass; for example, 5000 bytes could arrive as
						// chunks of 4096 and 904, each written as its own byte array.
						count = is.read(b, 0, bufferSize);
					}
					catch(Exception ex)
					{
						// An EOFException ends the content just like a -1 return; other read
						// errors are replaced by an ObjectServerException with a fixed message.
						if (ex instanceof EOFException)
						{
							break;
						}
						else
						{
							throw getObjectServerException(		
								"IO Exception happends in read in InputStream.",
								"IO Exception happends in read in InputStream."
								);
						}
					}
	
					if (count == -1) 
					{ 
						break; 
					}

					byte[] tmpBuffer;
					if (b.length != count)
					{
						// A short read is copied into an array of exactly count bytes, so a count
						// of 904 gives a 904-byte array and no stale bytes from an earlier chunk
						// are sent.
						tmpBuffer = new byte[count];
						for (int idx = 0;idx<count;idx++)
						{
							tmpBuffer[idx] = b[idx];
						}
					}
					else
					{
						// a fresh array per chunk, since the stream would otherwise send a back-reference
						tmpBuffer = b.clone();
					}
				
					try
					{
						oos.writeObject(tmpBuffer);
					}
					catch(Exception ex)
					{
						throw getObjectServerException(		
							"IO Exception happends in writeObject in ObjectOutputStream.",
							"IO Exception happends in writeObject in ObjectOutputStream."
							);
					}
				}
			}
			
			eod_object = new EODObject("End I/O Stream");
			if (	debug >= 8 &&
				logStream != null 
			)
			{
				String namebuff = "Object Name";
				logStream.printLogln(	
						getMessageResource().getFormattedMessage(
						"Write Parameter",
						getMessageResource().getMessage(
						"Write Parameter"),
						" ",
						namebuff,
						" ",
						eod_object.toString()
						));

			}
			try
			{
				oos.writeObject(eod_object);
			}
			catch(Exception ex)
			{
				throw getObjectServerException(		
					"IO Exception happends in writeObject in ObjectOutputStream.",
					"IO Exception happends in writeObject in ObjectOutputStream."
					);
			}
		}		
	}


}
