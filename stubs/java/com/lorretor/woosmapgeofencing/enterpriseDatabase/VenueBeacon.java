// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencing.enterpriseDatabase;

/** A beacon seen in a venue, as VenueBeaconDAO_Impl reads and writes it. */
public class VenueBeacon {
    public int id;
    public long dateTime;
    public String identifier;
    public String beaconID;
    public long major;
    public long minor;
    public double latitude;
    public double longitude;
    public double distance;
    public String venueID;
    public String properties;
}
