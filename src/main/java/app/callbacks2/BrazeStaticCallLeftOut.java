// Left out of the build (build/left-out.txt): the first commit's lines that BrazeStaticCall.java no longer holds (7
// lines), moved here unchanged, in the declarations they stood in. Why: lines of BrazeStaticCall.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c.
package app.callbacks2;
import com.braze.managers.n_2;
import com.braze.support.o_2;
/**
 * kind outside 0 to 22 falls through to n_2.b.
 */
public final class BrazeStaticCall implements Function0 {
    public final Object invoke() {
        switch (this.kind) {
            case 19:
                return o_2.a(this.value);
            case 20:
                return com.braze.triggers.managers.c_2.a(this.value);
            case 22:
                return n_2.a(this.value);
            default:
                return n_2.b(this.value);
        }
    }
}
