/*
 * Stores and reads Visit rows in the SQLite table visits through Room, and implements VisitsDao.
 * The constructor builds an insert adapter, a delete-by-id adapter, an update-by-id adapter and
 * four reusable SQL statements, all tied to the one RoomDatabase passed in. Each write runs inside
 * its own transaction, which commits only when the statement finishes without throwing. Each read
 * acquires a pooled query, walks a cursor and copies the columns by name into new Visit objects,
 * returning null or a possibly empty array when no row matches. getAllLiveStaticPositions instead
 * returns LiveData that runs its query again whenever the visits table is invalidated. The queries
 * pick rows by isUpload values 0, 1 and 2, by whether endTime is 0, and by startTime order.
 */
package com.lorretor.woosmapgeofencingcore.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every field is final and set once in the constructor. Apart from the reusable statements, the
 * instance keeps no data between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VisitsDao_Impl implements VisitsDao {
  // Every adapter, statement and query here runs against this database. It also supplies the
  // transaction calls and the invalidation tracker that getAllLiveStaticPositions uses.
  private final RoomDatabase __db;

  // Writes a whole Visit in one statement, binding its ten fields in column order. Only
  // createStaticPosition uses it.
  private final EntityInsertionAdapter<Visit> __insertionAdapterOfVisit;

  // Matches on id alone, so the other fields of the Visit passed in have no effect on which row is
  // deleted.
  private final EntityDeletionOrUpdateAdapter<Visit> __deletionAdapterOfVisit;

  // Rewrites every column of the row whose id equals the given Visit's id.
  private final EntityDeletionOrUpdateAdapter<Visit> __updateAdapterOfVisit;

  // Each of these four statements is compiled once and reused. A method acquires it, binds its
  // parameters, runs it and releases it, in that order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStaticPositions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUploadedStaticPositions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVisitOlderThan;

  // Only builds objects; no SQL runs here. Each createQuery string is used when its statement is
  // first acquired.
  public VisitsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisit = new EntityInsertionAdapter<Visit>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so a Visit whose id is still 0 does not insert a
        // literal 0 key. OR ABORT makes any constraint conflict abandon this statement and throw,
        // and the exception reaches the calling method.
        return "INSERT OR ABORT INTO `visits` (`id`,`uuid`,`lat`,`lng`,`accuracy`,`startTime`,`endTime`,`nbPoint`,`duration`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Visit value) {
        // Positions 1 to 10 follow the column list in createQuery. Changing the order on one side
        // without the other would store values in the wrong columns.
        stmt.bindLong(1, value.id);
        // A null uuid is bound as SQL NULL because bindString rejects null.
        if (value.uuid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uuid);
        }
        stmt.bindDouble(3, value.lat);
        stmt.bindDouble(4, value.lng);
        stmt.bindDouble(5, value.accuracy);
        stmt.bindLong(6, value.startTime);
        stmt.bindLong(7, value.endTime);
        stmt.bindLong(8, value.nbPoint);
        stmt.bindLong(9, value.duration);
        stmt.bindLong(10, value.isUpload);
      }
    };
    this.__deletionAdapterOfVisit = new EntityDeletionOrUpdateAdapter<Visit>(__db) {
      @Override
      public String createQuery() {
        // A Visit whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `visits` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Visit value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfVisit = new EntityDeletionOrUpdateAdapter<Visit>(__db) {
      @Override
      public String createQuery() {
        // The id column appears twice: once in SET and once in WHERE. The bind method below fills
        // both from the same field.
        return "UPDATE OR ABORT `visits` SET `id` = ?,`uuid` = ?,`lat` = ?,`lng` = ?,`accuracy` = ?,`startTime` = ?,`endTime` = ?,`nbPoint` = ?,`duration` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Visit value) {
        // Position 1 sets id to the same value that position 11 matches on, so this adapter never
        // changes a row's key.
        stmt.bindLong(1, value.id);
        if (value.uuid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uuid);
        }
        stmt.bindDouble(3, value.lat);
        stmt.bindDouble(4, value.lng);
        stmt.bindDouble(5, value.accuracy);
        stmt.bindLong(6, value.startTime);
        stmt.bindLong(7, value.endTime);
        stmt.bindLong(8, value.nbPoint);
        stmt.bindLong(9, value.duration);
        stmt.bindLong(10, value.isUpload);
        // Fills WHERE `id` = ?. If no row has this id, the update changes nothing and raises no
        // error.
        stmt.bindLong(11, value.id);
      }
    };
    this.__preparedStmtOfUpdateUploadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding a null uuid here matches no row, because uuid = NULL is never true in SQL.
        final String _query = "UPDATE visits SET isUpload=? WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStaticPositions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole visits table.
        final String _query = "DELETE FROM visits";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUploadedStaticPositions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same isUpload=2 filter as getLastUploadedStaticPosition, so any row that method
        // could return is removed by this one.
        final String _query = "DELETE FROM visits WHERE isUpload=2";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVisitOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses a strict less-than. With a limit of 1000, a row with startTime 999 is deleted and a
        // row with startTime 1000 is kept. getVisitOlderThan reads rows with the same predicate.
        final String _query = "DELETE FROM visits WHERE startTime < ?";
        return _query;
      }
    };
  }

  @Override
  public void createStaticPosition(final Visit visit) {
    // Throws if the call happens inside a suspending transaction, where this blocking write may
    // not run.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls back, so nothing is stored and the exception still reaches the caller.
    __db.beginTransaction();
    try {
      // Under OR ABORT a constraint failure throws here, before the transaction is marked
      // successful.
      __insertionAdapterOfVisit.insert(visit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStaticPositions(final Visit visit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, and that count is dropped here. Passing a Visit
      // that is not in the table is a silent no-op.
      __deletionAdapterOfVisit.handle(visit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStaticPosition(final Visit visit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like the delete above, the count of changed rows is discarded. An unknown id leaves the
      // table as it was.
      __updateAdapterOfVisit.handle(visit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUploadStatus(final int status, final String uuid) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a separate one when the shared one is
    // already held. Either way it must be handed back through release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStatus.acquire();
    int _argIndex = 1;
    // Parameters are bound before the transaction begins. Index 1 is the new isUpload value and
    // index 2 is the uuid used in WHERE.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // A null uuid is bound as NULL, so the update matches no row and changes nothing.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // The outer finally releases the statement even when the write or the transaction throws.
    // Without it, later calls could not reuse the statement.
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows is discarded. Several rows with the same uuid all receive the
        // new status.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUploadStatus.release(_stmt);
    }
  }

  @Override
  public void deleteAllStaticPositions() {
    __db.assertNotSuspendingTransaction();
    // Uses the same acquire, transaction and release pattern as updateUploadStatus, with no
    // parameters to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStaticPositions.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row, including those where endTime is still 0.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllStaticPositions.release(_stmt);
    }
  }

  @Override
  public void deleteUploadedStaticPositions() {
    __db.assertNotSuspendingTransaction();
    // Has no parameters, because the isUpload value 2 is fixed in the SQL text.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadedStaticPositions.acquire();
    try {
      __db.beginTransaction();
      try {
        // If no row has isUpload 2, nothing changes and no error is raised.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUploadedStaticPositions.release(_stmt);
    }
  }

  @Override
  public void deleteVisitOlderThan(final long limitTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVisitOlderThan.acquire();
    int _argIndex = 1;
    // Compared against startTime with a strict less-than, so limitTime must use the same units as
    // the stored startTime values.
    _stmt.bindLong(_argIndex, limitTime);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteVisitOlderThan.release(_stmt);
    }
  }

  @Override
  public Visit get2LastStaticPosition() {
    // Rows come newest first by startTime. Rows with equal startTime have no fixed order, since
    // nothing else is sorted on.
    final String _sql = "SELECT * FROM visits ORDER BY startTime DESC LIMIT 2";
    // The second argument is the number of ? parameters, 0 here. The pooled query must be released
    // in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name rather than by position. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final Visit _result;
      // Only the first row is read. With rows at startTime 300, 200 and 100, the query yields 300
      // and 200 and this method returns the 300 row. An empty table gives null.
      if(_cursor.moveToFirst()) {
        _result = new Visit();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        // A NULL uuid column is kept as null instead of being read with getString.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.uuid = null;
        } else {
          _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.lat = _cursor.getDouble(_cursorIndexOfLat);
        _result.lng = _cursor.getDouble(_cursorIndexOfLng);
        _result.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.nbPoint = _cursor.getInt(_cursorIndexOfNbPoint);
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
        _result.isUpload = _cursor.getInt(_cursorIndexOfIsUpload);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Visit[] getAllStaticPositions() {
    // Returns every row, newest startTime first, with no filter or limit.
    final String _sql = "SELECT * FROM visits ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      // The array is sized from getCount before the loop, and moveToNext starts before the first
      // row, so each row fills exactly one slot. An empty table gives a zero-length array, never
      // null.
      final Visit[] _result = new Visit[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Visit _item;
        _item = new Visit();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lng = _cursor.getDouble(_cursorIndexOfLng);
        _item.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.nbPoint = _cursor.getInt(_cursorIndexOfNbPoint);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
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
  public LiveData<Visit[]> getAllLiveStaticPositions() {
    // Uses the same query and ordering as getAllStaticPositions, but returns the result through
    // LiveData.
    final String _sql = "SELECT * FROM visits ORDER BY startTime DESC";
    // Acquired once and shared by every later run of the Callable. For this reason it is not
    // released in a finally block here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches the visits table. After a change to that table, call runs again and
    // observers receive a new array.
    return __db.getInvalidationTracker().createLiveData(new String[]{"visits"}, new Callable<Visit[]>() {
      @Override
      public Visit[] call() throws Exception {
        // Each run reuses the one _statement acquired above and opens a new cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfNbPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "nbPoint");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          // As in getAllStaticPositions, an empty table produces a zero-length array instead of
          // null.
          final Visit[] _result = new Visit[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final Visit _item;
            _item = new Visit();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _item.uuid = null;
            } else {
              _item.uuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.lat = _cursor.getDouble(_cursorIndexOfLat);
            _item.lng = _cursor.getDouble(_cursorIndexOfLng);
            _item.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.nbPoint = _cursor.getInt(_cursorIndexOfNbPoint);
            _item.duration = _cursor.getLong(_cursorIndexOfDuration);
            _item.isUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run, because the statement must stay usable for
          // every rerun.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the shared query when the garbage collector finalizes this Callable. After
        // that, no rerun can use the statement.
        _statement.release();
      }
    });
  }

  @Override
  public Visit[] getFailedStaticPositions() {
    // Selects rows whose endTime is not 0 and whose isUpload is any value other than 2. Closed
    // rows with isUpload 0 and with isUpload 1 both qualify. There is no LIMIT, so all matching
    // rows are returned.
    final String _sql = "SELECT * FROM visits WHERE isUpload!=2 AND endTime != 0 ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      // The result can be empty but is never null.
      final Visit[] _result = new Visit[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Visit _item;
        _item = new Visit();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lng = _cursor.getDouble(_cursorIndexOfLng);
        _item.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.nbPoint = _cursor.getInt(_cursorIndexOfNbPoint);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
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
  public Visit getLastClosedStaticPosition() {
    // Skips rows whose endTime is 0 and returns the remaining row with the largest startTime.
    final String _sql = "SELECT * FROM visits WHERE endTime!=0 ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final Visit _result;
      // Returns null when the table is empty or every row still has endTime 0.
      if(_cursor.moveToFirst()) {
        _result = new Visit();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.uuid = null;
        } else {
          _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.lat = _cursor.getDouble(_cursorIndexOfLat);
        _result.lng = _cursor.getDouble(_cursorIndexOfLng);
        _result.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.nbPoint = _cursor.getInt(_cursorIndexOfNbPoint);
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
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
  public Visit getLastStaticPosition() {
    // Unfiltered. Returns the row with the largest startTime whatever its endTime or isUpload is.
    final String _sql = "SELECT * FROM visits ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final Visit _result;
      // Returns null only when the table has no rows.
      if(_cursor.moveToFirst()) {
        _result = new Visit();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.uuid = null;
        } else {
          _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.lat = _cursor.getDouble(_cursorIndexOfLat);
        _result.lng = _cursor.getDouble(_cursorIndexOfLng);
        _result.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.nbPoint = _cursor.getInt(_cursorIndexOfNbPoint);
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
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
  public Visit getLastUploadedStaticPosition() {
    // Uses the same isUpload=2 filter that deleteUploadedStaticPositions deletes by.
    final String _sql = "SELECT * FROM visits WHERE isUpload=2 ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final Visit _result;
      // Returns null when no row has isUpload 2, for example right after
      // deleteUploadedStaticPositions.
      if(_cursor.moveToFirst()) {
        _result = new Visit();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.uuid = null;
        } else {
          _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.lat = _cursor.getDouble(_cursorIndexOfLat);
        _result.lng = _cursor.getDouble(_cursorIndexOfLng);
        _result.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.nbPoint = _cursor.getInt(_cursorIndexOfNbPoint);
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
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
  public Visit getNotUploadedInProgressStaticPositions() {
    // Both conditions must hold: isUpload 0 and endTime 0. A row with endTime 0 but isUpload 1 is
    // not returned.
    final String _sql = "SELECT * FROM visits WHERE isUpload=0 AND endTime=0 ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final Visit _result;
      // Among several matching rows, only the one with the largest startTime is returned. Null
      // means no row matches.
      if(_cursor.moveToFirst()) {
        _result = new Visit();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.uuid = null;
        } else {
          _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.lat = _cursor.getDouble(_cursorIndexOfLat);
        _result.lng = _cursor.getDouble(_cursorIndexOfLng);
        _result.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.nbPoint = _cursor.getInt(_cursorIndexOfNbPoint);
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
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
  public Visit[] getNotUploadedFinishedStaticPositions() {
    // Selects only closed rows with isUpload exactly 1, so rows with isUpload 0 are left out.
    // LIMIT 2 caps the array at length 0, 1 or 2.
    final String _sql = "SELECT * FROM visits WHERE isUpload=1 AND endTime != 0 ORDER BY startTime DESC LIMIT 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      // With three matching rows at startTime 30, 20 and 10, the array holds the rows at 30 and 20
      // in that order.
      final Visit[] _result = new Visit[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Visit _item;
        _item = new Visit();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lng = _cursor.getDouble(_cursorIndexOfLng);
        _item.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.nbPoint = _cursor.getInt(_cursorIndexOfNbPoint);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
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
  public Visit getVisitFromUuid(final String uuid) {
    // Has no ORDER BY. If several rows share a uuid, which one comes first is not fixed, and only
    // that one is returned.
    final String _sql = "SELECT * FROM visits WHERE uuid=?";
    // One ? parameter, which is filled by the uuid bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL, which no row can equal, so the method returns null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final Visit _result;
      if(_cursor.moveToFirst()) {
        _result = new Visit();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.uuid = null;
        } else {
          _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.lat = _cursor.getDouble(_cursorIndexOfLat);
        _result.lng = _cursor.getDouble(_cursorIndexOfLng);
        _result.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.nbPoint = _cursor.getInt(_cursorIndexOfNbPoint);
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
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
  public Visit[] getVisitOlderThan(final long limitTime) {
    // Has no ORDER BY, so the array's order is not fixed, unlike the other array queries here.
    final String _sql = "SELECT * FROM visits WHERE startTime < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a limitTime of 1000, rows at startTime 999 are returned and rows at 1000 are not.
    // deleteVisitOlderThan with the same value removes exactly this set.
    _statement.bindLong(_argIndex, limitTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      // Returns an empty array when no row is older than limitTime.
      final Visit[] _result = new Visit[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Visit _item;
        _item = new Visit();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lng = _cursor.getDouble(_cursorIndexOfLng);
        _item.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.nbPoint = _cursor.getInt(_cursorIndexOfNbPoint);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps directly onto a SQLite bind or cursor getter, so no type converters are
    // listed.
    return Collections.emptyList();
  }
}
