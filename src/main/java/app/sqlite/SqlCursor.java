/*
 * Closable prepared statement that binds string and long parameters by index, steps through result
 * rows and reads columns by index.
 */
package app.sqlite;

public interface SqlCursor extends AutoCloseable {

    void bindString(int index, String value);
    void bindLong(int index, long value);

    boolean step();

    int getColumnCount();

    String getColumnName(int index);
    String getString(int index);
    long getLong(int index);
    boolean isNull(int index);

    /**
     * Reads column 0 as a long, so any non-zero value, such as 1 or -1, is true.
     */
    default boolean getBoolean() {
        return getLong(0) != 0;
    }

    void reset();
    void clearBindings();

    void execute();
}
