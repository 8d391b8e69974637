// Left out of the build (build/left-out.txt): the first commit's lines that the built BrazeRequestLambda.java no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// BrazeRequestLambda.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.braze.callbacks2;
public final class BrazeRequestLambda implements Function0 {
    public final com.braze.requests.framework.b_2 $request;
    public BrazeRequestLambda(com.braze.requests.framework.b_2 request, long time, int $switch_field) {
    }
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                return com.braze.requests.framework.b_2.d(this.$request, this.$time);
            case 1:
                return com.braze.requests.framework.b_2.c(this.$request, this.$time);
            case 2:
                return com.braze.requests.framework.b_2.a(this.$request, this.$time);
            default:
                return com.braze.requests.framework.b_2.b(this.$request, this.$time);
        }
    }
}
