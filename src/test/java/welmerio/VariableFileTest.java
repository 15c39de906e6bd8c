package welmerio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import welmerio.test.check.VariableServer;

/**
 * The public fields of a service kept in a variable file, written and read
 * by WriteVariable and ReadVariable defined in a UserClassLoader, as
 * ObjectServer does between calls.
 */
public class VariableFileTest {

    @Test
    public void fieldsSurviveWriteAndRead(@TempDir Path dir) throws Exception {
        UserClassLoader loader = new UserClassLoader();
        loader.getSpecifiedClass("welmerio.BaseVariable", BaseVariableData.getClassData());
        Class write_class = loader.getSpecifiedClass("welmerio.WriteVariable", WriteVariableData.getClassData());
        Class read_class = loader.getSpecifiedClass("welmerio.ReadVariable", ReadVariableData.getClassData());
        String file = new File(dir.toFile(), "VariableServer.var").getPath();

        VariableServer before = new VariableServer();
        // test1 and test2 set Message1 to "Message 2" and the user_variable message to "Message
        // 3".
        before.test1();
        before.test2();
        new WriteVariableWrapper(write_class).writeVariable(file, VariableServer.class, before);

        VariableServer after = new VariableServer();
        // A fresh instance still holds "Message 1", so "Message 2" afterwards can only have come
        // from the file.
        assertEquals("Message 1", after.Message1);
        new ReadVariableWrapper(read_class).readVariable(file, VariableServer.class, after);
        assertEquals("Message 2", after.Message1);
        assertEquals("Message 3", VariableServer.user_variable.getMessage());
    }
}
