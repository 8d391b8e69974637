/*
 * Holds a geofencing database handle in a final field, exposed as a DependencyMarker so it can be
 * passed wherever that type is expected.
 */
package app.geofence.store;

import com.lorretor.woosmapgeofencingcore.database.WoosmapDb;

import geofencing3.DependencyMarker;

public final class DbSource implements DependencyMarker {
    public final WoosmapDb db;

    public DbSource(WoosmapDb woosmapDb) {
        this.db = woosmapDb;
    }
}
