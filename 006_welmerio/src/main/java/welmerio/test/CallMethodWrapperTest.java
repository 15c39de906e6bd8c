package welmerio.test;

import java.lang.reflect.Method;

import welmerio.CallMethod;
import welmerio.CallMethodWrapper;

/**
 * Runs each operation once on CallMethod directly and once through a CallMethodWrapper built from
 * CallMethod's class, so the two paths can be compared. main picks the method to run by name.
 */
public class CallMethodWrapperTest extends DebugCommon {
	/***********************************************************************/
	/*	セッター						       										   */
	/*		引数 	なし													   */
	/*		戻り値 なし														   */
	/*		いずれかで例外が出た場合はその例外を出す。						   */
	/*		Exception	引数を調べるエラー									   */
	/***********************************************************************/
	private Class sample_class	= CallMethodSample.class;
	/**
	 * The name and argument types together must match a public method of CallMethodSample, because
	 * getMethod finds only public methods. Otherwise it throws NoSuchMethodException.
	 */
	private String TARGET_METHOD_NAME = "intMethod";
	/**
	 * This is exactly one primitive int parameter. Integer.class would look up a different
	 * signature.
	 */
	private Class[] target_args	= {int.class};
	private Method target_method = null;

	/**
	 * Looks up the target method and hands it to both CallMethod and the wrapper. Nothing is
	 * invoked here.
	 */
	public void setMethod() throws Exception
	{
		try {
			// A failed lookup throws, so the setters below never receive a null method.
			target_method = sample_class.getMethod(TARGET_METHOD_NAME,target_args);
		}
		catch (Exception e) { throw e; }
		CallMethod call_method = new CallMethod();
		Class call_method_class = call_method.getClass();
		
		// test 1
		call_method.setMethod(this.target_method);
		
		// test 2
		CallMethodWrapper wrapper = new CallMethodWrapper(call_method_class);
		wrapper.setMethod(this.target_method);
	}
	
	/***********************************************************************/
	/*	呼び出し						       										   */
	/*		引数 	なし													   */
	/*		戻り値 なし														   */
	/*		いずれかで例外が出た場合はその例外を出す。						   */
	/*		Exception	インスタンスを作成するエラー						   */
	/*					呼び出しでエラーが出た場合 その例外である			   */
	/***********************************************************************/
	private String VALUE_HEADER = "Int value is ";

	/**
	 * Runs a full cycle on one CallMethodSample instance: argument 0 is set to 17, the method is
	 * invoked, and the int result is read and printed. This is done first through CallMethod, then
	 * through the wrapper.
	 */
	public void invoke() throws Exception
	{
		try {
			target_method = sample_class.getMethod(TARGET_METHOD_NAME,target_args);
		}
		catch (Exception e) { throw e; }
		
		Object target = null;
		try {
			// newInstance needs an accessible no-argument constructor on CallMethodSample. Its
			// exceptions are rethrown unchanged.
			target = sample_class.newInstance();
		}
		catch (Exception e) { throw e; }
		
		CallMethod call_method = new CallMethod();
		Class call_method_class = call_method.getClass();
		
		// The order is kept: method, then argument value, then invoke, then read.
		call_method.setMethod(this.target_method);
		
		// The value 17 goes to position 0, the only parameter of intMethod. The same target is
		// both the write destination and the receiver of invoke.
		call_method.setInt(target,17,0);
		
		
		// test 1
		try {
			call_method.invoke(target);
		}
		catch (Exception e) { throw e; }
		
		try {
			int value = call_method.getInt(target);
			// Output has the form "Int value is N", where N is whatever getInt returns.
			System.out.println(this.VALUE_HEADER+String.valueOf(value));
		}
		catch (Exception e) { throw e; }
		
		// test 2
		CallMethodWrapper wrapper = new CallMethodWrapper(call_method_class);
		// The wrapper reuses the same target instance, not a fresh one.
		wrapper.setMethod(this.target_method);
		wrapper.setInt(target,17,0);
		try {
			wrapper.invoke(target);
		}
		catch (Exception e) { throw e; }
		
		try {
			int value = wrapper.getInt(target);
			System.out.println(this.VALUE_HEADER+String.valueOf(value));
		}
		catch (Exception e) { throw e; }
	}
	
