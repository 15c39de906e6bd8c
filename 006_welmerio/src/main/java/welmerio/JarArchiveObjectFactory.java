/*
 * Builds a JarArchiveObject by passing its arguments straight to JarArchiveObject.valueOf.
 */
package welmerio;

public class JarArchiveObjectFactory {
	public static JarArchiveObject createJarArchiveObject(
		String filename,
		MessageResource messageResource,
		int debug,
		LogPrintStream ps
	) throws Exception {
		return (
			JarArchiveObject.valueOf(
				filename,
				messageResource,
				debug,
				ps));
	}
}
