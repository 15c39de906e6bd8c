/*
 * Runs ReadVariable.readVariable directly and then through a ReadVariableWrapper built from
 * ReadVariable's class, both on the same target. After each run it prints the target's fields with
 * showVariable. The two runs use the field name with _1 and with _2 appended.
 */
package welmerio.test;

import welmerio.ReadVariable;
import welmerio.ReadVariableWrapper;

public class ReadVariableWrapperTest extends DebugCommon {
	
	/**
	 * readVariable ()
	 * 
	 * 引数
	 *  String 		field name
	 *  Class 		field class
	 *  Object 		保存されるフィールド がメンバー変数 であるインスタンス
	 * 
	 * 戻り値
	 *  なし
	 * 
	 * @param name
	 * @param varType
	 * @param target
	 * @throws Exception
	 */
	private static String SUFFIX_1	= "_1";
	private static String SUFFIX_2	= "_2";
	public void readVariable(String name, Class varType, Object target)
		throws Exception
	{
		// For example, the name count gives count_1 for the direct call and count_2 for the
		// wrapper call.
		String name1 = name + SUFFIX_1;
		String name2 = name + SUFFIX_2;

		ReadVariable normal = new ReadVariable();
		try {
			normal.readVariable(name1, varType, target);
		}
		catch (Exception e) { throw e; }
		// showVariable reads varType's declared fields from target, so target must be an instance
		// of varType.
		showVariable(varType, target);
		
		Class normal_class = normal.getClass();
		ReadVariableWrapper wrapper = new ReadVariableWrapper(normal_class);
		
		try {
			wrapper.readVariable(name2, varType, target);
		}
		catch (Exception e) { throw e; }
		showVariable(varType, target);

	}
	public static void main(String[] args)
	{
		ReadVariableWrapperTest test = new ReadVariableWrapperTest();
		SerializableVariable sample = new SerializableVariable();
		
		try {
			// args[0] is the base field name, and the target is a new SerializableVariable.
			test.readVariable(args[0], SerializableVariable.class, sample);
		}
		catch (Exception e) { e.printStackTrace(); return; }
		return;
	}
}
