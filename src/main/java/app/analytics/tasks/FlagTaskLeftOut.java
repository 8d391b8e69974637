// Left out of the build (build/left-out.txt): the first commit's lines that FlagTask.java no longer holds (12
// lines), moved here unchanged, in the declarations they stood in. Why: lines of FlagTask.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 35f3ef98,
// 80e06b1c, 3dfaced0, cea61e95.
package app.analytics.tasks;
import app.compose.screens.ComposeState;
import app.compose.screens.MutableState;
import app.coroutines4.AnimationLabelFormatter;
import com.braze.managers.g0_2;
import com.braze.models.q_2;
public final class FlagTask implements Function0 {
    /**
     * Fixes kind 1: first is the product model and second is a ComposeState holding a Boolean.
     */
    public FlagTask(ProductWithBurnPointUiModel productWithBurnPointUiModel, boolean enabled, ComposeState state) {
    }
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.models.outgoing.event.a_2.b((Throwable) this.first,
                        (q_2) this.second, this.enabled);
            case 1:
                boolean booleanValue = ((Boolean) ((ComposeState) this.second).getValue()).booleanValue();
                Product product = productWithBurnPointUiModel.product;
            default:
                return g0_2.a(this.enabled, geofenceId, value);
        }
    }
}
