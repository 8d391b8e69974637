package app.braze.callbacks2;

import com.braze.requests.framework.g;

import kotlin.jvm.functions.Function0;

/**
 * Passes request and time to g.b for selector 0 and to g.a for any other value.
 */
public final class BrazeGetLambda implements Function0 {
    public final int $switch_field;
    public final g $request;
    public final long $time;

    public BrazeGetLambda(g request, long time, int $switch_field) {
        this.$switch_field = $switch_field;
        this.$request = request;
        this.$time = time;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                return g.b(this.$request, this.$time);
            default:
                return g.a(this.$request, this.$time);
        }
    }
}
