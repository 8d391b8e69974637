// Left out of the build (build/left-out.txt): the first commit's lines that WorkTaskLambda.java no longer holds (21
// lines), moved here unchanged, in the declarations they stood in. Why: lines of WorkTaskLambda.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 35f3ef98,
// 3fca3ce0, 80e06b1c, 4422f0fe, cea61e95.
package app.ui.components;
import app.compose.screens.ComposeState;
import app.coroutines4.BottomSheetState;
import coroutines.CoroutineScopeOwner;
import app.lambda.ModalSheetState;
public final class WorkTaskLambda implements Function0 {
    public WorkTaskLambda(CoroutineScopeOwner scope, ClipboardHelper payload, String extra, Function0 action) {
    }
    public WorkTaskLambda(LocalContext scope, Function0 action, ComposeState extra, Function1 payload) {
    }
    public WorkTaskLambda(BottomSheetController extra, CoroutineScopeOwner scope, AnimationScope payload, Function0 action) {
    }
    public WorkTaskLambda(VehiclesState action, ProductOfferViewModel payload, ModalSheetState extra, CoroutineScopeOwner scope) {
    }
    public final Object invoke() {
        switch (kind) {
            case 0:
                CoroutineScopeOwner scope = (CoroutineScopeOwner) this.scope;
            case 1:
                ComposeState extra2 = (ComposeState) this.extra;
            case 5:
                intent2.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                intent2.putExtra("KEY_GENERATION", generationalId.generation);
            case 6:
                CoroutineScopeOwner scope6 = (CoroutineScopeOwner) this.scope;
                if (extra6.currentState() == BottomSheetState.Expanded) {
                    BottomSheetState partiallyExpanded = BottomSheetState.PartiallyExpanded;
                }
            case 8:
                CoroutineScopeOwner scope8 = (CoroutineScopeOwner) this.scope;
            case 9:
                CoroutineScopeOwner scope9 = (CoroutineScopeOwner) this.scope;
            case 10:
                return com.braze.managers.g0_2.a((String) this.action, (String) this.scope, (String) this.payload, (com.braze.managers.g0_2) this.extra);
            default:
                ModalSheetState extra11 = (ModalSheetState) this.extra;
                CoroutineScopeOwner scope11 = (CoroutineScopeOwner) this.scope;
                if (action11.chosenVehicle != null) {
                } else {
                }
        }
    }
}
