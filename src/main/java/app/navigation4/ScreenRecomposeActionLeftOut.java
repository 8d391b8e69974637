// Left out of the build (build/left-out.txt): the first commit's lines that ScreenRecomposeAction.java no longer
// holds (13 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ScreenRecomposeAction.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95, b298e5b5, bbba7b44.
package app.navigation4;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.navigation3.NavArgs;
import app.navigation3.NavBackStackEntry;
import app.ui.modifier.Modifier2;
public final class ScreenRecomposeAction implements Function2 {
    public final Modifier2 focusManager;
    public ScreenRecomposeAction(NavArgs host, NavBackStackEntry handler, Modifier2 focusManager, LayoutModifier lookup, Function1 onAppear, Function1 onDisappear, Function1 onRetry, Function1 onDismiss, int flags, int variant) {
    }
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer2 composer = (Composer2) obj;
                int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
            }
            case 1: {
                Composer2 composer = (Composer2) obj;
                int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
            }
            default: {
                Composer2 composer = (Composer2) obj;
                int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
            }
        }
    }
}
