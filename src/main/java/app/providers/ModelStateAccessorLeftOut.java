// Left out of the build (build/left-out.txt): the first commit's lines that the built ModelStateAccessor.java no
// longer holds (10 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ModelStateAccessor.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.providers;
import com.braze.managers.w_2;
/**
 * Applies one w_2 call to model, picked by kind; kinds outside 0 to 4 call w_2.b.
 */
public final class ModelStateAccessor implements Function0 {
    public final com.braze.models.n_2 model;
    public ModelStateAccessor(final com.braze.models.n_2 model, final int kind) {
    }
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
