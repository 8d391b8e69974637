// Left out of the build (build/left-out.txt): the first commit's lines that PurchaseTask.java no longer holds (6
// lines), moved here unchanged, in the declarations they stood in. Why: lines of PurchaseTask.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c,
// 1d9668cb, 3dfaced0, cea61e95.
package app.analytics.tasks;
import app.compose.screens.ComposeState;
import app.compose.screens.MutableState;
public final class PurchaseTask implements Function0 {
    /**
     * Kind 1: price holds a ComposeState wrapping a TextFieldValue, and state is the MutableState
     */
    public PurchaseTask(ScheduledTask scheduledTask, int quantity, String productId, ComposeState composeState, MutableState mutableState) {
    }
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return com.braze.models.outgoing.event.a_2.a(
                );
            }
            default: {
                ComposeState state = (ComposeState) this.price;
            }
        }
    }
}
