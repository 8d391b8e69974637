/*
 * Factory that opens a SqlConnection for a path and reports whether the provider can be used.
 */
package app.sqlite;

public interface SqlProvider {

    SqlConnection connect(String path);
    boolean isAvailable();

}
