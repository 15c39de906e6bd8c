/*
 * Maps each VarService method onto the connect calls inherited from ObjectClient. Each method
 * first copies its fixed descriptor string into cmd and stores its single argument, if it has one,
 * in a matching public p0 field. It then collects this class's public fields by reflection and
 * passes descriptor, fields and this object to one connect call. Primitive results use the typed
 * __intconnect, __longconnect and similar calls. Object, wrapper and array results use __connect
 * and are cast back to the declared type. Because cmd and the p0 fields are instance state shared
 * by all methods, every method is synchronized on the instance, and failures become sentinel
 * values or null except for declared exceptions, which are found by exact class name along an
 * InvocationTargetException cause chain and rethrown.
 */
package var;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import welmerio.ObjectClient;

/**
 * Each call keeps its state in public fields of this instance, so one instance serves one call at
 * a time. The synchronized methods make concurrent callers on the same instance wait rather than
 * overwrite each other's descriptor and argument.
 */
public class VarServer extends ObjectClient implements var.VarService {

   /**
    * Fully qualified exception class names, compared with getClass().getName() while walking a
    * cause chain. The comparison is exact, so a subclass such as FileNotFoundException does not
    * equal the IOException name and is not rethrown by that test.
    */
   public static String __SYSTEM_VAR_VAREXCEPTION = "var.VarException";
   public static String __SYSTEM_JAVA_IO_IOEXCEPTION = "java.io.IOException";
   public static String __SYSTEM_JAVA_IO_WRITEABORTEDEXCEPTION = "java.io.WriteAbortedException";
   public static String __SYSTEM_JAVA_LANG_EXCEPTION = "java.lang.Exception";
   /**
    * Argument slots, one per method that takes a parameter, named after method, return type,
    * parameter type and declared exceptions with a p0 suffix. The owning method writes its
    * argument here before collecting the fields, and nothing shown resets the slot, so it keeps
    * the last value until that method runs again.
    */
   public int var_VarServer_var_VarService_check21_java_lang_String_int__p0;
   public long var_VarServer_var_VarService_check22_java_lang_String_long__p0;
   public float var_VarServer_var_VarService_check23_java_lang_String_float__p0;
   public double var_VarServer_var_VarService_check24_java_lang_String_double__p0;
   public short var_VarServer_var_VarService_check25_java_lang_String_short__p0;
   public char var_VarServer_var_VarService_check26_java_lang_String_char__p0;
   public byte var_VarServer_var_VarService_check27_java_lang_String_byte__p0;
   public boolean var_VarServer_var_VarService_check28_java_lang_String_boolean__p0;
   public Object var_VarServer_var_VarService_check29_java_lang_String_java_lang_Object_java_io_NotSerializableException_p0;
   public static String __SYSTEM_JAVA_IO_NOTSERIALIZABLEEXCEPTION = "java.io.NotSerializableException";
   public String var_VarServer_var_VarService_check30_java_lang_String_java_lang_String__p0;
   public Integer var_VarServer_var_VarService_check31_java_lang_String_java_lang_Integer__p0;
   public Long var_VarServer_var_VarService_check32_java_lang_String_java_lang_Long__p0;
   public Float var_VarServer_var_VarService_check33_java_lang_String_java_lang_Float__p0;
   public Double var_VarServer_var_VarService_check34_java_lang_String_java_lang_Double__p0;
   public Short var_VarServer_var_VarService_check35_java_lang_String_java_lang_Short__p0;
   public Character var_VarServer_var_VarService_check36_java_lang_String_java_lang_Character__p0;
   public Byte var_VarServer_var_VarService_check37_java_lang_String_java_lang_Byte__p0;
   public Boolean var_VarServer_var_VarService_check38_java_lang_String_java_lang_Boolean__p0;
   public SerializableObject var_VarServer_var_VarService_check39_java_lang_String_var_SerializableObject_java_io_NotSerializableException_p0;
   public SerializableTest var_VarServer_var_VarService_check40_java_lang_String_var_SerializableTest_java_lang_Exception_p0;
   public byte[] var_VarServer_var_VarService_check42_java_lang_String_1byte__p0;
   public String var_VarServer_var_VarService_check43_java_lang_String_java_lang_String__p0;
   /**
    * Descriptor of the call in progress; every method overwrites it first. Being public, it is
    * also one of the fields handed to the connect call alongside the descriptor argument.
    */
   public String cmd;
   /**
    * Call descriptors made of slash-separated segments: implementing class, interface, method
    * name, return type, parameter type and declared exceptions. Type names use underscores for
    * dots, and a single space marks a method with no parameter or no exceptions.
    */
   public static String var_VarServer_var_VarService_check1_int___d = "var.VarServer/var.VarService/check1/int/ /";
   public static String var_VarServer_var_VarService_check2_long___d = "var.VarServer/var.VarService/check2/long/ /";
   public static String var_VarServer_var_VarService_check3_float___d = "var.VarServer/var.VarService/check3/float/ /";
   public static String var_VarServer_var_VarService_check4_double___d = "var.VarServer/var.VarService/check4/double/ /";
   public static String var_VarServer_var_VarService_check5_short___d = "var.VarServer/var.VarService/check5/short/ /";
   public static String var_VarServer_var_VarService_check6_char___d = "var.VarServer/var.VarService/check6/char/ /";
   public static String var_VarServer_var_VarService_check7_byte___d = "var.VarServer/var.VarService/check7/byte/ /";
   public static String var_VarServer_var_VarService_check8_boolean___d = "var.VarServer/var.VarService/check8/boolean/ /";
   /**
    * Declared exception names keep their dots, unlike the type segments, here naming
    * var.VarException as the only checked exception.
    */
   public static String var_VarServer_var_VarService_check9_java_lang_Object__var_VarException_d = "var.VarServer/var.VarService/check9/java_lang_Object/ /var.VarException";
   public static String var_VarServer_var_VarService_check10_java_lang_String___d = "var.VarServer/var.VarService/check10/java_lang_String/ /";
   public static String var_VarServer_var_VarService_check11_java_lang_Integer___d = "var.VarServer/var.VarService/check11/java_lang_Integer/ /";
   public static String var_VarServer_var_VarService_check12_java_lang_Long___d = "var.VarServer/var.VarService/check12/java_lang_Long/ /";
   public static String var_VarServer_var_VarService_check13_java_lang_Float___d = "var.VarServer/var.VarService/check13/java_lang_Float/ /";
   public static String var_VarServer_var_VarService_check14_java_lang_Double___d = "var.VarServer/var.VarService/check14/java_lang_Double/ /";
   public static String var_VarServer_var_VarService_check15_java_lang_Short___d = "var.VarServer/var.VarService/check15/java_lang_Short/ /";
   public static String var_VarServer_var_VarService_check16_java_lang_Character___d = "var.VarServer/var.VarService/check16/java_lang_Character/ /";
   public static String var_VarServer_var_VarService_check17_java_lang_Byte___d = "var.VarServer/var.VarService/check17/java_lang_Byte/ /";
   public static String var_VarServer_var_VarService_check18_java_lang_Boolean___d = "var.VarServer/var.VarService/check18/java_lang_Boolean/ /";
   /**
    * Two declared exceptions are joined by a comma with no space between them.
    */
   public static String var_VarServer_var_VarService_check19_java_lang_Object__java_io_IOException_java_io_WriteAbortedException_d = "var.VarServer/var.VarService/check19/java_lang_Object/ /java.io.IOException,java.io.WriteAbortedException";
   public static String var_VarServer_var_VarService_check20_java_lang_Object__java_lang_Exception_d = "var.VarServer/var.VarService/check20/java_lang_Object/ /java.lang.Exception";
   /**
    * With a parameter and no declared exception, the last segment is empty, so the string ends in
    * a bare slash.
    */
   public static String var_VarServer_var_VarService_check21_java_lang_String_int__d = "var.VarServer/var.VarService/check21/java_lang_String/int/";
   public static String var_VarServer_var_VarService_check22_java_lang_String_long__d = "var.VarServer/var.VarService/check22/java_lang_String/long/";
   public static String var_VarServer_var_VarService_check23_java_lang_String_float__d = "var.VarServer/var.VarService/check23/java_lang_String/float/";
   public static String var_VarServer_var_VarService_check24_java_lang_String_double__d = "var.VarServer/var.VarService/check24/java_lang_String/double/";
   public static String var_VarServer_var_VarService_check25_java_lang_String_short__d = "var.VarServer/var.VarService/check25/java_lang_String/short/";
   public static String var_VarServer_var_VarService_check26_java_lang_String_char__d = "var.VarServer/var.VarService/check26/java_lang_String/char/";
   public static String var_VarServer_var_VarService_check27_java_lang_String_byte__d = "var.VarServer/var.VarService/check27/java_lang_String/byte/";
   public static String var_VarServer_var_VarService_check28_java_lang_String_boolean__d = "var.VarServer/var.VarService/check28/java_lang_String/boolean/";
   public static String var_VarServer_var_VarService_check29_java_lang_String_java_lang_Object_java_io_NotSerializableException_d = "var.VarServer/var.VarService/check29/java_lang_String/java_lang_Object/java.io.NotSerializableException";
   public static String var_VarServer_var_VarService_check30_java_lang_String_java_lang_String__d = "var.VarServer/var.VarService/check30/java_lang_String/java_lang_String/";
   public static String var_VarServer_var_VarService_check31_java_lang_String_java_lang_Integer__d = "var.VarServer/var.VarService/check31/java_lang_String/java_lang_Integer/";
   public static String var_VarServer_var_VarService_check32_java_lang_String_java_lang_Long__d = "var.VarServer/var.VarService/check32/java_lang_String/java_lang_Long/";
   public static String var_VarServer_var_VarService_check33_java_lang_String_java_lang_Float__d = "var.VarServer/var.VarService/check33/java_lang_String/java_lang_Float/";
   public static String var_VarServer_var_VarService_check34_java_lang_String_java_lang_Double__d = "var.VarServer/var.VarService/check34/java_lang_String/java_lang_Double/";
   public static String var_VarServer_var_VarService_check35_java_lang_String_java_lang_Short__d = "var.VarServer/var.VarService/check35/java_lang_String/java_lang_Short/";
   public static String var_VarServer_var_VarService_check36_java_lang_String_java_lang_Character__d = "var.VarServer/var.VarService/check36/java_lang_String/java_lang_Character/";
   public static String var_VarServer_var_VarService_check37_java_lang_String_java_lang_Byte__d = "var.VarServer/var.VarService/check37/java_lang_String/java_lang_Byte/";
   public static String var_VarServer_var_VarService_check38_java_lang_String_java_lang_Boolean__d = "var.VarServer/var.VarService/check38/java_lang_String/java_lang_Boolean/";
   public static String var_VarServer_var_VarService_check39_java_lang_String_var_SerializableObject_java_io_NotSerializableException_d = "var.VarServer/var.VarService/check39/java_lang_String/var_SerializableObject/java.io.NotSerializableException";
   public static String var_VarServer_var_VarService_check40_java_lang_String_var_SerializableTest_java_lang_Exception_d = "var.VarServer/var.VarService/check40/java_lang_String/var_SerializableTest/java.lang.Exception";
   /**
    * An array type is written with a leading 1, so 1byte stands for byte[], the return type of
    * check41.
    */
   public static String var_VarServer_var_VarService_check41_1byte___d = "var.VarServer/var.VarService/check41/1byte/ /";
   public static String var_VarServer_var_VarService_check42_java_lang_String_1byte__d = "var.VarServer/var.VarService/check42/java_lang_String/1byte/";
   public static String var_VarServer_var_VarService_check43_java_lang_String_java_lang_String__d = "var.VarServer/var.VarService/check43/java_lang_String/java_lang_String/";

