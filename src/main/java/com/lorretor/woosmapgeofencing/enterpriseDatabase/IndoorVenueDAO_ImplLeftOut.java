// Left out of the build (build/left-out.txt): the first commit's lines that the built IndoorVenueDAO_Impl.java no
// longer holds (27 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of IndoorVenueDAO_Impl.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 3f4e88e4, b52d5546.
package com.lorretor.woosmapgeofencing.enterpriseDatabase;
import app.ui3.VehicleScreens;
import app.ui3.RoomSupportKt;
import app.db.sqlite.SupportSqlStatement;
public final class IndoorVenueDAO_Impl implements IndoorVenueDAO {
  public IndoorVenueDAO_Impl(RoomDatabase __db) {
    this.__insertionAdapterOfIndoorVenue = new EntityInsertionAdapter<IndoorVenue>(__db) {
      public void bind(SupportSqlStatement stmt, IndoorVenue value) {
      }
    };
    this.__updateAdapterOfIndoorVenue = new EntityDeletionOrUpdateAdapter<IndoorVenue>(__db) {
      public void bind(SupportSqlStatement stmt, IndoorVenue value) {
      }
    };
  }
  public void deleteAll() {
    final SupportSqlStatement _stmt = __preparedStmtOfDeleteAll.acquire();
  }
  public void deleteVenuesOlderThan(final long date) {
    final SupportSqlStatement _stmt = __preparedStmtOfDeleteVenuesOlderThan.acquire();
  }
  public List<IndoorVenue> getAllVenue() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = VehicleScreens.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfName = VehicleScreens.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLatitude = VehicleScreens.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = VehicleScreens.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = VehicleScreens.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfBoundingBox = VehicleScreens.getColumnIndexOrThrow(_cursor, "boundingBox");
    } finally {
    }
  }
  public IndoorVenue getLastVenue() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = VehicleScreens.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfName = VehicleScreens.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLatitude = VehicleScreens.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = VehicleScreens.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = VehicleScreens.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfBoundingBox = VehicleScreens.getColumnIndexOrThrow(_cursor, "boundingBox");
    } finally {
    }
  }
}
