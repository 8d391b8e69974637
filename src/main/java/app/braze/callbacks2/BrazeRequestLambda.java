/*
 * Defers a call on a captured request of type b with a captured time. Selector 0 runs b.d, 1 runs
 * b.c and 2 runs b.a. Any other value runs b.b, and invoke returns the callee's result unchanged.
 */
package app.braze.callbacks2;

import kotlin.jvm.functions.Function0;

public final class BrazeRequestLambda implements Function0 {
    public final int $switch_field;
    public final com.braze.requests.framework.b $request;
    public final long $time;

    public BrazeRequestLambda(com.braze.requests.framework.b request, long time, int $switch_field) {
        this.$switch_field = $switch_field;
        this.$request = request;
        this.$time = time;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors below 0 or above 2 all fall through to b.b.
        switch (this.$switch_field) {
            case 0:
                return com.braze.requests.framework.b.d(this.$request, this.$time);
            case 1:
                return com.braze.requests.framework.b.c(this.$request, this.$time);
            case 2:
                return com.braze.requests.framework.b.a(this.$request, this.$time);
            default:
                return com.braze.requests.framework.b.b(this.$request, this.$time);
        }
    }
}
