/*
 * Builds a SupportOpenHelper from a ConnectionConfig, so callers can choose the database
 * implementation.
 */
package app.db.sqlite;

public interface SupportOpenHelperFactory {
    SupportOpenHelper create(ConnectionConfig configuration);
}
