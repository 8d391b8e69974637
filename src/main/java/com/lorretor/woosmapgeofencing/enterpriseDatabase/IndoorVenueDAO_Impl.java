/*
 * Stores and reads IndoorVenue rows in the SQLite table Venue through Room. It inserts, updates by
 * id, deletes every row or those at or before a timestamp, and reads either every row ordered by
 * dateTime or only the newest one. Each write first checks that it is not inside a suspending
 * transaction, then runs its statement between beginTransaction and endTransaction, so a failure
 * that skips setTransactionSuccessful rolls the change back. The two delete statements are shared
 * and reusable, so each one is acquired before use and released in a finally block. Both reads
 * turn cursor rows into IndoorVenue objects by column name, and always close the cursor and
 * release the query.
 */
package com.lorretor.woosmapgeofencing.enterpriseDatabase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class IndoorVenueDAO_Impl implements IndoorVenueDAO {
  /**
   * The database that every statement, adapter and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes one IndoorVenue per call by binding its eight fields in the column order of the INSERT
   * below.
   */
  private final EntityInsertionAdapter<IndoorVenue> __insertionAdapterOfIndoorVenue;

  /**
   * Rewrites an existing row, which it finds by the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<IndoorVenue> __updateAdapterOfIndoorVenue;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVenuesOlderThan;

  public IndoorVenueDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIndoorVenue = new EntityInsertionAdapter<IndoorVenue>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL through nullif, while an id of 7 is stored as 7. OR ABORT
        // makes a constraint violation throw, so insertVenue ends its transaction without marking
        // it successful.
        return "INSERT OR ABORT INTO `Venue` (`id`,`dateTime`,`identifier`,`name`,`latitude`,`longitude`,`distance`,`boundingBox`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndoorVenue value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.dateTime);
        // Text fields that are null in Java are bound as SQL NULL, and getAllVenue and
        // getLastVenue turn NULL back into null.
        if (value.identifier == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.identifier);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        stmt.bindDouble(5, value.latitude);
        stmt.bindDouble(6, value.longitude);
        stmt.bindDouble(7, value.distance);
        if (value.boundingBox == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.boundingBox);
        }
      }
    };
    this.__updateAdapterOfIndoorVenue = new EntityDeletionOrUpdateAdapter<IndoorVenue>(__db) {
      @Override
      public String createQuery() {
        // The table is named Venue here and venue in the other queries; SQLite matches table names
        // without regard to case, so all of them use the same table.
        return "UPDATE OR ABORT `Venue` SET `id` = ?,`dateTime` = ?,`identifier` = ?,`name` = ?,`latitude` = ?,`longitude` = ?,`distance` = ?,`boundingBox` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndoorVenue value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.dateTime);
        if (value.identifier == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.identifier);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        stmt.bindDouble(5, value.latitude);
        stmt.bindDouble(6, value.longitude);
        stmt.bindDouble(7, value.distance);
        if (value.boundingBox == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.boundingBox);
        }
        // Parameter 9 feeds the WHERE clause, so the row is found by the venue's current id. If no
        // row has that id, nothing changes and no error is raised.
        stmt.bindLong(9, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM venue";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVenuesOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM venue WHERE dateTime <= ?";
        return _query;
      }
    };
  }

  /**
   * This class needs no Room type converters, since every column maps directly to a long, double
   * or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertVenue(final IndoorVenue venue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIndoorVenue.insert(venue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVenue(final IndoorVenue venue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIndoorVenue.handle(venue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired once and handed back in the outer finally, so it can be
    // reused even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteVenuesOlderThan(final long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVenuesOlderThan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteVenuesOlderThan.release(_stmt);
    }
  }

  @Override
  public List<IndoorVenue> getAllVenue() {
    final String _sql = "SELECT * FROM venue ORDER BY dateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Each column index is found by name once before the loop. getColumnIndexOrThrow fails at once
    // if the table is missing a column instead of returning bad values.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfBoundingBox = CursorUtil.getColumnIndexOrThrow(_cursor, "boundingBox");
      // The list is sized from the cursor's row count, so it does not need to grow while rows are
      // added.
      final List<IndoorVenue> _result = new ArrayList<IndoorVenue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IndoorVenue _item;
        _item = new IndoorVenue();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _item.identifier = null;
        } else {
          _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.distance = _cursor.getDouble(_cursorIndexOfDistance);
        if (_cursor.isNull(_cursorIndexOfBoundingBox)) {
          _item.boundingBox = null;
        } else {
          _item.boundingBox = _cursor.getString(_cursorIndexOfBoundingBox);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IndoorVenue getLastVenue() {
    // DESC LIMIT 1 makes the database pick the newest row, so at most one row is read.
    final String _sql = "SELECT * FROM venue ORDER BY dateTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfBoundingBox = CursorUtil.getColumnIndexOrThrow(_cursor, "boundingBox");
      final IndoorVenue _result;
      // moveToFirst is false only when the query matched nothing, which is how an empty table
      // becomes a null result.
      if(_cursor.moveToFirst()) {
        _result = new IndoorVenue();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _result.identifier = null;
        } else {
          _result.identifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.distance = _cursor.getDouble(_cursorIndexOfDistance);
        if (_cursor.isNull(_cursorIndexOfBoundingBox)) {
          _result.boundingBox = null;
        } else {
          _result.boundingBox = _cursor.getString(_cursorIndexOfBoundingBox);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
