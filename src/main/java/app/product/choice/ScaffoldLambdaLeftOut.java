// Left out of the build (build/left-out.txt): the first commit's lines that ScaffoldLambda.java no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ScaffoldLambda.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 1e3bd0a2,
// acc7ab6d.
package app.product.choice;
import app.compose.screens.s;
import app.ui.modifier.r_2;
public final class ScaffoldLambda implements Function2 {
    public final r_2 modifier;
    public ScaffoldLambda(r_2 modifier, Function0 onClick, int changed, int variant) {
    }
    public final Object invoke(Object composer, Object changedFlags) {
        s currentComposer = (s) composer;
    }
}
