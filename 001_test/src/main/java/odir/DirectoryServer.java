/*
 * Marshals directory-service calls to the inherited __connect and __booleanconnect: each interface
 * method copies its arguments into its own public instance fields, puts a slash-separated call
 * descriptor into cmd, and passes cmd, the runtime class's public Field array and this object.
 * Those inherited calls get the arguments only through that array and instance, so cmd and the
 * argument fields are shared state that every call overwrites, which is why every method is
 * synchronized on the instance. Methods returning String or byte[] cast the Object from __connect,
 * and boolean methods return __booleanconnect's value directly. An InvocationTargetException is
 * searched down its cause chain for a throwable whose class is exactly java.lang.Exception, which
 * is rethrown; if there is none, the method returns null or false.
 */
package odir;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;

import javax.crypto.SealedObject;

import welmerio.ObjectClient;

/**
 * Implements each DirectoryService operation as one call into the ObjectClient superclass, which
 * supplies __connect and __booleanconnect; within the methods shown, those two calls are the only
 * point where a request leaves this class.
 */
public class DirectoryServer extends ObjectClient implements DirectoryService {
    // Call arguments and descriptors are passed to __connect as public fields, which it reads by name.
    public String odir_DirectoryServer_odir_DirectoryService_login_java_lang_String_java_lang_String_javax_crypto_SealedObject_java_lang_Exception_p0;
    /**
     * Second login argument. Like every pN field it keeps its last value after the call returns,
     * since none of the methods here resets it, so it keeps the caller's SealedObject reachable
     * until the next login.
     */
    public SealedObject odir_DirectoryServer_odir_DirectoryService_login_java_lang_String_java_lang_String_javax_crypto_SealedObject_java_lang_Exception_p1;
    /**
     * Compared with the class name of each throwable in a cause chain. The match is on the exact
     * name, so a subclass such as java.io.IOException does not match. Because the field is public,
     * static and not final, it also shows up in every getFields array and could be reassigned,
     * which would change what all methods rethrow.
     */
    public static String __SYSTEM_JAVA_LANG_EXCEPTION = "java.lang.Exception";
    /**
     * Only logout argument; its descriptor names exactly one parameter, java_lang_String.
     */
    public String odir_DirectoryServer_odir_DirectoryService_logout_boolean_java_lang_String_java_lang_Exception_p0;
    /**
     * executeOn and executeOff take the same parameter types but each has its own URI and String
     * fields, so a field name identifies both the method and the parameter position.
     */
    public URI odir_DirectoryServer_odir_DirectoryService_executeOn_boolean_java_net_URI_java_lang_String_java_lang_Exception_p0;
    public String odir_DirectoryServer_odir_DirectoryService_executeOn_boolean_java_net_URI_java_lang_String_java_lang_Exception_p1;
    public URI odir_DirectoryServer_odir_DirectoryService_executeOff_boolean_java_net_URI_java_lang_String_java_lang_Exception_p0;
    public String odir_DirectoryServer_odir_DirectoryService_executeOff_boolean_java_net_URI_java_lang_String_java_lang_Exception_p1;
    /**
     * Only erase argument; it is a plain String with no URI, unlike most operations here.
     */
    public String odir_DirectoryServer_odir_DirectoryService_erase_boolean_java_lang_String_java_lang_Exception_p0;
    /**
     * Only user argument; the user descriptor lists a single java_lang_String parameter to match.
     */
    public String odir_DirectoryServer_odir_DirectoryService_user_java_lang_String_java_lang_String_java_lang_Exception_p0;
    /**
     * delete_split has three argument fields in the order URI, String, int, the same order as its
     * descriptor's parameter segment.
     */
    public URI odir_DirectoryServer_odir_DirectoryService_delete_split_boolean_java_net_URI_java_lang_String_int_java_lang_Exception_p0;
    public String odir_DirectoryServer_odir_DirectoryService_delete_split_boolean_java_net_URI_java_lang_String_int_java_lang_Exception_p1;
    /**
     * Primitive int field, so it holds 0 before the first delete_split call rather than null.
     */
    public int odir_DirectoryServer_odir_DirectoryService_delete_split_boolean_java_net_URI_java_lang_String_int_java_lang_Exception_p2;
    /**
     * get argument fields; the method returns byte[], so it goes through __connect, not
     * __booleanconnect.
     */
    public URI odir_DirectoryServer_odir_DirectoryService_get_1byte_java_net_URI_java_lang_String_java_lang_Exception_p0;
    public String odir_DirectoryServer_odir_DirectoryService_get_1byte_java_net_URI_java_lang_String_java_lang_Exception_p1;
    /**
     * register takes the same two parameter types as login but returns boolean, so it has separate
     * fields and a separate descriptor.
     */
    public String odir_DirectoryServer_odir_DirectoryService_register_boolean_java_lang_String_javax_crypto_SealedObject_java_lang_Exception_p0;
    public SealedObject odir_DirectoryServer_odir_DirectoryService_register_boolean_java_lang_String_javax_crypto_SealedObject_java_lang_Exception_p1;
    /**
     * put's three arguments are stored in parameter order: URI, byte array, path String.
     */
    public URI odir_DirectoryServer_odir_DirectoryService_put_boolean_java_net_URI_1byte_java_lang_String_java_lang_Exception_p0;
    /**
     * Holds the caller's byte array itself, not a copy, because Java assigns the array reference.
     */
    public byte[] odir_DirectoryServer_odir_DirectoryService_put_boolean_java_net_URI_1byte_java_lang_String_java_lang_Exception_p1;
    public String odir_DirectoryServer_odir_DirectoryService_put_boolean_java_net_URI_1byte_java_lang_String_java_lang_Exception_p2;
    public URI odir_DirectoryServer_odir_DirectoryService_append_boolean_java_net_URI_1byte_java_lang_String_java_lang_Exception_p0;
    public byte[] odir_DirectoryServer_odir_DirectoryService_append_boolean_java_net_URI_1byte_java_lang_String_java_lang_Exception_p1;
    public String odir_DirectoryServer_odir_DirectoryService_append_boolean_java_net_URI_1byte_java_lang_String_java_lang_Exception_p2;
    /**
     * split orders its parameters URI, int, String, unlike merge and delete_split, which put the
     * int last; the descriptor records this order, so the field index pN follows the Java
     * signature.
     */
    public URI odir_DirectoryServer_odir_DirectoryService_split_boolean_java_net_URI_int_java_lang_String_java_lang_Exception_p0;
    public int odir_DirectoryServer_odir_DirectoryService_split_boolean_java_net_URI_int_java_lang_String_java_lang_Exception_p1;
    public String odir_DirectoryServer_odir_DirectoryService_split_boolean_java_net_URI_int_java_lang_String_java_lang_Exception_p2;
    public URI odir_DirectoryServer_odir_DirectoryService_remove_boolean_java_net_URI_java_lang_String_java_lang_Exception_p0;
    public String odir_DirectoryServer_odir_DirectoryService_remove_boolean_java_net_URI_java_lang_String_java_lang_Exception_p1;
    /**
     * list returns a String, so these two fields feed a __connect call whose result is cast to
     * String.
     */
    public URI odir_DirectoryServer_odir_DirectoryService_list_java_lang_String_java_net_URI_java_lang_String_java_lang_Exception_p0;
    public String odir_DirectoryServer_odir_DirectoryService_list_java_lang_String_java_net_URI_java_lang_String_java_lang_Exception_p1;
    /**
     * delete and delete_split each have their own fields, even though both begin with a URI and a
     * String.
     */
    public URI odir_DirectoryServer_odir_DirectoryService_delete_boolean_java_net_URI_java_lang_String_java_lang_Exception_p0;
    public String odir_DirectoryServer_odir_DirectoryService_delete_boolean_java_net_URI_java_lang_String_java_lang_Exception_p1;
    /**
     * directory and isDirectory have identical parameter types and separate fields; only the
     * method segment of their descriptors differs.
     */
    public URI odir_DirectoryServer_odir_DirectoryService_directory_boolean_java_net_URI_java_lang_String_java_lang_Exception_p0;
    public String odir_DirectoryServer_odir_DirectoryService_directory_boolean_java_net_URI_java_lang_String_java_lang_Exception_p1;
    public URI odir_DirectoryServer_odir_DirectoryService_isDirectory_boolean_java_net_URI_java_lang_String_java_lang_Exception_p0;
    public String odir_DirectoryServer_odir_DirectoryService_isDirectory_boolean_java_net_URI_java_lang_String_java_lang_Exception_p1;
    /**
     * merge orders its parameters URI, String, int, the same as delete_split.
     */
    public URI odir_DirectoryServer_odir_DirectoryService_merge_boolean_java_net_URI_java_lang_String_int_java_lang_Exception_p0;
    public String odir_DirectoryServer_odir_DirectoryService_merge_boolean_java_net_URI_java_lang_String_int_java_lang_Exception_p1;
    public int odir_DirectoryServer_odir_DirectoryService_merge_boolean_java_net_URI_java_lang_String_int_java_lang_Exception_p2;
    /**
     * cut has four argument fields, the only method here with a long parameter.
     */
    public URI odir_DirectoryServer_odir_DirectoryService_cut_1byte_java_net_URI_java_lang_String_long_int_java_lang_Exception_p0;
    public String odir_DirectoryServer_odir_DirectoryService_cut_1byte_java_net_URI_java_lang_String_long_int_java_lang_Exception_p1;
    /**
     * Long field, so the full 64-bit offset is kept without narrowing; it starts at 0 before the
     * first cut call.
     */
    public long odir_DirectoryServer_odir_DirectoryService_cut_1byte_java_net_URI_java_lang_String_long_int_java_lang_Exception_p2;
    public int odir_DirectoryServer_odir_DirectoryService_cut_1byte_java_net_URI_java_lang_String_long_int_java_lang_Exception_p3;
    /**
     * execute is the only method that both sends and returns a byte array.
     */
    public URI odir_DirectoryServer_odir_DirectoryService_execute_1byte_java_net_URI_1byte_java_lang_String_java_lang_Exception_p0;
    public byte[] odir_DirectoryServer_odir_DirectoryService_execute_1byte_java_net_URI_1byte_java_lang_String_java_lang_Exception_p1;
    public String odir_DirectoryServer_odir_DirectoryService_execute_1byte_java_net_URI_1byte_java_lang_String_java_lang_Exception_p2;
    /**
     * Descriptor of the call in progress. It is set at the start of every method and passed to
     * __connect or __booleanconnect as the first argument. Being public, it also appears in the
     * Field array passed alongside it.
     */
    public String cmd;
    /**
     * Each descriptor has six slash-separated segments: implementing class, interface, method
     * name, return type, comma-separated parameter types, and declared exception. For login the
     * return segment is java_lang_String and the parameter segment is
     * java_lang_String,javax_crypto_SealedObject, matching fields p0 and p1. Class and interface
     * names keep their dots, while type segments use underscores.
     */
    public static String odir_DirectoryServer_odir_DirectoryService_login_java_lang_String_java_lang_String_javax_crypto_SealedObject_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/login/java_lang_String/java_lang_String,javax_crypto_SealedObject/java.lang.Exception";
    /**
     * Return segment boolean and a single java_lang_String parameter, so the parameter segment
     * holds no comma.
     */
    public static String odir_DirectoryServer_odir_DirectoryService_logout_boolean_java_lang_String_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/logout/boolean/java_lang_String/java.lang.Exception";
    /**
     * Two parameters separated by a comma, in the same order as executeOn's p0 and p1 fields.
     */
    public static String odir_DirectoryServer_odir_DirectoryService_executeOn_boolean_java_net_URI_java_lang_String_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/executeOn/boolean/java_net_URI,java_lang_String/java.lang.Exception";
    public static String odir_DirectoryServer_odir_DirectoryService_executeOff_boolean_java_net_URI_java_lang_String_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/executeOff/boolean/java_net_URI,java_lang_String/java.lang.Exception";
    public static String odir_DirectoryServer_odir_DirectoryService_erase_boolean_java_lang_String_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/erase/boolean/java_lang_String/java.lang.Exception";
    /**
     * Here the parameter segment has one entry, java_lang_String, so a consumer must not expect a
     * comma.
     */
    public static String odir_DirectoryServer_odir_DirectoryService_user_java_lang_String_java_lang_String_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/user/java_lang_String/java_lang_String/java.lang.Exception";
    /**
     * The method segment delete_split contains an underscore; segments are separated by slashes,
     * so the underscore stays inside the method name.
     */
    public static String odir_DirectoryServer_odir_DirectoryService_delete_split_boolean_java_net_URI_java_lang_String_int_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/delete_split/boolean/java_net_URI,java_lang_String,int/java.lang.Exception";
    /**
     * The return segment here differs from the boolean and java_lang_String forms, matching get's
     * byte array result.
     */
    public static String odir_DirectoryServer_odir_DirectoryService_get_1byte_java_net_URI_java_lang_String_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/get/1byte/java_net_URI,java_lang_String/java.lang.Exception";
    public static String odir_DirectoryServer_odir_DirectoryService_register_boolean_java_lang_String_javax_crypto_SealedObject_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/register/boolean/java_lang_String,javax_crypto_SealedObject/java.lang.Exception";
    public static String odir_DirectoryServer_odir_DirectoryService_put_boolean_java_net_URI_1byte_java_lang_String_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/put/boolean/java_net_URI,1byte,java_lang_String/java.lang.Exception";
    public static String odir_DirectoryServer_odir_DirectoryService_append_boolean_java_net_URI_1byte_java_lang_String_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/append/boolean/java_net_URI,1byte,java_lang_String/java.lang.Exception";
    /**
     * The parameter order URI, int, String matches split's Java signature and its p0, p1 and p2
     * fields.
     */
    public static String odir_DirectoryServer_odir_DirectoryService_split_boolean_java_net_URI_int_java_lang_String_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/split/boolean/java_net_URI,int,java_lang_String/java.lang.Exception";
    public static String odir_DirectoryServer_odir_DirectoryService_remove_boolean_java_net_URI_java_lang_String_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/remove/boolean/java_net_URI,java_lang_String/java.lang.Exception";
    /**
     * The method name segment is list and the return segment is java_lang_String, matching the
     * String cast in list().
     */
    public static String odir_DirectoryServer_odir_DirectoryService_list_java_lang_String_java_net_URI_java_lang_String_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/list/java_lang_String/java_net_URI,java_lang_String/java.lang.Exception";
    public static String odir_DirectoryServer_odir_DirectoryService_delete_boolean_java_net_URI_java_lang_String_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/delete/boolean/java_net_URI,java_lang_String/java.lang.Exception";
    public static String odir_DirectoryServer_odir_DirectoryService_directory_boolean_java_net_URI_java_lang_String_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/directory/boolean/java_net_URI,java_lang_String/java.lang.Exception";
    public static String odir_DirectoryServer_odir_DirectoryService_isDirectory_boolean_java_net_URI_java_lang_String_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/isDirectory/boolean/java_net_URI,java_lang_String/java.lang.Exception";
    /**
     * Same parameter segment as delete_split's, and only the method name tells the two apart.
     */
    public static String odir_DirectoryServer_odir_DirectoryService_merge_boolean_java_net_URI_java_lang_String_int_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/merge/boolean/java_net_URI,java_lang_String,int/java.lang.Exception";
    /**
     * Primitive types appear as plain long and int in the parameter segment, with no underscore
     * form.
     */
    public static String odir_DirectoryServer_odir_DirectoryService_cut_1byte_java_net_URI_java_lang_String_long_int_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/cut/1byte/java_net_URI,java_lang_String,long,int/java.lang.Exception";
    /**
     * execute has a byte array in both the return segment and the parameter segment.
     */
    public static String odir_DirectoryServer_odir_DirectoryService_execute_1byte_java_net_URI_1byte_java_lang_String_java_lang_Exception_d =
        "odir.DirectoryServer/odir.DirectoryService/execute/1byte/java_net_URI,1byte,java_lang_String/java.lang.Exception";

