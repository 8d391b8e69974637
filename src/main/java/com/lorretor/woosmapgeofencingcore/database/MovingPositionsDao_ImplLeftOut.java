// Left out of the build (build/left-out.txt): the first commit's lines that the built MovingPositionsDao_Impl.java
// no longer holds (64 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and
// lines of MovingPositionsDao_Impl.java dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// 3f4e88e4, b52d5546.
package com.lorretor.woosmapgeofencingcore.database;
import app.db.sqlite.SupportSqlStatement;
import app.ui3.RoomSupportKt;
import app.ui3.VehicleScreens;
/**
 * Each query method here opens its cursor through RoomSupportKt.query on __db. It looks up the
 * same seven column names (id, lat, lng, accuracy, speed, dateTime and isUpload) in the same
 * order, inside a try with a finally. A change to the table's columns must be repeated in all six.
 */
public final class MovingPositionsDao_Impl implements MovingPositionsDao {
  /**
   * The constructor builds three adapters on the same __db: one insertion adapter and two
   * EntityDeletionOrUpdateAdapter instances, told apart only by the fields they are stored in.
   */
  public MovingPositionsDao_Impl(RoomDatabase __db) {
    this.__insertionAdapterOfMovingPosition = new EntityInsertionAdapter<MovingPosition>(__db) {
      public void bind(SupportSqlStatement stmt, MovingPosition value) {
      }
    };
    // The deletion adapter has the same base type as the update adapter two statements below, so
    // only the field name tells the deletion adapter from the update adapter.
    this.__deletionAdapterOfMovingPosition = new EntityDeletionOrUpdateAdapter<MovingPosition>(__db) {
      public void bind(SupportSqlStatement stmt, MovingPosition value) {
      }
    };
    this.__updateAdapterOfMovingPosition = new EntityDeletionOrUpdateAdapter<MovingPosition>(__db) {
      public void bind(SupportSqlStatement stmt, MovingPosition value) {
      }
    };
  }
  /**
   * Each of the three delete methods acquires a statement from its own prepared-statement field.
   */
  public void deleteAllMovingPositions() {
    final SupportSqlStatement _stmt = this.__preparedStmtOfDeleteAllMovingPositions.acquire();
  }
  /**
   * deleteMovingOlderThan and deleteOldPositions both take a long date, so only the field each
   * acquires from tells them apart here.
   */
  public void deleteMovingOlderThan(final long date) {
    final SupportSqlStatement _stmt = this.__preparedStmtOfDeleteMovingOlderThan.acquire();
  }
  public void deleteOldPositions(final long date) {
    final SupportSqlStatement _stmt = this.__preparedStmtOfDeleteOldPositions.acquire();
  }
  public MovingPosition[] getFailedMovingPosition() {
    // The first argument to RoomSQLiteQuery.a is 0 in the methods without parameters. It is 1 in
    // getLiveDataMovingPositions, getMovingPositionById and getMovingPositions, which each take
    // one int.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final Cursor _cursor = RoomSupportKt.query(this.__db, _statement);
    try {
      // The positions are looked up before any row is read and inside the try, so the finally
      // block runs even when a lookup throws.
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = VehicleScreens.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = VehicleScreens.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = VehicleScreens.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = VehicleScreens.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDateTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIsUpload = VehicleScreens.getColumnIndexOrThrow(_cursor, "isUpload");
    } finally {
    }
  }
  /**
   * Returns one MovingPosition, where getFailedMovingPosition and getMovingPositions return
   * arrays.
   */
  public MovingPosition getLastMovingPosition() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final Cursor _cursor = RoomSupportKt.query(this.__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = VehicleScreens.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = VehicleScreens.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = VehicleScreens.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = VehicleScreens.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDateTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIsUpload = VehicleScreens.getColumnIndexOrThrow(_cursor, "isUpload");
    } finally {
    }
  }
  /**
   * Does not run the query itself. It builds the statement, then hands the invalidation tracker's
   * b the table name movingpositions and a Callable that runs the query, and returns what b
   * returns as the LiveData.
   */
  public LiveData<MovingPosition[]> getLiveDataMovingPositions(final int nb) {
    // _statement is final so that the anonymous Callable below can capture it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    return this.__db.getInvalidationTracker().b(new String[] {"movingpositions"}, new Callable<MovingPosition[]>() {
      public MovingPosition[] call() {
        // Inside the Callable the database is named __db, not this.__db, because this here would
        // be the Callable, which has no such field.
        final Cursor _cursor = RoomSupportKt.query(__db, _statement);
        try {
          final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLat = VehicleScreens.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = VehicleScreens.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfAccuracy = VehicleScreens.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfSpeed = VehicleScreens.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfDateTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfIsUpload = VehicleScreens.getColumnIndexOrThrow(_cursor, "isUpload");
        } finally {
        }
      }
    });
  }
  /**
   * idPosition is an int, like nb in the array and LiveData methods; all three build their query
   * with 1 as the first argument.
   */
  public MovingPosition getMovingPositionById(final int idPosition) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    final Cursor _cursor = RoomSupportKt.query(this.__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = VehicleScreens.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = VehicleScreens.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = VehicleScreens.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = VehicleScreens.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDateTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIsUpload = VehicleScreens.getColumnIndexOrThrow(_cursor, "isUpload");
    } finally {
    }
  }
  /**
   * Returns an array, like getFailedMovingPosition, rather than the LiveData of
   * getLiveDataMovingPositions; both nb methods read the same seven columns.
   */
  public MovingPosition[] getMovingPositions(final int nb) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    final Cursor _cursor = RoomSupportKt.query(this.__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = VehicleScreens.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = VehicleScreens.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = VehicleScreens.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = VehicleScreens.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDateTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIsUpload = VehicleScreens.getColumnIndexOrThrow(_cursor, "isUpload");
    } finally {
    }
  }
  /**
   * Reads one row like getLastMovingPosition, with a query that takes no argument.
   */
  public MovingPosition getPreviousLastMovingPosition() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final Cursor _cursor = RoomSupportKt.query(this.__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = VehicleScreens.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = VehicleScreens.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = VehicleScreens.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = VehicleScreens.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDateTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIsUpload = VehicleScreens.getColumnIndexOrThrow(_cursor, "isUpload");
    } finally {
    }
  }
}
