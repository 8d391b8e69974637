// Left out of the build (build/left-out.txt): the first commit's lines that HelpStepLambda.java no longer holds (21
// lines), moved here unchanged, in the declarations they stood in. Why: lines of HelpStepLambda.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: a1211014,
// 35f3ef98, 966aa6e9, cea61e95, b298e5b5.
package app.rewards.help;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer;
import app.compose.screens.ComposerImpl;
import app.compose.screens.CompositionLocal;
import app.ui3.DrawableResources;
import app.ui3.ResourcesKt;
import ui.layout.SizeModifiers;
import app.ui.modifier.ModifierCompanion;
public final class HelpStepLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                iUpdateChangedFlags = ComposeUtils.updateChangedFlags(1);
            case 1:
                iUpdateChangedFlags = ComposeUtils.updateChangedFlags(1);
            case 2:
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    androidx.compose.foundation.s.c(DrawableResources.painterResource(isParking ? R.drawable.ic_get_help_step1_parking : R.drawable.ic_get_help_step1_walking, composerImpl, 0), null, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), null, null, 0.0f, null, composerImpl, 440, 120);
                    DimenResources.spacer(((McDoSpacing) composerImpl.consume(FontCache.LocalDimensions)).regular, composerImpl, 0);
                    String stringResource = ResourcesKt.string(composerImpl, R.string.solution_step1);
                    TextComposable.text(stringResource, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(compositionLocal)).largeBody01, composerImpl, 0, 0, 131070);
                    TextComposable.text(ResourcesKt.string(composerImpl, isParking ? R.string.solution_step1_detail_parking : R.string.solution_step1_detail_walking), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(compositionLocal)).largeBody02, composerImpl, 0, 0, 131070);
                } else {
                }
            case 3:
                int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(1);
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) composer5;
                if (composerImpl2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    composerImpl2.end(false);
                } else {
                }
        }
    }
}
