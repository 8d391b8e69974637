// Left out of the build (build/left-out.txt): the first commit's lines that StateGetterLambda.java no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of StateGetterLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 3fca3ce0, cea61e95.
package app.ui.components;
import app.compose.screens.DerivedValueState;
import app.coroutines4.BottomSheetState;
public final class StateGetterLambda implements Function0 {
    public final Object invoke() {
        switch (kind) {
            case 0: return (BottomSheetState) ((DerivedValueState) owner.draggableState.currentValueState).getValue();
        }
    }
}
