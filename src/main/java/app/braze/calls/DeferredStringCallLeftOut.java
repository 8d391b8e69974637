// Left out of the build (build/left-out.txt): the first commit's lines that DeferredStringCall.java no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of DeferredStringCall.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze.calls;
public final class DeferredStringCall implements Function0 {
    public final Object invoke() {
        switch (this.variant) {
            case 1:
                return com.braze.models.inappmessage.b_2.a(this.value);
            case 4:
                return com.braze.models.outgoing.event.a_2.j(this.value);
            case 5:
                return com.braze.models.outgoing.event.a_2.d(this.value);
            case 6:
                return com.braze.models.outgoing.event.a_2.f(this.value);
            case 7:
                return com.braze.models.outgoing.event.a_2.h(this.value);
            case 8:
                return com.braze.models.outgoing.event.a_2.l(this.value);
        }
    }
}
