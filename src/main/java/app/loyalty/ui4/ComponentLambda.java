/*
 * Restart callback for two CartEmptyViews composables, chosen by kind. Kind 0 recomposes
 * showEmptyCart and any other value recomposes showCartFooter, each with the captured cart tips
 * and two actions. The second invoke argument is ignored.
 */
package app.loyalty.ui4;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComponentLambda implements Function2 {
    public final int kind;
    public final CartTips cartTips;
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * The changed argument is not stored; both branches pass updateChangedFlags(1), the force bit
     * alone, instead of any caller flags.
     */
    public ComponentLambda(CartTips cartTips, Function0 firstAction, Function0 secondAction, int changed, int kind) {
        this.kind = kind;
        this.cartTips = cartTips;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Composer composer = (Composer) p0;
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CartEmptyViews.showEmptyCart(this.cartTips, this.firstAction, this.secondAction, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CartEmptyViews.showCartFooter(this.cartTips, this.firstAction, this.secondAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
