/*
 * View model for a payment instrument screen. uiState, which starts as Loading, and isLoading are
 * merged by CombinedStateLambda into stateFlow, shared in viewModelScope. One-off actions go
 * through a channel exposed as actionFlow. At construction it launches a loading coroutine when no
 * PaymentContext is bound, and otherwise calls refreshState. Submitting and deleting act only
 * while the current state is LoadedState.
 */
package app.payment.viewmodel;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

import app.quanofen.AncvChecker;
import app.cart.CartLocalSource;
import app.cart.CartRemoteSource;
import payment.PaymentContext;
import kotlinx.coroutines.channels.Channel;
import app.compose.wrappers.CombinedStateLambda;
import app.coroutine.FlowOperator;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui2.EventChannelFactory;
import app.ui2.LocationPermissionGate;

import binding.ServiceBindingHolder;

import coroutines.CoroutineLauncher;

import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument;

import payment.instrument.HomeRepository;
import payment.selection.LoadedState;
import payment.selection.LoadingState;

public final class PaymentMethodViewModel extends ViewModel {
    public final HomeRepository paymentGateway;
    public final PaymentContext cardInstrument;
    public final MutableStateFlow uiState;
    public final MutableStateFlow isLoading;
    public final StateFlow stateFlow;
    public final Channel actionChannel;
    public final Flow actionFlow;
    public final AncvChecker ancvChecker;
    public final CartRemoteSource sessionStore;

    public PaymentMethodViewModel(HomeRepository paymentGateway, CartLocalSource cartRepository, CartRemoteSource sessionStore, AncvChecker ancvChecker) {
        this.paymentGateway = paymentGateway;
        this.sessionStore = sessionStore;
        this.ancvChecker = ancvChecker;
        LocationPermissionGate locationPermissionGate = ((ServiceBindingHolder) cartRepository.holder).source;
        // Non-null only when the cart holder's source is a PaymentContext; refreshState does
        // nothing otherwise.
        this.cardInstrument = (PaymentContext) (locationPermissionGate instanceof PaymentContext ? locationPermissionGate : null);
        this.isLoading = StateFlowKt.MutableStateFlow(false);
        this.uiState = StateFlowKt.MutableStateFlow(LoadingState.instance);
        CombinedStateLambda combinedStateProvider = new CombinedStateLambda(this, null, 4);
        // Eagerly starts combining at construction rather than on the first collector, and
        // stateFlow reads null until the first combined value arrives.
        this.stateFlow = FlowKt.stateIn(new FlowOperator(this.uiState, this.isLoading, combinedStateProvider), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        this.actionChannel = EventChannelFactory.create(0, 7, null);
        // receiveAsFlow hands each action to a single collector, so two collectors split the
        // actions instead of both seeing each one.
        this.actionFlow = FlowKt.receiveAsFlow(this.actionChannel);
        if (this.cardInstrument == null) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new AnimationBookingDetailsLayout(this, null, 2), 3);
        } else {
            this.refreshState();
        }
    }

    public final void onSubmitInstrument() {
        Object value = this.uiState.getValue();
        LoadedState loaded = value instanceof LoadedState ? (LoadedState) value : null;
        if (loaded != null) {
            PaymentMethodAction.onPaymentContextClosed action = new PaymentMethodAction.onPaymentContextClosed(loaded.getPaymentInstrument());
            // offer does not suspend; if the channel cannot take the action at once, the action is
            // not sent.
            this.actionChannel.offer(action);
        }
    }

    public final void refreshState() {
        if (this.cardInstrument != null) {
            Object current;
            Object setLoading;
            // Sets Loading whatever the previous value was, and retries when another thread
            // changes uiState between the read and the compareAndSet.
            do {
                current = this.uiState.getValue();
                setLoading = LoadingState.instance;
            } while (!this.uiState.compareAndSet(current, setLoading));

            // Launched after the state is set, so the loader always starts from Loading.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new AnimationBookingDetailsLayout(this, null, 1), 3);
        }
    }

    public final void onDeleteInstrument() {
        Object value = this.uiState.getValue();
        LoadedState loaded = value instanceof LoadedState ? (LoadedState) value : null;
        if (loaded != null) {
            PaymentInstrument.Active instrument = loaded.getPaymentInstrument();
            // Deleting needs a loaded state that holds an active instrument; otherwise no
            // coroutine is launched.
            if (instrument != null) {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new AuthRepository(this, instrument, null), 3);
            }
        }

    }
}
