// Left out of the build (build/left-out.txt): the first commit's lines that ComposableInvoker.java no longer holds
// (42 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposableInvoker.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 1e3bd0a2, acc7ab6d.
package app.ui.lambda;
import app.compose.screens.n_2;
import app.compose.screens.s;
import app.ui.modifier.r_2;
public final class ComposableInvoker implements Function2 {
    public final r_2 modifier;
    public ComposableInvoker(r_2 modifier, int i, int i2) {
    }
    public final Object invoke(Object obj, Object obj2) {
        r_2 modifier = this.modifier;
        switch (i) {
            case 0: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(1);
            }
            case 1: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(1);
            }
            case 2: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(1);
            }
            case 3: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(1);
            }
            case 4: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(1);
            }
            case 5: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(7);
            }
            case 6: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(7);
            }
            case 7: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(1);
            }
            case 8: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(1);
            }
            case 9: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(1);
            }
            case 10: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(1);
            }
            case 11: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(1);
            }
            case 12: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(1);
            }
            case 13: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(1);
            }
            case 14: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(1);
            }
            case 15: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(1);
            }
            case 16: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(1);
            }
            default: {
                s composer = (s) obj;
                int updatedFlags = n_2.v(1);
            }
        }
    }
}
