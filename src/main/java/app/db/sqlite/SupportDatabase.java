/*
 * Abstraction over a SQLite database handle. Raw SQL or SupportQuery-bound queries return Android
 * Cursors, and a CancellationSignal can be passed to cancel a query. Writes go through execSQL,
 * update or compiled SupportSqlStatement objects. Transactions use the begin,
 * setTransactionSuccessful and endTransaction trio, and close comes from Closeable.
 */
package app.db.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    Cursor query(String sql);

    Cursor query(SupportQuery supportQuery);

    Cursor query(SupportQuery supportQuery, CancellationSignal cancellationSignal);

    int update(ContentValues values, Object[] objects);

    void beginTransaction();

    void beginTransactionNonExclusive();

    boolean inTransaction();

    void execSQL(String sql);

    void execSQL(Object[] sqlArgs);

    void yieldIfContended();

    void setTransactionSuccessful();

    void endTransaction();

    void disableWriteAheadLogging();

    SupportSqlStatement compileStatement(String sql);

    boolean isOpen();

    boolean isWriteAheadLoggingEnabled();

    boolean isDbLockedByCurrentThread();
}
