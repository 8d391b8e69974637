/*
 * Routes a Compose callback to one of five composables that all take the same Flow, a no-argument
 * callback and a changed mask. The constructor stores the Flow, the callback and the caller's
 * mask. invoke() gets the Composer as its first argument, selects the target by classId and
 * returns Unit. The mask stored at construction, not the integer passed to invoke(), is what
 * reaches the composable.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import animation.booking.error.AnimationBookingErrorKt;
import animation.booking.navigation.AnimationBookingNavigationKt;
import animation.booking.ui.AnimationBookingScreensKt;

import app.animation.flow.AnimationComposables;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable invoke() renders
    public final int classId;
    public final Flow content;
    public final Function0 onRetry;
    /**
     * This mask is captured at construction. invoke() sets its lowest bit and then passes it
     * through updateChangedFlags.
     */
    public final int changed;

    /**
     * The argument order differs from the field order: the third int is the changed mask and the
     * fourth selects the target.
     */
    public ScreenContentLambda(Flow flow, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.content = flow;
        this.onRetry = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Flow flow = this.content;
        Function0 function0 = this.onRetry;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Values 0 to 3 pick the QR scan button, the booking bottom sheet, the booking events
        // effect and the error message. Any other value renders the allergies FAQ section.
        switch (i) {
            case 0:
                QrScanScreens.ScanActionButton(flow, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                AnimationBookingScreensKt.BottomSheetContent(flow, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                AnimationBookingNavigationKt.BookingEventsEffect(flow, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                AnimationBookingErrorKt.ErrorMessage(flow, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                AnimationComposables.AllergiesFaqSection(flow, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
