/*
 * Returns the wrapped WebView's current URL when invoked; both branches do the same, so mode never
 * changes the result.
 */
package app.effects.actions;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

public final class WebViewUrlProvider implements Function0 {
  public final int mode;
  public final WebView webView;

  public WebViewUrlProvider(WebView webView, int mode) {
    this.mode=mode;
    this.webView=webView;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0:
        return this.webView.getUrl();
      default:
        return this.webView.getUrl();
    }
  }
}
