/*
 * Gives access to a named database's writable SupportDatabase and a write-ahead logging switch;
 * closing comes from Closeable.
 */
package app.db.sqlite;

import java.io.Closeable;

public interface SupportOpenHelper extends Closeable {

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SupportDatabase getWritableDatabase();
}
