package app.providers;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.s;
import com.braze.events.internal.u_2;
import com.braze.events.internal.v_2;
import com.braze.managers.r_2;

/**
 * Routes each event, with manager, to the r_2.a overload matching kind.
 */
public final class SessionEventForwarder implements IEventSubscriber {
    public final int kind;
    public final r_2 manager;

    public SessionEventForwarder(final r_2 manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override  // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        switch(this.kind) {
            case 0: {
                // Kind 0 accepts only null: any non-null event throws ClassCastException before
                // r_2.a runs. Other kinds cast to u_2 or v_2.
                if(event != null) {
                    throw new ClassCastException();
                }
                r_2.a(this.manager, ((s)null));
                return;
            }
            case 1: {
                r_2.a(this.manager, ((u_2)event));
                return;
            }
            default: {
                r_2.a(this.manager, ((v_2)event));
            }
        }
    }
}
