/*
 * Stores and reads venue beacon records in the SQLite table venue_beacon through a Room
 * RoomDatabase. The constructor builds the write helpers once: an insertion adapter, an update
 * adapter and two shared delete statements. Each write method reuses one of them inside its own
 * transaction, which commits only if the statement finishes without throwing. Each read method
 * binds its parameters to a RoomSQLiteQuery by position, runs it with DBUtil.query, and copies the
 * same eleven columns of every row into a new VenueBeacon. Every public method first calls
 * assertNotSuspendingTransaction, and every read closes its cursor and releases its query in a
 * finally block.
 */
package com.lorretor.woosmapgeofencing.enterpriseDatabase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements VenueBeaconDAO against one RoomDatabase. The only state is the database and the four
 * write helpers built in the constructor, so one instance can serve all calls that share that
 * database.
 */
public final class VenueBeaconDAO_Impl implements VenueBeaconDAO {
  /**
   * Database that every method uses for transactions, for queries, and to create the write
   * helpers.
   */
  private final RoomDatabase __db;

  /**
   * Created as an EntityInsertionAdapter<VenueBeacon>; insertBeacon uses it to bind one entity and
   * run the INSERT.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVenueBeacon;

  /**
   * Created as an EntityDeletionOrUpdateAdapter<VenueBeacon>; updateBeacon uses it to bind one
   * entity and run the UPDATE matched by id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfVenueBeacon;

  /**
   * Shared statement for the unconditional delete. Callers must acquire it before use and release
   * it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement for the age-based delete. Its single parameter is bound again after every
   * acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBeaconsOlderThan;

  /**
   * Only wires the helpers to the database; the SQL each helper returns from createQuery is what
   * later runs on the venue_beacon table.
   */
  public VenueBeaconDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVenueBeacon = new EntityInsertionAdapter<VenueBeacon>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as SQL NULL, while any other id is stored as given (id 0
        // becomes NULL, id 7 stays 7). OR ABORT makes a constraint violation abort this statement
        // and throw out of insert.
        return "INSERT OR ABORT INTO `venue_beacon` (`id`,`dateTime`,`identifier`,`beaconID`,`major`,`minor`,`latitude`,`longitude`,`distance`,`venueID`,`properties`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VenueBeacon entity) {
        // Bind positions follow the column list in createQuery: 1 is id, 2 is dateTime, and so on
        // up to 11 for properties.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.dateTime);
        // Each nullable string is tested first, so a null field is written as SQL NULL through
        // bindNull and never passed to bindString.
        if (entity.identifier == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.identifier);
        }
        if (entity.beaconID == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.beaconID);
        }
        // major and minor are bound as integers and the three coordinates as doubles, with no null
        // check because these are always bound directly.
        statement.bindLong(5, entity.major);
        statement.bindLong(6, entity.minor);
        statement.bindDouble(7, entity.latitude);
        statement.bindDouble(8, entity.longitude);
        statement.bindDouble(9, entity.distance);
        if (entity.venueID == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.venueID);
        }
        if (entity.properties == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.properties);
        }
      }
    };
    this.__updateAdapterOfVenueBeacon = new EntityDeletionOrUpdateAdapter<VenueBeacon>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id, and the row is chosen by id. The old row is
        // fully replaced by the entity's values, and a constraint violation aborts the statement.
        return "UPDATE OR ABORT `venue_beacon` SET `id` = ?,`dateTime` = ?,`identifier` = ?,`beaconID` = ?,`major` = ?,`minor` = ?,`latitude` = ?,`longitude` = ?,`distance` = ?,`venueID` = ?,`properties` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VenueBeacon entity) {
        // Positions 1 to 11 use the same mapping as the insert binder. Changing one binder without
        // the other would make the two statements store columns differently.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.dateTime);
        if (entity.identifier == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.identifier);
        }
        if (entity.beaconID == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.beaconID);
        }
        statement.bindLong(5, entity.major);
        statement.bindLong(6, entity.minor);
        statement.bindDouble(7, entity.latitude);
        statement.bindDouble(8, entity.longitude);
        statement.bindDouble(9, entity.distance);
        if (entity.venueID == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.venueID);
        }
        if (entity.properties == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.properties);
        }
        // Parameter 12 is the WHERE id; it receives the same value as parameter 1, so the row
        // keeps its own key.
        statement.bindLong(12, entity.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in the table and needs no parameters.
        final String _query = "DELETE FROM venue_beacon";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBeaconsOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cutoff is inclusive: with oldestTimestamp 1000, rows with dateTime 999 or 1000 are
        // deleted and a row with 1001 is kept.
        final String _query = "DELETE FROM venue_beacon WHERE dateTime <= ?";
        return _query;
      }
    };
  }

  /**
   * The entity needs no type converters, so this returns an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the insert in a transaction. If insert throws, for example on an aborted constraint,
   * setTransactionSuccessful is skipped, endTransaction rolls back, and the exception reaches the
   * caller.
   */
  @Override
  public void insertBeacon(final VenueBeacon beacon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter ignores the caller's id of 0 and the stored id is not written back into the
      // entity, so the object passed in still holds its old id after the call.
      __insertionAdapterOfVenueBeacon.insert(beacon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose id equals beacon.id inside a transaction that rolls back if the
   * statement throws.
   */
  @Override
  public void updateBeacon(final VenueBeacon beacon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here. A beacon whose id
      // matches no row changes nothing and raises no error.
      __updateAdapterOfVenueBeacon.handle(beacon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all beacons as a single committed transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the outer finally, so
    // it goes back to the shared helper even if beginning, running or ending the transaction
    // throws.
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

  /**
   * Deletes every beacon whose dateTime is at or before oldestTimestamp, with the same acquire,
   * transaction and release order as deleteAll.
   */
  @Override
  public void deleteBeaconsOlderThan(final long oldestTimestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBeaconsOlderThan.acquire();
    int _argIndex = 1;
    // Bound after acquire on every call, because the shared statement object is reused between
    // calls.
    _stmt.bindLong(_argIndex, oldestTimestamp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBeaconsOlderThan.release(_stmt);
    }
  }

  /**
   * Returns the beacon with the greatest dateTime, or null when the table is empty. Which row wins
   * among equal dateTime values is not fixed by the query.
   */
  @Override
  public VenueBeacon getLastBeacon() {
    final String _sql = "SELECT * FROM venue_beacon ORDER BY dateTime DESC LIMIT 1";
    // The query has no placeholders, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per query instead of once per row. A missing
      // column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfBeaconID = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconID");
      final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final VenueBeacon _result;
      // moveToFirst is false for an empty result, which is the only path that yields null.
      if (_cursor.moveToFirst()) {
        _result = new VenueBeacon();
        // id is read with getInt and dateTime with getLong, matching the integer columns bound
        // with bindLong in the writers.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        // Each nullable text column is checked with isNull so a stored NULL stays null in the
        // entity.
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _result.identifier = null;
        } else {
          _result.identifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        if (_cursor.isNull(_cursorIndexOfBeaconID)) {
          _result.beaconID = null;
        } else {
          _result.beaconID = _cursor.getString(_cursorIndexOfBeaconID);
        }
        _result.major = _cursor.getLong(_cursorIndexOfMajor);
        _result.minor = _cursor.getLong(_cursorIndexOfMinor);
        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.distance = _cursor.getDouble(_cursorIndexOfDistance);
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _result.venueID = null;
        } else {
          _result.venueID = _cursor.getString(_cursorIndexOfVenueID);
        }
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _result.properties = null;
        } else {
          _result.properties = _cursor.getString(_cursorIndexOfProperties);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success and on exception, so the cursor is closed and the pooled query is released
      // before the result or the error leaves the method.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one beacon whose identifier matches, or null if none does.
   */
  @Override
  public VenueBeacon getBeaconByIdentifier(String identifier) {
    final String _sql = "SELECT * FROM venue_beacon WHERE identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null identifier is bound as SQL NULL. Because identifier = NULL is never true in SQL, such
    // a call always returns null, even when rows with a NULL identifier exist.
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfBeaconID = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconID");
      final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final VenueBeacon _result;
      // Only the first row is mapped. If several rows share the identifier, which one is returned
      // is not fixed, because the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new VenueBeacon();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _result.identifier = null;
        } else {
          _result.identifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        if (_cursor.isNull(_cursorIndexOfBeaconID)) {
          _result.beaconID = null;
        } else {
          _result.beaconID = _cursor.getString(_cursorIndexOfBeaconID);
        }
        _result.major = _cursor.getLong(_cursorIndexOfMajor);
        _result.minor = _cursor.getLong(_cursorIndexOfMinor);
        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.distance = _cursor.getDouble(_cursorIndexOfDistance);
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _result.venueID = null;
        } else {
          _result.venueID = _cursor.getString(_cursorIndexOfVenueID);
        }
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _result.properties = null;
        } else {
          _result.properties = _cursor.getString(_cursorIndexOfProperties);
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

  /**
   * Returns every beacon ordered by ascending dateTime, oldest first. An empty table gives an
   * empty list, never null.
   */
  @Override
  public List<VenueBeacon> getAllCurrentBeacon() {
    final String _sql = "SELECT * FROM venue_beacon ORDER BY dateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfBeaconID = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconID");
      final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      // The list is sized from the cursor's row count so that adding the rows does not grow it.
      final List<VenueBeacon> _result = new ArrayList<VenueBeacon>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, including the first, is mapped
      // exactly once.
      while (_cursor.moveToNext()) {
        final VenueBeacon _item;
        _item = new VenueBeacon();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _item.identifier = null;
        } else {
          _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        if (_cursor.isNull(_cursorIndexOfBeaconID)) {
          _item.beaconID = null;
        } else {
          _item.beaconID = _cursor.getString(_cursorIndexOfBeaconID);
        }
        _item.major = _cursor.getLong(_cursorIndexOfMajor);
        _item.minor = _cursor.getLong(_cursorIndexOfMinor);
        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.distance = _cursor.getDouble(_cursorIndexOfDistance);
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _item.venueID = null;
        } else {
          _item.venueID = _cursor.getString(_cursorIndexOfVenueID);
        }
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

  /**
   * Returns the beacons with the given venueID, oldest first by dateTime. A null venueID binds SQL
   * NULL and so always returns an empty list.
   */
  @Override
  public List<VenueBeacon> getForVenue(String venueID) {
    final String _sql = "SELECT * FROM venue_beacon WHERE venueID = ? ORDER BY dateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (venueID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, venueID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfBeaconID = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconID");
      final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final List<VenueBeacon> _result = new ArrayList<VenueBeacon>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VenueBeacon _item;
        _item = new VenueBeacon();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _item.identifier = null;
        } else {
          _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        if (_cursor.isNull(_cursorIndexOfBeaconID)) {
          _item.beaconID = null;
        } else {
          _item.beaconID = _cursor.getString(_cursorIndexOfBeaconID);
        }
        _item.major = _cursor.getLong(_cursorIndexOfMajor);
        _item.minor = _cursor.getLong(_cursorIndexOfMinor);
        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.distance = _cursor.getDouble(_cursorIndexOfDistance);
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _item.venueID = null;
        } else {
          _item.venueID = _cursor.getString(_cursorIndexOfVenueID);
        }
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

  /**
   * Returns every beacon that matches all three of beaconID, major and minor. A null beaconID
   * matches nothing and returns an empty list.
   */
  @Override
  public List<VenueBeacon> getBeaconsByIds(String beaconID, int major, int minor) {
    final String _sql = "SELECT * FROM venue_beacon WHERE (beaconID = ? and major = ? and minor = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (beaconID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beaconID);
    }
    _argIndex = 2;
    // The int major and minor are widened to long for bindLong. Parameter positions 2 and 3 follow
    // the order of the placeholders in the WHERE clause.
    _statement.bindLong(_argIndex, major);
    _argIndex = 3;
    _statement.bindLong(_argIndex, minor);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfBeaconID = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconID");
      final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      // Mapping is the same as in the other list reads; only the filter and the absence of
      // ordering differ.
      final List<VenueBeacon> _result = new ArrayList<VenueBeacon>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VenueBeacon _item;
        _item = new VenueBeacon();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _item.identifier = null;
        } else {
          _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        if (_cursor.isNull(_cursorIndexOfBeaconID)) {
          _item.beaconID = null;
        } else {
          _item.beaconID = _cursor.getString(_cursorIndexOfBeaconID);
        }
        _item.major = _cursor.getLong(_cursorIndexOfMajor);
        _item.minor = _cursor.getLong(_cursorIndexOfMinor);
        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.distance = _cursor.getDouble(_cursorIndexOfDistance);
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _item.venueID = null;
        } else {
          _item.venueID = _cursor.getString(_cursorIndexOfVenueID);
        }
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

  /**
   * Looks up a beacon by major and minor alone, ignoring beaconID. It returns the first match
   * without a defined order, or null when none match.
   */
  @Override
  public VenueBeacon getBeaconInfoFromMajorAndMinor(int major, int minor) {
    final String _sql = "SELECT * FROM venue_beacon WHERE major = ? and minor = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // major goes to placeholder 1 and minor to placeholder 2; swapping them would silently search
    // for the reversed pair.
    _statement.bindLong(_argIndex, major);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minor);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfBeaconID = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconID");
      final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final VenueBeacon _result;
      // Only the first matching row is used, so any other beacons that share this major and minor
      // are not returned.
      if (_cursor.moveToFirst()) {
        _result = new VenueBeacon();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _result.identifier = null;
        } else {
          _result.identifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        if (_cursor.isNull(_cursorIndexOfBeaconID)) {
          _result.beaconID = null;
        } else {
          _result.beaconID = _cursor.getString(_cursorIndexOfBeaconID);
        }
        _result.major = _cursor.getLong(_cursorIndexOfMajor);
        _result.minor = _cursor.getLong(_cursorIndexOfMinor);
        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.distance = _cursor.getDouble(_cursorIndexOfDistance);
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _result.venueID = null;
        } else {
          _result.venueID = _cursor.getString(_cursorIndexOfVenueID);
        }
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _result.properties = null;
        } else {
          _result.properties = _cursor.getString(_cursorIndexOfProperties);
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
