// Left out of the build (build/left-out.txt): the first commit's lines that BrazeFeatureSupplier.java no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of BrazeFeatureSupplier.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze.callbacks;
import com.braze.storage.e2_2;
import com.braze.storage.u0_2;
public final class BrazeFeatureSupplier implements Function0 {
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                return e2_2.a(this.enabled);
            }
            case 2: {
                return u0_2.a(this.enabled);
            }
        }
    }
}
