package app.braze4;

import com.braze.models.response.m;
import com.braze.storage.k2;

import kotlin.jvm.functions.Function0;

/**
 * Defers a call on the captured model. Variant 0 uses m.a. Any other variant uses k2.b, and
 * the call is repeated on each invoke.
 */
public final class BrazeModelSupplier implements Function0 {

    public final int variant;
    public final m model;

    public BrazeModelSupplier(m model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        m model = this.model;
        switch (variant) {
            case 0:
                return m.a(model);
            default:
                return k2.b(model);
        }
    }
}