   /**
    * Method : public int check1();
    */
   public synchronized int check1() {

      // The descriptor goes into cmd before the fields are collected. cmd is passed as the first
      // argument and is also reachable through this object among the public fields.
      cmd = new String(var_VarServer_var_VarService_check1_int___d);

      new Object();
      // getFields returns every public field of this class and its superclasses, static or not.
      // The connect call therefore receives the slots of all methods; check1 has no parameter, so
      // it sets none.
      Field[] fields = this.getClass().getFields();

      try {
         // The typed int call returns a primitive directly, so no cast or unboxing is needed,
         // unlike the object-returning methods.
         return __intconnect(cmd, fields, this);
      }
      catch(Exception exc) {
         // Any exception becomes -1, so a genuine remote result of -1 and a failure reach the
         // caller as the same value.
         return -1;
      }
   }

   /**
    * Method : public long check2();
    */
   public synchronized long check2() {

      cmd = new String(var_VarServer_var_VarService_check2_long___d);

      new Object();
      Field[] fields = this.getClass().getFields();

      try {
         // Same shape as check1, with the long-typed connect call.
         return __longconnect(cmd, fields, this);
      }
      catch(Exception exc) {
         // The int constant -1 widens to -1L for the long return.
         return -1;
      }
   }

   /**
    * Method : public float check3();
    */
   public synchronized float check3() {

      cmd = new String(var_VarServer_var_VarService_check3_float___d);

      new Object();
      Field[] fields = this.getClass().getFields();

      try {
         // Float variant of the typed connect call; the descriptor names float as the return type.
         return __floatconnect(cmd, fields, this);
      }
      catch(Exception exc) {
         // The constant -1 widens to -1.0f on return.
         return -1;
      }
   }

