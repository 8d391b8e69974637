package app.dispatch.events;

import com.braze.dispatch.f_2;
import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0_2;
import com.braze.events.internal.b0_2;

/**
 * kind decides the expected event type: 0 expects a0_2 and anything else expects b0_2. A
 * mismatched event throws ClassCastException at the cast.
 */
public final class DispatchEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final f_2 manager;

    public DispatchEventSubscriber(f_2 manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void trigger(final Object event) {
        switch (this.kind) {
            case 0:
                f_2.a(this.manager, (a0_2) event);
                return;
            default:
                f_2.a(this.manager, (b0_2) event);
        }
    }
}
