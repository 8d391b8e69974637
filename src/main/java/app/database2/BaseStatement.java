/*
 * Base for SQL statements tied to one SupportDatabase and one SQL text. reset and clearBindings
 * here only check that the statement is not closed. checkNotClosed raises an SQL error once closed
 * is true.
 */
package app.database2;

import app.db.sqlite.SupportDatabase;
import app.sqlite.SqlCursor;
import app.ui2.SqliteUtilsKt;

public abstract class BaseStatement implements SqlCursor {

    public final SupportDatabase connection;
    public final String sql;
    public boolean closed;

    public BaseStatement(SupportDatabase connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    @Override
    public void reset() {
        this.checkNotClosed();
    }

    @Override
    public void clearBindings() {
        this.checkNotClosed();
    }

    public final void checkNotClosed() {
        if (closed) {
            SqliteUtilsKt.throwSqlError(21, "statement is closed");
        }
    }
}
