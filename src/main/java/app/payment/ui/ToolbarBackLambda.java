/*
 * Wraps a single stored int in one of fourteen composable calls selected by classId. Most cases
 * pass updateChangedFlags(1), forcing the call to run regardless of the incoming flags. Cases 3 to
 * 7 instead read the incoming changed int and may skip; otherwise they draw an icon button whose
 * painter is loaded from resId. The same field is thus a painter resource in those five cases and
 * a plain int argument for the callee elsewhere.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;

import app.account.personaldata.AuthRepository;
import app.coroutines4.IconComposables;
import app.loyalty.ui3.LoyaltyComponents;
import app.message.sheet.WidgetsKt;
import app.order.history.OrdersHistoryComposables;
import app.ui3.DayBusinessHourDetailDto;

import animation.booking.ui.AnimationBookingScreensKt;
import animation.status.BookingStatusKt;
import trusteddevices.ui.TrustedDeviceContent;

import com.md.mcdonalds.gomcdo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ToolbarBackLambda implements Function2 {
    // Selects which composable this lambda calls.
    public final int classId;
    public final int resId;

    /**
     * Both constructors store the first int as resId and the last int as classId.
     */
    public ToolbarBackLambda(int i, int i2) {
        this.classId = i2;
        this.resId = i;
    }

    public ToolbarBackLambda(int i, int i2, int i3) {
        this.classId = i3;
        this.resId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                // The incoming flags are not consulted; the call is forced with bit 0 set.
                PaymentMethodsScreens.sectionTitle(this.resId, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                DayBusinessHourDetailDto.DayBusinessHourRow(this.resId, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                OrdersHistoryComposables.SectionTitle(this.resId, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                // Flags of exactly 2 (bit 1 set, bit 0 clear) let the composer skip; 0 or 3 run
                // the icon branch.
                if (!((Composer) composer2).shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    // The content description comes from the back string resource. The ints 8 and
                    // 12, along with null and 0L, are passed unchanged to IconButton.
                    IconComposables.IconButton(PainterResources_androidKt.painterResource(this.resId, (Composer) composer2, 0), StringResources_androidKt.stringResource(R.string.back, (Composer) composer2, 0), null, 0L, (Composer) composer2, 8, 12);
                }
                return Unit.INSTANCE;
            case 4:
                // Identical to case 3; the branches differ only in the classId that selects them.
                if (!((Composer) composer2).shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    IconComposables.IconButton(PainterResources_androidKt.painterResource(this.resId, (Composer) composer2, 0), StringResources_androidKt.stringResource(R.string.back, (Composer) composer2, 0), null, 0L, (Composer) composer2, 8, 12);
                }
                return Unit.INSTANCE;
            case 5:
                if (!((Composer) composer2).shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    IconComposables.IconButton(PainterResources_androidKt.painterResource(this.resId, (Composer) composer2, 0), StringResources_androidKt.stringResource(R.string.back, (Composer) composer2, 0), null, 0L, (Composer) composer2, 8, 12);
                }
                return Unit.INSTANCE;
            case 6:
                if (!((Composer) composer2).shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    // Unlike cases 3 to 5, no content description is passed, and the first flag
                    // int changes from 8 to 56 while the trailing 12 stays.
                    IconComposables.IconButton(PainterResources_androidKt.painterResource(this.resId, (Composer) composer2, 0), null, null, 0L, (Composer) composer2, 56, 12);
                }
                return Unit.INSTANCE;
            case 7:
                if (!((Composer) composer2).shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    // Identical to case 6.
                    IconComposables.IconButton(PainterResources_androidKt.painterResource(this.resId, (Composer) composer2, 0), null, null, 0L, (Composer) composer2, 56, 12);
                }
                return Unit.INSTANCE;
            case 8:
                WidgetsKt.ResourceText(this.resId, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                AuthRepository.personalDataRow(this.resId, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                TrustedDeviceContent.showText(this.resId, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                AnimationBookingScreensKt.SectionLabel(this.resId, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                BookingStatusKt.BookingStatusText(this.resId, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Any classId outside 0 to 12 lands here, not only 13.
                LoyaltyComponents.pointsCounter(this.resId, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
