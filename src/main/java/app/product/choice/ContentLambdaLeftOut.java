// Left out of the build (build/left-out.txt): the first commit's lines that ContentLambda.java no longer holds (17
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ContentLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: e162b3a6,
// 1e3bd0a2, acc7ab6d.
package app.product.choice;
import app.compose.screens.s;
import app.compose.screens.y_2;
import app.ui.modifier.r_2;
import app.lambda.v3_2;
public final class ContentLambda implements Function2 {
    public ContentLambda(String text, boolean firstFlag, boolean secondFlag, r_2 modifier, String secondText, int changed) {
    }
    public ContentLambda(boolean firstFlag, Function1 onChange, r_2 modifier, boolean secondFlag, i0_2 colors, int changed) {
    }
    public final Object invoke(Object composer, Object changedFlags) {
        switch (variant) {
            case 0:
                {
                    r_2 modifier = (r_2) third;
                    s currentComposer = (s) composer;
                }
            case 1:
                {
                    s currentComposer = (s) composer;
                }
            case 2:
                {
                    r_2 modifier = (r_2) third;
                    s currentComposer = (s) composer;
                }
            case 3:
                {
                    s currentComposer = (s) composer;
                }
            default:
                {
                    s currentComposer = (s) composer;
                    y_2 composerImpl = (y_2) currentComposer;
                    if (composerImpl.P(forceBit, shouldCompose)) {
                        v3_2.b(firstFlag ? firstText : secondFlag ? secondText : thirdText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                                0, 0, 131070);
                    } else {
                        composerImpl.S();
                    }
                }
        }
    }
}
