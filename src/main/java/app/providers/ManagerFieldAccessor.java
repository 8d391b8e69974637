/*
 * Deferred call on one r manager, run each time invoke is called; the manager is captured at
 * construction and passed to the static r method that kind selects.
 */
package app.providers;

import com.braze.managers.r;

import kotlin.jvm.functions.Function0;

/**
 * Defers one call on manager picked by kind; kinds 0 to 4 are explicit and any other value calls
 * r.f.
 */
public final class ManagerFieldAccessor implements Function0 {
    public final int kind;
    public final r manager;

    public ManagerFieldAccessor(final r manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.kind) {
            // Kinds 0 to 4 call c, b, d, a and e, which is not letter order, so kind 3 returns
            // r.a(manager).
            case 0: {
                return r.c(this.manager);
            }
            case 1: {
                return r.b(this.manager);
            }
            case 2: {
                return r.d(this.manager);
            }
            case 3: {
                return r.a(this.manager);
            }
            case 4: {
                return r.e(this.manager);
            }
            default: {
                return r.f(this.manager);
            }
        }
    }
}
