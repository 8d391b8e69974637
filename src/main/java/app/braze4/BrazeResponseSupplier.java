package app.braze4;

import com.braze.models.response.g_2;
import com.braze.requests.framework.f_2;

import kotlin.jvm.functions.Function0;

/**
 * Defers a call on the captured response until invoke. Variant 0 uses g_2.a, variant 1 uses g_2.b,
 * and any other value uses f_2.b.
 */
public final class BrazeResponseSupplier implements Function0 {

    public final int variant;
    public final g_2 response;

    public BrazeResponseSupplier(g_2 response, int variant) {
        this.variant = variant;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        // The call runs again on every invoke. Its result is not kept.
        int variant = this.variant;
        g_2 response = this.response;
        switch (variant) {
            case 0:
                return g_2.a(response);
            case 1:
                return g_2.b(response);
            default:
                return f_2.b(response);
        }
    }
}
