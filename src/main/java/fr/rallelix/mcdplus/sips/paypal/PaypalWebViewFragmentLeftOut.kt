// Left out of the build (build/left-out.txt): the first commit's lines that PaypalWebViewFragment.kt no longer
// holds (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of PaypalWebViewFragment.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 9eea00af, 960aaef6, 60345975, 25713d93, 3dfaced0, bbba7b44.
package fr.rallelix.mcdplus.sips.paypal
import webview.applyDarkMode
import state.observeState
import coroutines.AppScope
import coroutines.launch
import logging.Logger3
import insets.InsetsHelper
import app.compose.screens.CompositeHandler
import app.compose.screens.FragmentLazyInitializer
import app.navigation2.DispatchSuspendLambda
import webflow.PaymentResultCallback
import app.payment.webflow.ViewModelFactory
import kotlin.LazyThreadSafetyMode
class PaypalWebViewFragment : Fragment(R.layout.fragment_paypal_webview) {
    // paypal45: the view model lookup (ViewModelFactory case 0, left out) is Koin's viewModel(...) in the built file
    private val viewsModel: PaymentResultViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(0, this,
            FragmentLazyInitializer(this, 1),
            PaymentResultCallback(this, 0))
    )
    override fun onDestroy() {
        if (!cancelledOnce.getAndSet(true)) {
            Logger3.error("Error during Paypal payment")
            viewsModel.publishResult("USER_QUIT")
        }
        AppScope.launch(block = DispatchSuspendLambda(2, 3, null))
        // paypal45: the built file's form of the line above, left out with it (app.navigation2.DispatchSuspendLambda
        // exists nowhere; what its kind 2 does after the screen is gone is shown nowhere)
        // This is launched on AppScope rather than the fragment's scope, so the destroy does not
        // cancel it.
        // coroutines.AppScope in the first commit: read as kotlinx's GlobalScope (inferred).
        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch(block = DispatchSuspendLambda(2, 3, null))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InsetsHelper.setOnApplyWindowInsetsListener(view, CompositeHandler(1))
        // paypal45: left out (app.compose.screens.CompositeHandler is left out)
        ViewCompat.setOnApplyWindowInsetsListener(view, CompositeHandler(1))
    }
}
