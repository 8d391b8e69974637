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
class PaypalWebViewFragment : Fragment(R.layout.fragment_paypal_webview) {
    override fun onDestroy() {
        if (!cancelledOnce.getAndSet(true)) {
            Logger3.error("Error during Paypal payment")
            viewsModel.publishResult("USER_QUIT")
        }
        AppScope.launch(block = DispatchSuspendLambda(2, 3, null))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InsetsHelper.setOnApplyWindowInsetsListener(view, CompositeHandler(1))
    }
}
