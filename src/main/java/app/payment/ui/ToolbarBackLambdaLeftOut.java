// Left out of the build (build/left-out.txt): the first commit's lines that ToolbarBackLambda.java no longer holds
// (30 lines), moved here unchanged, in the declarations they stood in. Why: lines of ToolbarBackLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 966aa6e9, b829c219, 3dfaced0, cea61e95.
package app.payment.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.ui3.DrawableResources;
import app.ui3.ResourcesKt;
/**
 * A Function2 whose classId selects one of fourteen composables, each driven only by the resource
 * id in resId.
 */
public final class ToolbarBackLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        // The changed-flags int; only the icon cases 3 to 7 read it.
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                // Cases 0–2 and 8 through default call a composable again with resId and changed
                // flags built from 1.
                PaymentMethodsScreens.sectionTitle(this.resId, composer2, ComposeUtils.updateChangedFlags(1));
                break;
            case 1:
                DayBusinessHourDetailDto.DayBusinessHourRow(this.resId, composer2, ComposeUtils.updateChangedFlags(1));
                break;
            case 2:
                OrdersHistoryComposables.SectionTitle(this.resId, composer2, ComposeUtils.updateChangedFlags(1));
                break;
            case 3:
                // When shouldExecute refuses, skipToGroupEnd runs and nothing is drawn; for
                // example iIntValue = 2 fails the (iIntValue & 3) != 2 test.
                if (!((ComposerImpl) composer2).shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Cases 3 to 5 each draw resId as an icon button whose description is the
                    // R.string.back text, passing the ints 8 and 12.
                    IconComposables.IconButton(DrawableResources.drawable(this.resId, (ComposerImpl) composer2, 0), ResourcesKt.string((ComposerImpl) composer2, R.string.back), null, 0L, (ComposerImpl) composer2, 8, 12);
                }
                break;
            case 4:
                if (!((ComposerImpl) composer2).shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    IconComposables.IconButton(DrawableResources.drawable(this.resId, (ComposerImpl) composer2, 0), ResourcesKt.string((ComposerImpl) composer2, R.string.back), null, 0L, (ComposerImpl) composer2, 8, 12);
                }
                break;
            case 5:
                if (!((ComposerImpl) composer2).shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    IconComposables.IconButton(DrawableResources.drawable(this.resId, (ComposerImpl) composer2, 0), ResourcesKt.string((ComposerImpl) composer2, R.string.back), null, 0L, (ComposerImpl) composer2, 8, 12);
                }
                break;
            case 6:
                if (!((ComposerImpl) composer2).shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Cases 6 and 7 draw the same icon with a null description, passing 56 instead
                    // of 8.
                    IconComposables.IconButton(DrawableResources.drawable(this.resId, (ComposerImpl) composer2, 0), null, null, 0L, (ComposerImpl) composer2, 56, 12);
                }
                break;
            case 7:
                if (!((ComposerImpl) composer2).shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    IconComposables.IconButton(DrawableResources.drawable(this.resId, (ComposerImpl) composer2, 0), null, null, 0L, (ComposerImpl) composer2, 56, 12);
                }
                break;
            case 8:
                WidgetsKt.ResourceText(this.resId, composer2, ComposeUtils.updateChangedFlags(1));
                break;
            case 9:
                AuthRepository.personalDataRow(this.resId, composer2, ComposeUtils.updateChangedFlags(1));
                break;
            case 10:
                TrustedDeviceContent.showText(this.resId, composer2, ComposeUtils.updateChangedFlags(1));
                break;
            case 11:
                AnimationBookingScreensKt.SectionLabel(this.resId, composer2, ComposeUtils.updateChangedFlags(1));
                break;
            case 12:
                BookingStatusKt.BookingStatusText(this.resId, composer2, ComposeUtils.updateChangedFlags(1));
                break;
            default:
                // Any classId above 12 falls through to pointsCounter.
                LoyaltyComponents.pointsCounter(this.resId, composer2, ComposeUtils.updateChangedFlags(1));
        }
        // The lambda's own result is always null; its output is what the called composable records
        // through the composer.
        return null;
    }
}
