// Left out of the build (build/left-out.txt): the first commit's lines that SqlUtils.java no longer holds (7
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SqlUtils.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: c40a1e40,
// 3dfaced0.
package app.database;
import app.bridge.zipline.IdHolder;
import app.sets.CollectionUtils3;
public abstract class SqlUtils {
    public static final List readForeignKeys(SqlCursor cursor) {
        return CollectionUtils3.sorted(CollectionUtils.build(rows));
    }
    public static final Decision readIndexInfo(SqlConnection connection, String indexName, boolean unique) {
        try {
            if (idIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
            } else {
                Iterable sortedNames = CollectionUtils3.sortedWith(columns.entrySet(), new IdHolder(14));
                List columnNames = CollectionUtils3.toList(columnEntries);
                Iterable sortedDirections = CollectionUtils3.sortedWith(orders.entrySet(), new IdHolder(15));
                decision = new Decision(indexName, unique, columnNames, CollectionUtils3.toList(directions));
            }
        } catch (Throwable th) {
        }
    }
}
