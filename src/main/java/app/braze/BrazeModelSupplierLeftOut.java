// Left out of the build (build/left-out.txt): the first commit's lines that BrazeModelSupplier.java no longer holds
// (19 lines), moved here unchanged, in the declarations they stood in. Why: lines of BrazeModelSupplier.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze;
import com.braze.dispatch.h_2;
import com.braze.managers.h0_2;
import com.braze.managers.r_2;
import com.braze.models.k_2;
import com.braze.storage.d1_2;
import com.braze.storage.j_2;
public final class BrazeModelSupplier implements Function0 {
    public final k_2 payload;
    public BrazeModelSupplier(k_2 payload, int index) {
    }
    public Object invoke() {
        // Indices 0 to 3 reach four different classes; 4 through 7 and the default all call r_2.
        switch (this.index) {
            case 0 -> {
                return d1_2.b(this.payload);
            }
            case 1 -> {
                // This j_2 is com.braze.storage.j_2 and h_2 is com.braze.dispatch.h_2, per the
                return j_2.c(this.payload);
            }
            case 2 -> {
                return h_2.a(this.payload);
            }
            case 3 -> {
                return h0_2.b(this.payload);
            }
            case 4 -> {
                return r_2.b(this.payload);
            }
            case 5 -> {
                return r_2.c(this.payload);
            }
            case 6 -> {
                return r_2.d(this.payload);
            }
            case 7 -> {
                return r_2.e(this.payload);
            }
            default -> {
                return r_2.f(this.payload);
            }
        }
    }
}
