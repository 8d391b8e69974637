// Left out of the build (build/left-out.txt): the first commit's lines that ComposableTextLambda.java no longer
// holds (13 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ComposableTextLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 22a46829, cea61e95, b298e5b5.
package app.ui.compose3;
import app.compose.lambdas.ComposableLambda;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.ui.modifier.Modifier2;
public final class ComposableTextLambda implements Function2 {
    public ComposableTextLambda(SheetContent sheetContent, Modifier2 modifier, ComposableLambda composableLambda, long firstLong, long secondLong, float floatArg, int intArg) {
    }
    public ComposableTextLambda(Function0 onAction, Modifier2 modifier, long firstLong, long secondLong, int intArg, float floatArg, Function1 callback, int unusedFlags) {
    }
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        switch (this.variant) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, active)) {
                } else {
                    composerImpl.skip();
                }
            }
            case 1: {
                FlowWrapper.render(sheetContent, (Modifier2) this.decoration, (ComposableLambda) this.extra, this.firstLong, this.secondLong, this.floatArg, composer, ComposeUtils.updateFlags(this.intArg | 1));
            }
            default: {
                ContentRenderer.render(onAction, (Modifier2) this.decoration, this.firstLong, this.secondLong, this.intArg, this.floatArg, (Function1) this.extra, composer, ComposeUtils.updateFlags(7));
            }
        }
    }
}
