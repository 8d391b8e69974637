/*
 * Builds the Room database for four tables (Venue, venue_beacon, debuglog and indoor_beacon) and
 * hands out one DAO per area, each created lazily. createOpenHelper wires a RoomOpenHelper
 * delegate at schema version 2 that creates, drops, opens and validates these tables, then asks
 * the configured factory for the helper that all later access goes through. The same four table
 * names recur in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so adding or renaming a table means editing every one of these places.
 * clearAllTables needs the open helper already built and refuses to run on the main thread.
 */
package com.lorretor.woosmapgeofencing.enterpriseDatabase

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper

import app.database.AuthRepository
import app.database.CheckoutJob

import app.db.sqlite.ConnectionConfig
import app.db.sqlite.SupportDatabase
import app.db.sqlite.SupportOpenHelper

import app.ui3.dropFtsSyncTriggers

import connection.ConnectionAdapter

import pipeline.IndexedStep

@Suppress("UNCHECKED_CAST")
class EnterpriseDB_Impl : EnterpriseDB() {
  /**
   * Each DAO is built only on first use through a Kotlin lazy delegate, which synchronizes by
   * default, so concurrent first calls still share one instance; every DAO receives this database
   * object.
   */
  private val _indoorVenueDAO: Lazy<IndoorVenueDAO> = lazy {
    IndoorVenueDAO_Impl(this)
  }

  private val _venueBeaconDAO: Lazy<VenueBeaconDAO> = lazy {
    VenueBeaconDAO_Impl(this)
  }

  private val _debugLogDAO: Lazy<DebugLogDAO> = lazy {
    DebugLogDAO_Impl(this)
  }

