// Left out of the build (build/left-out.txt): the first commit's lines that ScreenLambda.java no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: acc7ab6d.
package app.product.choice;
import app.compose.screens.s;
public final class ScreenLambda implements Function2 {
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                {
                    s currentComposer = (s) composer;
                }
            default:
                {
                    s currentComposer = (s) composer;
                }
        }
    }
}
