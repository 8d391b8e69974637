/*
 * Defers one of three SDK calls until it is invoked. The constructor stores an event name, a
 * properties object and a selector. invoke passes the name and properties to the call that kind
 * picks and returns that call's result unchanged.
 */
package app.analytics.tasks;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

public final class EventTask implements Function0 {
    public final int kind;
    public final String name;
    public final BrazeProperties eventProperties;

    public EventTask(String name, BrazeProperties brazeProperties, int kind) {
        this.kind = kind;
        this.name = name;
        this.eventProperties = brazeProperties;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kinds 0 and 1 are matched exactly. Kind 2 and any other value, negatives included,
        // fall through to Braze.b.
        switch (this.kind) {
            case 0:
                return com.braze.models.outgoing.event.a.b(this.name, this.eventProperties);
            case 1:
                return Braze.T0(this.name, this.eventProperties);
            default:
                return Braze.b(this.name, this.eventProperties);
        }
    }
}
