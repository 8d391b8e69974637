package app.dispatch.events;

import com.braze.dispatch.f_2;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 calls f_2.a and any other kind calls f_2.b. Both receive the value captured at
 * construction, followed by manager.
 */
public final class DispatchLongThunk implements Function0 {
    public final int kind;
    public final long value;
    public final f_2 manager;

    public DispatchLongThunk(long value, f_2 manager, int kind) {
        this.kind = kind;
        this.value = value;
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return f_2.a(this.value, this.manager);
            default:
                return f_2.b(this.value, this.manager);
        }
    }
}
