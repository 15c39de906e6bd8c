/*
 * Stand-in: the server-side directory and file service that the
 * odir.DirectoryServer client stub of 001_test calls. It runs inside the
 * ObjectServer, which keeps its public fields between calls; each user's
 * files live in <name>/ under the service's home directory (user.dir).
 * The credentials are the user name sealed with a key made from the
 * password, by a cipher without a random IV, so that equal credentials
 * seal alike: register keeps them, login compares them and hands out a
 * token "odir:<hex>", which the calls with a URI take as URI.create(token).
 * The build packs it with odir.DirectoryService into DirectoryServer.jar.
 */
package odir;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.crypto.SealedObject;

public class DirectoryServer implements DirectoryService {

	/** user name to its serialized sealed credentials */
	public Hashtable<String, byte[]> users = new Hashtable<String, byte[]>();

	/** token to user name */
	public Hashtable<String, String> tokens = new Hashtable<String, String>();

	public boolean register(String name, SealedObject credentials) throws Exception {
		if (users.containsKey(name)) {
			return false;
		}
		Files.createDirectory(home(name));
		users.put(name, toBytes(credentials));
		return true;
	}

	public String login(String name, SealedObject credentials) throws Exception {
		byte[] stored = users.get(name);
		if (stored == null || !Arrays.equals(stored, toBytes(credentials))) {
			throw new Exception("odir: wrong name or password for " + name);
		}
		byte[] random = new byte[16];
		new SecureRandom().nextBytes(random);
		StringBuffer token = new StringBuffer("odir:");
		for (int i = 0; i < random.length; i++) {
			token.append(String.format("%02x", random[i]));
		}
		tokens.put(token.toString(), name);
		return token.toString();
	}

	public boolean logout(String token) throws Exception {
		return tokens.remove(token) != null;
	}

	public String user(String token) throws Exception {
		return userOf(URI.create(token));
	}

	public boolean erase(String token) throws Exception {
		String name = userOf(URI.create(token));
		tokens.values().removeIf(name::equals);
		users.remove(name);
		return remove(home(name));
	}

	public boolean put(URI uri, byte[] data, String path) throws Exception {
		Files.write(file(uri, path), data);
		return true;
	}

	public byte[] get(URI uri, String path) throws Exception {
		return Files.readAllBytes(file(uri, path));
	}

	public boolean append(URI uri, byte[] data, String path) throws Exception {
		Files.write(file(uri, path), data, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		return true;
	}

	/** Removes length bytes at offset from the file and returns them. */
	public byte[] cut(URI uri, String path, long offset, int length) throws Exception {
		Path file = file(uri, path);
		byte[] data = Files.readAllBytes(file);
		int from = (int) offset;
		int to = Math.min(data.length, from + length);
		byte[] part = Arrays.copyOfRange(data, from, to);
		ByteArrayOutputStream rest = new ByteArrayOutputStream();
		rest.write(data, 0, from);
		rest.write(data, to, data.length - to);
		Files.write(file, rest.toByteArray());
		return part;
	}

	/** Lists a directory: "name size" for a file, "name/" for a directory, one a line. */
	public String list(URI uri, String path) throws Exception {
		try (Stream<Path> entries = Files.list(file(uri, path))) {
			return entries.sorted().map(p -> Files.isDirectory(p) ? p.getFileName() + "/"
				: p.getFileName() + " " + p.toFile().length()).collect(Collectors.joining("\n"));
		}
	}

	/** Writes the file into count parts path.0 … path.(count-1) of nearly equal size. */
	public boolean split(URI uri, int count, String path) throws Exception {
		byte[] data = Files.readAllBytes(file(uri, path));
		for (int i = 0; i < count; i++) {
			Files.write(file(uri, path + "." + i),
				Arrays.copyOfRange(data, data.length * i / count, data.length * (i + 1) / count));
		}
		return count > 0;
	}

	/** Writes path from its parts path.0 … path.(count-1). */
	public boolean merge(URI uri, String path, int count) throws Exception {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		for (int i = 0; i < count; i++) {
			data.write(Files.readAllBytes(file(uri, path + "." + i)));
		}
		Files.write(file(uri, path), data.toByteArray());
		return count > 0;
	}

	public boolean delete_split(URI uri, String path, int index) throws Exception {
		return Files.deleteIfExists(file(uri, path + "." + index));
	}

	/** Deletes a file. */
	public boolean delete(URI uri, String path) throws Exception {
		Path file = file(uri, path);
		return !Files.isDirectory(file) && Files.deleteIfExists(file);
	}

	public boolean directory(URI uri, String path) throws Exception {
		return file(uri, path).toFile().mkdir();
	}

	public boolean isDirectory(URI uri, String path) throws Exception {
		return Files.isDirectory(file(uri, path));
	}

	/** Removes a directory with all it holds. */
	public boolean remove(URI uri, String path) throws Exception {
		return Files.isDirectory(file(uri, path)) && remove(file(uri, path));
	}

	/** Lets the user's file command be run by execute. */
	public boolean executeOn(URI uri, String command) throws Exception {
		return file(uri, command).toFile().setExecutable(true, true);
	}

	public boolean executeOff(URI uri, String command) throws Exception {
		return file(uri, command).toFile().setExecutable(false, false);
	}

	/**
	 * Runs the user's file target, which executeOn allowed, without a shell
	 * in the user's directory, with data as its input, for 10 seconds at
	 * most; returns its output.
	 */
	public byte[] execute(URI uri, byte[] data, String target) throws Exception {
		File program = file(uri, target).toFile();
		if (!program.canExecute()) {
			throw new Exception("odir: not executable: " + target);
		}
		Path dir = home(userOf(uri));
		Path in = Files.write(Files.createTempFile(dir, "execute", ".in"), data);
		Path out = Files.createTempFile(dir, "execute", ".out");
		Process process = new ProcessBuilder(program.getPath()).directory(dir.toFile())
			.redirectInput(in.toFile()).redirectOutput(out.toFile()).redirectErrorStream(true).start();
		if (!process.waitFor(10, TimeUnit.SECONDS)) {
			process.destroyForcibly().waitFor();
		}
		byte[] output = Files.readAllBytes(out);
		Files.delete(in);
		Files.delete(out);
		return output;
	}

	private String userOf(URI uri) throws Exception {
		String name = tokens.get(uri.toString());
		if (name == null) {
			throw new Exception("odir: unknown token " + uri);
		}
		return name;
	}

	/** The user's directory, below the service's home. */
	private Path home(String name) throws Exception {
		Path home = Path.of(System.getProperty("user.dir"));
		Path dir = home.resolve(name).normalize();
		if (!dir.getParent().equals(home)) {
			throw new Exception("odir: bad user name " + name);
		}
		return dir;
	}

	/** A path inside the directory of the token's user. */
	private Path file(URI uri, String path) throws Exception {
		Path home = home(userOf(uri));
		Path file = home.resolve(path).normalize();
		if (!file.startsWith(home)) {
			throw new Exception("odir: outside the user's directory: " + path);
		}
		return file;
	}

	private boolean remove(Path dir) throws Exception {
		try (Stream<Path> all = Files.walk(dir)) {
			all.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
		return !Files.exists(dir);
	}

	private byte[] toBytes(Object o) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(o);
		return bytes.toByteArray();
	}
}
