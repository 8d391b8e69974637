// Left out of the build (build/left-out.txt): the first commit's lines that PanelComposables.java no longer holds
// (80 lines), moved here unchanged, in the declarations they stood in. Why: lines of PanelComposables.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d74b9e21, 9f23ce52, 1e3bd0a2, b829c219, 4014d376, 3dfaced0, cea61e95, b298e5b5.
package app.message.sheet;
import app.compose.screens.Composer;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ImmutableMap;
import app.compose.screens.ScopeUpdateScope;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.HorizontalAlignment;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.VerticalAlignment;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import ui.layout.Arrangement;
import ui.layout.BoxLayout;
import ui.layout.ColumnScope;
import ui.layout.MeasurePolicy;
public abstract class PanelComposables {
    /**
     * Emits a row node and, nested in it, a box node, each through the same sequence: read the
     * composer's key hash and locals, materialize the modifier, then write these into the node.
     * When the composer skips the body, no node is written and only the restart block below is
     * set.
     */
    public static final void SwitchRow(boolean filled, boolean current, Modifier modifier, long activeColor, long inactiveColor, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        // shouldExecute decides whether the body runs at all; when it returns false, the else
        // branch runs instead and the node setters below are not reached.
        if (impl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, Alignment.Top, impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            ImmutableMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(impl, modifier);
            ComposeNodeFactory factory = ComposeNodeSetters.Constructor;
            if (impl.inserting) {
            } else {
            }
            // The row's measure policy, composition locals, key hash and modifier are written in
            // this order, with ApplyUpdate between the key hash and the modifier. The box below
            // repeats the same order.
            ComposeUtils.set(impl, rowPolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposeUtils.set(impl, localMap, ComposeNodeSetters.SetCompositionLocalMap);
            ComposeUtils.setKeyHash(impl, keyHashValue, ComposeNodeSetters.SetCompositeKeyHash);
            ComposeUtils.applyUpdate(impl, ComposeNodeSetters.ApplyUpdate);
            ComposeUtils.set(impl, materialized, ComposeNodeSetters.SetModifier);
            VerticalAlignment align = Alignment.CenterVertically;
            // The inner box's modifier is padded by the theme's thin spacing. Its width is capped
            // at ChipMaxWidth, with a minimum of 0. It then chains RestaurantSelectionList built
            // with vertical centring.
            Modifier track = SizeModifiers.widthIn(ColumnLayout.padding(ModifierCompanion.INSTANCE, ((Spacing) impl.consume(FontCache.cache)).thin, 0.0f, 2), 0.0f, ChipMaxWidth, 1).then(new RestaurantSelectionList(align));
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false);
            int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
            ImmutableMap boxLocalMap = impl.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifier.materialize(impl, track);
            if (impl.inserting) {
            } else {
            }
            ComposeUtils.set(impl, boxPolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposeUtils.set(impl, boxLocalMap, ComposeNodeSetters.SetCompositionLocalMap);
            // writeStructure takes both the key-hash setter and ApplyUpdate, so it covers in one
            // call what the row needed setKeyHash and applyUpdate for.
            PaymentUtilsKt.writeStructure(boxKeyHash, impl, ComposeNodeSetters.SetCompositeKeyHash, impl, ComposeNodeSetters.ApplyUpdate);
            ComposeUtils.set(impl, boxMaterialized, ComposeNodeSetters.SetModifier);
            if (remembered == ComposerEmpty.INSTANCE) {
            }
            // The two end calls close the box first and then the row, the reverse of the order in
            // which they were opened.
            impl.end(true);
            impl.end(true);
        } else {
        }
        // The restart block captures every argument. A recomposition then runs ChipRowLambda,
        // which calls SwitchRow again with the same values and updateChangedFlags(changed | 1).
        if (scope != null) {
            scope.block = new ChipRowLambda(filled, current, modifier, activeColor, inactiveColor, changed);
        }
    }
    /**
     * Emits a single Box from dot; its restart block is a SwitchableLambda holding the same five
     * arguments and changed.
     */
    public static final void SwitchIcon(boolean filled, long activeColor, long inactiveColor, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            BoxLayout.Box(dot, impl, 0);
        } else {
        }
        if (scope != null) {
            scope.block = new SwitchableLambda(filled, activeColor, inactiveColor, modifier, changed);
        }
    }
    /**
     * Wraps the content in a box that fills the full width of the given modifier, then nests a row
     * inside it. In this body, count and current reach only the restart block.
     */
    public static final void SwitchList(int count, int current, Modifier modifier, long activeColor, long inactiveColor, Composer composer, int changed, int defaultFlags) {
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            ImmutableMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(impl, fullWidth);
            ComposeNodeFactory factory = ComposeNodeSetters.Constructor;
            if (impl.inserting) {
            } else {
            }
            ComposeUtils.set(impl, boxPolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposeUtils.set(impl, localMap, ComposeNodeSetters.SetCompositionLocalMap);
            ComposeUtils.setKeyHash(impl, keyHashValue, ComposeNodeSetters.SetCompositeKeyHash);
            ComposeUtils.applyUpdate(impl, ComposeNodeSetters.ApplyUpdate);
            ComposeUtils.set(impl, materialized, ComposeNodeSetters.SetModifier);
            // Built from the companion with CustomerService.Min; it is kept apart from the
            // caller's modifier, which went into the outer box.
            Modifier minWidth = ColumnLayout.width(companion, CustomerService.Min);
            HorizontalAlignment align = Alignment.CenterHorizontally;
            ArrangementHorizontal arrangement = Arrangement.Start;
            VerticalAlignment align2 = Alignment.CenterVertically;
            int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
            ImmutableMap rowLocalMap = impl.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifier.materialize(impl, rowModifier);
            if (impl.inserting) {
            } else {
            }
            ComposeUtils.set(impl, rowPolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposeUtils.set(impl, rowLocalMap, ComposeNodeSetters.SetCompositionLocalMap);
            // As in SwitchRow, the row's key hash and update are written through writeStructure,
            // while the outer box used setKeyHash and applyUpdate separately.
            PaymentUtilsKt.writeStructure(rowKeyHash, impl, ComposeNodeSetters.SetCompositeKeyHash, impl, ComposeNodeSetters.ApplyUpdate);
            ComposeUtils.set(impl, rowMaterialized, ComposeNodeSetters.SetModifier);
            // Three end calls close the groups opened above, innermost first; only the first
            // passes false.
            impl.end(false);
            impl.end(true);
            impl.end(true);
        } else {
        }
        // RepeatedRowLambda receives all seven values, defaultFlags included, so a restart calls
        // SwitchList again with the same inputs.
        if (scope != null) {
            scope.block = new RepeatedRowLambda(count, current, modifier, activeColor, inactiveColor, changed, defaultFlags);
        }
    }
}
