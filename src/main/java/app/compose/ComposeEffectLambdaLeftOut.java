// Left out of the build (build/left-out.txt): the first commit's lines that ComposeEffectLambda.java no longer
// holds (12 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeEffectLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 35f3ef98, cea61e95.
package app.compose;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
public final class ComposeEffectLambda implements Function2 {
  public final Object invoke(Object p1, Object p2) {
    Composer2 composer = (Composer2) p1;
    switch (kind) {
      case 0:
        {
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.shouldExecute(group, shouldCompose)) {
            AlternativePodKt.AlternativePodRedirection(((ShowAlternativePodRequest) content).alternativePod, callback, impl, 0);
          } else {
          }
        }
      case 1:
        {
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.shouldExecute(group, shouldCompose)) {
            if (item instanceof ErrorState) {
              impl.endGroup(false);
            } else {
              impl.endGroup(false);
            }
          } else {
          }
        }
      default:
        {
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.shouldExecute(group, shouldCompose)) {
          } else {
          }
        }
    }
  }
}
