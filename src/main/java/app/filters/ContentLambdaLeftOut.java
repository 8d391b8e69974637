// Left out of the build (build/left-out.txt): the first commit's lines that ContentLambda.java no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ContentLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: acc7ab6d.
package app.filters;
import app.compose.screens.n_2;
import app.compose.screens.s;
import app.compose.screens.y_2;
public final class ContentLambda implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        s composer = (s) composerArg;
        switch (this.variant) {
            case 0: {
                y_2 composerImpl = (y_2) composer;
                if (composerImpl.P(changed & 1, (changed & 3) != 2)) {
                } else {
                    composerImpl.S();
                }
            }
            default: {
                NutritionComponents.allergenTabs(this.model, this.content, composer, n_2.v(1));
            }
        }
    }
}
