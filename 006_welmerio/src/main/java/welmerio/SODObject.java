/*
 * A serializable object carrying one message string, with constants for normal end, start of data
 * and abnormal end that callers compare messages against.
 */
package welmerio;

import java.io.Serializable;

public class SODObject implements Serializable {
	public static final String NORMAL_END_MESSAGE ="Normal end";
	public static final String START_OF_DATA_MESSAGE = "Start Of Data";
	public static final String ABNORMAL_END="Abnormal end";
	
	/**
	 * These three fields are static, so a setter call on any instance overwrites one JVM-wide
	 * value, and static fields are not written when an instance is serialized.
	 */
	public static int parameter_index=-1;
	public static boolean close_flag = false;
	public static String type = null;
	private String message = null;

	public SODObject(String message){
		this.message=message;
	}

	public void setType(String typename) {
		type = typename;
	}
	
	public String getType() {
		return type;
	}

	public void setParameterIndex(int index) {
		parameter_index = index;
	}

	public int getParameterIndex() {
		return parameter_index;
	}

	public void setClose(boolean flag) {
		close_flag = flag;
	}
	
	public boolean isClose() {
		return close_flag;
	}
	
	public String getMessage(){
		return message;
	}

	public String toString(){
		if(message!=null) {
			return message;
		}
		return super.toString();
	}

}
