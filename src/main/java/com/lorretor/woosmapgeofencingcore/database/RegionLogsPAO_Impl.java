/*
 * Stores, changes and reads rows of the regionLogs table through a RoomDatabase, copying each row
 * into a RegionLog object field by field and back. The constructor builds an insert adapter, a
 * delete-by-id adapter, an update adapter and two shared DELETE statements, all tied to the same
 * database. Each write method runs its adapter or statement inside a transaction that commits only
 * if the statement finishes. Most read methods build a RoomSQLiteQuery, run it, copy the eighteen
 * columns into RegionLog fields and then close the cursor and release the query.
 * getAllLiveRegionLogs instead hands its query to the invalidation tracker, which runs it again
 * whenever regionLogs changes.
 */
package com.lorretor.woosmapgeofencingcore.database;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;
import static androidx.room.util.DBUtil.query;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements RegionLogsPAO on top of a single RoomDatabase. All methods block the calling thread
 * except getAllLiveRegionLogs, whose query Room runs later on behalf of the returned LiveData.
 */
public final class RegionLogsPAO_Impl implements RegionLogsPAO {
  /**
   * Database that every adapter, shared statement and query in this class runs against; it also
   * owns the transactions opened by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Compiled INSERT for a whole RegionLog, used only by createRegionLog.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRegionLog;

  /**
   * Compiled DELETE keyed on id alone, used only by deleteRegion.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRegionLog;

  /**
   * Compiled UPDATE that rewrites every column of the row with the entity's id, used only by
   * updateRegionLog.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRegionLog;

  /**
   * Reusable statement that empties the table. It is acquired and released around each call to
   * deleteAllRegionLogs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRegionLogs;

  /**
   * Reusable statement that deletes rows by time cutoff. Its single parameter is rebound on every
   * call to deleteRegionLogsOlderThan.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRegionLogsOlderThan;

  /**
   * Builds every adapter and shared statement up front against the given database, so later calls
   * only bind values and execute.
   */
  public RegionLogsPAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL text and the per-entity binding. Room prepares the
    // statement and calls bind once for each inserted entity.
    this.__insertionAdapterOfRegionLog = new EntityInsertionAdapter<RegionLog>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0, so a RegionLog whose id is still 0 is
        // not stored under key 0 but gets whatever value the table gives for a NULL key. OR ABORT
        // makes a constraint conflict throw, which skips setTransactionSuccessful in
        // createRegionLog and rolls the insert back.
        return "INSERT OR ABORT INTO `regionLogs` (`id`,`locationId`,`identifier`,`lat`,`lng`,`radius`,`didEnter`,`idStore`,`dateTime`,`isCurrentPositionInside`,`distance`,`distanceText`,`duration`,`durationText`,`type`,`expectedAverageSpeed`,`eventName`,`spentTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RegionLog entity) {
        // Parameter positions follow the column list in the INSERT text, from 1 to 18. Adding,
        // removing or reordering a column means changing the SQL and these indexes together.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.locationId);
        // Each nullable String column is written as SQL NULL when the field is null, rather than
        // being passed to bindString.
        if (entity.identifier == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.identifier);
        }
        statement.bindDouble(4, entity.lat);
        statement.bindDouble(5, entity.lng);
        statement.bindDouble(6, entity.radius);
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read methods
        // turn any non-zero value back into true.
        final int _tmp = entity.didEnter ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.idStore == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.idStore);
        }
        // dateTime is the column that every ordered query and the age-based delete compare
        // against.
        statement.bindLong(9, entity.dateTime);
        final int _tmp_1 = entity.isCurrentPositionInside ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        statement.bindLong(11, entity.distance);
        if (entity.distanceText == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.distanceText);
        }
        statement.bindLong(13, entity.duration);
        if (entity.durationText == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.durationText);
        }
        if (entity.type == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.type);
        }
        // Bound with bindDouble here, but every read method fills this field with getFloat.
        statement.bindDouble(16, entity.expectedAverageSpeed);
        if (entity.eventName == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.eventName);
        }
        // Last of the 18 parameters; it matches the final ? in the VALUES list.
        statement.bindLong(18, entity.spentTime);
      }
    };
    // Only the id of the passed RegionLog matters for deletion; its other fields are ignored.
    this.__deletionAdapterOfRegionLog = new EntityDeletionOrUpdateAdapter<RegionLog>(__db) {
      @Override
      public String createQuery() {
        // A RegionLog whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `regionLogs` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RegionLog entity) {
        // The single parameter is the primary key taken from the entity.
        statement.bindLong(1, entity.id);
      }
    };
    // Rewrites the row whose id equals entity.id, using all of the entity's current field values.
    this.__updateAdapterOfRegionLog = new EntityDeletionOrUpdateAdapter<RegionLog>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw instead of partly applying the change. If no
        // row has the given id, the UPDATE changes nothing and does not fail.
        return "UPDATE OR ABORT `regionLogs` SET `id` = ?,`locationId` = ?,`identifier` = ?,`lat` = ?,`lng` = ?,`radius` = ?,`didEnter` = ?,`idStore` = ?,`dateTime` = ?,`isCurrentPositionInside` = ?,`distance` = ?,`distanceText` = ?,`duration` = ?,`durationText` = ?,`type` = ?,`expectedAverageSpeed` = ?,`eventName` = ?,`spentTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RegionLog entity) {
        // Parameters 1 to 18 follow the SET list in the same order as the insert adapter, so both
        // bind methods must change together when a column changes.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.locationId);
        if (entity.identifier == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.identifier);
        }
        statement.bindDouble(4, entity.lat);
        statement.bindDouble(5, entity.lng);
        statement.bindDouble(6, entity.radius);
        final int _tmp = entity.didEnter ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.idStore == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.idStore);
        }
        statement.bindLong(9, entity.dateTime);
        final int _tmp_1 = entity.isCurrentPositionInside ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        statement.bindLong(11, entity.distance);
        if (entity.distanceText == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.distanceText);
        }
        statement.bindLong(13, entity.duration);
        if (entity.durationText == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.durationText);
        }
        if (entity.type == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.type);
        }
        statement.bindDouble(16, entity.expectedAverageSpeed);
        if (entity.eventName == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.eventName);
        }
        statement.bindLong(18, entity.spentTime);
        // Parameter 19 feeds the WHERE clause. Because SET also writes id from the same field, the
        // key itself stays unchanged.
        statement.bindLong(19, entity.id);
      }
    };
    // Shared across calls: acquire hands out the compiled statement, and release must return it
    // afterwards.
    this.__preparedStmtOfDeleteAllRegionLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM regionLogs";
        return _query;
      }
    };
    // Compiled once and reused for each cutoff timestamp.
    this.__preparedStmtOfDeleteRegionLogsOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is inclusive. With a cutoff of 1000, rows with dateTime 999 or 1000 are
        // deleted and a row with 1001 is kept.
        final String _query = "DELETE FROM regionLogs WHERE dateTime <= ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one RegionLog in its own transaction. On a conflict the exception reaches the caller
   * and nothing is stored.
   */
  @Override
  public void createRegionLog(final RegionLog log) {
    // Room checks that this blocking call is not made inside a suspending transaction, where it
    // would not be allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity through the insertion adapter and executes the INSERT.
      __insertionAdapterOfRegionLog.insert(log);
      // Marks the transaction for commit. This line is reached only if insert returned without
      // throwing.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction. It commits when marked successful and rolls back otherwise,
      // for example after an ABORT conflict.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id equals log.id, inside a transaction.
   */
  @Override
  public void deleteRegion(final RegionLog log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and executes the DELETE.
      __deletionAdapterOfRegionLog.handle(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row in regionLogs. The two nested try blocks ensure both the transaction and the
   * shared statement are given back.
   */
  @Override
  public void deleteAllRegionLogs() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the outer finally returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRegionLogs.acquire();
    try {
      // The transaction begins after acquire, so the inner finally ends it before the statement is
      // released.
      __db.beginTransaction();
      try {
        // Executes the DELETE. An empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement for reuse even when the delete or the transaction throws.
      __preparedStmtOfDeleteAllRegionLogs.release(_stmt);
    }
  }

  /**
   * Deletes every row whose dateTime is at or before the given timestamp, in one transaction.
   */
  @Override
  public void deleteRegionLogsOlderThan(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement before binding its one parameter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRegionLogsOlderThan.acquire();
    int _argIndex = 1;
    // The cutoff is bound to the single ? at position 1 before the transaction starts. Each call
    // rebinds it, so no earlier value carries over.
    _stmt.bindLong(_argIndex, timestamp);
    try {
      __db.beginTransaction();
      try {
        // Deletes all qualifying rows in one statement. If none qualify, nothing changes.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Gives the statement back even if the delete throws.
      __preparedStmtOfDeleteRegionLogsOlderThan.release(_stmt);
    }
  }

  /**
   * Overwrites the stored row that has log.id with every field of log, inside a transaction.
   */
  @Override
  public void updateRegionLog(final RegionLog log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 19 parameters and executes the UPDATE. A missing id simply updates zero
      // rows.
      __updateAdapterOfRegionLog.handle(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData holding every row ordered by dateTime, refreshed each time regionLogs is
   * written.
   */
  @Override
  public LiveData<RegionLog[]> getAllLiveRegionLogs() {
    // Ascending order by dateTime: the oldest row comes first in the array. Rows with equal
    // dateTime have no fixed order among themselves.
    final String _sql = "SELECT * FROM regionLogs ORDER BY dateTime";
    // Acquired once with zero arguments and reused by every evaluation of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registering the table name regionLogs makes any write to that table invalidate the data and
    // run call() again. This path does not call assertNotSuspendingTransaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"regionLogs"}, new Callable<RegionLog[]>() {
      @Override
      public RegionLog[] call() {
        // Runs the query with no cancellation signal. The false flag asks for the cursor as
        // returned, without copying it.
        final Cursor _cursor = query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per evaluation. A missing column throws
          // instead of returning -1.
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocationId = getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfIdentifier = getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfLat = getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfRadius = getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfDidEnter = getColumnIndexOrThrow(_cursor, "didEnter");
          final int _cursorIndexOfIdStore = getColumnIndexOrThrow(_cursor, "idStore");
          final int _cursorIndexOfDateTime = getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfIsCurrentPositionInside = getColumnIndexOrThrow(_cursor, "isCurrentPositionInside");
          final int _cursorIndexOfDistance = getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfDistanceText = getColumnIndexOrThrow(_cursor, "distanceText");
          final int _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDurationText = getColumnIndexOrThrow(_cursor, "durationText");
          final int _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfExpectedAverageSpeed = getColumnIndexOrThrow(_cursor, "expectedAverageSpeed");
          final int _cursorIndexOfEventName = getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfSpentTime = getColumnIndexOrThrow(_cursor, "spentTime");
          // The array is sized from the row count, so an empty table yields an empty array rather
          // than null.
          final RegionLog[] _result = new RegionLog[_cursor.getCount()];
          int _index = 0;
          // moveToNext starts before the first row, so each row is visited exactly once and copied
          // into a new RegionLog.
          while (_cursor.moveToNext()) {
            final RegionLog _item;
            _item = new RegionLog();
            // id and locationId are read with getInt even though they were written with bindLong.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.locationId = _cursor.getInt(_cursorIndexOfLocationId);
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _item.identifier = null;
            } else {
              _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            _item.lat = _cursor.getDouble(_cursorIndexOfLat);
            _item.lng = _cursor.getDouble(_cursorIndexOfLng);
            _item.radius = _cursor.getDouble(_cursorIndexOfRadius);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDidEnter);
            // Any non-zero stored value becomes true; only 0 becomes false.
            _item.didEnter = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfIdStore)) {
              _item.idStore = null;
            } else {
              _item.idStore = _cursor.getString(_cursorIndexOfIdStore);
            }
            _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentPositionInside);
            _item.isCurrentPositionInside = _tmp_1 != 0;
            _item.distance = _cursor.getInt(_cursorIndexOfDistance);
            if (_cursor.isNull(_cursorIndexOfDistanceText)) {
              _item.distanceText = null;
            } else {
              _item.distanceText = _cursor.getString(_cursorIndexOfDistanceText);
            }
            _item.duration = _cursor.getInt(_cursorIndexOfDuration);
            if (_cursor.isNull(_cursorIndexOfDurationText)) {
              _item.durationText = null;
            } else {
              _item.durationText = _cursor.getString(_cursorIndexOfDurationText);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            // Read as a float, although it was written with bindDouble.
            _item.expectedAverageSpeed = _cursor.getFloat(_cursorIndexOfExpectedAverageSpeed);
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _item.eventName = null;
            } else {
              _item.eventName = _cursor.getString(_cursorIndexOfEventName);
            }
            _item.spentTime = _cursor.getLong(_cursorIndexOfSpentTime);
            // _index follows the cursor position, so the array fills in query order with no gaps.
            _result[_index] = _item;
            _index++;
          }
          // A fresh array is built on each evaluation, so earlier results are not changed.
          return _result;
        } finally {
          // Closes the cursor but not the shared query, which must stay usable for the next
          // evaluation.
          _cursor.close();
        }
      }

      // The query is shared by every evaluation, so it is only given back when the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every row ordered by dateTime ascending as a single snapshot, or an empty array if the
   * table is empty.
   */
  @Override
  public RegionLog[] getAllRegionLogs() {
    final String _sql = "SELECT * FROM regionLogs ORDER BY dateTime";
    // Acquired for this one call; the finally block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checks that this blocking read is not running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, so a caller on Android's main thread is blocked until the rows
    // are read.
    final Cursor _cursor = query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationId = getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfIdentifier = getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfLat = getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfRadius = getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfDidEnter = getColumnIndexOrThrow(_cursor, "didEnter");
      final int _cursorIndexOfIdStore = getColumnIndexOrThrow(_cursor, "idStore");
      final int _cursorIndexOfDateTime = getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIsCurrentPositionInside = getColumnIndexOrThrow(_cursor, "isCurrentPositionInside");
      final int _cursorIndexOfDistance = getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDistanceText = getColumnIndexOrThrow(_cursor, "distanceText");
      final int _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDurationText = getColumnIndexOrThrow(_cursor, "durationText");
      final int _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExpectedAverageSpeed = getColumnIndexOrThrow(_cursor, "expectedAverageSpeed");
      final int _cursorIndexOfEventName = getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfSpentTime = getColumnIndexOrThrow(_cursor, "spentTime");
      // Sized from getCount before iterating, so the array length always equals the number of rows
      // returned.
      final RegionLog[] _result = new RegionLog[_cursor.getCount()];
      int _index = 0;
      // Copies each row in ascending dateTime order. The mapping matches the live query field for
      // field.
      while (_cursor.moveToNext()) {
        final RegionLog _item;
        _item = new RegionLog();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.locationId = _cursor.getInt(_cursorIndexOfLocationId);
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _item.identifier = null;
        } else {
          _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lng = _cursor.getDouble(_cursorIndexOfLng);
        _item.radius = _cursor.getDouble(_cursorIndexOfRadius);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDidEnter);
        _item.didEnter = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfIdStore)) {
          _item.idStore = null;
        } else {
          _item.idStore = _cursor.getString(_cursorIndexOfIdStore);
        }
        _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentPositionInside);
        _item.isCurrentPositionInside = _tmp_1 != 0;
        _item.distance = _cursor.getInt(_cursorIndexOfDistance);
        if (_cursor.isNull(_cursorIndexOfDistanceText)) {
          _item.distanceText = null;
        } else {
          _item.distanceText = _cursor.getString(_cursorIndexOfDistanceText);
        }
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfDurationText)) {
          _item.durationText = null;
        } else {
          _item.durationText = _cursor.getString(_cursorIndexOfDurationText);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        _item.expectedAverageSpeed = _cursor.getFloat(_cursorIndexOfExpectedAverageSpeed);
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _item.eventName = null;
        } else {
          _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.spentTime = _cursor.getLong(_cursorIndexOfSpentTime);
        _result[_index] = _item;
        _index++;
      }
      // Both the cursor and the query are released in the finally block after this value is
      // returned.
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, so the query object can be reused by the next
      // acquire.
      _statement.release();
    }
  }

  /**
   * Looks up a row by its identifier column, not by the numeric id key, and returns null when no
   * row matches.
   */
  @Override
  public RegionLog getRegionLogFromId(final String id) {
    // There is no ORDER BY, so if several rows share the identifier, SQLite decides which one
    // comes first and is returned.
    final String _sql = "SELECT * FROM regionLogs WHERE identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because identifier = NULL is never true in SQL, such a
    // call finds no row and returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationId = getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfIdentifier = getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfLat = getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfRadius = getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfDidEnter = getColumnIndexOrThrow(_cursor, "didEnter");
      final int _cursorIndexOfIdStore = getColumnIndexOrThrow(_cursor, "idStore");
      final int _cursorIndexOfDateTime = getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIsCurrentPositionInside = getColumnIndexOrThrow(_cursor, "isCurrentPositionInside");
      final int _cursorIndexOfDistance = getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDistanceText = getColumnIndexOrThrow(_cursor, "distanceText");
      final int _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDurationText = getColumnIndexOrThrow(_cursor, "durationText");
      final int _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExpectedAverageSpeed = getColumnIndexOrThrow(_cursor, "expectedAverageSpeed");
      final int _cursorIndexOfEventName = getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfSpentTime = getColumnIndexOrThrow(_cursor, "spentTime");
      final RegionLog _result;
      // Only the first row is read. moveToFirst returns false on an empty result, which leads to
      // the null below.
      if (_cursor.moveToFirst()) {
        _result = new RegionLog();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.locationId = _cursor.getInt(_cursorIndexOfLocationId);
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _result.identifier = null;
        } else {
          _result.identifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        _result.lat = _cursor.getDouble(_cursorIndexOfLat);
        _result.lng = _cursor.getDouble(_cursorIndexOfLng);
        _result.radius = _cursor.getDouble(_cursorIndexOfRadius);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDidEnter);
        _result.didEnter = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfIdStore)) {
          _result.idStore = null;
        } else {
          _result.idStore = _cursor.getString(_cursorIndexOfIdStore);
        }
        _result.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentPositionInside);
        _result.isCurrentPositionInside = _tmp_1 != 0;
        _result.distance = _cursor.getInt(_cursorIndexOfDistance);
        if (_cursor.isNull(_cursorIndexOfDistanceText)) {
          _result.distanceText = null;
        } else {
          _result.distanceText = _cursor.getString(_cursorIndexOfDistanceText);
        }
        _result.duration = _cursor.getInt(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfDurationText)) {
          _result.durationText = null;
        } else {
          _result.durationText = _cursor.getString(_cursorIndexOfDurationText);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        _result.expectedAverageSpeed = _cursor.getFloat(_cursorIndexOfExpectedAverageSpeed);
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _result.eventName = null;
        } else {
          _result.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _result.spentTime = _cursor.getLong(_cursorIndexOfSpentTime);
      } else {
        // A null return means no row matched. Callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Query objects are pooled, so each acquire in this class is paired with a release in
      // finally.
      _statement.release();
    }
  }

  /**
   * Returns the newest row for one identifier, as ranked by dateTime, or null if that identifier
   * has no rows.
   */
  @Override
  public RegionLog getLatestRegionLogFromId(final String identifier) {
    // Descending order with LIMIT 1 picks the largest dateTime. For rows at 100, 300 and 200, the
    // row at 300 is returned. Rows that tie on dateTime have no fixed order.
    final String _sql = "SELECT * FROM regionLogs WHERE identifier = ? ORDER BY dateTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationId = getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfIdentifier = getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfLat = getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfRadius = getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfDidEnter = getColumnIndexOrThrow(_cursor, "didEnter");
      final int _cursorIndexOfIdStore = getColumnIndexOrThrow(_cursor, "idStore");
      final int _cursorIndexOfDateTime = getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIsCurrentPositionInside = getColumnIndexOrThrow(_cursor, "isCurrentPositionInside");
      final int _cursorIndexOfDistance = getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDistanceText = getColumnIndexOrThrow(_cursor, "distanceText");
      final int _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDurationText = getColumnIndexOrThrow(_cursor, "durationText");
      final int _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExpectedAverageSpeed = getColumnIndexOrThrow(_cursor, "expectedAverageSpeed");
      final int _cursorIndexOfEventName = getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfSpentTime = getColumnIndexOrThrow(_cursor, "spentTime");
      final RegionLog _result;
      // At most one row can come back, so moveToFirst alone decides whether a result exists.
      if (_cursor.moveToFirst()) {
        _result = new RegionLog();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.locationId = _cursor.getInt(_cursorIndexOfLocationId);
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _result.identifier = null;
        } else {
          _result.identifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        _result.lat = _cursor.getDouble(_cursorIndexOfLat);
        _result.lng = _cursor.getDouble(_cursorIndexOfLng);
        _result.radius = _cursor.getDouble(_cursorIndexOfRadius);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDidEnter);
        _result.didEnter = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfIdStore)) {
          _result.idStore = null;
        } else {
          _result.idStore = _cursor.getString(_cursorIndexOfIdStore);
        }
        _result.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentPositionInside);
        _result.isCurrentPositionInside = _tmp_1 != 0;
        _result.distance = _cursor.getInt(_cursorIndexOfDistance);
        if (_cursor.isNull(_cursorIndexOfDistanceText)) {
          _result.distanceText = null;
        } else {
          _result.distanceText = _cursor.getString(_cursorIndexOfDistanceText);
        }
        _result.duration = _cursor.getInt(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfDurationText)) {
          _result.durationText = null;
        } else {
          _result.durationText = _cursor.getString(_cursorIndexOfDurationText);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        _result.expectedAverageSpeed = _cursor.getFloat(_cursorIndexOfExpectedAverageSpeed);
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _result.eventName = null;
        } else {
          _result.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _result.spentTime = _cursor.getLong(_cursorIndexOfSpentTime);
      } else {
        // Reached for an empty table, an identifier with no rows, or a null identifier.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest row in the whole table by dateTime, or null if the table is empty.
   */
  @Override
  public RegionLog getLastRegionLog() {
    // Same ordering as the per-identifier lookup, but without a filter, so rows for all
    // identifiers compete.
    final String _sql = "SELECT * FROM regionLogs ORDER BY dateTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationId = getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfIdentifier = getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfLat = getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfRadius = getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfDidEnter = getColumnIndexOrThrow(_cursor, "didEnter");
      final int _cursorIndexOfIdStore = getColumnIndexOrThrow(_cursor, "idStore");
      final int _cursorIndexOfDateTime = getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIsCurrentPositionInside = getColumnIndexOrThrow(_cursor, "isCurrentPositionInside");
      final int _cursorIndexOfDistance = getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDistanceText = getColumnIndexOrThrow(_cursor, "distanceText");
      final int _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDurationText = getColumnIndexOrThrow(_cursor, "durationText");
      final int _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExpectedAverageSpeed = getColumnIndexOrThrow(_cursor, "expectedAverageSpeed");
      final int _cursorIndexOfEventName = getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfSpentTime = getColumnIndexOrThrow(_cursor, "spentTime");
      final RegionLog _result;
      // A single-row result fills one RegionLog; an empty table leads to null.
      if (_cursor.moveToFirst()) {
        _result = new RegionLog();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.locationId = _cursor.getInt(_cursorIndexOfLocationId);
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _result.identifier = null;
        } else {
          _result.identifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        _result.lat = _cursor.getDouble(_cursorIndexOfLat);
        _result.lng = _cursor.getDouble(_cursorIndexOfLng);
        _result.radius = _cursor.getDouble(_cursorIndexOfRadius);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDidEnter);
        _result.didEnter = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfIdStore)) {
          _result.idStore = null;
        } else {
          _result.idStore = _cursor.getString(_cursorIndexOfIdStore);
        }
        _result.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentPositionInside);
        _result.isCurrentPositionInside = _tmp_1 != 0;
        _result.distance = _cursor.getInt(_cursorIndexOfDistance);
        if (_cursor.isNull(_cursorIndexOfDistanceText)) {
          _result.distanceText = null;
        } else {
          _result.distanceText = _cursor.getString(_cursorIndexOfDistanceText);
        }
        _result.duration = _cursor.getInt(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfDurationText)) {
          _result.durationText = null;
        } else {
          _result.durationText = _cursor.getString(_cursorIndexOfDurationText);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        _result.expectedAverageSpeed = _cursor.getFloat(_cursorIndexOfExpectedAverageSpeed);
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _result.eventName = null;
        } else {
          _result.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _result.spentTime = _cursor.getLong(_cursorIndexOfSpentTime);
      } else {
        // Null only when regionLogs holds no rows at all.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the second-newest row by dateTime, or null when the table has fewer than two rows.
   */
  @Override
  public RegionLog getPreviousLastRegionLog() {
    // Skips the newest row and returns the one before it
    final String _sql = "SELECT * FROM regionLogs ORDER BY dateTime DESC LIMIT 1,2";
    // SQLite reads LIMIT 1,2 as offset 1, count 2. For dateTimes 10, 20 and 30, the descending
    // list is 30, 20, 10; the offset leaves 20 and 10, and moveToFirst returns 20. With only one
    // row, the offset leaves nothing and the method returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationId = getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfIdentifier = getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfLat = getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfRadius = getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfDidEnter = getColumnIndexOrThrow(_cursor, "didEnter");
      final int _cursorIndexOfIdStore = getColumnIndexOrThrow(_cursor, "idStore");
      final int _cursorIndexOfDateTime = getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIsCurrentPositionInside = getColumnIndexOrThrow(_cursor, "isCurrentPositionInside");
      final int _cursorIndexOfDistance = getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDistanceText = getColumnIndexOrThrow(_cursor, "distanceText");
      final int _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDurationText = getColumnIndexOrThrow(_cursor, "durationText");
      final int _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExpectedAverageSpeed = getColumnIndexOrThrow(_cursor, "expectedAverageSpeed");
      final int _cursorIndexOfEventName = getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfSpentTime = getColumnIndexOrThrow(_cursor, "spentTime");
      final RegionLog _result;
      // Up to two rows can come back, but only the first is copied; any second row is ignored.
      if (_cursor.moveToFirst()) {
        _result = new RegionLog();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.locationId = _cursor.getInt(_cursorIndexOfLocationId);
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _result.identifier = null;
        } else {
          _result.identifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        _result.lat = _cursor.getDouble(_cursorIndexOfLat);
        _result.lng = _cursor.getDouble(_cursorIndexOfLng);
        _result.radius = _cursor.getDouble(_cursorIndexOfRadius);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDidEnter);
        _result.didEnter = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfIdStore)) {
          _result.idStore = null;
        } else {
          _result.idStore = _cursor.getString(_cursorIndexOfIdStore);
        }
        _result.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentPositionInside);
        _result.isCurrentPositionInside = _tmp_1 != 0;
        _result.distance = _cursor.getInt(_cursorIndexOfDistance);
        if (_cursor.isNull(_cursorIndexOfDistanceText)) {
          _result.distanceText = null;
        } else {
          _result.distanceText = _cursor.getString(_cursorIndexOfDistanceText);
        }
        _result.duration = _cursor.getInt(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfDurationText)) {
          _result.durationText = null;
        } else {
          _result.durationText = _cursor.getString(_cursorIndexOfDurationText);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        _result.expectedAverageSpeed = _cursor.getFloat(_cursorIndexOfExpectedAverageSpeed);
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _result.eventName = null;
        } else {
          _result.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _result.spentTime = _cursor.getLong(_cursorIndexOfSpentTime);
      } else {
        // Null when fewer than two rows exist, because the offset skips the only row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released after the cursor is closed, just as in the other one-shot reads.
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so Room registers no type converters for this class. Every column maps
   * directly to a primitive or String field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
