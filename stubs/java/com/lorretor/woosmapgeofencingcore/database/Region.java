// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore.database;

/** A geofence region. Row of the `regions` table of {@link WoosmapDb} (columns as WoosmapDb_Impl creates them). */
public class Region {
    public int id;
    public int locationId;
    public String identifier;
    public double lat;
    public double lng;
    public double radius;
    public boolean didEnter;
    public String idStore;
    public long dateTime;
    public boolean isCurrentPositionInside;
    public int distance;
    public String distanceText;
    public int duration;
    public String durationText;
    public String type;
    public float expectedAverageSpeed;
}
