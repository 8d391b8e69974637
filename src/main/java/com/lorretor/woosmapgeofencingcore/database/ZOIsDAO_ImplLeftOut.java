// Left out of the build (build/left-out.txt): the first commit's lines that the built ZOIsDAO_Impl.java no longer
// holds (69 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ZOIsDAO_Impl.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 3f4e88e4,
// b52d5546.
package com.lorretor.woosmapgeofencingcore.database;
import app.ui3.RoomSupportKt;
import app.ui3.VehicleScreens;
import app.db.sqlite.SupportSqlStatement;
/**
 * ZOIsDAO_Impl implements ZOIsDAO on Room with an insertion adapter and an update adapter but no
 * deletion adapter, so rows are removed through the prepared statement behind deleteAllZOI.
 */
public final class ZOIsDAO_Impl implements ZOIsDAO {
  /**
   * As with the visits DAO, the constructor runs no query; it only ties its adapters to the given
   * __db.
   */
  public ZOIsDAO_Impl(RoomDatabase __db) {
    this.__insertionAdapterOfZOI = new EntityInsertionAdapter<ZOI>(__db) {
      // bind here names its parameters statement and entity; it must fill the INSERT placeholders
      // from one ZOI in the column order that SQL uses.
      public void bind(SupportSqlStatement statement, ZOI entity) {
      }
    };
    // The update adapter's bind has to cover both the new values and the WHERE values of its
    // UPDATE text, in the order they appear in that SQL.
    this.__updateAdapterOfZOI = new EntityDeletionOrUpdateAdapter<ZOI>(__db) {
      public void bind(SupportSqlStatement statement, ZOI entity) {
      }
    };
  }
  /**
   * No argument to bind; the shared statement from acquire runs as compiled and belongs back with
   * its holder afterwards.
   */
  public void deleteAllZOI() {
    final SupportSqlStatement _stmt = __preparedStmtOfDeleteAllZOI.acquire();
  }
  /**
   * Parameterless query returning a ZOI array; every ZOI reader in this class resolves the same
   * nineteen columns by name.
   */
  public ZOI[] getAllZois() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      // Column strings mix camelCase ("idVisits", "lngMean") and snake_case ("covariance_det",
      // "prior_probability", "weekly_density"), while the Java variable names are all camelCase,
      // so each string must be copied from the table schema, not derived from the variable name.
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = VehicleScreens.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIdVisits = VehicleScreens.getColumnIndexOrThrow(_cursor, "idVisits");
      final int _cursorIndexOfLngMean = VehicleScreens.getColumnIndexOrThrow(_cursor, "lngMean");
      final int _cursorIndexOfLatMean = VehicleScreens.getColumnIndexOrThrow(_cursor, "latMean");
      final int _cursorIndexOfAge = VehicleScreens.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfAccumulator = VehicleScreens.getColumnIndexOrThrow(_cursor, "accumulator");
      final int _cursorIndexOfCovarianceDet = VehicleScreens.getColumnIndexOrThrow(_cursor, "covariance_det");
      final int _cursorIndexOfPriorProbability = VehicleScreens.getColumnIndexOrThrow(_cursor, "prior_probability");
      // The four x..Covariance_matrix_inverse names differ only in their first three characters,
      // so check each one individually when editing them.
      final int _cursorIndexOfX00CovarianceMatrixInverse = VehicleScreens.getColumnIndexOrThrow(_cursor, "x00Covariance_matrix_inverse");
      final int _cursorIndexOfX01CovarianceMatrixInverse = VehicleScreens.getColumnIndexOrThrow(_cursor, "x01Covariance_matrix_inverse");
      final int _cursorIndexOfX10CovarianceMatrixInverse = VehicleScreens.getColumnIndexOrThrow(_cursor, "x10Covariance_matrix_inverse");
      final int _cursorIndexOfX11CovarianceMatrixInverse = VehicleScreens.getColumnIndexOrThrow(_cursor, "x11Covariance_matrix_inverse");
      final int _cursorIndexOfWktPolygon = VehicleScreens.getColumnIndexOrThrow(_cursor, "wktPolygon");
      final int _cursorIndexOfStartTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = VehicleScreens.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPeriod = VehicleScreens.getColumnIndexOrThrow(_cursor, "period");
      // weekly_density is the last of the nineteen lookups; a new ZOI column needs a matching line
      // in all three read methods.
      final int _cursorIndexOfWeeklyDensity = VehicleScreens.getColumnIndexOrThrow(_cursor, "weekly_density");
    } finally {
    }
  }
  /**
   * Builds the statement now; the query runs inside call(), and again whenever the tracked table
   * changes.
   */
  public LiveData<ZOI[]> getAllLiveZois() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    // The tracked name is "ZOI", in capitals, unlike "visits" in the visits DAO; it has to match
    // the table name Room knows, and any other table the SQL reads must be added to the array.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ZOI"}, new Callable<ZOI[]>() {
      // Each run of call() reuses the captured _statement and opens a new Cursor, so the index
      // lookups repeat on every refresh.
      public ZOI[] call() throws Exception {
        final Cursor _cursor = RoomSupportKt.query(__db, _statement);
        try {
          final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = VehicleScreens.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIdVisits = VehicleScreens.getColumnIndexOrThrow(_cursor, "idVisits");
          final int _cursorIndexOfLngMean = VehicleScreens.getColumnIndexOrThrow(_cursor, "lngMean");
          final int _cursorIndexOfLatMean = VehicleScreens.getColumnIndexOrThrow(_cursor, "latMean");
          final int _cursorIndexOfAge = VehicleScreens.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfAccumulator = VehicleScreens.getColumnIndexOrThrow(_cursor, "accumulator");
          final int _cursorIndexOfCovarianceDet = VehicleScreens.getColumnIndexOrThrow(_cursor, "covariance_det");
          final int _cursorIndexOfPriorProbability = VehicleScreens.getColumnIndexOrThrow(_cursor, "prior_probability");
          final int _cursorIndexOfX00CovarianceMatrixInverse = VehicleScreens.getColumnIndexOrThrow(_cursor, "x00Covariance_matrix_inverse");
          final int _cursorIndexOfX01CovarianceMatrixInverse = VehicleScreens.getColumnIndexOrThrow(_cursor, "x01Covariance_matrix_inverse");
          final int _cursorIndexOfX10CovarianceMatrixInverse = VehicleScreens.getColumnIndexOrThrow(_cursor, "x10Covariance_matrix_inverse");
          final int _cursorIndexOfX11CovarianceMatrixInverse = VehicleScreens.getColumnIndexOrThrow(_cursor, "x11Covariance_matrix_inverse");
          final int _cursorIndexOfWktPolygon = VehicleScreens.getColumnIndexOrThrow(_cursor, "wktPolygon");
          final int _cursorIndexOfStartTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDuration = VehicleScreens.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPeriod = VehicleScreens.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfWeeklyDensity = VehicleScreens.getColumnIndexOrThrow(_cursor, "weekly_density");
        } finally {
        }
      }
    });
  }
  /**
   * Parameterless query returning a ZOI array, with the same Cursor path and lookups as
   * getAllZois.
   */
  public ZOI[] getWorkHomeZOI() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final Cursor _cursor = RoomSupportKt.query(__db, _statement);
    try {
      final int _cursorIndexOfId = VehicleScreens.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = VehicleScreens.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIdVisits = VehicleScreens.getColumnIndexOrThrow(_cursor, "idVisits");
      final int _cursorIndexOfLngMean = VehicleScreens.getColumnIndexOrThrow(_cursor, "lngMean");
      final int _cursorIndexOfLatMean = VehicleScreens.getColumnIndexOrThrow(_cursor, "latMean");
      final int _cursorIndexOfAge = VehicleScreens.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfAccumulator = VehicleScreens.getColumnIndexOrThrow(_cursor, "accumulator");
      final int _cursorIndexOfCovarianceDet = VehicleScreens.getColumnIndexOrThrow(_cursor, "covariance_det");
      final int _cursorIndexOfPriorProbability = VehicleScreens.getColumnIndexOrThrow(_cursor, "prior_probability");
      final int _cursorIndexOfX00CovarianceMatrixInverse = VehicleScreens.getColumnIndexOrThrow(_cursor, "x00Covariance_matrix_inverse");
      final int _cursorIndexOfX01CovarianceMatrixInverse = VehicleScreens.getColumnIndexOrThrow(_cursor, "x01Covariance_matrix_inverse");
      final int _cursorIndexOfX10CovarianceMatrixInverse = VehicleScreens.getColumnIndexOrThrow(_cursor, "x10Covariance_matrix_inverse");
      final int _cursorIndexOfX11CovarianceMatrixInverse = VehicleScreens.getColumnIndexOrThrow(_cursor, "x11Covariance_matrix_inverse");
      final int _cursorIndexOfWktPolygon = VehicleScreens.getColumnIndexOrThrow(_cursor, "wktPolygon");
      final int _cursorIndexOfStartTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = VehicleScreens.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = VehicleScreens.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPeriod = VehicleScreens.getColumnIndexOrThrow(_cursor, "period");
      // Closes the same nineteen-name list; the order of these lines does not change the indexes
      // found.
      final int _cursorIndexOfWeeklyDensity = VehicleScreens.getColumnIndexOrThrow(_cursor, "weekly_density");
    } finally {
    }
  }
}
