/*
 * A compiled, bindable statement that runs as a plain execution, an insert returning a long, or an
 * update or delete returning an int.
 */
package app.db.sqlite;

public interface SupportSqlStatement extends SupportStatement {

    void execute();

    long executeInsert();

    int executeUpdateDelete();
}
