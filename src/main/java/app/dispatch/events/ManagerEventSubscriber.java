/*
 * Forwards each event it receives to one of four static handlers and passes the stored target
 * along with it. kind is set once in the constructor, so an instance uses the same handler for
 * every event.
 */
package app.dispatch.events;

import com.braze.dispatch.h;
import com.braze.events.IEventSubscriber;
import com.braze.events.internal.c0;
import com.braze.events.internal.dispatchmanager.c;
import com.braze.events.internal.p;
import com.braze.events.internal.y;
import com.braze.managers.n;
import com.braze.managers.y0;
import com.braze.triggers.managers.f;

/**
 * target is stored untyped, and kind casts both target and event. The pairs must match: 0 h/c,
 * 1 f/c0, 2 n/y, other y0/p. Otherwise ClassCastException.
 */
public final class ManagerEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final Object target;

    public ManagerEventSubscriber(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void trigger(final Object event) {
        // Each handled case returns straight after its call, so exactly one handler runs; kinds
        // above 2 and negative kinds land on the y0 handler.
        switch (this.kind) {
            case 0:
                h.a((h) this.target, (c) event);
                return;
            case 1:
                f.a((f) this.target, (c0) event);
                return;
            case 2:
                n.a((n) this.target, (y) event);
                return;
            default:
                y0.a((y0) this.target, (p) event);
        }
    }

}
