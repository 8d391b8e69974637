// Left out of the build (build/left-out.txt): the first commit's lines that the built BrazeResponseSupplier.java no
// longer holds (10 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of BrazeResponseSupplier.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze4;
import com.braze.models.response.g_2;
import com.braze.requests.framework.f_2;
/**
 * Defers a call on the captured response until invoke. Variant 0 uses g_2.a, variant 1 uses g_2.b,
 * and any other value uses f_2.b.
 */
public final class BrazeResponseSupplier implements Function0 {
    public final g_2 response;
    public BrazeResponseSupplier(g_2 response, int variant) {
    }
    public final Object invoke() {
        g_2 response = this.response;
        switch (variant) {
            case 0:
                return g_2.a(response);
            case 1:
                return g_2.b(response);
            default:
                return f_2.b(response);
        }
    }
}
