// Left out of the build (build/left-out.txt): the first commit's lines that ScreenActionLambda.java no longer holds
// (11 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenActionLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.loyalty.access;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class ScreenActionLambda implements Function2 {
    public ScreenActionLambda(int i, int i2, Modifier2 modifier2, boolean z) {
    }
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer2 composer2 = (Composer2) obj;
                LoyaltyScreenKt.WelcomeHeader(this.complete, this.updateChangedFlags, str, composer2, ComposeUtils.updateChangedFlags(1));
            case 1:
                ColdContentComposables.BackPressEffect(this.complete, (Function2) this.subject, (Composer2) obj, ComposeUtils.updateChangedFlags(this.updateChangedFlags | 1));
            case 2:
                ComponentsKt.ShowInfoSheet((Modifier2) this.subject, this.complete, this.updateChangedFlags, (Composer2) obj, ComposeUtils.updateChangedFlags(3073));
            case 3:
                RestaurantStatusComponents.StatusIndicator((Restaurant.Status) this.subject, this.complete, (Composer2) obj, ComposeUtils.updateChangedFlags(this.updateChangedFlags | 1));
            case 4:
                ColorUtils.PhoneVerificationEffect((RegisterVerifyPhoneViewModel) this.subject, this.complete, (Composer2) obj, ComposeUtils.updateChangedFlags(this.updateChangedFlags | 1));
            default:
                CartEntryComposables.ChoiceList((CartEntry.Product) this.subject, this.complete, (Composer2) obj, ComposeUtils.updateChangedFlags(this.updateChangedFlags | 1));
        }
    }
}
