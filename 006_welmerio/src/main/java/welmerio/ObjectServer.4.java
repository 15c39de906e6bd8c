package welmerio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.StringTokenizer;

public class ObjectServer extends RegisterServer implements Serializable {

    private static String persistent_path = null;
    private static String transient_path = null;
    private static String user_path = null;
    private static int welmerio_number = 0;

    private void executeWelmeRio(String service, String type, String main, String name)
            throws ObjectServerException {

        Method m = null;

        URL url = null;
        URLClassLoader urlLoader = null;
        ClassLoader savedLoader = null;
        UserClassLoader userLoader = null;
        Class c = null;
        Object obj = null;
        String jarFilename = null;
        String jarURLname = null;
        String jarFilepath = null;
        String jarPath = null;
        String temp = null;

        WriteVariableWrapper wrap = null;

        Class[] p_types = new Class[0];

        if (main == null)
        {
            printDebugMessage(4, getFormattedOutputMessage(117, "Parameter Error", getOutputMessage(117, "Parameter Error")));

            throw getObjectServerException("Parameter error exception", "Parameter error exception");
        }
        
        printExecuteMessage(getOutputMessage(130, "executeWelmeRio"), " ", main);

        jarFilename = new String(main);
        int lastindex = jarFilename.lastIndexOf(".jar");
        if (lastindex > 0)
            jarFilename = jarFilename.substring(0, lastindex);
                        
        if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0)
        {
            jarFilepath = convertFilenameToFilepath(persistent_path, jarFilename + "." + "var");
            jarPath = convertFilenameToFilepath(persistent_path, jarFilename + "." + "jar");
        }
        else 
        {
            jarFilepath = convertFilenameToFilepath(transient_path, jarFilename + "." + "var");
            jarPath = convertFilenameToFilepath(transient_path, jarFilename + "." + "jar");
        }

        /*
         * create unique URL for ClassLoader of each user object 
         */
        jarURLname = new String("jar:file:" + jarPath + "!/");

        printDebugMessage(8, getFormattedOutputMessage(118, "Service Name", getOutputMessage(118, "Service Name"), " ", name, 
                        " ", getOutputMessage(113, "File Name"), " ", jarFilepath, " ", jarFilename)); // 8

        try {
            url = new URL(jarURLname);
        } catch (Exception e) {
            printExceptionMessage("executeWelmeRio", 0, e);
            throw getObjectServerException("Exception happends in <init> in URL.",
                            "Exception happends in <init> in URL.");
        }

        
        urlLoader = new URLClassLoader(new URL[] { url });        
        
        printVariableMessage(120, 120, 4, "URL", url.toString()); // 120

        // set ContextClassLoader to URLClassLoader
        savedLoader = getContextClassLoader();
        setContextClassLoader(urlLoader);
        
        userLoader = new UserClassLoader();
        userLoader.setMessageResource(getMessageResource());
        
        try {
            c = userLoader.readUserClass(jarPath, name);
        } catch (Exception e) {
            printExceptionMessage("invoke", 0, e);
            return;
        }

        if (c == null) {
            printExceptionMessage("executeWelmeRio", 0, getObjectServerException("ClassNotFound Exception happends in forName in Class.",
                    "ClassNotFound Exception happends in forName in Class."));
            return;
        }

        Class cwrt = null;

        try 
        {
            userLoader.getSpecifiedClass("welmerio.BaseVariable", BaseVariableData.getClassData());
            
            cwrt = userLoader.getSpecifiedClass("welmerio.WriteVariable", WriteVariableData.getClassData());
         } catch (Exception e) 
         {
            printExceptionMessage("executeWelmeRio", 0, e);

            if (savedLoader != null)
            {
                setContextClassLoader(savedLoader);
                savedLoader = null;
            }
            
            throw new ObjectServerException(e);
         }
        
        try 
        {
            wrap = new WriteVariableWrapper(cwrt);
            wrap.setMessageResource(getMessageResource());

             if (getDebug() > 0)
            {
                wrap.setDebug(getDebug());
                wrap.setLogStream(getLogStream());
            }
        } catch (Exception e) 
        {        
            printExceptionMessage("executeWelmeRio", 0, e);

            if (savedLoader != null)
            {
                setContextClassLoader(savedLoader);
                savedLoader = null;
            }
            
            throw new ObjectServerException(e);
        }

