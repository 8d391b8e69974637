// Left out of the build (build/left-out.txt): the first commit's lines that BrazePreferencesObjectSupplier.java no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// BrazePreferencesObjectSupplier.java edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 80e06b1c.
package app.braze;
import com.braze.storage.g0_2;
import com.braze.storage.o0_2;
public final class BrazePreferencesObjectSupplier implements Function0 {
    public Object invoke() {
        switch (this.index) {
            case 0 -> {
                return g0_2.a(this.key, this.value);
            }
            case 1 -> {
                return o0_2.a(this.value, this.key);
            }
            default -> {
                return o0_2.b(this.value, this.key);
            }
        }
    }
}
