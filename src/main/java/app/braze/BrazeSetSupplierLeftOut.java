// Left out of the build (build/left-out.txt): the first commit's lines that BrazeSetSupplier.java no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of BrazeSetSupplier.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze;
import com.braze.managers.h0_2;
public final class BrazeSetSupplier implements Function0 {
    public Object invoke() {
        // Index 0 goes to the SDK metadata provider; any other value goes to h0_2 from
        switch (this.index) {
            default -> {
                return h0_2.a(this.set);
            }
        }
    }
}