  private val _indoorBeaconDAO: Lazy<IndoorBeaconDAO> = lazy {
    IndoorBeaconDAO_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportOpenHelper {
    // The delegate is given schema version 2; of the two strings passed after it, the first equals
    // the identity_hash that createAllTables writes into room_master_table, so those two literals
    // must change together.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
      public override fun createAllTables(db: SupportDatabase) {
        // IF NOT EXISTS turns each CREATE into a no-op for a table that is already present, so
        // running this against a partly built file does not fail.
        db.execSQL2("CREATE TABLE IF NOT EXISTS `Venue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `identifier` TEXT, `name` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `distance` REAL NOT NULL, `boundingBox` TEXT)")
        db.execSQL2("CREATE TABLE IF NOT EXISTS `venue_beacon` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `identifier` TEXT, `beaconID` TEXT, `major` INTEGER NOT NULL, `minor` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `distance` REAL NOT NULL, `venueID` TEXT, `properties` TEXT)")
        db.execSQL2("CREATE TABLE IF NOT EXISTS `debuglog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `dateTime` TEXT, `logType` TEXT, `log` TEXT, `extraInfo` TEXT)")
        // Unlike the other three tables, indoor_beacon has no autoincrement id; rows are keyed by
        // the four-column composite key, so two rows sharing beaconID, major, minor and venueID
        // cannot coexist.
        db.execSQL2("CREATE TABLE IF NOT EXISTS `indoor_beacon` (`beaconID` TEXT NOT NULL, `major` INTEGER NOT NULL, `minor` INTEGER NOT NULL, `venueID` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `identifier` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `properties` TEXT, PRIMARY KEY(`beaconID`, `major`, `minor`, `venueID`))")
        // The master table keeps a single row at id 42, and INSERT OR REPLACE overwrites that row
        // rather than adding a second one when this runs again.
        db.execSQL2("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL2("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2c0f6bca29eaa93751fe08acc5a3f9d8')")
      }

      public override fun dropAllTables(db: SupportDatabase) {
        db.execSQL2("DROP TABLE IF EXISTS `Venue`")
        db.execSQL2("DROP TABLE IF EXISTS `venue_beacon`")
        db.execSQL2("DROP TABLE IF EXISTS `debuglog`")
        db.execSQL2("DROP TABLE IF EXISTS `indoor_beacon`")
        // Callbacks are told only after all four tables are gone, so each onDestructiveMigration
        // sees the emptied schema; a null callback list simply skips notification.
        if (mCallbacks != null) {
          for (i in mCallbacks!!.indices) {
            val callback = mCallbacks!![i]
            callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportDatabase) {
        if (mCallbacks != null) {
          for (i in mCallbacks!!.indices) {
            val callback = mCallbacks!![i]
            callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportDatabase) {
        // mDatabase is assigned before the invalidation tracker is initialised and before any user
        // callback runs, so both work against the database that was just opened.
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (i in mCallbacks!!.indices) {
            val callback = mCallbacks!![i]
            callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportDatabase) {
        // Triggers are dropped through a ConnectionAdapter wrapping the raw database before any
        // migration step runs.
        dropFtsSyncTriggers(ConnectionAdapter(db))
      }

      // Left empty, so no extra work happens once migration steps finish.
      public override fun onPostMigrate(db: SupportDatabase) {
      }

      public override fun onValidateSchema(db: SupportDatabase): RoomOpenHelper.ValidationResult {
        // Each table's expected column map is sized to its column count (8 here) and compared as a
        // whole with the description AuthRepository.read produces from the file.
        val _columnsVenue: HashMap<String, CheckoutJob> = HashMap<String, CheckoutJob>(8)
        _columnsVenue.put("id", CheckoutJob("id", "INTEGER", true, 1, null, 1))
        _columnsVenue.put("dateTime", CheckoutJob("dateTime", "INTEGER", true, 0, null, 1))
        _columnsVenue.put("identifier", CheckoutJob("identifier", "TEXT", false, 0, null, 1))
        _columnsVenue.put("name", CheckoutJob("name", "TEXT", false, 0, null, 1))
        _columnsVenue.put("latitude", CheckoutJob("latitude", "REAL", true, 0, null, 1))
        _columnsVenue.put("longitude", CheckoutJob("longitude", "REAL", true, 0, null, 1))
        _columnsVenue.put("distance", CheckoutJob("distance", "REAL", true, 0, null, 1))
        _columnsVenue.put("boundingBox", CheckoutJob("boundingBox", "TEXT", false, 0, null, 1))
        // the table has no foreign keys and no indices
        val _foreignKeysVenue: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesVenue: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoVenue: AuthRepository = AuthRepository("Venue", _columnsVenue, _foreignKeysVenue, _indicesVenue)
        val _existingVenue: AuthRepository = AuthRepository.read(db, "Venue")
        // Tables are checked in a fixed order and the first mismatch returns at once; for example,
        // if venue_beacon lacks its properties column, Venue passes, venue_beacon fails, and
        // debuglog and indoor_beacon are never read.
        if (!_infoVenue.equals(_existingVenue)) {
          // The failure message names the table and its entity class and prints both the expected
          // and the found descriptions, so the difference can be read off directly.
          return RoomOpenHelper.ValidationResult(false, "Venue(com.lorretor.woosmapgeofencing.enterpriseDatabase.IndoorVenue).\n"
              + " Expected:\n" + _infoVenue + "\n"
              + " Found:\n" + _existingVenue)
        }
        val _columnsVenueBeacon: HashMap<String, CheckoutJob> = HashMap<String, CheckoutJob>(11)
        _columnsVenueBeacon.put("id", CheckoutJob("id", "INTEGER", true, 1, null, 1))
        _columnsVenueBeacon.put("dateTime", CheckoutJob("dateTime", "INTEGER", true, 0, null, 1))
        _columnsVenueBeacon.put("identifier", CheckoutJob("identifier", "TEXT", false, 0, null, 1))
        _columnsVenueBeacon.put("beaconID", CheckoutJob("beaconID", "TEXT", false, 0, null, 1))
        _columnsVenueBeacon.put("major", CheckoutJob("major", "INTEGER", true, 0, null, 1))
        _columnsVenueBeacon.put("minor", CheckoutJob("minor", "INTEGER", true, 0, null, 1))
        _columnsVenueBeacon.put("latitude", CheckoutJob("latitude", "REAL", true, 0, null, 1))
        _columnsVenueBeacon.put("longitude", CheckoutJob("longitude", "REAL", true, 0, null, 1))
        _columnsVenueBeacon.put("distance", CheckoutJob("distance", "REAL", true, 0, null, 1))
        _columnsVenueBeacon.put("venueID", CheckoutJob("venueID", "TEXT", false, 0, null, 1))
        _columnsVenueBeacon.put("properties", CheckoutJob("properties", "TEXT", false, 0, null, 1))
        val _foreignKeysVenueBeacon: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesVenueBeacon: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoVenueBeacon: AuthRepository = AuthRepository("venue_beacon", _columnsVenueBeacon, _foreignKeysVenueBeacon, _indicesVenueBeacon)
        val _existingVenueBeacon: AuthRepository = AuthRepository.read(db, "venue_beacon")
        if (!_infoVenueBeacon.equals(_existingVenueBeacon)) {
          return RoomOpenHelper.ValidationResult(false, "venue_beacon(com.lorretor.woosmapgeofencing.enterpriseDatabase.VenueBeacon).\n"
              + " Expected:\n" + _infoVenueBeacon + "\n"
              + " Found:\n" + _existingVenueBeacon)
        }
        val _columnsDebugLog: HashMap<String, CheckoutJob> = HashMap<String, CheckoutJob>(6)
        _columnsDebugLog.put("id", CheckoutJob("id", "INTEGER", true, 1, null, 1))
        _columnsDebugLog.put("timeStamp", CheckoutJob("timeStamp", "INTEGER", true, 0, null, 1))
        _columnsDebugLog.put("dateTime", CheckoutJob("dateTime", "TEXT", false, 0, null, 1))
        _columnsDebugLog.put("logType", CheckoutJob("logType", "TEXT", false, 0, null, 1))
        _columnsDebugLog.put("log", CheckoutJob("log", "TEXT", false, 0, null, 1))
        _columnsDebugLog.put("extraInfo", CheckoutJob("extraInfo", "TEXT", false, 0, null, 1))
        val _foreignKeysDebugLog: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesDebugLog: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoDebugLog: AuthRepository = AuthRepository("debuglog", _columnsDebugLog, _foreignKeysDebugLog, _indicesDebugLog)
        val _existingDebugLog: AuthRepository = AuthRepository.read(db, "debuglog")
        if (!_infoDebugLog.equals(_existingDebugLog)) {
          return RoomOpenHelper.ValidationResult(false, "debuglog(com.lorretor.woosmapgeofencing.enterpriseDatabase.DebugLog).\n"
              + " Expected:\n" + _infoDebugLog + "\n"
              + " Found:\n" + _existingDebugLog)
        }
        val _columnsIndoorBeacon: HashMap<String, CheckoutJob> = HashMap<String, CheckoutJob>(9)
        // Here the fourth argument runs 1 to 4 across beaconID, major, minor and venueID, the same
        // order as the PRIMARY KEY clause in createAllTables, while every other column carries 0
        // as in the other tables.
        _columnsIndoorBeacon.put("beaconID", CheckoutJob("beaconID", "TEXT", true, 1, null, 1))
        _columnsIndoorBeacon.put("major", CheckoutJob("major", "INTEGER", true, 2, null, 1))
        _columnsIndoorBeacon.put("minor", CheckoutJob("minor", "INTEGER", true, 3, null, 1))
        _columnsIndoorBeacon.put("venueID", CheckoutJob("venueID", "TEXT", true, 4, null, 1))
        _columnsIndoorBeacon.put("dateTime", CheckoutJob("dateTime", "INTEGER", true, 0, null, 1))
        _columnsIndoorBeacon.put("identifier", CheckoutJob("identifier", "TEXT", false, 0, null, 1))
        _columnsIndoorBeacon.put("latitude", CheckoutJob("latitude", "REAL", true, 0, null, 1))
        _columnsIndoorBeacon.put("longitude", CheckoutJob("longitude", "REAL", true, 0, null, 1))
        _columnsIndoorBeacon.put("properties", CheckoutJob("properties", "TEXT", false, 0, null, 1))
        val _foreignKeysIndoorBeacon: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesIndoorBeacon: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoIndoorBeacon: AuthRepository = AuthRepository("indoor_beacon", _columnsIndoorBeacon, _foreignKeysIndoorBeacon, _indicesIndoorBeacon)
        val _existingIndoorBeacon: AuthRepository = AuthRepository.read(db, "indoor_beacon")
        if (!_infoIndoorBeacon.equals(_existingIndoorBeacon)) {
          return RoomOpenHelper.ValidationResult(false, "indoor_beacon(com.lorretor.woosmapgeofencing.enterpriseDatabase.IndoorBeacon).\n"
              + " Expected:\n" + _infoIndoorBeacon + "\n"
              + " Found:\n" + _existingIndoorBeacon)
        }
        // Reached only when all four tables matched their expected descriptions.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "2c0f6bca29eaa93751fe08acc5a3f9d8", "e53abd8da09ad907d2fc0669ba878a8e")
    // The callback built above is packed with the context and database name, and the factory taken
    // from the configuration decides which concrete helper is returned.
    val _sqliteConfig = ConnectionConfig(config.context, config.name, _openCallback, false, false)
    val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // No shadow tables or views are mapped, so only the four named tables are watched; a table
    // left out of this list would never trigger invalidation.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Venue", "venue_beacon", "debuglog", "indoor_beacon")
  }

  public override fun clearAllTables() {
    // Fails fast on the main thread, because the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread()
    val _db = super.openHelper.getWritableDatabase()
    try {
      // The four deletes share one transaction, so either every table is emptied or, if a delete
      // throws before setTransactionSuccessful, endTransaction rolls all of them back.
      super.beginTransaction()
      _db.execSQL2("DELETE FROM `Venue`")
      _db.execSQL2("DELETE FROM `venue_beacon`")
      _db.execSQL2("DELETE FROM `debuglog`")
      _db.execSQL2("DELETE FROM `indoor_beacon`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // These steps sit in finally, so the checkpoint and, where allowed, the VACUUM run even
      // after a failed delete; VACUUM is skipped while this thread still holds the database lock,
      // since SQLite refuses VACUUM inside an open transaction.
      _db.rawQuery("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.isDbLockedByCurrentThread()) {
        _db.execSQL2("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // Keys each DAO interface to the converter classes its implementation reports, covering all
    // four DAOs exposed below.
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(IndoorVenueDAO::class.java, IndoorVenueDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(VenueBeaconDAO::class.java, VenueBeaconDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(IndoorBeaconDAO::class.java, IndoorBeaconDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(DebugLogDAO::class.java, DebugLogDAO_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> {
    // Returns an empty set, so no auto-migration spec classes are required.
    val _autoMigrationSpecsSet: HashSet<Class<Any>> = HashSet<Class<Any>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<Any>, Any>): List<IndexedStep> {
    // No automatic migration steps are supplied, and the autoMigrationSpecs argument is not read.
    val _autoMigrations: ArrayList<IndexedStep> = ArrayList<IndexedStep>()
    return _autoMigrations
  }

  /**
   * The first call constructs IndoorVenueDAO_Impl, and later calls return that same instance; the
   * three getters below behave the same way.
   */
  public override fun getIndoorVenueDAO(): IndoorVenueDAO = _indoorVenueDAO.value

  public override fun getVenueBeaconDAO(): VenueBeaconDAO = _venueBeaconDAO.value

  public override fun getDebugLogDAO(): DebugLogDAO = _debugLogDAO.value

  public override fun getIndoorBeaconDAO(): IndoorBeaconDAO = _indoorBeaconDAO.value
}