        try {
            m = c.getMethod("WelmeRio", (Class[]) p_types);
        } catch (Exception e) {
            printExceptionMessage("executeWelmeRio", 0, e);
            return;
        }

        if (m == null) {
            printExceptionMessage("executeWelmeRio", 0, new ObjectServerException("Exception happends in getMethods() in Class."));
            return;
        }

        try {
            obj = c.newInstance();
        } catch (Exception e) {
            printExceptionMessage("executeWelmeRio", 0, e);
            throw getObjectServerException("Exception happends in newInstance in Class.",
                    "Exception happends in newInstance in Class.");
        }

        // save the current SecurityManager
        SecurityManager savedManager = System.getSecurityManager();

        if (service.compareTo("Persistent") == 0) 
        {
            if (type.compareTo(ThreadTable.SERIALIZABLE_SERVICE) == 0)
            {
                temp = user_path + File.separator + name;
            }
            else 
            {
                temp = user_path + File.separator + name + getThreadId(Thread.currentThread().getName());
            }
        } else {
            temp =  user_path + File.separator + convertFilenameToFilepath(transient_path, name);
        }

        /* create user directory 
         * A name of the user directory is "user_path + java.io.File.separator + classname".
         * If the user directory is not exists, the directory is created.
         */
        File fobj = new File(temp);
        if (!fobj.exists()) fobj.mkdir();

        /* set a current working directory of a user object to user directory. 
         */
        System.clearProperty("user.dir");
        System.setProperty("user.dir",temp);
        
        printDebugMessage(8, getFormattedOutputMessage(119, "Directory Path", getOutputMessage(119, "Directory Path"), 
                        " ", temp)); // 8
        
        ObjectServerSecurityManager man = null;
        man = new ObjectServerSecurityManager(temp);
        System.setSecurityManager(man);
        man.toUserMode();

        NullOutputStream nullstream = new NullOutputStream();
        PrintStream nullstreamPrint = new PrintStream(nullstream);
        
        PrintStream outsave = System.out;
        PrintStream errsave = System.err;
        
        System.out.flush();
        System.err.flush();
        printKeyMessage(125, 125, 4, "Switch System out for a service"); //4
        System.setOut(nullstreamPrint);
        System.setErr(nullstreamPrint);
        
        try {
            m.invoke(obj, (Object[]) null);
        } catch (Exception e) 
        {
            printExceptionMessage("executeWelmeRio", 0, e);
            throw getObjectServerException("Exception happends in invoke in Method.",
                    "Exception happends in invoke in Method.");
        }

        System.out.flush();
        System.err.flush();
        System.setOut(outsave);
        System.setErr(errsave);
        
        man.toSuperMode();
        
        System.setSecurityManager(savedManager);  
        System.clearProperty("user.dir");

        if (Thread.currentThread().getClass().getName().compareTo(TransientServer.getClassName()) != 0)
        {
            try {
                wrap.writeVariable(jarFilepath, c, obj);
            }
            catch (Exception e) 
            {
                printExceptionMessage("executeWelmeRio", 0, e);

                throw new ObjectServerException(e);
            }
        }
        
