package app.braze;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;
import com.braze.storage.j1;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of two Braze callbacks on a geofence, chosen by {@code index}.
 */
public final class BrazeGeofenceSupplier implements Function0 {
    public final int index;
    public final BrazeGeofence geofence;

    public BrazeGeofenceSupplier(BrazeGeofence geofence, int index) {
        this.index = index;
        this.geofence = geofence;
    }

    @Override
    public Object invoke() {
        // Index 0 hands the geofence to j1 in storage; every other value hands it to
        // BrazeGeofenceManager.
        switch (this.index) {
            case 0 -> {
                return j1.a(this.geofence);
            }
            default -> {
                return BrazeGeofenceManager.j(this.geofence);
            }
        }
    }
}
