/*
 * Setup step run in a coroutine scope, chosen by mode. Mode 0 calls l() on the navigation
 * controller, but only while the fragment is the current destination. Any other mode configures
 * the WebView: it installs the download listener, turns on the JavaScript bridge, JavaScript and
 * DOM storage only for URLs the feature enabler accepts, and disables caching. It then applies
 * dark mode and attaches the chrome and deep-link clients, each with its own URL provider.
 */
package app.effects.actions

import android.webkit.WebSettings
import app.ui.applyDarkMode
import app.ui3.findNavController
import app.ui3.isCurrentDestination
import app.webbridge.WebBridge
import app.webview.DeepLinkWebClient
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment
import kotlinx.coroutines.CoroutineScope

class WebViewSetupAction(private val fragment: GenericWebViewFragment,
                         private val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                if (fragment.isCurrentDestination) {
                    fragment.findNavController().l()
                }
            }
            else -> {
                fragment.binding.webView.run {
                    setDownloadListener(DownloadStartListener(fragment))
                    // This match, and the two below, test the state's URL at setup time. A page
                    // that does not match gets neither the bridge nor JavaScript.
                    if (fragment.featureEnabler.value.matches(fragment.getState().url)) {
                        // getBridge() is evaluated now, so each callback stays bound to the bridge
                        // instance returned at setup.
                        addJavascriptInterface(WebBridge(
                            fragment::onCameraRequest,
                            fragment.getBridge()::requestAccessToken,
                            fragment.getBridge()::requestWLBaseUrl,
                            fragment.getBridge()::shareFile,
                            fragment::close,
                            fragment.getBridge()::logEvent
                        ), "Android")
                    }
                    // Clearing the cache, including disk files, together with LOAD_NO_CACHE makes
                    // every page load come from the network.
                    clearCache(true)
                    settings.run {
                        domStorageEnabled = fragment.featureEnabler.value.matches(fragment.getState().url)
                        javaScriptEnabled = fragment.featureEnabler.value.matches(fragment.getState().url)
                        cacheMode = WebSettings.LOAD_NO_CACHE
                        mediaPlaybackRequiresUserGesture = false
                        useWideViewPort = true
                        loadWithOverviewMode = true
                    }
                    applyDarkMode(this)
                    // The chrome client and the web client each get a provider over this WebView,
                    // built with kind 0 and kind 1 respectively.
                    val webViewHolder = WebViewUrlProvider(this, 0)
                    webChromeClient = FragmentChromeClient(fragment, webViewHolder)

                    val webViewHolder2 = WebViewUrlProvider(this, 1)
                    // The deep-link prefix and target are read from the state once, when the
                    // client is built.
                    webViewClient = DeepLinkWebClient(
                        fragment.getState().deepLinkPrefix,
                        fragment.getState().deepLinkTarget,
                        fragment.findNavController(),
                        fragment.featureEnabler.value,
                        fragment.requireContext(),
                        webViewHolder2
                    )
                }
            }
        }
    }
}
