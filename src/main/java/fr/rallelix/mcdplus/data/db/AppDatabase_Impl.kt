package fr.rallelix.mcdplus.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.data.db.DatabaseCallback

/**
 * Room's implementation of [AppDatabase]. Room finds it by name when the database is built (the
 * database class's name plus `_Impl`), so it keeps a constructor with no arguments.
 */
public class AppDatabase_Impl : AppDatabase() {

  /**
   * Creates, drops and validates the two tables, and writes the identity hash that the next open
   * compares against (version 2).
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate = DatabaseCallback(this)

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // There are no FTS shadow tables and no views, so both maps are empty. The tracker watches
    // the two table names that DatabaseCallback creates.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "User", "orders")
  }

  /**
   * Empties both tables in one transaction. Neither table has foreign keys, so no foreign key check
   * is deferred.
   */
  public override fun clearAllTables() {
    super.performClear(false, "User", "orders")
  }

  /**
   * Sets up change tracking on a newly opened connection. Room's internalInitInvalidationTracker is
   * protected, and the open delegate is a class of its own, so it calls this one.
   */
  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }
}
