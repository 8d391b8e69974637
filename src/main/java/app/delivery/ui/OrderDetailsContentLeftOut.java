// Left out of the build (build/left-out.txt): the first commit's lines that OrderDetailsContent.java no longer
// holds (57 lines), moved here unchanged, in the declarations they stood in. Why: lines of OrderDetailsContent.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b057923b, ef110e3b, d74b9e21, 966aa6e9, 9f23ce52, 1e3bd0a2, c41100f5, cea61e95, b298e5b5.
package app.delivery.ui;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ImmutableMap;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.ui3.DrawableResources;
import app.ui3.ResourcesKt;
import app.ui3.UiHelpersKt;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeIntUpdater;
import compose.layout.ComposeNodeSetters;
import compose.layout.ComposeNodeUpdater;
import ui.layout.AlignmentProvider;
import ui.layout.Arrangement;
import ui.layout.LayoutFactory;
import ui.layout.MeasurePolicy;
import ui.layout.MeasurePolicy2;
/**
 * showOrderDetails, any other value calls showStuartSection. The arguments must be a Composer2 and
 */
public final class OrderDetailsContent implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 builds the order-problem row; kind 1 and any other value only compute
        // updateChangedFlags(1).
        switch (this.kind) {
            case 0:
                {
                    Composer2 composer2 = (Composer2) obj;
                    ComposerImpl composer = (ComposerImpl) composer2;
                    // The row and its contents are emitted only when shouldExecute accepts
                    // forceFlag and notSkipping.
                    if (composer.shouldExecute(forceFlag, notSkipping)) {
                        // This dp value is computed once and used for the row's padding. Later
                        // padding calls convert R.dimen.normal again at the point of use.
                        float dimenToDp = UiHelpersKt.dimenToDp(composer, R.dimen.normal);
                        ModifierCompanion companion = ModifierCompanion.Default;
                        Modifier2 paddingXY = ColumnLayout.paddingXY(companion, 0.0f, dimenToDp, 1);
                        // The outer node is a row that starts at the start edge and is
                        // top-aligned; 6 is passed through as the flags argument.
                        MeasurePolicy rowMeasurePolicy = AlignmentProvider.measurePolicy(Arrangement.Start, Alignment.Top, composer, 6);
                        // Long.hashCode folds compoundKeyHash to an int, as (int)(x ^ (x >>> 32)),
                        // for the Hash setter.
                        int iLong = Long.hashCode(composer.compoundKeyHash);
                        ImmutableMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 materializeModifier = ComposedModifier.materialize(composer, paddingXY);
                        ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.Constructor;
                        // The setters after this branch run whether the node is being inserted or
                        // reused.
                        if (composer.inserting) {
                        } else {
                        }
                        ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.Measure;
                        ComposeNodeUpdater setDensity = ComposeNodeSetters.Density;
                        ComposeNodeUpdater setHash = ComposeNodeSetters.Hash;
                        ComposeUtils.setValue(composer, Integer.valueOf(iLong), setHash);
                        ComposeNodeIntUpdater setId = ComposeNodeSetters.Id;
                        ComposeUtils.setIntValue(composer, setId);
                        ComposeNodeUpdater setModifier = ComposeNodeSetters.Modifier;
                        // RowWeight(1.0f, true) gives the column a weight of 1 inside the row, and
                        // paddingEdges then adds R.dimen.normal on one edge.
                        Modifier2 weighted = ColumnLayout.paddingEdges(new RowWeight(1.0f, true),
                                UiHelpersKt.dimenToDp(composer, R.dimen.normal), 0.0f, 0.0f, 0.0f, 14);
                        // The column nested in the row stacks the title and the partner-specific
                        // part from the top, aligned to the start edge.
                        MeasurePolicy2 columnMeasurePolicy = LayoutFactory.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0);
                        int abs = Long.hashCode(composer.compoundKeyHash);
                        ImmutableMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                        // The column's own modifier is the weighted one, not the row's padded
                        // modifier.
                        Modifier2 materializeModifier2 = ComposedModifier.materialize(composer, weighted);
                        if (composer.inserting) {
                        } else {
                        }
                        // The title reads titleColor from the theme consumed through
                        // LocalMaterialTheme.theme.
                        MaterialTextComponents.Text(ResourcesKt.string(composer, R.string.problem_with_your_order), null, 0L, 0L, null,
                                ((MaterialThemeValues) composer.consume(LocalMaterialTheme.theme)).titleColor, composer, 0, 0, 65534);
                        // STUART and every other partner type each call end(false) once, so the
                        // group depth after this if is the same either way.
                        if (deliveryPartnerType == DeliveryPartnerType.STUART) {
                            composer.end(false);
                        } else {
                            composer.end(false);
                        }
                        // end(true) closes the column. The image that follows is added to the row,
                        // after the weighted column.
                        composer.end(true);
                        // The gobelet_information drawable is padded by R.dimen.normal through
                        // paddingEdges and then placed as the row's last child.
                        androidx.compose.foundation.s.c(DrawableResources.painterResource(R.drawable.gobelet_information, composer, 0),
                                ColumnLayout.paddingEdges(companion, 0.0f, UiHelpersKt.dimenToDp(composer, R.dimen.normal), 0.0f, 0.0f, 13),
                                null, null, 0.0f, null, composer, 56, 120);
                        // This final end(true) closes the row node.
                        composer.end(true);
                    } else {
                    }
                }
            // Kinds other than 0 only derive changed flags from updateChangedFlags(1).
            case 1:
                {
                    Composer2 composer2 = (Composer2) obj;
                    int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(1);
                }
            default:
                {
                    Composer2 composer2 = (Composer2) obj;
                    int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(1);
                }
        }
    }
}
