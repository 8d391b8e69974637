// Left out of the build (build/left-out.txt): the first commit's lines that ScreenNoOpHolder4.java no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenNoOpHolder4.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// ecc8d3d0, 22a46829.
package app.navigation4;
import app.compose.lambda.ComposableLambda;
public abstract class ScreenNoOpHolder4 {
    public static final ComposableLambda noOpLambda = new ComposableLambda(ScreenNoOpAction4.instance, false, 127448943);
}
