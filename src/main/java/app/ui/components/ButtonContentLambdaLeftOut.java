// Left out of the build (build/left-out.txt): the first commit's lines that ButtonContentLambda.java no longer
// holds (14 lines), moved here unchanged, in the declarations they stood in. Why: lines of ButtonContentLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 22a46829, cea61e95, b298e5b5.
package app.ui.components;
import app.compose.lambdas.ComposableLambda;
import app.compose.lambdas.ComposableLambdaFactory;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.ui.modifier.Modifier2;
import ui.layout.PaddingValues;
public final class ButtonContentLambda implements Function2 {
    public final Modifier2 modifier;
    public ButtonContentLambda(Modifier2 modifier2, float elevation, TextStyleHolder textStyleHolder, Function0 function0, boolean enabled, PaddingValues paddingValues, ComposableLambda composableLambda) {
    }
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer2 composer = (Composer2) composerObject;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changedBit, shouldRecompose)) {
            Modifier2 modifier2 = SizeModifiers.elevate(this.modifier, 0.0f, this.elevation, 1);
            composerImpl.endReplaceableGroup(false);
            ComposableLambda buttonContent = ComposableLambdaFactory.create(1706202324, new ComposeContentLambda2(this.content, 6), composerImpl);
        } else {
        }
    }
}
