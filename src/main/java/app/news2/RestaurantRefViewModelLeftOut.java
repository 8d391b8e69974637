// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantRefViewModel.java no longer
// holds (13 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantRefViewModel.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cc0b49c7, 7a707929, 267bbe0e, 4422f0fe, 3dfaced0, bbba7b44.
package app.news2;
import channels.Job;
import coroutines.CoroutineScopeOwner;
import flow.AppDispatchers;
import flow.ChannelFlowWrapper;
import flow.FlowSource;
import analytics.AnalyticsTracker;
public final class RestaurantRefViewModel extends ViewModel {
    public final Job commandChannel;
    public final ChannelFlowWrapper commandFlow;
    public final FlowSource uiState;
    public RestaurantRefViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker, SettingsProvider settingsProvider) {
        this.commandFlow = FlowUtils.asFlow(this.commandChannel);
        this.sharedEvents = FlowUtils.sharedFlow(0, 1, null, 4);
        CoroutineScopeOwner viewModelScope = ViewModelKt.getViewModelScope(this);
        this.uiState = FlowUtils.stateIn(uiStateSource, viewModelScope, AppDispatchers.DEFAULT, newsState);
    }
}
