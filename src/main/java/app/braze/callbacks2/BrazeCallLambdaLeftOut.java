// Left out of the build (build/left-out.txt): the first commit's lines that the built BrazeCallLambda.java no
// longer holds (10 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of BrazeCallLambda.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.braze.callbacks2;
import com.braze.requests.framework.g_2;
public final class BrazeCallLambda implements Function0 {
    public final com.braze.requests.framework.h_2 $request;
    public BrazeCallLambda(long time, com.braze.requests.framework.h_2 request) {
    }
    public BrazeCallLambda(com.braze.requests.framework.h_2 request, long time, int $switch_field) {
    }
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                return com.braze.requests.framework.b_2.a(this.$request, this.$time);
            case 1:
                return com.braze.requests.framework.e_2.a(this.$request, this.$time);
            case 2:
                return g_2.b(this.$time, this.$request);
            case 3:
                return com.braze.requests.framework.h_2.a(this.$request, this.$time);
            case 4:
                return com.braze.requests.framework.queue.i_2.b(this.$request, this.$time);
            default:
                return com.braze.requests.framework.queue.i_2.c(this.$request, this.$time);
        }
    }
}
