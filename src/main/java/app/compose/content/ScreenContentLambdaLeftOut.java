// Left out of the build (build/left-out.txt): the first commit's lines that ScreenContentLambda.java no longer
// holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenContentLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, bbba7b44.
package app.compose.content;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import flow.Flow;
public final class ScreenContentLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        switch (i) {
            case 0:
                QrScanScreens.ScanActionButton(flow, function0, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
            case 1:
                AnimationBookingScreensKt.BottomSheetContent(flow, function0, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
            case 2:
                AnimationBookingNavigationKt.BookingEventsEffect(flow, function0, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
            case 3:
                AnimationBookingErrorKt.ErrorMessage(flow, function0, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
            default:
                AnimationComposables.AllergiesFaqSection(flow, function0, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        }
    }
}
