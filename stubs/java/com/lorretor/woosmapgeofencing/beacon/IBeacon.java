// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencing.beacon;

import java.util.UUID;

/** An iBeacon advertisement: proximity UUID, major and minor. */
public class IBeacon extends BleBeacon {
    public final UUID uuid;
    public final int major;
    public final int minor;

    public IBeacon(UUID uuid, int major, int minor) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }
}
