// Left out of the build (build/left-out.txt): the first commit's lines that PaymentMethodViewModel.java no longer
// holds, moved here unchanged, in the declarations they stood in. Why: lines of PaymentMethodViewModel.java edited
// while it waited to come in, and (job 46, now built) the lines below the first constructor. The commits that changed the
// file give the proof for each: cc0b49c7, 7a707929, 875b3b40, 267bbe0e, bbba7b44.
package app.payment.viewmodel;
import app.cart.PaymentContext;
import app.channels.Job;
import app.flow.AppDispatchers;
import app.flow.ChannelFlowWrapper;
import app.flow.FlowSource;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
public final class PaymentMethodViewModel extends ViewModel {
    public final FlowSource stateFlow;
    public final Job actionChannel;
    public final ChannelFlowWrapper actionFlow;
    public PaymentMethodViewModel(HomeRepository paymentGateway, CartLocalSource cartRepository, CartRemoteSource sessionStore, AncvChecker ancvChecker) {
        this.isLoading = FlowUtils.createStateFlow(false);
        this.uiState = FlowUtils.createStateFlow(LoadingState.instance);
        this.stateFlow = FlowUtils.toStateFlow(new FlowOperator(this.uiState, this.isLoading, combinedStateProvider), ViewModelKt.getViewModelScope(this), AppDispatchers.defaultStart, null);
        this.actionFlow = FlowUtils.channelAsFlow(this.actionChannel);
    }
    // Job 46: the constructor read the payment store's source as `current`, a name the holder
    // (binding.ServiceBindingHolder) does not have (its field is `source`): mended in place.
    public PaymentMethodViewModel(HomeRepository paymentGateway, CartLocalSource cartRepository, CartRemoteSource sessionStore, AncvChecker ancvChecker) {
        LocationPermissionGate locationPermissionGate = ((ServiceBindingHolder) cartRepository.holder).current;
    }
    // Job 46: Java reads the Kotlin LoadedState's instrument through its getter (payment.selection.PaymentSelection
    // does too) and can't call Channel.trySend (an inline-class result): the channel's offer.
    public final void onSubmitInstrument() {
            PaymentMethodAction.onPaymentContextClosed action = new PaymentMethodAction.onPaymentContextClosed(loaded.paymentInstrument);
            this.actionChannel.trySend(action);
    }
    public final void onDeleteInstrument() {
            PaymentInstrument.Active instrument = loaded.paymentInstrument;
    }
}
