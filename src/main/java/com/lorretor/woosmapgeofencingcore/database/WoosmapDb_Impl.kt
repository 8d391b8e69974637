/*
 * Builds and opens the SQLite file behind WoosmapDb through Room, with eight tables for visits,
 * moving positions, POI, ZOI, regions, region logs, distances and RegionDuration. createOpenHelper
 * hands Room a delegate that creates or drops those tables, runs the registered callbacks, and
 * checks an existing file column by column against the shape that createAllTables writes.
 * createInvalidationTracker names the same eight tables so that changes to them can be reported to
 * observers. clearAllTables empties every table in one transaction and then compacts the file.
 * Each DAO getter builds its implementation once, on first use, and returns that same instance
 * afterwards.
 */
package com.lorretor.woosmapgeofencingcore.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Concrete WoosmapDb that the Room builder instantiates. The table names in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables must stay in step:
 * a table added to one list but not to the others is never validated, never cleared or never
 * observed.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "DEPRECATION_ERROR")
public class WoosmapDb_Impl : WoosmapDb() {
  /**
   * Each DAO is held in a Kotlin lazy, which synchronizes by default, so the first getter call
   * builds the implementation once and every later call returns that instance, even across
   * threads. Passing this inside the lambda is deferred until that first call, so the DAO never
   * sees a half-built database.
   */
  private val _visitsDao: Lazy<VisitsDao> = lazy {
    VisitsDao_Impl(this)
  }

  private val _movingPositionsDao: Lazy<MovingPositionsDao> = lazy {
    MovingPositionsDao_Impl(this)
  }

  private val _pOIsDAO: Lazy<POIsDAO> = lazy {
    POIsDAO_Impl(this)
  }

  private val _zOIsDAO: Lazy<ZOIsDAO> = lazy {
    ZOIsDAO_Impl(this)
  }

  private val _regionsPAO: Lazy<RegionsPAO> = lazy {
    RegionsPAO_Impl(this)
  }

  private val _regionLogsPAO: Lazy<RegionLogsPAO> = lazy {
    RegionLogsPAO_Impl(this)
  }

  private val _distancesDAO: Lazy<DistancesDAO> = lazy {
    DistancesDAO_Impl(this)
  }

  private val _regionDurationDAO: Lazy<RegionDurationDAO> = lazy {
    RegionDurationDAO_Impl(this)
  }

