package app.providers;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.internal.q_2;

/**
 * Routes each event, with userManager, to the j_2.a overload matching kind.
 */
public final class UserEventForwarder implements IEventSubscriber {
    public final int kind;
    public final com.braze.managers.j_2 userManager;

    public UserEventForwarder(final com.braze.managers.j_2 userManager, final int kind) {
        this.kind = kind;
        this.userManager = userManager;
    }

    @Override  // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        // The cast picks the overload and throws ClassCastException when the event has another
        // type. Kind 3 takes BrazeUserChangeEvent; kinds outside 0 to 3 take d_2.
        switch(this.kind) {
            case 0: {
                com.braze.managers.j_2.a(this.userManager, ((q_2)event));
                return;
            }
            case 1: {
                com.braze.managers.j_2.a(this.userManager, ((com.braze.events.internal.c_2)event));
                return;
            }
            case 2: {
                com.braze.managers.j_2.a(this.userManager, ((com.braze.events.internal.b_2)event));
                return;
            }
            case 3: {
                com.braze.managers.j_2.a(this.userManager, ((BrazeUserChangeEvent)event));
                return;
            }
            default: {
                com.braze.managers.j_2.a(this.userManager, ((com.braze.events.internal.d_2)event));
            }
        }
    }
}
