/*
 * Keeps consent UI state for one screen. Three mutable flows (the loaded UI states, an updating
 * flag and a marketing flag) are merged by ConsentStateCombiner into uiState, which starts as
 * ConsentLoading and is collected eagerly in the view model scope. Building the view model clears
 * the first two inputs and launches the fetch block. One-shot events go through updateChannel and
 * are read as the updates flow.
 */
package app.consent4;

import tracking.AnalyticsTracker;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.channels.Channel;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import app.resolve.Resolver;
import app.resolve.Retrier;
import app.ui2.EventChannelFactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class ConsentViewModel extends ViewModel {
    public final Resolver fetchConsent;
    public final Retrier updateConsent;
    public final AnalyticsTracker consentRepository;
    public final MutableStateFlow consentUpdating;
    public final MutableStateFlow isMarketingConsented;
    public final MutableStateFlow consentUiStates;
    public final StateFlow uiState;
    public final Channel updateChannel;
    public final Flow updates;

    public ConsentViewModel(Resolver fetchConsent, Retrier updateConsent,
    AnalyticsTracker consentRepository) {
        this.fetchConsent = fetchConsent;
        this.updateConsent = updateConsent;
        this.consentRepository = consentRepository;
        // consentUiStates starts null and both flags start false, so uiState holds ConsentLoading
        // until the combined flow first emits and replaces it.
        this.consentUiStates = StateFlowKt.MutableStateFlow(null);
        Boolean falseValue = Boolean.FALSE;
        this.isMarketingConsented = StateFlowKt.MutableStateFlow(falseValue);
        this.consentUpdating = StateFlowKt.MutableStateFlow(falseValue);
        this.uiState = FlowKt.stateIn(FlowKt.combine(this.consentUiStates, this.consentUpdating,
            this.isMarketingConsented, new ConsentStateCombiner(4, null)),
            ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), ConsentLoading.INSTANCE);
        // updates comes from receiveAsFlow, so each event sent on the channel reaches a single
        // collector and is not replayed to later ones.
        this.updateChannel = EventChannelFactory.create(0, 7, null);
        this.updates = FlowKt.receiveAsFlow(this.updateChannel);
        // This runs last so that every field, including the flows, exists before the fetch block
        // captures this.
        this.resetAndLaunch();
    }

    /**
     * Each loop rereads the value and retries compareAndSet until it wins, so the states end as
     * null and marketing as false even if another thread writes in between. consentUpdating is
     * left as it is. The fetch block then runs in viewModelScope.
     */
    public final void resetAndLaunch() {
        MutableStateFlow states;
        Object current;
        do {
            states = this.consentUiStates;
            current = states.getValue();
        } while (!states.compareAndSet(current, null));
        MutableStateFlow marketing;
        Object previous;
        do {
            marketing = this.isMarketingConsented;
            previous = marketing.getValue();
        } while (!marketing.compareAndSet(previous, Boolean.FALSE));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
            ConsentActionsKt.fetchConsentBlock(this), 3);
    }
}
