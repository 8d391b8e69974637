// Left out of the build (build/left-out.txt): the first commit's lines that the built VenueBeaconDAO_Impl.java no
// longer holds (79 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of VenueBeaconDAO_Impl.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// b52d5546.
package com.lorretor.woosmapgeofencing.enterpriseDatabase;
import app.ui3.RoomSupportKt;
import app.ui3.VehicleScreens;
import app.db.sqlite.SupportSqlStatement;
/**
 * Each query method below opens a cursor through RoomSupportKt.query on __db and a _statement.
 * Inside a try whose finally block follows, it then looks up by name, through
 * VehicleScreens.getColumnIndexOrThrow, the column positions it reads. All six query methods look
 * up the same eleven names in the same order, so a column renamed or added in the table has to be
 * changed in each of them.
 */
public final class VenueBeaconDAO_Impl implements VenueBeaconDAO {
  /**
   * The constructor gives the same __db to both adapters it builds, so inserts and updates of
   * VenueBeacon rows go to one database; each adapter is an anonymous subclass whose one override
   * is bind.
   */
  public VenueBeaconDAO_Impl(final RoomDatabase __db) {
    // The insertion adapter is kept in a field, so one instance serves every insert this DAO
    // makes; bind receives the statement to fill, then the beacon whose values fill it.
    this.__insertionAdapterOfVenueBeacon = new EntityInsertionAdapter<VenueBeacon>(__db) {
      public void bind(final SupportSqlStatement statement,
          final VenueBeacon entity) {
      }
    };
    // The update adapter is built from EntityDeletionOrUpdateAdapter, the base type
    // MovingPositionsDao_Impl uses for both its delete and its update adapters, so here only the
    // field's name marks it as the update one.
    this.__updateAdapterOfVenueBeacon = new EntityDeletionOrUpdateAdapter<VenueBeacon>(__db) {
      public void bind(final SupportSqlStatement statement,
          final VenueBeacon entity) {
      }
    };
  }
  /**
   * deleteAll takes its statement by acquire() on the __preparedStmtOfDeleteAll field rather than
   * from SQL written in the method.
   */
  public void deleteAll() {
    final SupportSqlStatement _stmt = __preparedStmtOfDeleteAll.acquire();
  }
  /**
   * oldestTimestamp is the only input; this delete acquires its statement from its own field,
   * __preparedStmtOfDeleteBeaconsOlderThan, so the two delete methods never draw on the same
   * field.
   */
  public void deleteBeaconsOlderThan(final long oldestTimestamp) {
    final SupportSqlStatement _stmt = __preparedStmtOfDeleteBeaconsOlderThan.acquire();
  }
  /**
   * Returns one beacon where getAllCurrentBeacon, getForVenue and getBeaconsByIds return lists,
   * yet it opens the cursor and looks up the columns exactly as they do.
   */
  public VenueBeacon getLastBeacon() {
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      // The eleven indexes are looked up before any row is read and inside the try, so whatever a
      // lookup throws still passes through the finally block that follows.
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = VehicleScreens.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfBeaconID = VehicleScreens.getColumnIndexOrThrow(_cursor, "beaconID");
      final int _cursorIndexOfMajor = VehicleScreens.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = VehicleScreens.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfLatitude = VehicleScreens.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = VehicleScreens.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = VehicleScreens.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfVenueID = VehicleScreens.getColumnIndexOrThrow(_cursor, "venueID");
      // properties is the last of the eleven names; the same list, in this order, recurs in each
      // of the five methods below.
      final int _cursorIndexOfProperties = VehicleScreens.getColumnIndexOrThrow(_cursor, "properties");
    } finally {
    }
  }
  /**
   * Returns a single VenueBeacon like getLastBeacon and repeats its cursor and column steps
   * unchanged, so the two must stay in step if the table changes.
   */
  public VenueBeacon getBeaconByIdentifier(String identifier) {
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = VehicleScreens.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfBeaconID = VehicleScreens.getColumnIndexOrThrow(_cursor, "beaconID");
      final int _cursorIndexOfMajor = VehicleScreens.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = VehicleScreens.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfLatitude = VehicleScreens.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = VehicleScreens.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = VehicleScreens.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfVenueID = VehicleScreens.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfProperties = VehicleScreens.getColumnIndexOrThrow(_cursor, "properties");
    } finally {
    }
  }
  /**
   * Returns a List where getLastBeacon returns one beacon; the cursor and the eleven column
   * lookups are the same.
   */
  public List<VenueBeacon> getAllCurrentBeacon() {
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = VehicleScreens.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfBeaconID = VehicleScreens.getColumnIndexOrThrow(_cursor, "beaconID");
      final int _cursorIndexOfMajor = VehicleScreens.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = VehicleScreens.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfLatitude = VehicleScreens.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = VehicleScreens.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = VehicleScreens.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfVenueID = VehicleScreens.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfProperties = VehicleScreens.getColumnIndexOrThrow(_cursor, "properties");
    } finally {
    }
  }
  /**
   * The venueID argument and the venueID column share a name; the column's position goes to
   * _cursorIndexOfVenueID.
   */
  public List<VenueBeacon> getForVenue(String venueID) {
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = VehicleScreens.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfBeaconID = VehicleScreens.getColumnIndexOrThrow(_cursor, "beaconID");
      final int _cursorIndexOfMajor = VehicleScreens.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = VehicleScreens.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfLatitude = VehicleScreens.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = VehicleScreens.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = VehicleScreens.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfVenueID = VehicleScreens.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfProperties = VehicleScreens.getColumnIndexOrThrow(_cursor, "properties");
    } finally {
    }
  }
  /**
   * Takes three arguments, beaconID, major and minor, which match three of the eleven column names
   * looked up below.
   */
  public List<VenueBeacon> getBeaconsByIds(String beaconID, int major, int minor) {
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = VehicleScreens.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfBeaconID = VehicleScreens.getColumnIndexOrThrow(_cursor, "beaconID");
      final int _cursorIndexOfMajor = VehicleScreens.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = VehicleScreens.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfLatitude = VehicleScreens.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = VehicleScreens.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = VehicleScreens.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfVenueID = VehicleScreens.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfProperties = VehicleScreens.getColumnIndexOrThrow(_cursor, "properties");
    } finally {
    }
  }
  /**
   * Takes major and minor like getBeaconsByIds, but without beaconID, and returns one VenueBeacon
   * instead of a list.
   */
  public VenueBeacon getBeaconInfoFromMajorAndMinor(int major, int minor) {
    // The try opens right after the cursor, so whatever the column lookups throw passes through
    // the finally block.
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfIdentifier = VehicleScreens.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfBeaconID = VehicleScreens.getColumnIndexOrThrow(_cursor, "beaconID");
      final int _cursorIndexOfMajor = VehicleScreens.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = VehicleScreens.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfLatitude = VehicleScreens.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = VehicleScreens.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = VehicleScreens.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfVenueID = VehicleScreens.getColumnIndexOrThrow(_cursor, "venueID");
      final int _cursorIndexOfProperties = VehicleScreens.getColumnIndexOrThrow(_cursor, "properties");
    } finally {
    }
  }
}
