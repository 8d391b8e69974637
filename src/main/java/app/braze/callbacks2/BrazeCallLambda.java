/*
 * Defers one of six calls that each take a captured request of type h and a time, choosing the
 * callee by a selector fixed at construction. invoke returns whatever the chosen callee returns.
 */
package app.braze.callbacks2;

import com.braze.requests.framework.g;

import kotlin.jvm.functions.Function0;

public final class BrazeCallLambda implements Function0 {
    public final int $switch_field;
    public final long $time;
    public final com.braze.requests.framework.h $request;

    /**
     * Fixes selector 2, so invoke calls g.b with the time first and the request second, the
     * reverse of every other branch.
     */
    public BrazeCallLambda(long time, com.braze.requests.framework.h request) {
        this.$switch_field = 2;
        this.$time = time;
        this.$request = request;
    }

    public BrazeCallLambda(com.braze.requests.framework.h request, long time, int $switch_field) {
        this.$switch_field = $switch_field;
        this.$request = request;
        this.$time = time;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any selector other than 0 to 4, negative values included, reaches the default branch and
        // calls queue.i.c.
        switch (this.$switch_field) {
            case 0:
                return com.braze.requests.framework.b.a(this.$request, this.$time);
            case 1:
                return com.braze.requests.framework.e.a(this.$request, this.$time);
            case 2:
                return g.b(this.$time, this.$request);
            case 3:
                return com.braze.requests.framework.h.a(this.$request, this.$time);
            case 4:
                return com.braze.requests.framework.queue.i.b(this.$request, this.$time);
            default:
                return com.braze.requests.framework.queue.i.c(this.$request, this.$time);
        }
    }
}
