/*
 * Room data-access code for RegionDuration rows, each holding an id, a region identifier, an entry
 * time and an exit time. The constructor builds four statements bound to one RoomDatabase: insert,
 * delete by id, update by id, and delete by entry-time cutoff. Each write method runs its
 * statement inside its own transaction and marks it successful only if the statement returns
 * without throwing. getRegionDuration reads back the newest row for an identifier and copies its
 * cursor columns into a new RegionDuration. Every method first asserts that it is not running
 * inside a suspending transaction.
 */
package com.lorretor.woosmapgeofencingcore.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class RegionDurationDAO_Impl implements RegionDurationDAO {
  /**
   * Database that every adapter, shared statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RegionDuration> __insertionAdapterOfRegionDuration;

  private final EntityDeletionOrUpdateAdapter<RegionDuration> __deletionAdapterOfRegionDuration;

  private final EntityDeletionOrUpdateAdapter<RegionDuration> __updateAdapterOfRegionDuration;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRegionDurationsOlderThan;

  public RegionDurationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionDuration = new EntityInsertionAdapter<RegionDuration>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database generates the key, while a
        // nonzero id is inserted as given; OR ABORT makes a conflicting row fail the insert
        // instead of replacing it.
        return "INSERT OR ABORT INTO `RegionDuration` (`id`,`regionIdentifier`,`entryTime`,`exitTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionDuration value) {
        // Bind positions must follow the column order in createQuery: 1 id, 2 regionIdentifier, 3
        // entryTime, 4 exitTime.
        stmt.bindLong(1, value.id);
        if (value.regionIdentifier == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.regionIdentifier);
        }
        stmt.bindLong(3, value.entryTime);
        stmt.bindLong(4, value.exitTime);
      }
    };
    this.__deletionAdapterOfRegionDuration = new EntityDeletionOrUpdateAdapter<RegionDuration>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RegionDuration` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionDuration value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfRegionDuration = new EntityDeletionOrUpdateAdapter<RegionDuration>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so an update only rewrites the row that already has this
        // id; if no row matches, nothing changes.
        return "UPDATE OR ABORT `RegionDuration` SET `id` = ?,`regionIdentifier` = ?,`entryTime` = ?,`exitTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionDuration value) {
        stmt.bindLong(1, value.id);
        if (value.regionIdentifier == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.regionIdentifier);
        }
        stmt.bindLong(3, value.entryTime);
        stmt.bindLong(4, value.exitTime);
        // Fifth placeholder is the WHERE id, bound with the same value as the first.
        stmt.bindLong(5, value.id);
      }
    };
    this.__preparedStmtOfDeleteRegionDurationsOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison includes equality and looks only at entryTime: a cutoff of 1000 removes
        // rows entered at 999 or 1000 and keeps one entered at 1001, whatever its exitTime.
        final String _query = "DELETE FROM RegionDuration WHERE entryTime <= ?";
        return _query;
      }
    };
  }

  @Override
  public void createRegionDuration(RegionDuration regionDuration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegionDuration.insert(regionDuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRegionDuration(RegionDuration regionDuration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRegionDuration.handle(regionDuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRegionDuration(RegionDuration regionDuration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRegionDuration.handle(regionDuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRegionDurationsOlderThan(long timestamp) {
    __db.assertNotSuspendingTransaction();
    // The statement comes from a shared pool, so the outer finally releases it even when the
    // transaction throws, leaving it free for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRegionDurationsOlderThan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timestamp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRegionDurationsOlderThan.release(_stmt);
    }
  }

  @Override
  public RegionDuration getRegionDuration(String regionIdentifier) {
    // LIKE lets % and _ in the identifier act as wildcards, and in SQLite it ignores ASCII case;
    // the ordering then keeps only the latest entry, e.g. rows entered at 100 and 200 yield the
    // one at 200.
    final String _sql = "SELECT * FROM RegionDuration WHERE regionIdentifier like ? ORDER BY entryTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (regionIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regionIdentifier);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "regionIdentifier");
      final int _cursorIndexOfEntryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "entryTime");
      final int _cursorIndexOfExitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exitTime");
      final RegionDuration _result;
      // When no row matches, the method returns null rather than an empty object.
      if(_cursor.moveToFirst()) {
        _result = new RegionDuration();
        // The id column is read with getInt.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfRegionIdentifier)) {
          _result.regionIdentifier = null;
        } else {
          _result.regionIdentifier = _cursor.getString(_cursorIndexOfRegionIdentifier);
        }
        _result.entryTime = _cursor.getLong(_cursorIndexOfEntryTime);
        _result.exitTime = _cursor.getLong(_cursorIndexOfExitTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including mapping
      // errors.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are declared for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
