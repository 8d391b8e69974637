// Left out of the build (build/left-out.txt): the first commit's lines that ComposeBlockLambda.java no longer holds
// (18 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeBlockLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, bbba7b44.
package app.compose;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import flows.Flow;
public final class ComposeBlockLambda implements Function2 {
  public final Object invoke(Object composer, Object changed) {
    Composer2 composer2 = (Composer2) composer;
    switch (kind) {
      case 0:
        {
          int flags = ComposeUtils.updateChangedFlags(1);
        }
      case 1:
        {
          ComposerImpl impl = (ComposerImpl) composer2;
          if (impl.shouldExecute(group, shouldCompose)) {
            if (changedCb || cached == ComposerEmpty.EMPTY) {
            }
          } else {
          }
        }
      case 2:
        {
          int flags = ComposeUtils.updateChangedFlags(1);
        }
      case 3:
        {
          int flags = ComposeUtils.updateChangedFlags(1);
        }
      case 4:
        {
          int flags = ComposeUtils.updateChangedFlags(1);
        }
      case 5:
        {
          int flags = ComposeUtils.updateChangedFlags(1);
        }
      case 6:
        {
          int flags = ComposeUtils.updateChangedFlags(1);
        }
      case 7:
        {
          int flags = ComposeUtils.updateChangedFlags(1);
        }
      case 8:
        {
          int flags = ComposeUtils.updateChangedFlags(1);
        }
      default:
        {
          int flags = ComposeUtils.updateChangedFlags(1);
        }
    }
  }
}
