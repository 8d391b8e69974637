/*
 * Exposes methods that page JavaScript can call through @JavascriptInterface, each passing its
 * arguments unchanged to the matching constructor callback. The bridge does no checking or thread
 * switching itself, and the WebView calls these methods off the main thread.
 */
package app.webbridge

import android.webkit.JavascriptInterface

class WebBridge(
    val onCameraRequest: () -> Unit,
    val onAccessToken: (Boolean) -> Unit,
    val onWlBaseUrlRequest: () -> Unit,
    val onShareFile: (String, String) -> Unit,
    val onClose: () -> Unit,
    val onLogEvent: (String, String) -> Unit,
) {

    @JavascriptInterface
    fun requestCamera() {
        onCameraRequest()
    }

    /**
     * The no-argument overload requests a token with invalidate set to false.
     */
    @JavascriptInterface
    fun requestAccessToken() {
        onAccessToken(false)
    }

    @JavascriptInterface
    fun requestAccessToken(invalidate: Boolean) {
        onAccessToken(invalidate)
    }

    @JavascriptInterface
    fun requestWLBaseURL() {
        onWlBaseUrlRequest()
    }

    @JavascriptInterface
    fun nativeCommandShareFile(base64File: String, fileName: String) {
        onShareFile(base64File, fileName)
    }

    @JavascriptInterface
    fun close() {
        onClose()
    }

    @JavascriptInterface
    fun logEvent(name: String, params: String) {
        onLogEvent(name, params)
    }
}
