package welmerio;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;

/**
 * <p>This class has a capability to invoke highly level function with reflection
 * class, ClassLoader class is extended.
 * </p>
 **/
public class UserClassLoader extends ClassLoader {

    public static int BUFFER_SIZE = 8192;

    public static String CLASS_SUFFIX = ".class";
    public static String DOT_STRING = ".";

    //-- class variables of the implementation
    public static final String WELMERIO_CALL_METHOD = "welmerio.CallMethod";
    public static final String WELMERIO_CALL_METHOD_INVOKE = "welmerio.CallMethodInvoke";
    public static final String WELMERIO_CALL_METHOD_MANAGER = "welmerio.CallMethodManager";
    public static final String WELMERIO_OBJECT_INPUT_MANAGER = "welmerio.ObjectInputManager";
    public static final String WELMERIO_OBJECT_OUTPUT_MANAGER = "welmerio.ObjectOutputManager";
    public static final String WELMERIO_WRITE_VARIABLE = "welmerio.WriteVariable";
    public static final String WELMERIO_READ_VARIABLE = "welmerio.ReadVariable";

    private MessageResource message_resource;

    public MessageResource getMessageResource() {
        if (null == message_resource) message_resource = new MessageResource();
        return message_resource;
    }

    public void setMessageResource(MessageResource mr) {
        if (mr != null)
            message_resource = mr;
    }

    private ArrayList list;

    // the classes of the jar being read that are not defined yet, by name
    private java.util.HashMap jar_classes = new java.util.HashMap();

