// Left out of the build (build/left-out.txt): the first commit's lines that BrazeArrayListSupplier.java no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// BrazeArrayListSupplier.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 80e06b1c.
package app.braze;
import com.braze.managers.j_2;
import com.braze.managers.k0_2;
public final class BrazeArrayListSupplier implements Function0 {
    public Object invoke() {
        switch (this.index) {
            case 3 -> {
                return com.braze.communication.f_2.a(this.list);
            }
            case 4 -> {
                return com.braze.triggers.managers.f_2.d(this.list);
            }
            case 6 -> {
                return j_2.a(this.list);
            }
            case 7 -> {
                return j_2.c(this.list);
            }
            default -> {
                return k0_2.a(this.list);
            }
        }
    }
}
