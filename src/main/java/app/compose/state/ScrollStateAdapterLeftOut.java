// Left out of the build (build/left-out.txt): the first commit's lines that ScrollStateAdapter.java no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScrollStateAdapter.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 4422f0fe.
package app.compose.state;
import coroutines.CoroutineScopeOwner;
public final class ScrollStateAdapter extends BaseScrollWatcher {
    public ScrollStateAdapter(WeakRefHolder weakAdapter, DispatchHolder onReachBottom, Function0 onScrollToAdapter, CoroutineScopeOwner viewModel) {
    }
}
