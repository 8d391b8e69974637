// Left out of the build (build/left-out.txt): the first commit's lines that the built ResetStateAction.java no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ResetStateAction.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: d7503b50,
// 35f3ef98, cea61e95.
package app.ui.components;
import app.compose.screens.MutableBooleanState;
public final class ResetStateAction implements Function0 {
    public final Object invoke() {
        switch (this.type) {
            case 4:
                deliveryCguParams.dialogVisible.setValue(Boolean.FALSE);
                deliveryCguParams.retryRequested.setValue(Boolean.FALSE);
            default:
                deliveryCguParams.dialogVisible.setValue(Boolean.FALSE);
                MutableBooleanState mutableBooleanState = deliveryCguParams.retryRequested;
                if (((Boolean) mutableBooleanState.getValue()).booleanValue() && (genericErrorContent = deliveryCguParams.errorContent) != null && (function0 = genericErrorContent.retryAction) != null) {
                }
        }
    }
}
