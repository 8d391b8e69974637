// Left out of the build (build/left-out.txt): the first commit's lines that PersonalInformationComposable.java no
// longer holds (50 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PersonalInformationComposable.java edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: a1211014, d74b9e21, 966aa6e9, b274a303, cea61e95, b298e5b5.
package app.di3;
import ui.layout.AlignmentProvider;
import ui.layout.Arrangement;
import ui.layout.LayoutFactory;
import ui.layout.MeasurePolicy;
import ui.layout.MeasurePolicy2;
import app.ui.modifier.Alignment;
import modifier.Modifier;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import compose.layout.ComposeNodeUpdater;
import app.ui3.DrawableResources;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.CompositionLocal;
import app.compose.screens.ImmutableMap;
/**
 * Each instance runs one of several composable bodies for the personal information screen, chosen
 * by variant: case 1 draws, by hand, a row holding an icon and a column of details, and the
 * default delegates to PersonalInformationContent.
 */
public final class PersonalInformationComposable implements Function2 {
    public final Object invoke(Object onSizeChanged, Object onColorChange) {
        switch (this.variant) {
            case 0:
                // The cast needs the concrete ComposerImpl; any other Composer2 throws
                // ClassCastException here.
                ComposerImpl composerImpl = (ComposerImpl) onSizeChanged;
                // The second argument is false only when the two low bits of changed equal 2; for
                // example changed 6 gives 6 & 3 = 2, so the body is not run.
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                } else {
                }
            case 1:
                // Case 1 builds its layout nodes by hand: a row measure policy, node setters, an
                // icon, then a nested column.
                ComposerImpl layoutComposer = (ComposerImpl) onSizeChanged;
                if (layoutComposer.shouldExecute(layoutChanged & 1, (layoutChanged & 3) != 2)) {
                    // The row lays its children out from the start edge and aligns them vertically
                    // by Alignment.rowVertical; 48 is passed as the flags argument.
                    MeasurePolicy rowPolicy = LayoutFactory.rowMeasurePolicy(Arrangement.start, Alignment.rowVertical, layoutComposer, 48);
                    // Long.hashCode folds the 64-bit compound key into an int as high word XOR low
                    // word; for example 0x1_00000002 gives 1 ^ 2 = 3.
                    int rowKeyHash = Long.hashCode(layoutComposer.compoundKeyHash);
                    // The current composition locals are captured here so that they can be written
                    // onto the new row node below.
                    ImmutableMap rowLocalMap = layoutComposer.currentCompositionLocalMap();
                    ComposeNodeFactory nodeFactory = ComposeNodeSetters.factory;
                    if (layoutComposer.inserting) {
                    } else {
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash (written
                    // only if changed), the key hash action, then the modifier.
                    ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    ComposeUtils.setNodeValue(layoutComposer, rowPolicy, setMeasurePolicy);
                    ComposeNodeUpdater setLocalMap = ComposeNodeSetters.setLocalMap;
                    ComposeUtils.setNodeValue(layoutComposer, rowLocalMap, setLocalMap);
                    ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
                    ComposeUtils.setNodeValueIfChanged(layoutComposer, boxedRowKeyHash, setKeyHash);
                    ComposeNodeAction applyKeyHash = ComposeNodeSetters.applyKeyHash;
                    ComposeUtils.applyNodeUpdate(layoutComposer, applyKeyHash);
                    ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
                    ComposeUtils.setNodeValue(layoutComposer, rowModifier, setModifier);
                    // The account icon is drawn with a null content description and with 56 and 12
                    // passed as the flag arguments.
                    IconComposables.Icon(DrawableResources.painter(R.drawable.home_menu_account, layoutComposer, 0), null, null, 0L, layoutComposer,
                            56, 12);
                    CompositionLocal localSpacing = FontCache.localSpacing;
                    // The column stacks its children from the top, aligned by
                    // Alignment.columnHorizontal, with flags 0.
                    MeasurePolicy2 columnPolicy = AlignmentProvider.columnMeasurePolicy(Arrangement.top, Alignment.columnHorizontal, layoutComposer, 0);
                    int columnKeyHash = Long.hashCode(layoutComposer.compoundKeyHash);
                    ImmutableMap columnLocalMap = layoutComposer.currentCompositionLocalMap();
                    if (layoutComposer.inserting) {
                    } else {
                    }
                    // The column node reuses the setter objects fetched for the row.
                    ComposeUtils.setNodeValue(layoutComposer, columnPolicy, setMeasurePolicy);
                    ComposeUtils.setNodeValue(layoutComposer, columnLocalMap, setLocalMap);
                    ComposeUtils.setNodeValue(layoutComposer, columnModifier, setModifier);
                    // Both branches close exactly one group with end(false), so the group count
                    // stays balanced whichever branch ran; a null first name throws here.
                    if (model.getFirstName().length() > 0) {
                        layoutComposer.end(false);
                    } else {
                        layoutComposer.end(false);
                    }
                    // As with the first name, each branch closes one group, so a missing phone
                    // number keeps the groups balanced.
                    if (phoneNumber == null) {
                        layoutComposer.end(false);
                    } else {
                        layoutComposer.end(false);
                    }
                    // The two end(true) calls close the nodes innermost first: the column, then
                    // the row.
                    layoutComposer.end(true);
                    layoutComposer.end(true);
                } else {
                }
            default:
                // The default case casts the second parameter to Composer2 and passes personalInfo
                // with the changed flags made from 1.
                PersonalInformationKt.PersonalInformationContent(this.personalInfo, (Composer2) onSizeChanged, ComposeUtils.updateChangedFlags(1));
        }
    }
}
