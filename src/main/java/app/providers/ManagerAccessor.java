package app.providers;

import com.braze.managers.k0;

import kotlin.jvm.functions.Function0;

/**
 * Defers a call on manager: kind 0 gives k0.b, any other kind gives k0.a.
 */
public final class ManagerAccessor implements Function0 {
    public final int kind;
    public final k0 manager;

    public ManagerAccessor(final k0 manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return k0.b(this.manager);
            }
            default: {
                return k0.a(this.manager);
            }
        }
    }
}
