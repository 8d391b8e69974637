package app.dispatch.events;

import com.braze.dispatch.f_2;

import kotlin.jvm.functions.Function0;

/**
 * kind selects which static on f_2 runs against manager. Only 0, 1 and 2 are matched; every other
 * value falls through to f_2.b.
 */
public final class DispatchThunk implements Function0 {
    public final int kind;
    public final f_2 manager;

    public DispatchThunk(f_2 manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return f_2.c(this.manager);
            case 1:
                return f_2.a(this.manager);
            case 2:
                return f_2.d(this.manager);
            default:
                return f_2.b(this.manager);
        }
    }
}
