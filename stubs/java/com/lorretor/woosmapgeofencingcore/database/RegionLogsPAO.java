// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore.database;

import androidx.lifecycle.LiveData;

/** Room DAO of the `regionLogs` table (implemented by RegionLogsPAO_Impl). */
public interface RegionLogsPAO {
    void createRegionLog(RegionLog log);
    void deleteRegion(RegionLog log);
    void deleteAllRegionLogs();
    void deleteRegionLogsOlderThan(long timestamp);
    void updateRegionLog(RegionLog log);
    LiveData<RegionLog[]> getAllLiveRegionLogs();
    RegionLog[] getAllRegionLogs();
    RegionLog getRegionLogFromId(String id);
    RegionLog getLatestRegionLogFromId(String identifier);
    RegionLog getLastRegionLog();
    RegionLog getPreviousLastRegionLog();
}
