// Left out of the build (build/left-out.txt): the first commit's lines that DataStoreViewModel.java no longer holds
// (17 lines), moved here unchanged, in the declarations they stood in. Why: lines of DataStoreViewModel.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 7a707929, 267bbe0e, 4422f0fe, 3dfaced0, bbba7b44.
package app.engagement;
import app.state2.PreferencesHolder;
import coroutines.CoroutineDispatcher;
import coroutines.CoroutineScopeOwner;
import flows.AppDispatchers;
import flows.ChannelFlowWrapper;
import flows.Flow;
import flows.FlowSource;
import flows.FlowUtils;
import flows.MutableStateFlow;
public final class DataStoreViewModel implements ViewModelState {
   public final ChannelFlowWrapper events;
   public final FlowSource latestState;
   public final CoroutineScopeOwner scope;
   public DataStoreViewModel(CoroutineScopeOwner scope, LazyServices settingsRepository, VehicleRepository vehicleRepository, PreferencesHolder preferences, CartStateHolder cartHolder, CheckoutConfig analytics) {
      this.uiState = FlowUtils.stateFlowOf(EmptyList.INSTANCE);
      this.events = FlowUtils.receiveAsFlow(channel);
      this.latestState = FlowUtils.stateIn(
         FlowUtils.combineFlows(cartSource, vehiclesFlow, this.uiState, new VehiclesStateReducer(4, null)), scope, AppDispatchers.standard, null
      );
   }
}
