package odir;

import java.net.URI;

import javax.crypto.SealedObject;

/**
 * A directory and file service. login hands out a session token, and the
 * calls that take a URI take URI.create(token).
 */
public interface DirectoryService {
	public String login(String name, SealedObject credentials) throws Exception;
	public boolean logout(String token) throws Exception;
	public boolean executeOn(URI uri, String command) throws Exception;
	public boolean executeOff(URI uri, String command) throws Exception;
	public boolean erase(String target) throws Exception;
	public String user(String name) throws Exception;
	public boolean delete_split(URI uri, String path, int index) throws Exception;
	public byte[] get(URI uri, String path) throws Exception;
	public boolean register(String name, SealedObject credentials) throws Exception;
	public boolean put(URI uri, byte[] data, String path) throws Exception;
	public boolean append(URI uri, byte[] data, String path) throws Exception;
	public boolean split(URI uri, int count, String path) throws Exception;
	public boolean remove(URI uri, String path) throws Exception;
	public String list(URI uri, String path) throws Exception;
	public boolean delete(URI uri, String path) throws Exception;
	public boolean directory(URI uri, String path) throws Exception;
	public boolean isDirectory(URI uri, String path) throws Exception;
	public boolean merge(URI uri, String path, int count) throws Exception;
	public byte[] cut(URI uri, String path, long offset, int length) throws Exception;
	public byte[] execute(URI uri, byte[] data, String target) throws Exception;
}
