// Left out of the build (build/left-out.txt): the first commit's lines that BrazeStringObjectSupplier.java no
// longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// BrazeStringObjectSupplier.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 80e06b1c.
package app.braze;
import com.braze.storage.t_2;
import com.braze.storage.w2_2;
import com.braze.storage.y1_2;
public final class BrazeStringObjectSupplier implements Function0 {
    public Object invoke() {
        // CachedConfigurationProvider take value before key, while t_2, w2_2 and y1_2 take key
        switch (this.index) {
            case 1 -> {
                return t_2.a(this.key, this.value);
            }
            case 2 -> {
                return t_2.b(this.key, this.value);
            }
            case 3 -> {
                return w2_2.d(this.key, this.value);
            }
            case 4 -> {
                return w2_2.b(this.key, this.value);
            }
            case 5 -> {
                return y1_2.a(this.key, this.value);
            }
        }
    }
}
