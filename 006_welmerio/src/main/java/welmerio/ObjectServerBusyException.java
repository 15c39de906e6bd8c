/*
 * ObjectServerException subtype, built from a wrapped exception or from a message, so callers can
 * catch it separately.
 */
package welmerio;

public class ObjectServerBusyException extends ObjectServerException{

	public ObjectServerBusyException(Exception re_throw){
		super(re_throw);
	}
	public ObjectServerBusyException(String message){
		super(message);
	}
}
