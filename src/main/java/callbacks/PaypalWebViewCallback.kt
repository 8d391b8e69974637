package callbacks

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.events3.UiState
import app.payment.webflow.LoadUrlAction
import app.payment.webflow.PaymentResultViewModel
import fr.rallelix.mcdplus.sips.paypal.PaypalWebViewFragment

/**
 * PaypalWebViewFragment's state observer (kind 5, the one its file creates). Written: the class exists nowhere; its
 * part is named by the fragment's notes (loads LoadUrlAction's url and watches for the view model's resultUrl).
 * Inferred, as ACSWebViewCallback does for the 3-D Secure page: the PayPal page opens in the fragment's web view;
 * when the page leads to the result url (the callback url the payment gave), the page's answer is read from that
 * url's "responseCode" (the codes PaymentResultViewModel.publishResult reads: OK, USER_ERROR, USER_QUIT,
 * PAYMENT_RULES_ERROR, BANK_ERROR) and published once, and the screen closes.
 */
class PaypalWebViewCallback(
    private val fragment: PaypalWebViewFragment,
    private val kind: Int,
) : Function1<UiState?, Unit> {
    override fun invoke(state: UiState?) {
        if (state !is LoadUrlAction) return
        with(fragment.view as WebView) {
            settings.javaScriptEnabled = true
            webViewClient = ResultClient(fragment)
            loadUrl(state.url)
        }
    }

    private class ResultClient(private val fragment: PaypalWebViewFragment) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            onUrl(request.url)

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = onUrl(Uri.parse(url))

        private fun onUrl(url: Uri): Boolean {
            val resultUrl = fragment.viewsModel.resultUrl
            if (resultUrl.isEmpty() || !url.toString().startsWith(resultUrl)) return false
            if (!fragment.cancelledOnce.getAndSet(true)) {
                PaymentResultViewModel.publishResult(url.getQueryParameter("responseCode") ?: "")
            }
            fragment.requireActivity().finish()
            return true
        }
    }
}
