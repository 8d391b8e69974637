package app.webbridge

import android.webkit.JavascriptInterface
import app.compose.wrappers.DispatchingFunctionReference
import app.catalog.detail.UiActionDispatcher
import app.effects.actions.CallbackDispatcher

class WebBridge(
    val onCameraRequest: DispatchingFunctionReference,
    val onAccessToken: UiActionDispatcher,
    val onWlBaseUrlRequest: DispatchingFunctionReference,
    val onShareFile: CallbackDispatcher,
    val onClose: DispatchingFunctionReference,
    val onLogEvent: CallbackDispatcher,
) {

    @JavascriptInterface
    fun requestCamera() {
        onCameraRequest()
    }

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
