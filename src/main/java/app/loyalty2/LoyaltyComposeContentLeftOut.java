// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyComposeContent.java no longer
// holds (21 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// LoyaltyComposeContent.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95, b298e5b5.
package app.loyalty2;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.EmptyMarker;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier2;
import lambdas.ComposableLambdaFactory;
public final class LoyaltyComposeContent implements Function2 {
    public final Object invoke(Object composer, Object flags) {
        EmptyMarker empty = ComposerEmpty.EMPTY;
        if (flagSet == 0) {
            Composer2 composerInstance = (Composer2) composer;
            ComposerImpl composerImpl = (ComposerImpl) composerInstance;
            if (composerImpl.shouldExecute(usedComponent, dirty)) {
                AppUtils.ThemedBox(isSelected, ComposableLambdaFactory.rememberComposableLambda(942053614, contentAccess, composerImpl), composerImpl, componentPosition, textId);
            } else {
            }
        }
        if (flagSet == 1) {
            Composer2 composerInstance = (Composer2) composer;
            ComposerImpl composerImpl = (ComposerImpl) composerInstance;
            if (composerImpl.shouldExecute(usedComponent, dirty)) {
                ActivityScopedEffect.activityEffect(viewModel, navigateToTutorial, ComposableLambdaFactory.rememberComposableLambda(1375669997, contentAccess2, composerImpl), composerImpl, pointer, other);
            } else {
            }
        }
        Composer2 composerInstance = (Composer2) composer;
        ComposerImpl composerImpl = (ComposerImpl) composerInstance;
        if (composerImpl.shouldExecute(usedComponent, dirty)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 baseModifier = SizeModifiers.applySize(modifierCompanion, null, sizeFlags);
        } else {
        }
    }
}
