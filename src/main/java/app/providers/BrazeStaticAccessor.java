/*
 * Defers one call into the Braze managers package, chosen by the kind given at construction, and
 * returns its result from invoke. Most branches are no-argument static calls, while kinds 14 and
 * 15 pass a null argument. Kind is the only state the class keeps.
 */
package app.providers;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.b0;
import com.braze.managers.c1;
import com.braze.managers.g0;
import com.braze.managers.h0;
import com.braze.managers.h1;

import kotlin.jvm.functions.Function0;

public final class BrazeStaticAccessor implements Function0 {
    public final int kind;

    public BrazeStaticAccessor(final int kind) {
        this.kind = kind;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 28 map one to one; any other value, negatives and 29 up included, runs
        // h1.b(). A new case placed above default takes a kind that now reaches h1.b().
        switch(this.kind) {
            // Kinds 0 to 5 call BrazeGeofenceManager.f, h, g, i, s and v in that order, so kind 1
            // returns h() and kind 2 returns g().
            case 0: {
                return BrazeGeofenceManager.f();
            }
            case 1: {
                return BrazeGeofenceManager.h();
            }
            case 2: {
                return BrazeGeofenceManager.g();
            }
            case 3: {
                return BrazeGeofenceManager.i();
            }
            case 4: {
                return BrazeGeofenceManager.s();
            }
            case 5: {
                return BrazeGeofenceManager.v();
            }
            case 6: {
                return ((BrazeGeofenceManager.Companion)null).a();
            }
            case 7: {
                return ((BrazeGeofenceManager.Companion)null).b();
            }
            case 8: {
                return ((BrazeGeofenceManager.Companion)null).c();
            }
            case 9: {
                // Kinds 9 to 13 go to b, b0 and c, then to c1.a and c1.b.
                return com.braze.managers.b.b();
            }
            case 10: {
                return b0.a();
            }
            case 11: {
                return com.braze.managers.c.b();
            }
            case 12: {
                return c1.a();
            }
            case 13: {
                return c1.b();
            }
            case 14: {
                return com.braze.managers.f.b(null);
            }
            case 15: {
                return com.braze.managers.g.c(null);
            }
            // Kinds 16 to 22 all call g0, ordered i, h, c, f, d, e, b; kinds 23 and 24 call h0.a
            // and h0.b.
            case 16: {
                return g0.i();
            }
            case 17: {
                return g0.h();
            }
            case 18: {
                return g0.c();
            }
            case 19: {
                return g0.f();
            }
            case 20: {
                return g0.d();
            }
            case 21: {
                return g0.e();
            }
            case 22: {
                return g0.b();
            }
            case 23: {
                return h0.a();
            }
            case 24: {
                return h0.b();
            }
            case 25: {
                // Kinds 25 to 28 call h1.j, e, f and d; h1.b comes only from the default branch.
                return h1.j();
            }
            case 26: {
                return h1.e();
            }
            case 27: {
                return h1.f();
            }
            case 28: {
                return h1.d();
            }
            default: {
                return h1.b();
            }
        }
    }
}
