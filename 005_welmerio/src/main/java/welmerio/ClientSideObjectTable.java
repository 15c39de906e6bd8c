/*
 * Reads the result of the List command from a server stream into the static etable array and
 * prints it. The constructor reads, in order, an Integer, the entry count and that many String
 * entries, each through retryReadObject. printList then shows each entry with "/" turned into "."
 * and the last four characters removed. Because etable is static, each new table replaces the one
 * seen by every instance.
 */
package welmerio;

import java.io.InputStream;
import java.io.ObjectInputStream;

/** 
 * List コマンドの結果テーブルを作成し、内容を表示.
 */
public class ClientSideObjectTable extends ObjectServerHeader
{	
	/**
	 * Keeps the previous table when the constructor returns before allocating, for example on a
	 * stream or header read failure.
	 */
	public static String etable[] = null;

	// Stringの空文字
	final public static String EMPTY_STRING			=  "";
	// OListコマンドのヘッダ
	final public static String LIST_HEADER				=  "Entry";
	// OListコマンドでリストが空の場合のメッセージ
	final public static String EMPTY_LIST				=  "Entry is empty.";
	// Jarファイルの拡張子
	final public static String JAR_SUFFIX				=  "jar";
	// スーフィックスセパレータ
	final public static String SUFFIX_SEPARATOR		=  ".";
	// OListコマンドで表示される文字列内の"/"は"."に変換されるため、その対応用
	final public static String OBJECT_DOT_SEPARATOR	=  ".";
	// 文字列のセパレータ
	final public static String DIRECTORY_SEPARATOR	    =  "/";
	
	final public static String DEBUG_LIST_SIZE                     =  "List size ";
	final public static String DEBUG_CLIENT_SIDE_OBJECT_TABLE      =  "ClientSideObjectTable";
	final public static String DEBUG_LIST_CONTENTS                 =  "List contents ";
	
	/**
	 * debugフラグ
	 */
	static public int debug = 0;

	/**
	 * Entry要素の文字列内のディレクトリ区切り文字.
	 */
	static public String directory_separator_key = DIRECTORY_SEPARATOR;

	/**
	 * Debug設定
	 */
	@Override
	public void setDebug(int d)
	{
		debug = d;
	}

	/**
	 * 引き数のストリームからテーブル生成
	 */	
	public ClientSideObjectTable(InputStream in) throws Exception
	{		
	    String packageName = new String(EMPTY_STRING);
	    Integer len;
	    Integer index;
	    int eindex;
	    
	    // ストリーム生成
	    ObjectInputStream  o;
	    try {
	        o = new ObjectInputStream(in);
	        packageName = null;
	    }
	    catch (Exception e) {
	        e.printStackTrace();
	        return;
	    }
	    
	    try {
	        // This first Integer precedes the count in the stream and must be consumed so that the
	        // count is read next.
	        index = (Integer)retryReadObject(o);	  
	        packageName = null;
	    }
	    catch (Exception e) {
	        e.printStackTrace();
	        return;
	    }
	    try {
	        len = (Integer)retryReadObject(o);
	    }
	    catch (Exception e) {
	        e.printStackTrace();
	        return;
	    }
		if (debug > 4) {
			System.out.println(DEBUG_LIST_SIZE + len.toString());
		}

	    int listsize = len.intValue();
	    // A negative count throws NegativeArraySizeException, which is not caught here and leaves
	    // the constructor.
	    etable = new String[listsize];
	    
	    // Java内のObjectを表す文字列を読み出してテーブルを生成.
	    for(eindex = 0; eindex < listsize; eindex++)
	    {
			if (debug > 4) {
				System.out.println(DEBUG_LIST_CONTENTS + String.valueOf(eindex));
			}
	        
	        try {
				etable[eindex] = (String)retryReadObject(o);
			}
	        catch (Exception exception) {
	        	exception.printStackTrace();
	        	// Keeps only the entries read so far: a failure at index 2 of 5 leaves a
	        	// two-element table.
	        	etable = java.util.Arrays.copyOf(etable, eindex);
	            return;
	        }
	    }
	}

    
    /**
     * Listテーブル表示
     */
	public void printList()
	{        
		String err1 = "";
		String jarSuffix = JAR_SUFFIX;
		int i;
	
		if (etable == null || etable.length == 0) {
			System.out.println(EMPTY_LIST);
		}
		else {
		    System.out.println(LIST_HEADER);
			for (i = 0;i < etable.length;++i) {
				
				// オブジェクトクラス名及びパスに"/"が含まれる場合はパス名になっている
				// これを"."に変換する
				err1 = etable[i].replace(directory_separator_key, OBJECT_DOT_SEPARATOR);

				// "."と"jar"を削除する
				if (err1.length() > SUFFIX_SEPARATOR.length() + jarSuffix.length()) {
					// Cuts the last four characters whether or not they are ".jar": "lib/Foo.jar"
					// becomes "lib.Foo.jar" and then "lib.Foo". Entries of four characters or
					// fewer print unchanged.
					err1 = err1.substring(0, err1.length() - (SUFFIX_SEPARATOR.length() + jarSuffix.length()));
				}
		        System.out.println(err1);
			}
		}
	}
}
