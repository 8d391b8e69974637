// Left out of the build (build/left-out.txt): the first commit's lines that the built BrazeGetLambda.java no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// BrazeGetLambda.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.braze.callbacks2;
import com.braze.requests.framework.g_2;
/**
 * Passes request and time to g_2.b for selector 0 and to g_2.a for any other value.
 */
public final class BrazeGetLambda implements Function0 {
    public final g_2 $request;
    public BrazeGetLambda(g_2 request, long time, int $switch_field) {
    }
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                return g_2.b(this.$request, this.$time);
            default:
                return g_2.a(this.$request, this.$time);
        }
    }
}
