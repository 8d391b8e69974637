// Left out of the build (build/left-out.txt): the first commit's lines that ActionContentLambda.java no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of ActionContentLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.dispatch2;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class ActionContentLambda implements Function2 {
    public final Object invoke(final Object o, final Object o2) {
        final Composer2 composer2 = (Composer2)o;
        switch (kind) {
            case 0: {
                final int nextChangedFlags = ComposeUtils.nextChangedFlags(49);
            }
            case 1: {
                final int nextChangedFlags2 = ComposeUtils.nextChangedFlags(1);
            }
            default: {
                final int nextChangedFlags3 = ComposeUtils.nextChangedFlags(7);
            }
        }
    }
}
