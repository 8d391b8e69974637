// Left out of the build (build/left-out.txt): the first commit's lines that the built ScreenNoOpHolder3.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ScreenNoOpHolder3.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ecc8d3d0,
// 22a46829.
package app.navigation4;
import app.compose.lambda.ComposableLambda;
public abstract class ScreenNoOpHolder3 {
    public static final ComposableLambda noOpLambda = new ComposableLambda(ScreenNoOpAction3.instance, false, -1092249270);
}
