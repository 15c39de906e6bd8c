/*
 * Splits a held string on a single-character delimiter, a space by default, with an optional cap
 * on the number of splits.
 */
package welmerio;

/**
Class SplitString

文字列を区切り文字で分割する。

*/
public class SplitString{
	private String target = null;
	private String delimiter = " ";

	public SplitString(){
		target = new String();
	}

	public SplitString(String str){
		target = str;
	}

	private String[] splitString(String target, String delimiter, int limit){
		String separator = delimiter;
		int limited = limit;

		if(separator == null){
			String[] elements = new String[1];
			elements[0] = target;
			return elements;
		}

		// A null or multi-character delimiter leaves the target whole as the only element.
		if(separator.length() != 1){
			String[] elements = new String[1];
			elements[0] = target;
			return elements;
		}

		int mlen = target.length();
		// sidx and eidx hold each piece's start and end; there can be at most mlen delimiters, so
		// mlen+1 slots are enough.
		int[] sidx = new int[mlen+1];
		int[] eidx = new int[mlen+1];
		int idx = 0;

		sidx[0] = 0;
		Boolean merge = false;

		for(int i = 0;i < mlen;i++){
			// limit counts down once per delimiter used and splitting stops at 0, while -1 in
			// practice never reaches it; with limit 1, "a b c" gives "a" and "b c".
			if((limited != 0)&&(String.valueOf(target.charAt(i)).compareTo(separator) == 0)){
				limited--;
				if(merge){
					eidx[idx] = i;
					idx++;
					sidx[idx] = i+1;
				}
				else{
					merge = true;
					eidx[idx] = i;
					idx++;
					sidx[idx] = i+1;
				}
			}
			else{
				if(merge){
					merge = false;
					sidx[idx] = i;
				}
			}
		}

		// An open piece after a trailing delimiter is dropped, so "a b " yields "a" and "b", while
		// two adjacent inner delimiters still yield an empty piece between them.
		if(!merge){
			eidx[idx] = mlen;
		}
		else{
			idx--;
		}

		String[] elements = new String[idx+1];
		
		for(int i = 0;i <= idx;i++){
			elements[i] = target.substring(sidx[i], eidx[i]);
		}

		return elements;
	}

	public String[] split(String delim){
		int limit = -1;
		return splitString(target, delim, limit);
	}

	public String[] split(String delim, int limit){
		return splitString(target, delim, limit);
	}

	public String[] toStrings(){
		int limit = -1;
		return splitString(target, delimiter, limit);
	}

	public static SplitString valueOf(String str){
		return new SplitString(str);
	}
}
