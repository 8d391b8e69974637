/*
 * Adapts one of five MembershipPointsKt functions that take a Composer to a two-argument callback
 * that receives a Composer and an integer. The index fixed at construction picks the target
 * function. Every call forwards the stored requestCode and list along with the Composer, then
 * returns Unit.
 */
package app.fidelity.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListFunction2 implements Function2 {
    public final int index;
    public final List items;
    public final int requestCode;

    public ListFunction2(int i, int i1, int i2, List list) {
        this.index = i2;
        this.requestCode = i;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The integer argument is unboxed but its value is never used; the flags passed on always
        // come from updateChangedFlags(1).
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Any index other than 0 to 3 falls to MembershipSteps.
        switch (this.index) {
            case 0:
                MembershipPointsKt.StepsProgressBar(this.requestCode, RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.items);
                break;
            case 1:
                MembershipPointsKt.ProgressFill(this.requestCode, RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.items);
                break;
            case 2:
                MembershipPointsKt.StepDividers(this.requestCode, RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.items);
                break;
            case 3:
                MembershipPointsKt.StepLabels(this.requestCode, RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.items);
                break;
            default:
                MembershipPointsKt.MembershipSteps(this.requestCode, RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.items);
                break;
        }
        return Unit.INSTANCE;
    }
}