    /**
     * Sends name and sealed credentials and returns the String produced by __connect. A remote
     * failure with no exact java.lang.Exception in its cause chain returns null instead of
     * throwing.
     */
    public synchronized String login(String name, SealedObject credentials) throws Exception {
        // cmd must hold this descriptor before __connect runs, because it is the value passed as
        // the first argument.
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_login_java_lang_String_java_lang_String_javax_crypto_SealedObject_java_lang_Exception_d);
        new Object();
        // The argument fields must be assigned before __connect is called. Field objects carry no
        // values, so fetching the array before or after these assignments gives the same handles.
        odir_DirectoryServer_odir_DirectoryService_login_java_lang_String_java_lang_String_javax_crypto_SealedObject_java_lang_Exception_p0 = name;
        odir_DirectoryServer_odir_DirectoryService_login_java_lang_String_java_lang_String_javax_crypto_SealedObject_java_lang_Exception_p1 = credentials;
        Object self = this;
        // getClass gives the runtime class, so a subclass's public fields would also be in the
        // array. getFields returns public fields only, including the static descriptors, cmd and
        // inherited public fields, in no guaranteed order.
        Class type = self.getClass();
        Field[] fields = type.getFields();

        Object result;
        try {
            // The third argument is the instance whose fields the array describes, so __connect
            // sees the values just assigned.
            result = this.__connect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            // The walk starts at the InvocationTargetException itself, whose class name never
            // equals java.lang.Exception, then follows getCause until null. For a chain
            // InvocationTargetException, RuntimeException, Exception, the RuntimeException is
            // skipped and the plain Exception is thrown. For InvocationTargetException,
            // IOException, nothing matches.
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                // compareTo returns 0 only for equal strings, so this is an exact name test, not
                // an instanceof test.
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    // The cast matches the class just checked by name.
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            // Reached when no throwable in the chain is exactly java.lang.Exception. The caller
            // then gets null, which looks the same as a null result from __connect.
            return (String)null;
        } catch (Exception e) {
            throw e;
        }

