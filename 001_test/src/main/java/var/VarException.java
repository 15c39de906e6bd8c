package var;

public class VarException extends Exception {

	public VarException(String message) {
		super(message);
	}
}