    /**
     * Defines a class of the jar being read before asking the parent, so that
     * every class of the jar is defined here in any entry order, even when the
     * server's class path holds a class of the same name. A class that this
     * loader has defined already is not defined again.
     */
    protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
        byte[] b = (byte[]) jar_classes.remove(name);
        if (b != null && findLoadedClass(name) == null) return defineClass(name, b, 0, b.length);
        return super.loadClass(name, resolve);
    }

    // replace the occurrences of match in line with substitute.
    public static String replace(final String line, final String match, final String substitute) {
         if (line == null || match == null || substitute == null) return line;

         String ret = line;
         int index = 0;
         int len = line.length();
         for ( int i = 0; i < len; i++ ) {
                 index = ret.indexOf(match, i);
                 if (index >= 0) {
                         ret = ret.substring(0, index) + substitute + ret.substring(index + match.length());
                 }
         }
         return ret;
    }

    /**
     * Constructor
     */
    public UserClassLoader() {
        super();
        message_resource = new MessageResource();
        list = new ArrayList();
    }

    /**
     * add an entry to classloader entry list.
     *
     * @param entry a entry name of an array list
     * @return true if the entry is added, otherwise false
     * @exception Exception entry name is invalid
     */
    public boolean addEntry (String entry) throws Exception {
        if (null == entry) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Filename parameter is null in UserClassLoader().",
                                                                                     getMessageResource().getMessage("Filename parameter is null in UserClassLoader().")));
        }

        for (int i = 0; i < list.size(); i++) {
            if (((String)list.get(i)).compareTo(entry) == 0) {
                return false;
            }
        }
        list.add(entry);

        return true;
    }

    /**
     * read classes from a jarfile, and returns target class.
     *
     * @param filename name of jarfile
     * @param class_name classname to return
     * @return Class mirror of target class
     * @exception Exception thown when any problem arises during defining or finding
     */
    public Class readUserClass(String filename, String class_name) throws Exception {
        Class target_class = null;
        byte[] buffer = new byte[BUFFER_SIZE];
        ArrayList noclassdef_classname = new ArrayList();
        ArrayList noclassdef_classdata = new ArrayList();

        if ( null == filename ) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Filename parameter is null in UserClassLoader().",
                                                                                     getMessageResource().getMessage("Filename parameter is null in UserClassLoader().")));
        }

        // adds an entry to the entry list of ClassLoader.
        try {
            addEntry(filename);
        } catch (Exception e) {
            throw e;
        }

        // open the file
        FileInputStream in = null;
        try {
            in = new FileInputStream(filename);
        } catch (Exception e) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in <init> in FileInputStream.",
                                                                                     getMessageResource().getMessage("IO Exception happends in <init> in FileInputStream.")));
        }

        // read the file as a jar
        JarInputStream jis = null;

        try {
            jis = new JarInputStream(in);
        } catch (Exception e) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in <init> in JarInputStream.",
                                                                                     getMessageResource().getMessage("IO Exception happends in <init> in JarInputStream.")));
        }

        // the classes of the jar in entry order; all are read before any is defined
        ArrayList jar_class_names = new ArrayList();

        //collect a jarfile to be defined.
        while (true) {
            String my_class_name;
            String path_name = null;
            ZipEntry entry = jis.getNextEntry();

            if (null == entry) break;

            path_name = entry.getName();

            int separater_index = -1;
            separater_index = path_name.lastIndexOf(CLASS_SUFFIX);

            //get the right class name from the path name.
            if ( separater_index > 0 ) {
                my_class_name = path_name.substring(0, separater_index);
                my_class_name = replace(my_class_name, "/", DOT_STRING);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int top = 0;

                while (true) {
                    try {
                        top = jis.read(buffer, 0, buffer.length);
                    } catch (Exception e) {
                        throw new ObjectServerException(getMessageResource().getFormattedMessage("IO Exception happends in read in JarInputStream.",
                                                                                                 getMessageResource().getMessage("IO Exception happends in read in JarInputStream.")));
                    }

                    if (-1 == top) break;
                    baos.write(buffer, 0, top);
                }

                jar_classes.put(my_class_name, baos.toByteArray());
                jar_class_names.add(my_class_name);
            } /* end if(separater_index) */
        }/* end while() */

        try {
            jis.close();
        } catch (Exception e) {
            throw e;
        }

        for (int k = 0; k < jar_class_names.size(); k++) {
            String my_class_name = (String)jar_class_names.get(k);

            //defineClass
            byte[] b = (byte[])jar_classes.get(my_class_name);
            Class tclass = null;

            try {
                tclass = loadClass(my_class_name);
            } catch (NoClassDefFoundError ncdfe) {
                // storing the names and data of classes in ArrayLists.
                noclassdef_classname.add(my_class_name);
                noclassdef_classdata.add(b);
                continue;
            } catch (Exception e) {
                throw new ObjectServerException(getMessageResource().getFormattedMessage("Exception happends in defineClass in ClassLoader.",
                                                                                         getMessageResource().getMessage("Exception happends in defineClass in ClassLoader.")));
            }

            if (target_class == null && class_name != null &&
                class_name.compareTo(my_class_name) == 0) {
                    // Set a target class
                    target_class = tclass;
            }
        }

        // Retry the classes whose definition failed because a class they depend on
        // was not defined yet. Each pass may define classes whose dependencies were
        // defined in an earlier pass, so the retry is repeated once per deferred class.
        for (int i = 0; i < noclassdef_classname.size(); i++) {
            for (int j = 0; j < noclassdef_classname.size(); j ++) {
                String my_class_name = (String)noclassdef_classname.get(j);
                byte[] class_data = (byte[])noclassdef_classdata.get(j);
                Class tclass = null;

                if (my_class_name == null || my_class_name.length() == 0) {
                    continue;
                }

                // try defineclass() again.
                try {
                    tclass = defineClass(my_class_name, class_data, 0, class_data.length);
                    // Reset the class-name in the ArrayList whenever a class could be defined.
                    noclassdef_classname.set(j, "");
                } catch (NoClassDefFoundError ncdfe) {
                    continue;
                } catch (Exception e) {
                        throw new ObjectServerException(getMessageResource().getFormattedMessage("Exception happends in defineClass in ClassLoader.",
                                                                                                 getMessageResource().getMessage("Exception happends in defineClass in ClassLoader.")));
                }

                if (target_class == null && class_name != null &&
                    class_name.compareTo(my_class_name) == 0) {
                        // Set a target class
                        target_class = tclass;
                }
             }
        }
        return target_class;
    }

    public Class getSpecifiedClass(String class_name, byte[] b) throws Exception {
        Class retclass = null;
        try {
            retclass = defineClass(class_name, b, 0, b.length);
        } catch (Exception e) {
            throw new ObjectServerException(getMessageResource().getFormattedMessage("Exception happends in defineClass in ClassLoader.",
                getMessageResource().getMessage("Exception happends in defineClass in ClassLoader.")));
        }
        return retclass;
    }


}
