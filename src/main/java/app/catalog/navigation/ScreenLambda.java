/*
 * Composable body that calls CatalogComposablesKt.HandleEvents with the stored EventFlow; the
 * constructor used fixes the variant. Variant 0 asks the Composer whether to run and otherwise
 * skips to the group end. Any other variant calls HandleEvents on every invocation with flags from
 * updateChangedFlags(1).
 */
package app.catalog.navigation;

import app.catalog.ui2.CatalogComposablesKt;
import androidx.compose.runtime.Composer;
import app.flow.EventFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenLambda implements Function2 {
    public final int variant;

    public final EventFlow uiState;

    public ScreenLambda(EventFlow uiState) {
        super();
        this.variant = 0;
        this.uiState = uiState;
    }

    // The int argument only selects this variant; its value is not used.
    public ScreenLambda(EventFlow uiState, int ignored) {
        super();
        this.variant = 1;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.variant) {
            case 0: {
                int changedValue = changed;
                // Only changed values whose two low bits are exactly 2 give false. For example,
                // changed=2 passes false and flags 0, the case where shouldExecute may decline and
                // skipToGroupEnd runs, while changed=3 passes true and 1.
                boolean parametersChanged = (changedValue & 3) != 2;
                int flags = changedValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    CatalogComposablesKt.HandleEvents(this.uiState, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The incoming changed value is ignored here; flags are always built from 1.
                CatalogComposablesKt.HandleEvents(this.uiState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
