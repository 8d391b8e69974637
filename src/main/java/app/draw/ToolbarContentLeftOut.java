// Left out of the build (build/left-out.txt): the first commit's lines that ToolbarContent.java no longer holds (7
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ToolbarContent.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.draw;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.composable.ComposableLambdaFactory;
public final class ToolbarContent implements Function3 {
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        Composer2 composer = (Composer2) composerValue;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            Crossfade.crossfade(enabled, null, MetricKeys.animationSpec(MotionTokens.DefaultEffects, composerImpl), null,
                    ComposableLambdaFactory.create(-2064098104, new LabelContent(this.color, this.$style), composerImpl),
                    composerImpl, 24576);
        } else {
        }
    }
}
