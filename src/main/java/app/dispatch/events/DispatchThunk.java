package app.dispatch.events;

import com.braze.dispatch.f;

import kotlin.jvm.functions.Function0;

/**
 * kind selects which static on f runs against manager. Only 0, 1 and 2 are matched; every other
 * value falls through to f.b.
 */
public final class DispatchThunk implements Function0 {
    public final int kind;
    public final f manager;

    public DispatchThunk(f manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return f.c(this.manager);
            case 1:
                return f.a(this.manager);
            case 2:
                return f.d(this.manager);
            default:
                return f.b(this.manager);
        }
    }
}
