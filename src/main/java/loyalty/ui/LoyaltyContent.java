package loyalty.ui;

import actionmode.ContentLambda;

import app.compose.screens.ComposeState;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ImmutableMap;

import fr.rallelix.mcdplus.domain.loyalty.model.NonFoodLoyalty;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaFactory;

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
import compose.layout.ComposeNodeSetters;

import app.ui3.PodsScreenKt;
import app.ui3.UiHelpersKt;

/**
 * Composable body with two roles picked by kind. Kind 0 lays out a label slot and an item slot.
 * Any other kind draws just the product item from the current state values.
 */
public final class LoyaltyContent implements Function2 {

    public final int kind;

    public LoyaltyContent(ProductWithBurnPointUiModel loyaltyItem, ComposeState enabledState, ComposeState visibleState, int kind) {
        this.kind = kind;
        this.loyaltyItem = loyaltyItem;
        this.enabledState = enabledState;
        this.visibleState = visibleState;
    }

    public final ProductWithBurnPointUiModel loyaltyItem;

    public final ComposeState enabledState;

    public final ComposeState visibleState;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // The low two bits of changed decide, through shouldExecute, whether the body
                // runs. When it does not run, the whole group is skipped.
                if(((ComposerImpl)composer).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    float padding = UiHelpersKt.dimenToDp(((ComposerImpl)composer), com.md.mcdonalds.gomcdo.R.dimen.small);
                    Modifier paddedModifier = ColumnLayout.columnModifier(ModifierCompanion.Top, padding);
                    BoxMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Folds the 64-bit composite key into an int. Long.hashCode XORs the high and
                    // low 32 bits.
                    int keyHash = Long.hashCode(((ComposerImpl)composer).compositeKeyHash);
                    ImmutableMap localsMap = ((ComposerImpl)composer).densityMap();
                    Modifier nodeModifier = ComposedModifier.composeModifier(((ComposerImpl)composer), paddedModifier);
                    ComposableNode nodeFactory = ComposeUiNode.Companion.getConstructor();
                    ((ComposerImpl)composer).startNode();
                    if(((ComposerImpl)composer).inserting) {
                        ((ComposerImpl)composer).createNode(nodeFactory);
                    }
                    else {
                        ((ComposerImpl)composer).useNode();
                    }
                    // These setters target the node opened above. They must stay between startNode
                    // and the closing endGroup(true).
                    ComposeUtils.set(((ComposerImpl)composer), measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(((ComposerImpl)composer), localsMap, ComposeUiNode.Companion.getSetDensity());
                    ComposeUtils.setInt(((ComposerImpl)composer), keyHash, ComposeNodeSetters.SetKey);
                    ComposeUtils.applyDefault(((ComposerImpl)composer), ComposeNodeSetters.SetFlag);
                    ComposeUtils.set(((ComposerImpl)composer), nodeModifier, ComposeUiNode.Companion.getSetModifier());
                    // The item slot is this same class with kind 1. Both slots share loyaltyItem
                    // and enabledState, and only the item slot also reads visibleState.
                    ComposableLambda labelContent = ComposableLambdaFactory.create(937492166, new ContentLambda(21, this.loyaltyItem, this.enabledState), ((ComposerImpl)composer));
                    ComposableLambda itemContent = ComposableLambdaFactory.create(2067545868, new LoyaltyContent(this.loyaltyItem, this.enabledState, this.visibleState, 1), ((ComposerImpl)composer));
                    // Non-food products use a row and others use a column. Each branch has its own
                    // replaceable group key, so a change of product type replaces the group.
                    if(this.loyaltyItem.product instanceof NonFoodLoyalty) {
                        ((ComposerImpl)composer).startReplaceableGroup(279194753);
                        LoyaltyComposablesKt.TwoSlotRow(labelContent, itemContent, ((ComposerImpl)composer), 54);
                        ((ComposerImpl)composer).endGroup(false);
                    }
                    else {
                        ((ComposerImpl)composer).startReplaceableGroup(279347428);
                        LoyaltyComposablesKt.TwoSlotColumn(labelContent, itemContent, ((ComposerImpl)composer), 54);
                        ((ComposerImpl)composer).endGroup(false);
                    }
                    ((ComposerImpl)composer).endGroup(true);
                }
                else {
                    ((ComposerImpl)composer).skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                if(((ComposerImpl)composer).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Both states must hold Boolean values, or the cast fails. They are read here,
                    // inside the item's own scope.
                    boolean enabled = ((Boolean)this.enabledState.getValue()).booleanValue();
                    boolean visible = ((Boolean)this.visibleState.getValue()).booleanValue();
                    PodsScreenKt.ProductItem(enabled, this.loyaltyItem.product.getLabel(), this.loyaltyItem.loyaltyPointsCost, visible, ((ComposerImpl)composer), 0);
                }
                else {
                    ((ComposerImpl)composer).skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
