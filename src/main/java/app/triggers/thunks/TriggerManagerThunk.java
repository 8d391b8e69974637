package app.triggers.thunks;

import com.braze.triggers.actions.a_2;
import com.braze.triggers.managers.b_2;
import com.braze.triggers.managers.f_2;
import com.braze.triggers.managers.h_2;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 to 9 select a static call on the managers' classes; any other value reaches
 * com.braze.events.a_2.a. Several unrelated a_2 types are in scope, so the qualified names must
 * stay.
 */
public final class TriggerManagerThunk implements Function0 {
    public final int kind;
    public final a_2 action;

    public TriggerManagerThunk(final a_2 action, final int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.triggers.managers.a_2.a(this.action);
            case 1:
                return b_2.b(this.action);
            case 2:
                return b_2.c(this.action);
            case 3:
                return f_2.f(this.action);
            case 4:
                return f_2.d(this.action);
            case 5:
                return f_2.g(this.action);
            case 6:
                return f_2.c(this.action);
            case 7:
                return h_2.c(this.action);
            case 8:
                return h_2.a(this.action);
            case 9:
                return h_2.b(this.action);
            default:
                return com.braze.events.a_2.a(this.action);
        }
    }
}
