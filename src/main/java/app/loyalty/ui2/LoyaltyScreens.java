/*
 * Composable pieces of the loyalty screens, each a static method taking a Composer and a
 * changed-flags int. Each method opens a restart group under its own key and skips its body when
 * shouldExecute returns false. Otherwise it reads spacing, typography or colours from composition
 * locals and lays out a drawable with styled text, a pair of gradient texts, or a surface. After
 * the group closes, each method registers a ScreenLambda that carries the same flags and a
 * distinct number from 16 to 20, so Compose can call it again on recomposition.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.delivery.ui2.ScreenLambda;

import app.loyalty.ui3.LoyaltyComponents;

import app.richtext.SpanStyledText;
import app.richtext.TextComposablesKt;

import kotlin.collections.CollectionsKt;

import app.theme.AppTypography;
import app.theme.CornerShapes;
import app.theme.FontCache;
import app.theme.McDoSpacing;
import app.theme.McDoTypography;
import app.theme.SizeTokens;
import app.theme.Typography;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.ui3.DimenResources;

import com.md.mcdonalds.gomcdo.R;

import fonts.ByteArrayHolder;

import material.SurfaceComponents;

import textstyle.ClickHandler;

import app.di.InjectionStatusContinuation;

import ui.layout.ColumnLayout;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class LoyaltyScreens {
    public static final float PADDING_BOTTOM;
    public static final float PADDING_HORIZONTAL;

    static {
        // PADDING_HORIZONTAL insets the two drawable layouts; PADDING_BOTTOM is used only by the
        // header surface.
        PADDING_HORIZONTAL = 38.5f;
        PADDING_BOTTOM = 100;
    }

    /**
     * Composes the exchange_product drawable at full width, inset by PADDING_HORIZONTAL, then a
     * large spacer from the spacing local, then the againts_loyalty_products text with an
     * exchange_points span.
     */
    public static final void showExchangeProduct(Composer composer, final int i) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-566283835);
        // The expression i != 0 tells shouldExecute whether any flag changed, and i & 1 passes the
        // low bit. On false, skipToGroupEnd closes out the group without running the body.
        if (!impl.shouldExecute(i != 0, i & 1)) {
            impl.skipToGroupEnd();
        } else {
            float f = PADDING_HORIZONTAL;
            androidx.compose.foundation.s.c(PainterResources_androidKt.painterResource(R.drawable.exchange_product, impl, 0), null, ColumnLayout.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), f, 0.0f, 2), null, null, 0.0f, null, impl, 440, 120);
            DimenResources.spacer(((McDoSpacing) impl.consume(FontCache.cache)).getLarge(), impl, 0);
            // The span style is LargeBody01 passed through ClickHandler.copy with zero and default
            // arguments; the surrounding text uses LargeBody02.
            TextComposablesKt.styledTexts(R.string.againts_loyalty_products, CollectionsKt.listOf(new SpanStyledText(StringResources_androidKt.stringResource(R.string.exchange_points, impl, 0), ClickHandler.copy(((Typography) impl.consume(McDoTypography.cache)).getLargeBody01(), 0L, 0L, ByteArrayHolder.DEFAULT_VALUE, null, 0L, 0L, null, null, 16777211).spanStyle)), null, ((Typography) impl.consume(McDoTypography.cache)).getLargeBody02(), new InjectionStatusContinuation(3), impl, 0, 4);
        }
        // endRestartGroup closes the group opened above on both branches; a null scope means
        // Compose needs no restart hook.
        final ScopeUpdateScope scopeUpdateScopeEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The ScreenLambda gets the same flags and the number 16; the other methods here pass
            // 17 to 20.
            scopeUpdateScopeEndRestartGroup.updateScope(new ScreenLambda(i, 16));
        }
    }

    /**
     * Same layout as showExchangeProduct, but with the login_loyalty drawable, the
     * login_to_use_loyalty_program text and a login_on_command span; its restart number is 17.
     */
    public static final void showLoginPrompt(Composer composer, final int i) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-434416470);
        if (!impl.shouldExecute(i != 0, i & 1)) {
            impl.skipToGroupEnd();
        } else {
            float f = PADDING_HORIZONTAL;
            androidx.compose.foundation.s.c(PainterResources_androidKt.painterResource(R.drawable.login_loyalty, impl, 0), null, ColumnLayout.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), f, 0.0f, 2), null, null, 0.0f, null, impl, 440, 120);
            DimenResources.spacer(((McDoSpacing) impl.consume(FontCache.cache)).getLarge(), impl, 0);
            TextComposablesKt.styledTexts(R.string.login_to_use_loyalty_program, CollectionsKt.listOf(new SpanStyledText(StringResources_androidKt.stringResource(R.string.login_on_command, impl, 0), ClickHandler.copy(((Typography) impl.consume(McDoTypography.cache)).getLargeBody01(), 0L, 0L, ByteArrayHolder.DEFAULT_VALUE, null, 0L, 0L, null, null, 16777211).spanStyle)), null, ((Typography) impl.consume(McDoTypography.cache)).getLargeBody02(), new InjectionStatusContinuation(3), impl, 0, 4);
        }
        final ScopeUpdateScope scopeUpdateScopeEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ScreenLambda(i, 17));
        }
    }

    public static final void showLoyaltyHeader(Composer composer, final int i) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(368751244);
        // The branches are inverted compared with the two methods above, with the same effect: the
        // body runs on true and is skipped on false.
        if (impl.shouldExecute(i != 0, i & 1)) {
            // Builds a full-width surface with PADDING_BOTTOM as its fourth padding value and
            // medium elevation. It also passes the thin stroke size with the outline colour read
            // from CornerShapes, and uses LoyaltyDefaults.defaults as its content.
            SurfaceComponents.surface(ColumnLayout.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, PADDING_BOTTOM, 7), null, null, SurfaceComponents.surfaceElevation(62, SizeTokens.ELEVATION_MEDIUM), androidx.compose.foundation.s.a(SizeTokens.STROKE_THIN, ((AppTypography) impl.consume(CornerShapes.CORNER_SHAPES)).colors.outline), LoyaltyDefaults.defaults, impl, 196614, 6);
        } else {
            impl.skipToGroupEnd();
        }
        final ScopeUpdateScope scopeUpdateScopeEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ScreenLambda(i, 20));
        }
    }

    public static final void showSpentEarnSummary(Composer composer, final int i) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1578404138);
        if (impl.shouldExecute(i != 0, i & 1)) {
            // Two gradientText calls run in order: euro_spent with the id spent, then point_earn
            // with the id earn. Both use Headline03 from the typography local, and the restart
            // number is 18.
            LoyaltyComponents.gradientText(StringResources_androidKt.stringResource(R.string.euro_spent, impl, 0), R.string.spent, ((Typography) impl.consume(McDoTypography.cache)).getHeadline03(), impl, 0, 0);
            LoyaltyComponents.gradientText(StringResources_androidKt.stringResource(R.string.point_earn, impl, 0), R.string.earn, ((Typography) impl.consume(McDoTypography.cache)).getHeadline03(), impl, 0, 0);
        } else {
            impl.skipToGroupEnd();
        }
        final ScopeUpdateScope scopeUpdateScopeEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ScreenLambda(i, 18));
        }
    }

    public static final void showEarnPointPrompt(Composer composer, final int i) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1439826827);
        if (impl.shouldExecute(i != 0, i & 1)) {
            // Unlike the two drawable prompts, the earn_point span uses LargeBody01's span style
            // without a copy, and no drawable or spacer comes before the text.
            TextComposablesKt.styledTexts(R.string.on_command, CollectionsKt.listOf(new SpanStyledText(StringResources_androidKt.stringResource(R.string.earn_point, impl, 0), ((Typography) impl.consume(McDoTypography.cache)).getLargeBody01().spanStyle)), null, ((Typography) impl.consume(McDoTypography.cache)).getLargeBody02(), new InjectionStatusContinuation(3), impl, 0, 4);
        } else {
            impl.skipToGroupEnd();
        }
        final ScopeUpdateScope scopeUpdateScopeEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ScreenLambda(i, 19));
        }
    }
}
