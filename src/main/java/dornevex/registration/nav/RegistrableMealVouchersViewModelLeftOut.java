// Left out of the build (build/left-out.txt): the first commit's lines that RegistrableMealVouchersViewModel.java
// no longer holds (13 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RegistrableMealVouchersViewModel.java edited so that it compiles (it is in now; flow.FlowUtils, the shrinker's
// FlowKt, exists nowhere: its import moved here, shareIn is FlowKt's). The commits that changed the file give the
// proof for each: cc0b49c7, 7a707929, 267bbe0e, 3dfaced0, bbba7b44.
package dornevex.registration.nav;
import channels.Job;
import flow.FlowSource;
import flow.FlowUtils;
import flow.MutableStateFlow;
import flow.SharedFlowRef;
import analytics.AnalyticsTracker;
public final class RegistrableMealVouchersViewModel extends ViewModel {
    public final FlowSource state;
    public final SharedFlowRef events;
    public final Job eventChannel;
    public RegistrableMealVouchersViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker, DorneVexRegistrar dorneVexRegistrar) {
        Job channel = EventChannelFactory.create(0, 7, null);
        this.events = FlowUtils.shareIn(FlowUtils.receiveAsFlow(channel), ViewModelKt.getViewModelScope(this));
        MutableStateFlow stateFlow = FlowUtils.mutableStateFlow(AuthRepository.INSTANCE);
        this.state = new FlowSource(stateFlow);
    }
}