   /**
    * Method : public double check4();
    */
   public synchronized double check4() {

      cmd = new String(var_VarServer_var_VarService_check4_double___d);

      new Object();
      Field[] fields = this.getClass().getFields();

      try {
         // Double variant; as with the others, the fields array is collected fresh on each call.
         return __doubleconnect(cmd, fields, this);
      }
      catch(Exception exc) {
         // Returned as -1.0 after widening.
         return -1;
      }
   }

   /**
    * Method : public short check5();
    */
   public synchronized short check5() {

      cmd = new String(var_VarServer_var_VarService_check5_short___d);

      new Object();
      Field[] fields = this.getClass().getFields();

      try {
         // Short variant of the typed connect call.
         return __shortconnect(cmd, fields, this);
      }
      catch(Exception exc) {
         // -1 is a constant within short range, so it is assigned without an explicit cast.
         return -1;
      }
   }

   /**
    * Method : public char check6();
    */
   public synchronized char check6() {

      cmd = new String(var_VarServer_var_VarService_check6_char___d);

      new Object();
      Field[] fields = this.getClass().getFields();

      try {
         // Char variant; char has no negative values, so the failure value below differs from the
         // numeric methods.
         return __charconnect(cmd, fields, this);
      }
      catch(Exception exc) {
         return (char) 65535;
      }
   }

