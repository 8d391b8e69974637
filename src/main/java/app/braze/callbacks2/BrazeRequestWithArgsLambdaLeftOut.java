// Left out of the build (build/left-out.txt): the first commit's lines that BrazeRequestWithArgsLambda.java no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// BrazeRequestWithArgsLambda.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 80e06b1c.
package app.braze.callbacks2;
import com.braze.requests.framework.g_2;
public final class BrazeRequestWithArgsLambda implements Function0 {
    public final com.braze.requests.framework.h_2 $request;
    public BrazeRequestWithArgsLambda(com.braze.requests.framework.h_2 request, long time, long timestamp, Object argument, int $switch_field) {
    }
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                {
                    // Selector 0 expects f_2 and every other value expects g_2. A null argument
                    com.braze.requests.util.f_2 argument = (com.braze.requests.util.f_2) this.$argument;
                    return com.braze.requests.framework.b_2.a(this.$request, this.$time, this.$timestamp, argument);
                }
            default:
                {
                    g_2 argument = (g_2) this.$argument;
                    return g_2.a(this.$request, this.$time, this.$timestamp, argument);
                }
        }
    }
}
