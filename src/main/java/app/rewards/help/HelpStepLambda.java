/*
 * Packs five small help and notification composables behind one Function2 (Composer, Int), chosen
 * by the variant given to a constructor and all driven by the same boolean. Three variants simply
 * forward the boolean to another composable, with changed flags built from 1. The other two draw
 * inline. Variant 2 shows the first help step as an image, a spacer, a title and a detail text,
 * picking parking or walking resources from the boolean. The default variant shows a form field
 * preview only when the boolean is true. Each run returns Unit.
 */
package app.rewards.help;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import app.notifications.permission.NotificationsPermissionKt;

import app.order.dialog.OrderDialogs;

import app.gesture.ui.FormFieldsKt;

import app.ui2.LoyaltyComposablesKt;

import app.ui3.DimenResources;

import app.coroutines4.TextComposable;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.theme.FontCache;
import app.theme.McDoSpacing;
import app.theme.McDoTypography;
import app.theme.Typography;

import com.md.mcdonalds.gomcdo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class HelpStepLambda implements Function2 {
    public final int variant;
    public final boolean isParking;

    public HelpStepLambda(int i, int i1, boolean z) {
        this.variant = i1;
        this.isParking = z;
    }

    /**
     * Takes the boolean first and the variant second.
     */
    public HelpStepLambda(boolean z, int i) {
        this.variant = i;
        this.isParking = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int iUpdateChangedFlags;
        switch (this.variant) {
            case 0:
                composer = (Composer) obj;
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LoyaltyComposablesKt.GameTokenAvailability(this.isParking, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                NotificationsPermissionKt.PermissionExplanation(this.isParking, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                // Here the second argument must be an Integer. It carries the composer's changed
                // flags for this call.
                int iIntValue = (Integer) obj2;
                Composer composerImpl = (Composer) composer3;
                // Skips only when the low two bits equal 2. Flags of 2 keep the previous output,
                // while flags of 0, 1 or 3 run the body.
                if (composerImpl.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    boolean isParking = this.isParking;
                    // The boolean picks between the parking and walking step-one drawings. The
                    // same value later picks the matching detail string, so the image and the text
                    // always agree.
                    androidx.compose.foundation.s.c(PainterResources_androidKt.painterResource(isParking ? R.drawable.ic_get_help_step1_parking : R.drawable.ic_get_help_step1_walking, composerImpl, 0), null, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, null, 0.0f, null, composerImpl, 440, 120);
                    DimenResources.spacer(((McDoSpacing) composerImpl.consume(FontCache.cache)).regular, composerImpl, 0);
                    String stringResource = StringResources_androidKt.stringResource(R.string.solution_step1, composerImpl, 0);
                    CompositionLocal compositionLocal = McDoTypography.LocalMcDoTypography;
                    TextComposable.text(stringResource, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(compositionLocal)).getLargeBody01(), composerImpl, 0, 0, 131070);
                    TextComposable.text(StringResources_androidKt.stringResource(isParking ? R.string.solution_step1_detail_parking : R.string.solution_step1_detail_walking, composerImpl, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(compositionLocal)).getLargeBody02(), composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderDialogs.showStatusDialog(this.isParking, composer4, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                Composer composerImpl2 = (Composer) composer5;
                if (composerImpl2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    if (this.isParking) {
                        // The two branches use distinct replace-group keys, so the composer treats
                        // them as different content when the boolean flips. The false branch opens
                        // an empty group.
                        composerImpl2.startReplaceGroup(-898987954);
                        FormFieldsKt.FieldPreview(composerImpl2, 0);
                    } else {
                        composerImpl2.startReplaceGroup(-2098794618);
                    }
                    // Closes whichever replace group either branch opened, keeping the start and
                    // end calls balanced.
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
