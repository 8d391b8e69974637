package app.dispatch.events;

import com.braze.dispatch.f;
import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0;
import com.braze.events.internal.b0;

/**
 * kind decides the expected event type: 0 expects a0 and anything else expects b0. A
 * mismatched event throws ClassCastException at the cast.
 */
public final class DispatchEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final f manager;

    public DispatchEventSubscriber(f manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void trigger(final Object event) {
        switch (this.kind) {
            case 0:
                f.a(this.manager, (a0) event);
                return;
            default:
                f.a(this.manager, (b0) event);
        }
    }
}
