// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencing.enterpriseDatabase;

import java.util.List;

/** Room DAO of IndoorVenue (implemented by IndoorVenueDAO_Impl). */
public interface IndoorVenueDAO {
    void insertVenue(IndoorVenue venue);
    void updateVenue(IndoorVenue venue);
    void deleteAll();
    void deleteVenuesOlderThan(long date);
    List<IndoorVenue> getAllVenue();
    IndoorVenue getLastVenue();
}
