/*
 * Stores and reads rows of the debuglog table. insertLog writes one DebugLog inside a transaction,
 * and getAllLogs reads every row back ordered by timeStamp. The insertion adapter is built once in
 * the constructor and reused on every insert. Both methods assert that they are not running inside
 * a suspending transaction.
 */
package com.lorretor.woosmapgeofencing.enterpriseDatabase;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DebugLogDAO_Impl implements DebugLogDAO {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT and the mapping from DebugLog fields to its six parameters; it is
   * created once per DAO.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDebugLog;

  public DebugLogDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDebugLog = new EntityInsertionAdapter<DebugLog>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before storing, so a new DebugLog left at id 0
        // is not written with a literal 0. OR ABORT makes a key clash throw.
        return "INSERT OR ABORT INTO `debuglog` (`id`,`timeStamp`,`dateTime`,`logType`,`log`,`extraInfo`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DebugLog entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.timeStamp);
        // Text fields bind NULL explicitly rather than passing null to bindString.
        if (entity.dateTime == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.dateTime);
        }
        if (entity.logType == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.logType);
        }
        if (entity.log == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.log);
        }
        if (entity.extraInfo == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.extraInfo);
        }
      }
    };
  }

  /**
   * Empty list: every column binds as a plain long or string, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertLog(final DebugLog entity) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally commits only if setTransactionSuccessful ran, so an insert that
    // throws leaves no row behind.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDebugLog.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DebugLog> getAllLogs() {
    final String _sql = "SELECT * FROM debuglog ORDER BY timeStamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "logType");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
      // Presized from the row count; an empty table yields an empty list, not null.
      final List<DebugLog> _result = new ArrayList<DebugLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DebugLog _item;
        _item = new DebugLog();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        // Each text column is checked with isNull so that a stored NULL comes back as null; id and
        // timeStamp are read with no null check.
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _item.dateTime = null;
        } else {
          _item.dateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        if (_cursor.isNull(_cursorIndexOfLogType)) {
          _item.logType = null;
        } else {
          _item.logType = _cursor.getString(_cursorIndexOfLogType);
        }
        if (_cursor.isNull(_cursorIndexOfLog)) {
          _item.log = null;
        } else {
          _item.log = _cursor.getString(_cursorIndexOfLog);
        }
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _item.extraInfo = null;
        } else {
          _item.extraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, so neither
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }
}
