/*
 * Draws the delivery details card for a DeliveryInfo and partner type, or re-invokes one of its
 * pieces, depending on kind. Kind 0, which the two-argument constructor sets, builds a full-width
 * padded box. The box holds a column of delivery method, estimated arrival, a divider, the address
 * title and address, additional information, another divider and the phone number, followed by the
 * partner logo aligned to the box's top end. Kind 1 re-invokes showDeliveryInfo and any other kind
 * re-invokes showDeliveryMethod, both with flags built from the constant 1.
 */
package app.delivery.ui;

import app.compose.nodes.NodeUpdates;
import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import app.lambda.LocalMaterialTheme;
import app.lambda.MaterialTextComponents;
import app.lambda.MaterialThemeValues;

import app.theme.SizeTokens;

import app.ui.components.ComponentsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import app.ui2.ProtobufWireReader;

import app.ui3.SpacerKt;

import com.md.mcdonalds.gomcdo.R;


import compose.measure.BoxMeasurePolicy;
import compose.measure.ContentScales;

import compose.painter.Painter;

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType;
import fr.rallelix.mcdplus.domain.order.model.DeliveryInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.layout.AlignModifiers;
import ui.layout.ColumnLayout;
import ui.layout.SizeModifiers;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class DeliveryInfoContent implements Function2 {
    public final int kind;
    public final DeliveryInfo info;
    public final DeliveryPartnerType partnerType;

    public DeliveryInfoContent(DeliveryInfo deliveryInfo, DeliveryPartnerType deliveryPartnerType) {
        this.kind = 0;
        this.info = deliveryInfo;
        this.partnerType = deliveryPartnerType;
    }

    /**
     * kind comes from the last parameter, letting one class stand for all three bodies.
     */
    public DeliveryInfoContent(DeliveryInfo deliveryInfo, DeliveryPartnerType deliveryPartnerType, int i, int kind) {
        this.kind = kind;
        this.info = deliveryInfo;
        this.partnerType = deliveryPartnerType;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer2 = (Composer) obj;
                    // Auto-unboxing throws on null, so the flags argument must be a non-null
                    // Integer.
                    int changed = (Integer) obj2;
                    // Low two bits equal to 2 report no change: flags 2 or 6 give false, while
                    // flags 0, 1 or 5 give true. Bit 0 is passed separately as the force flag.
                    boolean notSkipping = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composer2;
                    if (composer.shouldExecute(notSkipping, forceFlag)) {
                        Modifier companion = Modifier.Companion;
                        // The outer box fills the full width and is padded by the normal dimension
                        // resource.
                        Modifier padded = ColumnLayout.padding(SizeKt.fillMaxWidth(companion, 1.0f),
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composer, 0));
                        // The box uses top-start alignment for its children. The logo later sets
                        // its own placement with an explicit top-end align.
                        BoxMeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        // Long.hashCode folds the 64-bit composite key into an int by XOR of its
                        // halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
                        int iLong = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        // The same factory and the setters fetched below are reused for the inner
                        // column, so both nodes are built the same way.
                        Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // Inserting means this group is being composed for the first time, so a
                        // new node is created. On later passes the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Properties are applied in a fixed order right after the node is created
                        // or reused: measure policy, composition locals, composite key hash, the
                        // deactivation check, then the modifier.
                        ComposeUtils.set(composer, maybeCachedBoxMeasurePolicy, setMeasurePolicy);
                        Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtils.set(composer, currentCompositionLocalMap, setDensity);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtils.set(composer, Integer.valueOf(iLong), setHash);
                        Function1 setId = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposeUtils.reconcile(composer, setId);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtils.set(composer, materializeModifier, setModifier);
                        // Inner column: items stack from the top and align to the start edge.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int abs = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        // The column gets the bare Modifier. Its spacing comes from the box
                        // padding, the dividers and the spacer.
                        Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, columnMeasurePolicy, setMeasurePolicy);
                        ComposeUtils.set(composer, currentCompositionLocalMap2, setDensity);
                        // The hash and check steps go through NodeUpdates here, using the same
                        // setters as the box.
                        NodeUpdates.updateHashAndId(abs, composer, setHash, composer, setId);
                        ComposeUtils.set(composer, materializeModifier2, setModifier);
                        DeliveryInfo deliveryInfo = this.info;
                        DeliveryPartnerType deliveryPartnerType = this.partnerType;
                        // Children appear in call order inside the column, so moving a call
                        // reorders the card.
                        DeliveryOrderContentKt.showDeliveryMethod(deliveryInfo, deliveryPartnerType, composer, 0);
                        DeliveryOrderContentKt.showEstimatedArrival(deliveryInfo, composer, 0);
                        ComponentsKt.Divider(0, 0, composer,
                                ColumnLayout.padding(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composer, 0), 1));
                        // The section title takes sectionTitleColor from the theme read through
                        // LocalMaterialTheme. The address below uses bodyColor from the same
                        // theme.
                        String string = StringResources_androidKt.stringResource(R.string.fragment_address_selection_title, composer, 0);
                        CompositionLocal theme = LocalMaterialTheme.theme;
                        MaterialTextComponents.text(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((MaterialThemeValues) composer.consume(theme)).sectionTitleColor, composer, 0, 0, 65534);
                        SpacerKt.Spacer(R.dimen.thin, composer, 0);
                        MaterialTextComponents.text(deliveryInfo.getAddress(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((MaterialThemeValues) composer.consume(theme)).bodyColor, composer, 0, 0, 65534);
                        DeliveryOrderContentKt.showAdditionalInformation(deliveryInfo, composer, 0);
                        ComponentsKt.Divider(0, 0, composer,
                                ColumnLayout.padding(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composer, 0), 1));
                        String mobilePhoneNumber = deliveryInfo.getMobilePhoneNumber();
                        // A missing phone number becomes an empty string, so text is always given
                        // a non-null value.
                        if (mobilePhoneNumber == null) {
                            mobilePhoneNumber = "";
                        }
                        MaterialTextComponents.text(mobilePhoneNumber, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((MaterialThemeValues) composer.consume(theme)).bodyColor, composer, 0, 0, 65534);
                        // Closes the column. The logo is emitted into the box after the column, so
                        // it sits over the card's top end instead of stacking inside the column.
                        composer.endNode();

                        // The partner logo is only shown once an ETA is known
                        if (deliveryInfo.getEtaToDestination() == null) {
                            // Each branch has its own group key, which keeps the two shapes of
                            // this group apart. The empty group keeps the group structure in place
                            // when no logo is shown.
                            composer.startReplaceGroup(1881643421);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1881643422);
                            // The drawable is looked up from deliveryPartnerType, so the logo
                            // follows the partner type.
                            Painter painterResource = PainterResources_androidKt.painterResource(ProtobufWireReader.getPartnerLogoRes(deliveryPartnerType), composer, 0);
                            // Padded by the xxsmall dimension and sized to
                            // SizeTokens.SIZE_SMALL_BOX, then aligned to the box's top end.
                            Modifier sized = SizeModifiers.size(ColumnLayout.padding(companion, 0.0f,
                                    PrimitiveResources_androidKt.dimensionResource(R.dimen.xxsmall, composer, 0), 1), SizeTokens.SIZE_SMALL_BOX);
                            BiasAlignment topEnd = Alignment.Companion.getTopEnd();
                            androidx.compose.foundation.s.c(painterResource,
                                    null,
                                    AlignModifiers.INSTANCE.align(sized, topEnd),
                                    null,
                                    ContentScales.logoScale,
                                    0.0f,
                                    null,
                                    composer,
                                    24632,
                                    104);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer box. Together with the column's endNode, this matches
                        // the two startReusableNode calls.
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
                    // Flags are built from the constant 1, and the incoming value is only cast.
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Delegates the whole card to showDeliveryInfo with the current composer.
                    DeliveryOrderContentKt.showDeliveryInfo(this.info, this.partnerType, composer2, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    DeliveryOrderContentKt.showDeliveryMethod(this.info, this.partnerType, composer2, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
