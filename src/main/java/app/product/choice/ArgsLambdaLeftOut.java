// Left out of the build (build/left-out.txt): the first commit's lines that ArgsLambda.java no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ArgsLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 1e3bd0a2,
// acc7ab6d.
package app.product.choice;
import app.compose.screens.s;
import app.ui.modifier.r_2;
public final class ArgsLambda implements Function2 {
    public ArgsLambda(OfferLoaded offer, r_2 modifier, Function0 firstAction, Function0 secondAction, Function1 callback, Function1 third, Function1 fourth, Function1 fifth, int changed) {
    }
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                {
                    r_2 modifier = (r_2) this.second;
                    s currentComposer = (s) composer;
                }
            case 1:
                {
                    s currentComposer = (s) composer;
                }
            case 2:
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
