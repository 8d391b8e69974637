// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore;

import com.lorretor.woosmapgeofencingcore.database.Distance;
import com.lorretor.woosmapgeofencingcore.database.RegionLog;

/** The listener types through which the SDK reports its results. */
public class WoosmapProvider {

    public interface RegionLogReadyListener {
        void RegionLogReadyCallback(RegionLog regionLog);
    }

    public interface DistanceReadyListener {
        void DistanceReadyCallback(Distance[] distances);
    }
}
