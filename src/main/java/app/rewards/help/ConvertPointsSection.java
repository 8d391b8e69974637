/*
 * Declares two composables for the points-conversion screen. ConvertPointsExplanation shows a
 * title and a description in theme typography, separated by a thin spacer. ContentBox draws a
 * full-width rounded card whose content is a ScreenContent lambda bound to the given
 * ActionDispatcher. Both open a restart group and skip their body when the changed flags allow it.
 * After closing the group, each registers a lambda built from its own arguments so the composer
 * can run it again.
 */
package app.rewards.help;

import app.compose.screens.ComposeContentLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import app.coroutines4.CardComposables;
import app.coroutines4.CardElevation;
import app.coroutines4.TextComposable;

import app.delivery.nav.ActionDispatcher;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.ui.shape.RoundedShapes;

import app.ui3.DimenResources;

import app.theme.FontCache;
import app.theme.McDoSpacing;
import app.theme.McDoTypography;
import app.theme.SizeTokens;
import app.theme.Typography;

import com.md.mcdonalds.gomcdo.R;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class ConvertPointsSection {
    public static final float defaultHeight = 90;
    public static final void ConvertPointsExplanation(Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1327493650);
        // Runs the body when i is non-zero. With i equal to 0, the function skips to the group end
        // and keeps the previous output.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            String title = StringResources_androidKt.stringResource(R.string.convert_points_to_game_tokens_explanation_title, composerImpl, 0);
            CompositionLocal typographyLocal = McDoTypography.LocalMcDoTypography;
            TextComposable.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(typographyLocal)).getSmallBody01(), composerImpl, 0, 0, 131070);
            DimenResources.spacer(((McDoSpacing) composerImpl.consume(FontCache.cache)).getThin(), composerImpl, 0);
            TextComposable.text(StringResources_androidKt.stringResource(R.string.convert_points_to_game_tokens_explanation_description, composerImpl, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(typographyLocal)).getMentionText02(), composerImpl, 0, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // When endRestartGroup returns null, there is no scope to attach a restart lambda to, so
        // the function returns here.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new MultiLambda(i, 0));
    }
    public static final void ContentBox(Modifier modifier, final ActionDispatcher actionDispatcher, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1688646754);
        // Combines the caller's flags with per-argument change bits. The modifier contributes 4 if
        // it changed or 2 if not, and the dispatcher contributes 32 if it changed or 16 if not.
        int iChanged = (composerImpl.changed(modifier) ? 4 : 2) | i | (composerImpl.changedInstance(actionDispatcher) ? 32 : 16);
        // Mask 19 keeps bits 1, 2 and 16, and the body is skipped only when the result is exactly
        // 18. With both arguments unchanged and i equal to 0, iChanged is 18 and the card is not
        // redrawn. If the modifier changed, iChanged is 20, which masks to 16, so the body runs.
        if (composerImpl.shouldExecute((iChanged & 19) != 18, iChanged & 1)) {
            Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            CardElevation cardElevation = CardComposables.cardElevation(62, SizeTokens.ELEVATION_MEDIUM);
            // The card's content is a composable lambda keyed 1854253292 that wraps ScreenContent,
            // so the dispatcher reaches the card's inner content through that lambda.
            CardComposables.card(fillModifier, RoundedShapes.rounded(SizeTokens.SPACING_XXXS), null, cardElevation, null, ComposableLambdaKt.composableLambda(composerImpl, 1854253292, true, new ScreenContent(actionDispatcher, 0)), composerImpl, 196608, 20);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ComposeContentLambda(modifier, actionDispatcher, i, 24));
    }
}
