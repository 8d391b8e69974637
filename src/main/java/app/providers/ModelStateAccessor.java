/*
 * Deferred call that passes one captured com.braze.models.n model to the static w method chosen by
 * kind, returning the result on each invoke.
 */
package app.providers;

import com.braze.managers.w;

import kotlin.jvm.functions.Function0;

/**
 * Applies one w call to model, picked by kind; kinds outside 0 to 4 call w.b.
 */
public final class ModelStateAccessor implements Function0 {
    public final int kind;
    public final com.braze.models.n model;

    public ModelStateAccessor(final com.braze.models.n model, final int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // Kinds 0 to 4 call c, d, f, e and a, so kind 2 returns w.f(model) and kind 4
                // returns w.a(model).
                return w.c(this.model);
            }
            case 1: {
                return w.d(this.model);
            }
            case 2: {
                return w.f(this.model);
            }
            case 3: {
                return w.e(this.model);
            }
            case 4: {
                return w.a(this.model);
            }
            default: {
                return w.b(this.model);
            }
        }
    }
}
