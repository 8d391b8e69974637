/*
 * Holds the account screen state in a MutableStateFlow, exposed read-only as uiStateFlow. It
 * starts with both slots of UserValroVelState set to Loaded empty lists. applyFlag resets the
 * state atomically and then launches a UserValroVelLoad coroutine with the given flag in the view
 * model scope, so the reset is in place before loading starts.
 */
package valrovel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.viewmodel.BaseViewModel;
import app.viewmodel.EmptyState;
import app.viewmodel.Loaded;
import app.viewmodel.ViewModelMarker;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;

import payment.instrument.PaymentOptionsLoader;

import tracking.AnalyticsTracker;

public final class DorneVexAccountViewModel extends BaseViewModel {
    public final PaymentOptionsLoader paymentOptionsLoader;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;

    public DorneVexAccountViewModel(PaymentOptionsLoader paymentOptionsLoader, AnalyticsTracker analyticsTracker) {
        super(analyticsTracker);
        this.paymentOptionsLoader = paymentOptionsLoader;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new UserValroVelState(new Loaded(EmptyList.INSTANCE), new Loaded(EmptyList.INSTANCE)));
        this.uiState = state;
        this.uiStateFlow = FlowKt.asStateFlow(state);
    }

    @Override
    public final void applyFlag(boolean z) {
        ViewModelMarker viewModelMarker;
        UserValroVelState userValroVelState;
        MutableStateFlow mutableStateFlow;
        // Payment options are kept only when non-empty data is already loaded
        do {
            mutableStateFlow = this.uiState;
            userValroVelState = (UserValroVelState) mutableStateFlow.getValue();
            viewModelMarker = userValroVelState.getPaymentCategoriesState();
            if (!(viewModelMarker instanceof Loaded) || ((Loaded) viewModelMarker).getData().isEmpty()) {
                // For example, Loaded([]) becomes EmptyState, while Loaded with two categories is
                // kept as it is. The first slot is always reset to EmptyState.
                viewModelMarker = EmptyState.INSTANCE;
            }
        } while (!mutableStateFlow.compareAndSet(userValroVelState, new UserValroVelState(EmptyState.INSTANCE, viewModelMarker)));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UserValroVelLoad(this, z), 3);
    }
}
