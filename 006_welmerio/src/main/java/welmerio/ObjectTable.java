/*
 * Keeps a table of class names paired with object types on top of StringsTable, and names the
 * table operations as public string constants.
 */
package welmerio;

/**
 * オブジェクトテーブルのデータを管理する
 */
public class ObjectTable extends StringsTable {

    /**
     * オブジェクトテーブルクラス検索用
     */
    public static String SEARCH_OBJECT_TABLE = "SearchTable";
    /**
     * オブジェクトテーブル追加用
     */
    public static String ADD_OBJECT_TABLE = "AddTable";

    /**
     * オブジェクトテーブル削除用
     */
    public static String DELETE_OBJECT_TABLE = "DeleteTable";

    /**
     * オブジェクトテーブルクラス読み込み用
     */
    public static String READ_OBJECT_TABLE = "ReadTable";

    /**
     * オブジェクトサービスのタイプ設定用
     */
    public static String SET_SERVICE_TYPE = "ServiceType";

    /**
     * オブジェクトテーブルを複製する
     * @return	テーブルを複製したオブジェクト
     */
    @Override
    public ObjectTable clone() {
        // The copy is rebuilt entry by entry through add, so any entry whose add throws is
        // silently dropped and the copy can be shorter than the source.
        ObjectTable table = new ObjectTable();

        for (int i = 0; i < getCount(); i++) {
            try {
                table.add(get(i), getType(i));
            } catch (Exception ex) {
                // 追加できない要素は無視する
            }
        }

        return table;
    }

    /**
     * StringsTableにデータを追加する
     * @param name 追加するクラス名
     * @param type 追加するオブジェクトのタイプ
     * @return オブジェクトテーブル
     */
    @Override
    public ObjectTable add(String name, String type) throws Exception {
        // Returning this lets callers chain add and delete calls; exceptions from the base table
        // pass through unchanged.
        super.add(name, type);

        return this;
    }

    /**
     * StringsTableからデータを削除する
     * @param name 削除するクラス名
     * @return オブジェクトテーブル
     */
    @Override
    public ObjectTable delete(String name) throws Exception {
        super.delete(name);

        return this;
    }

}
