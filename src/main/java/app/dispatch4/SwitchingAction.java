/*
 * Compose callback that, when invoked with a Composer and an Integer, renders one of three event
 * views for the stored flow and returns Unit. switchingState picks the renderer: 0 and 1 select
 * the first two, and any other value selects the third. Each call sets the low bit of
 * subscriptionIndex and passes the result through updateChangedFlags as the changed-flags
 * argument.
 */
package app.dispatch4;

import androidx.compose.runtime.Composer;

import com.google.crypto.tink.shaded.protobuf.g1_2;

import app.gesture.ui.FormFieldsKt;

import zenvarel.registration.ui.ZenvarelCardErrorViews;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchingAction implements Function2 {
    public final Flow flow;
    public final int subscriptionIndex;
    // Selects which composable invoke renders.
    public final int switchingState;

    public SwitchingAction(Flow flow, int subscriptionIndex, int switchingState) {
        this.switchingState = switchingState;
        this.flow = flow;
        this.subscriptionIndex = subscriptionIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object subscriptionId) {
        switch (this.switchingState) {
            case 0:
                Composer composer2 = (Composer) value;
                ((Integer) subscriptionId).intValue();
                g1_2.a(this.flow, composer2, RecomposeScopeImplKt.updateChangedFlags(this.subscriptionIndex | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) subscriptionId).intValue();
                FormFieldsKt.renderEvents(this.flow, (Composer) value, RecomposeScopeImplKt.updateChangedFlags(this.subscriptionIndex | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) subscriptionId).intValue();
                ZenvarelCardErrorViews.showErrorEvents(this.flow, (Composer) value, RecomposeScopeImplKt.updateChangedFlags(this.subscriptionIndex | 1));
                return Unit.INSTANCE;
        }
    }
}
