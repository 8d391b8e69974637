/*
 * Draws a restaurant card in one of two ways, chosen by the constructor used. Mode 0 builds a
 * column layout node inline: a header, status details when the restaurant is open, a spacer and an
 * order button. Mode 1 passes the same restaurant and callbacks to RestaurantCard.restaurantItem.
 * In mode 0, every node-building call between startReusableNode and endNode must stay paired, or
 * the composer's group structure breaks.
 */
package app.restaurants.ui;

import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui3.DimenResources;
import app.ui3.OpenRestaurantDetails;


import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.layout.BadgeInfo;
import ui.layout.ColumnLayout;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

public final class RestaurantCardContent implements Function2 {
    /**
     * Fixed by the constructor: 0 for the three-argument form and 1 for the four-argument form.
     * invoke switches on it.
     */
    public final int mode;
    public final Restaurant restaurant;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;

    public RestaurantCardContent(Restaurant restaurant, Function0 onPrimaryClick, Function0 onSecondaryClick) {
        this.mode = 0;
        this.restaurant = restaurant;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    // The extra int only selects the recomposition variant; its value is ignored.
    public RestaurantCardContent(Restaurant restaurant, Function0 onPrimaryClick, Function0 onSecondaryClick, int marker) {
        this.mode = 1;
        this.restaurant = restaurant;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int n = this.mode;
        Composer composer = (Composer) p1;
        Integer n2 = (Integer) p2;
        switch (n) {
            case 0: {
                int intValue = n2;
                Composer composer2 = (Composer) composer;
                // Runs the body unless the composer is allowed to skip. For example, p2 = 2 gives
                // (2 & 3) == 2, so the first argument is false and the force bit (2 & 1) is 0,
                // which lets the composer skip. p2 = 3 gives 3 != 2, so the body runs.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The column fills the full width and is passed the "normal" dimension
                    // resource, which is read through the composer.
                    Modifier column = ColumnLayout.column(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(com.md.mcdonalds.gomcdo.R.dimen.normal, composer2, 0));
                    BadgeInfo verticalChainLocation = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    // The composer's long composite key hash is folded to an int with
                    // Long.hashCode before it is written to the node.
                    int getLocation = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap stored2 = composer2.getCurrentCompositionLocalMap();
                    Modifier column2 = ComposedModifierKt.materializeModifier(composer2, column);
                    ComposeUiNode.Companion.getClass();
                    // ComposeUiNode's constructor function is used only when the composer is
                    // inserting. When recomposing, useNode reuses the existing node instead.
                    Function0 setNestedState = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(setNestedState);
                    } else {
                        composer2.useNode();
                    }
                    // These setters write the measure policy, locals, key hash and materialised
                    // modifier into the current node, and only while it is open. They rely on
                    // createNode or useNode having run just above.
                    ComposeUtils.set(composer2, verticalChainLocation, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composer2, stored2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composer2, getLocation, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.set(composer2, column2, ComposeUiNode.Companion.getSetModifier());
                    Restaurant restaurant = this.restaurant;
                    // The header is always drawn, whatever the status.
                    RestaurantCard.restaurantHeader(restaurant, composer2, 0);
                    // Only Status.OPEN adds the spacer and OpenRestaurantDetails. Every other
                    // status opens and closes an empty group. The two branches use distinct group
                    // keys so the composer can tell which one was taken across recompositions.
                    if (restaurant.getStatus() == Restaurant.Status.OPEN) {
                        composer2.startReplaceableGroup(-248431446);
                        DimenResources.spacer(com.md.mcdonalds.gomcdo.R.dimen.normal, composer2, 0);
                        OpenRestaurantDetails.show(restaurant, composer2, 48);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceableGroup(-248308438);
                        composer2.endReplaceGroup();
                    }
                    DimenResources.spacer(com.md.mcdonalds.gomcdo.R.dimen.normal, composer2, 0);
                    // The order button's first argument comes from restaurant.canOrder() and its
                    // second is fixed to false. Both captured click callbacks are passed through
                    // unchanged.
                    RestaurantComponents.orderButton(restaurant.canOrder(), false, this.onPrimaryClick, this.onSecondaryClick, composer2, 48);
                    // Closes the node opened by startReusableNode. Moving or removing this call
                    // would leave the node open for whatever is composed next.
                    composer2.endNode();
                } else {
                    // When skipping, the previous output of this group is kept as is.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                n2.getClass();
                // Mode 1 passes updateChangedFlags(1), a constant, because this form captures no
                // changed bits of its own.
                RestaurantCard.restaurantItem(this.restaurant, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
