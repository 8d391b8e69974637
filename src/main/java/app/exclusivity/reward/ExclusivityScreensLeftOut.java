// Left out of the build (build/left-out.txt): the first commit's lines that ExclusivityScreens.java no longer holds
// (67 lines), moved here unchanged, in the declarations they stood in. Why: lines of ExclusivityScreens.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// a1211014, 35f3ef98, d74b9e21, 966aa6e9, 9f23ce52, 1e3bd0a2, ecc8d3d0, 22a46829, cea61e95, b298e5b5.
package app.exclusivity.reward;
import app.compose.screens.CompositionLocal;
import app.compose.screens.ImmutableMap;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ScopeUpdateScope;
import app.ui3.DrawableResources;
import app.ui3.ResourcesKt;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier2;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import ui.layout.SizeModifiers;
import ui.layout.Arrangement;
import ui.layout.AlignmentProvider;
import ui.layout.MeasurePolicy2;
import app.compose.lambdas.ComposableLambda;
import app.compose.lambdas.ComposableLambdaFactory;
public abstract class ExclusivityScreens {
    static {
        // Each of the three ComposableLambda objects is built once, when the class loads, from its
        // cache with false and its own fixed int key; the key values are kept as they stand.
        lambdaCacheOne = new ComposableLambda(cache1, false, -1475006196);
        lambdaCacheTwo = new ComposableLambda(cache2, false, -2099305986);
        lambdaCacheThree = new ComposableLambda(cache3, false, 1693717658);
    }
    /**
     * Lays modifier out at full width inside MetricKeys.card, with a rounded shape whose radius is
     * the small value of LARGE_CORNER_SHAPES; image and text reach the card only through the
     * ComposeContentLambda of kind 25 that is given as its content.
     */
    public static final void AdvantageSectionContent(final Modifier2 modifier, final ComposableLambda image, final ComposableLambda text, Composer2 composer, final int i) {
        Modifier2 fullWidth;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.a0(-40212272);
        // Only modifier feeds this bit set: 4 or 2 is ORed into the incoming i, so image and text
        // never change it.
        changed = (composerImpl.g(modifier) ? 4 : 2) | i;
        // The else branch is taken only when the bits under mask 0x93 equal 146 (0x92). For
        // example, i of 0x90 with the 2 branch gives 0x92, which takes the else branch, while i of
        // 0 gives 2 or 4 and the body runs.
        if(composerImpl.P(changed & 1, (changed & 0x93) != 146)) {
            shape = BrushFactory.rounded(((CornerRadius)composerImpl.k(LargeCornerShapes.LARGE_CORNER_SHAPES)).small);
            fullWidth = SizeModifiers.fillWidth(modifier, 1f);
            MetricKeys.card(fullWidth, shape, null, elevation, null, ComposableLambdaFactory.rememberLambda(-344782434, new ComposeContentLambda(25, image, text), composerImpl), composerImpl, 0x30000, 20);
        }
        else {
            composerImpl.S();
        }
        // The scope's d is set only when s() gives back a non-null scope; with null, nothing more
        // happens.
        ScopeUpdateScope scope = composerImpl.s();
        if(scope != null) {
            scope.d = updateLambda;
        }
    }
    /**
     * Lays out, in a full-width padded column, the coming-soon drawable, a large spacer, the
     * coming-soon text in the smallBody02 style, then a normal spacer; actionDispatcher is used
     * only to build the bit set.
     */
    public static final void ExclusivityComingSoon(final ActionDispatcher actionDispatcher, Composer2 composer, int i) {
        Modifier2 fullWidth;
        MeasurePolicy2 measurePolicy;
        ComposeNodeFactory nodeFactory;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.a0(967350161);
        int changed = (composerImpl.i(actionDispatcher) ? 4 : 2) | i;
        // This test masks with 3 instead: i of 0 gives 4 (4 & 3 = 0, so the body runs) or 2 (2 & 3
        // = 2, so the else branch is taken).
        if(composerImpl.P(changed & 1, (changed & 3) != 2)) {
            fullWidth = SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1f);
            Modifier2 padded = PaddingModifiers.padding(fullWidth, ((McDoSpacing)composerImpl.k(spacingLocal)).large, ((McDoSpacing)composerImpl.k(spacingLocal)).large, 0f, 4);
            measurePolicy = AlignmentProvider.columnPolicy(arrangement, Alignment.n, composerImpl, 0x30);
            // Long.hashCode folds the long into an int by XORing its high and low halves, and that
            // int is later handed to setCompositeKeyHash.
            int keyHash = Long.hashCode(composerImpl.T);
            ImmutableMap locals = composerImpl.m();
            // The padded modifier is materialized against this composer before the node setters
            // run, so setModifier receives the materialized form rather than padded itself.
            Modifier2 materialized = ComposedModifier.materialize(composerImpl, padded);
            nodeFactory = ComposeNodeSetters.constructor;
            composerImpl.c0();
            if(composerImpl.S) {
                composerImpl.l(nodeFactory);
            }
            else {
                composerImpl.m0();
            }
            // These five setters give the node its measure policy, its locals, its key hash, a
            // reuse step and the materialized modifier, in this order.
            ComposeUtils.set(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUtils.set(composerImpl, locals, ComposeNodeSetters.setResolvedCompositionLocals);
            ComposeUtils.setInt(composerImpl, keyHash, ComposeNodeSetters.setCompositeKeyHash);
            ComposeUtils.reuse(composerImpl, ComposeNodeSetters.reuseSetter);
            ComposeUtils.set(composerImpl, materialized, ComposeNodeSetters.setModifier);
            androidx.compose.foundation.s.c(DrawableResources.painter(R.drawable.exclusivitycooming_soon, composerImpl, 0), null, null, null, null, 0f, null, composerImpl, 56, 124);
            DimenResources.spacer(((McDoSpacing)composerImpl.k(spacingLocal)).large, composerImpl, 0);
            TextComposable.text(ResourcesKt.string(composerImpl, R.string.loyalty__exclusivity_cooming_soon), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composerImpl.k(McDoTypography.cache)).smallBody02, composerImpl, 0, 0, 0x1FFFE);
            DimenResources.spacer(((McDoSpacing)composerImpl.k(spacingLocal)).normal, composerImpl, 0);
            String buttonText = ResourcesKt.string(composerImpl, R.string.see_all_advantages);
            composerImpl.q(true);
        }
        else {
            composerImpl.S();
        }
        ScopeUpdateScope scope = composerImpl.s();
        if(scope != null) {
            scope.d = updateLambda;
        }
    }
}
