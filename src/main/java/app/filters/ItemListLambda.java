/*
 * Renders one row of a lazy list: invoke receives the item scope, the row index, the Composer and
 * change flags, looks up the element at index and draws it according to variant. Variants 0, 1, 2
 * and the default wrap the row in a box node emitted by hand through the Composer, and variants 0
 * to 2 nest a padded column node inside that box. Variants 3 and 4 call a single card composable
 * and emit no node of their own. Each branch casts the element to its expected type directly, so
 * the list contents must match the variant.
 */
package app.filters;

import androidx.compose.runtime.CompositionLocalMap;
import app.compose.screens.n_2;
import androidx.compose.runtime.Composer;

import app.ui.components.ComponentsKt;
import app.nutrition.IngredientUi;
import app.nutrition.NutrientGroup;
import app.nutrition.NutritionalValuePercent;
import app.nutrition.PackedValue;
import app.nutrition.SingleValue;
import app.order.recap2.OrderScreensKt;
import app.fetch2.PaymentUtilsKt;
import theme.AppSpacing;
import theme.ThemeLocals;
import trusteddevice.TrustedDevice;
import trusteddevices.ui.TrustedDeviceContent;
import app.selection.SpacersKt;
import app.util2.Helpers;

import fr.rallelix.mcdplus.domain.order.model.DishesItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import m4.r0_2;

import compose.layout.z_2;

import androidx.compose.ui.Modifier;

import ui.layout.o_2;
import ui.layout.u_2;
import ui.layout.v_2;
import app.compose.screens.ComposeUtils;
import androidx.compose.ui.node.ComposeUiNode;

public final class ItemListLambda implements Function4 {
    /**
     * Selects the row layout; any value outside 0 to 4 takes the default branch, which draws
     * NutritionalValuePercent rows.
     */
    public final int variant;
    /**
     * Elements are IngredientUi for variants 0 and 1, NutrientGroup for 2, TrustedDevice for 3,
     * DishesItem for 4 and NutritionalValuePercent for the default, which also needs the list to
     * be an ArrayList.
     */
    public final List items;

