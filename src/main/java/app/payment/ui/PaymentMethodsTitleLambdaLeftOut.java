// Left out of the build (build/left-out.txt): the first commit's lines that PaymentMethodsTitleLambda.java no
// longer holds (12 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentMethodsTitleLambda.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: cea61e95.
package app.payment.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
public final class PaymentMethodsTitleLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        switch (this.classId) {
            case 0:
                if (!((ComposerImpl) composer2).shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    PaymentMethodsScreens.topBar(this.useAccountTitle ? R.string.account_payment_methods : R.string.account_my_payment_methods, this.content, (ComposerImpl) composer2, 0);
                }
            case 1:
                if (!((ComposerImpl) composer2).shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    OffersComposables.OffersTitle(0, (ComposerImpl) composer2, this.content, this.useAccountTitle);
                }
            case 2:
                OffersComposables.OffersTitle(ComposeUtils.updateChangedFlags(1), composer2, this.content, this.useAccountTitle);
            default:
                LoyaltyComponents.logoWithInfo(ComposeUtils.updateChangedFlags(1), composer2, this.content, this.useAccountTitle);
        }
    }
}
