/*
 * Defers one of thirty Braze calls on a single string until invoke, chosen by the index given at
 * construction. Targets span the storage classes j1, k2, p, t, v1, w2, y1 and z0, and static
 * methods on Braze itself. Each invoke runs the call again and returns its result as Object.
 */
package app.braze;

import com.braze.Braze;
import com.braze.storage.j1;
import com.braze.storage.k2;
import com.braze.storage.p;
import com.braze.storage.t;
import com.braze.storage.v1;
import com.braze.storage.w2;
import com.braze.storage.y1;
import com.braze.storage.z0;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several Braze callbacks on a string, chosen by {@code index}.
 */
public final class BrazeStringSupplier implements Function0 {
    public final int index;
    /**
     * Passed unchanged as the first or only argument to every target.
     */
    public final String s;

    public BrazeStringSupplier(String s, int index) {
        this.index = index;
        this.s = s;
    }

    @Override
    public Object invoke() {
        // Out-of-range indices, including negatives, fall through to Braze.g1 rather than failing.
        switch (this.index) {
            case 0 -> {
                // BrazeNoArgSupplier calls j1.a, b and c with no arguments; here b and c take s.
                return j1.b(this.s);
            }
            case 1 -> {
                return j1.c(this.s);
            }
            case 2 -> {
                // The only case with a second argument: a fixed string literal sent with s on
                // every call.
                return k2.a(this.s, "40.1.1");
            }
            case 3 -> {
                // Cases 3 to 14 all call p, in an order that does not follow the method names.
                return p.e(this.s);
            }
            case 4 -> {
                return p.g(this.s);
            }
            case 5 -> {
                return p.h(this.s);
            }
            case 6 -> {
                return p.k(this.s);
            }
            case 7 -> {
                return p.l(this.s);
            }
            case 8 -> {
                return p.m(this.s);
            }
            case 9 -> {
                return p.c(this.s);
            }
            case 10 -> {
                return p.j(this.s);
            }
            case 11 -> {
                return p.d(this.s);
            }
            case 12 -> {
                return p.o(this.s);
            }
            case 13 -> {
                return p.p(this.s);
            }
            case 14 -> {
                return p.n(this.s);
            }
            case 15 -> {
                // Cases 15 to 21 make one call each to t, v1, w2 and z0, and three calls to y1.
                return t.a(this.s);
            }
            case 16 -> {
                return v1.b(this.s);
            }
            case 17 -> {
                return w2.a(this.s);
            }
            case 18 -> {
                return y1.a(this.s);
            }
            case 19 -> {
                return y1.b(this.s);
            }
            case 20 -> {
                return y1.c(this.s);
            }
            case 21 -> {
                return z0.a(this.s);
            }
            case 22 -> {
                // Cases 22 to 28 and the default all call static methods on Braze, eight in total,
                // again not in name order.
                return Braze.m(this.s);
            }
            case 23 -> {
                return Braze.Y(this.s);
            }
            case 24 -> {
                return Braze.e0(this.s);
            }
            case 25 -> {
                return Braze.G(this.s);
            }
            case 26 -> {
                return Braze.L(this.s);
            }
            case 27 -> {
                return Braze.m0(this.s);
            }
            case 28 -> {
                return Braze.F(this.s);
            }
            default -> {
                return Braze.g1(this.s);
            }
        }
    }
}