    public ItemListLambda(List list, int variant) {
        this.variant = variant;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                z1.d_2 itemScope = (z1.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bits 1 and 2 carry the scope's change state; when the caller left them at 0
                // (unknown), the composer is asked and 4 (changed) or 2 (same) is recorded.
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).changed(itemScope) ? 4 : 2;
                }
                // The index gets the same treatment in bits 4 and 5: 32 when it differs from the
                // last composition, 16 when it is equal.
                if ((changed & 48) == 0) {
                    changed |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                // Only the exact pattern 146 (2 + 16 + 128) with the force bit clear counts as
                // unchanged, and only then may shouldExecute return false and let skipToGroupEnd
                // reuse the earlier output. Example: caller passes 0, scope changed, index same
                // gives 4 | 16 = 20, and 20 & 147 = 16, so the body runs.
                if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // index must be below items.size(), or get throws before any group is opened.
                    Object item = this.items.get(index);
                    // This outer group key is shared by variants 0, 1, 2 and the default, whose
                    // box setup is identical; each then opens an inner group with its own key.
                    composerImpl.startReplaceGroup(-2005585266);
                    Modifier itemModifier = z1.d_2.a(itemScope, q1.d_2.k(0, 6, null), 3);
                    r0_2 boxPolicy = o_2.d(p3.c_2.a, false);
                    // The box receives the current composite key hash folded from long to int by
                    // Long.hashCode, which XORs the two halves: a hash of 0x100000002 becomes 1 ^
                    // 2 = 3.
                    int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = p3.a_2.c(composerImpl, itemModifier);
                    z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode, then createNode on first insertion or useNode when
                    // recomposing, must come before the property writes below, because they apply
                    // to the node just entered; its matching endNode comes only after the nested
                    // column closes.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each write targets the box entered above, pairing a value with the
                    // ComposeUiNode setter that applies it.
                    ComposeUtils.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composerImpl, Integer.valueOf(boxKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.set(composerImpl, boxModifier, ComposeUiNode.Companion.getSetModifier());
                    // The element is cast only after the box node is entered, so it must already
                    // be an IngredientUi here.
                    IngredientUi ingredientUi = (IngredientUi) item;
                    composerImpl.startReplaceGroup(565362574);
                    // The column is built from the horizontal padding modifier rather than the
                    // item modifier, so the padding sits inside the box.
                    Modifier horizontalPaddingModifier = NutritionComponents.horizontalPaddingModifier(composerImpl);
                    v_2 columnPolicy = u_2.a(x1.i_2.c, p3.c_2.m, composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = p3.a_2.c(composerImpl, horizontalPaddingModifier);
                    // A second node, nested in the box because the box's endNode has not run yet;
                    // it is created with the same nodeFactory.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // The column writes its key hash through writeStructure, while the box uses
                    // separate n_2.k and n_2.o calls. Both use the same ComposeUiNode.Companion.getSetCompositeKeyHash() and ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()
                    // targets.
                    PaymentUtilsKt.writeStructure(columnKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.set(composerImpl, columnModifier, ComposeUiNode.Companion.getSetModifier());
                    // Row content is the ingredient followed by a dashed divider, both children of
                    // the column.
                    IngredientsPanel.IngredientItem(ingredientUi, null, composerImpl, 0);
                    ComponentsKt.DashedDivider(null, composerImpl, 0);
                    // Closing mirrors opening: column node, inner group, box node, outer group;
                    // any other order leaves the composer's groups and nodes unbalanced.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same box and column as variant 0 under a different inner group key, with a vertical
            // spacer added after the divider.
            case 1: {
                z1.d_2 itemScope = (z1.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
                    Object item = this.items.get(index);
                    composerImpl.startReplaceGroup(-2005585266);
                    Modifier itemModifier = z1.d_2.a(itemScope, q1.d_2.k(0, 6, null), 3);
                    r0_2 boxPolicy = o_2.d(p3.c_2.a, false);
                    int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = p3.a_2.c(composerImpl, itemModifier);
                    z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composerImpl, Integer.valueOf(boxKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.set(composerImpl, boxModifier, ComposeUiNode.Companion.getSetModifier());
                    IngredientUi ingredientUi = (IngredientUi) item;
                    composerImpl.startReplaceGroup(1861628784);
                    Modifier horizontalPaddingModifier = NutritionComponents.horizontalPaddingModifier(composerImpl);
                    v_2 columnPolicy = u_2.a(x1.i_2.c, p3.c_2.m, composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = p3.a_2.c(composerImpl, horizontalPaddingModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    PaymentUtilsKt.writeStructure(columnKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.set(composerImpl, columnModifier, ComposeUiNode.Companion.getSetModifier());
                    IngredientsPanel.IngredientItem(ingredientUi, null, composerImpl, 0);
                    ComponentsKt.DashedDivider(null, composerImpl, 0);
                    // The spacer height is the bottomSpacing of the AppSpacing read from
                    // ThemeLocals.LocalSpacing, so it follows the theme in scope at this row.
                    SpacersKt.VerticalSpacer(((AppSpacing) composerImpl.consume(ThemeLocals.LocalSpacing)).bottomSpacing, composerImpl, 0);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Nutrient rows use the same box and column as variant 0, with the column content
            // picked by the NutrientGroup subtype.
            case 2: {
                z1.d_2 itemScope = (z1.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
                    Object item = this.items.get(index);
                    composerImpl.startReplaceGroup(-2005585266);
                    Modifier itemModifier = z1.d_2.a(itemScope, q1.d_2.k(0, 6, null), 3);
                    r0_2 boxPolicy = o_2.d(p3.c_2.a, false);
                    int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = p3.a_2.c(composerImpl, itemModifier);
                    z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composerImpl, Integer.valueOf(boxKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.set(composerImpl, boxModifier, ComposeUiNode.Companion.getSetModifier());
                    NutrientGroup nutrientGroup = (NutrientGroup) item;
                    composerImpl.startReplaceGroup(1821511493);
                    Modifier horizontalPaddingModifier = NutritionComponents.horizontalPaddingModifier(composerImpl);
                    v_2 columnPolicy = u_2.a(x1.i_2.c, p3.c_2.m, composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = p3.a_2.c(composerImpl, horizontalPaddingModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    PaymentUtilsKt.writeStructure(columnKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.set(composerImpl, columnModifier, ComposeUiNode.Companion.getSetModifier());
                    // SingleValue and PackedValue each get their own keyed replace group, so the
                    // two kinds of content are kept in separate groups.
                    if (nutrientGroup instanceof SingleValue) {
                        composerImpl.startReplaceGroup(1621772831);
                        NutritionComponents.nutrientItem((SingleValue) nutrientGroup, null, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        if (!(nutrientGroup instanceof PackedValue)) {
                            // Any other NutrientGroup subtype ends in the exception returned by
                            // Helpers.rejectWithState, so a new subtype needs its own branch here.
                            throw Helpers.rejectWithState(composerImpl, 1621770967, false);
                        }
                        composerImpl.startReplaceGroup(1621776095);
                        NutritionComponents.nutrientGroup((PackedValue) nutrientGroup, null, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    // The divider follows whichever branch ran, before the column node is closed.
                    ComponentsKt.DashedDivider(null, composerImpl, 0);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Trusted device rows have no box or column; the item composable is drawn directly
            // inside one replace group.
            case 3: {
                z1.d_2 itemScope = (z1.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
                    TrustedDevice trustedDevice = (TrustedDevice) this.items.get(index);
                    composerImpl.startReplaceGroup(715290133);
                    TrustedDeviceContent.trustedDeviceItem(trustedDevice, false, false, null, composerImpl, 0, 14);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Dish rows follow the same pattern as variant 3: one DishCard inside one replace
            // group and no node of their own.
            case 4: {
                z1.d_2 itemScope = (z1.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
                    DishesItem dishesItem = (DishesItem) this.items.get(index);
                    composerImpl.startReplaceGroup(932689721);
                    OrderScreensKt.DishCard(dishesItem, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Nutritional value rows get the box only, with no column or divider; nutrientRow is
            // the box's only child.
            default: {
                z1.d_2 itemScope = (z1.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // items is cast to ArrayList here, so this branch throws ClassCastException
                    // for any other List implementation.
                    Object item = ((ArrayList) this.items).get(index);
                    composerImpl.startReplaceGroup(-2005585266);
                    Modifier itemModifier = z1.d_2.a(itemScope, q1.d_2.k(0, 6, null), 3);
                    r0_2 boxPolicy = o_2.d(p3.c_2.a, false);
                    int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = p3.a_2.c(composerImpl, itemModifier);
                    z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composerImpl, Integer.valueOf(boxKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.set(composerImpl, boxModifier, ComposeUiNode.Companion.getSetModifier());
                    NutritionalValuePercent nutritionalValuePercent = (NutritionalValuePercent) item;
                    composerImpl.startReplaceGroup(1688154257);
                    NutritionComponents.nutrientRow(nutritionalValuePercent, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    // Only one node was opened, so a single endNode closes the box before the
                    // inner and outer groups are balanced by endReplaceGroup.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
