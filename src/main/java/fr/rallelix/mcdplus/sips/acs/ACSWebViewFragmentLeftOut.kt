// Left out of the build (build/left-out.txt): the first commit's lines that the built ACSWebViewFragment.kt no
// longer holds (13 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ACSWebViewFragment.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 3923bcb8,
// 8bb88316, 9eea00af, 15e00707, 3dfaced0.
package fr.rallelix.mcdplus.sips.acs
import flow.FlowWrapper
import analytics.PaymentAnalytics
import app.payment.webflow.ViewModelFactory
import webview.applyDarkMode
import state.observeState
import kotlin.LazyThreadSafetyMode
class ACSWebViewFragment : Fragment(R.layout.fragment_acs_webview) {
    private val viewModel: AcsPaymentViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(24, this,
            FlowWrapper(this, 9),
            PermissionFunction0(this, 2))
    )
    override fun onDestroy() {
        if (!cancelledOnce.getAndSet(true)) {
            (viewModel.analytics as PaymentAnalytics).tracker.track("PAYMENT_CANCELLATION")
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeState(viewLifecycleOwner, viewModel, ACSWebViewCallback(this, 0))
    }
}
