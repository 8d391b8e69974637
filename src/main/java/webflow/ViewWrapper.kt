package webflow

import android.view.View
import android.webkit.WebView

/**
 * The web-view payment screens' back step, one class for several screens chosen by kind: goes back one page in
 * the screen's web view history and answers whether it did, so that the back-press callback
 * (app.payment.webflow.BackPressedCallback) knows whether the press was used.
 *
 * Kind 2: the ACS (3-D Secure) screen, whose root view is its web view. Written: the class exists nowhere; only
 * its creation around the screen's view is in the code. Inferred from that and from the project's other web
 * views' back handling (the generic web view and the login web view go back in the page history when they can).
 * Kind 0: the PayPal screen (paypal45), written as kind 2 (inferred: its body is shown nowhere).
 */
class ViewWrapper(private val view: View, private val kind: Int) : () -> Boolean {

    override fun invoke(): Boolean = when (kind) {
        // kind 0: the PayPal screen, whose root view is its web view too; the same back step (inferred).
        0, 2 -> {
            val webView = view as WebView
            if (webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
        }
        else -> throw IllegalStateException("ViewWrapper kind $kind is not written")
    }
}
