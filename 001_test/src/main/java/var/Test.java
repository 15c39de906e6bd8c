package var;

/**
 * An object that is not serializable: passing it to a service fails with
 * java.io.NotSerializableException.
 */
public class Test {
}
