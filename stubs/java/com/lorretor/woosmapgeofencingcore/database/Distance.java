// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore.database;

/** A distance/duration between two points. Row of the `distances` table of {@link WoosmapDb} (columns as WoosmapDb_Impl creates them). */
public class Distance {
    public int id;
    public long dateTime;
    public double originLatitude;
    public double originLongitude;
    public double destinationLatitude;
    public double destinationLongitude;
    public int distance;
    public String distanceText;
    public int duration;
    public String durationText;
    public String mode;
    public String units;
    public String routing;
    public String language;
    public int locationId;
}
