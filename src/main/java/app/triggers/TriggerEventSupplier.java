package app.triggers;

import com.braze.triggers.actions.c_2;
import com.braze.triggers.events.b_2;
import com.braze.triggers.managers.f_2;

import kotlin.jvm.functions.Function0;

/**
 * index selects one of five static calls on event, split across c_2 and f_2.
 */
public final class TriggerEventSupplier implements Function0 {

    public final int index;

    public final b_2 event;

    public TriggerEventSupplier(b_2 event, int i) {
        this.index = i;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        int idx = this.index;
        if (idx != 0) {
            if (idx != 1) {
                // 2 picks b and 3 picks c. Any other value past 1, including negatives, picks e.
                return idx != 2 ? idx != 3 ? f_2.e(this.event) : f_2.c(this.event) : f_2.b(this.event);
            } else {
                return c_2.d(this.event);
            }
        } else {
            return c_2.c(this.event);
        }
    }
}
