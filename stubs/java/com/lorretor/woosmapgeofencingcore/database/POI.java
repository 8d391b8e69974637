// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore.database;

/** A store found around the user. Row of the `POI` table of {@link WoosmapDb} (columns as WoosmapDb_Impl creates them). */
public class POI {
    public int id;
    public int locationId;
    public double lat;
    public double lng;
    public String name;
    public String idStore;
    public String city;
    public String zipCode;
    public double distance;
    public String travelingDistance;
    public String duration;
    public long dateTime;
    public String data;
    public int radius;
    public String contact;
    public String tags;
    public String types;
    public String countryCode;
    public String address;
    public boolean openNow;
    public String userProperties;
    public String openingHours;
}
