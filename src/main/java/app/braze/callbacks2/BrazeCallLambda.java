package app.braze.callbacks2;

import com.braze.requests.framework.g_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes request and time to a static method chosen by selectors 0 to 4. Any other value goes to
 * i_2.c.
 */
public final class BrazeCallLambda implements Function0 {
    public final int $switch_field;
    public final long $time;
    public final com.braze.requests.framework.h_2 $request;

    /**
     * This overload always selects case 2.
     */
    public BrazeCallLambda(long time, com.braze.requests.framework.h_2 request) {
        this.$switch_field = 2;
        this.$time = time;
        this.$request = request;
    }

    public BrazeCallLambda(com.braze.requests.framework.h_2 request, long time, int $switch_field) {
        this.$switch_field = $switch_field;
        this.$request = request;
        this.$time = time;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                return com.braze.requests.framework.b_2.a(this.$request, this.$time);
            case 1:
                return com.braze.requests.framework.e_2.a(this.$request, this.$time);
            case 2:
                // Only this case takes time before request.
                return g_2.b(this.$time, this.$request);
            case 3:
                return com.braze.requests.framework.h_2.a(this.$request, this.$time);
            case 4:
                return com.braze.requests.framework.queue.i_2.b(this.$request, this.$time);
            default:
                return com.braze.requests.framework.queue.i_2.c(this.$request, this.$time);
        }
    }
}
