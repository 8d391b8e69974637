// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore.database;

/** Room DAO of the `RegionDuration` table (implemented by RegionDurationDAO_Impl). */
public interface RegionDurationDAO {
    void createRegionDuration(RegionDuration regionDuration);
    void deleteRegionDuration(RegionDuration regionDuration);
    void updateRegionDuration(RegionDuration regionDuration);
    void deleteRegionDurationsOlderThan(long timestamp);
    RegionDuration getRegionDuration(String regionIdentifier);
}
