// Left out of the build (build/left-out.txt): the first commit's lines that MapOverlayContent.java no longer holds
// (39 lines), moved here unchanged, in the declarations they stood in. Why: lines of MapOverlayContent.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// ef110e3b, d74b9e21, 966aa6e9, 9f23ce52, 1e3bd0a2, c41100f5, cea61e95, b298e5b5.
package app.delivery.ui;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ImmutableMap;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.ui3.UiHelpersKt;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import ui.layout.Arrangement;
import ui.layout.LayoutFactory;
import ui.layout.MeasurePolicy2;
import ui.layout.SizeModifiers;
public final class MapOverlayContent implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        // Only kind 4 sets up a layout node; every other kind just computes updateChangedFlags(1).
        switch (kind) {
            case 0:
                int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(1);
            case 1:
                int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(1);
            case 2:
                int iUpdateChangedFlags3 = ComposeUtils.updateChangedFlags(1);
            case 3:
                int iUpdateChangedFlags4 = ComposeUtils.updateChangedFlags(1);
            case 4:
                // Kind 4 casts to ComposerImpl to reach shouldExecute, compoundKeyHash, inserting
                // and end.
                ComposerImpl composer = (ComposerImpl) composer2;
                if (composer.shouldExecute(forceFlag, notSkipping)) {
                    // The modifier fills the full width and is then padded twice: first through
                    // paddingXY and then through paddingEdges, both using R.dimen.normal.
                    Modifier2 paddingEdges = ColumnLayout.paddingEdges(ColumnLayout.paddingXY(SizeModifiers.fillMaxWidth(ModifierCompanion.Default, 1.0f),
                            UiHelpersKt.dimenToDp(composer, R.dimen.normal), 0.0f, 2), 0.0f,
                            UiHelpersKt.dimenToDp(composer, R.dimen.normal), 0.0f, 0.0f, 13);
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    MeasurePolicy2 columnMeasurePolicy = LayoutFactory.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    // The 64-bit compoundKeyHash is folded to an int with Long.hashCode; for
                    // example 0x1_00000002 becomes 3.
                    int iLong = Long.hashCode(composer.compoundKeyHash);
                    ImmutableMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier2 materializeModifier = ComposedModifier.materialize(composer, paddingEdges);
                    ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.Constructor;
                    // The node setters below run after the inserting branch, whichever path it
                    // takes.
                    if (composer.inserting) {
                    } else {
                    }
                    // The setters run in this order: measure policy, then the composition local
                    // map through the Density updater, then the hash, the id, and last the
                    // materialized modifier.
                    ComposeUtils.set(composer, columnMeasurePolicy, ComposeNodeSetters.Measure);
                    ComposeUtils.set(composer, currentCompositionLocalMap, ComposeNodeSetters.Density);
                    ComposeUtils.setValue(composer, iLong, ComposeNodeSetters.Hash);
                    ComposeUtils.setIntValue(composer, ComposeNodeSetters.Id);
                    ComposeUtils.set(composer, materializeModifier, ComposeNodeSetters.Modifier);
                    // end(true) closes the column node set up in this branch.
                    composer.end(true);
                } else {
                }
            case 5:
                int iUpdateChangedFlags5 = ComposeUtils.updateChangedFlags(1);
            case 6:
                int iUpdateChangedFlags6 = ComposeUtils.updateChangedFlags(1);
            default:
                int iUpdateChangedFlags7 = ComposeUtils.updateChangedFlags(1);
        }
    }
}
