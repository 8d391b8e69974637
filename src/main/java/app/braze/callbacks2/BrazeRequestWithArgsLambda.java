/*
 * Defers a call that takes a captured h request, two longs and one extra argument. It calls b.a
 * for selector 0 and g.a for every other selector. Both callees get the longs in the order time,
 * then timestamp, so swapping them at construction swaps them at the callee.
 */
package app.braze.callbacks2;

import com.braze.requests.framework.g;

import kotlin.jvm.functions.Function0;

public final class BrazeRequestWithArgsLambda implements Function0 {
    public final int $switch_field;
    public final com.braze.requests.framework.h $request;
    public final long $time;
    public final long $timestamp;
    public final Object $argument;

    public BrazeRequestWithArgsLambda(com.braze.requests.framework.h request, long time, long timestamp, Object argument, int $switch_field) {
        this.$switch_field = $switch_field;
        this.$request = request;
        this.$time = time;
        this.$timestamp = timestamp;
        this.$argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                {
                    // Selector 0 expects f_2 and every other value expects g. A null argument
                    // passes either cast.
                    com.braze.requests.util.f argument = (com.braze.requests.util.f) this.$argument;
                    // Although request is an h, selector 0 hands it to a method on b. invoke
                    // returns that call's result as is.
                    return com.braze.requests.framework.b.a(this.$request, this.$time, this.$timestamp, argument);
                }
            default:
                {
                    g argument = (g) this.$argument;
                    return g.a(this.$request, this.$time, this.$timestamp, argument);
                }
        }
    }
}
