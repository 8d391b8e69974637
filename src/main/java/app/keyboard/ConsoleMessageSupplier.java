/*
 * Wraps a ConsoleMessage with a selector fixed at construction, so that a Braze static call on it
 * runs only when invoke is called; the call repeats on every invoke and its result is returned
 * unchanged.
 */
package app.keyboard;

import android.webkit.ConsoleMessage;

import com.braze.ui.BrazeWebViewActivity$createWebChromeClient$1;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

import kotlin.jvm.functions.Function0;

public final class ConsoleMessageSupplier implements Function0 {
    public final int variant;
    public final ConsoleMessage message;

    public ConsoleMessageSupplier(ConsoleMessage consoleMessage, int variant) {
        this.variant = variant;
        this.message = consoleMessage;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ConsoleMessage consoleMessage = this.message;
        // Only 0 is matched; every other selector value, including negatives, takes the web-view
        // activity call.
        switch (variant) {
            case 0:
                return InAppMessageHtmlBaseView$messageWebView$6.e(consoleMessage);
            default:
                return BrazeWebViewActivity$createWebChromeClient$1.a(consoleMessage);
        }
    }
}
