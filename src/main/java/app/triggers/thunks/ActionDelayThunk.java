package app.triggers.thunks;

import com.braze.triggers.actions.a;
import com.braze.triggers.managers.f;
import com.braze.triggers.managers.h;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 gives action and delayMillis to f.a, and any other kind gives them to h.a. The delay
 * is fixed when the thunk is created.
 */
public final class ActionDelayThunk implements Function0 {
    public final int kind;
    public final a action;
    public final long delayMillis;

    public ActionDelayThunk(final a action, final long delayMillis, final int kind) {
        this.kind = kind;
        this.action = action;
        this.delayMillis = delayMillis;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return f.a(this.action, this.delayMillis);
            default:
                return h.a(this.action, this.delayMillis);
        }
    }
}
