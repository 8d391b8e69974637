// Left out of the build (build/left-out.txt): the first commit's lines that BackHandlerEffect.java no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of BackHandlerEffect.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 4422f0fe.
package app.navigation2;
import coroutines.CoroutineScopeOwner;
public final class BackHandlerEffect extends AnalyticsEvent {
    public final CoroutineScopeOwner scope;
    public BackHandlerEffect(CoroutineScopeOwner coroutineScopeOwner, PredictiveBackHandlerInfo predictiveBackHandlerInfo) {
    }
}
