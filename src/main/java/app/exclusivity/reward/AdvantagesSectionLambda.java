/*
 * Composable lambda that renders one OrderedExclusivityRewardUiModel as a header, its content or
 * the whole screen, picked by mode. Modes 0 and 1 run as composable content that may be skipped
 * when the composer reports no change. The other modes always call their composable, passing flags
 * from updateChangedFlags(1) instead of the incoming value.
 */
package app.exclusivity.reward;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AdvantagesSectionLambda implements Function2 {
    // Selects which composable this lambda renders and how it is invoked.
    public final int mode;
    public final OrderedExclusivityRewardUiModel state;

    /**
     * Both constructors store only the model and the selector; mode values above 3 fall to the
     * RewardScreen branch.
     */
    public AdvantagesSectionLambda(final OrderedExclusivityRewardUiModel orderedExclusivityRewardUiModel, final int mode) {
        this.mode = mode;
        this.state = orderedExclusivityRewardUiModel;
    }

    public AdvantagesSectionLambda(OrderedExclusivityRewardUiModel orderedExclusivityRewardUiModel, int v, int mode) {
        this.mode = mode;
        this.state = orderedExclusivityRewardUiModel;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        // A null changed argument passes this cast and fails only when it is unboxed or
        // dereferenced below.
        Integer flags = (Integer)changed;
        // Modes 0 and 1 test the incoming bits; other modes pass RecomposeScopeImplKt.updateChangedFlags(1). Mode
        // 2 renders content and mode 3 the header, the reverse of 0 and 1.
        switch(this.mode) {
            case 0: {
                int flagBits = flags;
                Composer composerImpl = (Composer)composer2;
                // With flagBits 2 the test (2 & 3) != 2 is false, so the composer may skip;
                // flagBits 0 or 3 make it true and RewardHeader runs.
                if(composerImpl.shouldExecute((flagBits & 3) != 2, flagBits & 1)) {
                    ExclusivityRewardComposables.RewardHeader(this.state, composerImpl, 0);
                }
                else {
                    // skipToGroupEnd leaves what this group emitted on the last pass in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int flagBits = flags;
                Composer composerImpl = (Composer)composer2;
                if(composerImpl.shouldExecute((flagBits & 3) != 2, flagBits & 1)) {
                    ExclusivityRewardComposables.RewardContent(this.state, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Dereferences flags so a null argument throws NullPointerException here rather
                // than inside RewardContent.
                flags.getClass();
                ExclusivityRewardComposables.RewardContent(this.state, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                flags.getClass();
                ExclusivityRewardComposables.RewardHeader(this.state, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                flags.getClass();
                // Reached by mode 4 and any other value outside 0 to 3, negatives included.
                ExclusivityRewardComposables.RewardScreen(this.state, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
