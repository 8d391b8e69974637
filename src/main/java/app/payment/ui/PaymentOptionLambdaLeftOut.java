// Left out of the build (build/left-out.txt): the first commit's lines that PaymentOptionLambda.java no longer
// holds (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentOptionLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 22a46829, cea61e95, b298e5b5.
package app.payment.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
import app.composable.ComposableLambda;
import ui.layout.PaddingValues;
public final class PaymentOptionLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        switch (this.classId) {
            case 0:
                PaymentMethodsScreens.registeredPaymentMethodItem((PaymentInstrument) this.first, (PaymentInstrument) this.second, (PaymentOptionStatus) this.third, (Function0) this.fourth, composer2, ComposeUtils.updateChangedFlags(this.flags | 1), this.changedBits);
            case 1:
                ComponentsKt.ToggleChip((Modifier2) this.first, (Boolean) this.second, (MutexRequestRunner) this.third, (PaddingValues) this.fourth, composer2, ComposeUtils.updateChangedFlags(this.flags | 1), this.changedBits);
            case 2:
                TextComposablesKt.clickableText((String) this.first, (Modifier2) this.second, (ClickHandler) this.third, (Function0) this.fourth, composer2, ComposeUtils.updateChangedFlags(this.flags | 1), this.changedBits);
            default:
                StringArrayHolder.themedLabel((AppTheme) this.first, (MaterialThemeValues) this.second, (TypographyHolder) this.third, (ComposableLambda) this.fourth, composer2, ComposeUtils.updateChangedFlags(this.flags | 1), this.changedBits);
        }
    }
}