        if (savedLoader != null)
        {
            setContextClassLoader(savedLoader);
            savedLoader = null;
        }
        
    }


    /**
     * Reads the object table from the given file and starts each persistent
     * service listed in it.
     *
     * @param filename file holding the object table
     * @throws Exception
     */
    private void readObjectTable(String filename) throws Exception {

        File f = null;
        FileInputStream fileIn = null;
        ObjectInputStream objectIn = null;

        String name = null;
        String type = null;

        Object obj = null;
        Integer objs = null;
        
        int i, j = 0;

        if (filename == null) 
        {
            throw new ObjectServerException(getUserOutputMessage(206, 206, 
                    "Object table parameter is null in ObjectServer()."));
        }

        printExecuteMessage(getOutputMessage(135, "readObjectTable()"), " ", 
                getFormattedOutputMessage(139, "Table Name", getOutputMessage(139, "Table Name"), " ", filename));

        try {
            fileIn = new FileInputStream(filename);
        } catch (Exception e) {
            printExceptionMessage("readObjectTable", 0, e);
            throw getObjectServerException("IO Exception happends in <init> in FileInputStream.",
                    "IO Exception happends in <init> in FileInputStream.");
        }

        printLogCallMessage("ObjectInputStream");

        printVariableMessage(182, 182, 8, "Object Name", fileIn.toString()); // 8

        try 
        {
            objectIn = new ObjectInputStream(fileIn);
        } catch (Exception e) 
        {
            printExceptionMessage("readObjectTable", 0, e);

            getObjectServerException("IO Exception happends in <init> in ObjectInputStream.",
                    "IO Exception happends in <init> in ObjectInputStream.");
            throw e;
        }

        printDebugMessage(8, getFormattedOutputMessage(76, "Create", getOutputMessage(76, "Create"), " ", 
                "ObjectInputStream", getOutputMessage(79, "\u0001")),  " ", objectIn.toString()); // 8

        // read object table
        try 
        {
            obj = objectIn.readObject();
            if ((obj != null) && (obj instanceof Integer))
            {
                printVariableMessage(158, 158, 8, "Object Name", obj.toString());
            }
            
            objs = (Integer) obj;
            welmerio_number = objs.intValue();
        } catch (Exception e) {

            try {
                objectIn.close();
            } catch (Exception e2) {
                printExceptionMessage("readObjectTable", 0, e2);
            }

            printExceptionMessage("readObjectTable", 0, e);

            throw e;
        }

        printVariableMessage(141, 141, 4, "read table number", objs.toString());
            
        // read object table entry
        j = 0;
        for (i = 0; i < welmerio_number; i++) 
        {
            try 
            {
                obj = null;
                obj = objectIn.readObject();
                if ((obj != null ) && (obj instanceof String))
                {
                    printVariableMessage(154, 154, 8, "Object Name", obj.toString());
                }

                name = (String) obj;
                
                obj = null;
                obj = objectIn.readObject();
                if ((obj != null) && (obj instanceof String))
                {
                    printVariableMessage(153, 153, 8, "Object Name", obj.toString());
                }

                type = (String) obj;

            } 
            catch (Exception e) 
            {
                try 
                {
                    objectIn.close();
                } 
                catch (Exception e2) 
                 {
                    printExceptionMessage("readObjectTable", 0, e2);
                }

                printExceptionMessage("readObjectTable", 0, e);

                throw e;
            }

            printVariableMessage(144, 144, 4, "Entry Name", name); // 4

            // jar file of the persistent user object
            String filename2 = convertFilenameToFilepath(persistent_path, name + "." + "jar");
            printVariableMessage(145, 145, 4, "File Name", filename2);
            
            // checks file exist
            f = new File(filename2);

            if (!f.exists())
            {
                printDebugMessage(4, getFormattedOutputMessage(149, "File not exist", getOutputMessage(149, "File not exist")));
            }
            else 
            {
                // add user object class name to ObjectTable  
                printLogCallMessage(ObjectTable.ADD_OBJECT_TABLE, name, " ", type);
            
                ObjectTable table = null;
                try
                {
                    table = operateObjectTable(ObjectTable.ADD_OBJECT_TABLE, name, type);
                } catch (Exception e) 
                {
                    printExceptionMessage("readObjectTable", 0, e);
                    continue;
                }

                try 
                {
                    executeWelmeRio("Persistent", table.getType(table.getCount()-1), name, name);
                } catch (Exception e) 
                {
                    printExceptionMessage("readObjectTable", 0, e);
                    if ((e.getMessage() == null) || (e.getMessage().compareTo("Exception happends in getMethods() in Class.") != 0))
                    {
                        try 
                        {
                            operateObjectTable(ObjectTable.DELETE_OBJECT_TABLE, name, null);
                        } catch (Exception e2) 
                        {
                            printExceptionMessage("readObjectTable", 0, e2);
                        }
                    }
                }
            }
        }
        // end for 

        try {
            objectIn.close();
        } catch (Exception e) {
            printExceptionMessage("readObjectTable", 0, e);
            throw e;
        }
    }



    /**
     * Writes the object table to the given file, replacing an existing one.
     *
     * @param filename file to hold the object table
     * @throws Exception
     */
    private void writeObjectTable(String filename) throws Exception {
        File f = null;
        FileOutputStream fileOut = null;

        if (filename == null) 
        {
            ObjectServerException oe = new ObjectServerException(getUserOutputMessage(438, 438, 
                        "Object table parameter is null in ObjectServer()."));
            
            printVariableMessage(161, 161, 4, "ObjectServerException", oe.getMessage());

            throw oe;
        }
        
        // remove object table before writing object table
        f = new File(filename);
        
        if (f.exists())
        {
            printVariableMessage(151, 151, 4, "Delete", filename); // 4
            f.delete();
        }
        
        try 
        {
            fileOut = new FileOutputStream(f);
        } catch (Exception e) 
        {
            printExceptionMessage("writeObjectTable", 1, e);

            throw getObjectServerException("IO Exception happends in <init> in FileInputStream.",
                    "IO Exception happends in <init> in FileInputStream.");
        }

        try 
        {
            writeObjectTable(fileOut);
        } 
        catch (Exception e) 
        {
            printExceptionMessage("writeObjectTable", 1, e);
            throw e;
        }
              
    }

    /**
     * Writes the entry count followed by the name and type of each entry.
     *
     * @param objectOut stream to write the entries to
     * @throws Exception
     */
    private void writeObjectTableEntry(ObjectOutputStream objectOut) throws Exception {
        ObjectTable table = null;
        int count, i;

        if (objectOut == null) 
        {
            throw new ObjectServerException(getUserOutputMessage(579, 579, 
                    "ObjectOutputStream is null in ObjectServer()."));
        }

        try 
        {
            table = operateObjectTable(ObjectTable.READ_OBJECT_TABLE, null, null);
        } catch (Exception e) 
        {
            printExceptionMessage("writeObjectTableEntry", 0, e);
            throw e;
        }

        count = table.getCount();

        try 
        {
            objectOut.writeObject(Integer.valueOf(count));
        } catch (Exception e) 
        {
            printExceptionMessage("writeObjectTableEntry", 0, e);
            throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.",
                    "IO Exception happends in writeObject in ObjectOutputStream.");
        }

        for (i = 0; i < count; i++) 
        {
            try 
            {
                objectOut.writeObject(table.get(i));
                objectOut.writeObject(table.getType(i));
            } catch (Exception e) 
            {
                printExceptionMessage("writeObjectTableEntry", 0, e);
                throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.",
                        "IO Exception happends in writeObject in ObjectOutputStream.");
            }
        }
    }

    /**
     * Writes the object table to the given stream and closes it.
     *
     * @param out stream to write the object table to
     * @throws Exception
     */
    private void writeObjectTable(OutputStream out) throws Exception {
        ObjectOutputStream objectOut = null;

        if (out == null) 
        {
            ObjectServerException oe = new ObjectServerException(getUserOutputMessage(40, 40, 
                        "Object table parameter is null in ObjectServer()."));
            
            printVariableMessage(168, 168, 4, "ObjectServerException", oe.getMessage());

            throw oe;
        }

        try 
        {
            objectOut = new ObjectOutputStream(out);
        } catch (Exception e) 
        {
            printExceptionMessage("writeObjectTable", 0, e);
            throw getObjectServerException("IO Exception happends in writeObject in ObjectOutputStream.",
                    "IO Exception happends in writeObject in ObjectOutputStream.");
        }

        try 
        {
            writeObjectTableEntry(objectOut);
            objectOut.close();
        } catch (Exception e) 
        {
            printExceptionMessage("writeObjectTable", 0, e);
            throw e;
        }
    }

    private String getReturnTypes(String vdata) {
        StringTokenizer st = new StringTokenizer(vdata,"/");
        String[] name = new String[st.countTokens()];
        
        int i = 0;
        
        // string tokenize
        while (st.hasMoreTokens()) 
        {
            name[i] = st.nextToken();
            
            if ((name[i] != null) && (name[i].compareTo(" ") == 0))
            {
                name[i] = null;
            }
            
            i++;
        }

        if (name.length < 4) 
        {
            return null;
        }

        return name[3];
    }
    
    private String getParameterTypes(String vdata) {
        StringTokenizer st = new StringTokenizer(vdata,"/");
        String[] name = new String[st.countTokens()];
        
        int i = 0;
        
        // string tokenize
        while (st.hasMoreTokens()) 
        {
            name[i] = st.nextToken();
            
            if ((name[i] != null) && (name[i].compareTo(" ") == 0))
            {
                name[i] = null;
            }
            
            i++;
        }
        
        if (name.length < 5) 
        {
            return null;
        }

        return name[4];
    }

}
