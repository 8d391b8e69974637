package app.providers;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.q_2;
import com.braze.events.internal.t_2;
import com.braze.managers.h1_2;

/**
 * Passes events to h1_2.a with manager; kind 0 casts to q_2, every other kind to t_2.
 */
public final class SessionEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final h1_2 manager;

    public SessionEventSubscriber(final h1_2 manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override  // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        switch(this.kind) {
            case 0: {
                // An event of another type throws ClassCastException.
                h1_2.a(this.manager, ((q_2)event));
                return;
            }
            default: {
                h1_2.a(this.manager, ((t_2)event));
            }
        }
    }
}
