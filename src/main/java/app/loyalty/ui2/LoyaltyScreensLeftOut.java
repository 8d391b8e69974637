// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyScreens.java no longer holds (34
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LoyaltyScreens.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: a1211014,
// 35f3ef98, ef110e3b, c40a1e40, 966aa6e9, 3dfaced0, cea61e95, b298e5b5.
package app.loyalty.ui2;
import app.compose.screens.Composer;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ScopeUpdateScope;
import app.sets.CollectionUtils;
import app.ui.modifier.ModifierCompanion;
import app.ui3.DrawableResources;
import app.ui3.ResourcesKt;
import ui.brush.InjectionStatusContinuation;
import ui.layout.SizeModifiers;
/**
 * Holds five composable screens built the same way. Each one casts the composer, decides from the
 * flags in i whether to draw, and draws its content. It then sets a ScreenLambda carrying the same
 * i and its own kind as the restart scope's update block. Each screen uses a different kind, from
 * 16 to 20.
 */
public abstract class LoyaltyScreens {
    public static final void showExchangeProduct(Composer composer, final int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        // The negated check leaves the empty branch for the skip case. Drawing happens only when
        // shouldExecute accepts the low bit of i and whether i is non-zero.
        if (!impl.shouldExecute(i & 1, i != 0)) {
        } else {
            // The exchange_product image fills the width with a padding of f and has a null
            // content description.
            androidx.compose.foundation.s.c(DrawableResources.painterResource(R.drawable.exchange_product, impl, 0), null, ColumnLayout.padding(SizeModifiers.fillWidth(ModifierCompanion.defaultModifier, 1.0f), f, 0.0f, 2), null, null, 0.0f, null, impl, 440, 120);
            // A large spacer, read from the composition's spacing, separates the image from the
            // text below.
            DimenResources.spacer(((McDoSpacing) impl.consume(FontCache.cache)).large, impl, 0);
            // The exchange_points string is the only span, styled with a copy of largeBody01's
            // span style. The rest of the againts_loyalty_products text uses largeBody02.
            TextComposablesKt.styledTexts(R.string.againts_loyalty_products, CollectionUtils.singletonList(new SpanStyledText(ResourcesKt.string(impl, R.string.exchange_points), ClickHandler.copy(((Typography) impl.consume(McDoTypography.cache)).largeBody01, 0L, 0L, ByteArrayHolder.DEFAULT_VALUE, null, 0L, 0L, null, null, 16777211).spanStyle)), null, ((Typography) impl.consume(McDoTypography.cache)).largeBody02, new InjectionStatusContinuation(3), impl, 0, 4);
        }
        // The update block is set only when a restart scope exists. Kind 16 marks this screen's
        // lambda.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new ScreenLambda(i, 16);
        }
    }
    public static final void showLoginPrompt(Composer composer, final int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        if (!impl.shouldExecute(i & 1, i != 0)) {
        } else {
            // Uses the same layout as showExchangeProduct, with the login_loyalty image. The text
            // below is login_to_use_loyalty_program, whose only span is login_on_command.
            androidx.compose.foundation.s.c(DrawableResources.painterResource(R.drawable.login_loyalty, impl, 0), null, ColumnLayout.padding(SizeModifiers.fillWidth(ModifierCompanion.defaultModifier, 1.0f), f, 0.0f, 2), null, null, 0.0f, null, impl, 440, 120);
            DimenResources.spacer(((McDoSpacing) impl.consume(FontCache.cache)).large, impl, 0);
            TextComposablesKt.styledTexts(R.string.login_to_use_loyalty_program, CollectionUtils.singletonList(new SpanStyledText(ResourcesKt.string(impl, R.string.login_on_command), ClickHandler.copy(((Typography) impl.consume(McDoTypography.cache)).largeBody01, 0L, 0L, ByteArrayHolder.DEFAULT_VALUE, null, 0L, 0L, null, null, 16777211).spanStyle)), null, ((Typography) impl.consume(McDoTypography.cache)).largeBody02, new InjectionStatusContinuation(3), impl, 0, 4);
        }
        // Kind 17 marks this screen's lambda, set only when a restart scope exists.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new ScreenLambda(i, 17);
        }
    }
    public static final void showLoyaltyHeader(Composer composer, final int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(i & 1, i != 0)) {
            // Draws a full-width surface with only bottom padding, medium elevation and a thin
            // border in the theme's outline colour. Its content is the shared
            // LoyaltyDefaults.defaults lambda, not anything built here.
            SurfaceComponents.surface(ColumnLayout.paddingAround(SizeModifiers.fillWidth(ModifierCompanion.defaultModifier, 1.0f), 0.0f, 0.0f, 0.0f, PADDING_BOTTOM, 7), null, null, SurfaceComponents.surfaceElevation(62, SizeTokens.ELEVATION_MEDIUM), androidx.compose.foundation.s.a(SizeTokens.STROKE_THIN, ((AppTypography) impl.consume(CornerShapes.CORNER_SHAPES)).colors.outline), LoyaltyDefaults.defaults, impl, 196614, 6);
        } else {
        }
        // This screen uses kind 20; the kinds do not follow the order of the methods.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new ScreenLambda(i, 20);
        }
    }
    public static final void showSpentEarnSummary(Composer composer, final int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(i & 1, i != 0)) {
            // Draws two gradient texts in headline03. The first is the euro_spent string with the
            // spent label, and the second is the point_earn string with the earn label.
            LoyaltyComponents.gradientText(ResourcesKt.string(impl, R.string.euro_spent), R.string.spent, ((Typography) impl.consume(McDoTypography.cache)).headline03, impl, 0, 0);
            LoyaltyComponents.gradientText(ResourcesKt.string(impl, R.string.point_earn), R.string.earn, ((Typography) impl.consume(McDoTypography.cache)).headline03, impl, 0, 0);
        } else {
        }
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new ScreenLambda(i, 18);
        }
    }
    public static final void showEarnPointPrompt(Composer composer, final int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(i & 1, i != 0)) {
            // Draws one styled text: on_command with earn_point as its single span in largeBody01,
            // and the rest in largeBody02.
            TextComposablesKt.styledTexts(R.string.on_command, CollectionUtils.singletonList(new SpanStyledText(ResourcesKt.string(impl, R.string.earn_point), ((Typography) impl.consume(McDoTypography.cache)).largeBody01.spanStyle)), null, ((Typography) impl.consume(McDoTypography.cache)).largeBody02, new InjectionStatusContinuation(3), impl, 0, 4);
        } else {
        }
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new ScreenLambda(i, 19);
        }
    }
}
