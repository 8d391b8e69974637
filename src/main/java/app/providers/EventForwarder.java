package app.providers;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.q_2;
import com.braze.events.internal.r_2;
import com.braze.managers.k0_2;

/**
 * Routes each event, with manager, to the k0_2.a overload matching kind.
 */
public final class EventForwarder implements IEventSubscriber {
    public final int kind;
    public final k0_2 manager;

    public EventForwarder(final k0_2 manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override  // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        // Each cast both picks the overload and rejects other event types with ClassCastException.
        // Kinds outside 0 to 3 take d_2.
        switch(this.kind) {
            case 0: {
                k0_2.a(this.manager, ((r_2)event));
                return;
            }
            case 1: {
                k0_2.a(this.manager, ((q_2)event));
                return;
            }
            case 2: {
                k0_2.a(this.manager, ((com.braze.events.internal.k_2)event));
                return;
            }
            case 3: {
                k0_2.a(this.manager, ((com.braze.events.internal.j_2)event));
                return;
            }
            default: {
                k0_2.a(this.manager, ((com.braze.events.internal.d_2)event));
            }
        }
    }
}
