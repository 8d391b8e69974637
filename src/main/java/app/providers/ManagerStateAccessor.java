/*
 * Deferred call on one w manager: invoke passes the captured manager to the static w method that
 * kind selects and returns the result.
 */
package app.providers;

import com.braze.managers.w;

import kotlin.jvm.functions.Function0;

/**
 * Defers one w call on manager, picked by kind; any kind outside 0 to 3 calls w.d.
 */
public final class ManagerStateAccessor implements Function0 {
    public final int kind;
    public final w manager;

    /**
     * Takes kind before manager, the reverse of GeofenceManagerAccessor, ManagerFieldAccessor and
     * ModelStateAccessor.
     */
    public ManagerStateAccessor(final int kind, final w manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // Kinds 0 to 3 call a, e, b and c.
                return w.a(this.manager);
            }
            case 1: {
                return w.e(this.manager);
            }
            case 2: {
                return w.b(this.manager);
            }
            case 3: {
                return w.c(this.manager);
            }
            default: {
                return w.d(this.manager);
            }
        }
    }
}