	/***********************************************************************/
	/*	引数の数でう取得				       										   */
	/*		引数 	なし													   */
	/*		戻り値 なし														   */
	/*		いずれかで例外が出た場合はその例外を出す。						   */
	/*		Exception	インスタンスを作成するエラー						   */
	/***********************************************************************/
	public void getParameterCount() throws Exception
	{
		CallMethod call_method = new CallMethod();
		Class call_method_class = call_method.getClass();
		
		CallMethodWrapper wrapper = new CallMethodWrapper(call_method_class);
	}

	/***********************************************************************/
	//	引数						       								   
	//		パラメータ	spot		その引数の場所							   
	/***********************************************************************/
	public void getParameterType(int spot)
	{
	}
	/**
	 * 引数 
	 *  パラメータ	spot	その引数の場所
	 */
	public void getParameter(int spot)
	{
	}
	
	/**
	 * 値戻り値無しの書き込み (primitive variable)
	 *  引数 	forObj	値の書き込み先のインスタンス
	 *   		value	値
	 *   		spot	書き込む引数の位置
	 * 
	 *  戻り値 なし
	 * 
	 *  いずれかで例外が出た場合はその例外を出す。
	 *  Exception	引数を調べるエラー
	 *  			呼び出しでエラーが出た場合 その例外である
	 */
	public void setInt(Object forObj,int value,int spot) throws Exception
	{
		CallMethod call_method = new CallMethod();
		Class call_method_class = call_method.getClass();
		CallMethodWrapper wrapper = new CallMethodWrapper(call_method_class);
		
		// Forwards the same arguments to CallMethod first and then to the wrapper. An exception
		// from the first call stops the second.
		try {
			call_method.setInt(forObj,value,spot);
		}
		catch (Exception e) { throw e; }
		
		try {
			wrapper.setInt(forObj,value,spot);
		}
		catch (Exception e) { throw e; }
	}
	/**
	 *  値戻り値無しの書き込み (primitive variale)
	 *  引数 	forObj	値の書き込み先のインスタンス
	 *   		value	値
	 *   		spot	書き込む引数の位置
	 * 
	 *  戻り値 なし
	 * 
	 *  いずれかで例外が出た場合はその例外を出す。
	 *  Exception	引数を調べるエラー
	 *  			呼び出しでエラーが出た場合 その例外である
	 */
	public void setLong(Object forObj,long value,int spot) throws Exception
	{
		CallMethod call_method = new CallMethod();
		Class call_method_class = call_method.getClass();
		CallMethodWrapper wrapper = new CallMethodWrapper(call_method_class);
		
		// The same order applies as in setInt: a failure on the direct path means the wrapper is
		// never called.
		try {
			call_method.setLong(forObj,value,spot);
		}
		catch (Exception e) { throw e; }
		
		try {
			wrapper.setLong(forObj,value,spot);
		}
		catch (Exception e) { throw e; }
	}
	
	/**
	  * 値戻り値無しの書き込み (primitive variable)
	  *  引数 	forObj	値の書き込み先のインスタンス
	  *   		value	値
	  *   		spot	書き込む引数の位置
	  * 
	  *  戻り値 なし
	  */
	 public void setFloat(Object forObj,float value,int spot)
	 {
	 }
	 /**
	  * 値戻り値無しの書き込み (primitive variable)
	  *  引数 	forObj	値の書き込み先のインスタンス
	  *   		value	値
	  *   		spot	書き込む引数の位置
	  * 
	  *  戻り値 なし
	  */
	 public void setDouble(Object forObj,double value,int spot)
	 {
	 }
	 /**
	  * 値戻り値無しの書き込み (primitive variable)
	  *  引数 	forObj	値の書き込み先のインスタンス
	  *   		value	値
	  *   		spot	書き込む引数の位置
	  * 
	  *  戻り値 なし
	  */
	 public void setBoolean(Object forObj,boolean value,int spot)
	 {
	 }
	 /**
	  * 値戻り値無しの書き込み (primitive variable)
	  *  引数 	forObj	値の書き込み先のインスタンス
	  *   		value	値
	  *   		spot	書き込む引数の位置
	  * 
	  *  戻り値 なし
	  */
	 public void setByte(Object forObj,byte value,int spot)
	 {
	 }
	 /**
	  * 値戻り値無しの書き込み (primitive variable)
	  *  引数 	forObj	値の書き込み先のインスタンス
	  *   		value	値
	  *   		spot	書き込む引数の位置
	  * 
	  *  戻り値 なし
	  */
	 public void setShort(Object forObj,short value,int spot)
	 {
	 }
	 /**
	  * 値戻り値無しの書き込み (primitive variable)
	  *  引数 	forObj	値の書き込み先のインスタンス
	  *   		value	値
	  *   		spot	書き込む引数の位置
	  * 
	  *  戻り値 なし
	  */
	 public void setChar(Object forObj,char value,int spot)
	 {
	 }

