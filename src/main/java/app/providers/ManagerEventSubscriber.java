/*
 * Event subscriber bound to one g0 manager: trigger casts the incoming event to the type kind
 * selects and passes both to g0.a. A mismatched event type throws ClassCastException before g0.a
 * runs, while a null event passes the cast.
 */
package app.providers;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0;
import com.braze.events.internal.b0;
import com.braze.managers.g0;

/**
 * Routes each event, with manager, to the g0.a overload matching kind.
 */
public final class ManagerEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final g0 manager;

    public ManagerEventSubscriber(final g0 manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override  // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        switch(this.kind) {
            case 0: {
                g0.a(this.manager, ((a0)event));
                return;
            }
            case 1: {
                g0.a(this.manager, ((b0)event));
                return;
            }
            case 2: {
                g0.a(this.manager, ((com.braze.events.internal.o)event));
                return;
            }
            default: {
                // Kind 3 and any value outside 0 to 2 cast to h.
                g0.a(this.manager, ((com.braze.events.internal.h)event));
            }
        }
    }
}
