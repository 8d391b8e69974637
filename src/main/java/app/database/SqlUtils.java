package app.database;

import fr.rallelix.mcdplus.data.restaurant.IdHolder;
import app.sets.CollectionUtils;
import kotlin.collections.CollectionsKt;
import app.sqlite.SqlConnection;
import app.sqlite.SqlCursor;
import app.ui3.CursorColumnsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.builders.ListBuilder;
import kotlin.jdk7.AutoCloseableKt;

public abstract class SqlUtils {
    /**
     * Expects a cursor whose columns include id, seq, from and to; the cursor is stepped to its
     * end but not closed. Sorting relies on DeliveryPartnerDto's natural order.
     */
    public static final List readForeignKeys(SqlCursor cursor) {
        int idIndex = CursorColumnsKt.findColumnIndex(cursor, "id");
        int seqIndex = CursorColumnsKt.findColumnIndex(cursor, "seq");
        int fromIndex = CursorColumnsKt.findColumnIndex(cursor, "from");
        int toIndex = CursorColumnsKt.findColumnIndex(cursor, "to");
        ListBuilder rows = CollectionUtils.newListBuilder();
        while (cursor.step()) {
            // Numeric columns are read as long and narrowed to int.
            int id = (int) cursor.getLong(idIndex);
            int seq = (int) cursor.getLong(seqIndex);
            String from = cursor.getString(fromIndex);
            String to = cursor.getString(toIndex);
            rows.add(new DeliveryPartnerDto(from, id, seq, to));
        }
        return CollectionsKt.sorted(CollectionUtils.build(rows));
    }

    public static final Decision readIndexInfo(SqlConnection connection, String indexName, boolean unique) {
        Decision decision;
        // The index name is placed between backticks inside the SQL text.
        SqlCursor cursor = connection.prepare("PRAGMA index_xinfo(`" + indexName + "`)");
        try {
            int idIndex = CursorColumnsKt.findColumnIndex(cursor, "seqno");
            int cidIndex = CursorColumnsKt.findColumnIndex(cursor, "cid");
            int nameIndex = CursorColumnsKt.findColumnIndex(cursor, "name");
            int descIndex = CursorColumnsKt.findColumnIndex(cursor, "desc");
            if (idIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                decision = null;
            } else {
                LinkedHashMap columns = new LinkedHashMap();
                LinkedHashMap orders = new LinkedHashMap();
                while (cursor.step()) {
                    int cid = (int) cursor.getLong(cidIndex);
                    // Rows with a negative cid are skipped; SQLite uses -1 there for the rowid and
                    // -2 for expressions, so only table columns remain.
                    if (cid >= 0) {
                        int idx = (int) cursor.getLong(idIndex);
                        String name = cursor.getString(nameIndex);
                        boolean desc = cursor.getLong(descIndex) > 0;
                        // Both maps are keyed by seqno, so a name and its direction share a key; a
                        // repeated seqno would keep the last row.
                        columns.put(idx, name);
                        // Any positive desc value means descending.
                        orders.put(idx, desc ? "DESC" : "ASC");
                    }
                }
                // Both maps go through IdHolder comparators and only their values are kept, giving
                // two parallel lists. Example: an index on (a DESC, b) fills the maps with 0→a,
                // 1→b and 0→DESC, 1→ASC.
                Iterable sortedNames = CollectionsKt.sortedWith(columns.entrySet(), new IdHolder(14));
                ArrayList columnEntries = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedNames, 10));
                Iterator it = sortedNames.iterator();
                while (it.hasNext()) {
                    columnEntries.add(((Map.Entry) it.next()).getValue());
                }
                List columnNames = CollectionsKt.toList(columnEntries);
                Iterable sortedDirections = CollectionsKt.sortedWith(orders.entrySet(), new IdHolder(15));
                ArrayList directions = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedDirections, 10));
                Iterator it2 = sortedDirections.iterator();
                while (it2.hasNext()) {
                    directions.add(((Map.Entry) it2.next()).getValue());
                }
                decision = new Decision(indexName, unique, columnNames, CollectionsKt.toList(directions));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(cursor, th);
            }
        }
        // On the normal path, the cursor is closed after the loop and before returning.
        AutoCloseableKt.closeFinally(cursor, null);
        return decision;
    }
}
