// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencing.enterpriseDatabase;

/** An indoor venue, as IndoorVenueDAO_Impl reads and writes it. */
public class IndoorVenue {
    public int id;
    public long dateTime;
    public String identifier;
    public String name;
    public double latitude;
    public double longitude;
    public double distance;
    public String boundingBox;
}
