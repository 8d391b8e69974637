package app.triggers.thunks;

import com.braze.triggers.actions.a_2;
import com.braze.triggers.managers.f_2;
import com.braze.triggers.managers.h_2;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 gives action and delayMillis to f_2.a, and any other kind gives them to h_2.a. The delay
 * is fixed when the thunk is created.
 */
public final class ActionDelayThunk implements Function0 {
    public final int kind;
    public final a_2 action;
    public final long delayMillis;

    public ActionDelayThunk(final a_2 action, final long delayMillis, final int kind) {
        this.kind = kind;
        this.action = action;
        this.delayMillis = delayMillis;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return f_2.a(this.action, this.delayMillis);
            default:
                return h_2.a(this.action, this.delayMillis);
        }
    }
}
