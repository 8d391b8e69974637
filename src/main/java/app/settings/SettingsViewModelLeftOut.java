// Left out of the build (build/left-out.txt): the first commit's lines that SettingsViewModel.java no longer holds
// (18 lines), moved here unchanged, in the declarations they stood in. Why: lines of SettingsViewModel.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// fc702f13, 7a707929, 267bbe0e, e6ecb11c, 4422f0fe, 3dfaced0, bbba7b44.
package app.settings;
import coroutines.CoroutineScopeOwner;
import channels.ChannelFlowWrapper;
import flows.FlowSource;
import flows.FlowUtils;
import flows.AppDispatchers;
import flows.MutableStateFlow;
import flows.StateHolder;
public final class SettingsViewModel implements MediaBinding {
    public final CoroutineScopeOwner scope;
    public final FlowSource ready;
    public final ChannelFlowWrapper modelFlow;
    public final StateHolder uiState;
    public SettingsViewModel(CoroutineScopeOwner coroutineScopeOwner, DeliveryInteractor deliveryInteractor, Analytics analytics, PreOrderAccessor preOrderAccessor) {
        ChannelFlowWrapper channel = EventChannelFactory.create$default(0, 7, null);
        this.ready = FlowUtils.receiveAsFlow(channel);
        this.loading = FlowUtils.stateFlowOf(Boolean.FALSE);
        this.state = FlowUtils.stateFlowOf(deliveryInteractor.getLocality());
        this.error = FlowUtils.stateFlowOf(null);
        this.uiState = FlowUtils.stateIn(FlowUtils.combine(this.loading, this.state, this.error, new CombineFlowsLambda(this, null, 4)), coroutineScopeOwner, AppDispatchers.IO, null);
    }
}
