/*
 * Serves eight order-recap and map-overlay bodies from one Function2, chosen by kind over the
 * captured Loaded state and OrderRecapText. Kinds 0 to 3, 5, 6 and the default each re-invoke a
 * single composable from DeliveryOrderContentKt, OrderRecapKt or OrderScreensKt, using flags built
 * from the constant 1. Kind 4 is what the two-argument constructor selects. It instead lays out a
 * padded full-width column inline containing PodDetails, ParkingDetails and then SatInfoSection,
 * and it honours the supplied flags so the composer can skip it.
 */
package app.delivery.ui;

import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import app.order.recap.Loaded;
import app.order.recap.OrderRecapText;

import app.order.recap2.OrderRecapKt;
import app.order.recap2.OrderScreensKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import app.ui3.PodDetailsKt;

import com.md.mcdonalds.gomcdo.R;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.layout.ColumnLayout;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

public final class MapOverlayContent implements Function2 {
    /**
     * Values 0 to 6 pick a named body. Any other value, including negatives, reaches
     * ParkingDetails.
     */
    public final int kind;
    public final Loaded mapState;
    public final OrderRecapText recapText;

    /**
     * Fixes kind at 4, the inline column layout.
     */
    public MapOverlayContent(Loaded loaded, OrderRecapText orderRecapText) {
        this.kind = 4;
        this.mapState = loaded;
        this.recapText = orderRecapText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer2 = (Composer) obj;
        // Every case unboxes this value, so a null argument throws.
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                num.intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryOrderContentKt.showOrderNumber(this.mapState, this.recapText, composer2, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderRecapKt.renderOrderRecap(this.mapState, this.recapText, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderRecapKt.renderRecapFooter(this.mapState, this.recapText, composer2, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderRecapKt.renderOrderNumber(this.mapState, this.recapText, composer2, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int iIntValue5 = num;
                // Low bits equal to 2 mean no change was reported. Flags 2 or 6 give notSkipping
                // false, and with force bit 0 the composer may then skip. Flags 0 or 1 give true.
                boolean notSkipping = (iIntValue5 & 3) != 2;
                int forceFlag = iIntValue5 & 1;
                Composer composer = (Composer) composer2;
                if (composer.shouldExecute(notSkipping, forceFlag)) {
                    // Full width, wrapped in two padding calls that are both sized by the normal
                    // dimension resource.
                    Modifier paddingEdges = ColumnLayout.padding(ColumnLayout.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composer, 0), 0.0f, 2), 0.0f,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composer, 0), 0.0f, 0.0f, 13);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode XORs the two 32-bit halves of the composite key. For example,
                    // halves 5 and 3 give 6.
                    int iLong = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, paddingEdges);
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // On the first composition a new node is created from the ComposeUiNode
                    // constructor. On later passes the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each node property is handed to ComposeUtils.set with its matching
                    // ComposeUiNode setter, after the node exists and before any child is emitted.
                    ComposeUtils.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composer, iLong, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.set(composer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
                    Loaded loaded = this.mapState;
                    // Children are emitted in this order, so they stack top to bottom in the
                    // column. podInfo comes from the Loaded state, and the second argument is
                    // null.
                    PodDetailsKt.PodDetails(loaded.podInfo, null, composer, 0);
                    OrderRecapText orderRecapText = this.recapText;
                    OrderScreensKt.ParkingDetails(loaded, orderRecapText, composer, 0);
                    OrderScreensKt.SatInfoSection(loaded, orderRecapText, composer, 0);
                    // Closes the node opened by startReusableNode above. Each start needs exactly
                    // one endNode, or the node tree goes out of balance.
                    composer.endNode();
                } else {
                    // Taken when nothing changed and skipping is allowed. The composer keeps what
                    // this group emitted last time.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderScreensKt.OrderRecapContent(this.mapState, this.recapText, composer2, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                int iUpdateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderScreensKt.SatInfoSection(this.mapState, this.recapText, composer2, iUpdateChangedFlags6);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int iUpdateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderScreensKt.ParkingDetails(this.mapState, this.recapText, composer2, iUpdateChangedFlags7);
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects the body by the last argument. See the switch for the mapping.
     */
    public MapOverlayContent(Loaded loaded, OrderRecapText orderRecapText, int i, int i2) {
        this.kind = i2;
        this.mapState = loaded;
        this.recapText = orderRecapText;
    }
}
