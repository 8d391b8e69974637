// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore.database;

/** A visit (a stay at one place). Row of the `visits` table of {@link WoosmapDb} (columns as WoosmapDb_Impl creates them). */
public class Visit {
    public int id;
    public String uuid;
    public double lat;
    public double lng;
    public float accuracy;
    public long startTime;
    public long endTime;
    public int nbPoint;
    public long duration;
    public int isUpload;
}
