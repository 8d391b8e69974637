/*
 * View model for the registrable meal vouchers screen. It holds a state flow that starts at
 * AuthRepository.INSTANCE and an events flow fed by a channel. The constructor reads isOrder from
 * the saved state and wires both flows in the view model scope. It then launches a
 * SystemServiceAccessor coroutine with this view model, so that coroutine starts only after the
 * flows exist.
 */
package dornevex.registration.nav;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.ui2.EventChannelFactory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import tracking.AnalyticsTracker;

import app.cylenex.DorneVexRegistrar;

public final class RegistrableMealVouchersViewModel extends ViewModel {
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public final SharedFlow events;
    public final AnalyticsTracker voucherRepository;
    public final DorneVexRegistrar analytics;
    public final boolean isOrder;
    public final Channel eventChannel;

    public RegistrableMealVouchersViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker, DorneVexRegistrar dorneVexRegistrar) {
        this.voucherRepository = analyticsTracker;
        this.analytics = dorneVexRegistrar;
        Boolean bool = (Boolean) savedStateHandle.get("isOrder");
        // A missing or null isOrder entry becomes false instead of failing, unlike the Bundle
        // parsing in the fragment args.
        this.isOrder = bool != null ? bool.booleanValue() : false;
        Channel channel = EventChannelFactory.create(0, 7, null);
        this.eventChannel = channel;
        // One channel backs the events flow, and it is shared within the view model scope.
        // flow.FlowUtils is kotlinx's FlowKt under another name; its two-argument shareIn starts at once and replays
        // nothing.
        this.events = FlowKt.shareIn(FlowKt.receiveAsFlow(channel), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), 0);
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(AuthRepository.INSTANCE);
        this.mutableState = stateFlow;
        // state is a read-only view of mutableState, so only code holding mutableState can change
        // what collectors see.
        this.state = FlowKt.asStateFlow(stateFlow);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SystemServiceAccessor(this, null), 3);
    }
}
