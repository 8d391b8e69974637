// Left out of the build (build/left-out.txt): the first commit's lines that BrazeStringLongSupplier.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// BrazeStringLongSupplier.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 80e06b1c.
package app.braze;
import com.braze.storage.r1_2;
public final class BrazeStringLongSupplier implements Function0 {
    public Object invoke() {
        // negatives, go to r1_2.
        switch (this.index) {
            default -> {
                return r1_2.a(this.key, this.timestamp);
            }
        }
    }
}
