// Left out of the build (build/left-out.txt): the first commit's lines that the built AppUtils.java no longer holds
// (26 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AppUtils.java dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 1c0674d2, c950da22,
// 7e8244c7, ec723f96, c40a1e40, ecc8d3d0, 22a46829, 3dfaced0, cea61e95.
package app.ui2;
import app.composable.ComposableLambda;
import app.composable.ComposableLambdaFactory;
import app.compose.screens.ComposeUtils;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.Composer2;
import app.compose.screens.ProvidedValue;
import app.compose.screens.ScopeUpdateScope;
import app.lambda.ContentLocals;
import app.material.MaterialLocals;
import app.sets.CollectionUtils3;
import app.sets.RecoveryFlags;
import app.theme.SpacingScale;
import app.theme.TypographyLocals;
public abstract class AppUtils {
    public static final void ThemedBox(boolean darkTheme, final ComposableLambda composableLambda, Composer2 composer2, final int changed, final int defaults) {
        ComposerImpl composer = (ComposerImpl) composer2;
        if ((changed & 6) == 0) {
            dirty = ((defaults & 1) == 0 && composer.changedFlag(darkTheme) ? 4 : 2) | changed;
        } else {
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            } else if ((defaults & 1) != 0) {
                darkTheme = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode & 48) == 32;
            }
            boolean themeChanged = (((dirty & 14) ^ 6) > 4 && composer.changedFlag(darkTheme)) || (dirty & 6) == 4;
            if (themeChanged || remembered == ComposerEmpty.EMPTY) {
            }
            ComposeUtils.provideAll(new ProvidedValue[]{TypographyLocals.cache.provides(new Typography(TypographyLocals.display, TypographyLocals.text1, TypographyLocals.text2, TypographyLocals.text3, TypographyLocals.text4, TypographyLocals.text5, TypographyLocals.text6, TypographyLocals.text7, TypographyLocals.caption1, TypographyLocals.caption2, TypographyLocals.footnote)), CornerShapes.CORNER_SHAPES.provides(appTypography), LocalProviders.provide(appTypography.content.color, ContentLocals.LOCAL), LocalProviders.provide(appTypography.content.color, MaterialLocals.LOCAL), FontCache.cache.provides(new SpacingScale(0, 1, 2, 3, 4, 6, 8, 10, 12, 16, 18, 20, 24, 28, 32, 40, 48, 56, 64, 72)), LargeCornerShapes.LARGE_CORNER_SHAPES.provides(new CornerRadius(4, 8, 10, 12, 16))}, ComposableLambdaFactory.create(-2126771571, new ContentLambda(darkTheme, composableLambda, 0), composer), composer, 56);
        } else {
        }
        if (scope != null) {
            scope.block = new ComposeRewardLambda(darkTheme, composableLambda, changed, defaults);
        }
    }
    public static final List immutableList(List list) {
        return Collections.singletonList(CollectionUtils3.single(list));
    }
    public static final Map immutableMap(Map map) {
        if (size == 0) {
            return RecoveryFlags.EMPTY;
        }
        Map.Entry entry = (Map.Entry) CollectionUtils3.first((Iterable) map.entrySet());
    }
}
