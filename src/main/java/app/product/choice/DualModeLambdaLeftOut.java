// Left out of the build (build/left-out.txt): the first commit's lines that DualModeLambda.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DualModeLambda.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: acc7ab6d.
package app.product.choice;
import app.compose.screens.s;
public final class DualModeLambda implements Function2 {
    public final Object invoke(Object composer, Object changedFlags) {
        s currentComposer = (s) composer;
    }
}
