// Left out of the build (build/left-out.txt): the first commit's lines that FlingStateProvider.java no longer holds
// (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of FlingStateProvider.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.ui.animation2;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.CompositionLocal;
import unit.Density;
public abstract class FlingStateProvider {
   public static final AnimationScope2 rememberFlingState(Composer2 composer) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      if (changed || remembered == ComposerEmpty.INSTANCE) {
      }
   }
}
