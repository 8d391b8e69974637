// Left out of the build (build/left-out.txt): the first commit's lines that WebViewTask.java no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of WebViewTask.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c,
// 966aa6e9, 1d9668cb, 3dfaced0.
package app.effects.actions;
import app.ui3.RetrievalScreens;
import flow.CoroutineScopeHolder;
public final class WebViewTask implements Function0 {
  public final Object invoke() {
    switch (mode) {
      case 4: {
        RetrievalScreens.findNavController(fragment).j();
      }
      case 6:
        return com.braze.storage.b_2.b(target, flag);
    }
  }
}
