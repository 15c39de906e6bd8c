/*
 * Creates service objects by loading a class by name and calling its no-argument constructor. The
 * URI form accepts only the welmerio scheme. It writes the URI host, and the port when one is
 * given, into the JVM-wide system properties under the keys that
 * ObjectServerProperties.loadSystemProperties reads. It then turns the URI path into a class name.
 */
package welmerio;

import java.net.URI;
import java.util.Properties;

public class ObjectStub {

	public static final String WELMERIO_SCHEME = "welmerio";

	public ObjectStub() {
	}

	public Object getService(String serviceName)
	throws ClassNotFoundException, InstantiationException, IllegalAccessException, ObjectServerException {

		if (serviceName == null) {
			throw new ObjectServerException("Specified service is null in ObjectStub().");
		}
		try {
			return (Class.forName(serviceName)).newInstance();
		} catch (ClassNotFoundException e) {
			throw e;
		} catch (InstantiationException e) {
			throw e;
		} catch (IllegalAccessException e) {
			throw e;
		}
	}

	public Object getService(URI uri)
	throws ClassNotFoundException, InstantiationException, IllegalAccessException, ObjectServerException {

		if (uri == null) {
			throw new ObjectServerException("Specified service is null in ObjectStub().");
		}

		Properties props = System.getProperties();
		// The comparison is case-sensitive, so "WELMERIO" is rejected.
		if (uri.getScheme().compareTo(WELMERIO_SCHEME) != 0) {
			throw new ObjectServerException("Specified scheme name isn't found in ObjectStub().");
		}

		// getPort returns -1 when the URI has no port, so the request port is set only when one is
		// given, while the hostname is always written.
		int port = uri.getPort();
		String authority = uri.getHost();
		String path = uri.getPath();
		// Only one leading slash is removed; "/pkg/Service" becomes "pkg/Service" before the dots
		// replace the remaining slashes.
		int index = path.indexOf("/");
		if (index == 0) {
			path = path.substring(1);
		}
		// the URI path names the service class, e.g. /pkg/Service -> pkg.Service
		String serviceName = path.replace("/", ".");


		props.setProperty("welmerio.service.hostname", authority);
		if (port > 0) {
			props.setProperty("welmerio.request.port", String.valueOf(port));
		}
		System.setProperties(props);


		try {
			return (Class.forName(serviceName)).newInstance();
		} catch (ClassNotFoundException e) {
			throw e;
		} catch (InstantiationException e) {
			throw e;
		} catch (IllegalAccessException e) {
			throw e;
		}
	}
}
