/*
 * Builds the order-problem row, or re-invokes an order composable, for a captured Order and
 * FunctionReferenceAdapter. The inline body lays out a padded row holding a weighted column and an
 * information image. The column shows a problem title, a spacer, and then either a
 * partner-specific section or a default one, chosen by the order's partner type. The image follows
 * the column as the row's second child.
 */
package app.delivery.ui;

import app.compose.nodes.NodeUpdates;
import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import app.lambda.LocalMaterialTheme;
import app.lambda.MaterialTextComponents;
import app.lambda.MaterialThemeValues;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import app.ui3.SpacerKt;

import com.md.mcdonalds.gomcdo.R;


import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType;
import fr.rallelix.mcdplus.domain.order.model.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import order.recap.ui.FunctionReferenceAdapter;

import ui.checks.Preconditions;

import ui.layout.ColumnLayout;
import ui.layout.RowWeight;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * One Function2 serving three bodies chosen by kind: 0 draws the order-problem row inline, 1 calls
 * showOrderDetails, any other value calls showStuartSection. The arguments must be a Composer and
 * a non-null Integer.
 */
public final class OrderDetailsContent implements Function2 {
    public final int kind;
    /**
     * Passed unchanged to whichever section composable is chosen, and to showOrderDetails.
     */
    public final FunctionReferenceAdapter callbacks;
    public final Order order;


    /**
     * Fixes kind at 0, the inline row.
     */
    public OrderDetailsContent(Order order, FunctionReferenceAdapter interactions) {
        this.kind = 0;
        this.order = order;
        this.callbacks = interactions;
    }

    public OrderDetailsContent(Order order, FunctionReferenceAdapter interactions, int i, int kind) {
        this.kind = kind;
        this.order = order;
        this.callbacks = interactions;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer2 = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Example: flags 10 give 10 & 3 = 2, so notSkipping is false and the force bit
                    // is 0, which lets the composer skip.
                    boolean notSkipping = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composer2;
                    if (composer.shouldExecute(notSkipping, forceFlag)) {
                        // Read once and used for the row's padding. Later paddings read the same
                        // resource again.
                        float dimenToDp = PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composer, 0);
                        Modifier companion = Modifier.Companion;
                        Modifier paddingXY = ColumnLayout.padding(companion, 0.0f, dimenToDp, 1);
                        // Row children start at the leading edge and align to the top.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 6);
                        // Long.hashCode XORs the two 32-bit halves of the composite key into one
                        // int.
                        int iLong = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, paddingXY);
                        // The factory and setters fetched here are reused for the inner column
                        // node.
                        Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // A new node is created only while inserting. Otherwise the existing node
                        // is reused.
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtils.set(composer, rowMeasurePolicy, setMeasurePolicy);
                        Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtils.set(composer, currentCompositionLocalMap, setDensity);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtils.set(composer, Integer.valueOf(iLong), setHash);
                        Function1 setId = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposeUtils.reconcile(composer, setId);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtils.set(composer, materializeModifier, setModifier);
                        // Weight must be positive. The constant 1.0 always passes, so this branch
                        // is not taken here.
                        if (!(1.0f > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // The column is wrapped in a RowWeight of 1.0 with true, then padded by
                        // the normal dimension.
                        Modifier weighted = ColumnLayout.padding(new RowWeight(1.0f, true),
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composer, 0), 0.0f, 0.0f, 0.0f, 14);
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int abs = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, weighted);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, columnMeasurePolicy, setMeasurePolicy);
                        ComposeUtils.set(composer, currentCompositionLocalMap2, setDensity);
                        NodeUpdates.updateHashAndId(abs, composer, setHash, composer, setId);
                        ComposeUtils.set(composer, materializeModifier2, setModifier);
                        // The title uses titleColor from the theme read through
                        // LocalMaterialTheme.
                        MaterialTextComponents.text(StringResources_androidKt.stringResource(R.string.problem_with_your_order, composer, 0), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null,
                                ((MaterialThemeValues) composer.consume(LocalMaterialTheme.theme)).titleColor, composer, 0, 0, 65534);
                        SpacerKt.Spacer(R.dimen.normal, composer, 0);
                        Order order = this.order;
                        DeliveryPartnerType deliveryPartnerType = order.getDeliveryPartnerType();
                        FunctionReferenceAdapter interactions = this.callbacks;
                        // Reference comparison with one enum constant. A null partner type, like
                        // every other type, falls to showDefaultPartnerSection.
                        if (deliveryPartnerType == DeliveryPartnerType.STUART) {
                            // Each branch has its own group key, which keeps the two section
                            // groups apart when the partner type changes between compositions.
                            composer.startReplaceGroup(-515305291);
                            DeliveryOrderContentKt.showStuartSection(order, interactions, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-515303146);
                            DeliveryOrderContentKt.showDefaultPartnerSection(interactions, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // Closes the column. The image that follows is emitted as the row's second
                        // child.
                        composer.endNode();
                        // The image comes from the gobelet_information drawable, with padding
                        // sized by the normal dimension.
                        androidx.compose.foundation.s.c(PainterResources_androidKt.painterResource(R.drawable.gobelet_information, composer, 0),
                                null,
                                ColumnLayout.padding(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composer, 0), 0.0f, 0.0f, 13),
                                null, null, 0.0f, null, composer, 56, 120);
                        // Closes the row, matching the first startReusableNode.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Delegating kinds build flags from the constant 1 and only cast the incoming
                    // value.
                    DeliveryOrderContentKt.showOrderDetails(this.order, this.callbacks, composer2, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    DeliveryOrderContentKt.showStuartSection(this.order, this.callbacks, composer2, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
