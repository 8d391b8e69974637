// Left out of the build (build/left-out.txt): the first commit's lines that AccountDeletionViewModel.java no longer
// holds (11 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// AccountDeletionViewModel.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 7a707929, 267bbe0e, 3dfaced0. The event channel's and the state's types are
// kotlinx.coroutines' Channel and MutableStateFlow (channel.EventChannel exists nowhere; app.view.StateHolder is
// another class, an alert dialog's).
package account.delete;
import flow.ChannelFlowWrapper;
import flow.FlowSource;
import flow.FlowUtils;
import flow.StateHolder;
import channel.EventChannel;
public final class AccountDeletionViewModel extends ViewModel {
    public final EventChannel eventChannel = EventChannelFactory.create(0, 7, null);
    public final StateHolder stateFlow;
    public final ChannelFlowWrapper events = FlowUtils.asFlow(this.eventChannel);
    public final FlowSource state;
    public AccountDeletionViewModel(ActionInfo dependency, AnalyticsTracker analytics) {
        this.stateFlow = FlowUtils.stateOf(new AccountDeletionState(false, true));
        this.state = new FlowSource(this.stateFlow);
    }
}
