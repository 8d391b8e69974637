/*
 * Adapts four Compose content functions to the Function2 (Composer, Int) shape that a composer
 * uses to draw or restart a composable. Each constructor fixes a variant and stores the values its
 * function needs, reusing the same fields across variants. As a result, $reward holds a String, a
 * FidelityHistoryItem, a ComposableLambda or a FeaturedReward, depending on which constructor ran.
 * invoke casts the stored object back to that type, forwards it to the matching composable and
 * returns Unit.
 */
package app.rewards.help;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import app.compose.ui.RewardComposablesKt;

import app.compose3.FidelityHistoryComposables;
import app.compose3.FidelityHistoryItem;

import app.ui2.AppUtils;
import app.ui2.RewardDetailContent;

import fr.rallelix.mcdplus.domain.loyalty.model.FeaturedReward;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRewardLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final boolean $enabled;
    /**
     * Its type depends on variant, and invoke casts it without a check. Each constructor sets
     * variant and this field together so the two stay aligned.
     */
    public final Object $reward;
    public final int variant;

    public ComposeRewardLambda(int i, boolean z, FeaturedReward featuredReward, int i2) {
        this.variant = 3;
        this.$changed1 = i;
        this.$enabled = z;
        this.$reward = featuredReward;
        this.$changed = i2;
    }

    public ComposeRewardLambda(FidelityHistoryItem fidelityHistoryItem, int i, boolean z, int i2) {
        this.variant = 1;
        this.$reward = fidelityHistoryItem;
        this.$changed1 = i;
        this.$enabled = z;
        this.$changed = i2;
    }

    public ComposeRewardLambda(boolean z, int i, String str, int i2, int i3) {
        this.variant = 0;
        this.$enabled = z;
        this.$changed1 = i;
        this.$reward = str;
        this.$changed = i2;
    }

    public ComposeRewardLambda(boolean z, ComposableLambda composableLambda, int i, int i2) {
        this.variant = 2;
        this.$enabled = z;
        this.$reward = composableLambda;
        this.$changed1 = i;
        this.$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = (String) this.$reward;
                boolean z = this.$enabled;
                int i2 = this.$changed1;
                Composer composer = (Composer) obj;
                // The changed value passed here is built from the constant 1 rather than from
                // $changed. $changed is instead passed to detail as an ordinary argument.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RewardDetailContent.detail(z, i2, str, this.$changed, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                FidelityHistoryItem fidelityHistoryItem = (FidelityHistoryItem) this.$reward;
                int i3 = this.$changed1;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // ORing 1 into $changed sets the lowest flag bit before updateChangedFlags. That
                // is the bit the composable bodies here pass as the force argument of
                // shouldExecute, so the card redraws on this call.
                FidelityHistoryComposables.HistoryItemCard(fidelityHistoryItem, i3, this.$enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                ComposableLambda content = (ComposableLambda) this.$reward;
                Composer composer3 = (Composer) obj;
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
                // $changed1 with its low bit set becomes ThemedBox's changed flags, while $changed
                // is forwarded unchanged as its last argument.
                AppUtils.ThemedBox(this.$enabled, content, composer3, iUpdateChangedFlags2, this.$changed);
                return Unit.INSTANCE;
            default:
                FeaturedReward featuredReward = (FeaturedReward) this.$reward;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // Built by the first constructor, whose first int is stored as $changed1 and last
                // int as $changed. RewardDetails therefore receives that first int directly as its
                // first argument.
                RewardComposablesKt.RewardDetails(this.$changed1, this.$enabled, featuredReward, composer4, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
