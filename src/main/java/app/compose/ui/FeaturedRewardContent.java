/*
 * Composable content lambda for a featured reward, which Compose invokes with a Composer and an
 * Integer of changed flags. Variant 0 only recomposes FeaturedRewardItem. Variant 1 emits one
 * layout node whose children are the reward's ProductTimeInfo followed by FeaturedRewardItem, and
 * skips all of it when shouldExecute declines. The two constructors differ only in which variant
 * they select.
 */
package app.compose.ui;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import app.ui2.RewardCards;

import fr.rallelix.mcdplus.domain.loyalty.model.FeaturedReward;
import fr.rallelix.mcdplus.domain.loyalty.model.Product;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import compose.layout.h_2;
import compose.layout.z_2;

import app.ui.modifier.p_2;
import androidx.compose.ui.Modifier;

import ui.layout.i_2;
import ui.layout.u_2;
import ui.layout.v_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.screens.ComposeUtils;
import androidx.compose.ui.node.ComposeUiNode;

public final class FeaturedRewardContent implements Function2 {

    public final int variant;

    public final boolean active;

    public final FeaturedReward featuredReward;

    /**
     * Selects variant 1, the path that builds the layout node with both child composables.
     */
    public FeaturedRewardContent(boolean active, FeaturedReward featuredReward) {
        this.variant = 1;
        this.active = active;
        this.featuredReward = featuredReward;
    }

    /**
     * The third argument only tells this overload apart from the other one and is never read. It
     * selects variant 0, the plain recomposition path.
     */
    public FeaturedRewardContent(boolean active, FeaturedReward featuredReward, int ignored) {
        this.variant = 0;
        this.active = active;
        this.featuredReward = featuredReward;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        boolean shouldCompose = true;
        switch (i) {
            case 0:
                num.getClass();
                // Passes RecomposeScopeImplKt.updateChangedFlags(1) because this variant stores no changed value to forward.
                RewardComposablesKt.FeaturedRewardItem(this.active, this.featuredReward, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                int intValue = num.intValue();
                // Only the low two bits are tested: flags 6 (binary 110) give 2 and turn
                // shouldCompose off, while flags 7 give 3 and keep it on. Bit 0 is then passed to
                // shouldExecute separately.
                if ((intValue & 3) == 2) {
                    shouldCompose = false;
                }
                Composer composerImpl = (Composer) composer;
                // When shouldExecute declines, skipToGroupEnd leaves the group's earlier output in
                // place instead of emitting nothing.
                if (composerImpl.shouldExecute(shouldCompose, intValue & 1)) {
                    // The measure policy, composite key hash, composition locals and materialized
                    // modifier are all gathered before the node starts, and are then written into
                    // it by the setters below.
                    v_2 measurePolicy = u_2.a(i_2.c, p3.c_2.m, composerImpl, 0);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = p3.a_2.c(composerImpl, p_2.b);
                    h_2.e1.getClass();
                    z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused, so the setters update it in place.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                    FeaturedReward featuredReward = this.featuredReward;
                    Product product = featuredReward.getProduct();
                    boolean isTeasing = featuredReward.isTeasing();
                    ZonedDateTime expirationDate = featuredReward.getExpirationDate();
                    String teasingImageUrl = featuredReward.getTeasingImageUrl();
                    // The reward's product, teasing flag, expiration date and teasing image feed
                    // ProductTimeInfo first, so it sits before FeaturedRewardItem inside the same
                    // node. Both calls get 0 as their changed flags.
                    RewardCards.ProductTimeInfo(this.active, product, isTeasing, expirationDate, teasingImageUrl, composerImpl, 0);
                    RewardComposablesKt.FeaturedRewardItem(this.active, featuredReward, composerImpl, 0);
                    // Closes the node opened by startReusableNode, after both children have been
                    // emitted into it.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
