/*
 * Subscriber that casts each event to the type kind selects and passes it to k0.a, together with
 * the manager it was built with. A cast that does not match throws ClassCastException before k0.a
 * runs, while a null event passes every cast.
 */
package app.providers;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.q;
import com.braze.events.internal.r;
import com.braze.managers.k0;

/**
 * Routes each event, with manager, to the k0.a overload matching kind.
 */
public final class EventForwarder implements IEventSubscriber {
    public final int kind;
    public final k0 manager;

    public EventForwarder(final k0 manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override  // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        switch(this.kind) {
            case 0: {
                k0.a(this.manager, ((r)event));
                return;
            }
            case 1: {
                k0.a(this.manager, ((q)event));
                return;
            }
            case 2: {
                k0.a(this.manager, ((com.braze.events.internal.k)event));
                return;
            }
            case 3: {
                k0.a(this.manager, ((com.braze.events.internal.j)event));
                return;
            }
            default: {
                // Reached by kind 4 and by any value outside 0 to 3, negatives included.
                k0.a(this.manager, ((com.braze.events.internal.d)event));
            }
        }
    }
}
