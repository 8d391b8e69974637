// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

/** Room's implementation of {@link POIsDAO}. */
public final class POIsDAO_Impl implements POIsDAO {
  private final RoomDatabase __db;

  public POIsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public POI getPOIbyStoreId(final String idStore) {
    final String _sql = "SELECT * FROM POI WHERE idStore = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (idStore == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, idStore);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      return readPOI(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public POI[] getAllPOIs() {
    final String _sql = "SELECT * FROM POI ORDER BY dateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<POI> _list = new java.util.ArrayList<>();
      while (_cursor.moveToNext()) {
        _list.add(readPOI(_cursor));
      }
      return _list.toArray(new POI[0]);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** The POI at the cursor's row. */
  private static POI readPOI(Cursor _cursor) {
    final POI _result = new POI();
    _result.id = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    _result.locationId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "locationId"));
    _result.lat = _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "lat"));
    _result.lng = _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "lng"));
    _result.name = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name"));
    _result.idStore = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "idStore"));
    _result.city = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "city"));
    _result.zipCode = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode"));
    _result.distance = _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "distance"));
    _result.travelingDistance = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "travelingDistance"));
    _result.duration = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "duration"));
    _result.dateTime = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime"));
    _result.data = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "data"));
    _result.radius = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "radius"));
    _result.contact = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "contact"));
    _result.tags = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "tags"));
    _result.types = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "types"));
    _result.countryCode = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode"));
    _result.address = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "address"));
    _result.openNow = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "openNow")) != 0;
    _result.userProperties = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userProperties"));
    _result.openingHours = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours"));
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
