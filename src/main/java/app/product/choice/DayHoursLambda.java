/*
 * Routes a List to one of five composables chosen by variant. Variants 0 to 3 hand the list
 * straight to an existing list composable. The single-argument constructor sets variant 4, which
 * builds a column by hand through the Composer node API. That column emits one row per DayOfWeek
 * and pairs each day with the first business-hours entry in the list for that day, or with null.
 */
package app.product.choice;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import app.ui2.IngredientsUtils;
import app.ui2.RestaurantHoursUi;
import app.ui2.WorkshopComposables;


import fr.rallelix.mcdplus.domain.restaurant.model.DayBusinessHour;

import java.time.DayOfWeek;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.loyalty.ui4.CartNotices;

import compose.layout.z_2;

import app.order.recap2.OrderScreensKt;

import app.ui.modifier.p_2;
import androidx.compose.ui.Modifier;

import ui.layout.p1_2;
import ui.layout.q1_2;
import ui.layout.u_2;
import ui.layout.v_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

public final class DayHoursLambda implements Function2 {
    /**
     * Values 0 to 3 come from the three-argument constructor and select a list composable; 4, or
     * any value outside 0 to 3, selects the business-hours column.
     */
    public final int variant;
    /**
     * In the default case every element must be a DayBusinessHour, because the day search casts
     * each one it visits.
     */
    public final List items;

    public DayHoursLambda(int flags, int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    public DayHoursLambda(List items) {
        this.variant = 4;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int variant = this.variant;
        List list = this.items;
        Composer currentComposer = (Composer) composer;
        // Unboxed only in the default case; cases 0 to 3 pass a3.n_2.v(1) instead.
        Integer flagsValue = (Integer) changedFlags;
        switch (variant) {
            case 0:
                {
                    IngredientsUtils.ExcludedIngredientsList(list, currentComposer, a3.n_2.v(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    WorkshopComposables.ChildrenList(list, currentComposer, a3.n_2.v(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    OrderScreensKt.DishesCarousel(list, currentComposer, a3.n_2.v(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    CartNotices.showRemovedProductsNotice(list, currentComposer, a3.n_2.v(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = flagsValue;
                    // The same skip test as in the other lambdas: low bits equal to 2 let the
                    // composer skip the whole column, and anything else emits it.
                    boolean shouldCompose = (flags & 3) != 2;
                    int forceBit = flags & 1;
                    Composer composerImpl = (Composer) currentComposer;
                    if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                        // The bottom padding comes from the normal dimension resource and the
                        // column's item spacing from the small one, both resolved through the
                        // current composer.
                        float bottomPadding = PrimitiveResources_androidKt.dimensionResource(com.md.mcdonalds.gomcdo.R.dimen.normal, composerImpl, 0);
                        p_2 baseModifier = p_2.b;
                        Modifier paddedModifier = x1.c_2.y(baseModifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                        x1.b_2 topArrangement = x1.i_2.a;
                        v_2 columnPolicy = u_2.a(x1.i_2.g(PrimitiveResources_androidKt.dimensionResource(com.md.mcdonalds.gomcdo.R.dimen.small, composerImpl, 0)), p3.c_2.m, composerImpl, 0);
                        // The key hash and composition local map are read before the node starts,
                        // the same order each row below uses.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = p3.a_2.c(composerImpl, paddedModifier);
                        z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // On first insertion a node is created from the factory, and on
                        // recomposition the existing one is reused. This startReusableNode is
                        // closed by the final endNode after the loop.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy, locals, key hash, deactivation check and modifier
                        // are applied in this fixed order, mirrored for every row.
                        a3.n_2.r(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        a3.n_2.r(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        a3.n_2.k(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        a3.n_2.o(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        a3.n_2.r(composerImpl, columnModifier, ComposeUiNode.Companion.getSetModifier());
                        // This replace group wraps the whole loop and must be closed by
                        // endReplaceGroup before the column node ends.
                        composerImpl.startReplaceGroup(-1114250606);
                        // One row per day of the week
                        for (DayOfWeek day : DayOfWeek.values()) {
                            // Each row repeats the column's node sequence: it reads the key hash
                            // and locals, starts a reusable node, then applies the policy and
                            // modifier.
                            q1_2 rowPolicy = p1_2.a(x1.i_2.g, p3.c_2.j, composerImpl, 6);
                            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier rowModifier = p3.a_2.c(composerImpl, baseModifier);
                            z_2 rowFactory = ComposeUiNode.Companion.getConstructor();
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(rowFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            a3.n_2.r(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            a3.n_2.r(composerImpl, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            a3.n_2.k(composerImpl, rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            a3.n_2.o(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            a3.n_2.r(composerImpl, rowModifier, ComposeUiNode.Companion.getSetModifier());
                            // First business hours entry for this day, or null when there is none
                            Iterator iterator = list.iterator();
                            Object match;
                            // Linear search per day: the first element whose day matches ends the
                            // loop, so with duplicate days only the earliest entry is shown. An
                            // empty list yields null for all seven. For example, a list holding
                            // only a Tuesday entry gives null for Monday and that entry for
                            // Tuesday.
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (((DayBusinessHour) match).getDayOfWeek() != day);
                            // DayHoursRow is called with null for a day that has no entry.
                            RestaurantHoursUi.DayHoursRow(day, (DayBusinessHour) match, composerImpl, 0);
                            // Closes this day's row node before the next iteration opens another.
                            composerImpl.endNode();
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the column node opened before the loop.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
