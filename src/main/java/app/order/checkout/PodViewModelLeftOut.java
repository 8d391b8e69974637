// Left out of the build (build/left-out.txt): the first commit's lines that PodViewModel.java no longer holds (12
// lines), moved here unchanged, in the declarations they stood in. Why: lines of PodViewModel.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: af85bccb,
// cc0b49c7, 7a707929, 267bbe0e, 4422f0fe, bbba7b44.
package app.order.checkout;
import channels.Job;
import coroutines.CoroutineScopeOwner;
import flow.AppDispatchers;
import flow.FlowSource;
import flow.FlowUtils;
public final class PodViewModel implements MenuFilter {
    public final FlowSource combinedState;
    public final Job updateChannel;
    public PodViewModel(CoroutineScopeOwner viewModelScope, DalleBexProvider2 dalleBexRepository,
                        RoomDatabaseProvider vendingMachine, ViewModelState parkingState, MediaBinding deliveryState, PreOrderAccessor tracker) {
        combinedState = FlowUtils.combine(FlowUtils.asFlow(updateChannel), ((DataStoreViewModel)parkingState).events,
                ((SettingsViewModel)deliveryState).ready);
        var dalleBexFlow = FlowUtils.mapLatest(dalleBexRepository.observe(), new StateSyncLambda(null, this, 4));
        var groupedSnapshotsFlow = FlowUtils.combine(restaurantRepository.getStatus(), dalleBexFlow, loyaltyFlow,
                        vendingMachine.createDatabase(), new DeliveryPartnerDto(this, null));
        uiState = FlowUtils.stateIn(groupedSnapshotsFlow, viewModelScope, AppDispatchers.dispatcher, null);
    }
}