  /**
   * Room calls this once while it builds the database, and the helper it returns is what
   * openHelper hands out later. The delegate carries the schema for version 39, and RoomOpenHelper
   * decides which delegate steps run when the file is created, upgraded or opened.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 39 passed to the delegate is the schema version this code expects, and the two strings
    // at the end of the call are the identity hash and legacy hash that RoomOpenHelper compares
    // with the value stored in the file.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(39) {
      // Runs on a new or destructively reset file. IF NOT EXISTS lets it run over tables that are
      // already present without failing. Each statement's column list must match the TableInfo
      // built for that table in onValidateSchema, or validation fails on the next check.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // visits has 10 columns, which is why its column map in onValidateSchema is sized to 10.
        // Only id is the autoincrement primary key, and only uuid may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `visits` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `accuracy` REAL NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `nbPoint` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `movingpositions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `accuracy` REAL NOT NULL, `speed` REAL NOT NULL, `dateTime` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL)")
        // In POI, distance is REAL and duration is TEXT, while regions, regionLogs and distances
        // store distance and duration as INTEGER. Validation compares the declared types, so these
        // must not be unified in only one place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `POI` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationId` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `name` TEXT, `idStore` TEXT, `city` TEXT, `zipCode` TEXT, `distance` REAL NOT NULL, `travelingDistance` TEXT, `duration` TEXT, `dateTime` INTEGER NOT NULL, `data` TEXT, `radius` INTEGER NOT NULL, `contact` TEXT, `tags` TEXT, `types` TEXT, `countryCode` TEXT, `address` TEXT, `openNow` INTEGER NOT NULL, `userProperties` TEXT, `openingHours` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZOI` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `idVisits` TEXT, `lngMean` REAL NOT NULL, `latMean` REAL NOT NULL, `age` REAL NOT NULL, `accumulator` REAL NOT NULL, `covariance_det` REAL NOT NULL, `prior_probability` REAL NOT NULL, `x00Covariance_matrix_inverse` REAL NOT NULL, `x01Covariance_matrix_inverse` REAL NOT NULL, `x10Covariance_matrix_inverse` REAL NOT NULL, `x11Covariance_matrix_inverse` REAL NOT NULL, `wktPolygon` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `period` TEXT, `weekly_density` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `regions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationId` INTEGER NOT NULL, `identifier` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `radius` REAL NOT NULL, `didEnter` INTEGER NOT NULL, `idStore` TEXT, `dateTime` INTEGER NOT NULL, `isCurrentPositionInside` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `distanceText` TEXT, `duration` INTEGER NOT NULL, `durationText` TEXT, `type` TEXT, `expectedAverageSpeed` REAL NOT NULL)")
        // regionLogs repeats every regions column in the same order and adds eventName and
        // spentTime at the end, making 18 columns against 16.
        db.execSQL("CREATE TABLE IF NOT EXISTS `regionLogs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationId` INTEGER NOT NULL, `identifier` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `radius` REAL NOT NULL, `didEnter` INTEGER NOT NULL, `idStore` TEXT, `dateTime` INTEGER NOT NULL, `isCurrentPositionInside` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `distanceText` TEXT, `duration` INTEGER NOT NULL, `durationText` TEXT, `type` TEXT, `expectedAverageSpeed` REAL NOT NULL, `eventName` TEXT, `spentTime` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `distances` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `originLatitude` REAL NOT NULL, `originLongitude` REAL NOT NULL, `destinationLatitude` REAL NOT NULL, `destinationLongitude` REAL NOT NULL, `distance` INTEGER NOT NULL, `distanceText` TEXT, `duration` INTEGER NOT NULL, `durationText` TEXT, `mode` TEXT, `units` TEXT, `routing` TEXT, `language` TEXT, `locationId` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `RegionDuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regionIdentifier` TEXT, `entryTime` INTEGER NOT NULL, `exitTime` INTEGER NOT NULL)")
        // Room's bookkeeping table, kept apart from the entity tables. dropAllTables leaves it in
        // place.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps exactly one row, so re-running this after a
        // destructive reset overwrites the stored hash instead of adding a second row. The value
        // written must equal the first hash string passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6736d2f60854ae7fd42de5d13828edc0')")
      }

      // Used for a destructive reset. It drops the eight entity tables but not room_master_table,
      // and IF EXISTS keeps it from failing when a table is already missing.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `visits`")
        db.execSQL("DROP TABLE IF EXISTS `movingpositions`")
        db.execSQL("DROP TABLE IF EXISTS `POI`")
        db.execSQL("DROP TABLE IF EXISTS `ZOI`")
        db.execSQL("DROP TABLE IF EXISTS `regions`")
        db.execSQL("DROP TABLE IF EXISTS `regionLogs`")
        db.execSQL("DROP TABLE IF EXISTS `distances`")
        db.execSQL("DROP TABLE IF EXISTS `RegionDuration`")
        // Callbacks are told about the destructive migration only after every table is gone. A
        // null list means no callbacks were registered, and then nothing is called.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after the tables are first created. It only forwards to the registered callbacks, in
      // list order.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Runs every time the file is opened, after any create or migrate step.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The database reference is stored first so that anything the callbacks trigger through
        // this RoomDatabase finds it set.
        mDatabase = db
        // The invalidation tracker is set up on this connection before the user callbacks run, so
        // writes made inside onOpen callbacks can be tracked.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before migrations. No table here is full-text, so the shadow-table map in
      // createInvalidationTracker is empty as well.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table in turn, reads the real one from the file,
      // and returns at the first mismatch. A valid result comes only when all eight tables match.
      // For example, if the file held uuid as TEXT NOT NULL, the read column would have notNull
      // true against false here, equals would fail, and the visits message would list both shapes.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Column arguments are name, declared type, not-null flag, primary-key position, default
        // value and origin. The id column alone has primary-key position 1, every other column has
        // 0, and no column declares a default value.
        val _columnsVisits: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        // The not-null flag must mirror the CREATE TABLE statement. INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL becomes true with position 1.
        _columnsVisits.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsVisits.put("uuid", TableInfo.Column("uuid", "TEXT", false, 0, null, 1))
        _columnsVisits.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, 1))
        _columnsVisits.put("lng", TableInfo.Column("lng", "REAL", true, 0, null, 1))
        _columnsVisits.put("accuracy", TableInfo.Column("accuracy", "REAL", true, 0, null, 1))
        _columnsVisits.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0, null, 1))
        _columnsVisits.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 0, null, 1))
        _columnsVisits.put("nbPoint", TableInfo.Column("nbPoint", "INTEGER", true, 0, null, 1))
        _columnsVisits.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsVisits.put("isUpload", TableInfo.Column("isUpload", "INTEGER", true, 0, null, 1))
        // No table declares foreign keys or indices, so these sets stay empty. Adding an index to
        // the CREATE statement without adding it here would fail the comparison.
        val _foreignKeysVisits: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesVisits: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoVisits: TableInfo = TableInfo("visits", _columnsVisits, _foreignKeysVisits, _indicesVisits)
        // Reads the columns, foreign keys and indices that the file actually holds for this table
        // name. A missing table yields an empty description, which also fails the comparison.
        val _existingVisits: TableInfo = TableInfo.read(db, "visits")
        if (!_infoVisits.equals(_existingVisits)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions so the differing column can be spotted. Returning here skips the checks
          // on all remaining tables.
          return RoomOpenHelper.ValidationResult(false, "visits(com.lorretor.woosmapgeofencingcore.database.Visit).\n"
                  + " Expected:\n" + _infoVisits + "\n"
                  + " Found:\n" + _existingVisits)
        }
        val _columnsMovingPositions: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsMovingPositions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsMovingPositions.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, 1))
        _columnsMovingPositions.put("lng", TableInfo.Column("lng", "REAL", true, 0, null, 1))
        _columnsMovingPositions.put("accuracy", TableInfo.Column("accuracy", "REAL", true, 0, null, 1))
        _columnsMovingPositions.put("speed", TableInfo.Column("speed", "REAL", true, 0, null, 1))
        _columnsMovingPositions.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsMovingPositions.put("isUpload", TableInfo.Column("isUpload", "INTEGER", true, 0, null, 1))
        val _foreignKeysMovingPositions: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMovingPositions: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMovingPositions: TableInfo = TableInfo("movingpositions", _columnsMovingPositions,
            _foreignKeysMovingPositions, _indicesMovingPositions)
        val _existingMovingPositions: TableInfo = TableInfo.read(db, "movingpositions")
        if (!_infoMovingPositions.equals(_existingMovingPositions)) {
          return RoomOpenHelper.ValidationResult(false, "movingpositions(com.lorretor.woosmapgeofencingcore.database.MovingPosition).\n"
                  + " Expected:\n" + _infoMovingPositions + "\n"
                  + " Found:\n" + _existingMovingPositions)
        }
        // POI is the widest table, at 22 columns. Its text fields (name, city, zipCode, data,
        // contact, tags, types, address, userProperties, openingHours and the rest) are the
        // nullable ones.
        val _columnsPOI: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(22)
        _columnsPOI.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPOI.put("locationId", TableInfo.Column("locationId", "INTEGER", true, 0, null, 1))
        _columnsPOI.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, 1))
        _columnsPOI.put("lng", TableInfo.Column("lng", "REAL", true, 0, null, 1))
        _columnsPOI.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsPOI.put("idStore", TableInfo.Column("idStore", "TEXT", false, 0, null, 1))
        _columnsPOI.put("city", TableInfo.Column("city", "TEXT", false, 0, null, 1))
        _columnsPOI.put("zipCode", TableInfo.Column("zipCode", "TEXT", false, 0, null, 1))
        _columnsPOI.put("distance", TableInfo.Column("distance", "REAL", true, 0, null, 1))
        _columnsPOI.put("travelingDistance", TableInfo.Column("travelingDistance", "TEXT", false, 0, null,
            1))
        _columnsPOI.put("duration", TableInfo.Column("duration", "TEXT", false, 0, null, 1))
        _columnsPOI.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsPOI.put("data", TableInfo.Column("data", "TEXT", false, 0, null, 1))
        _columnsPOI.put("radius", TableInfo.Column("radius", "INTEGER", true, 0, null, 1))
        _columnsPOI.put("contact", TableInfo.Column("contact", "TEXT", false, 0, null, 1))
        _columnsPOI.put("tags", TableInfo.Column("tags", "TEXT", false, 0, null, 1))
        _columnsPOI.put("types", TableInfo.Column("types", "TEXT", false, 0, null, 1))
        _columnsPOI.put("countryCode", TableInfo.Column("countryCode", "TEXT", false, 0, null, 1))
        _columnsPOI.put("address", TableInfo.Column("address", "TEXT", false, 0, null, 1))
        _columnsPOI.put("openNow", TableInfo.Column("openNow", "INTEGER", true, 0, null, 1))
        _columnsPOI.put("userProperties", TableInfo.Column("userProperties", "TEXT", false, 0, null, 1))
        _columnsPOI.put("openingHours", TableInfo.Column("openingHours", "TEXT", false, 0, null, 1))
        val _foreignKeysPOI: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPOI: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPOI: TableInfo = TableInfo("POI", _columnsPOI, _foreignKeysPOI, _indicesPOI)
        val _existingPOI: TableInfo = TableInfo.read(db, "POI")
        if (!_infoPOI.equals(_existingPOI)) {
          return RoomOpenHelper.ValidationResult(false, "POI(com.lorretor.woosmapgeofencingcore.database.POI).\n"
                  + " Expected:\n" + _infoPOI + "\n"
                  + " Found:\n" + _existingPOI)
        }
        // ZOI has 19 columns. The four x..Covariance_matrix_inverse columns and covariance_det are
        // all REAL NOT NULL, so a row cannot store them as null.
        val _columnsZOI: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(19)
        _columnsZOI.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsZOI.put("uuid", TableInfo.Column("uuid", "TEXT", false, 0, null, 1))
        _columnsZOI.put("idVisits", TableInfo.Column("idVisits", "TEXT", false, 0, null, 1))
        _columnsZOI.put("lngMean", TableInfo.Column("lngMean", "REAL", true, 0, null, 1))
        _columnsZOI.put("latMean", TableInfo.Column("latMean", "REAL", true, 0, null, 1))
        _columnsZOI.put("age", TableInfo.Column("age", "REAL", true, 0, null, 1))
        _columnsZOI.put("accumulator", TableInfo.Column("accumulator", "REAL", true, 0, null, 1))
        _columnsZOI.put("covariance_det", TableInfo.Column("covariance_det", "REAL", true, 0, null, 1))
        _columnsZOI.put("prior_probability", TableInfo.Column("prior_probability", "REAL", true, 0, null,
            1))
        _columnsZOI.put("x00Covariance_matrix_inverse", TableInfo.Column("x00Covariance_matrix_inverse",
            "REAL", true, 0, null, 1))
        _columnsZOI.put("x01Covariance_matrix_inverse", TableInfo.Column("x01Covariance_matrix_inverse",
            "REAL", true, 0, null, 1))
        _columnsZOI.put("x10Covariance_matrix_inverse", TableInfo.Column("x10Covariance_matrix_inverse",
            "REAL", true, 0, null, 1))
        _columnsZOI.put("x11Covariance_matrix_inverse", TableInfo.Column("x11Covariance_matrix_inverse",
            "REAL", true, 0, null, 1))
        _columnsZOI.put("wktPolygon", TableInfo.Column("wktPolygon", "TEXT", false, 0, null, 1))
        _columnsZOI.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0, null, 1))
        _columnsZOI.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 0, null, 1))
        _columnsZOI.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsZOI.put("period", TableInfo.Column("period", "TEXT", false, 0, null, 1))
        _columnsZOI.put("weekly_density", TableInfo.Column("weekly_density", "TEXT", false, 0, null, 1))
        val _foreignKeysZOI: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesZOI: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoZOI: TableInfo = TableInfo("ZOI", _columnsZOI, _foreignKeysZOI, _indicesZOI)
        val _existingZOI: TableInfo = TableInfo.read(db, "ZOI")
        if (!_infoZOI.equals(_existingZOI)) {
          return RoomOpenHelper.ValidationResult(false, "ZOI(com.lorretor.woosmapgeofencingcore.database.ZOI).\n"
                  + " Expected:\n" + _infoZOI + "\n"
                  + " Found:\n" + _existingZOI)
        }
        // regions has 16 columns. Its boolean-looking fields didEnter and isCurrentPositionInside
        // are stored as INTEGER NOT NULL.
        val _columnsRegions: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(16)
        _columnsRegions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsRegions.put("locationId", TableInfo.Column("locationId", "INTEGER", true, 0, null, 1))
        _columnsRegions.put("identifier", TableInfo.Column("identifier", "TEXT", false, 0, null, 1))
        _columnsRegions.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, 1))
        _columnsRegions.put("lng", TableInfo.Column("lng", "REAL", true, 0, null, 1))
        _columnsRegions.put("radius", TableInfo.Column("radius", "REAL", true, 0, null, 1))
        _columnsRegions.put("didEnter", TableInfo.Column("didEnter", "INTEGER", true, 0, null, 1))
        _columnsRegions.put("idStore", TableInfo.Column("idStore", "TEXT", false, 0, null, 1))
        _columnsRegions.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsRegions.put("isCurrentPositionInside", TableInfo.Column("isCurrentPositionInside",
            "INTEGER", true, 0, null, 1))
        _columnsRegions.put("distance", TableInfo.Column("distance", "INTEGER", true, 0, null, 1))
        _columnsRegions.put("distanceText", TableInfo.Column("distanceText", "TEXT", false, 0, null, 1))
        _columnsRegions.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsRegions.put("durationText", TableInfo.Column("durationText", "TEXT", false, 0, null, 1))
        _columnsRegions.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
        _columnsRegions.put("expectedAverageSpeed", TableInfo.Column("expectedAverageSpeed", "REAL", true,
            0, null, 1))
        val _foreignKeysRegions: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRegions: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRegions: TableInfo = TableInfo("regions", _columnsRegions, _foreignKeysRegions,
            _indicesRegions)
        val _existingRegions: TableInfo = TableInfo.read(db, "regions")
        if (!_infoRegions.equals(_existingRegions)) {
          return RoomOpenHelper.ValidationResult(false, "regions(com.lorretor.woosmapgeofencingcore.database.Region).\n"
                  + " Expected:\n" + _infoRegions + "\n"
                  + " Found:\n" + _existingRegions)
        }
        // The check for regionLogs is the regions check plus eventName, which is nullable, and
        // spentTime, which is not null, giving 18 entries.
        val _columnsRegionLogs: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(18)
        _columnsRegionLogs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsRegionLogs.put("locationId", TableInfo.Column("locationId", "INTEGER", true, 0, null, 1))
        _columnsRegionLogs.put("identifier", TableInfo.Column("identifier", "TEXT", false, 0, null, 1))
        _columnsRegionLogs.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, 1))
        _columnsRegionLogs.put("lng", TableInfo.Column("lng", "REAL", true, 0, null, 1))
        _columnsRegionLogs.put("radius", TableInfo.Column("radius", "REAL", true, 0, null, 1))
        _columnsRegionLogs.put("didEnter", TableInfo.Column("didEnter", "INTEGER", true, 0, null, 1))
        _columnsRegionLogs.put("idStore", TableInfo.Column("idStore", "TEXT", false, 0, null, 1))
        _columnsRegionLogs.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsRegionLogs.put("isCurrentPositionInside", TableInfo.Column("isCurrentPositionInside",
            "INTEGER", true, 0, null, 1))
        _columnsRegionLogs.put("distance", TableInfo.Column("distance", "INTEGER", true, 0, null, 1))
        _columnsRegionLogs.put("distanceText", TableInfo.Column("distanceText", "TEXT", false, 0, null, 1))
        _columnsRegionLogs.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsRegionLogs.put("durationText", TableInfo.Column("durationText", "TEXT", false, 0, null,
            1))
        _columnsRegionLogs.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
        _columnsRegionLogs.put("expectedAverageSpeed", TableInfo.Column("expectedAverageSpeed", "REAL",
            true, 0, null, 1))
        _columnsRegionLogs.put("eventName", TableInfo.Column("eventName", "TEXT", false, 0, null, 1))
        _columnsRegionLogs.put("spentTime", TableInfo.Column("spentTime", "INTEGER", true, 0, null, 1))
        val _foreignKeysRegionLogs: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRegionLogs: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRegionLogs: TableInfo = TableInfo("regionLogs", _columnsRegionLogs,
            _foreignKeysRegionLogs, _indicesRegionLogs)
        val _existingRegionLogs: TableInfo = TableInfo.read(db, "regionLogs")
        if (!_infoRegionLogs.equals(_existingRegionLogs)) {
          return RoomOpenHelper.ValidationResult(false, "regionLogs(com.lorretor.woosmapgeofencingcore.database.RegionLog).\n"
                  + " Expected:\n" + _infoRegionLogs + "\n"
                  + " Found:\n" + _existingRegionLogs)
        }
        // distances stores both endpoints as four REAL NOT NULL columns, plus locationId as the
        // last column in the CREATE statement. Map order does not matter to the comparison, which
        // matches columns by name.
        val _columnsDistances: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
        _columnsDistances.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsDistances.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsDistances.put("originLatitude", TableInfo.Column("originLatitude", "REAL", true, 0, null,
            1))
        _columnsDistances.put("originLongitude", TableInfo.Column("originLongitude", "REAL", true, 0, null,
            1))
        _columnsDistances.put("destinationLatitude", TableInfo.Column("destinationLatitude", "REAL", true,
            0, null, 1))
        _columnsDistances.put("destinationLongitude", TableInfo.Column("destinationLongitude", "REAL",
            true, 0, null, 1))
        _columnsDistances.put("distance", TableInfo.Column("distance", "INTEGER", true, 0, null, 1))
        _columnsDistances.put("distanceText", TableInfo.Column("distanceText", "TEXT", false, 0, null, 1))
        _columnsDistances.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsDistances.put("durationText", TableInfo.Column("durationText", "TEXT", false, 0, null, 1))
        _columnsDistances.put("mode", TableInfo.Column("mode", "TEXT", false, 0, null, 1))
        _columnsDistances.put("units", TableInfo.Column("units", "TEXT", false, 0, null, 1))
        _columnsDistances.put("routing", TableInfo.Column("routing", "TEXT", false, 0, null, 1))
        _columnsDistances.put("language", TableInfo.Column("language", "TEXT", false, 0, null, 1))
        _columnsDistances.put("locationId", TableInfo.Column("locationId", "INTEGER", true, 0, null, 1))
        val _foreignKeysDistances: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDistances: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDistances: TableInfo = TableInfo("distances", _columnsDistances, _foreignKeysDistances,
            _indicesDistances)
        val _existingDistances: TableInfo = TableInfo.read(db, "distances")
        if (!_infoDistances.equals(_existingDistances)) {
          return RoomOpenHelper.ValidationResult(false, "distances(com.lorretor.woosmapgeofencingcore.database.Distance).\n"
                  + " Expected:\n" + _infoDistances + "\n"
                  + " Found:\n" + _existingDistances)
        }
        // RegionDuration is the smallest table, with 4 columns. Only regionIdentifier may be null.
        val _columnsRegionDuration: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsRegionDuration.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsRegionDuration.put("regionIdentifier", TableInfo.Column("regionIdentifier", "TEXT", false,
            0, null, 1))
        _columnsRegionDuration.put("entryTime", TableInfo.Column("entryTime", "INTEGER", true, 0, null, 1))
        _columnsRegionDuration.put("exitTime", TableInfo.Column("exitTime", "INTEGER", true, 0, null, 1))
        val _foreignKeysRegionDuration: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRegionDuration: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRegionDuration: TableInfo = TableInfo("RegionDuration", _columnsRegionDuration,
            _foreignKeysRegionDuration, _indicesRegionDuration)
        val _existingRegionDuration: TableInfo = TableInfo.read(db, "RegionDuration")
        if (!_infoRegionDuration.equals(_existingRegionDuration)) {
          return RoomOpenHelper.ValidationResult(false, "RegionDuration(com.lorretor.woosmapgeofencingcore.database.RegionDuration).\n"
                  + " Expected:\n" + _infoRegionDuration + "\n"
                  + " Found:\n" + _existingRegionDuration)
        }
        // Reached only when all eight tables matched their expected shape.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "6736d2f60854ae7fd42de5d13828edc0", "cc630ec54d2a335d1be418c651a03941")
    // The arguments are the context and file name from the builder's configuration, the callback
    // built above, and false for both the no-backup-directory and data-loss-on-recovery flags. A
    // null config.name gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context,
        config.name, _openCallback, false, false)
    // Nullable since Room 2.7 (null only when a SQLite driver is set); the builder sets it here.
    return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
  }

  /**
   * The tracker watches exactly the eight entity tables. Observers of a query only hear about
   * changes to tables named here.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because there are no full-text shadow tables and no views.
    val _shadowTablesMap: MutableMap<String, String> = HashMap<String, String>(0)
    val _viewTables: MutableMap<String, MutableSet<String>> = HashMap<String, MutableSet<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "visits", "movingpositions", "POI",
        "ZOI", "regions", "regionLogs", "distances", "RegionDuration")
  }

  /**
   * Empties every entity table but keeps the tables and room_master_table, so the schema and its
   * hash survive.
   */
  public override fun clearAllTables() {
    // This throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and the VACUUM can take a long time.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      // The transaction goes through RoomDatabase rather than straight to the connection, so its
      // own transaction bookkeeping stays consistent.
      super.beginTransaction()
      // Deletes run in the listed order inside one transaction. If any statement throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every delete back.
      _db.execSQL("DELETE FROM `visits`")
      _db.execSQL("DELETE FROM `movingpositions`")
      _db.execSQL("DELETE FROM `POI`")
      _db.execSQL("DELETE FROM `ZOI`")
      _db.execSQL("DELETE FROM `regions`")
      _db.execSQL("DELETE FROM `regionLogs`")
      _db.execSQL("DELETE FROM `distances`")
      _db.execSQL("DELETE FROM `RegionDuration`")
      // Marking success is the last step in the try block, so the commit happens only after all
      // eight deletes have succeeded.
      super.setTransactionSuccessful()
    } finally {
      // endTransaction runs in finally, so it either commits or rolls back even when a delete
      // throws. The checkpoint and VACUUM below then run in both cases.
      super.endTransaction()
      // A FULL checkpoint copies the write-ahead log back into the main file before compaction.
      // The returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If this call was nested in an outer
      // transaction, that transaction is still open here, so compaction is skipped and only the
      // deletes remain.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports as needed, so Room
   * can check them against the converters the builder supplies. The eight entries match the eight
   * DAO getters.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(VisitsDao::class.java, VisitsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MovingPositionsDao::class.java, MovingPositionsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(POIsDAO::class.java, POIsDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(ZOIsDAO::class.java, ZOIsDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(RegionsPAO::class.java, RegionsPAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(RegionLogsPAO::class.java, RegionLogsPAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(DistancesDAO::class.java, DistancesDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(RegionDurationDAO::class.java, RegionDurationDAO_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * This database declares no auto-migration specs, so the set is always empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations are defined here, so the list is always empty, and moving the file
   * from an older version relies on whatever migrations or fallback the builder configures.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * All getters read the lazy fields declared at the top of the class, so repeated calls return
   * the same DAO object.
   */
  public override fun getVisitsDao(): VisitsDao = _visitsDao.value

  public override fun getMovingPositionsDao(): MovingPositionsDao = _movingPositionsDao.value

  public override fun getPOIsDAO(): POIsDAO = _pOIsDAO.value

  public override fun getZOIsDAO(): ZOIsDAO = _zOIsDAO.value

  /**
   * The getter is named getRegionsDAO but returns RegionsPAO. getRegionLogsDAO follows the same
   * pattern, because both keep the names the WoosmapDb declarations use.
   */
  public override fun getRegionsDAO(): RegionsPAO = _regionsPAO.value

  public override fun getRegionLogsDAO(): RegionLogsPAO = _regionLogsPAO.value

  public override fun getDistanceDAO(): DistancesDAO = _distancesDAO.value

  public override fun getRegionDurationDAO(): RegionDurationDAO = _regionDurationDAO.value
}
