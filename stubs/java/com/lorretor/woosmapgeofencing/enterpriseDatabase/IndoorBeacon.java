// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencing.enterpriseDatabase;

/** A beacon of an indoor venue, as IndoorBeaconDAO_Impl reads and writes it. */
public class IndoorBeacon {
    public String beaconID;
    public long major;
    public long minor;
    public String venueID;
    public long dateTime;
    public String identifier;
    public double latitude;
    public double longitude;
    public String properties;
}
