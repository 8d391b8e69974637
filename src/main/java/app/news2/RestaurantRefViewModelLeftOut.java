// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantRefViewModel.java no longer
// holds (27 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantRefViewModel.java edited so that it compiles: the news states' pipeline under R8 names that exist nowhere
// (flow.CartSource/CombinedFlow/FlowUtils, flowinternal.TransformedFlow, store.response.BufferConfig, androidx.room.p_2
// kinds 21 and 22, animation.booking.screen.StateSyncLambda kind 5; NewsStates.kt is written in its place) and
// app.coroutines.SettingsProvider, the dispatcher provider (app.di6.ViewModelFactory's definition passes a
// DispatcherProvider): the app's is app.register.LazyServices (coreModule). The commits that changed the
// file give the proof for each: cc0b49c7, 7a707929, 267bbe0e, 4422f0fe, 3dfaced0, bbba7b44.
package app.news2;
import channels.Job;
import coroutines.CoroutineScopeOwner;
import flow.AppDispatchers;
import flow.ChannelFlowWrapper;
import flow.FlowSource;
import analytics.AnalyticsTracker;
import app.coroutines.SettingsProvider;
import animation.booking.screen.StateSyncLambda;
import androidx.room.p_2;
import flow.CartSource;
import flow.CombinedFlow;
import flow.FlowUtils;
import flowinternal.TransformedFlow;
import store.response.BufferConfig;
public final class RestaurantRefViewModel extends ViewModel {
    public final Job commandChannel;
    public final ChannelFlowWrapper commandFlow;
    public final FlowSource uiState;
    public final SettingsProvider settings;
    public final CartSource sharedEvents;
    public RestaurantRefViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker, SettingsProvider settingsProvider) {
        this.commandFlow = FlowUtils.asFlow(this.commandChannel);
        this.sharedEvents = FlowUtils.sharedFlow(0, 1, null, 4);
        CoroutineScopeOwner viewModelScope = ViewModelKt.getViewModelScope(this);
        BufferConfig bufferConfig = new BufferConfig(2, 2, null);
        int i = 21;
        // Reads sharedEvents, so that field has to be assigned before this line.
        CombinedFlow combinedFlow = new CombinedFlow(this.sharedEvents, bufferConfig);
        StateSyncLambda stateSyncLambda = new StateSyncLambda(null, this, 5);
        // The pipeline receives this while the constructor is still running, so fields it reads
        // must already be set.
        TransformedFlow stateFlow = FlowUtils.transform(new p_2(combinedFlow, this, i), stateSyncLambda);
        p_2 uiStateSource = new p_2(stateFlow, this, 22);
        NewsState newsState = new NewsState(false, 3);
        this.uiState = FlowUtils.stateIn(uiStateSource, viewModelScope, AppDispatchers.DEFAULT, newsState);
    }
}
