package app.providers;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0_2;
import com.braze.events.internal.b0_2;
import com.braze.managers.g0_2;

/**
 * Routes each event, with manager, to the g0_2.a overload matching kind.
 */
public final class ManagerEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final g0_2 manager;

    public ManagerEventSubscriber(final g0_2 manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override  // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        // The cast picks the overload; an event of another type throws ClassCastException. Kinds
        // outside 0 to 2 use the h_2 overload.
        switch(this.kind) {
            case 0: {
                g0_2.a(this.manager, ((a0_2)event));
                return;
            }
            case 1: {
                g0_2.a(this.manager, ((b0_2)event));
                return;
            }
            case 2: {
                g0_2.a(this.manager, ((com.braze.events.internal.o_2)event));
                return;
            }
            default: {
                g0_2.a(this.manager, ((com.braze.events.internal.h_2)event));
            }
        }
    }
}
