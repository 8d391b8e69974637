/*
 * Lazy supplier that runs one static call on a Braze trigger event, chosen when invoked.
 */
package app.triggers;

import com.braze.triggers.actions.c;
import com.braze.triggers.events.b;
import com.braze.triggers.managers.f;

import kotlin.jvm.functions.Function0;

/**
 * index selects one of five static calls on event, split across c and f.
 */
public final class TriggerEventSupplier implements Function0 {

    public final int index;

    public final b event;

    public TriggerEventSupplier(b event, int i) {
        this.index = i;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // Index 0 calls c.c, 1 calls c.d, 2 calls f.b and 3 calls f.c; any other value, negative
        // included, calls f.e.
        int idx = this.index;
        if (idx != 0) {
            if (idx != 1) {
                return idx != 2 ? idx != 3 ? f.e(this.event) : f.c(this.event) : f.b(this.event);
            } else {
                return c.d(this.event);
            }
        } else {
            return c.c(this.event);
        }
    }
}
