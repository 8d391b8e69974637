// Left out of the build (build/left-out.txt): the first commit's lines that BrazeGeofenceSupplier.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// BrazeGeofenceSupplier.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 80e06b1c.
package app.braze;
import com.braze.storage.j1_2;
public final class BrazeGeofenceSupplier implements Function0 {
    public Object invoke() {
        // Index 0 hands the geofence to j1_2 in storage; every other value hands it to
        switch (this.index) {
            case 0 -> {
                return j1_2.a(this.geofence);
            }
        }
    }
}
