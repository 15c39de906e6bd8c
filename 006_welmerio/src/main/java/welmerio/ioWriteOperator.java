package welmerio;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

/**
 * Contract for write operators: setData captures a field's value from an instance, and
 * writeOperation later sends it on an ObjectOutputStream.
 */
interface ioWriteOperator{
	public void setDebugLogStream(int db,LogPrintStream lp);

	public void setData(Field field, Object data) throws Exception;

	public void writeOperation(ObjectOutputStream oos) throws Exception; 

	public void setMessageResource(MessageResource msgres);

	public MessageResource getMessageResource();
}
