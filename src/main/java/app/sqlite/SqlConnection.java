/*
 * Closable connection that prepares SQL text into SqlCursor statements and reports whether it is
 * still open.
 */
package app.sqlite;

public interface SqlConnection extends AutoCloseable {

    SqlCursor prepare(String sql);
    boolean isOpen();

}
