// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore.database;

/** Time spent in a region. Row of the `RegionDuration` table of {@link WoosmapDb} (columns as WoosmapDb_Impl creates them). */
public class RegionDuration {
    public int id;
    public String regionIdentifier;
    public long entryTime;
    public long exitTime;
}
