package welmerio;

public class ObjectInputManageData {

    // Class data which is converted as byte arrya data.
    private static byte[] class_data = new byte[0];

    // Get class data as byte array data.
    public static byte[] getClassData() {
        // Returns the shared static array itself, which has length zero as initialized.
        return class_data;
    }

    //
    // Main.
    //
    public static void 
        main(String[] args) {
    }
}
