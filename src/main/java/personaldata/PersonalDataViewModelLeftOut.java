// Left out of the build (build/left-out.txt): the first commit's lines that PersonalDataViewModel.java no longer
// holds (13 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PersonalDataViewModel.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 7a707929, 267bbe0e, 3dfaced0.
package personaldata;
import analytics.AnalyticsTracker;
import channels.EventChannel;
import flows.AppDispatchers;
import flows.ChannelFlowWrapper;
import flows.FlowSource;
import flows.FlowUtils;
import flows.MutableStateHolder;
public final class PersonalDataViewModel extends ViewModel {
    public final EventChannel eventChannel;
    public final ChannelFlowWrapper eventFlow;
    public final MutableStateHolder mutableState;
    public final FlowSource state;
    public PersonalDataViewModel(SavedStateHandle savedStateHandle, Banner2 repository, AnalyticsTracker analyticsTracker) {
        this.eventFlow = FlowUtils.fromChannel(this.eventChannel);
        this.mutableState = FlowUtils.newMutableState(stateTransitions);
        this.state = FlowUtils.stateIn(this.mutableState, ViewModelKt.getViewModelScope(this), AppDispatchers.DEFAULT, stateTransitions);
    }
}
