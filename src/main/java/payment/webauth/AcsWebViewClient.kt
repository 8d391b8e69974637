/*
 * Serves two web screens from one WebViewClient, and the constructor used decides the mode. In
 * mode 0 it mirrors page loading and back-navigation availability into a WebViewState, and passes
 * each requested url to a callback without blocking the load. In mode 1 it treats SSL, resource
 * and HTTP failures as fatal: it logs them, emits PAYMENT_CANCELLATION at most once per fragment
 * and finishes the hosting activity. Both untyped fields are cast according to the mode, so mode
 * must keep the value its constructor set.
 */
package payment.webauth

import app.payment.acs.AcsPaymentViewModel
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui3.appendSeparator
import fr.rallelix.mcdplus.sips.acs.ACSWebViewFragment
import logging.Logger as Logging
import webview.WebViewState

/**
 * Web view client shared by two screens, chosen by [mode]:
 * 0 for the composable web view, which tracks the navigation state and reports the urls to load,
 * 1 for the 3DS ACS fragment, which cancels the payment and closes on loading errors.
 */
class AcsWebViewClient : WebViewClient {
    /**
     * Set by the constructors to 0 or 1. Any other value sends every callback to the plain
     * WebViewClient behaviour.
     */
    var mode: Int
    /**
     * The url callback in mode 0, the ACSWebViewFragment in mode 1.
     */
    val target: Any
    /**
     * The WebViewState in mode 0, or the first page url in mode 1, which the HTTP error check
     * compares request urls against.
     */
    val source: Any

    constructor(url: String, fragment: ACSWebViewFragment) : super() {
        mode = 1
        source = url
        target = fragment
    }

    constructor(state: WebViewState, onUrlLoading: (String) -> Unit) : super() {
        mode = 0
        target = onUrlLoading
        source = state
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        when (mode) {
            0 -> {
                super.onPageStarted(view, url, favicon)
                (source as WebViewState).loading.value = true
            }
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        when (mode) {
            0 -> {
                super.onPageFinished(view, url)
                (source as WebViewState).loading.value = false
            }
            else -> super.onPageFinished(view, url)
        }
    }

    /**
     * canGoBack is read from the WebView on each history change, so it follows back steps as well
     * as new pages.
     */
    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        when (mode) {
            0 -> {
                super.doUpdateVisitedHistory(view, url, isReload)
                (source as WebViewState).canGoBack = view.canGoBack()
            }
            else -> super.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        when (mode) {
            0 -> {
                if (request != null) {
                    val uri = request.url
                    if (uri != null) {
                        (target as (String) -> Unit).invoke(uri.toString())
                    }
                }
                // Returning false lets the WebView load every url itself. A null request or a null
                // url only skips the callback.
                return false
            }
            else -> return false
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        when (mode) {
            1 -> {
                super.onReceivedSslError(view, handler, error)
                Logging.e("Error during 3DS onReceivedSslError : " + appendSeparator(3, error))
                val acsWebViewFragment = target as ACSWebViewFragment
                // getAndSet(true) returns the previous flag, so only the first failure across the
                // three error callbacks emits the cancellation, while each one still finishes the
                // activity.
                if (!acsWebViewFragment.cancelledOnce.getAndSet(true)) {
                    acsWebViewFragment.viewModel.resultSink.emit("PAYMENT_CANCELLATION")
                }
                // With no attached activity nothing is finished, but the cancellation above has
                // still been sent.
                acsWebViewFragment.activity?.finish()
            }
            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        when (mode) {
            1 -> {
                super.onReceivedError(view, request, error)
                val url = request?.url
                // A null request url is concatenated into the message as the text null.
                Logging.e(
                    "Error during 3DS onReceivedError : " +
                        (if (url != null) appendSeparator(3, url) else null) +
                        ' ' +
                        appendSeparator(3, error?.description)
                )
                val acsWebViewFragment = target as ACSWebViewFragment
                if (!acsWebViewFragment.cancelledOnce.getAndSet(true)) {
                    acsWebViewFragment.viewModel.resultSink.emit("PAYMENT_CANCELLATION")
                }
                acsWebViewFragment.activity?.finish()
            }
            else -> super.onReceivedError(view, request, error)
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        when (mode) {
            1 -> {
                super.onReceivedHttpError(view, request, errorResponse)
                // A missing resource only matters for the page itself
                if (errorResponse != null && errorResponse.statusCode == 404 &&
                    request?.url?.toString() != source as String) {
                    // The match is exact on the url string. A 404 for an image skips the rest. A
                    // 404 for the source url itself, a 500 for the image, or a null response all
                    // go on to cancel.
                    return
                }
                val url = request?.url
                Logging.e(
                    "Error during 3DS onReceivedHttpError: " +
                        (if (url != null) appendSeparator(3, url) else null) +
                        ' ' +
                        appendSeparator(3, errorResponse)
                )
                val acsWebViewFragment = target as ACSWebViewFragment
                if (!acsWebViewFragment.cancelledOnce.getAndSet(true)) {
                    acsWebViewFragment.viewModel.resultSink.emit("PAYMENT_CANCELLATION")
                }
                acsWebViewFragment.activity?.finish()
            }
            else -> super.onReceivedHttpError(view, request, errorResponse)
        }
    }
}
