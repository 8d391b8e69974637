// Left out of the build (build/left-out.txt): the first commit's lines that ConvertPointsSection.java no longer
// holds (20 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ConvertPointsSection.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: a1211014, 35f3ef98, 966aa6e9, cea61e95, b298e5b5.
package app.rewards.help;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.screens.Composer;
import app.compose.screens.ComposerImpl;
import app.compose.screens.CompositionLocal;
import app.compose.screens.ScopeUpdateScope;
import ui.layout.SizeModifiers;
import app.ui.modifier.Modifier;
import app.ui3.ResourcesKt;
public abstract class ConvertPointsSection {
    public static final void ConvertPointsExplanation(Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, i != 0)) {
            String title = ResourcesKt.string(composerImpl, R.string.convert_points_to_game_tokens_explanation_title);
            TextComposable.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(typographyLocal)).smallBody01, composerImpl, 0, 0, 131070);
            DimenResources.spacer(((McDoSpacing) composerImpl.consume(FontCache.LocalDimensions)).thin, composerImpl, 0);
            TextComposable.text(ResourcesKt.string(composerImpl, R.string.convert_points_to_game_tokens_explanation_description), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(typographyLocal)).mentionText02, composerImpl, 0, 0, 131070);
        } else {
        }
        endRestartGroup.block = new MultiLambda(i, 0);
    }
    public static final void ContentBox(Modifier modifier, final ActionDispatcher actionDispatcher, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(iChanged & 1, (iChanged & 19) != 18)) {
            Modifier fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            CardComposables.card(fillModifier, RoundedShapes.rounded(SizeTokens.SPACING_XXXS), null, cardElevation, null, ComposableLambdaFactory.rememberComposableLambda(1854253292, new ScreenContent(actionDispatcher, 0), composerImpl), composerImpl, 196608, 20);
        } else {
        }
        endRestartGroup.block = new ComposeContentLambda(modifier, actionDispatcher, i, 24);
    }
}
