/*
 * A query that supplies its SQL text and binds its own arguments onto a SupportStatement.
 */
package app.db.sqlite;

public interface SupportQuery {

    String getSql();

    void bindTo(SupportStatement statement);
}
