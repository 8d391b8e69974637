// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryErrorProvider.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DeliveryErrorProvider.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 954c0fcb.
package app.ui.delivery;
import app.ui2.KoinScopeUtils;
public final class DeliveryErrorProvider implements Function0 {
    public final Object invoke() {
        switch (this.mode) {
            default:
                return KoinScopeUtils.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(RecapHolder.class), null, null);
        }
    }
}
