package app.providers;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.s;
import com.braze.events.internal.u;
import com.braze.events.internal.v;
import com.braze.managers.r;

/**
 * Routes each event, with manager, to the r.a overload matching kind.
 */
public final class SessionEventForwarder implements IEventSubscriber {
    public final int kind;
    public final r manager;

    public SessionEventForwarder(final r manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override  // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        switch(this.kind) {
            case 0: {
                // Kind 0 accepts only null: any non-null event throws ClassCastException before
                // r.a runs. Other kinds cast to u or v.
                if(event != null) {
                    throw new ClassCastException();
                }
                r.a(this.manager, ((s)null));
                return;
            }
            case 1: {
                r.a(this.manager, ((u)event));
                return;
            }
            default: {
                r.a(this.manager, ((v)event));
            }
        }
    }
}
