/*
 * Reads and writes the indoor_beacon table. Writes go through one reusable insertion adapter that
 * replaces on conflict, and through two shared prepared DELETE statements. Each DELETE is
 * acquired, run inside a transaction, then released. Reads build a fresh query, map every column
 * of each row into a new IndoorBeacon, and close the cursor in finally. EnterpriseDB uses
 * insertOrUpdateIndoorPOI to mirror venue beacons here and deletePOIsOlderThan to prune rows by
 * age.
 */
package com.lorretor.woosmapgeofencing.enterpriseDatabase;

import android.database.Cursor;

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

public final class IndoorBeaconDAO_Impl implements IndoorBeaconDAO {
  private final RoomDatabase __db;

  /**
   * Compiled once per DAO; its bind method maps IndoorBeacon fields to the nine INSERT parameters
   * in column order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfIndoorBeacon;

  /**
   * Shared statements reuse a compiled statement between calls; each acquire below is paired with
   * a release in finally so the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeletePOIsOlderThan;

  public IndoorBeaconDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIndoorBeacon = new EntityInsertionAdapter<IndoorBeacon>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that collides on a unique or primary key and inserts
        // the new one, which lets this single statement serve as both insert and update.
        return "INSERT OR REPLACE INTO `indoor_beacon` (`beaconID`,`major`,`minor`,`venueID`,`dateTime`,`identifier`,`latitude`,`longitude`,`properties`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final IndoorBeacon entity) {
        // Text columns bind NULL explicitly; the numeric fields are bound directly with no null
        // check.
        if (entity.beaconID == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.beaconID);
        }
        statement.bindLong(2, entity.major);
        statement.bindLong(3, entity.minor);
        if (entity.venueID == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.venueID);
        }
        // dateTime is stored as a long, and it is the value deletePOIsOlderThan compares against.
        statement.bindLong(5, entity.dateTime);
        if (entity.identifier == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.identifier);
        }
        statement.bindDouble(7, entity.latitude);
        statement.bindDouble(8, entity.longitude);
        if (entity.properties == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.properties);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM indoor_beacon";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePOIsOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound is inclusive: with a cutoff of 1000, rows at 999 and 1000 are deleted and 1001
        // stays.
        final String _query = "DELETE FROM indoor_beacon WHERE dateTime <= ?";
        return _query;
      }
    };
  }

  /**
   * Empty list: every column binds as a string, long or double, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertOrUpdateIndoorPOI(final IndoorBeacon entity) {
    // Rejects calls made inside a suspending transaction; the begin/end pair then rolls back if
    // the insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIndoorBeacon.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement is
    // returned even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; on an empty table nothing is deleted but the transaction still
        // commits.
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
  public void deletePOIsOlderThan(final long dateInMS) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePOIsOlderThan.acquire();
    int _argIndex = 1;
    // The cutoff is bound before the transaction starts; executeUpdateDelete returns the number of
    // deleted rows, but the method discards it.
    _stmt.bindLong(_argIndex, dateInMS);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePOIsOlderThan.release(_stmt);
    }
  }

  @Override
  public List<IndoorBeacon> getForVenue(final String venueID) {
    // Results are ordered by dateTime ascending, oldest first.
    final String _sql = "SELECT * FROM indoor_beacon WHERE venueID = ? ORDER BY dateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null venueID binds SQL NULL, and venueID = NULL is never true, so the result is empty
    // rather than the rows that have a NULL venue.
    if (venueID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, venueID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved once by name before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfBeaconID = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconID");
      final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      // Presized from the row count; no matches yield an empty list, not null.
      final List<IndoorBeacon> _result = new ArrayList<IndoorBeacon>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IndoorBeacon _item;
        _item = new IndoorBeacon();
        // Nullable text columns go through isNull; major, minor, dateTime, latitude and longitude
        // are read directly with no null check.
        if (_cursor.isNull(_cursorIndexOfBeaconID)) {
          _item.beaconID = null;
        } else {
          _item.beaconID = _cursor.getString(_cursorIndexOfBeaconID);
        }
        _item.major = _cursor.getLong(_cursorIndexOfMajor);
        _item.minor = _cursor.getLong(_cursorIndexOfMinor);
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _item.venueID = null;
        } else {
          _item.venueID = _cursor.getString(_cursorIndexOfVenueID);
        }
        _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _item.identifier = null;
        } else {
          _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _item.properties = null;
        } else {
          _item.properties = _cursor.getString(_cursorIndexOfProperties);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IndoorBeacon> getAll() {
    // Same row mapping as getForVenue, applied to the whole table with the oldest dateTime first.
    final String _sql = "SELECT * FROM indoor_beacon ORDER BY dateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfBeaconID = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconID");
      final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final List<IndoorBeacon> _result = new ArrayList<IndoorBeacon>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IndoorBeacon _item;
        _item = new IndoorBeacon();
        if (_cursor.isNull(_cursorIndexOfBeaconID)) {
          _item.beaconID = null;
        } else {
          _item.beaconID = _cursor.getString(_cursorIndexOfBeaconID);
        }
        _item.major = _cursor.getLong(_cursorIndexOfMajor);
        _item.minor = _cursor.getLong(_cursorIndexOfMinor);
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _item.venueID = null;
        } else {
          _item.venueID = _cursor.getString(_cursorIndexOfVenueID);
        }
        _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _item.identifier = null;
        } else {
          _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _item.properties = null;
        } else {
          _item.properties = _cursor.getString(_cursorIndexOfProperties);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IndoorBeacon> getByIdentifier(final String identifier) {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields them; callers get a
    // list and must handle zero or several matches.
    final String _sql = "SELECT * FROM indoor_beacon WHERE identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getForVenue, a null identifier compares with = NULL and matches no rows.
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfBeaconID = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconID");
      final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final List<IndoorBeacon> _result = new ArrayList<IndoorBeacon>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IndoorBeacon _item;
        _item = new IndoorBeacon();
        if (_cursor.isNull(_cursorIndexOfBeaconID)) {
          _item.beaconID = null;
        } else {
          _item.beaconID = _cursor.getString(_cursorIndexOfBeaconID);
        }
        _item.major = _cursor.getLong(_cursorIndexOfMajor);
        _item.minor = _cursor.getLong(_cursorIndexOfMinor);
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _item.venueID = null;
        } else {
          _item.venueID = _cursor.getString(_cursorIndexOfVenueID);
        }
        _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _item.identifier = null;
        } else {
          _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _item.properties = null;
        } else {
          _item.properties = _cursor.getString(_cursorIndexOfProperties);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even when the mapping throws, so the cursor and the pooled statement are not
      // left open.
      _cursor.close();
      _statement.release();
    }
  }
}
