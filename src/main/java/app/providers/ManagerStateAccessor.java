package app.providers;

import com.braze.managers.w_2;

import kotlin.jvm.functions.Function0;

/**
 * Defers one w_2 call on manager, picked by kind; any kind outside 0 to 3 calls w_2.d.
 */
public final class ManagerStateAccessor implements Function0 {
    public final int kind;
    public final w_2 manager;

    /**
     * The argument order is kind then manager, the reverse of the other accessors here.
     */
    public ManagerStateAccessor(final int kind, final w_2 manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return w_2.a(this.manager);
            }
            case 1: {
                return w_2.e(this.manager);
            }
            case 2: {
                return w_2.b(this.manager);
            }
            case 3: {
                return w_2.c(this.manager);
            }
            default: {
                return w_2.d(this.manager);
            }
        }
    }
}
