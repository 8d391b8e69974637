package app.braze.callbacks2;

import com.braze.Braze;
import com.braze.requests.framework.g_2;

import kotlin.jvm.functions.Function0;

/**
 * Target and argument are untyped, and each selector casts them differently. A mismatched pair
 * fails only when invoke runs, with ClassCastException.
 */
public final class BrazeDispatchLambda implements Function0 {
    public final int $switch_field;
    public final Object $target;
    public final Object $argument;
    public final long $time;

    public BrazeDispatchLambda(int $switch_field, long time, Object target, Object argument) {
        this.$switch_field = $switch_field;
        this.$target = target;
        this.$argument = argument;
        this.$time = time;
    }

    /**
     * This overload always selects case 1.
     */
    public BrazeDispatchLambda(g_2 argument, com.braze.requests.framework.h_2 target, long time) {
        this.$switch_field = 1;
        this.$argument = argument;
        this.$target = target;
        this.$time = time;
    }

    /**
     * Stores the same fields as the first constructor, with the parameters in another order.
     */
    public BrazeDispatchLambda(com.braze.requests.framework.h_2 target, long time, Object argument, int $switch_field) {
        this.$switch_field = $switch_field;
        this.$target = target;
        this.$time = time;
        this.$argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                {
                    com.braze.requests.framework.h_2 request = (com.braze.requests.framework.h_2) this.$target;
                    com.braze.models.response.d_2 response = (com.braze.models.response.d_2) this.$argument;
                    return com.braze.requests.framework.e_2.a(request, this.$time, response);
                }
            case 1:
                // In this case the argument is passed before the target.
                return com.braze.requests.framework.e_2.a((g_2) this.$argument, (com.braze.requests.framework.h_2) this.$target, this.$time);
            case 2:
                return com.braze.requests.framework.h_2.a((com.braze.requests.framework.h_2) this.$target, (com.braze.requests.framework.i_2) this.$argument, this.$time);
            case 3:
                {
                    com.braze.requests.framework.h_2 request = (com.braze.requests.framework.h_2) this.$target;
                    com.braze.requests.framework.h_2 otherRequest = (com.braze.requests.framework.h_2) this.$argument;
                    // Here both target and argument must be h_2.
                    return com.braze.requests.framework.queue.c_2.a(request, this.$time, otherRequest);
                }
            default:
                // Selectors above 3 expect a Braze instance as target and a String as argument.
                return Braze.c((Braze) this.$target, (String) this.$argument, this.$time);
        }
    }
}
