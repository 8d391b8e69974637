// Left out of the build (build/left-out.txt): the first commit's lines that BrazeDispatchLambda.java no longer
// holds (11 lines), moved here unchanged, in the declarations they stood in. Why: lines of BrazeDispatchLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze.callbacks2;
import com.braze.requests.framework.g_2;
public final class BrazeDispatchLambda implements Function0 {
    public BrazeDispatchLambda(g_2 argument, com.braze.requests.framework.h_2 target, long time) {
    }
    public BrazeDispatchLambda(com.braze.requests.framework.h_2 target, long time, Object argument, int $switch_field) {
    }
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                {
                    com.braze.requests.framework.h_2 request = (com.braze.requests.framework.h_2) this.$target;
                    com.braze.models.response.d_2 response = (com.braze.models.response.d_2) this.$argument;
                    return com.braze.requests.framework.e_2.a(request, this.$time, response);
                }
            case 1:
                return com.braze.requests.framework.e_2.a((g_2) this.$argument, (com.braze.requests.framework.h_2) this.$target, this.$time);
            case 2:
                return com.braze.requests.framework.h_2.a((com.braze.requests.framework.h_2) this.$target, (com.braze.requests.framework.i_2) this.$argument, this.$time);
            case 3:
                {
                    com.braze.requests.framework.h_2 request = (com.braze.requests.framework.h_2) this.$target;
                    com.braze.requests.framework.h_2 otherRequest = (com.braze.requests.framework.h_2) this.$argument;
                    return com.braze.requests.framework.queue.c_2.a(request, this.$time, otherRequest);
                }
        }
    }
}
