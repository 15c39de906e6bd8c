package welmerio;

import java.io.File;
import java.io.FileDescriptor;
import java.security.Permission;

/**
 * The security manager that the server sets while a service method runs.
 *
 * <P>In super mode it allows everything. In user mode, which a new manager
 *    starts in, the thread that set user mode may not replace the security
 *    manager, stop the virtual machine, or read, write or delete a file
 *    outside its home directory. All else, such as redirecting System.out
 *    and System.err or reflection, stays allowed, and so does the loading
 *    of classes by the class loaders of the virtual machine and the server.
 */
public class ObjectServerSecurityManager extends SecurityManager {

    private String home;
    private boolean user_mode = true;
    private Thread user_thread = Thread.currentThread();

    public ObjectServerSecurityManager(String home) {
        this.home = makeCanonical(new File(home).getAbsolutePath());
    }

    public void toUserMode() {
        user_thread = Thread.currentThread();
        user_mode = true;
    }

    public void toSuperMode() {
        if (user_mode && Thread.currentThread() == user_thread
                && getClassContext()[1].getClassLoader() != ObjectServerSecurityManager.class.getClassLoader()) {
            throw new SecurityException(ObjectServerException.REFUSE_CONNECTION + " toSuperMode");
        }
        user_mode = false;
    }

    /**
     * Resolves "." and ".." in a path without touching the file system.
     * @param path the path to resolve
     * @return the path without "." and ".." entries
     * @throws SecurityException if ".." goes above the start of the path
     */
    public static String makeCanonical(String path) {
        String[] names = path.split("/");
        String[] kept = new String[names.length];
        int count = 0;
        for (int i = 0; i < names.length; i++) {
            if (names[i].length() == 0 || names[i].compareTo(".") == 0) {
                continue;
            }
            if (names[i].compareTo("..") == 0) {
                if (count == 0) {
                    throw new SecurityException(ObjectServerException.PARAMETER_ERROR_EXCEPTION + " " + path);
                }
                count--;
                continue;
            }
            kept[count++] = names[i];
        }
        StringBuffer canonical = new StringBuffer(path.startsWith("/") ? "/" : "");
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                canonical.append("/");
            }
            canonical.append(kept[i]);
        }
        return canonical.toString();
    }

    private boolean isUserCall() {
        if (!user_mode || Thread.currentThread() != user_thread) {
            return false;
        }
        Class[] context = getClassContext();
        for (int i = 0; i < context.length; i++) {
            if (ClassLoader.class.isAssignableFrom(context[i])
                    && (context[i].getClassLoader() == null
                        || context[i].getClassLoader() == ObjectServerSecurityManager.class.getClassLoader())) {
                return false;
            }
        }
        return true;
    }

    private void checkHome(String file) {
        if (!isUserCall()) {
            return;
        }
        String path = makeCanonical(new File(file).getAbsolutePath());
        if (path.compareTo(home) != 0 && !path.startsWith(home + "/")) {
            throw new SecurityException(ObjectServerException.REFUSE_CONNECTION + " " + file);
        }
    }

    public void checkPermission(Permission perm) {
        String name = perm.getName();
        if (isUserCall() && (name.compareTo("setSecurityManager") == 0 || name.startsWith("exitVM"))) {
            throw new SecurityException(ObjectServerException.REFUSE_CONNECTION + " " + name);
        }
    }

    public void checkPermission(Permission perm, Object context) {
        checkPermission(perm);
    }

    public void checkRead(String file) {
        checkHome(file);
    }

    public void checkRead(String file, Object context) {
        checkHome(file);
    }

    public void checkRead(FileDescriptor fd) {
    }

    public void checkWrite(String file) {
        checkHome(file);
    }

    public void checkWrite(FileDescriptor fd) {
    }

    public void checkDelete(String file) {
        checkHome(file);
    }
}
