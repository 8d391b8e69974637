/*
 * Defers one of five calls that each take a captured target, a captured argument and a time,
 * choosing the callee by a selector set at construction. Target and argument are stored as Object
 * and cast only inside invoke, so a wrong type shows up as a ClassCastException when the lambda
 * runs, not when it is built. A null passes every cast and reaches the callee.
 */
package app.braze.callbacks2;

import com.braze.Braze;
import com.braze.requests.framework.g;

import kotlin.jvm.functions.Function0;

public final class BrazeDispatchLambda implements Function0 {
    public final int $switch_field;
    public final Object $target;
    public final Object $argument;
    public final long $time;

    /**
     * Only this constructor accepts a target other than h, so only it can feed the default branch,
     * which needs a Braze target and a String argument.
     */
    public BrazeDispatchLambda(int $switch_field, long time, Object target, Object argument) {
        this.$switch_field = $switch_field;
        this.$target = target;
        this.$argument = argument;
        this.$time = time;
    }

    /**
     * Fixes selector 1, which calls e.a with the g argument before the h target.
     */
    public BrazeDispatchLambda(g argument, com.braze.requests.framework.h target, long time) {
        this.$switch_field = 1;
        this.$argument = argument;
        this.$target = target;
        this.$time = time;
    }

    public BrazeDispatchLambda(com.braze.requests.framework.h target, long time, Object argument, int $switch_field) {
        this.$switch_field = $switch_field;
        this.$target = target;
        this.$time = time;
        this.$argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 and 3 differ only in the argument type: 0 passes it to e.a as a response of
        // type d, while 3 passes it to queue.c.a as a second h.
        switch (this.$switch_field) {
            case 0:
                {
                    com.braze.requests.framework.h request = (com.braze.requests.framework.h) this.$target;
                    com.braze.models.response.d response = (com.braze.models.response.d) this.$argument;
                    return com.braze.requests.framework.e.a(request, this.$time, response);
                }
            case 1:
                return com.braze.requests.framework.e.a((g) this.$argument, (com.braze.requests.framework.h) this.$target, this.$time);
            case 2:
                return com.braze.requests.framework.h.a((com.braze.requests.framework.h) this.$target, (com.braze.requests.framework.i) this.$argument, this.$time);
            case 3:
                {
                    com.braze.requests.framework.h request = (com.braze.requests.framework.h) this.$target;
                    com.braze.requests.framework.h otherRequest = (com.braze.requests.framework.h) this.$argument;
                    return com.braze.requests.framework.queue.c.a(request, this.$time, otherRequest);
                }
            default:
                return Braze.c((Braze) this.$target, (String) this.$argument, this.$time);
        }
    }
}