        // A null result passes through the cast, and a result that is not a String raises
        // ClassCastException here.
        return (String)result;
    }

    /**
     * Returns __booleanconnect's value directly. false is also returned when the cause chain holds
     * no exact java.lang.Exception, so false alone does not show whether the call failed.
     */
    public synchronized boolean logout(String token) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_logout_boolean_java_lang_String_java_lang_Exception_d);
        new Object();
        // Sets only the logout field; fields of other methods keep whatever earlier calls left in
        // them.
        odir_DirectoryServer_odir_DirectoryService_logout_boolean_java_lang_String_java_lang_Exception_p0 = token;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        try {
            // A boolean result needs no cast, so unlike the String and byte[] methods this one
            // returns straight from the try block.
            return this.__booleanconnect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            // Covers, for example, an InvocationTargetException wrapping only a RuntimeException:
            // nothing matches, so the caller sees false.
            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sends a URI and a command String under the executeOn descriptor and returns the boolean from
     * __booleanconnect, or false when the failure chain has no exact java.lang.Exception.
     */
    public synchronized boolean executeOn(URI uri, String command) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_executeOn_boolean_java_net_URI_java_lang_String_java_lang_Exception_d);
        new Object();
        // Both fields are written before __booleanconnect; a concurrent call cannot overwrite them
        // in between because the method holds the instance lock.
        odir_DirectoryServer_odir_DirectoryService_executeOn_boolean_java_net_URI_java_lang_String_java_lang_Exception_p0 = uri;
        odir_DirectoryServer_odir_DirectoryService_executeOn_boolean_java_net_URI_java_lang_String_java_lang_Exception_p1 = command;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        try {
            return this.__booleanconnect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Same argument types as executeOn, but it writes its own fields and sends a descriptor whose
     * method segment is executeOff.
     */
    public synchronized boolean executeOff(URI uri, String command) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_executeOff_boolean_java_net_URI_java_lang_String_java_lang_Exception_d);
        new Object();
        // Writing executeOn's fields here instead would leave this descriptor paired with stale
        // executeOff values.
        odir_DirectoryServer_odir_DirectoryService_executeOff_boolean_java_net_URI_java_lang_String_java_lang_Exception_p0 = uri;
        odir_DirectoryServer_odir_DirectoryService_executeOff_boolean_java_net_URI_java_lang_String_java_lang_Exception_p1 = command;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        try {
            return this.__booleanconnect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sends a single String under the erase descriptor and returns __booleanconnect's result.
     */
    public synchronized boolean erase(String target) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_erase_boolean_java_lang_String_java_lang_Exception_d);
        new Object();
        // The only argument for this operation; there is no URI field to set.
        odir_DirectoryServer_odir_DirectoryService_erase_boolean_java_lang_String_java_lang_Exception_p0 = target;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        try {
            return this.__booleanconnect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sends one name and returns the String from __connect, with null returned for the same
     * failure case as login.
     */
    public synchronized String user(String name) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_user_java_lang_String_java_lang_String_java_lang_Exception_d);
        new Object();
        // The only argument field for user, matching the single parameter in its descriptor.
        odir_DirectoryServer_odir_DirectoryService_user_java_lang_String_java_lang_String_java_lang_Exception_p0 = name;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        Object result;
        try {
            // A String result uses __connect and a later cast, not __booleanconnect.
            result = this.__connect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return (String)null;
        } catch (Exception e) {
            throw e;
        }

        // Null passes through; a non-String result raises ClassCastException.
        return (String)result;
    }

    /**
     * Sends a URI, a path and an int index under the delete_split descriptor and returns
     * __booleanconnect's boolean.
     */
    public synchronized boolean delete_split(URI uri, String path, int index) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_delete_split_boolean_java_net_URI_java_lang_String_int_java_lang_Exception_d);
        new Object();
        odir_DirectoryServer_odir_DirectoryService_delete_split_boolean_java_net_URI_java_lang_String_int_java_lang_Exception_p0 = uri;
        odir_DirectoryServer_odir_DirectoryService_delete_split_boolean_java_net_URI_java_lang_String_int_java_lang_Exception_p1 = path;
        // The int is stored in a primitive int field, so no boxing happens on this side.
        odir_DirectoryServer_odir_DirectoryService_delete_split_boolean_java_net_URI_java_lang_String_int_java_lang_Exception_p2 = index;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        try {
            return this.__booleanconnect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sends a URI and a path and returns the byte array from __connect. It returns null both when
     * __connect yields null and when the failure chain has no exact java.lang.Exception.
     */
    public synchronized byte[] get(URI uri, String path) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_get_1byte_java_net_URI_java_lang_String_java_lang_Exception_d);
        new Object();
        odir_DirectoryServer_odir_DirectoryService_get_1byte_java_net_URI_java_lang_String_java_lang_Exception_p0 = uri;
        odir_DirectoryServer_odir_DirectoryService_get_1byte_java_net_URI_java_lang_String_java_lang_Exception_p1 = path;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        Object result;
        try {
            // Any exception that is not an InvocationTargetException reaches the second catch and
            // is rethrown as is.
            result = this.__connect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return (byte[])null;
        } catch (Exception e) {
            throw e;
        }

        // A result that is not a byte array raises ClassCastException here.
        return (byte[])((byte[])result);
    }

    /**
     * Sends a name and a SealedObject under the register descriptor and returns __booleanconnect's
     * answer.
     */
    public synchronized boolean register(String name, SealedObject credentials) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_register_boolean_java_lang_String_javax_crypto_SealedObject_java_lang_Exception_d);
        new Object();
        // These fields are separate from login's even though both methods take a String and a
        // SealedObject.
        odir_DirectoryServer_odir_DirectoryService_register_boolean_java_lang_String_javax_crypto_SealedObject_java_lang_Exception_p0 = name;
        odir_DirectoryServer_odir_DirectoryService_register_boolean_java_lang_String_javax_crypto_SealedObject_java_lang_Exception_p1 = credentials;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        try {
            return this.__booleanconnect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sends a URI, a byte array and a path under the put descriptor and returns the boolean from
     * __booleanconnect.
     */
    public synchronized boolean put(URI uri, byte[] data, String path) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_put_boolean_java_net_URI_1byte_java_lang_String_java_lang_Exception_d);
        new Object();
        odir_DirectoryServer_odir_DirectoryService_put_boolean_java_net_URI_1byte_java_lang_String_java_lang_Exception_p0 = uri;
        // Stores the caller's array reference, so the field keeps that array reachable after put
        // returns.
        odir_DirectoryServer_odir_DirectoryService_put_boolean_java_net_URI_1byte_java_lang_String_java_lang_Exception_p1 = data;
        odir_DirectoryServer_odir_DirectoryService_put_boolean_java_net_URI_1byte_java_lang_String_java_lang_Exception_p2 = path;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        try {
            return this.__booleanconnect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Same parameter types and order as put, but with its own fields and a descriptor whose method
     * segment is append.
     */
    public synchronized boolean append(URI uri, byte[] data, String path) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_append_boolean_java_net_URI_1byte_java_lang_String_java_lang_Exception_d);
        new Object();
        odir_DirectoryServer_odir_DirectoryService_append_boolean_java_net_URI_1byte_java_lang_String_java_lang_Exception_p0 = uri;
        // Stores the caller's array reference, as put does.
        odir_DirectoryServer_odir_DirectoryService_append_boolean_java_net_URI_1byte_java_lang_String_java_lang_Exception_p1 = data;
        odir_DirectoryServer_odir_DirectoryService_append_boolean_java_net_URI_1byte_java_lang_String_java_lang_Exception_p2 = path;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        try {
            return this.__booleanconnect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sends a URI, an int count and a path, in that order, under the split descriptor.
     */
    public synchronized boolean split(URI uri, int count, String path) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_split_boolean_java_net_URI_int_java_lang_String_java_lang_Exception_d);
        new Object();
        odir_DirectoryServer_odir_DirectoryService_split_boolean_java_net_URI_int_java_lang_String_java_lang_Exception_p0 = uri;
        // The int goes in the second field, p1, because split's signature puts it before the path.
        odir_DirectoryServer_odir_DirectoryService_split_boolean_java_net_URI_int_java_lang_String_java_lang_Exception_p1 = count;
        odir_DirectoryServer_odir_DirectoryService_split_boolean_java_net_URI_int_java_lang_String_java_lang_Exception_p2 = path;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        try {
            return this.__booleanconnect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sends a URI and a path under the remove descriptor and returns __booleanconnect's answer.
     */
    public synchronized boolean remove(URI uri, String path) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_remove_boolean_java_net_URI_java_lang_String_java_lang_Exception_d);
        new Object();
        odir_DirectoryServer_odir_DirectoryService_remove_boolean_java_net_URI_java_lang_String_java_lang_Exception_p0 = uri;
        odir_DirectoryServer_odir_DirectoryService_remove_boolean_java_net_URI_java_lang_String_java_lang_Exception_p1 = path;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        try {
            return this.__booleanconnect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sends a URI and a path and returns the String from __connect, or null for a failure chain
     * with no exact java.lang.Exception.
     */
    public synchronized String list(URI uri, String path) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_list_java_lang_String_java_net_URI_java_lang_String_java_lang_Exception_d);
        new Object();
        odir_DirectoryServer_odir_DirectoryService_list_java_lang_String_java_net_URI_java_lang_String_java_lang_Exception_p0 = uri;
        odir_DirectoryServer_odir_DirectoryService_list_java_lang_String_java_net_URI_java_lang_String_java_lang_Exception_p1 = path;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        Object result;
        try {
            // This is the only method with a URI and String pair that uses __connect, because its
            // return type is String.
            result = this.__connect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return (String)null;
        } catch (Exception e) {
            throw e;
        }

        // Null passes through; a result that is not a String raises ClassCastException.
        return (String)result;
    }

    /**
     * Sends a URI and a path under the delete descriptor; delete_split is a separate call with an
     * extra int.
     */
    public synchronized boolean delete(URI uri, String path) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_delete_boolean_java_net_URI_java_lang_String_java_lang_Exception_d);
        new Object();
        odir_DirectoryServer_odir_DirectoryService_delete_boolean_java_net_URI_java_lang_String_java_lang_Exception_p0 = uri;
        odir_DirectoryServer_odir_DirectoryService_delete_boolean_java_net_URI_java_lang_String_java_lang_Exception_p1 = path;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        try {
            return this.__booleanconnect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sends a URI and a path under the directory descriptor and returns __booleanconnect's answer.
     */
    public synchronized boolean directory(URI uri, String path) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_directory_boolean_java_net_URI_java_lang_String_java_lang_Exception_d);
        new Object();
        odir_DirectoryServer_odir_DirectoryService_directory_boolean_java_net_URI_java_lang_String_java_lang_Exception_p0 = uri;
        odir_DirectoryServer_odir_DirectoryService_directory_boolean_java_net_URI_java_lang_String_java_lang_Exception_p1 = path;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        try {
            return this.__booleanconnect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Same arguments as directory; only the descriptor's method segment, isDirectory, tells the
     * two calls apart.
     */
    public synchronized boolean isDirectory(URI uri, String path) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_isDirectory_boolean_java_net_URI_java_lang_String_java_lang_Exception_d);
        new Object();
        odir_DirectoryServer_odir_DirectoryService_isDirectory_boolean_java_net_URI_java_lang_String_java_lang_Exception_p0 = uri;
        odir_DirectoryServer_odir_DirectoryService_isDirectory_boolean_java_net_URI_java_lang_String_java_lang_Exception_p1 = path;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        try {
            // For this call false can mean either a false answer or a swallowed failure; the two
            // cannot be told apart from the return value.
            return this.__booleanconnect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sends a URI, a path and an int count under the merge descriptor and returns the boolean from
     * __booleanconnect.
     */
    public synchronized boolean merge(URI uri, String path, int count) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_merge_boolean_java_net_URI_java_lang_String_int_java_lang_Exception_d);
        new Object();
        odir_DirectoryServer_odir_DirectoryService_merge_boolean_java_net_URI_java_lang_String_int_java_lang_Exception_p0 = uri;
        odir_DirectoryServer_odir_DirectoryService_merge_boolean_java_net_URI_java_lang_String_int_java_lang_Exception_p1 = path;
        // The int goes last, in p2, following merge's signature.
        odir_DirectoryServer_odir_DirectoryService_merge_boolean_java_net_URI_java_lang_String_int_java_lang_Exception_p2 = count;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        try {
            return this.__booleanconnect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sends a URI, a path, a long offset and an int length and returns the byte array from
     * __connect, or null for a failure chain with no exact java.lang.Exception.
     */
    public synchronized byte[] cut(URI uri, String path, long offset, int length) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_cut_1byte_java_net_URI_java_lang_String_long_int_java_lang_Exception_d);
        new Object();
        odir_DirectoryServer_odir_DirectoryService_cut_1byte_java_net_URI_java_lang_String_long_int_java_lang_Exception_p0 = uri;
        odir_DirectoryServer_odir_DirectoryService_cut_1byte_java_net_URI_java_lang_String_long_int_java_lang_Exception_p1 = path;
        // The offset stays a long field, so values above Integer.MAX_VALUE, such as 5000000000L,
        // are stored without narrowing.
        odir_DirectoryServer_odir_DirectoryService_cut_1byte_java_net_URI_java_lang_String_long_int_java_lang_Exception_p2 = offset;
        // The length is an int, so it is limited to Integer.MAX_VALUE.
        odir_DirectoryServer_odir_DirectoryService_cut_1byte_java_net_URI_java_lang_String_long_int_java_lang_Exception_p3 = length;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        Object result;
        try {
            result = this.__connect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return (byte[])null;
        } catch (Exception e) {
            throw e;
        }

        // A result that is not a byte array raises ClassCastException; null passes through.
        return (byte[])((byte[])result);
    }

    /**
     * Sends a URI, a byte array and a target String and returns the byte array from __connect, or
     * null when the failure chain has no exact java.lang.Exception.
     */
    public synchronized byte[] execute(URI uri, byte[] data, String target) throws Exception {
        cmd = new String(odir_DirectoryServer_odir_DirectoryService_execute_1byte_java_net_URI_1byte_java_lang_String_java_lang_Exception_d);
        new Object();
        odir_DirectoryServer_odir_DirectoryService_execute_1byte_java_net_URI_1byte_java_lang_String_java_lang_Exception_p0 = uri;
        // Stores the caller's array reference, as put and append do.
        odir_DirectoryServer_odir_DirectoryService_execute_1byte_java_net_URI_1byte_java_lang_String_java_lang_Exception_p1 = data;
        odir_DirectoryServer_odir_DirectoryService_execute_1byte_java_net_URI_1byte_java_lang_String_java_lang_Exception_p2 = target;
        Object self = this;
        Class type = self.getClass();
        Field[] fields = type.getFields();

        Object result;
        try {
            result = this.__connect(cmd, fields, this);
        } catch (InvocationTargetException e) {
            for(Throwable cause = e; cause != null; cause = cause.getCause()) {
                if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION) == 0) {
                    Exception exception = (Exception)cause;
                    throw exception;
                }
            }

            return (byte[])null;
        } catch (Exception e) {
            throw e;
        }

        // The returned array is whatever __connect produced; it is cast and not copied.
        return (byte[])((byte[])result);
    }
}
