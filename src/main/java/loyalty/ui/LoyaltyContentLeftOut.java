// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyContent.java no longer holds (45
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LoyaltyContent.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 35f3ef98,
// d74b9e21, 966aa6e9, 1e3bd0a2, 22a46829, cea61e95, b298e5b5.
package loyalty.ui;
import app.compose.screens.ComposeState;
import app.compose.screens.Composer;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ImmutableMap;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdaFactory;
import ui.layout.BoxLayout;
import app.ui.modifier.Alignment;
import app.ui.modifier.Modifier2;
import compose.layout.ComposeNodeSetters;
import app.ui3.UiHelpersKt;
/**
 * A Compose content lambda taking the composer and the change flags. Its kind picks what it draws:
 * kind 0 lays out one loyalty item's label and body inside a box, and any other kind draws the
 * item's product row.
 */
public final class LoyaltyContent implements Function2 {
    /**
     * Takes the loyalty item, its enabled and visible states, and the kind that invoke switches
     * on. Case 0 builds a second instance with kind 1 to fill the body slot.
     */
    public LoyaltyContent(ProductWithBurnPointUiModel loyaltyItem, ComposeState enabledState, ComposeState visibleState, int kind) {
    }
    /**
     * The nested lambdas built in case 0 are given this state, so the label and the body read the
     * same enabled value.
     */
    public final ComposeState enabledState;
    public final ComposeState visibleState;
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                // Through shouldExecute, bit 0 of changed and whether its low two bits equal 2
                // decide whether this group is drawn again or skipped; for example, changed = 2
                // gives (2 & 3) == 2.
                if(((ComposerImpl)composer).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    float padding = UiHelpersKt.dimenToDp(((ComposerImpl)composer), com.md.mcdonalds.gomcdo.R.dimen.small);
                    // Top-aligned column modifier, padded by the small dimension.
                    Modifier2 paddedModifier = ColumnLayout.columnModifier(ModifierCompanion.Top, padding);
                    BoxMeasurePolicy measurePolicy = BoxLayout.boxMeasure(Alignment.topStart, false);
                    int keyHash = Long.hashCode(((ComposerImpl)composer).compositeKeyHash);
                    ImmutableMap localsMap = ((ComposerImpl)composer).densityMap();
                    Modifier2 nodeModifier = ComposedModifier.composeModifier(((ComposerImpl)composer), paddedModifier);
                    ComposableNode nodeFactory = ComposeNodeSetters.CreateNode;
                    ((ComposerImpl)composer).startNode();
                    // The node is created on the first composition, while the composer is
                    // inserting, and reused on later recompositions.
                    if(((ComposerImpl)composer).inserting) {
                        ((ComposerImpl)composer).createNode(nodeFactory);
                    }
                    else {
                        ((ComposerImpl)composer).useNode();
                    }
                    // Sets the measure policy, locals, key hash, flag and modifier on the node, so
                    // the box places its children at top start.
                    ComposeUtils.set(((ComposerImpl)composer), measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
                    ComposeUtils.set(((ComposerImpl)composer), localsMap, ComposeNodeSetters.SetDensity);
                    ComposeUtils.setInt(((ComposerImpl)composer), keyHash, ComposeNodeSetters.SetKey);
                    ComposeUtils.applyDefault(((ComposerImpl)composer), ComposeNodeSetters.SetFlag);
                    ComposeUtils.set(((ComposerImpl)composer), nodeModifier, ComposeNodeSetters.SetModifier);
                    // Wraps the label and the item body as composable lambdas, so the row or
                    // column below can place them as two slots.
                    ComposableLambda labelContent = ComposableLambdaFactory.create(937492166, new ContentLambda(21, this.loyaltyItem, this.enabledState), ((ComposerImpl)composer));
                    ComposableLambda itemContent = ComposableLambdaFactory.create(2067545868, new LoyaltyContent(this.loyaltyItem, this.enabledState, this.visibleState, 1), ((ComposerImpl)composer));
                    // A non-food loyalty product puts label and body side by side in a row, and
                    // any other product stacks them in a column. Each layout sits in its own
                    // replaceable group, so a change of product type replaces the group rather
                    // than reusing it.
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
            }
            // Any kind other than 0, such as the kind 1 built for the body slot, draws the product
            // row: its label, its loyalty-point cost, and the given enabled and visible states.
            default: {
                if(((ComposerImpl)composer).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    PodsScreenKt.ProductItem(enabled, this.loyaltyItem.product.getLabel(), this.loyaltyItem.loyaltyPointsCost, visible, ((ComposerImpl)composer), 0);
                }
                else {
                    ((ComposerImpl)composer).skipCurrentGroup();
                }
            }
        }
    }
}
