// Left out of the build (build/left-out.txt): the first commit's lines that VehicleFormLambda.java no longer holds
// (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of VehicleFormLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 3fca3ce0, 22a46829, cea61e95.
package app.vehicle;
import app.compose.runtime.ComposableLambda;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.lambda.ModalSheetState;
public final class VehicleFormLambda implements Function2 {
    public final ModalSheetState $viewState;
    public VehicleFormLambda(LifecycleOwner lifecycleOwner, ModalSheetState sheetState, ComposableLambda composableLambda, UiState uiState, boolean enabled, boolean editable, boolean loading, boolean hasError, boolean visible, String label, String hint, Function2 onSave, Function2 onCancel, Function0 onClose, int i) {
    }
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int changedFlags = ComposeUtils.updateChangedFlags(65);
    }
}
