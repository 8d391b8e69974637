/*
 * Recomposition callback for a code section. Id 0 draws LoyaltyViewModel.codeSection and any other
 * id draws LoyaltyExclusivityKt.exclusivityCodeSection, both with the same text, click callback
 * and modifier captured at construction.
 */
package compose.lambdas;

import androidx.compose.runtime.Composer;

import app.dispatch7.LoyaltyExclusivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import shared.LoyaltyViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeSectionLambda implements Function2 {
    public final int id;
    public final String text;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * The fourth argument is not stored; only the fifth, the id, is kept.
     */
    public ComposeSectionLambda(String str, Modifier modifier2, Function0 function0, int i, int i2) {
        this.id = i2;
        this.text = str;
        this.modifier = modifier2;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        Composer composer2 = (Composer) obj;
        switch (this.id) {
            case 0:
                LoyaltyViewModel.codeSection(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.text, this.onClick, this.modifier);
                return Unit.INSTANCE;
            default:
                LoyaltyExclusivityKt.exclusivityCodeSection(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.text, this.onClick, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
