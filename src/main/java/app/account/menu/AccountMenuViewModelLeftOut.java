// Left out of the build (build/left-out.txt): the first commit's lines that the built AccountMenuViewModel.java no
// longer holds (13 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of AccountMenuViewModel.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// c137e9fe, 274a844d, 7a707929, 267bbe0e.
package app.account.menu;
import app.coroutines.EventChannel;
import app.flow.ChannelFlowWrapper;
import app.flow.FlowSource;
import app.flow.FlowUtils;
import app.flow.StateValue;
public final class AccountMenuViewModel extends ViewModel {
    public final EventChannel events;
    public final ChannelFlowWrapper eventsFlow;
    public final FlowSource uiState;
    public AccountMenuViewModel() {
        this.eventsFlow = FlowUtils.asFlow(this.events);
        final StateValue state = FlowUtils.newStateValue(defaultState);
        this.uiState = new FlowSource(state);
        do {
            array[0] = (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.GAME_CENTER_ENABLED) ? GameCenterAccessItem.GAME_CENTER_ACCESS : null);
            items = kotlin.collections.c_2.G(array);
        }
    }
}
