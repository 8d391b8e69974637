// Left out of the build (build/left-out.txt): the first commit's lines that ArgumentLambda.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ArgumentLambda.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 966aa6e9.
package app.navigation6;
import app.ui3.RetrievalScreens;
public final class ArgumentLambda implements Function0 {
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                RetrievalScreens.findController(this.fragment).popBackStack();
        }
    }
}
