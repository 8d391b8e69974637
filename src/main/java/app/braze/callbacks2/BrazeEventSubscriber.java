package app.braze.callbacks2;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.o;
import com.braze.requests.framework.g;

/**
 * Selector 0 expects c_2 events and every other value expects o. An event of the other type
 * makes trigger throw ClassCastException.
 */
public final class BrazeEventSubscriber implements IEventSubscriber {
    public final int $switch_field;
    public final g $request;

    public BrazeEventSubscriber(g request, int $switch_field) {
        this.$switch_field = $switch_field;
        this.$request = request;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.$switch_field) {
            case 0:
                g.a(this.$request, (com.braze.events.internal.dispatchmanager.c) obj);
                return;
            default:
                g.a(this.$request, (o) obj);
                return;
        }
    }
}
