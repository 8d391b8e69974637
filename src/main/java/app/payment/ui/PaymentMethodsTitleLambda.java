/*
 * Draws a title or logo composable from a stored boolean and function, picking one of four calls
 * by classId. Cases 0 and 1 read the incoming changed flags and may skip. Cases 2 and 3 pass
 * updateChangedFlags(1), which forces the call to run whatever the caller sent.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;

import app.loyalty.ui3.LoyaltyComponents;
import app.ui3.OffersComposables;

import com.md.mcdonalds.gomcdo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PaymentMethodsTitleLambda implements Function2 {
    // Selects which composable this lambda calls.
    public final int classId;
    public final Function0 content;
    public final boolean useAccountTitle;

    /**
     * Both constructors fill the same fields and differ only in argument order; the second takes
     * classId as its last argument.
     */
    public PaymentMethodsTitleLambda(int i, Function0 function0, boolean z) {
        this.classId = i;
        this.useAccountTitle = z;
        this.content = function0;
    }

    public PaymentMethodsTitleLambda(boolean z, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.useAccountTitle = z;
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                // Flags of exactly 2 (bit 1 set, bit 0 clear) make the first argument false, so
                // the composer may skip; 0 or 3 pass true and run the body.
                if (!((Composer) composer2).shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    // The boolean picks between the two string resources, and the title composable
                    // receives changed 0.
                    PaymentMethodsScreens.topBar(this.useAccountTitle ? R.string.account_payment_methods : R.string.account_my_payment_methods, this.content, (Composer) composer2, 0);
                }
                return Unit.INSTANCE;
            case 1:
                if (!((Composer) composer2).shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    // Arguments go in the order flags, composer, function, boolean, the same order
                    // used for OffersTitle in case 2.
                    OffersComposables.OffersTitle(0, (Composer) composer2, this.content, this.useAccountTitle);
                }
                return Unit.INSTANCE;
            case 2:
                OffersComposables.OffersTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.content, this.useAccountTitle);
                return Unit.INSTANCE;
            default:
                LoyaltyComponents.logoWithInfo(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.content, this.useAccountTitle);
                return Unit.INSTANCE;
        }
    }
}
