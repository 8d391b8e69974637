// Left out of the build (build/left-out.txt): the first commit's lines that the built LaunchAction.java no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LaunchAction.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: e6ecb11c,
// 4422f0fe.
package app.ui.components;
import app.coroutines4.InputBlocker;
import coroutines.CoroutineScopeOwner;
public final class LaunchAction implements Function0 {
    public final CoroutineScopeOwner scope;
    public final InputBlocker blocker;
    public LaunchAction(CoroutineScopeOwner coroutineScopeOwner, InputBlocker inputBlocker, int i) {
    }
    public final Object invoke() {
        InputBlocker on = this.blocker;
        CoroutineScopeOwner source = this.scope;
    }
}
