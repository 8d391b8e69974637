// Left out of the build (build/left-out.txt): the first commit's lines that BrazeNoArgSupplier.java no longer holds
// (19 lines), moved here unchanged, in the declarations they stood in. Why: lines of BrazeNoArgSupplier.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze;
import com.braze.storage.b_2;
import com.braze.storage.f1_2;
import com.braze.storage.h0_2;
import com.braze.storage.j1_2;
import com.braze.storage.k2_2;
public final class BrazeNoArgSupplier implements Function0 {
    public Object invoke() {
        // Cases cover 0 to 28; 29 and any other value, including negatives, call k2_2.N. Indices
        switch (this.index) {
            // config, 10-11 session storage, 12-18 trigger store, then b_2, f1_2, h0_2, j1_2 and
            // k2_2.
            case 19 -> {
                return b_2.b();
            }
            case 20 -> {
                return f1_2.a();
            }
            case 21 -> {
                return f1_2.b();
            }
            case 22 -> {
                return f1_2.d();
            }
            case 23 -> {
                return h0_2.a();
            }
            case 24 -> {
                return h0_2.b();
            }
            case 25 -> {
                return j1_2.a();
            }
            case 26 -> {
                return j1_2.b();
            }
            case 27 -> {
                return j1_2.c();
            }
            case 28 -> {
                return k2_2.R();
            }
            default -> {
                return k2_2.N();
            }
        }
    }
}
