// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryCguAction.java no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of DeliveryCguAction.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.delivery.cgu;
public final class DeliveryCguAction implements Function0 {
    public final Object invoke() {
        switch (this.kind) {
            default:
                return com.braze.communication.e_2.a((Lazy) this.cgu, (com.braze.requests.util.d_2) this.context,
                        (com.braze.communication.e_2) this.tag, (Map) this.provider, (JSONObject) this.callback);
        }
    }
}
