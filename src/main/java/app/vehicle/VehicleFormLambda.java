/*
 * Redraws the vehicle screen on demand. It stores every argument that
 * VehicleComposables.VehicleScreen needs, from the lifecycle owner and sheet state through flags,
 * texts and callbacks. On invoke it passes them back unchanged along with the given Composer.
 */
package app.vehicle;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.events3.UiState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.SheetState;

public final class VehicleFormLambda implements Function2 {

    public final LifecycleOwner $lifecycleOwner;
    public final SheetState $viewState;
    public final ComposableLambda $callbacks;
    public final UiState $uiState;
    public final boolean $enabled;
    public final boolean $editable;
    public final boolean $loading;
    public final boolean $hasError;
    public final boolean $visible;
    public final String $label;
    public final String $hint;
    public final Function2 $onSave;
    public final Function2 $onCancel;
    /**
     * onSave and onCancel take two arguments and onClose takes none; all three are forwarded
     * untouched to VehicleScreen.
     */
    public final Function0 $onClose;

    public VehicleFormLambda(LifecycleOwner lifecycleOwner, SheetState sheetState, ComposableLambda composableLambda, UiState uiState, boolean enabled, boolean editable, boolean loading, boolean hasError, boolean visible, String label, String hint, Function2 onSave, Function2 onCancel, Function0 onClose, int i) {
        this.$lifecycleOwner = lifecycleOwner;
        this.$viewState = sheetState;
        this.$callbacks = composableLambda;
        this.$uiState = uiState;
        this.$enabled = enabled;
        this.$editable = editable;
        this.$loading = loading;
        this.$hasError = hasError;
        this.$visible = visible;
        this.$label = label;
        this.$hint = hint;
        this.$onSave = onSave;
        this.$onCancel = onCancel;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags come from updateChangedFlags(65), not the Integer argument, so each invocation
        // passes VehicleScreen the same changed state regardless of what the caller reports.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        // Fields are passed by position; swapping two same-typed neighbours, such as the five
        // booleans or label and hint, would still compile yet feed VehicleScreen the wrong values.
        VehicleComposables.VehicleScreen(this.$lifecycleOwner, this.$viewState, this.$callbacks, this.$uiState, this.$enabled, this.$editable, this.$loading, this.$hasError, this.$visible, this.$label, this.$hint, this.$onSave, this.$onCancel, this.$onClose, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
