/*
 * Composable callback holding four Object slots, a boolean and a kind, with two constructors that
 * fill the slots with different types. Kind 4 casts its slots to a NewsState, Modifier, Function1
 * and Function0 and forwards them to newsContent. Every other kind emits a full-width column, and
 * given the two constructors that means kind 6. The column holds a padded inner column with the
 * order card, a spacer, the card's button and a see-detail text button, followed by an order
 * progress view when the order is injected.
 */
package app.catalog.detail;

import androidx.compose.runtime.Composer;
import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;


import app.ui3.DimenResources;

import app.order.recap.OrderRecapText;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import ui.layout.ColumnLayout;

import com.md.mcdonalds.gomcdo.R;


import app.fetch2.PaymentUtilsKt;

import app.zenvavan.ZenvaVanKt2;
import app.zenvavan.OrderCardActionLambda;
import app.zenvavan.ZenvaVanActions;

import app.ui.components.ComponentsKt;

import app.numeric2.OrderProgressKt;

import app.news2.NewsState;

import app.news.ui.NewsCardsKt;



import fr.rallelix.mcdplus.domain.order.model.Order;
import fr.rallelix.mcdplus.domain.order.model.OrderCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * A composable callback whose kinds share four Object fields: kind 4 (the news content) and kind 6
 * (the home's order card column), each from its own constructor. Kinds 0 to 3 and 5, which no file
 * creates, were removed.
 */
public final class OrderCardLambda implements Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Default expects an Order and an OrderCard. It is reached by kind 6.
        switch (this.kind) {
            // In kind 4, status holds the NewsState, dalleBex the Modifier, onClick the Function1
            // and order the Function0, so the field names do not describe these values.
            case 4:
                NewsState state2 = (NewsState) this.status;
                Modifier modifier3 = (Modifier) this.dalleBex;
                Function1 newsData = (Function1) this.onClick;
                Function0 viewModel2 = (Function0) this.order;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is only null-checked, and newsContent always receives
                // updateChangedFlags(1), with bit 0 set.
                NewsCardsKt.newsContent(state2, this.enabled, modifier3, newsData, viewModel2, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                {
                    // These casts would throw ClassCastException for a kind 4 instance, because
                    // its slots hold news types; only the kind 6 constructor fills them with these
                    // types.
                    Order order = (Order) this.order;
                    OrderCard orderCard = (OrderCard) this.status;
                    OrderRecapText orderRecapText = (OrderRecapText) this.dalleBex;
                    ZenvaVanActions zenvaVanActions = (ZenvaVanActions) this.onClick;
                    Composer composerCore = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // With changed 2 the low bits are 2 and bit 0 is clear, so both columns may be
                    // skipped and the earlier output kept. With changed 0 or 1 everything below is
                    // emitted.
                    if (composerCore.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Full-width column holding a padded column with the card, its button and the detail link.
                        Modifier companion = Modifier.Companion;
                        Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal alignment = Alignment.Companion.getStart();
                        // The outer and inner columns share the same top arrangement and start
                        // alignment.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composerCore, 0);
                        // The key hash, local map and materialized modifier are read before the
                        // node starts, so they describe this position in the composition.
                        int keyHash = Long.hashCode(composerCore.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerCore.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composerCore, fullWidth);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // On first composition getInserting is true and a new layout node is built
                        // from the factory. On recomposition the existing node is reused, and the
                        // set calls below update it.
                        composerCore.startReusableNode();
                        if (composerCore.getInserting()) {
                            composerCore.createNode(nodeFactory);
                        } else {
                            composerCore.useNode();
                        }
                        // The setter functions are fetched once and reused for the inner node, so
                        // both nodes receive the same kinds of properties.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtils.set(composerCore, measurePolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtils.set(composerCore, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtils.set(composerCore, keyHashValue, setKeyHash);
                        Function1 applyIntState = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposeUtils.reconcile(composerCore, applyIntState);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtils.set(composerCore, columnModifier, setModifier);
                        // Only the inner column is padded, by the normal dimension resource, while
                        // the outer column just fills the width.
                        Modifier paddedModifier = ColumnLayout.padding(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composerCore, 0));
                        MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composerCore, 0);
                        int innerKeyHash = Long.hashCode(composerCore.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocalMap = composerCore.getCurrentCompositionLocalMap();
                        Modifier innerModifier = ComposedModifierKt.materializeModifier(composerCore, paddedModifier);
                        composerCore.startReusableNode();
                        if (composerCore.getInserting()) {
                            composerCore.createNode(nodeFactory);
                        } else {
                            composerCore.useNode();
                        }
                        ComposeUtils.set(composerCore, innerMeasurePolicy, setMeasurePolicy);
                        ComposeUtils.set(composerCore, innerLocalMap, setLocalMap);
                        // writeStructure receives the inner key hash together with the same
                        // setKeyHash and applyIntState functions that the outer node used in
                        // separate calls.
                        PaymentUtilsKt.writeStructure(innerKeyHash, composerCore, setKeyHash, composerCore, applyIntState);
                        ComposeUtils.set(composerCore, innerModifier, setModifier);
                        // The inner column's children come in this order: card, normal-sized
                        // spacer, card button, then the full-width see-detail button.
                        ZenvaVanKt2.orderCard(orderCard, orderRecapText, composerCore, 0);
                        DimenResources.spacer(R.dimen.normal, composerCore, 0);
                        ZenvaVanKt2.orderCardButton(orderCard, this.enabled, zenvaVanActions, composerCore, 0);
                        Modifier buttonModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                        String seeDetailLabel = StringResources_androidKt.stringResource(R.string.order_see_detail, composerCore, 0);
                        // The click callback is rebuilt when the actions object or the card
                        // instance changes, or when nothing has been remembered yet. Otherwise the
                        // stored OrderCardActionLambda is reused, so the button gets the same
                        // callback across recompositions.
                        boolean invalid = composerCore.changed(zenvaVanActions) | composerCore.changedInstance(orderCard);
                        Object onSeeDetail = composerCore.rememberedValue();
                        if (invalid || onSeeDetail == Composer.Companion.getEmpty()) {
                            onSeeDetail = new OrderCardActionLambda(zenvaVanActions, orderCard, 1);
                            composerCore.updateRememberedValue(onSeeDetail);
                        }
                        ComponentsKt.ActionTextButton(seeDetailLabel, buttonModifier, true, false, null, 0.0f, null, null, (Function0) onSeeDetail, composerCore, 432, 248);
                        // This closes the inner padded column, so the progress view below sits in
                        // the outer column, under the padded one and outside its padding.
                        composerCore.endNode();
                        // The two replace groups have different keys, so the composer tells the
                        // injected and non-injected branches apart. The empty group is still
                        // opened and closed when no progress is shown.
                        if (order.isInjected()) {
                            composerCore.startReplaceGroup(-1003399717);
                            OrderProgressKt.OrderProgress(order, composerCore, 0);
                            composerCore.endReplaceGroup();
                        } else {
                            composerCore.startReplaceGroup(-1003341096);
                            composerCore.endReplaceGroup();
                        }
                        // This closes the outer column. Each of the two endNode calls matches one
                        // startReusableNode call.
                        composerCore.endNode();
                    } else {
                        composerCore.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Holds an Order in kind 6 and a Function0 in kind 4.
     */
    public final Object order;
    /**
     * Holds an OrderCard in kind 6 and a NewsState in kind 4.
     */
    public final Object status;
    /**
     * Holds an OrderRecapText in kind 6 and a Modifier in kind 4.
     */
    public final Object dalleBex;
    /**
     * Holds a ZenvaVanActions in kind 6 and a Function1 in kind 4.
     */
    public final Object onClick;
    /**
     * Passed to orderCardButton in kind 6 and to newsContent in kind 4.
     */
    public final boolean enabled;
    public final int kind;



    /**
     * The OrderRecapText named onValidate goes into dalleBex and the ZenvaVanActions named
     * onCopyCode goes into onClick, matching the casts in the default branch.
     */
    public OrderCardLambda(Order order, OrderCard orderCard, OrderRecapText onValidate, boolean enabled, ZenvaVanActions onCopyCode) {
        this.kind = 6;
        this.order = order;
        this.status = orderCard;
        this.dalleBex = onValidate;
        this.enabled = enabled;
        this.onClick = onCopyCode;
    }


    /**
     * The flags argument is not stored, and kind 4 forwards updateChangedFlags(1) instead of it.
     */
    public OrderCardLambda(NewsState newsState, boolean enabled, Modifier onNewsClick, Function1 onSliderValueChange, Function0 onNewsClick2, int flags) {
        this.kind = 4;
        this.status = newsState;
        this.enabled = enabled;
        this.dalleBex = onNewsClick;
        this.onClick = onSliderValueChange;
        this.order = onNewsClick2;
    }
}
