/*
 * Captures the ten arguments of CatalogScreens2Kt.CatalogRoute plus a changed-flags int. It
 * replays that call each time Compose invokes it as a Function2 with a Composer. The changed
 * argument passed to invoke is ignored. The stored flags are used instead, with bit 0 ORed in and
 * passed through RecomposeScopeImplKt.updateChangedFlags, and the result is Unit.
 */
package app.catalog.navigation;

import androidx.compose.runtime.Composer;
import app.events3.UiState;
import app.flow.EventFlow;

import fr.rallelix.mcdplus.ui.catalog.CatalogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CatalogScreenLambda implements Function2 {
    public final ParcelableBaseState uiState;
    public final EventFlow uiState2;
    public final UiState uiState3;
    public final CatalogFragmentHolder uiState10;
    public final CatalogViewModel uiState11;
    public final Function0 uiState4;
    public final Function0 uiState5;
    public final Function0 uiState6;
    public final Function0 uiState7;
    public final Function0 uiState8;
    /**
     * Changed flags captured when the lambda was built; every replay reuses them.
     */
    public final int changedFlags;

    public CatalogScreenLambda(ParcelableBaseState uiState, EventFlow uiState2, UiState uiState3, CatalogFragmentHolder uiState10, CatalogViewModel uiState11, Function0 uiState4, Function0 uiState5, Function0 uiState6, Function0 uiState7, Function0 uiState8, int changedFlags) {
        super();
        this.uiState = uiState;
        this.uiState2 = uiState2;
        this.uiState3 = uiState3;
        this.uiState10 = uiState10;
        this.uiState11 = uiState11;
        this.uiState4 = uiState4;
        this.uiState5 = uiState5;
        this.uiState6 = uiState6;
        this.uiState7 = uiState7;
        this.uiState8 = uiState8;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Arguments go out in constructor order, not field-name order. uiState10 and uiState11 sit
        // between uiState3 and uiState4, so reordering fields or parameters would misplace them.
        CatalogScreens2Kt.CatalogRoute(this.uiState, this.uiState2, this.uiState3, this.uiState10, this.uiState11, this.uiState4, this.uiState5, this.uiState6, this.uiState7, this.uiState8, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
