// Left out of the build (build/left-out.txt): the first commit's lines that the built AcsWebViewClient.kt no longer
// holds (15 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AcsWebViewClient.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ad8cc251,
// 960aaef6, 60345975, b5a85142, 3dfaced0.
package payment.webauth
import common.appendSeparator
import logging.Logging
import app.payment.paypal.AnalyticsTracker
class AcsWebViewClient : WebViewClient {
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        when (mode) {
            1 -> {
                Logging.logger.error("Error during 3DS onReceivedSslError : " + appendSeparator(3, error))
                if (!acsWebViewFragment.cancelNotified.getAndSet(true)) {
                    val viewModel = acsWebViewFragment.viewModel.value as AcsPaymentViewModel
                    (viewModel.resultSink as AnalyticsTracker).trackPaymentCancelled()
                }
            }
        }
    }
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        when (mode) {
            1 -> {
                Logging.logger.error(
                )
                if (!acsWebViewFragment.cancelNotified.getAndSet(true)) {
                    val viewModel = acsWebViewFragment.viewModel.value as AcsPaymentViewModel
                    (viewModel.resultSink as AnalyticsTracker).trackPaymentCancelled()
                }
            }
        }
    }
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        when (mode) {
            1 -> {
                Logging.logger.error(
                )
                if (!acsWebViewFragment.cancelNotified.getAndSet(true)) {
                    val viewModel = acsWebViewFragment.viewModel.value as AcsPaymentViewModel
                    (viewModel.resultSink as AnalyticsTracker).trackPaymentCancelled()
                }
            }
        }
    }
}
