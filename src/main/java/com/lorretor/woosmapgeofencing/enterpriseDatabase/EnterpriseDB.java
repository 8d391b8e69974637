/*
 * A singleton Room database holding the venue-beacon, indoor-venue, indoor-beacon and debug-log
 * tables. Its helpers keep indoor_beacon in step with the venue beacon table. insertBeacon,
 * updateBeacon and copyBeaconsToArchiveTable each copy VenueBeacon fields into an IndoorBeacon and
 * upsert it. cleanOldGeographicData always calls the core WoosmapDb cleaner, and it prunes three
 * tables by age when the stored lastUpdate time is more than a day old.
 */
package com.lorretor.woosmapgeofencing.enterpriseDatabase;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lorretor.woosmapgeofencingcore.WoosmapSettingsCore;
import com.lorretor.woosmapgeofencingcore.database.WoosmapDb;

import java.util.List;

abstract public class EnterpriseDB extends RoomDatabase {
    /**
     * volatile, together with the synchronized getInstance, makes the built database visible to
     * every thread once it is assigned.
     */
    private static volatile EnterpriseDB instance;

    private static EnterpriseDB create(final Context context) {
        RoomDatabase.Builder builder = Room.databaseBuilder(
                context,
                EnterpriseDB.class,
                "database-enterprise-woosmap");
        // On a schema version change with no migration, Room drops and recreates the tables
        // instead of failing the build, so stored rows are lost.
        builder.fallbackToDestructiveMigration();
        return (EnterpriseDB) builder.build();
    }

    public static synchronized EnterpriseDB getInstance(Context context) {
        if (instance == null) {
            instance = EnterpriseDB.create(context);
        }
        return instance;
    }

    public abstract VenueBeaconDAO getVenueBeaconDAO();

    public abstract IndoorVenueDAO getIndoorVenueDAO();

    public abstract IndoorBeaconDAO getIndoorBeaconDAO();

    public abstract DebugLogDAO getDebugLogDAO();

    /**
     * Writes the venue row first, then mirrors the same fields into indoor_beacon through INSERT
     * OR REPLACE. The two writes are separate transactions, so if the second fails the first stays
     * in place.
     */
    public void insertBeacon(VenueBeacon beacon) {
        getVenueBeaconDAO().insertBeacon(beacon);
        IndoorBeacon indoorBeacon = new IndoorBeacon();
        indoorBeacon.venueID = beacon.venueID;
        indoorBeacon.beaconID = beacon.beaconID;
        indoorBeacon.properties = beacon.properties;
        indoorBeacon.minor = beacon.minor;
        indoorBeacon.major = beacon.major;
        indoorBeacon.longitude = beacon.longitude;
        indoorBeacon.latitude = beacon.latitude;
        indoorBeacon.identifier = beacon.identifier;
        indoorBeacon.dateTime = beacon.dateTime;
        getIndoorBeaconDAO().insertOrUpdateIndoorPOI(indoorBeacon);
    }

    public void updateBeacon(VenueBeacon beacon) {
        // Same mirroring as insertBeacon; because the indoor copy is upserted, it is created here
        // if it did not exist yet.
        getVenueBeaconDAO().updateBeacon(beacon);
        IndoorBeacon indoorBeacon = new IndoorBeacon();
        indoorBeacon.venueID = beacon.venueID;
        indoorBeacon.beaconID = beacon.beaconID;
        indoorBeacon.properties = beacon.properties;
        indoorBeacon.minor = beacon.minor;
        indoorBeacon.major = beacon.major;
        indoorBeacon.longitude = beacon.longitude;
        indoorBeacon.latitude = beacon.latitude;
        indoorBeacon.identifier = beacon.identifier;
        indoorBeacon.dateTime = beacon.dateTime;
        getIndoorBeaconDAO().insertOrUpdateIndoorPOI(indoorBeacon);
    }

    // Utility methods to handle clean old data
    public void cleanOldGeographicData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "WGSGeofencingPref",
                Context.MODE_PRIVATE);

        // Runs on every call, whatever the one-day check below decides.
        WoosmapDb.getInstance(context).cleanOldGeographicData(context);

        // clean tables with one day period
        long lastClean = prefs.getLong("lastUpdate", 0);
        long currentTime = System.currentTimeMillis();
        // 86400000 ms is 24 hours. The cutoff is now minus dataDurationDelay, and for
        // indoor_beacon the rows with dateTime at or before it are deleted.
        if (currentTime - lastClean > (86400000L)) {
            getVenueBeaconDAO().deleteBeaconsOlderThan(currentTime - WoosmapSettingsCore.dataDurationDelay);
            getIndoorVenueDAO().deleteVenuesOlderThan(currentTime - WoosmapSettingsCore.dataDurationDelay);
            getIndoorBeaconDAO().deletePOIsOlderThan(currentTime - WoosmapSettingsCore.dataDurationDelay);
        }
    }

    public void copyBeaconsToArchiveTable() {
        // Each beacon is upserted in its own transaction with no enclosing one, so a failure
        // partway keeps the rows already copied. A rerun replaces rows that collide on a unique
        // key.
        List<VenueBeacon> allBeacons = getVenueBeaconDAO().getAllCurrentBeacon();
        for (VenueBeacon beacon : allBeacons) {
            IndoorBeacon oldBeacon = new IndoorBeacon();
            oldBeacon.beaconID = beacon.beaconID;
            oldBeacon.dateTime = beacon.dateTime;
            oldBeacon.identifier = beacon.identifier;
            oldBeacon.latitude = beacon.latitude;
            oldBeacon.longitude = beacon.longitude;
            oldBeacon.major = beacon.major;
            oldBeacon.minor = beacon.minor;
            oldBeacon.properties = beacon.properties;
            oldBeacon.venueID = beacon.venueID;
            getIndoorBeaconDAO().insertOrUpdateIndoorPOI(oldBeacon);
        }
    }
}
