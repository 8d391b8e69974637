// Left out of the build (build/left-out.txt): the first commit's lines that PaymentViewModel.kt no longer holds,
// moved here unchanged, in the declarations they stood in. Why: the class is another version of the payment recap's
// view model. Its constructor takes twelve sources that exist nowhere or are other classes (allergens.AllergenFilter,
// ancv.AncvChecker, app.order.checkout.MenuFilter/PodViewModel, config.ConfigStore, app.coroutines3.DietaryFilter,
// app.restaurant.CouponRepository, app.payment.check.LocationSearch ...), and every member reads them, so the
// constructor and all members moved here as a block; PaymentViewModel.kt holds the members that the recap screen
// (app.di3.PaymentRecapScreen) calls. Earlier edits: 02d467ef, 7a707929, 267bbe0e, 4422f0fe, 3dfaced0, bbba7b44.
package app.payment.ui2

import allergens.AllergenFilter
import analytics.AnalyticsTracker
import ancv.AncvChecker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import catalog.CatalogItem
import kotlinx.coroutines.Job
import app.order.checkout.MenuFilter
import app.order.checkout.PodViewModel
import config.ConfigStore
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import app.catalog.detail.CombineFlowsLambda
import dallebex.DalleBexProvider2
import app.ui2.EventChannelFactory
import kotlinx.coroutines.flow.SharingStarted
import flow.EventFlow
import kotlinx.coroutines.flow.StateFlow as FlowSource
import flow.FlowUtils
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.payment.model.Free
import fr.rallelix.mcdplus.domain.payment.model.DorneVex
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.payment.model.Paypal
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import app.orderscreen.OrderScreenHolder
import app.payment.check.LocationSearch
import app.payment.check.PaypalAvailabilityChecker
import app.coroutines3.AllergenViewModel
import app.coroutines3.DietaryFilter
import app.coroutines3.LoadedChoiceState
import app.order.preorder.PreOrderAccessor
import app.restaurant.CouponRepository
import app.payment.selection.LoadingState
import app.payment.selection.NavigateToCVVRequest
import selection.NoNavigation
import app.payment.selection.PaymentSelectionLoaded
import app.payment.selection.PaymentViewState
import channel.Job
import coroutines.CoroutineScopeOwner
import flow.AppDispatchers
import flow.FlowSource
import flow.MutableStateFlow
import orderscreen.OrderScreenHolder

class PaymentViewModel(scopeOwner: CoroutineScopeOwner, val repository: AnalyticsTracker, val sessionManager: DalleBexProvider2, val paymentSelector: AncvChecker, val cardStore: PaypalAvailabilityChecker, val analytics: OrderScreenHolder, val dorneVexSource: CouponRepository, val paymentSource: PreOrderAccessor, val checkoutState: MenuFilter, val uiState: DietaryFilter, val balanceSource: AllergenFilter, val walletSource: LocationSearch) : ViewModel(scopeOwner) {
    val eventFlow: Job = EventChannelFactory.create(0, 7, null)
    val selectedInstrument: EventFlow = combine(eventFlow.receiveAsFlow(), (checkoutState as PodViewModel).combinedState, (uiState as AllergenViewModel).allergenFilter)
    val loadingFlag: MutableStateFlow = MutableStateFlow(false)
    /**
     * Starts as LoadingState until the combined flows emit. resolveRequest reads its current
     * value.
     */
    val screenState: FlowSource = FlowUtils.combineTransform((checkoutState as PodViewModel).uiState, (uiState as AllergenViewModel).allergenState, loadingFlag, CombineFlowsLambda(this, null, 2)).stateIn(viewModelScope, SharingStarted.Eagerly, LoadingState)

    suspend fun checkPayment() {
        // Free is checked as the primary instrument before NoNavigation is sent.
        paymentSelector.check(Free, false)
        eventFlow.send(NoNavigation)
    }

    suspend fun selectInstrument(choiceState: LoadedChoiceState) {
        // A choice without an instrument does nothing.
        val instrument = choiceState.instrument ?: return
        if (instrument.type is PaymentType.DorneVex) {
            // Replace the stored balance with the chosen amount
            val balance = (balanceSource.store as ConfigStore).balance
            // The loop ends only once compareAndSet succeeds, so the stored balance always ends up
            // as choiceState.amount, even with concurrent writers.
            do {
                val current = balance.value
            } while (!balance.compareAndSet(current, choiceState.amount))
        }
        val request = resolveRequest(instrument, false)
        // A null request means nothing is sent and no instrument was checked.
        if (request != null) {
            eventFlow.send(request)
        }
    }

    /**
     * Returns the navigation to send, or null. paymentSelector.check runs only on a non-null
     * result. For a meal voucher with a supplementary instrument, the recursive call checks the
     * supplementary one first (isSupplementary true), then the voucher.
     */
    suspend fun resolveRequest(active: PaymentInstrument.Active, isSupplementary: Boolean): CatalogItem? {
        var catalogItem2: CatalogItem? = null
        if (active !is WalletCard) {
            // Instrument types not listed here leave the result null.
            if (active is Card || active is Paypal || active is Free) {
                catalogItem2 = NoNavigation
            } else if (active is DorneVex) {
                // If the state is not PaymentSelectionLoaded yet, the result stays null and
                // nothing is checked.
                val state = screenState.state.value as PaymentViewState
                val paymentSelectionLoadedPreOrderVM = state as? PaymentSelectionLoaded
                if (paymentSelectionLoadedPreOrderVM != null) {
                    val supplementary = paymentSelectionLoadedPreOrderVM.valroVelState.supplementary
                    if (supplementary == null) {
                        catalogItem2 = NoNavigation
                    } else {
                        val supplementaryInstrument = supplementary.details?.activeInstrument
                        // When a supplementary entry exists but has no active instrument, the
                        // voucher is neither checked nor navigated from.
                        if (supplementaryInstrument == null) catalogItem2 = null
                        else catalogItem2 = resolveRequest(supplementaryInstrument, true)
                    }
                }
            }
        } else {
            // An empty CVV asks for CVV entry, and the request carries whether it is for the
            // supplementary slot.
            if (active.cvv.length == 0) {
                catalogItem2 = NavigateToCVVRequest(isSupplementary)
            } else {
                catalogItem2 = NoNavigation
            }
        }
        if (catalogItem2 == null) {
            return null
        }
        paymentSelector.check(active, isSupplementary)
        return catalogItem2
    }
    val selectedInstrument: EventFlow = FlowUtils.combineFlows(FlowUtils.asFlow(eventFlow), (checkoutState as PodViewModel).combinedState, (uiState as AllergenViewModel).allergenFilter)
    val loadingFlag: MutableStateFlow = FlowUtils.stateOf(false)
    val screenState: FlowSource = FlowUtils.stateIn(FlowUtils.combineTransform((checkoutState as PodViewModel).uiState, (uiState as AllergenViewModel).allergenState, loadingFlag, CombineFlowsLambda(this, null, 2)), viewModelScope, AppDispatchers.default, LoadingState)
}
