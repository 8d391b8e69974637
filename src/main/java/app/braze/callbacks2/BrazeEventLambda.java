package app.braze.callbacks2;

import com.braze.events.internal.o;
import com.braze.managers.g0;
import com.braze.requests.framework.g;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured event to g.a for selector 0 and to g0.a otherwise, returning the result
 * unchanged.
 */
public final class BrazeEventLambda implements Function0 {
    public final int $switch_field;
    public final o $event;

    public BrazeEventLambda(o event, int $switch_field) {
        this.$switch_field = $switch_field;
        this.$event = event;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                return g.a(this.$event);
            default:
                return g0.a(this.$event);
        }
    }
}
