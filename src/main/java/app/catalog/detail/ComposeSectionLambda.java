/*
 * Composable callback that takes a composer and a changed value and forwards one Flow and four
 * Function1 callbacks. Kind 0 sends them to RewardScreens.showOptionsList, and any other kind
 * sends them to CatalogNavGraph.CatalogNavigationEffect.
 */
package app.catalog.detail;

import app.ui2.RewardScreens;

import androidx.compose.runtime.Composer;

import app.ui.handlers.CatalogNavGraph;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeSectionLambda implements Function2 {

    /**
     * Despite its name, this holds the Flow that the constructor receives as content.
     */
    public final Flow scope;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function1 onChange;
    public final Function1 onRetry;
    /**
     * These are the changed flags of the original call. Each branch ORs in bit 0 before passing
     * them on, so flags 4 become 5.
     */
    public final int flags;
    public final int kind;

    public ComposeSectionLambda(Flow content, Function1 onSelect, Function1 onDismiss, Function1 onChange, Function1 onRetry, int flags, int kindMarker) {
        this.kind = kindMarker;
        this.scope = content;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onRetry = onRetry;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // The incoming changed value is only unboxed, which throws if it is null. Its bits
                // are ignored in favour of the stored flags.
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RewardScreens.showOptionsList(this.scope, this.onSelect, this.onDismiss, this.onChange, this.onRetry, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CatalogNavGraph.CatalogNavigationEffect(this.scope, this.onSelect, this.onDismiss, this.onChange, this.onRetry, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
