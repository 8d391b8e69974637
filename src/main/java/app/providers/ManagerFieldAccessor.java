package app.providers;

import com.braze.managers.r_2;

import kotlin.jvm.functions.Function0;

/**
 * Defers one call on manager picked by kind; kinds 0 to 4 are explicit and any other value calls
 * r_2.f.
 */
public final class ManagerFieldAccessor implements Function0 {
    public final int kind;
    public final r_2 manager;

    public ManagerFieldAccessor(final r_2 manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return r_2.c(this.manager);
            }
            case 1: {
                return r_2.b(this.manager);
            }
            case 2: {
                return r_2.d(this.manager);
            }
            case 3: {
                return r_2.a(this.manager);
            }
            case 4: {
                return r_2.e(this.manager);
            }
            default: {
                return r_2.f(this.manager);
            }
        }
    }
}
