// Left out of the build (build/left-out.txt): the first commit's lines that ComposableBlockLambda.java no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ComposableBlockLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95.
package app.navigation2;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class ComposableBlockLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer2 composer2 = (Composer2) obj;
                BackHandlerUtils.backHandler(ComposeUtils.updateFlags(this.value | 1), this.flags, composer2, this.onBack, this.enabled);
            default:
                Composer2 composer22 = (Composer2) obj;
                ZenvaVanKt2.actionButton(this.value, ComposeUtils.updateFlags(i | 1), composer22, this.onBack, this.enabled);
        }
    }
}
