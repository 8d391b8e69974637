/*
 * Defers one no-argument static call into the Braze managers package, chosen by kind, until invoke
 * runs. Each invoke repeats that call and returns its result as an Object, and kind is the only
 * state the class keeps.
 */
package app.providers;

import com.braze.managers.p;
import com.braze.managers.r;
import com.braze.managers.s;
import com.braze.managers.t;
import com.braze.managers.u;
import com.braze.managers.v;
import com.braze.managers.w;

import kotlin.jvm.functions.Function0;

public final class BrazeSingletonAccessor implements Function0 {
    public final int kind;

    public BrazeSingletonAccessor(final int kind) {
        this.kind = kind;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 28 are explicit; any other value, negatives included, runs w.d(). Kinds 3
        // to 19 all go to r.
        switch(this.kind) {
            // Kinds 0 to 2 call p.h, p.a and p.b in that order.
            case 0: {
                return p.h();
            }
            case 1: {
                return p.a();
            }
            case 2: {
                return p.b();
            }
            // Within r the letters do not follow kind order: 3 k, 4 e, 5 f, 6 y, 7 c, 8 m, 9 h, 10
            // i, 11 j, 12 r, 13 n, 14 x, 15 g, 16 u, 17 p, 18 a, 19 s. Check this table before
            // renumbering.
            case 3: {
                return r.k();
            }
            case 4: {
                return r.e();
            }
            case 5: {
                return r.f();
            }
            case 6: {
                return r.y();
            }
            case 7: {
                return r.c();
            }
            case 8: {
                return r.m();
            }
            case 9: {
                return r.h();
            }
            case 10: {
                return r.i();
            }
            case 11: {
                return r.j();
            }
            case 12: {
                return r.r();
            }
            case 13: {
                return r.n();
            }
            case 14: {
                return r.x();
            }
            case 15: {
                return r.g();
            }
            case 16: {
                return r.u();
            }
            case 17: {
                return r.p();
            }
            case 18: {
                return r.a();
            }
            case 19: {
                return r.s();
            }
            // Kinds 20 and 21 call s, 22 calls t, 23 calls u and 24 calls v, one call per kind.
            case 20: {
                return s.c();
            }
            case 21: {
                return s.d();
            }
            case 22: {
                return t.a();
            }
            case 23: {
                return u.a();
            }
            case 24: {
                return v.a();
            }
            // Kinds 25 to 28 call w.n, w.k, w.f and w.c, and every other kind reaches w.d.
            case 25: {
                return w.n();
            }
            case 26: {
                return w.k();
            }
            case 27: {
                return w.f();
            }
            case 28: {
                return w.c();
            }
            default: {
                return w.d();
            }
        }
    }
}
