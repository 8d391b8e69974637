/*
 * Lets page JavaScript call postMessage with JSON; the paRes field goes to the listener, and
 * failures, including the listener's, are only logged.
 */
package app.payment.acs

import android.webkit.JavascriptInterface
import logging.Logger
import org.json.JSONObject

class PaResBridge(private val listener: (String) -> Unit) {

    @JavascriptInterface
    fun postMessage(message: String) {
        try {
            val paRes = JSONObject(message).getString("paRes")
            listener.invoke(paRes)
        } catch (e: Exception) {
            Logger.d(e)
        }
    }
}
