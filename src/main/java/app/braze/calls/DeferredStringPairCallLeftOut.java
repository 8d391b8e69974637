// Left out of the build (build/left-out.txt): the first commit's lines that DeferredStringPairCall.java no longer
// holds (20 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DeferredStringPairCall.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 80e06b1c.
package app.braze.calls;
import com.braze.communication.dust.i_2;
import com.braze.storage.j_2;
import com.braze.storage.p_2;
public final class DeferredStringPairCall implements Function0 {
    public final Object invoke() {
        switch (this.variant) {
            case 1:
                return com.braze.models.outgoing.event.a_2.b(this.value1, this.value2);
            case 2:
                return com.braze.models.outgoing.event.a_2.f(this.value1, this.value2);
            case 3:
                return com.braze.models.outgoing.event.a_2.l(this.value1, this.value2);
            case 4:
                return com.braze.models.outgoing.event.a_2.n(this.value1, this.value2);
            case 5:
                return com.braze.models.outgoing.event.a_2.j(this.value1, this.value2);
            case 6:
                return com.braze.models.outgoing.event.a_2.r(this.value1, this.value2);
            case 7:
                return com.braze.models.outgoing.event.a_2.p(this.value1, this.value2);
            case 8:
                return com.braze.models.outgoing.event.a_2.t(this.value1, this.value2);
            case 12:
                return j_2.a(this.value1, this.value2);
            case 13:
                return p_2.a(this.value1, this.value2);
            case 22:
                return i_2.a(this.value1, this.value2);
            case 23:
                return i_2.b(this.value1, this.value2);
            case 24:
                return com.braze.triggers.managers.a_2.a(this.value1, this.value2);
            case 25:
                return com.braze.triggers.managers.b_2.a(this.value1, this.value2);
            case 26:
                return com.braze.triggers.managers.b_2.d(this.value1, this.value2);
            case 27:
                return com.braze.triggers.managers.b_2.b(this.value1, this.value2);
            case 28:
                return com.braze.triggers.managers.b_2.c(this.value1, this.value2);
        }
    }
}
