package app.braze4;

import com.braze.models.response.m_2;
import com.braze.storage.k2_2;

import kotlin.jvm.functions.Function0;

/**
 * Defers a call on the captured model. Variant 0 uses m_2.a. Any other variant uses k2_2.b, and
 * the call is repeated on each invoke.
 */
public final class BrazeModelSupplier implements Function0 {

    public final int variant;
    public final m_2 model;

    public BrazeModelSupplier(m_2 model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        m_2 model = this.model;
        switch (variant) {
            case 0:
                return m_2.a(model);
            default:
                return k2_2.b(model);
        }
    }
}
