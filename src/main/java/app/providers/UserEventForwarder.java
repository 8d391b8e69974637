/*
 * Event subscriber bound to one j user manager: trigger casts the event to the type kind selects
 * and hands it, with the manager, to j.a, whose overload is picked by that cast type. A mismatched
 * event throws ClassCastException before j.a runs, while a null event passes any cast.
 */
package app.providers;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.internal.q;

public final class UserEventForwarder implements IEventSubscriber {
    public final int kind;
    public final com.braze.managers.j userManager;

    public UserEventForwarder(final com.braze.managers.j userManager, final int kind) {
        this.kind = kind;
        this.userManager = userManager;
    }

    @Override  // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        switch(this.kind) {
            case 0: {
                com.braze.managers.j.a(this.userManager, ((q)event));
                return;
            }
            case 1: {
                com.braze.managers.j.a(this.userManager, ((com.braze.events.internal.c)event));
                return;
            }
            case 2: {
                com.braze.managers.j.a(this.userManager, ((com.braze.events.internal.b)event));
                return;
            }
            case 3: {
                com.braze.managers.j.a(this.userManager, ((BrazeUserChangeEvent)event));
                return;
            }
            default: {
                // Kind 4 and any value outside 0 to 3 cast to the internal d event type.
                com.braze.managers.j.a(this.userManager, ((com.braze.events.internal.d)event));
            }
        }
    }
}
