/*
 * Turns a LoadWebContent state into a WebView page by enabling JavaScript, registering a
 * PaResBridge as appInterface and loading the state's HTML. When the page posts a result, it is
 * emitted to the view model's resultSink at most once, guarded by the fragment's cancelledOnce
 * flag, and the activity is then finished.
 */
package app.payment.acs

import android.webkit.WebView
import app.events3.UiState
import fr.rallelix.mcdplus.sips.acs.ACSWebViewFragment
import payment.webauth.AcsWebViewClient

class ACSWebViewCallback(
    private val fragment: ACSWebViewFragment
) : Function1<UiState?, Unit> {
    override fun invoke(state: UiState?) {
        when (state) {
            is LoadWebContent -> {
                with(fragment.view as WebView) {
                    settings.javaScriptEnabled = true
                    settings.loadWithOverviewMode = true
                    settings.setSupportZoom(false)
                    addJavascriptInterface(
                        PaResBridge { paymentResult ->
                            // The result is forwarded only once.
                            if (fragment.cancelledOnce.getAndSet(true).not()) {
                                fragment.viewModel.resultSink.emit(
                                    paymentResult
                                )
                            }
                            // Finishing sits outside the guard, so every posted result closes the
                            // activity, including repeated ones.
                            fragment.requireActivity().finish()
                        },
                        "appInterface"
                    )
                    webViewClient = AcsWebViewClient(state.url, fragment)
                    // The base URL is null, so state.url reaches only AcsWebViewClient.
                    loadDataWithBaseURL(null, state.html, "text/html", "utf-8", null)
                }
            }

            else -> Unit
        }
    }
}
