// Left out of the build (build/left-out.txt): the first commit's lines that StyledContentLambda.java no longer
// holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of StyledContentLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 3dfaced0, cea61e95, b298e5b5.
package app.events2;
import app.compose.screens.Composer;
import app.compose.screens.ComposeUtils;
import app.ui.modifier.Modifier2;
import tasks.ScheduledTask;
public final class StyledContentLambda implements Function2{
    public final Modifier2 modifier;
    public StyledContentLambda(AnnotatedText text, Modifier2 modifier, ClickHandler handlerRef, boolean enabled, int count, int changedFlagsMask, Function1 callback, Function1 action, int changedFlags, int defaultFlags) {
    }
    public StyledContentLambda(String text, int count, Modifier2 modifier, boolean enabled, Function1 callback, int flags, ScheduledTask action, Function1 onAction, int changedFlags, int defaultFlags) {
    }
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (this.kind) {
            case 0: {
                InputFieldKt.InputField((String)this.text, this.count, this.modifier, this.enabled, this.onValueChange, this.flags, (ScheduledTask)this.third, this.onAction, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
            }
            default: {
                TextUtil.styledText((AnnotatedText)this.text, this.modifier, (ClickHandler)this.third, this.enabled, this.count, this.flags, this.onValueChange, this.onAction, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
            }
        }
    }
}