   /**
    * Method : public byte check7();
    */
   public synchronized byte check7() {

      cmd = new String(var_VarServer_var_VarService_check7_byte___d);

      new Object();
      Field[] fields = this.getClass().getFields();

      try {
         // Byte variant of the typed connect call.
         return __byteconnect(cmd, fields, this);
      }
      catch(Exception exc) {
         // -1 lies within the byte range of -128 to 127, so the constant narrows implicitly.
         return -1;
      }
   }

   /**
    * Method : public boolean check8();
    */
   public synchronized boolean check8() {

      cmd = new String(var_VarServer_var_VarService_check8_boolean___d);

      new Object();
      Field[] fields = this.getClass().getFields();

      try {
         // Boolean variant; the descriptor names boolean as the return type.
         return __booleanconnect(cmd, fields, this);
      }
      catch(Exception exc) {
         // Any failure reads as false, the same as a genuine false result.
         return false;
      }
   }

   /**
    * Method : public Object check9() throws VarException;
    */
   public synchronized Object check9() throws VarException {

      cmd = new String(var_VarServer_var_VarService_check9_java_lang_Object__var_VarException_d);

      new Object();
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         // The result is kept in a local and cast only after the try. A wrong result type would
         // raise a ClassCastException outside the catch blocks and reach the caller.
         result = __connect(cmd, fields, this);
      }
      catch(InvocationTargetException targetException) {
         // The walk starts at the wrapper itself, whose own name never matches, then follows
         // getCause(); the first cause of an InvocationTargetException is what the invoked code
         // threw. For example, wrapper then VarException rethrows at the second step, while
         // wrapper then RuntimeException then null ends the loop and returns null.
         Throwable cause = targetException;
         while (cause != null) {
            // compareTo returning 0 means equal strings. Only the exact class var.VarException
            // matches; a subclass has a different name and is passed over.
            if (cause.getClass().getName().compareTo(__SYSTEM_VAR_VAREXCEPTION)==0)
               throw (VarException) cause;
            cause = cause.getCause();
         } 
         // No VarException anywhere in the chain, so the wrapped failure is reported as null.
         return null;
      }
      catch(Exception exc) {
         // A VarException thrown directly, not wrapped, is rethrown as is. Any other exception
         // ends as null.
         if (exc instanceof VarException) throw (VarException) exc;
         return null;
      }
      // The cast to Object has no effect; the result is returned as received.
      return (java.lang.Object) result;
   }

   /**
    * Method : public String check10();
    */
   public synchronized String check10() {

      cmd = new String(var_VarServer_var_VarService_check10_java_lang_String___d);

      new Object();
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         // Object-returning variant: __connect yields an Object that is cast to String after the
         // try.
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         // Null stands for failure here. It cannot be told apart from a remote call that returned
         // null.
         return null;
      }
      // A null result passes the cast unchanged, while a non-String result throws
      // ClassCastException outside the try.
      return (java.lang.String) result;
   }

   /**
    * Method : public Integer check11();
    */
   public synchronized Integer check11() {

      cmd = new String(var_VarServer_var_VarService_check11_java_lang_Integer___d);

      new Object();
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         // The Integer is returned boxed. A caller that unboxes the null failure result into an
         // int gets a NullPointerException.
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      // Cast only, no conversion: a Long or other number returned by __connect does not become an
      // Integer and fails the cast.
      return (java.lang.Integer) result;
   }

   /**
    * Method : public Long check12();
    */
   public synchronized Long check12() {

      cmd = new String(var_VarServer_var_VarService_check12_java_lang_Long___d);

      new Object();
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      // As with the other wrapper methods, null means either failure or a null result.
      return (java.lang.Long) result;
   }

   /**
    * Method : public Float check13();
    */
   public synchronized Float check13() {

      cmd = new String(var_VarServer_var_VarService_check13_java_lang_Float___d);

      new Object();
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      // A Double result would not convert to Float here; only an actual Float or null passes the
      // cast.
      return (java.lang.Float) result;
   }

   /**
    * Method : public Double check14();
    */
   public synchronized Double check14() {

      cmd = new String(var_VarServer_var_VarService_check14_java_lang_Double___d);

      new Object();
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      // Same wrapper pattern, with Double as the expected runtime type.
      return (java.lang.Double) result;
   }

   /**
    * Method : public Short check15();
    */
   public synchronized Short check15() {

      cmd = new String(var_VarServer_var_VarService_check15_java_lang_Short___d);

      new Object();
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      // Same wrapper pattern for Short; no range conversion happens in this method.
      return (java.lang.Short) result;
   }

   /**
    * Method : public Character check16();
    */
   public synchronized Character check16() {

      cmd = new String(var_VarServer_var_VarService_check16_java_lang_Character___d);

      new Object();
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      // The result must already be a Character; a String of length one would fail the cast.
      return (java.lang.Character) result;
   }

   /**
    * Method : public Byte check17();
    */
   public synchronized Byte check17() {

      cmd = new String(var_VarServer_var_VarService_check17_java_lang_Byte___d);

      new Object();
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      // Same wrapper pattern for Byte.
      return (java.lang.Byte) result;
   }

   /**
    * Method : public Boolean check18();
    */
   public synchronized Boolean check18() {

      cmd = new String(var_VarServer_var_VarService_check18_java_lang_Boolean___d);

      new Object();
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      // Boolean result returned boxed, so null can reach a caller expecting true or false.
      return (java.lang.Boolean) result;
   }

   /**
    * Method : public Object check19() throws java.io.IOException,java.io.WriteAbortedException ;
    */
   public synchronized Object check19() throws java.io.IOException,java.io.WriteAbortedException  {

      cmd = new String(var_VarServer_var_VarService_check19_java_lang_Object__java_io_IOException_java_io_WriteAbortedException_d);

      new Object();
      Field[] fields = this.getClass().getFields();

      try {
         // Returning straight from inside the try works because Object needs no cast.
         return __connect(cmd, fields, this);
      }
      catch(InvocationTargetException targetException) {
         Throwable cause = targetException;
         while (cause != null) {
            // Each cause is tested by exact name, first against IOException and then against
            // WriteAbortedException. The first match stops the walk and is rethrown with its
            // declared type.
            if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_IO_IOEXCEPTION)==0)
               throw (java.io.IOException) cause;
            if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_IO_WRITEABORTEDEXCEPTION)==0)
               throw (java.io.WriteAbortedException) cause;
            cause = cause.getCause();
         } 
         // A chain with neither exact name yields null, even if it holds another IOException
         // subclass.
         return null;
      }
      catch(Exception exc) {
         // Unlike the name test above, instanceof also accepts subclasses, so any unwrapped
         // IOException is rethrown. Other exceptions end as null.
         if (exc instanceof java.io.IOException) throw (java.io.IOException) exc;
         if (exc instanceof java.io.WriteAbortedException) throw (java.io.WriteAbortedException) exc;
         return null;
      }
   }

   /**
    * Method : public Object check20() throws java.lang.Exception ;
    */
   public synchronized Object check20() throws java.lang.Exception  {

      cmd = new String(var_VarServer_var_VarService_check20_java_lang_Object__java_lang_Exception_d);

      new Object();
      Field[] fields = this.getClass().getFields();

      try {
         // Object result, so it is returned directly from the try.
         return __connect(cmd, fields, this);
      }
      catch(InvocationTargetException targetException) {
         Throwable cause = targetException;
         while (cause != null) {
            // Only a cause whose class is exactly java.lang.Exception is rethrown. Causes of any
            // subclass, such as IOException, are skipped, and the method returns null if none
            // matches.
            if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION)==0)
               throw (java.lang.Exception) cause;
            cause = cause.getCause();
         } 
         return null;
      }
      catch(Exception exc) {
         // Every unwrapped exception is rethrown as is, since throws Exception covers them all. A
         // direct failure therefore never becomes null here.
         throw (java.lang.Exception) exc;
      }
   }

   /**
    * Method : public String check21(int);
    */
   public synchronized String check21(int value) {

      cmd = new String(var_VarServer_var_VarService_check21_java_lang_String_int__d);

      new Object();
      // The argument is stored in its public slot before the connect call. This object, passed
      // with the fields, is the only way the call receives the value; skipping this step would
      // leave whatever the previous check21 call stored.
      this.var_VarServer_var_VarService_check21_java_lang_String_int__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         // The parameter type travels only in the descriptor's fifth segment, int here; the value
         // itself reaches the call through the slot.
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check22(long);
    */
   public synchronized String check22(long value) {

      cmd = new String(var_VarServer_var_VarService_check22_java_lang_String_long__d);

      new Object();
      // The long argument goes to its own slot, so calls to different methods never share an
      // argument field.
      this.var_VarServer_var_VarService_check22_java_lang_String_long__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check23(float);
    */
   public synchronized String check23(float value) {

      cmd = new String(var_VarServer_var_VarService_check23_java_lang_String_float__d);

      new Object();
      // A float slot, written before the fields are collected, like every other parameterised
      // method here.
      this.var_VarServer_var_VarService_check23_java_lang_String_float__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check24(double);
    */
   public synchronized String check24(double value) {

      cmd = new String(var_VarServer_var_VarService_check24_java_lang_String_double__d);

      new Object();
      // Double argument slot; NaN and infinities are stored as given, with no checks here.
      this.var_VarServer_var_VarService_check24_java_lang_String_double__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check25(short);
    */
   public synchronized String check25(short value) {

      cmd = new String(var_VarServer_var_VarService_check25_java_lang_String_short__d);

      new Object();
      // Short argument slot, set before the connect call reads state through this object.
      this.var_VarServer_var_VarService_check25_java_lang_String_short__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check26(char);
    */
   public synchronized String check26(char value) {

      cmd = new String(var_VarServer_var_VarService_check26_java_lang_String_char__d);

      new Object();
      // Char argument slot; any char value, including 65535, is stored unchanged.
      this.var_VarServer_var_VarService_check26_java_lang_String_char__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check27(byte);
    */
   public synchronized String check27(byte value) {

      cmd = new String(var_VarServer_var_VarService_check27_java_lang_String_byte__d);

      new Object();
      // Byte argument slot, written right before the fields are collected.
      this.var_VarServer_var_VarService_check27_java_lang_String_byte__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check28(boolean);
    */
   public synchronized String check28(boolean value) {

      cmd = new String(var_VarServer_var_VarService_check28_java_lang_String_boolean__d);

      new Object();
      // Boolean argument slot; the returned String is obtained through the same __connect path as
      // the other methods.
      this.var_VarServer_var_VarService_check28_java_lang_String_boolean__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check29(Object) throws java.io.NotSerializableException;
    */
   public synchronized String check29(Object value) throws java.io.NotSerializableException {

      cmd = new String(var_VarServer_var_VarService_check29_java_lang_String_java_lang_Object_java_io_NotSerializableException_d);

      new Object();
      // The Object argument is stored by reference, so changes the caller makes to that object
      // later are seen through the slot too.
      this.var_VarServer_var_VarService_check29_java_lang_String_java_lang_Object_java_io_NotSerializableException_p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(InvocationTargetException targetException) {
         Throwable cause = targetException;
         while (cause != null) {
            // Only the exact class NotSerializableException matches. Other causes in the chain,
            // such as a different IOException, lead to a null return.
            if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_IO_NOTSERIALIZABLEEXCEPTION)==0)
               throw (java.io.NotSerializableException) cause;
            cause = cause.getCause();
         } 
         return null;
      }
      catch(Exception exc) {
         // An unwrapped NotSerializableException is rethrown, and any other direct exception ends
         // as null.
         if (exc instanceof java.io.NotSerializableException) throw (java.io.NotSerializableException) exc;
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check30(String);
    */
   public synchronized String check30(String value) {

      cmd = new String(var_VarServer_var_VarService_check30_java_lang_String_java_lang_String__d);

      new Object();
      // A null argument is stored as null; nothing in this method rejects it.
      this.var_VarServer_var_VarService_check30_java_lang_String_java_lang_String__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check31(Integer);
    */
   public synchronized String check31(Integer value) {

      cmd = new String(var_VarServer_var_VarService_check31_java_lang_String_java_lang_Integer__d);

      new Object();
      // The slot is an Integer field, so a null argument is kept as null rather than unboxed.
      this.var_VarServer_var_VarService_check31_java_lang_String_java_lang_Integer__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check32(Long);
    */
   public synchronized String check32(Long value) {

      cmd = new String(var_VarServer_var_VarService_check32_java_lang_String_java_lang_Long__d);

      new Object();
      // Long wrapper slot; null is accepted and stored as is.
      this.var_VarServer_var_VarService_check32_java_lang_String_java_lang_Long__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check33(Float);
    */
   public synchronized String check33(Float value) {

      cmd = new String(var_VarServer_var_VarService_check33_java_lang_String_java_lang_Float__d);

      new Object();
      // Float wrapper slot, set by reference like the other wrapper arguments.
      this.var_VarServer_var_VarService_check33_java_lang_String_java_lang_Float__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check34(Double);
    */
   public synchronized String check34(Double value) {

      cmd = new String(var_VarServer_var_VarService_check34_java_lang_String_java_lang_Double__d);

      new Object();
      // Double wrapper slot; null or any Double is stored without checks.
      this.var_VarServer_var_VarService_check34_java_lang_String_java_lang_Double__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check35(Short);
    */
   public synchronized String check35(Short value) {

      cmd = new String(var_VarServer_var_VarService_check35_java_lang_String_java_lang_Short__d);

      new Object();
      // Short wrapper slot, written before the fields array is built.
      this.var_VarServer_var_VarService_check35_java_lang_String_java_lang_Short__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check36(Character);
    */
   public synchronized String check36(Character value) {

      cmd = new String(var_VarServer_var_VarService_check36_java_lang_String_java_lang_Character__d);

      new Object();
      // Character wrapper slot; null passes through unchanged.
      this.var_VarServer_var_VarService_check36_java_lang_String_java_lang_Character__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check37(Byte);
    */
   public synchronized String check37(Byte value) {

      cmd = new String(var_VarServer_var_VarService_check37_java_lang_String_java_lang_Byte__d);

      new Object();
      // Byte wrapper slot, following the same order as the other methods: descriptor, argument,
      // fields, connect.
      this.var_VarServer_var_VarService_check37_java_lang_String_java_lang_Byte__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check38(Boolean);
    */
   public synchronized String check38(Boolean value) {

      cmd = new String(var_VarServer_var_VarService_check38_java_lang_String_java_lang_Boolean__d);

      new Object();
      // Boolean wrapper slot; null is stored as given.
      this.var_VarServer_var_VarService_check38_java_lang_String_java_lang_Boolean__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check39(SerializableObject) throws java.io.NotSerializableException;
    */
   public synchronized String check39(SerializableObject value) throws java.io.NotSerializableException {

      cmd = new String(var_VarServer_var_VarService_check39_java_lang_String_var_SerializableObject_java_io_NotSerializableException_d);

      new Object();
      // The SerializableObject argument is stored by reference in its typed slot before the
      // connect call.
      this.var_VarServer_var_VarService_check39_java_lang_String_var_SerializableObject_java_io_NotSerializableException_p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(InvocationTargetException targetException) {
         Throwable cause = targetException;
         while (cause != null) {
            // Same exact-name walk as check29. It only rethrows a cause whose class name is
            // exactly java.io.NotSerializableException.
            if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_IO_NOTSERIALIZABLEEXCEPTION)==0)
               throw (java.io.NotSerializableException) cause;
            cause = cause.getCause();
         } 
         return null;
      }
      catch(Exception exc) {
         // Direct NotSerializableException and its subclasses are rethrown because instanceof is
         // used; everything else returns null.
         if (exc instanceof java.io.NotSerializableException) throw (java.io.NotSerializableException) exc;
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check40(SerializableTest) throws java.lang.Exception ;
    */
   public synchronized String check40(SerializableTest value) throws java.lang.Exception  {

      cmd = new String(var_VarServer_var_VarService_check40_java_lang_String_var_SerializableTest_java_lang_Exception_d);

      new Object();
      // The SerializableTest argument is stored in its typed slot; a null argument is not
      // rejected.
      this.var_VarServer_var_VarService_check40_java_lang_String_var_SerializableTest_java_lang_Exception_p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(InvocationTargetException targetException) {
         Throwable cause = targetException;
         while (cause != null) {
            // A wrapped cause is rethrown only if its class is exactly java.lang.Exception;
            // otherwise the walk ends and null is returned.
            if (cause.getClass().getName().compareTo(__SYSTEM_JAVA_LANG_EXCEPTION)==0)
               throw (java.lang.Exception) cause;
            cause = cause.getCause();
         } 
         return null;
      }
      catch(Exception exc) {
         // Direct exceptions are all rethrown unchanged, as in check20. Only the
         // InvocationTargetException path can turn a failure into null.
         throw (java.lang.Exception) exc;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public byte[] check41();
    */
   public synchronized byte[] check41() {

      // The descriptor's return segment reads 1byte, the array notation for byte[].
      cmd = new String(var_VarServer_var_VarService_check41_1byte___d);

      new Object();
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      // The repeated cast to byte[] acts as a single cast. A null result passes, and any other
      // type throws outside the try.
      return (byte[]) (byte[]) result;
   }

   /**
    * Method : public String check42(byte[]);
    */
   public synchronized String check42(byte[] value) {

      cmd = new String(var_VarServer_var_VarService_check42_java_lang_String_1byte__d);

      new Object();
      // The array reference is stored, not copied, so the slot and the caller share the same bytes
      // while the call runs.
      this.var_VarServer_var_VarService_check42_java_lang_String_1byte__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      return (java.lang.String) result;
   }

   /**
    * Method : public String check43(String);
    */
   public synchronized String check43(String value) {

      // Same signature shape as check30. The two are told apart only by their descriptor strings
      // and their separate slots.
      cmd = new String(var_VarServer_var_VarService_check43_java_lang_String_java_lang_String__d);

      new Object();
      // The String argument is written to check43's own slot, leaving check30's slot as it was.
      this.var_VarServer_var_VarService_check43_java_lang_String_java_lang_String__p0 = value;
      Field[] fields = this.getClass().getFields();

      Object result;
      try {
         result = __connect(cmd, fields, this);
      }
      catch(Exception exc) {
         return null;
      }
      // Null here means either failure or a null result, as in the other String-returning methods.
      return (java.lang.String) result;
   }

}
