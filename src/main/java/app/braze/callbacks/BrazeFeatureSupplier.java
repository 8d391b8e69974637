/*
 * Captures a boolean and a kind code. When invoked as a no-argument Kotlin function, it passes
 * that boolean to one of ten static helpers spread over several Braze classes and returns the
 * helper's result unchanged. Nothing else is stored or computed.
 */
package app.braze.callbacks;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.storage.e2;
import com.braze.storage.u0;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class BrazeFeatureSupplier implements Function0 {
    public final int kind;
    public final boolean enabled;

    /**
     * The boolean comes first and the kind second, the reverse of the field order; only the
     * differing types stop the two from being swapped silently at a call site.
     */
    public BrazeFeatureSupplier(final boolean enabled, final int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return InAppMessageManagerBase.b(this.enabled);
            }
            case 1: {
                return e2.a(this.enabled);
            }
            case 2: {
                return u0.a(this.enabled);
            }
            case 3: {
                return Braze.X(this.enabled);
            }
            case 4: {
                return Braze.Y0(this.enabled);
            }
            case 5: {
                return Braze.r(this.enabled);
            }
            case 6: {
                return Braze.Companion.b(this.enabled);
            }
            case 7: {
                return DefaultBrazeImageLoader.l(this.enabled);
            }
            case 8: {
                return BrazeGeofenceManager.d(this.enabled);
            }
            // Reached for kind 9 and for every other value outside 0 to 8.
            default: {
                return BrazeGeofenceManager.t(this.enabled);
            }
        }
    }
}
