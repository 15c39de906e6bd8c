package welmerio;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.StringBufferInputStream;

/**
 * Reads an object argument, as objectWriteOperator writes it: an empty
 * byte array for null, the byte array of ObjectOutputManager for an object,
 * or a SODObject, the data chunks and an EODObject for a stream. A stream
 * argument is given to the method as a named stream of the parameter type,
 * over a file in the persistent path.
 */
class objectReadOperator extends baseReadOperator implements ioReadOperator
{
	Object	oop;
	String	parameter_type	= null;
	int	parameter_index	= -1;

	public Object getObjectValue() throws Exception
	{
		if (!(this.checkFlag()))
		{
			throw this.getException();
		}
		return oop;
	}

	public void setParameterType(String type)
	{
		parameter_type = type;
	}

	public void setParameterIndex(int idx)
	{
		parameter_index = idx;
	}

	public void readOperation(RetryObjectInputStream ois) throws Exception
	{
		this.setFlag(false);
		try
		{
			oop = ois.retryReadObject();
			if (oop instanceof SODObject)
			{
				oop = readStream(ois);
			}
			this.setFlag(true);
		}
		catch (Exception ex)
		{
			if ((this.getDebug() > 8) && (this.getLogStream() != null))
			{
				this.getLogStream().printLogln(this.getMessageResource().getFormattedMessage("Exception", this.getMessageResource().getMessage("Exception"), " ", Object.class.getName(), " ", ex.toString()));
			}
			throw ex;
		}
		if ((this.getDebug() > 8) && (this.getLogStream() != null))
		{
			this.getLogStream().printLogln(this.getMessageResource().getFormattedMessage("Read Parameter", this.getMessageResource().getMessage("Read Parameter"), " ", String.valueOf(parameter_type), " ", String.valueOf(oop)));
		}
	}

	// Reads the chunks up to the EODObject and makes the stream argument.
	private Object readStream(RetryObjectInputStream ois) throws Exception
	{
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		for (;;)
		{
			Object chunk = ois.retryReadObject();
			if (chunk instanceof EODObject)
			{
				break;
			}
			if (chunk instanceof byte[])
			{
				data.write((byte[])chunk);
			}
		}

		if (ObjectServerHeader.JAVA_BYTEARRAYINPUTSTREAM_TYPE_KEY.compareTo(parameter_type) == 0)
		{
			return new ByteArrayInputStream(data.toByteArray());
		}
		if (ObjectServerHeader.JAVA_STRINGBUFFERINPUTSTREAM_TYPE_KEY.compareTo(parameter_type) == 0)
		{
			return new StringBufferInputStream(data.toString());
		}
		if (ObjectServerHeader.JAVA_BYTEARRAYOUTPUTSTREAM_TYPE_KEY.compareTo(parameter_type) == 0)
		{
			return new ByteArrayOutputStream();
		}
		if (ObjectServerHeader.JAVA_PIPEDOUTPUTSTREAM_TYPE_KEY.compareTo(parameter_type) == 0)
		{
			return new NamedPipedOutputStream(new PipedInputStream());
		}

		File dir = new File(getPersistentPath() == null ? "." : getPersistentPath());
		String filename = File.createTempFile("stream" + parameter_index + "_", ".tmp", dir).getPath();

		if (ObjectServerHeader.isOutputStream(parameter_type))
		{
			NamedFileOutputStream nfos = new NamedFileOutputStream(filename);
			if (ObjectServerHeader.JAVA_BUFFEREDOUTPUTSTREAM_TYPE_KEY.compareTo(parameter_type) == 0)
				return new NamedBufferedOutputStream(nfos);
			if (ObjectServerHeader.JAVA_DATAOUTPUTSTREAM_TYPE_KEY.compareTo(parameter_type) == 0)
				return new NamedDataOutputStream(nfos);
			if (ObjectServerHeader.JAVA_FILTEROUTPUTSTREAM_TYPE_KEY.compareTo(parameter_type) == 0)
				return new NamedFilterOutputStream(nfos);
			if (ObjectServerHeader.JAVA_OBJECTOUTPUTSTREAM_TYPE_KEY.compareTo(parameter_type) == 0)
				return new NamedObjectOutputStream(nfos);
			if (ObjectServerHeader.JAVA_PRINTSTREAM_TYPE_KEY.compareTo(parameter_type) == 0)
				return new NamedPrintStream(nfos);
			return nfos;
		}

		FileOutputStream fos = new FileOutputStream(filename);
		fos.write(data.toByteArray());
		fos.close();
		NamedFileInputStream nfis = new NamedFileInputStream(filename);
		// the client maps a returned stream type to its named stream alike
		InputStream stream = ObjectClient.__getReturnInputStream(parameter_type, nfis);
		return stream != null ? stream : nfis;
	}
}
