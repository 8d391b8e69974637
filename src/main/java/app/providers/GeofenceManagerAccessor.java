/*
 * Defers one static BrazeGeofenceManager call on the manager given at construction, chosen by
 * kind, and returns its result each time invoke runs.
 */
package app.providers;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class GeofenceManagerAccessor implements Function0 {
    public final int kind;
    public final BrazeGeofenceManager manager;

    public GeofenceManagerAccessor(final BrazeGeofenceManager manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // Kinds 0 to 2 call n, a and p; kind 3 and every other value call r.
                return BrazeGeofenceManager.n(this.manager);
            }
            case 1: {
                return BrazeGeofenceManager.a(this.manager);
            }
            case 2: {
                return BrazeGeofenceManager.p(this.manager);
            }
            default: {
                return BrazeGeofenceManager.r(this.manager);
            }
        }
    }
}
