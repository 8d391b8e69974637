/*
 * Defers one of thirty argument-less static calls on Braze storage classes until invoke. Each
 * index picks a fixed method, and the call runs only when invoke is called, again on every call.
 * The instance holds only the index, so it carries no data from the caller. It returns whatever
 * the chosen method returns, typed as Object.
 */
package app.braze;

import com.braze.storage.k2;
import com.braze.storage.p;
import com.braze.storage.q2;
import com.braze.storage.r1;
import com.braze.storage.u0;
import com.braze.storage.v0;
import com.braze.storage.v1;
import com.braze.storage.w0;
import com.braze.storage.w2;

import kotlin.jvm.functions.Function0;

/**
 * Implementer is a lambda containing no args for Braze storage provider static methods.
 */
public final class BrazeNoArgStorageSupplier implements Function0 {
    /**
     * Fixed at construction, so one instance always makes the same call.
     */
    public final int index;

    public BrazeNoArgStorageSupplier(int index) {
        this.index = index;
    }

    /**
     * Each call runs the target anew; nothing is cached between invocations.
     */
    @Override
    public Object invoke() {
        // Cases cover 0 to 28; 29 and any other value, including negatives, call w2.e.
        switch (this.index) {
            // Grouped by class: 0-7 k2, 8-10 p, 11-13 q2, 14-17 r1, 18 u0, 19-22 v0,
            // 23 v1, 24-28 w0.
            case 0 -> {
                // Within a group the method letters are not in case order: k2 runs O, P, S, then
                // h. Only this table maps an index to a method; the names do not.
                return k2.O();
            }
            case 1 -> {
                return k2.P();
            }
            case 2 -> {
                return k2.S();
            }
            case 3 -> {
                return k2.h();
            }
            case 4 -> {
                return k2.x();
            }
            case 5 -> {
                return k2.b();
            }
            case 6 -> {
                return k2.c();
            }
            case 7 -> {
                return k2.Q();
            }
            case 8 -> {
                // Only b, d and e of p are used here; other p methods take a string in
                // BrazeStringSupplier.
                return p.b();
            }
            case 9 -> {
                return p.d();
            }
            case 10 -> {
                return p.e();
            }
            case 11 -> {
                return q2.a();
            }
            case 12 -> {
                return q2.b();
            }
            case 13 -> {
                return q2.d();
            }
            case 14 -> {
                return r1.a();
            }
            case 15 -> {
                return r1.b();
            }
            case 16 -> {
                return r1.c();
            }
            case 17 -> {
                return r1.d();
            }
            case 18 -> {
                return u0.b();
            }
            case 19 -> {
                return v0.b();
            }
            case 20 -> {
                return v0.c();
            }
            case 21 -> {
                return v0.d();
            }
            case 22 -> {
                return v0.a();
            }
            case 23 -> {
                return v1.c();
            }
            case 24 -> {
                return w0.h();
            }
            case 25 -> {
                return w0.i();
            }
            case 26 -> {
                return w0.j();
            }
            case 27 -> {
                return w0.f();
            }
            case 28 -> {
                return w0.d();
            }
            default -> {
                return w2.e();
            }
        }
    }
}
