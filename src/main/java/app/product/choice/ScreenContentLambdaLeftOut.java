// Left out of the build (build/left-out.txt): the first commit's lines that ScreenContentLambda.java no longer
// holds (50 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenContentLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d74b9e21, 72e45138, 966aa6e9, 9f23ce52, 1e3bd0a2, d34ded85, 22a46829, 1314bd2c, 3dfaced0, cea61e95 and 1 earlier.
package app.product.choice;
import app.compose.screens.Composer2;
import app.compose.screens.ConcreteComposer;
import app.compose.screens.CompositionLocalValues;
import app.ui3.UiHelpersKt;
import checkout.CoroutineScopeHolder;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import compose.layout.ColorSchemeProvider;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier2;
import app.ui.modifier.Alignments;
import app.ui.modifier.ModifierMaterializer;
import ui.layout.AlignmentProvider;
import ui.layout.MeasurePolicy2;
import ui.layout.Arrangements;
/**
 * Function2 whose invoke branches on kind. Kinds 0 to 6 each cast the composer and compute changed
 * flags, and any other kind builds a padded column that holds one spacer.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Parameter names do not follow their positions: third and sixth come after seventh. Callers
     * must pass arguments by position and type, not by the numbers in the names.
     */
    public ScreenContentLambda(LoyaltyState first, LoyaltyTab second, LoyaltyViewModel fourth, LoyaltyViewModel2 fifth, Modifier2 seventh, Function0 third,
            Function1 sixth, int mask) {
        // In kind 5, seventh holds a Modifier2, which is passed to TabStateContent after the two
    }
    public final Object invoke(Object wrapper, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    Composer2 composer = (Composer2) wrapper;
                    // Each of kinds 0 to 6 passes the constant 1 here, whatever mask held at
                    // construction.
                    int bits = ComposeUtils.updateChangedFlags(1);
                }
            case 1:
                {
                    Composer2 composer = (Composer2) wrapper;
                    int bits = ComposeUtils.updateChangedFlags(1);
                }
            case 2:
                {
                    Composer2 composer = (Composer2) wrapper;
                    int bits = ComposeUtils.updateChangedFlags(1);
                }
            case 3:
                {
                    Composer2 composer = (Composer2) wrapper;
                    int bits = ComposeUtils.updateChangedFlags(1);
                }
            case 4:
                {
                    Composer2 composer = (Composer2) wrapper;
                    int bits = ComposeUtils.updateChangedFlags(1);
                }
            case 5:
                {
                    // Kind 5 is the only one that reads a field besides the composer: seventh,
                    // cast to Modifier2.
                    Modifier2 seventh = (Modifier2) this.seventh;
                    Composer2 composer = (Composer2) wrapper;
                    int bits = ComposeUtils.updateChangedFlags(1);
                }
            case 6:
                {
                    Composer2 composer = (Composer2) wrapper;
                    int bits = ComposeUtils.updateChangedFlags(1);
                }
            default:
                {
                    Composer2 composer = (Composer2) wrapper;
                    ConcreteComposer impl = (ConcreteComposer) composer;
                    // When shouldExecute(bit, shouldRender) returns false, nothing is emitted,
                    // because the else branch is empty.
                    if (impl.shouldExecute(bit, shouldRender)) {
                        // The modifier is fill with fraction 1.0F on the companion, then padding
                        // of the large dimension in dp; the 0.0F and 2 arguments are passed
                        // unchanged.
                        Modifier2 modifier = ColumnLayout.padding(SizeModifiers.fill(ModifierCompanion.INSTANCE, 1.0F), UiHelpersKt.dimenToDp(impl, com.md.mcdonalds.gomcdo.R.dimen.large), 0.0F, 2);
                        // The column's children are arranged from the top and aligned to the
                        // start.
                        MeasurePolicy2 measurePolicy = AlignmentProvider.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0);
                        // The hash, the local values and the materialized modifier are taken
                        // before the node steps, then written into the node by the set calls
                        // below.
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalValues localValues = impl.currentLocalMap();
                        Modifier2 composed = ModifierMaterializer.materialize(impl, modifier);
                        ColorSchemeProvider.companion.getClass();
                        ComposeNodeFactory factory = ComposeNodeSetters.nodeFactory;
                        if (impl.inserting) {
                        } else {
                        }
                        // The setters run in a fixed order: measure policy, local map, key hash,
                        // applyUpdate, then modifier. A new setter needs a place chosen within
                        // this sequence.
                        ComposeUtils.set(impl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                        ComposeUtils.set(impl, localValues, ComposeNodeSetters.setLocalMap);
                        ComposeUtils.setHash(impl, hashCode, ComposeNodeSetters.setKeyHash);
                        ComposeUtils.apply(impl, ComposeNodeSetters.applyUpdate);
                        ComposeUtils.set(impl, composed, ComposeNodeSetters.setModifier);
                        // The column's only child is a spacer sized by the two dimension in dp.
                        DimenResources.SizedSpacer(UiHelpersKt.dimenToDp(impl, com.md.mcdonalds.gomcdo.R.dimen.two), impl, 0);
                        // This call runs after the spacer, so the spacer is emitted before
                        // endNode(true) closes the column's node.
                        impl.endNode(true);
                    } else {
                    }
                }
        }
    }
}
