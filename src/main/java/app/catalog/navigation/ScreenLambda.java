package app.catalog.navigation;

import app.catalog.ui2.CatalogComposablesKt;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.flow.EventFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 is a skippable composable body and variant 1 a recompose callback. Both render
 * HandleEvents for uiState.
 */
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
        Composer2 composer = (Composer2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.variant) {
            case 0: {
                int changedValue = changed;
                // (changed & 3) == 2 marks unchanged parameters. shouldExecute also weighs bit 0
                // to run the body or skip the group.
                boolean parametersChanged = (changedValue & 3) != 2;
                int flags = changedValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    CatalogComposablesKt.HandleEvents(this.uiState, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Always runs with bit 0 forced and ignores changedArg.
                CatalogComposablesKt.HandleEvents(this.uiState, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
