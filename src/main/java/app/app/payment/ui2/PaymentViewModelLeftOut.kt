// Left out of the build (build/left-out.txt): the first commit's lines that PaymentViewModel.kt no longer holds (9
// lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentViewModel.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 02d467ef,
// 7a707929, 267bbe0e, 4422f0fe, 3dfaced0, bbba7b44.
package app.payment.ui2
import channel.Job
import coroutines.CoroutineScopeOwner
import flow.AppDispatchers
import flow.FlowSource
import flow.MutableStateFlow
import orderscreen.OrderScreenHolder
class PaymentViewModel(scopeOwner: CoroutineScopeOwner, val repository: AnalyticsTracker, val sessionManager: DalleBexProvider2, val paymentSelector: AncvChecker, val cardStore: PaypalAvailabilityChecker, val analytics: OrderScreenHolder, val dorneVexSource: CouponRepository, val paymentSource: PreOrderAccessor, val checkoutState: MenuFilter, val uiState: DietaryFilter, val balanceSource: AllergenFilter, val walletSource: LocationSearch) : ViewModel(scopeOwner) {
    val selectedInstrument: EventFlow = FlowUtils.combineFlows(FlowUtils.asFlow(eventFlow), (checkoutState as PodViewModel).combinedState, (uiState as AllergenViewModel).allergenFilter)
    val loadingFlag: MutableStateFlow = FlowUtils.stateOf(false)
    val screenState: FlowSource = FlowUtils.stateIn(FlowUtils.combineTransform((checkoutState as PodViewModel).uiState, (uiState as AllergenViewModel).allergenState, loadingFlag, CombineFlowsLambda(this, null, 2)), viewModelScope, AppDispatchers.default, LoadingState)
}
