// Left out of the build (build/left-out.txt): the first commit's lines that BrazeMapSupplier.java no longer holds
// (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of BrazeMapSupplier.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze;
import com.braze.storage.r1_2;
import com.braze.storage.z0_2;
import com.braze.triggers.managers.f_2;
import com.braze.triggers.managers.h_2;
public final class BrazeMapSupplier implements Function0 {
    public Object invoke() {
        switch (this.index) {
            case 3 -> {
                return r1_2.a(this.map);
            }
            case 4 -> {
                return z0_2.a(this.map);
            }
            case 5 -> {
                // This f_2 and h_2 are the ones in com.braze.triggers.managers, per the imports.
                return f_2.a(this.map);
            }
            default -> {
                return h_2.a(this.map);
            }
        }
    }
}
