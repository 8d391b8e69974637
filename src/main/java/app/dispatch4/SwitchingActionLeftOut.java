// Left out of the build (build/left-out.txt): the first commit's lines that SwitchingAction.java no longer holds (7
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SwitchingAction.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// bbba7b44.
package app.dispatch4;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.flowstate.Flow;
public final class SwitchingAction implements Function2 {
    public final Object invoke(Object value, Object subscriptionId) {
        switch (this.switchingState) {
            case 0:
                Composer2 composer2 = (Composer2) value;
                g1_2.a(this.flow, composer2, ComposeUtils.updateChangedFlags(this.subscriptionIndex | 1));
            case 1:
                FormFieldsKt.renderEvents(this.flow, (Composer2) value, ComposeUtils.updateChangedFlags(this.subscriptionIndex | 1));
            default:
                ZenvarelCardErrorViews.showErrorEvents(this.flow, (Composer2) value, ComposeUtils.updateChangedFlags(this.subscriptionIndex | 1));
        }
    }
}
