package app.providers;

import com.braze.managers.w_2;

import kotlin.jvm.functions.Function0;

/**
 * Applies one w_2 call to model, picked by kind; kinds outside 0 to 4 call w_2.b.
 */
public final class ModelStateAccessor implements Function0 {
    public final int kind;
    public final com.braze.models.n_2 model;

    public ModelStateAccessor(final com.braze.models.n_2 model, final int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return w_2.c(this.model);
            }
            case 1: {
                return w_2.d(this.model);
            }
            case 2: {
                return w_2.f(this.model);
            }
            case 3: {
                return w_2.e(this.model);
            }
            case 4: {
                return w_2.a(this.model);
            }
            default: {
                return w_2.b(this.model);
            }
        }
    }
}
