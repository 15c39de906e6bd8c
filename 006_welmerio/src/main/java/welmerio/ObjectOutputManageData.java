/*
 * Holds a static byte array and returns that same array from getClassData; main does nothing.
 */
package welmerio;

public class ObjectOutputManageData{
	private static byte[] class_data = new byte[] {

		};

	public static byte[] getClassData(){
		return(class_data);
	};

	public static void main(String[] args){
	}

}
