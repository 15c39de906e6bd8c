package welmerio;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

public class ConnectedSocket extends SerializableObject {
	private Socket socket = null;
	private ObjectOutputStream socket_object_output_stream;
	private RetryObjectInputStream socket_object_input_stream;

	public Socket connect(String host, int port) throws IOException {
		if (host == null)
			throw new IOException(getMessageResource().getFormattedMessage("Hostname parameter error exception", getMessageResource().getMessage("Hostname parameter error exception")));

		socket = new Socket();
		InetSocketAddress socketAddress = new InetSocketAddress(host, port);

		if ((getDebug() > 8) && (getLogStream() != null))
			getLogStream().printLogln(getMessageResource().getFormattedMessage("Call", getMessageResource().getMessage("Call"), " ", socketAddress.toString(), getMessageResource().getMessage("\u0002")));
		try {
			socket.connect(socketAddress);
		} catch (IOException e) {
			if ((getDebug() > 8) && (getLogStream() != null))
				getLogStream().printLogln(getMessageResource().getFormattedMessage("Exception", getMessageResource().getMessage("Exception"), " ", e.toString()));
			throw e;
		}
		if ((getDebug() > 8) && (getLogStream() != null))
			getLogStream().printLogln(getMessageResource().getFormattedMessage("End", getMessageResource().getMessage("End"), " ", socket.toString()));

		if ((getDebug() > 8) && (getLogStream() != null))
			if (socket.getTcpNoDelay() == true)
				getLogStream().printLogln(getMessageResource().getFormattedMessage("Socket Information", getMessageResource().getMessage("Socket Information"), " ", socket.toString(), " ", "TcpNoDelay true"));
			else
				getLogStream().printLogln(getMessageResource().getFormattedMessage("Socket Information", getMessageResource().getMessage("Socket Information"), " ", socket.toString(), " ", "TcpNoDelay false"));

		try {
			socket.setTcpNoDelay(true);
		} catch (SocketException e) {
			if ((getDebug() > 8) && (getLogStream() != null))
				getLogStream().printLogln(getMessageResource().getFormattedMessage("Exception", getMessageResource().getMessage("Exception"), " ", e.toString()));
		}

		if ((getDebug() > 8) && (getLogStream() != null))
			if (socket.getTcpNoDelay() == true)
				getLogStream().printLogln(getMessageResource().getFormattedMessage("Socket Information", getMessageResource().getMessage("Socket Information"), " ", socket.toString(), " ", "TcpNoDelay true"));
			else
				getLogStream().printLogln(getMessageResource().getFormattedMessage("Socket Information", getMessageResource().getMessage("Socket Information"), " ", socket.toString(), " ", "TcpNoDelay false"));

		return socket;
	}

	public ObjectOutputStream getOutputStream() throws IOException, Exception {
		OutputStream socket_output_stream;

		try {
			socket_output_stream = socket.getOutputStream();

			if ((getDebug() > 8) && (getLogStream() != null))
				getLogStream().printLogln(getMessageResource().getFormattedMessage("Create", getMessageResource().getMessage("Create"), " ", socket_output_stream.toString(), getMessageResource().getMessage("\u0001")));
		} catch (IOException e) {
			if ((getDebug() > 8) && (getLogStream() != null))
				getLogStream().printLogln(getMessageResource().getFormattedMessage("Exception", getMessageResource().getMessage("Exception"), " ", e.toString()));
			throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in getOutputStream in Socket.", getMessageResource().getMessage("IO Exception happends in getOutputStream in Socket.")));
		}
		try {
			socket_object_output_stream = new ObjectOutputStream(socket_output_stream);
		} catch (IOException e) {
			throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in <init> in ObjectOutputStream.", getMessageResource().getMessage("IO Exception happends in <init> in ObjectOutputStream.")));
		}
		if ((getDebug() > 8) && (getLogStream() != null))
			getLogStream().printLogln(getMessageResource().getFormattedMessage("Create", getMessageResource().getMessage("Create"), " ", socket_object_output_stream.toString(), getMessageResource().getMessage("\u0001")));

		return socket_object_output_stream;
	}

	public RetryObjectInputStream getInputStream() throws Exception {
		try {
			InputStream socket_input_stream = socket.getInputStream();

			if ((getDebug() > 8) && (getLogStream() != null))
				getLogStream().printLogln(getMessageResource().getFormattedMessage("Create", getMessageResource().getMessage("Create"), " ", socket_input_stream.toString(), getMessageResource().getMessage("\u0001")));

			socket_object_input_stream = RetryObjectInputStream.valueOf(socket_input_stream, getMessageResource(), getDebug(), getLogStream());
		} catch (Exception e) {
			if ((getDebug() > 8) && (getLogStream() != null))
				getLogStream().printLogln(getMessageResource().getFormattedMessage("Exception", getMessageResource().getMessage("Exception"), " ", e.toString()));
			throw new ObjectServerException(getMessageResource().getFormattedMessage("I/O Construction fails in Library.", getMessageResource().getMessage("I/O Construction fails in Library.")));
		}
		if ((getDebug() > 8) && (getLogStream() != null))
			getLogStream().printLogln(getMessageResource().getFormattedMessage("Create", getMessageResource().getMessage("Create"), " ", socket_object_input_stream.toString(), getMessageResource().getMessage("\u0001")));

		return socket_object_input_stream;
	}

	public void shutdownSocket() throws IOException {
		if (socket == null)
			return;

		IOException savedIOException = null;

		if (socket.isConnected() == true) {
			try {
				socket.shutdownInput();
			} catch (IOException e) {
				savedIOException = e;
			}
		}
		if (socket.isConnected() == true) {
			try {
				socket.shutdownOutput();
			} catch (IOException e) {
				if (savedIOException == null)
					savedIOException = e;
			}
		}
		if (savedIOException != null)
			throw savedIOException;
	}

	public void shutdownInput() throws IOException, Exception {
		try {
			socket.shutdownInput();
		} catch (IOException e) {
			throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in shutdownInput in Socket.", getMessageResource().getMessage("IO Exception happends in shutdownInput in Socket.")));
		}
	}

	public void shutdownOutput() throws IOException, Exception {
		try {
			socket.shutdownOutput();
		} catch (IOException e) {
			throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in shutdownInput in Socket.", getMessageResource().getMessage("IO Exception happends in shutdownInput in Socket.")));
		}
	}

	public boolean isConnected() {
		return socket.isConnected();
	}

	public void close() throws IOException, Exception {
		try {
			socket.close();
		} catch (IOException e) {
			throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in close in Socket.", getMessageResource().getMessage("IO Exception happends in close in Socket.")));
		}
	}
}
