// Left out of the build (build/left-out.txt): the first commit's lines that OrderPaymentSelectionViewModel.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: the options' load is the R8
// lambda app.coroutines.DispatchingSuspendLambda kind 9 (left out; its body reads another version of the state,
// `withMethods`, `registeredMethods`, and classes that exist nowhere), so the view model calls the written
// loadOptions (OrderPaymentSelectionOptions.kt); its options source app.payment.options.ScreenDependencies (left
// out: the packages allergens and zaltatro's ReferenceFetcher, the instrument repository's chain) is the written
// app.payment.options.OrderPaymentOptions.
package app.navigation3

import app.coroutines.DispatchingSuspendLambda
import app.payment.options.ScreenDependencies

class OrderPaymentSelectionViewModel(
    val orderRepository: ScreenDependencies,
) : BaseViewModel(analyticsTracker) {
    override fun applyFlag(z: Boolean) {
        viewModelScope.launch(
            block = DispatchingSuspendLambda(9, this, null, z) as suspend CoroutineScope.() -> Unit
        )
    }
}
