// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencing.enterpriseDatabase;

import java.util.List;

/** Room DAO of IndoorBeacon (implemented by IndoorBeaconDAO_Impl). */
public interface IndoorBeaconDAO {
    void insertOrUpdateIndoorPOI(IndoorBeacon entity);
    void deleteAll();
    void deletePOIsOlderThan(long dateInMS);
    List<IndoorBeacon> getForVenue(String venueID);
    List<IndoorBeacon> getAll();
    List<IndoorBeacon> getByIdentifier(String identifier);
}
