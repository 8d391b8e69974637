package app.braze.callbacks2;

import com.braze.requests.framework.g_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes request and time to g_2.b for selector 0 and to g_2.a for any other value.
 */
public final class BrazeGetLambda implements Function0 {
    public final int $switch_field;
    public final g_2 $request;
    public final long $time;

    public BrazeGetLambda(g_2 request, long time, int $switch_field) {
        this.$switch_field = $switch_field;
        this.$request = request;
        this.$time = time;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                return g_2.b(this.$request, this.$time);
            default:
                return g_2.a(this.$request, this.$time);
        }
    }
}
