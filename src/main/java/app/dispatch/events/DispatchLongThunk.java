package app.dispatch.events;

import com.braze.dispatch.f;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 calls f.a and any other kind calls f.b. Both receive the value captured at
 * construction, followed by manager.
 */
public final class DispatchLongThunk implements Function0 {
    public final int kind;
    public final long value;
    public final f manager;

    public DispatchLongThunk(long value, f manager, int kind) {
        this.kind = kind;
        this.value = value;
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return f.a(this.value, this.manager);
            default:
                return f.b(this.value, this.manager);
        }
    }
}
