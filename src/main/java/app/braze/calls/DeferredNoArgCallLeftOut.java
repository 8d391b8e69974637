// Left out of the build (build/left-out.txt): the first commit's lines that DeferredNoArgCall.java no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of DeferredNoArgCall.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze.calls;
public final class DeferredNoArgCall implements Function0 {
    public final Object invoke() {
        switch (this.variant) {
            case 4:
                return com.braze.models.inappmessage.b_2.a();
        }
    }
}
