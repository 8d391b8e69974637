// Left out of the build (build/left-out.txt): the first commit's lines that BrazePreferencesKeySupplier.java no
// longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// BrazePreferencesKeySupplier.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 80e06b1c.
package app.braze;
import com.braze.storage.c0_2;
import com.braze.storage.g0_2;
import com.braze.storage.w_2;
public final class BrazePreferencesKeySupplier implements Function0 {
    public Object invoke() {
        // Indices 0 and 1 go to c0_2, 2 goes to g0_2, and 3 and every other value go to w_2.
        switch (this.index) {
            case 0 -> {
                return c0_2.a(this.key);
            }
            case 1 -> {
                return c0_2.b(this.key);
            }
            case 2 -> {
                return g0_2.a(this.key);
            }
            case 3 -> {
                return w_2.a(this.key);
            }
            default -> {
                return w_2.b(this.key);
            }
        }
    }
}
