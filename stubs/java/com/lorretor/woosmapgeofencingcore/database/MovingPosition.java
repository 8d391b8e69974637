// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore.database;

/** A location fix. Row of the `movingpositions` table of {@link WoosmapDb} (columns as WoosmapDb_Impl creates them). */
public class MovingPosition {
    public int id;
    public double lat;
    public double lng;
    public float accuracy;
    public float speed;
    public long dateTime;
    public int isUpload;
}
