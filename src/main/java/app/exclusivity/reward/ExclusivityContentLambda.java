/*
 * Composable lambda that draws either the header or the body of one advantage, picked by mode,
 * given its ExclusivityRewardUiModel and index. Modes 0 and 1 honour the incoming change flags and
 * may skip. Mode 2 and the default branch always run and take their flags from
 * updateChangedFlags(1).
 */
package app.exclusivity.reward;

import androidx.compose.runtime.Composer;

import app.compose.logo.ExclusivityRewardUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ExclusivityContentLambda implements Function2 {
    // Selects which composable this lambda renders and how it is invoked.
    public final int mode;
    public final ExclusivityRewardUiModel item;
    public final int index;

    /**
     * Parameter order is item, index, then mode, so new ExclusivityContentLambda(m, 3, 0) draws
     * the header for index 3.
     */
    public ExclusivityContentLambda(final ExclusivityRewardUiModel item, final int n, final int n2) {
        this.mode = n2;
        this.item = item;
        this.index = n;
    }

    public ExclusivityContentLambda(ExclusivityRewardUiModel exclusivityRewardUiModel, int i, int v, int mode) {
        this.mode = mode;
        this.item = exclusivityRewardUiModel;
        this.index = i;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        // A null second argument passes this cast and fails later, on unboxing in modes 0 and 1 or
        // on getClass in the rest.
        Integer changed = (Integer)p2;
        // Modes 0 and 1 test the incoming bits; mode 2 and every other value, negatives included,
        // ignore them and pass RecomposeScopeImplKt.updateChangedFlags(1).
        switch(this.mode) {
            case 0: {
                int flags = changed;
                Composer composerImpl = (Composer)composer;
                // (flags & 3) != 2 is false only when bit 1 is set and bit 0 is clear, for example
                // flags 2 or 6; then skipToGroupEnd runs instead.
                if(composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    AdvantageItemComposables.AdvantageHeader(this.item, this.index, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = changed;
                Composer composerImpl = (Composer)composer;
                if(composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    AdvantageItemComposables.AdvantageBody(this.item, this.index, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Dereferences changed so a null argument throws NullPointerException before
                // AdvantageHeader runs.
                changed.getClass();
                AdvantageItemComposables.AdvantageHeader(this.item, this.index, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                AdvantageItemComposables.AdvantageBody(this.item, this.index, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
