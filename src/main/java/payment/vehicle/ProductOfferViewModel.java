/*
 * View model whose state is a VehiclesState. uiState maps the latest state of a DataStoreViewModel
 * through PaymentPreferenceMapper and FlowBuilder. events merges this model's own channel with
 * that model's events. The constructor then asks the data store model to refresh its settings and
 * launches a CoroutineBlocks job on the services' dispatcher.
 */
package payment.vehicle;

import app.flow.PaymentPreferenceMapper;
import kotlinx.coroutines.flow.StateFlow;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import app.ui2.EventChannelFactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.channels.Channel;

import flow.FlowBuilder;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.Flow;

import app.state2.StateHolderH;

import app.register.LazyServices;

import kotlin.collections.EmptyList;

import app.engagement.DataStoreViewModel;
import app.engagement.VehiclesState;
import app.engagement.ViewModelState;

import zenvarel.registration.ui.CoroutineBlocks;

import app.state2.StateHolderA;

public final class ProductOfferViewModel extends ViewModel {

    public final StateHolderH repository;

    public final ViewModelState args;

    public final Channel eventChannel;

    public final StateFlow uiState;

    public final Flow events;

    public ProductOfferViewModel(CoroutineScope savedStateHandle, LazyServices repository,
                                 StateHolderA phoneInfoRepository, StateHolderH vehicleRepository,
                                 ViewModelState vehicleArgumentsProducer) {
        super(savedStateHandle);
        this.repository = vehicleRepository;
        this.args = vehicleArgumentsProducer;
        // vehicleArgumentsProducer must really be a DataStoreViewModel; any other ViewModelState
        // fails here with ClassCastException.
        DataStoreViewModel bindingModel = (DataStoreViewModel) vehicleArgumentsProducer;
        StateFlow appSettings = bindingModel.latestState;
        // Collection starts eagerly. Until the first mapped value arrives, uiState holds a
        // VehiclesState built from null, an empty list and false.
        this.uiState = FlowKt.stateIn(new FlowBuilder(new PaymentPreferenceMapper(appSettings, 1), 10),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(),
                (new VehiclesState(null, EmptyList.INSTANCE, false)));
        this.eventChannel = EventChannelFactory.create(0, 7, null);
        this.events = FlowKt.merge(FlowKt.receiveAsFlow(eventChannel), bindingModel.events);
        // This is called after uiState and events are wired, so the eager collection is already
        // launched when the refresh is requested.
        bindingModel.refreshSettings(true);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), repository.getDispatcher(), null, new CoroutineBlocks(phoneInfoRepository, null, 5), 2);
    }
}
