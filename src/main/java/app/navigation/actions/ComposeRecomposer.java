/*
 * Calls again one of two composables that take a flow and a change callback. Kind 0 calls the
 * scanning events handler and any other kind calls the location permission request. Each restart
 * passes on the composer it receives along with fresh changed flags.
 */
package app.navigation.actions;

import androidx.compose.runtime.Composer;

import app.ui2.LocationPermissionGate;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRecomposer implements Function2 {
    public final int kind;
    public final Flow state;
    public final Function1 onChange;

    public ComposeRecomposer(Flow state, Function1 onChange, int j, int kind) {
        this.kind = kind;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object wrapperObj, Object changedObj) {
        switch (kind) {
            case 0:
                Composer wrapper = (Composer) wrapperObj;
                Integer changed = (Integer) changedObj;
                // The changed value is built from 1 alone, so only the force bit is set; both the
                // caller's changed argument and the constructor's j go unused.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SatScanningScreenKt.ScanningEventsHandler(state, onChange, wrapper, changed2);
                return Unit.INSTANCE;
            default:
                Composer wrapper2 = (Composer) wrapperObj;
                Integer changed3 = (Integer) changedObj;
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                LocationPermissionGate.RequestLocationPermission(state, onChange, wrapper2, changed4);
                return Unit.INSTANCE;
        }
    }
}
