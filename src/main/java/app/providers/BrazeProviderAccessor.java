/*
 * Defers one static call into the Braze managers package until invoke runs, the call being chosen
 * by the kind given at construction. The class keeps no other state, so instances with the same
 * kind behave alike. Each invoke makes a fresh call and returns its result as an Object.
 */
package app.providers;

import com.braze.managers.h1;
import com.braze.managers.i1;
import com.braze.managers.k0;
import com.braze.managers.l0;
import com.braze.managers.p;

import kotlin.jvm.functions.Function0;

public final class BrazeProviderAccessor implements Function0 {
    public final int kind;

    public BrazeProviderAccessor(final int kind) {
        this.kind = kind;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 28 are explicit; any other value, negatives included, runs p.c(). j_2.b is
        // reached by kind 8 and by kind 10, the latter through the overload taking a d_2 argument.
        switch(this.kind) {
            // Kinds 1 to 6 map to i1.a through i1.f in letter order, so kind 4 returns i1.d().
            case 0: {
                return h1.h();
            }
            case 1: {
                return i1.a();
            }
            case 2: {
                return i1.b();
            }
            case 3: {
                return i1.c();
            }
            case 4: {
                return i1.d();
            }
            case 5: {
                return i1.e();
            }
            case 6: {
                return i1.f();
            }
            case 7: {
                // Kinds 7 to 13 all call into j, with method letters d, b, c, b, i, f and g in
                // kind order.
                return com.braze.managers.j.d();
            }
            case 8: {
                return com.braze.managers.j.b();
            }
            case 9: {
                return com.braze.managers.j.c();
            }
            case 10: {
                return com.braze.managers.j.b((com.braze.managers.d)null);
            }
            case 11: {
                return com.braze.managers.j.i();
            }
            case 12: {
                return com.braze.managers.j.f();
            }
            case 13: {
                return com.braze.managers.j.g();
            }
            // Kinds 14 to 16 call k0, and kinds 17 to 26 call l0 in the order b, f, g, h, i, e, c,
            // d, j, k, so kind 22 returns l0.e().
            case 14: {
                return k0.d();
            }
            case 15: {
                return k0.g();
            }
            case 16: {
                return k0.b();
            }
            case 17: {
                return l0.b();
            }
            case 18: {
                return l0.f();
            }
            case 19: {
                return l0.g();
            }
            case 20: {
                return l0.h();
            }
            case 21: {
                return l0.i();
            }
            case 22: {
                return l0.e();
            }
            case 23: {
                return l0.c();
            }
            case 24: {
                return l0.d();
            }
            case 25: {
                return l0.j();
            }
            case 26: {
                return l0.k();
            }
            case 27: {
                // Kinds 27 and 28 call n.b and n.c; p.c in the default branch is the only p call
                // in this class.
                return com.braze.managers.n.b();
            }
            case 28: {
                return com.braze.managers.n.c();
            }
            default: {
                return p.c();
            }
        }
    }
}
