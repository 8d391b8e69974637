/*
 * Stores and reads rows of the ZOI table through a Room RoomDatabase. The constructor prepares
 * three statements: an insert and an update that bind the nineteen ZOI fields in one fixed column
 * order, and a shared DELETE that empties the table. Each write method runs one of these
 * statements inside its own transaction. The two array reads run a SELECT, look up each column
 * position by name once, and copy every row into a new ZOI, passing the list-valued columns
 * through Converters. The LiveData read wraps the same row mapping in a callable that the
 * invalidation tracker reruns, and keeps its query open across those reruns.
 */
package com.lorretor.woosmapgeofencingcore.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All state is fixed in the constructor; every method works directly on the ZOI table and keeps no
 * rows between calls.
 */
public final class ZOIsDAO_Impl implements ZOIsDAO {
  /**
   * Database that every query and transaction runs on; the adapters and the shared statement below
   * are bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and its binding for one ZOI; both createZoi and createAllZoi use it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfZOI;

  /**
   * Holds the UPDATE keyed by id and its binding; only updateZOI uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfZOI;

  /**
   * Holds the parameterless DELETE that empties the table; deleteAllZOI acquires and releases it
   * on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllZOI;

  /**
   * No SQL runs here; only the statement texts and binding rules are set up for later calls.
   */
  public ZOIsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZOI = new EntityInsertionAdapter<ZOI>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 19 follow the column list exactly, and bind below must use the same
        // positions, so adding a column means changing both. nullif(?, 0) stores an id of 0 as
        // NULL rather than as a literal 0, so the table can assign a key if id is its integer
        // primary key. OR ABORT makes a constraint conflict fail the statement with an exception
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `ZOI` (`id`,`uuid`,`idVisits`,`lngMean`,`latMean`,`age`,`accumulator`,`covariance_det`,`prior_probability`,`x00Covariance_matrix_inverse`,`x01Covariance_matrix_inverse`,`x10Covariance_matrix_inverse`,`x11Covariance_matrix_inverse`,`wktPolygon`,`startTime`,`endTime`,`duration`,`period`,`weekly_density`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ZOI entity) {
        statement.bindLong(1, entity.id);
        // Nullable text fields are bound through an explicit bindNull branch so that bindString is
        // never given null; wktPolygon and period follow the same pattern.
        if (entity.uuid == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.uuid);
        }
        // The visit list is stored as one text value produced by Converters.arraylistToString; if
        // that converter returns null, the column becomes SQL NULL.
        final String _tmp = Converters.arraylistToString(entity.idVisits);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Numeric fields are bound directly with no null check, so these columns are written with
        // whatever value the entity holds.
        statement.bindDouble(4, entity.lngMean);
        statement.bindDouble(5, entity.latMean);
        statement.bindDouble(6, entity.age);
        statement.bindDouble(7, entity.accumulator);
        statement.bindDouble(8, entity.covariance_det);
        statement.bindDouble(9, entity.prior_probability);
        statement.bindDouble(10, entity.x00Covariance_matrix_inverse);
        statement.bindDouble(11, entity.x01Covariance_matrix_inverse);
        statement.bindDouble(12, entity.x10Covariance_matrix_inverse);
        statement.bindDouble(13, entity.x11Covariance_matrix_inverse);
        if (entity.wktPolygon == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.wktPolygon);
        }
        // Start, end and duration are bound as longs with no unit conversion, and the read methods
        // read them back with getLong.
        statement.bindLong(15, entity.startTime);
        statement.bindLong(16, entity.endTime);
        statement.bindLong(17, entity.duration);
        if (entity.period == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.period);
        }
        // weekly_density uses the same list converter as idVisits, so both columns share one text
        // encoding and one decoding path on read.
        final String _tmp_1 = Converters.arraylistToString(entity.weekly_density);
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_1);
        }
      }
    };
    // Uses the same binding order as the insert, plus a twentieth parameter for the WHERE clause.
    this.__updateAdapterOfZOI = new EntityDeletionOrUpdateAdapter<ZOI>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, id included. Because parameter 20 is the same entity.id as
        // parameter 1, the id itself never changes. If a ZOI's id matches no row, zero rows are
        // updated and no error is raised.
        return "UPDATE OR ABORT `ZOI` SET `id` = ?,`uuid` = ?,`idVisits` = ?,`lngMean` = ?,`latMean` = ?,`age` = ?,`accumulator` = ?,`covariance_det` = ?,`prior_probability` = ?,`x00Covariance_matrix_inverse` = ?,`x01Covariance_matrix_inverse` = ?,`x10Covariance_matrix_inverse` = ?,`x11Covariance_matrix_inverse` = ?,`wktPolygon` = ?,`startTime` = ?,`endTime` = ?,`duration` = ?,`period` = ?,`weekly_density` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ZOI entity) {
        statement.bindLong(1, entity.id);
        if (entity.uuid == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.uuid);
        }
        final String _tmp = Converters.arraylistToString(entity.idVisits);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindDouble(4, entity.lngMean);
        statement.bindDouble(5, entity.latMean);
        statement.bindDouble(6, entity.age);
        statement.bindDouble(7, entity.accumulator);
        statement.bindDouble(8, entity.covariance_det);
        statement.bindDouble(9, entity.prior_probability);
        statement.bindDouble(10, entity.x00Covariance_matrix_inverse);
        statement.bindDouble(11, entity.x01Covariance_matrix_inverse);
        statement.bindDouble(12, entity.x10Covariance_matrix_inverse);
        statement.bindDouble(13, entity.x11Covariance_matrix_inverse);
        if (entity.wktPolygon == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.wktPolygon);
        }
        statement.bindLong(15, entity.startTime);
        statement.bindLong(16, entity.endTime);
        statement.bindLong(17, entity.duration);
        if (entity.period == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.period);
        }
        final String _tmp_1 = Converters.arraylistToString(entity.weekly_density);
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_1);
        }
        // Binds the WHERE id. For a ZOI with id 7 the statement becomes SET `id` = 7 … WHERE `id`
        // = 7, so only that row is touched.
        statement.bindLong(20, entity.id);
      }
    };
    // Shared so the compiled DELETE can be reused: acquire hands out the cached statement and
    // release gives it back.
    this.__preparedStmtOfDeleteAllZOI = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ZOI";
        return _query;
      }
    };
  }

  @Override
  public void createZoi(final ZOI zoi) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on an OR ABORT conflict, setTransactionSuccessful is
      // skipped and the finally block's endTransaction rolls the insert back.
      __insertionAdapterOfZOI.insert(zoi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void createAllZoi(final ZOI[] zois) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is inserted in one transaction. If the third of five ZOIs hits a
      // constraint conflict, the exception skips setTransactionSuccessful, and endTransaction also
      // rolls back the first two. An empty array inserts nothing and commits an empty transaction.
      __insertionAdapterOfZOI.insert(zois);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateZOI(final ZOI zoi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and executes the update for this one ZOI; the count of changed rows that it
      // returns is not used here.
      __updateAdapterOfZOI.handle(zoi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllZOI() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts so that the outer finally can always return it, even
    // if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllZOI.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every ZOI row in one statement; on an empty table it changes nothing and still
        // commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally keeps the shared statement available for the next call,
      // whatever happened inside.
      __preparedStmtOfDeleteAllZOI.release(_stmt);
    }
  }

  @Override
  public ZOI[] getAllZois() {
    final String _sql = "SELECT * FROM ZOI";
    // Borrowed from Room's query pool with zero bound arguments; the finally block releases it
    // only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and returns a cursor that stays open until the finally
    // block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the row loop. Each lookup throws if
      // the result lacks that column, so a renamed or dropped column fails here rather than
      // yielding partly filled ZOIs.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIdVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "idVisits");
      final int _cursorIndexOfLngMean = CursorUtil.getColumnIndexOrThrow(_cursor, "lngMean");
      final int _cursorIndexOfLatMean = CursorUtil.getColumnIndexOrThrow(_cursor, "latMean");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfAccumulator = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulator");
      final int _cursorIndexOfCovarianceDet = CursorUtil.getColumnIndexOrThrow(_cursor, "covariance_det");
      final int _cursorIndexOfPriorProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "prior_probability");
      final int _cursorIndexOfX00CovarianceMatrixInverse = CursorUtil.getColumnIndexOrThrow(_cursor, "x00Covariance_matrix_inverse");
      final int _cursorIndexOfX01CovarianceMatrixInverse = CursorUtil.getColumnIndexOrThrow(_cursor, "x01Covariance_matrix_inverse");
      final int _cursorIndexOfX10CovarianceMatrixInverse = CursorUtil.getColumnIndexOrThrow(_cursor, "x10Covariance_matrix_inverse");
      final int _cursorIndexOfX11CovarianceMatrixInverse = CursorUtil.getColumnIndexOrThrow(_cursor, "x11Covariance_matrix_inverse");
      final int _cursorIndexOfWktPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "wktPolygon");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfWeeklyDensity = CursorUtil.getColumnIndexOrThrow(_cursor, "weekly_density");
      // The array is sized from the row count up front and filled in cursor order through _index.
      // An empty table yields a zero-length array, never null.
      final ZOI[] _result = new ZOI[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final ZOI _item;
        _item = new ZOI();
        // Each row becomes a new ZOI. Text columns are checked with isNull first so that SQL NULL
        // becomes a Java null.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIdVisits)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIdVisits);
        }
        // A NULL idVisits column reaches Converters.stringToArrayList as null, so that converter
        // decides what an absent list becomes.
        _item.idVisits = Converters.stringToArrayList(_tmp);
        _item.lngMean = _cursor.getDouble(_cursorIndexOfLngMean);
        _item.latMean = _cursor.getDouble(_cursorIndexOfLatMean);
        _item.age = _cursor.getDouble(_cursorIndexOfAge);
        _item.accumulator = _cursor.getDouble(_cursorIndexOfAccumulator);
        _item.covariance_det = _cursor.getDouble(_cursorIndexOfCovarianceDet);
        _item.prior_probability = _cursor.getDouble(_cursorIndexOfPriorProbability);
        _item.x00Covariance_matrix_inverse = _cursor.getDouble(_cursorIndexOfX00CovarianceMatrixInverse);
        _item.x01Covariance_matrix_inverse = _cursor.getDouble(_cursorIndexOfX01CovarianceMatrixInverse);
        _item.x10Covariance_matrix_inverse = _cursor.getDouble(_cursorIndexOfX10CovarianceMatrixInverse);
        _item.x11Covariance_matrix_inverse = _cursor.getDouble(_cursorIndexOfX11CovarianceMatrixInverse);
        if (_cursor.isNull(_cursorIndexOfWktPolygon)) {
          _item.wktPolygon = null;
        } else {
          _item.wktPolygon = _cursor.getString(_cursorIndexOfWktPolygon);
        }
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _item.period = null;
        } else {
          _item.period = _cursor.getString(_cursorIndexOfPeriod);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfWeeklyDensity)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfWeeklyDensity);
        }
        _item.weekly_density = Converters.stringToArrayList(_tmp_1);
        _result[_index] = _item;
        _index++;
      }
      // Returned only after every row has been copied; the finally then closes the cursor before
      // releasing the pooled query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ZOI[]> getAllLiveZois() {
    final String _sql = "SELECT * FROM ZOI";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the ZOI table: a write to it through this database invalidates the LiveData,
    // and the callable reruns to build a fresh array while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ZOI"}, new Callable<ZOI[]>() {
      @Override
      public ZOI[] call() throws Exception {
        // Each run opens and closes its own cursor over the same _statement, which is why that
        // statement is not released inside call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIdVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "idVisits");
          final int _cursorIndexOfLngMean = CursorUtil.getColumnIndexOrThrow(_cursor, "lngMean");
          final int _cursorIndexOfLatMean = CursorUtil.getColumnIndexOrThrow(_cursor, "latMean");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfAccumulator = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulator");
          final int _cursorIndexOfCovarianceDet = CursorUtil.getColumnIndexOrThrow(_cursor, "covariance_det");
          final int _cursorIndexOfPriorProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "prior_probability");
          final int _cursorIndexOfX00CovarianceMatrixInverse = CursorUtil.getColumnIndexOrThrow(_cursor, "x00Covariance_matrix_inverse");
          final int _cursorIndexOfX01CovarianceMatrixInverse = CursorUtil.getColumnIndexOrThrow(_cursor, "x01Covariance_matrix_inverse");
          final int _cursorIndexOfX10CovarianceMatrixInverse = CursorUtil.getColumnIndexOrThrow(_cursor, "x10Covariance_matrix_inverse");
          final int _cursorIndexOfX11CovarianceMatrixInverse = CursorUtil.getColumnIndexOrThrow(_cursor, "x11Covariance_matrix_inverse");
          final int _cursorIndexOfWktPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "wktPolygon");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfWeeklyDensity = CursorUtil.getColumnIndexOrThrow(_cursor, "weekly_density");
          // Row mapping identical to getAllZois; keep the two in step when a ZOI column is added
          // or retyped.
          final ZOI[] _result = new ZOI[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final ZOI _item;
            _item = new ZOI();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _item.uuid = null;
            } else {
              _item.uuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfIdVisits)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdVisits);
            }
            _item.idVisits = Converters.stringToArrayList(_tmp);
            _item.lngMean = _cursor.getDouble(_cursorIndexOfLngMean);
            _item.latMean = _cursor.getDouble(_cursorIndexOfLatMean);
            _item.age = _cursor.getDouble(_cursorIndexOfAge);
            _item.accumulator = _cursor.getDouble(_cursorIndexOfAccumulator);
            _item.covariance_det = _cursor.getDouble(_cursorIndexOfCovarianceDet);
            _item.prior_probability = _cursor.getDouble(_cursorIndexOfPriorProbability);
            _item.x00Covariance_matrix_inverse = _cursor.getDouble(_cursorIndexOfX00CovarianceMatrixInverse);
            _item.x01Covariance_matrix_inverse = _cursor.getDouble(_cursorIndexOfX01CovarianceMatrixInverse);
            _item.x10Covariance_matrix_inverse = _cursor.getDouble(_cursorIndexOfX10CovarianceMatrixInverse);
            _item.x11Covariance_matrix_inverse = _cursor.getDouble(_cursorIndexOfX11CovarianceMatrixInverse);
            if (_cursor.isNull(_cursorIndexOfWktPolygon)) {
              _item.wktPolygon = null;
            } else {
              _item.wktPolygon = _cursor.getString(_cursorIndexOfWktPolygon);
            }
            _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.duration = _cursor.getLong(_cursorIndexOfDuration);
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _item.period = null;
            } else {
              _item.period = _cursor.getString(_cursorIndexOfPeriod);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWeeklyDensity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWeeklyDensity);
            }
            _item.weekly_density = Converters.stringToArrayList(_tmp_1);
            _result[_index] = _item;
            _index++;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing _statement at this point would leave the
          // next rerun without its query.
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is only released once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ZOI[] getWorkHomeZOI() {
    // Matches only rows whose period equals one of the two literals exactly. A row with a NULL
    // period is excluded, because both comparisons evaluate to NULL rather than true. The
    // comparison is case-sensitive under SQLite's default collation, so 'work_period' does not
    // match.
    final String _sql = "SELECT * FROM ZOI WHERE period='WORK_PERIOD' OR period='HOME_PERIOD'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIdVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "idVisits");
      final int _cursorIndexOfLngMean = CursorUtil.getColumnIndexOrThrow(_cursor, "lngMean");
      final int _cursorIndexOfLatMean = CursorUtil.getColumnIndexOrThrow(_cursor, "latMean");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfAccumulator = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulator");
      final int _cursorIndexOfCovarianceDet = CursorUtil.getColumnIndexOrThrow(_cursor, "covariance_det");
      final int _cursorIndexOfPriorProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "prior_probability");
      final int _cursorIndexOfX00CovarianceMatrixInverse = CursorUtil.getColumnIndexOrThrow(_cursor, "x00Covariance_matrix_inverse");
      final int _cursorIndexOfX01CovarianceMatrixInverse = CursorUtil.getColumnIndexOrThrow(_cursor, "x01Covariance_matrix_inverse");
      final int _cursorIndexOfX10CovarianceMatrixInverse = CursorUtil.getColumnIndexOrThrow(_cursor, "x10Covariance_matrix_inverse");
      final int _cursorIndexOfX11CovarianceMatrixInverse = CursorUtil.getColumnIndexOrThrow(_cursor, "x11Covariance_matrix_inverse");
      final int _cursorIndexOfWktPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "wktPolygon");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfWeeklyDensity = CursorUtil.getColumnIndexOrThrow(_cursor, "weekly_density");
      // Sized from the filtered count: a table with three ZOIs, only one of which has period
      // 'HOME_PERIOD', yields an array of length 1.
      final ZOI[] _result = new ZOI[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final ZOI _item;
        _item = new ZOI();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIdVisits)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIdVisits);
        }
        _item.idVisits = Converters.stringToArrayList(_tmp);
        _item.lngMean = _cursor.getDouble(_cursorIndexOfLngMean);
        _item.latMean = _cursor.getDouble(_cursorIndexOfLatMean);
        _item.age = _cursor.getDouble(_cursorIndexOfAge);
        _item.accumulator = _cursor.getDouble(_cursorIndexOfAccumulator);
        _item.covariance_det = _cursor.getDouble(_cursorIndexOfCovarianceDet);
        _item.prior_probability = _cursor.getDouble(_cursorIndexOfPriorProbability);
        _item.x00Covariance_matrix_inverse = _cursor.getDouble(_cursorIndexOfX00CovarianceMatrixInverse);
        _item.x01Covariance_matrix_inverse = _cursor.getDouble(_cursorIndexOfX01CovarianceMatrixInverse);
        _item.x10Covariance_matrix_inverse = _cursor.getDouble(_cursorIndexOfX10CovarianceMatrixInverse);
        _item.x11Covariance_matrix_inverse = _cursor.getDouble(_cursorIndexOfX11CovarianceMatrixInverse);
        if (_cursor.isNull(_cursorIndexOfWktPolygon)) {
          _item.wktPolygon = null;
        } else {
          _item.wktPolygon = _cursor.getString(_cursorIndexOfWktPolygon);
        }
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _item.period = null;
        } else {
          _item.period = _cursor.getString(_cursorIndexOfPeriod);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfWeeklyDensity)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfWeeklyDensity);
        }
        _item.weekly_density = Converters.stringToArrayList(_tmp_1);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no type-converter instance has to be supplied to the database for
   * this DAO; Converters is only called through static methods above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
