// Left out of the build (build/left-out.txt): the first commit's lines that the built BrazeStorageSupplier.java no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// BrazeStorageSupplier.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.braze;
import com.braze.storage.b_2;
public final class BrazeStorageSupplier implements Function0 {
    public final b_2 provider;
    public BrazeStorageSupplier(b_2 provider, int index) {
    }
    public Object invoke() {
        switch (this.index) {
            case 0 -> {
                return b_2.a(this.provider);
            }
            default -> {
                return b_2.b(this.provider);
            }
        }
    }
}
