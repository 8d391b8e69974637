/*
 * Composables for the exclusivity reward screens. AdvantageSectionContent wraps caller-supplied
 * image and text lambdas in a full-width elevated card with a rounded shape from the theme.
 * ExclusivityComingSoon lays out a padded column with an illustration, a message and a button that
 * hands clicks to the given ActionDispatcher. Both open a restart group, skip their body when the
 * change flags allow it, and after endRestartGroup register a lambda that reruns them with the
 * same arguments.
 */
package app.exclusivity.reward;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui2.PaddingModifiers;

import app.ui3.DimenResources;

import com.md.mcdonalds.gomcdo.R;

import app.delivery.ui.ComposeContentLambda;

import app.theme.SizeTokens;
import app.theme.LargeCornerShapes;
import app.theme.McDoSpacing;
import app.theme.FontCache;
import app.theme.McDoTypography;
import app.theme.Typography;
import app.theme.CornerRadius;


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

import androidx.compose.runtime.internal.ComposableLambda;

import app.compose.shapes.CorneredShape;
import app.compose.shapes.BrushFactory;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class ExclusivityScreens {
    /**
     * lambdaCacheOne wraps LazyItemContent(1), lambdaCacheTwo wraps 2 and lambdaCacheThree wraps
     * 3; each is built once in the static block below and shared by every caller.
     */
    public static final ComposableLambda lambdaCacheOne;
    public static final ComposableLambda lambdaCacheThree;
    public static final ComposableLambda lambdaCacheTwo;

    static {
        final LazyItemContent cache1;
        cache1 = new LazyItemContent(1);
        lambdaCacheOne = ComposableLambdaKt.composableLambdaInstance(-1475006196, false, cache1);
        final LazyItemContent cache2;
        cache2 = new LazyItemContent(2);
        lambdaCacheTwo = ComposableLambdaKt.composableLambdaInstance(-2099305986, false, cache2);
        final LazyItemContent cache3;
        cache3 = new LazyItemContent(3);
        lambdaCacheThree = ComposableLambdaKt.composableLambdaInstance(1693717658, false, cache3);
    }

    /**
     * Draws a full-width card whose content is a composable lambda built from image and text; the
     * caller's i flags are merged with this method's own modifier check and handed unchanged to
     * the restart lambda.
     */
    public static final void AdvantageSectionContent(final Modifier modifier, final ComposableLambda image, final ComposableLambda text, Composer composer, final int i) {
        int changed;
        Modifier fullWidth;
        CorneredShape shape;
        ScaffoldParams elevation;
        Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(-40212272);
        changed = (composerImpl.changed(modifier) ? 4 : 2) | i;
        // Only modifier is compared here, so i must supply the other bits. For example, i = 0x90
        // with the modifier unchanged gives 2 | 0x90 = 0x92 = 146, which makes the first argument
        // false and lets the body skip. i = 0 gives 2, and the body runs.
        if(composerImpl.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            // Elevation and shape are rebuilt on each execution; the shape's radius is the small
            // value of the CornerRadius read from LARGE_CORNER_SHAPES.
            elevation = MetricKeys.elevationParams(62, SizeTokens.ELEVATION_MEDIUM);
            shape = BrushFactory.rounded(((CornerRadius)composerImpl.consume(LargeCornerShapes.LARGE_CORNER_SHAPES)).small);
            fullWidth = SizeKt.fillMaxWidth(modifier, 1f);
            // The card content is a composable lambda created with this composer and a fixed key,
            // capturing image and text through ComposeContentLambda.
            MetricKeys.card(fullWidth, shape, null, elevation, null, ComposableLambdaKt.composableLambda(composerImpl, -344782434, true, new ComposeContentLambda(25, image, text)), composerImpl, 0x30000, 20);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // Lets the runtime recompose this section with the same arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            // Passes the original i, not changed, so a rerun repeats the modifier check itself.
            AdvantageSectionUpdateLambda updateLambda = new AdvantageSectionUpdateLambda(modifier, image, text, i, 1);
            scope.updateScope(updateLambda);
        }
    }

    /**
     * Shows the coming-soon illustration, a message and a see-all-advantages button in a padded
     * column; only the identity of actionDispatcher is checked for change, through
     * changedInstance.
     */
    public static final void ExclusivityComingSoon(final ActionDispatcher actionDispatcher, Composer composer, int i) {
        Modifier fullWidth;
        MeasurePolicy measurePolicy;
        Function0 nodeFactory;
        Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(967350161);
        int changed = (composerImpl.changedInstance(actionDispatcher) ? 4 : 2) | i;
        // With the same dispatcher instance and i 0, changed is 2 and (2 & 3) != 2 is false, so
        // the body may be skipped; a new instance gives 4 and the body runs.
        if(composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            CompositionLocal spacingLocal = FontCache.cache;
            // The theme's large spacing is used for the first two padding values; the trailing 0f
            // and 4 are passed through to PaddingModifiers.padding.
            Modifier padded = PaddingModifiers.padding(fullWidth, ((McDoSpacing)composerImpl.consume(spacingLocal)).getLarge(), ((McDoSpacing)composerImpl.consume(spacingLocal)).getLarge(), 0f, 4);
            Arrangement arrangement = Arrangement.c;
            measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.n, composerImpl, 0x30);
            // Key hash, locals and the materialized modifier are read before the node opens,
            // because the setters below apply them to it.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emits the column node, creating it only while inserting.
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            // Measure policy, locals, key hash and modifier are applied after the node is created
            // or reused and before any child, so the children below attach to a configured column.
            ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // Children are emitted in this order inside the column: image, large spacer, message,
            // normal spacer, button.
            androidx.compose.foundation.s.c(PainterResources_androidKt.painterResource(R.drawable.exclusivitycooming_soon, composerImpl, 0), null, null, null, null, 0f, null, composerImpl, 56, 124);
            DimenResources.spacer(((McDoSpacing)composerImpl.consume(spacingLocal)).getLarge(), composerImpl, 0);
            TextComposable.text(StringResources_androidKt.stringResource(R.string.loyalty__exclusivity_cooming_soon, composerImpl, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composerImpl.consume(McDoTypography.cache)).getSmallBody02(), composerImpl, 0, 0, 0x1FFFE);
            DimenResources.spacer(((McDoSpacing)composerImpl.consume(spacingLocal)).getNormal(), composerImpl, 0);
            String buttonText = StringResources_androidKt.stringResource(R.string.see_all_advantages, composerImpl, 0);
            // changed << 18 & 0x380000 moves bits 1 to 3 of changed, the dispatcher's slot, to
            // bits 19 to 21, the slot of the seventh argument, which is actionDispatcher. For
            // example, changed 4 becomes 0x100000.
            ComponentsKt.TextButton(buttonText, null, false, false, 0f, null, actionDispatcher, composerImpl, changed << 18 & 0x380000, 62);
            // Closes the node opened by startReusableNode; the executing path always reaches this
            // line after opening it.
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            // Captures actionDispatcher and the original i, so a restart rebuilds changed from
            // scratch.
            DispatchingFunction2 updateLambda = new DispatchingFunction2(actionDispatcher, i, 28);
            scope.updateScope(updateLambda);
        }
    }
}