	/**
	  * 値戻り値無しの書き込み
	  *  引数 	forObj	値の書き込み先のインスタンス
	  *   		value	値
	  *   		spot	書き込む引数の位置
	  * 
	  *  戻り値 なし
	  * 
	  *  いずれかで例外が出た場合はその例外を出す。
	  *  Exception	引数を調べるエラー
	  *  			呼び出しでエラーが出た場合 その例外である
	  */
	public void set(Object forObj, int value,int spot) throws Exception
	{
		CallMethod call_method = new CallMethod();
		Class call_method_class = call_method.getClass();
		CallMethodWrapper wrapper = new CallMethodWrapper(call_method_class);
		
		// There is no try here. The exception from either call leaves the method as it is.
		call_method.set(forObj,value,spot);
		wrapper.set(forObj,value,spot);
	}

	/**
	 * 値戻り値の読み込み (primitive variable)
	 *  引数 	forObj	値の読み込み元のインスタンス
	 * 
	 *  戻り値 なし
	 * 
	 *  いずれかで例外が出た場合はその例外を出す。
	 *  Exception	引数を調べるエラー
	 *  			呼び出しでエラーが出た場合 その例外である
	 */
	public void getInt(Object forObj) throws Exception
	{
		CallMethod call_method = new CallMethod();
		Class call_method_class = call_method.getClass();
		CallMethodWrapper wrapper = new CallMethodWrapper(call_method_class);
		
		// Return values are discarded in every getter test. Only an exception shows a difference
		// between the two paths.
		call_method.getInt(forObj);
		wrapper.getInt(forObj);
	}
	/**
	 * 値戻り値の読み込み (primitive variable)
	 *  引数 	forObj	値の読み込み元のインスタンス
	 * 
	 *  戻り値 なし
	 * 
	 *  いずれかで例外が出た場合はその例外を出す。
	 *  Exception	引数を調べるエラー
	 *  			呼び出しでエラーが出た場合 その例外である
	 */
	public void getLong(Object forObj) throws Exception
	{
		CallMethod call_method = new CallMethod();
		Class call_method_class = call_method.getClass();
		CallMethodWrapper wrapper = new CallMethodWrapper(call_method_class);
		
		call_method.getLong(forObj);
		wrapper.getLong(forObj);
	}
	
