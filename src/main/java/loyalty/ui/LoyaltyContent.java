/*
 * Supplies the composable content for one loyalty product, selected by kind. Kind 0 emits a layout
 * node with a modifier built from the small dimension and fills it with two slots. The label slot
 * is built by ContentLambda, and the item slot is this class again with kind 1. The two slots sit
 * in a row when the product is a NonFoodLoyalty and in a column otherwise. Kind 1 reads both
 * states and renders a ProductItem with the product's label and points cost. Each kind returns
 * Unit.
 */
package loyalty.ui;

import actionmode.ContentLambda;

import androidx.compose.runtime.State;
import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import fr.rallelix.mcdplus.domain.loyalty.model.NonFoodLoyalty;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import ui.layout.ColumnLayout;

import measure.BoxMeasurePolicy;

import app.loyalty2.ProductWithBurnPointUiModel;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.ModifierCompanion;

import node.ComposableNode;

import app.ui3.PodsScreenKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

public final class LoyaltyContent implements Function2 {

    public final int kind;

    /**
     * Only kind 1 reads the two State objects, and kind 0 just carries them into the nested
     * lambdas. Both must hold Boolean values, or the cast in kind 1 fails.
     */
    public LoyaltyContent(ProductWithBurnPointUiModel loyaltyItem, State enabledState, State visibleState, int kind) {
        this.kind = kind;
        this.loyaltyItem = loyaltyItem;
        this.enabledState = enabledState;
        this.visibleState = visibleState;
    }

    public final ProductWithBurnPointUiModel loyaltyItem;

    public final State enabledState;

    public final State visibleState;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // The low two bits of changed report whether the parent saw a change. With changed
                // 2, 2 & 3 is 2, so the first argument is false and the composer may skip. With 0
                // or 3 it is true and the body runs.
                if(((Composer)composer).shouldExecute((changed & 3) != 2, changed & 1)) {
                    float padding = PrimitiveResources_androidKt.dimensionResource(com.md.mcdonalds.gomcdo.R.dimen.small, ((Composer)composer), 0);
                    Modifier paddedModifier = ColumnLayout.columnModifier(ModifierCompanion.Top, padding);
                    BoxMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Long.hashCode folds the 64-bit composite key into an int by xoring its high
                    // and low halves.
                    int keyHash = Long.hashCode(((Composer)composer).getCompositeKeyHashCode());
                    CompositionLocalMap localsMap = ((Composer)composer).getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifier.composeModifier(((Composer)composer), paddedModifier);
                    ComposableNode nodeFactory = ComposeUiNode.Companion.getConstructor();
                    ((Composer)composer).startNode();
                    // On first composition the composer is inserting and must build the node from
                    // the factory. On recomposition the node already exists and is reused.
                    if(((Composer)composer).getInserting()) {
                        ((Composer)composer).createNode(nodeFactory);
                    }
                    else {
                        ((Composer)composer).useNode();
                    }
                    // The node's measure policy, composition locals, key hash and modifier are set
                    // between startNode and any child content.
                    ComposeUtils.set(((Composer)composer), measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(((Composer)composer), localsMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(((Composer)composer), keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.reconcile(((Composer)composer), ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.set(((Composer)composer), nodeModifier, ComposeUiNode.Companion.getSetModifier());
                    // Both slot lambdas are built before the branch, so whichever layout is chosen
                    // receives the same label and item content.
                    ComposableLambda labelContent = ComposableLambdaKt.composableLambda(((Composer)composer), 937492166, true, new ContentLambda(21, this.loyaltyItem, this.enabledState));
                    ComposableLambda itemContent = ComposableLambdaKt.composableLambda(((Composer)composer), 2067545868, true, new LoyaltyContent(this.loyaltyItem, this.enabledState, this.visibleState, 1));
                    // Each branch opens a replaceable group with its own key, so a product that
                    // switches type gets a fresh layout instead of reusing the other's slots.
                    // Every start is paired with endReplaceGroup.
                    if(this.loyaltyItem.getProduct() instanceof NonFoodLoyalty) {
                        ((Composer)composer).startReplaceableGroup(279194753);
                        LoyaltyComposablesKt.TwoSlotRow(labelContent, itemContent, ((Composer)composer), 54);
                        ((Composer)composer).endReplaceGroup();
                    }
                    else {
                        ((Composer)composer).startReplaceableGroup(279347428);
                        LoyaltyComposablesKt.TwoSlotColumn(labelContent, itemContent, ((Composer)composer), 54);
                        ((Composer)composer).endReplaceGroup();
                    }
                    ((Composer)composer).endNode();
                }
                else {
                    ((Composer)composer).skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                if(((Composer)composer).shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reading value here subscribes this lambda to both states, so a change to
                    // either makes it recompose.
                    boolean enabled = ((Boolean)this.enabledState.getValue()).booleanValue();
                    boolean visible = ((Boolean)this.visibleState.getValue()).booleanValue();
                    PodsScreenKt.ProductItem(enabled, this.loyaltyItem.getProduct().getLabel(), this.loyaltyItem.getLoyaltyPointsCost(), visible, ((Composer)composer), 0);
                }
                else {
                    ((Composer)composer).skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
