// Left out of the build (build/left-out.txt): the first commit's lines that ComposeScreenContent.java no longer
// holds (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ComposeScreenContent.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: acc7ab6d.
package app.passwordcheck;
import app.compose.screens.n_2;
import app.compose.screens.s;
import app.compose.screens.y_2;
public final class ComposeScreenContent implements Function2 {
  public final Object invoke(Object obj, Object obj2) {
    switch (classId) {
      case 0:
        s composer = (s) obj;
        y_2 composer2 = (y_2) composer;
        if (composer2.P(graphicsLayer, changed)) {
        } else {
          composer2.S();
        }
      default:
        s composer3 = (s) obj;
        // n_2.v(1), not from it.
        int updatedFlags = n_2.v(1);
    }
  }
}
