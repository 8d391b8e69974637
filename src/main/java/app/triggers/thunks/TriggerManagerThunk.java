package app.triggers.thunks;

import com.braze.triggers.actions.a;
import com.braze.triggers.managers.b;
import com.braze.triggers.managers.f;
import com.braze.triggers.managers.h;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 to 9 select a static call on the managers' classes; any other value reaches
 * com.braze.events.a.a. Several unrelated a types are in scope, so the qualified names must
 * stay.
 */
public final class TriggerManagerThunk implements Function0 {
    public final int kind;
    public final a action;

    public TriggerManagerThunk(final a action, final int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.triggers.managers.a.a(this.action);
            case 1:
                return b.b(this.action);
            case 2:
                return b.c(this.action);
            case 3:
                return f.f(this.action);
            case 4:
                return f.d(this.action);
            case 5:
                return f.g(this.action);
            case 6:
                return f.c(this.action);
            case 7:
                return h.c(this.action);
            case 8:
                return h.a(this.action);
            case 9:
                return h.b(this.action);
            default:
                return com.braze.events.a.a(this.action);
        }
    }
}
