// Left out of the build (build/left-out.txt): the first commit's lines that the built StatefulViewModel.java no
// longer holds (14 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of StatefulViewModel.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: cc0b49c7,
// 7a707929, 267bbe0e, bbba7b44.
package app.editpassword;
import app.analytics.AnalyticsTracker;
import app.channels.Job;
import app.flow.AppDispatchers;
import app.flow.ChannelFlowWrapper;
import app.flow.FlowSource;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
public final class StatefulViewModel extends ViewModel {
    public final Job events;
    public final ChannelFlowWrapper eventFlow;
    public final FlowSource state;
    public StatefulViewModel(RuleWithSourceHolder rulesSourceHolder, AnalyticsTracker preferences) {
        Job rulesEventChannel = EventChannelFactory.create(0, 7, null);
        this.eventFlow = FlowUtils.asFlow(rulesEventChannel);
        this.stateFlow = FlowUtils.createMutableStateFlow(initialValue);
        this.state = FlowUtils.stateIn(stateFlow, ViewModelKt.getViewModelScope(this), AppDispatchers.main, initialValue);
    }
}
