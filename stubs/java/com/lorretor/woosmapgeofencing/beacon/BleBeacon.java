// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencing.beacon;

/** A beacon seen by WoosmapBeaconScanner. */
public class BleBeacon {

    /** The advertisement formats the scanner tells apart. */
    public enum BeaconType {
        iBeacon,
        EddyStone,
        Unknown
    }
}
