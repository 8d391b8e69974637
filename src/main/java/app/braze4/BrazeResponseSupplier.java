package app.braze4;

import com.braze.models.response.g;
import com.braze.requests.framework.f;

import kotlin.jvm.functions.Function0;

/**
 * Defers a call on the captured response until invoke. Variant 0 uses g.a, variant 1 uses g.b,
 * and any other value uses f.b.
 */
public final class BrazeResponseSupplier implements Function0 {

    public final int variant;
    public final g response;

    public BrazeResponseSupplier(g response, int variant) {
        this.variant = variant;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        // The call runs again on every invoke. Its result is not kept.
        int variant = this.variant;
        g response = this.response;
        switch (variant) {
            case 0:
                return g.a(response);
            case 1:
                return g.b(response);
            default:
                return f.b(response);
        }
    }
}
