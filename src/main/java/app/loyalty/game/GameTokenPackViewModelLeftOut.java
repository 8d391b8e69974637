// Left out of the build (build/left-out.txt): the first commit's lines that GameTokenPackViewModel.java no longer
// holds (18 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// GameTokenPackViewModel.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cc0b49c7, 7a707929, 267bbe0e, 4422f0fe, 3dfaced0, bbba7b44.
package app.loyalty.game;
import flow.FlowUtils;
import coroutines.CoroutineScopeOwner;
import channel.Job;
import flow.SharedFlowRef;
import flow.FlowSource;
import flow.AppDispatchers;
import flow.MutableStateFlow;
import flow.CombineFlowCollector;
import analytics.AnalyticsTracker;
public final class GameTokenPackViewModel extends ViewModel {
    public final FlowSource uiState;
    public final Job spinRequests;
    public final SharedFlowRef spinResult;
    public GameTokenPackViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker, TokenPurchaseUseCase tokenPurchaseUseCase, PlayerProfileLookup playerProfileLookup) {
        this.spinResult = FlowUtils.shareIn(FlowUtils.asFlow(spinRequests), ViewModelKt.getViewModelScope(this));
        this.loadingState = FlowUtils.stateOf(false);
        this.spinningState = FlowUtils.stateOf(false);
        this.revealedState = FlowUtils.stateOf(false);
        CombineFlowCollector response = FlowUtils.combineFlows(this.loadingState,
                this.revealedState, new GameTokenPackStateLambda(this, null));
        CoroutineScopeOwner viewModelScope = ViewModelKt.getViewModelScope(this);
        this.uiState = FlowUtils.stateIn(response, viewModelScope, AppDispatchers.DEFAULT, request);
    }
}
