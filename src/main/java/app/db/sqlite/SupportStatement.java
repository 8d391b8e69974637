/*
 * Closeable target for positional arguments. Each bind method sets one index to null, a long, a
 * double, a String or a byte array, and clearBindings resets them all.
 */
package app.db.sqlite;

import java.io.Closeable;

public interface SupportStatement extends Closeable {

    void clearBindings();

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
