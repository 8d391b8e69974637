// Left out of the build (build/left-out.txt): the first commit's lines that SectionLambda.java no longer holds (11
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SectionLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5, bbba7b44.
package app.payment.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
import app.flow.Flow;
public final class SectionLambda implements Function2 {
    public SectionLambda(ProductWithBurnPointUiModel productWithBurnPointUiModel, boolean z, int i, Modifier2 modifier2, Function1 function1, int i2) {
    }
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        switch (this.classId) {
            case 0:
                PaymentMethodsScreens.paymentCategoryItem((PaymentCategory) this.first, this.flag, (String) this.second, (Function0) this.third, composer2, ComposeUtils.updateChangedFlags(this.flags | 1), this.changedBits);
                break;
            case 1:
                ComponentsKt.BottomSheetWithKey(this.first, flow, this.flag, (Function2) this.third, composer2, ComposeUtils.updateChangedFlags(this.flags | 1), this.changedBits);
                break;
            case 2:
                LoginScreens.LoginScreen(this.flag, (TextStyleHolder) this.first, (Function0) this.third, (Function0) this.second, composer2, ComposeUtils.updateChangedFlags(this.flags | 1), this.changedBits);
                break;
            case 3:
                LoyaltyComposables.BurnPointProductCard((ProductWithBurnPointUiModel) this.first, this.flag, this.flags, (Modifier2) this.second, (Function1) this.third, composer2, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                break;
            default:
                FormFieldsKt.phoneField((Function0) this.third, this.flag, (Map) this.first, (Function1) this.second, composer2, ComposeUtils.updateChangedFlags(this.flags | 1), this.changedBits);
        }
        return null;
    }
}
