package welmerio;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

import welmerio.test.CallMethodSampleData;

/**
 * CallMethodWrapper on CallMethodSample, with CallMethod and the sample
 * defined from their *Data arrays in a UserClassLoader, as ObjectServer does.
 */
public class CallMethodPathTest {

    @Test
    public void wrapperCallsTheSampleInTheUserClassLoader() throws Exception {
        // Each class is defined from its byte array in this loader.
        UserClassLoader loader = new UserClassLoader();
        loader.getSpecifiedClass("welmerio.ObjectOutputManager", ObjectOutputManagerData.getClassData());
        loader.getSpecifiedClass("welmerio.ObjectInputManager", ObjectInputManagerData.getClassData());
        loader.getSpecifiedClass("welmerio.CallMethodInvoke", CallMethodInvokeData.getClassData());
        loader.getSpecifiedClass("welmerio.CallMethodTransfer", CallMethodTransferData.getClassData());
        Class call_method = loader.getSpecifiedClass("welmerio.CallMethod", CallMethodData.getClassData());
        Class sample = loader.getSpecifiedClass("welmerio.test.CallMethodSample", CallMethodSampleData.getClassData());
        // A distinct Class object, so the wrapper works against the copy in the user loader, not
        // the one compiled with the test.
        assertNotSame(CallMethod.class, call_method);
        Object target = sample.getConstructor().newInstance();

        CallMethodWrapper wrapper = new CallMethodWrapper(call_method);
        wrapper.setMethod(sample.getMethod("intMethod", int.class));
        wrapper.setInt(target, 17, 0);
        wrapper.invoke(target);
        // 87 is what the sample's intMethod returns for 17.
        assertEquals(87, wrapper.getInt(target));

        // an object crosses the class loader as ObjectOutputManager bytes
        Method object_method = sample.getMethod("objectMethod", Object.class);
        // A new wrapper is used for the second method.
        wrapper = new CallMethodWrapper(call_method);
        wrapper.setMethod(object_method);
        byte[] argument = new ObjectOutputManager().toByteArray("seventeen");
        wrapper.set(target, argument, 0);
        wrapper.invoke(target);
        byte[] result = (byte[]) wrapper.get(target);
        // Equal bytes show that the object came back unchanged through objectMethod.
        assertArrayEquals(argument, result);
        // Bytes produced inside the other loader still read back to the string with the test's own
        // classes.
        assertEquals("seventeen", new ObjectInputManagerWrapper(ObjectInputManager.class).toObject(result));
    }
}
