// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lorretor.woosmapgeofencingcore.WoosmapSettingsCore;

/** The SDK's Room database (its generated implementation is WoosmapDb_Impl). */
public abstract class WoosmapDb extends RoomDatabase {

    private static volatile WoosmapDb instance;

    public abstract VisitsDao getVisitsDao();

    public abstract MovingPositionsDao getMovingPositionsDao();

    public abstract POIsDAO getPOIsDAO();

    public abstract ZOIsDAO getZOIsDAO();

    public abstract RegionsPAO getRegionsDAO();

    public abstract RegionLogsPAO getRegionLogsDAO();

    public abstract DistancesDAO getDistanceDAO();

    public abstract RegionDurationDAO getRegionDurationDAO();

    /** One database per process, opened on first use. */
    public static synchronized WoosmapDb getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), WoosmapDb.class, "database-woosmap")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    /** Drops the rows older than {@link WoosmapSettingsCore#dataDurationDelay}. */
    public void cleanOldGeographicData(Context context) {
        long limit = System.currentTimeMillis() - WoosmapSettingsCore.dataDurationDelay;
        getVisitsDao().deleteVisitOlderThan(limit);
        getMovingPositionsDao().deleteOldPositions(limit);
        getRegionLogsDAO().deleteRegionLogsOlderThan(limit);
        getRegionDurationDAO().deleteRegionDurationsOlderThan(limit);
    }
}
