/*
 * Packages a composable that takes a Flow and a Function2 as a Function2 of Composer and changed
 * value. kind 0 calls LoyaltyCatalogComposables.CatalogSection and any other kind calls
 * AnimationBookingScreensKt.BookingEventsEffect. The changed value given to invoke is unboxed and
 * ignored, and the captured flags are used instead.
 */
package app.loyalty.catalog;

import androidx.compose.runtime.Composer;

import app.animation.booking.AnimationBookingScreensKt;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeCallWrapper implements Function2 {
    public final int kind;
    public final Flow flow;
    public final Function2 content;
    public final int changed;

    public ComposeCallWrapper(Flow flow, Function2 content, int changed, int kind) {
        this.kind = kind;
        this.flow = flow;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedFlags;
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        Flow flow = this.flow;
        Function2 content = this.content;
        int flags = this.changed;
        switch (kind) {
            case 0:
                // The lowest bit is set before updateChangedFlags. Example: captured flags 8
                // become 9.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LoyaltyCatalogComposables.CatalogSection(flow, content, composer2, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AnimationBookingScreensKt.BookingEventsEffect(flow, content, composer2, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
