/*
 * Reads one of two values from a BottomSheetController on demand. Kind 0 returns the current
 * SheetValue held in the draggable state's currentValueState. Any other kind returns the stored
 * hideSpec. Each call reads afresh, so the result follows later changes on the controller.
 */
package app.ui.components;

import androidx.compose.runtime.State;

import app.coroutines4.BottomSheetController;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SheetValue;

public final class StateGetterLambda implements Function0 {
    public final int kind;
    public final BottomSheetController owner;

    public StateGetterLambda(BottomSheetController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return (SheetValue) ((State) owner.draggableState.currentValueState).getValue();
            default: return owner.hideSpec;
        }
    }
}
