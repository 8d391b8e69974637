// Left out of the build (build/left-out.txt): the first commit's lines that the built VisitsDao_Impl.java no longer
// holds (142 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// VisitsDao_Impl.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 3f4e88e4,
// b52d5546.
package com.lorretor.woosmapgeofencingcore.database;
import app.ui3.RoomSupportKt;
import app.ui3.VehicleScreens;
import app.db.sqlite.SupportSqlStatement;
/**
 * VisitsDao_Impl backs the VisitsDao interface with Room: writes go through entity adapters and
 * shared prepared statements tied to one RoomDatabase, and each read opens a Cursor over visit
 * rows and resolves its column indexes by name before reading any row.
 */
public final class VisitsDao_Impl implements VisitsDao {
  /**
   * The constructor runs no SQL; it only builds the helper objects the write methods use later,
   * and each of them is tied to the same __db passed in here.
   */
  public VisitsDao_Impl(@NonNull final RoomDatabase __db) {
    // In Room, an insertion adapter's bind copies one entity's fields into the placeholders of its
    // INSERT statement, and the bind positions must follow the column order written in that SQL or
    // values land in the wrong columns.
    this.__insertionAdapterOfVisit = new EntityInsertionAdapter<Visit>(__db) {
      public void bind(@NonNull final SupportSqlStatement stmt, @NonNull final Visit value) {
      }
    };
    // Deletion and update share the EntityDeletionOrUpdateAdapter type but compile different SQL,
    // so each bind body has to follow its own statement's placeholders, not the other adapter's.
    this.__deletionAdapterOfVisit = new EntityDeletionOrUpdateAdapter<Visit>(__db) {
      public void bind(@NonNull final SupportSqlStatement stmt, @NonNull final Visit value) {
      }
    };
    // For an update adapter, bind has to supply every placeholder of the UPDATE text, the new
    // column values and the values in its WHERE part, in the order they appear in that SQL.
    this.__updateAdapterOfVisit = new EntityDeletionOrUpdateAdapter<Visit>(__db) {
      public void bind(@NonNull final SupportSqlStatement stmt, @NonNull final Visit value) {
      }
    };
  }
  /**
   * Both status and uuid go into one compiled statement taken with acquire; Room hands such a
   * statement out for reuse and expects it back through release once it has run, so two callers
   * never bind into it at the same time.
   */
  public void updateUploadStatus(final int status, final String uuid) {
    final SupportSqlStatement _stmt = __preparedStmtOfUpdateUploadStatus.acquire();
  }
  /**
   * Takes no argument, so the statement taken from acquire has nothing to bind and can run as
   * compiled.
   */
  public void deleteAllStaticPositions() {
    final SupportSqlStatement _stmt = __preparedStmtOfDeleteAllStaticPositions.acquire();
  }
  /**
   * Uses its own prepared-statement holder, separate from the one for deleteAllStaticPositions, so
   * the two deletions never share a compiled statement.
   */
  public void deleteUploadedStaticPositions() {
    final SupportSqlStatement _stmt = __preparedStmtOfDeleteUploadedStaticPositions.acquire();
  }
  /**
   * limitTime is the only input, a plain long; it goes into a shared statement of the same kind as
   * the other deletions, so the acquire-then-release pairing applies here as well.
   */
  public void deleteVisitOlderThan(final long limitTime) {
    final SupportSqlStatement _stmt = __preparedStmtOfDeleteVisitOlderThan.acquire();
  }
  /**
   * Builds a parameterless query, with 0 as the first argument to RoomSQLiteQuery.a, and returns a
   * single Visit rather than an array.
   */
  public Visit get2LastStaticPosition() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    // RoomSupportKt.query runs _statement against __db and yields the Cursor that every index
    // lookup below reads from.
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      // Indexes are resolved once per query, by the column's name string and before any row is
      // read, so they stay correct even if the SELECT lists its columns in another order; each
      // string is a database column name and must match the schema exactly.
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = VehicleScreens.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = VehicleScreens.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = VehicleScreens.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = VehicleScreens.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = VehicleScreens.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = VehicleScreens.getColumnIndexOrThrow(_cursor, "duration");
      // isUpload is the last of the same ten column names that every read method in this class
      // resolves, so adding a column to visits means adding a lookup in each of them.
      final int _cursorIndexOfIsUpload = VehicleScreens.getColumnIndexOrThrow(_cursor, "isUpload");
    } finally {
    }
  }
  /**
   * Same parameterless setup and Cursor path as get2LastStaticPosition, but the return type is a
   * Visit array.
   */
  public Visit[] getAllStaticPositions() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = VehicleScreens.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = VehicleScreens.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = VehicleScreens.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = VehicleScreens.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = VehicleScreens.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = VehicleScreens.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = VehicleScreens.getColumnIndexOrThrow(_cursor, "isUpload");
    } finally {
    }
  }
  /**
   * Calling this only builds the statement; the SQL itself runs later inside call(), again each
   * time Room's InvalidationTracker reports a change to a table named in the String array.
   */
  public LiveData<Visit[]> getAllLiveStaticPositions() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    // The array holds only "visits"; if the SQL behind _statement ever reads another table, that
    // table's name has to be added here, or the LiveData will not refresh when that table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"visits"}, new Callable<Visit[]>() {
      // call() can run many times; every run reuses the single _statement captured from the
      // enclosing method and opens a fresh Cursor of its own.
      public Visit[] call() throws Exception {
        final Cursor _cursor = RoomSupportKt.query(__db, _statement);
        try {
          // Lookups inside call() repeat on every run because each run has a new Cursor; indexes
          // from an earlier run are not carried over.
          final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = VehicleScreens.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfLat = VehicleScreens.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = VehicleScreens.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfAccuracy = VehicleScreens.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfStartTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfNbPoint = VehicleScreens.getColumnIndexOrThrow(_cursor, "nbPoint");
          final int _cursorIndexOfDuration = VehicleScreens.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsUpload = VehicleScreens.getColumnIndexOrThrow(_cursor, "isUpload");
        } finally {
        }
      }
    });
  }
  /**
   * Parameterless query returning a Visit array; its Cursor handling matches
   * getAllStaticPositions.
   */
  public Visit[] getFailedStaticPositions() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = VehicleScreens.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = VehicleScreens.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = VehicleScreens.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = VehicleScreens.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = VehicleScreens.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = VehicleScreens.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = VehicleScreens.getColumnIndexOrThrow(_cursor, "isUpload");
    } finally {
    }
  }
  /**
   * Parameterless query returning a single Visit; it reads the same ten columns as every other
   * visit reader.
   */
  public Visit getLastClosedStaticPosition() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = VehicleScreens.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = VehicleScreens.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = VehicleScreens.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = VehicleScreens.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = VehicleScreens.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = VehicleScreens.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = VehicleScreens.getColumnIndexOrThrow(_cursor, "isUpload");
    } finally {
    }
  }
  /**
   * Same single-Visit shape as getLastClosedStaticPosition; only the SQL in _sql tells the two
   * apart.
   */
  public Visit getLastStaticPosition() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = VehicleScreens.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = VehicleScreens.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = VehicleScreens.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = VehicleScreens.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = VehicleScreens.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = VehicleScreens.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = VehicleScreens.getColumnIndexOrThrow(_cursor, "isUpload");
    } finally {
    }
  }
  /**
   * Single-Visit reader with no parameters, built the same way as getLastStaticPosition.
   */
  public Visit getLastUploadedStaticPosition() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = VehicleScreens.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = VehicleScreens.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = VehicleScreens.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = VehicleScreens.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = VehicleScreens.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = VehicleScreens.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = VehicleScreens.getColumnIndexOrThrow(_cursor, "isUpload");
    } finally {
    }
  }
  /**
   * Returns one Visit, while getNotUploadedFinishedStaticPositions below returns an array; callers
   * must handle the two return shapes differently.
   */
  public Visit getNotUploadedInProgressStaticPositions() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = VehicleScreens.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = VehicleScreens.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = VehicleScreens.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = VehicleScreens.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = VehicleScreens.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = VehicleScreens.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = VehicleScreens.getColumnIndexOrThrow(_cursor, "isUpload");
    } finally {
    }
  }
  /**
   * Parameterless query returning a Visit array, following the same Cursor path as the other array
   * readers.
   */
  public Visit[] getNotUploadedFinishedStaticPositions() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = VehicleScreens.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = VehicleScreens.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = VehicleScreens.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = VehicleScreens.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = VehicleScreens.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = VehicleScreens.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = VehicleScreens.getColumnIndexOrThrow(_cursor, "isUpload");
    } finally {
    }
  }
  /**
   * Passes 1 as the first argument to RoomSQLiteQuery.a, where the parameterless readers pass 0;
   * uuid is the method's only input.
   */
  public Visit getVisitFromUuid(final String uuid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = VehicleScreens.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = VehicleScreens.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = VehicleScreens.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = VehicleScreens.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = VehicleScreens.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = VehicleScreens.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsUpload = VehicleScreens.getColumnIndexOrThrow(_cursor, "isUpload");
    } finally {
    }
  }
  /**
   * Also passes 1, and takes the same long limitTime as deleteVisitOlderThan, so one cutoff value
   * can be used to list visits before deleting them.
   */
  public Visit[] getVisitOlderThan(final long limitTime) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = VehicleScreens.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = VehicleScreens.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = VehicleScreens.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAccuracy = VehicleScreens.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfStartTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfNbPoint = VehicleScreens.getColumnIndexOrThrow(_cursor, "nbPoint");
      final int _cursorIndexOfDuration = VehicleScreens.getColumnIndexOrThrow(_cursor, "duration");
      // Last lookup of the ten; the order of these lines does not affect the result, since each
      // index is found by its name.
      final int _cursorIndexOfIsUpload = VehicleScreens.getColumnIndexOrThrow(_cursor, "isUpload");
    } finally {
    }
  }
}
