// Left out of the build (build/left-out.txt): the first commit's lines that the built IndoorBeaconDAO_Impl.java no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// IndoorBeaconDAO_Impl.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 3f4e88e4,
// b52d5546.
package com.lorretor.woosmapgeofencing.enterpriseDatabase;
import app.ui3.da_2;
public final class IndoorBeaconDAO_Impl implements IndoorBeaconDAO {
  public List<IndoorBeacon> getForVenue(final String venueID) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    final Cursor _cursor = da_2.e(__db, _statement);
  }
  public List<IndoorBeacon> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final Cursor _cursor = da_2.e(__db, _statement);
  }
  public List<IndoorBeacon> getByIdentifier(final String identifier) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    final Cursor _cursor = da_2.e(__db, _statement);
  }
}
