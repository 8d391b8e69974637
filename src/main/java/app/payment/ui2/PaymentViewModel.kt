package app.payment.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines3.Loaded
import app.coroutines3.ValroVelState
import app.order.checkout.OrderInformation
import app.order.checkout.PaymentDetails
import app.order.checkout.PodProvider
import app.payment.selection.LoadingState
import app.payment.selection.NavigateToCVVRequest
import app.payment.selection.PaymentRecapEvent
import app.payment.selection.PaymentRecapNavigation
import app.payment.selection.PaymentSelectionLoaded
import app.payment.selection.PaymentViewState
import app.payment.selection.navigateToPaymentUpdate
import app.pods.selection.DeliveryFeeRepository
import app.store.CartStore
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.payment.model.Ancv
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import app.payment.completeinfo.needsCvv
import fr.rallelix.mcdplus.ui.payment.recap.model.toUiModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The payment recap's view model (app.di3.PaymentRecapScreen). The first commit's class is another version (its
 * constructor and members are in PaymentViewModelLeftOut.kt); these are the members the screen calls, written from
 * those calls: `state` starts loading, `init` reads the order (the cart's total and the chosen pick-up point) into
 * the loaded state, `events` carries the screen's one-shot events, `onPaymentSelected` opens the payment method
 * choice for the instrument.
 */
class PaymentViewModel(
    private val cartStore: CartStore,
    private val podRepository: DeliveryFeeRepository,
    private val chosenInstruments: app.quanofen.AncvChecker,
    private val guestAccountStore: dataflow.GuestAccountStore,
) : ViewModel() {
    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    private val mutableState = MutableStateFlow<PaymentViewState>(LoadingState.instance)
    val state: StateFlow<PaymentViewState> = mutableState.asStateFlow()

    fun init() {
        val cart = cartStore.cartState.value
        // The amount to pay is the cart's, its donation included (Cart computes both from its entries).
        val total = cart.totalPriceWithoutDonation + cart.donationAmount
        val pod = podRepository.getPod()
        // A guest's details as last entered (the guest details step keeps them in the guest's state); the phone is
        // shown when the guest gave one (the form asks it for a delivery only).
        val guest = guestAccountStore.state.value?.toUiModel(withPhone = true)
        val information = OrderInformation(pod?.let(::ChosenPod), PaymentDetails(total), guest)
        // The main choice is the instrument the method choice kept (none before it), for the whole amount.
        val instrument = chosenInstruments.chosenInstrument() as? PaymentInstrument.Active
        mutableState.value = PaymentSelectionLoaded(information, false, ValroVelState(Loaded(instrument, total), null))
    }

    /** Inferred: the recap reads its order again when it comes back (after the method choice, for one). */
    fun onResume() {
        if (mutableState.value !is LoadingState) init()
    }

    fun onPaymentSelected(instrument: PaymentInstrument, navigation: PaymentRecapNavigation) {
        navigation.navigateToPaymentUpdate(instrument, false)
    }

    /** The payment method row: opens the method choice with the instrument chosen so far, if any (job 44). */
    fun onChangePaymentMethod() {
        val loaded = mutableState.value as? PaymentSelectionLoaded ?: return
        val instrument = (loaded.valroVelState.mainPaymentInstrumentChoiceState as? Loaded)?.paymentInstrument
        viewModelScope.launch { eventChannel.send(PaymentRecapEvent.NavigateToPaymentUpdate(instrument, false)) }
    }

    /** The guest's details row (PaymentRecapCallbacks): opens the guest details screen to edit them. */
    fun onUpdatePersonalInformation() {
        viewModelScope.launch { eventChannel.send(PaymentRecapEvent.NavigateToGuestPersonalInformation) }
    }

    /**
     * Pay (PaymentRecapCallbacks): only an order that can go on is sent on: to the holiday vouchers' own payment when
     * they are the chosen method (the screen routes NavigateToAncvPayment there; its service places and pays the order
     * itself, job 46; inferred: nothing else in the code sends that event), to the CVV screen for a saved card
     * without its CVV, else to the validation.
     */
    fun onValidate() {
        val loaded = mutableState.value as? PaymentSelectionLoaded ?: return
        val chosen = chosenInstruments.chosenInstrument()
        val event = when {
            chosen is Ancv -> PaymentRecapEvent.NavigateToAncvPayment
            // The first commit's resolveRequest (PaymentViewModelLeftOut.kt): a saved card whose CVV is empty (a card
            // read from the wallet has none) asks for it first, for the main slot; the CVV screen then goes on to the
            // validation.
            chosen.needsCvv() -> NavigateToCVVRequest(false)
            else -> PaymentRecapEvent.NavigateToValidation
        }
        if (loaded.canContinue()) viewModelScope.launch { eventChannel.send(event) }
    }

    /** The chosen pod as the order information holds it. */
    private class ChosenPod(private val pod: Pod) : PodProvider() {
        override fun getPod(): Pod = pod
    }
}
