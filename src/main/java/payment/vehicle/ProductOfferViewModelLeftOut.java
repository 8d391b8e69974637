// Left out of the build (build/left-out.txt): the first commit's lines that ProductOfferViewModel.java no longer
// holds (12 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ProductOfferViewModel.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cc0b49c7, 7a707929, 267bbe0e, 4422f0fe, bbba7b44.
package payment.vehicle;
import coroutines.CoroutineScopeOwner;
import channels.Job;
import flow.FlowSource;
import flow.FlowUtils;
import flow.AppDispatchers;
public final class ProductOfferViewModel extends ViewModel {
    public final Job eventChannel;
    public final FlowSource uiState;
    public ProductOfferViewModel(CoroutineScopeOwner savedStateHandle, LazyServices repository,
                                 ViewModelState vehicleArgumentsProducer) {
        FlowSource appSettings = bindingModel.latestState;
        this.uiState = FlowUtils.stateIn(new FlowBuilder(new PaymentPreferenceMapper(appSettings, 1), 10),
                ViewModelKt.getViewModelScope(this), AppDispatchers.defaultStart,
                (new VehiclesState(null, EmptyList.INSTANCE, false)));
        this.events = FlowUtils.merge(FlowUtils.receiveAsFlow(eventChannel), bindingModel.events);
    }
}