	/**
	 * 値戻り値の読み込み (primitive variable)
	 *  引数 	forObj	値の読み込み元のインスタンス
	 * 
	 *  戻り値 なし
	 * 
	 *  いずれかで例外が出た場合はその例外を出す。
	 *  Exception	引数を調べるエラー
	 *  			呼び出しでエラーが出た場合 その例外である
	 */
	public void getFloat(Object forObj) throws Exception
	{
		CallMethod call_method = new CallMethod();
		Class call_method_class = call_method.getClass();
		CallMethodWrapper wrapper = new CallMethodWrapper(call_method_class);
		
		call_method.getFloat(forObj);
		wrapper.getFloat(forObj);
	}
	/**
	 * 値戻り値の読み込み (primitive variable)
	 *  引数 	forObj	値の読み込み元のインスタンス
	 * 
	 *  戻り値 なし
	 * 
	 *  いずれかで例外が出た場合はその例外を出す。
	 *  Exception	引数を調べるエラー
	 *  			呼び出しでエラーが出た場合 その例外である
	 */
	public void getDouble(Object forObj) throws Exception
	{
		CallMethod call_method = new CallMethod();
		Class call_method_class = call_method.getClass();
		CallMethodWrapper wrapper = new CallMethodWrapper(call_method_class);
		
		call_method.getDouble(forObj);
		wrapper.getDouble(forObj);
	}
	/**
	 * 値戻り値の読み込み (primitive variable)
	 *  引数 	forObj	値の読み込み元のインスタンス
	 * 
	 *  戻り値 なし
	 * 
	 *  いずれかで例外が出た場合はその例外を出す。
	 *  Exception	引数を調べるエラー
	 *  			呼び出しでエラーが出た場合 その例外である
	 */
	public void getShort(Object forObj) throws Exception
	{
		CallMethod call_method = new CallMethod();
		Class call_method_class = call_method.getClass();
		CallMethodWrapper wrapper = new CallMethodWrapper(call_method_class);
		
		call_method.getShort(forObj);
		wrapper.getShort(forObj);
	}
	/**
	 * 値戻り値の読み込み (primitive variable)
	 *  引数 	forObj	値の読み込み元のインスタンス
	 * 
	 *  戻り値 なし
	 * 
	 *  いずれかで例外が出た場合はその例外を出す。
	 *  Exception	引数を調べるエラー
	 *  			呼び出しでエラーが出た場合 その例外である
	 */
	public void getByte(Object forObj) throws Exception
	{
		CallMethod call_method = new CallMethod();
		Class call_method_class = call_method.getClass();
		CallMethodWrapper wrapper = new CallMethodWrapper(call_method_class);
		
		call_method.getByte(forObj);
		wrapper.getByte(forObj);
	}
	/**
	 * 値戻り値の読み込み (primitive variable)
	 *  引数 	forObj	値の読み込み元のインスタンス
	 * 
	 *  戻り値 なし
	 * 
	 *  いずれかで例外が出た場合はその例外を出す。
	 *  Exception	引数を調べるエラー
	 *  			呼び出しでエラーが出た場合 その例外である
	 */
	public void getBoolean(Object forObj) throws Exception
	{
		CallMethod call_method = new CallMethod();
		Class call_method_class = call_method.getClass();
		CallMethodWrapper wrapper = new CallMethodWrapper(call_method_class);
		
		call_method.getBoolean(forObj);
		wrapper.getBoolean(forObj);
	}
	/**
	 * 値戻り値の読み込み (primitive variable)
	 *  引数 	forObj	値の読み込み元のインスタンス
	 * 
	 *  戻り値 なし
	 * 
	 *  いずれかで例外が出た場合はその例外を出す。
	 *  Exception	引数を調べるエラー
	 *  			呼び出しでエラーが出た場合 その例外である
	 */
	public void getChar(Object forObj) throws Exception
	{
		CallMethod call_method = new CallMethod();
		Class call_method_class = call_method.getClass();
		CallMethodWrapper wrapper = new CallMethodWrapper(call_method_class);
		
		call_method.getChar(forObj);
		wrapper.getChar(forObj);
	}

	/**
	 * 値戻り値の読み込み (primitive variable以外)
	 *  引数 	forObj	値の読み込み元のインスタンス
	 * 
	 *  戻り値 なし
	 * 
	 *  いずれかで例外が出た場合はその例外を出す。
	 *  Exception	引数を調べるエラー
	 *  			呼び出しでエラーが出た場合 その例外である
	 */
	public void get(Object forObj) throws Exception
	{
		CallMethod call_method = new CallMethod();
		Class call_method_class = call_method.getClass();
		CallMethodWrapper wrapper = new CallMethodWrapper(call_method_class);
		
		call_method.get(forObj);
		wrapper.get(forObj);
	}


	/**
	 * Printed on stderr when the argument count is not exactly one.
	 */
	public static String PARAMETER_ERROR = "Parameter error.";
	public static void main(String[] args)
	{
		// The argument array is empty, so only no-argument methods such as setMethod and invoke
		// can run this way. Methods with parameters fail with IllegalArgumentException, which is
		// caught and printed.
		Object[] args_object = new Object[0];
		if (args.length != 1) {
			System.err.println(PARAMETER_ERROR);
			return;
		}
		CallMethodWrapperTest trial = new CallMethodWrapperTest();
		Method[] method = CallMethodWrapperTest.class.getDeclaredMethods();
		// run the declared method whose name is given on the command line
		for (int loop=0 ; loop<method.length ; loop++) {
			// Needs an exact, case-sensitive name match. A name that matches nothing prints
			// nothing.
			if (method[loop].getName().compareTo(args[0]) != 0) continue;
			try {
				// An exception thrown inside the test method arrives wrapped in
				// InvocationTargetException. Its stack trace is printed.
				method[loop].invoke(trial,args_object);
			}
			catch (Exception e) { e.printStackTrace(); }
			// Only the first match in getDeclaredMethods order is run. That order is not
			// specified.
			break;
		}
	}
}
