package app.braze;

import com.braze.dispatch.h;
import com.braze.managers.h0;
import com.braze.managers.r;
import com.braze.models.k;
import com.braze.storage.d1;
import com.braze.storage.j;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several Braze callbacks on a model, chosen by {@code index}.
 */
public final class BrazeModelSupplier implements Function0 {
    public final int index;
    public final k payload;

    public BrazeModelSupplier(k payload, int index) {
        this.index = index;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        // Indices 0 to 3 reach four different classes; 4 through 7 and the default all call r.
        switch (this.index) {
            case 0 -> {
                return d1.b(this.payload);
            }
            case 1 -> {
                // This j is com.braze.storage.j and h is com.braze.dispatch.h, per the
                // imports, not the same-named classes elsewhere.
                return j.c(this.payload);
            }
            case 2 -> {
                return h.a(this.payload);
            }
            case 3 -> {
                return h0.b(this.payload);
            }
            case 4 -> {
                return r.b(this.payload);
            }
            case 5 -> {
                return r.c(this.payload);
            }
            case 6 -> {
                return r.d(this.payload);
            }
            case 7 -> {
                return r.e(this.payload);
            }
            default -> {
                return r.f(this.payload);
            }
        }
    }
}
