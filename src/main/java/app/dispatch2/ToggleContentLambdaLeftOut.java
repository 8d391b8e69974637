// Left out of the build (build/left-out.txt): the first commit's lines that ToggleContentLambda.java no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of ToggleContentLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.dispatch2;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class ToggleContentLambda implements Function2 {
    public final Object invoke(final Object o, final Object o2) {
        final Composer2 composer2 = (Composer2)o;
        switch (kind) {
            case 0: {
                final int nextChangedFlags = ComposeUtils.nextChangedFlags(this.flags | 0x1);
            }
            default: {
                final int nextChangedFlags2 = ComposeUtils.nextChangedFlags(this.flags | 0x1);
            }
        }
    }
}
