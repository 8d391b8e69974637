package app.braze.callbacks2;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.o_2;
import com.braze.requests.framework.g_2;

/**
 * Selector 0 expects c_2 events and every other value expects o_2. An event of the other type
 * makes trigger throw ClassCastException.
 */
public final class BrazeEventSubscriber implements IEventSubscriber {
    public final int $switch_field;
    public final g_2 $request;

    public BrazeEventSubscriber(g_2 request, int $switch_field) {
        this.$switch_field = $switch_field;
        this.$request = request;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.$switch_field) {
            case 0:
                g_2.a(this.$request, (com.braze.events.internal.dispatchmanager.c_2) obj);
                return;
            default:
                g_2.a(this.$request, (o_2) obj);
                return;
        }
    }
}
