// Left out of the build (build/left-out.txt): the first commit's lines that ComposeAction.java no longer holds (17
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeAction.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: acc7ab6d.
package app.compose;
import app.compose.screens.y_2;
public final class ComposeAction implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    y_2 composerImpl = (y_2) composer;
                    if (composerImpl.P(flags, shouldRun)) {
                        boolean presenterChanged = composerImpl.i(presenter);
                        Object remembered = composerImpl.M();
                        if (presenterChanged || remembered == empty) {
                            composerImpl.j0(reference);
                        }
                        Object dismissAction = composerImpl.M();
                        if (dismissAction == empty) {
                            composerImpl.j0(dismissAction);
                        }
                    } else {
                        composerImpl.S();
                    }
                }
            default:
                {
                    y_2 composerImpl2 = (y_2) composer2;
                    if (composerImpl2.P(flags2, shouldRun2)) {
                        boolean presenterChanged2 = composerImpl2.i(presenter2);
                        Object remembered2 = composerImpl2.M();
                        if (presenterChanged2 || remembered2 == empty2) {
                            composerImpl2.j0(reference2);
                        }
                        Object dismissAction2 = composerImpl2.M();
                        if (dismissAction2 == empty2) {
                            composerImpl2.j0(dismissAction2);
                        }
                    } else {
                        composerImpl2.S();
                    }
                }
        }
    }
}
