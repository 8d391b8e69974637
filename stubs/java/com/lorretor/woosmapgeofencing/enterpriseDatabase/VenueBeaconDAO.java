// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencing.enterpriseDatabase;

import java.util.List;

/** Room DAO of VenueBeacon (implemented by VenueBeaconDAO_Impl). */
public interface VenueBeaconDAO {
    void insertBeacon(VenueBeacon beacon);
    void updateBeacon(VenueBeacon beacon);
    void deleteAll();
    void deleteBeaconsOlderThan(long oldestTimestamp);
    VenueBeacon getLastBeacon();
    VenueBeacon getBeaconByIdentifier(String identifier);
    List<VenueBeacon> getAllCurrentBeacon();
    List<VenueBeacon> getForVenue(String venueID);
    List<VenueBeacon> getBeaconsByIds(String beaconID, int major, int minor);
    VenueBeacon getBeaconInfoFromMajorAndMinor(int major, int minor);
}
