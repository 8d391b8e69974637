/*
 * Stores and reads moving positions in the SQLite table movingpositions, with columns id, lat,
 * lng, accuracy, speed, dateTime and isUpload. MovingPositionsDao_Impl is built once around a
 * RoomDatabase and prepares its insert, update and delete statements in the constructor. Each
 * public method then either wraps one write in a begin/setSuccessful/end transaction or runs a
 * query and copies every cursor row into a fresh MovingPosition. The isUpload column splits rows
 * into those marked 1, which the age-based cleanup may remove, and those marked 0, which
 * getFailedMovingPosition returns. Queries that sort use dateTime, so "last" means the newest
 * timestamp, not the highest id.
 */
package com.lorretor.woosmapgeofencingcore.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MovingPositionsDao_Impl implements MovingPositionsDao {
  /**
   * Every adapter and shared statement below is bound to this same database, so all their writes
   * share its transaction and invalidation tracking.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMovingPosition;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMovingPosition;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMovingPosition;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMovingPositions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldPositions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMovingOlderThan;

  public MovingPositionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind order must match the column list in the SQL: id, lat, lng, accuracy, speed, dateTime,
    // isUpload. nullif(?, 0) sends an id of 0 as NULL, so a new MovingPosition left at id 0 is not
    // inserted with the literal id 0. With OR ABORT, a constraint conflict fails this statement
    // rather than replacing the existing row.
    this.__insertionAdapterOfMovingPosition = new EntityInsertionAdapter<MovingPosition>(__db) {
            @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `movingpositions` (`id`,`lat`,`lng`,`accuracy`,`speed`,`dateTime`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovingPosition value) {
        stmt.bindLong(1, value.id);
        stmt.bindDouble(2, value.lat);
        stmt.bindDouble(3, value.lng);
        stmt.bindDouble(4, value.accuracy);
        stmt.bindDouble(5, value.speed);
        stmt.bindLong(6, value.dateTime);
        stmt.bindLong(7, value.isUpload);
      }
    };
    // Matches rows only by id, so the other fields of the passed object have no effect on which
    // row is removed.
    this.__deletionAdapterOfMovingPosition = new EntityDeletionOrUpdateAdapter<MovingPosition>(__db) {
            @Override
      public String createQuery() {
        return "DELETE FROM `movingpositions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovingPosition value) {
        stmt.bindLong(1, value.id);
      }
    };
    // The id is bound twice, as the new value in SET and as the key in WHERE, so an update never
    // moves a row to another id. A row whose id is absent is left unchanged and raises no error.
    this.__updateAdapterOfMovingPosition = new EntityDeletionOrUpdateAdapter<MovingPosition>(__db) {
            @Override
      public String createQuery() {
        return "UPDATE OR ABORT `movingpositions` SET `id` = ?,`lat` = ?,`lng` = ?,`accuracy` = ?,`speed` = ?,`dateTime` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovingPosition value) {
        stmt.bindLong(1, value.id);
        stmt.bindDouble(2, value.lat);
        stmt.bindDouble(3, value.lng);
        stmt.bindDouble(4, value.accuracy);
        stmt.bindDouble(5, value.speed);
        stmt.bindLong(6, value.dateTime);
        stmt.bindLong(7, value.isUpload);
        stmt.bindLong(8, value.id);
      }
    };
    // Shared statements are compiled once and lent out through acquire/release; each caller must
    // release in a finally block, or the next acquire cannot reuse the statement.
    this.__preparedStmtOfDeleteAllMovingPositions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM movingpositions";
        return _query;
      }
    };
    // Deletes only rows that are both old enough and marked isUpload=1; rows with isUpload=0
    // survive however old they are. With date 1000, a row at 900 with isUpload=1 is removed, and
    // one at 900 with isUpload=0 stays.
    this.__preparedStmtOfDeleteOldPositions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM movingpositions WHERE dateTime <= ? AND isUpload=1";
        return _query;
      }
    };
    // Unlike the previous statement, this deletes every row at or before the cutoff, whatever its
    // isUpload value. The comparison is inclusive, so a row whose dateTime equals the cutoff is
    // removed as well.
    this.__preparedStmtOfDeleteMovingOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM movingpositions WHERE dateTime <= ?";
        return _query;
      }
    };
  }

  @Override
  public long createMovingPosition(final MovingPosition position) {
    // Throws if the call is made inside a suspending transaction, where a blocking call like this
    // one could deadlock.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfMovingPosition.insertAndReturnId(position);
      // Without this mark, endTransaction in the finally block rolls the insert back, for example
      // when insertAndReturnId throws.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAllMovingPositions() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllMovingPositions.acquire();
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteAllMovingPositions.release(_stmt);
    }
  }

  @Override
  public void deleteMovingOlderThan(final long date) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteMovingOlderThan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteMovingOlderThan.release(_stmt);
    }
  }

  @Override
  public void deleteMovingPosition(final MovingPosition moving) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfMovingPosition.handle(moving);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteOldPositions(final long date) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteOldPositions.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteOldPositions.release(_stmt);
    }
  }

  @Override
  public MovingPosition[] getFailedMovingPosition() {
    final String _sql = "SELECT * FROM movingpositions WHERE isUpload=0 ORDER BY dateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not wrapped for cancellation; the query runs on the
    // calling thread.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
    try {
      // Column positions are looked up by name once, so the loop below does not depend on the
      // column order that SELECT * returns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final MovingPosition[] _result = new MovingPosition[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final MovingPosition _item;
        _item = new MovingPosition();
        // The id was written with bindLong but is read back as an int, so an id beyond the int
        // range would not survive the round trip.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lng = _cursor.getDouble(_cursorIndexOfLng);
        // accuracy and speed are written as doubles but read back as floats, so stored values come
        // back at float precision.
        _item.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item.isUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _result[_index] = _item;
        _index ++;
      }
      // Both the cursor and the pooled query are released in finally, on success and on failure
      // alike.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MovingPosition getLastMovingPosition() {
    final String _sql = "SELECT * FROM movingpositions ORDER BY dateTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final MovingPosition _result;
      if(_cursor.moveToFirst()) {
        _result = new MovingPosition();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.lat = _cursor.getDouble(_cursorIndexOfLat);
        _result.lng = _cursor.getDouble(_cursorIndexOfLng);
        _result.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _result.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result.isUpload = _cursor.getInt(_cursorIndexOfIsUpload);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<MovingPosition[]> getLiveDataMovingPositions(final int nb) {
    final String _sql = "SELECT * FROM movingpositions ORDER BY dateTime LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here, and that bound statement is reused each time the LiveData
    // re-queries.
    _statement.bindLong(_argIndex, nb);
    // The callable re-runs whenever the movingpositions table is reported changed, so observers
    // receive a new array after every insert, update or delete on it.
    return this.__db.getInvalidationTracker().createLiveData(new String[] {"movingpositions"}, new Callable<MovingPosition[]>() {
      @Override
      public MovingPosition[] call() {
        // Reuses the outer _statement on every run, so it must stay unreleased until the LiveData
        // is discarded.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final MovingPosition[] _result = new MovingPosition[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final MovingPosition _item;
            _item = new MovingPosition();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.lat = _cursor.getDouble(_cursorIndexOfLat);
            _item.lng = _cursor.getDouble(_cursorIndexOfLng);
            _item.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
            _item.isUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing the statement in this spot would break the
          // next re-query.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MovingPosition getMovingPositionById(final int idPosition) {
    final String _sql = "SELECT * FROM movingpositions WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPosition);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final MovingPosition _result;
      if(_cursor.moveToFirst()) {
        _result = new MovingPosition();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.lat = _cursor.getDouble(_cursorIndexOfLat);
        _result.lng = _cursor.getDouble(_cursorIndexOfLng);
        _result.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _result.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result.isUpload = _cursor.getInt(_cursorIndexOfIsUpload);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MovingPosition[] getMovingPositions(final int nb) {
    final String _sql = "SELECT * FROM movingpositions ORDER BY dateTime LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nb);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final MovingPosition[] _result = new MovingPosition[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final MovingPosition _item;
        _item = new MovingPosition();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lng = _cursor.getDouble(_cursorIndexOfLng);
        _item.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item.isUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MovingPosition getPreviousLastMovingPosition() {
    final String _sql = "SELECT * FROM movingpositions ORDER BY dateTime DESC LIMIT 1,2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final MovingPosition _result;
      if(_cursor.moveToFirst()) {
        _result = new MovingPosition();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.lat = _cursor.getDouble(_cursorIndexOfLat);
        _result.lng = _cursor.getDouble(_cursorIndexOfLng);
        _result.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _result.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result.isUpload = _cursor.getInt(_cursorIndexOfIsUpload);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateMovingPosition(final MovingPosition movingpositions) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfMovingPosition.handle(movingpositions);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * The empty list tells Room that this DAO needs no type converters, since every column maps to a
   * primitive field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
