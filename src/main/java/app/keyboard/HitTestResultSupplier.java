/*
 * Holds a WebView.HitTestResult and a selector, and on each invoke passes the result to one of
 * three static methods of InAppMessageHtmlBaseView$messageWebView$6, returning that method's value
 * unchanged.
 */
package app.keyboard;

import android.webkit.WebView;

import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

import kotlin.jvm.functions.Function0;

public final class HitTestResultSupplier implements Function0 {
    public final int variant;
    public final WebView.HitTestResult result;

    public HitTestResultSupplier(WebView.HitTestResult hitTestResult, int variant) {
        this.variant = variant;
        this.result = hitTestResult;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        WebView.HitTestResult hitTestResult = this.result;
        // Selectors 0 and 1 pick fixed methods; any other value, such as 2 or -1, takes the
        // default branch.
        switch (variant) {
            case 0:
                return InAppMessageHtmlBaseView$messageWebView$6.c(hitTestResult);
            case 1:
                return InAppMessageHtmlBaseView$messageWebView$6.a(hitTestResult);
            default:
                return InAppMessageHtmlBaseView$messageWebView$6.f(hitTestResult);
        }
    }
}
