package app.braze.callbacks2;

import com.braze.events.internal.o_2;
import com.braze.managers.g0_2;
import com.braze.requests.framework.g_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured event to g_2.a for selector 0 and to g0_2.a otherwise, returning the result
 * unchanged.
 */
public final class BrazeEventLambda implements Function0 {
    public final int $switch_field;
    public final o_2 $event;

    public BrazeEventLambda(o_2 event, int $switch_field) {
        this.$switch_field = $switch_field;
        this.$event = event;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                return g_2.a(this.$event);
            default:
                return g0_2.a(this.$event);
        }
    }
}
