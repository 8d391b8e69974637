// Left out of the build (build/left-out.txt): the first commit's lines that BrazeModelSupplier.java no longer holds
// (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of BrazeModelSupplier.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze4;
import com.braze.models.response.m_2;
import com.braze.storage.k2_2;
/**
 * Defers a call on the captured model. Variant 0 uses m_2.a. Any other variant uses k2_2.b, and
 */
public final class BrazeModelSupplier implements Function0 {
    public final m_2 model;
    public BrazeModelSupplier(m_2 model, int variant) {
    }
    public final Object invoke() {
        m_2 model = this.model;
        switch (variant) {
            case 0:
                return m_2.a(model);
            default:
                return k2_2.b(model);
        }
    }
}
