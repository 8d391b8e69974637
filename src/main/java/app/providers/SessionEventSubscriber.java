package app.providers;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.q;
import com.braze.events.internal.t;
import com.braze.managers.h1;

/**
 * Passes events to h1.a with manager; kind 0 casts to q, every other kind to t.
 */
public final class SessionEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final h1 manager;

    public SessionEventSubscriber(final h1 manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override  // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        switch(this.kind) {
            case 0: {
                // An event of another type throws ClassCastException.
                h1.a(this.manager, ((q)event));
                return;
            }
            default: {
                h1.a(this.manager, ((t)event));
            }
        }
    }
}
