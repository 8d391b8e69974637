package app.exclusivity.reward;

import app.compose.screens.CompositionLocal;
import app.compose.screens.ImmutableMap;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ComposeUtils;
import app.compose.screens.ScopeUpdateScope;

import app.ui2.PaddingModifiers;

import app.ui3.DrawableResources;
import app.ui3.DimenResources;
import app.ui3.ResourcesKt;

import com.md.mcdonalds.gomcdo.R;

import app.delivery.ui.ComposeContentLambda;

import app.theme.SizeTokens;
import app.theme.LargeCornerShapes;
import app.theme.McDoSpacing;
import app.theme.FontCache;
import app.theme.McDoTypography;
import app.theme.Typography;
import app.theme.CornerRadius;

import compose.layout.ComposeNodeSetters;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import app.coroutines4.MetricKeys;
import app.coroutines4.ScaffoldParams;
import app.coroutines4.TextComposable;


import app.ui.components.ComponentsKt;

import app.delivery.nav.ActionDispatcher;

import app.order.dialog.DispatchingFunction2;

import app.catalog.ui2.LazyItemContent;

import app.bottomsheet.AdvantageSectionUpdateLambda;

import app.compose.lambdas.ComposableLambda;
import app.compose.lambdas.ComposableLambdaFactory;

import app.compose.shapes.CorneredShape;
import app.compose.shapes.BrushFactory;

/**
 * Holds the three shared composable lambdas and the two composables for the advantage section and
 * the coming-soon state.
 */
public abstract class ExclusivityScreens {
    public static final ComposableLambda lambdaCacheOne;
    public static final ComposableLambda lambdaCacheThree;
    public static final ComposableLambda lambdaCacheTwo;

    static {
        final LazyItemContent cache1;
        cache1 = new LazyItemContent(1);
        lambdaCacheOne = new ComposableLambda(cache1, false, -1475006196);
        final LazyItemContent cache2;
        cache2 = new LazyItemContent(2);
        lambdaCacheTwo = new ComposableLambda(cache2, false, -2099305986);
        final LazyItemContent cache3;
        cache3 = new LazyItemContent(3);
        lambdaCacheThree = new ComposableLambda(cache3, false, 1693717658);
    }

    /**
     * Renders a full-width card holding the image and text slots. Only the modifier feeds the
     * change bits; image and text go straight into the card content.
     */
    public static final void AdvantageSectionContent(final Modifier modifier, final ComposableLambda image, final ComposableLambda text, Composer2 composer, final int i) {
        int changed;
        Modifier fullWidth;
        CorneredShape shape;
        ScaffoldParams elevation;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.a0(-40212272);
        // ORs 4 or 2 into the caller's bits depending on g(modifier). Example: i = 0x90 with g
        // false gives 0x92.
        changed = (composerImpl.g(modifier) ? 4 : 2) | i;
        // With 0x92, changed & 0x93 equals 146, so the card is skipped and S() runs; with g true
        // (0x94) the card is built.
        if(composerImpl.P(changed & 1, (changed & 0x93) != 146)) {
            elevation = MetricKeys.elevationParams(62, SizeTokens.ELEVATION_MEDIUM);
            shape = BrushFactory.rounded(((CornerRadius)composerImpl.k(LargeCornerShapes.LARGE_CORNER_SHAPES)).small);
            fullWidth = SizeKt.fillMaxWidth(modifier, 1f);
            MetricKeys.card(fullWidth, shape, null, elevation, null, ComposableLambdaFactory.rememberLambda(-344782434, new ComposeContentLambda(25, image, text), composerImpl), composerImpl, 0x30000, 20);
        }
        else {
            composerImpl.S();
        }
        // Lets the runtime recompose this section with the same arguments.
        ScopeUpdateScope scope = composerImpl.s();
        if(scope != null) {
            // Captures the original i, not the computed changed.
            AdvantageSectionUpdateLambda updateLambda = new AdvantageSectionUpdateLambda(modifier, image, text, i, 1);
            scope.d = updateLambda;
        }
    }

    /**
     * Column with the coming-soon image, a message and a button whose taps go to actionDispatcher.
     */
    public static final void ExclusivityComingSoon(final ActionDispatcher actionDispatcher, Composer2 composer, int i) {
        Modifier fullWidth;
        MeasurePolicy measurePolicy;
        Function0 nodeFactory;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.a0(967350161);
        // Example: i = 0 gives 4 or 2; at 2, (changed & 3) equals 2 and the body is skipped.
        int changed = (composerImpl.i(actionDispatcher) ? 4 : 2) | i;
        if(composerImpl.P(changed & 1, (changed & 3) != 2)) {
            fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            CompositionLocal spacingLocal = FontCache.cache;
            Modifier padded = PaddingModifiers.padding(fullWidth, ((McDoSpacing)composerImpl.k(spacingLocal)).large, ((McDoSpacing)composerImpl.k(spacingLocal)).large, 0f, 4);
            Arrangement arrangement = Arrangement.c;
            measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.n, composerImpl, 0x30);
            // Key hash, locals and the materialized modifier are read before the node is emitted
            // so the setters below can apply them.
            int keyHash = Long.hashCode(composerImpl.T);
            ImmutableMap locals = composerImpl.m();
            Modifier materialized = ComposedModifierKt.materialize(composerImpl, padded);
            nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emits the column node, creating it only while inserting.
            composerImpl.c0();
            if(composerImpl.S) {
                composerImpl.l(nodeFactory);
            }
            else {
                composerImpl.m0();
            }
            // These setters run after the node exists, whether it was just created or reused.
            ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, locals, ComposeNodeSetters.setResolvedCompositionLocals);
            ComposeUtils.setInt(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reuse(composerImpl, ComposeNodeSetters.reuseSetter);
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // Children are emitted top to bottom: image, large gap, text, normal gap, button.
            androidx.compose.foundation.s.c(DrawableResources.painter(R.drawable.exclusivitycooming_soon, composerImpl, 0), null, null, null, null, 0f, null, composerImpl, 56, 124);
            DimenResources.spacer(((McDoSpacing)composerImpl.k(spacingLocal)).large, composerImpl, 0);
            TextComposable.text(ResourcesKt.string(composerImpl, R.string.loyalty__exclusivity_cooming_soon), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composerImpl.k(McDoTypography.cache)).smallBody02, composerImpl, 0, 0, 0x1FFFE);
            DimenResources.spacer(((McDoSpacing)composerImpl.k(spacingLocal)).normal, composerImpl, 0);
            String buttonText = ResourcesKt.string(composerImpl, R.string.see_all_advantages);
            // Moves bits 1 to 3 of changed up by 18 into the 0x380000 slot, matching
            // actionDispatcher as the seventh argument. Example: changed = 4 gives 0x100000.
            ComponentsKt.TextButton(buttonText, null, false, false, 0f, null, actionDispatcher, composerImpl, changed << 18 & 0x380000, 62);
            composerImpl.q(true);
        }
        else {
            composerImpl.S();
        }
        ScopeUpdateScope scope = composerImpl.s();
        if(scope != null) {
            // The raw i is captured here too, not changed.
            DispatchingFunction2 updateLambda = new DispatchingFunction2(actionDispatcher, i, 28);
            scope.d = updateLambda;
        }
    }
}
