// Left out of the build (build/left-out.txt): the first commit's lines that LoginWebViewClient.java no longer holds
// (12 lines), moved here unchanged, in the declarations they stood in. Why: lines of LoginWebViewClient.java edited
// so that it compiles: the feature flags and logger under the build's names, and kotlin.Result's shrunk
// exceptionOrNull (Result.a), which Java reaches as the failure's exception. The commits that changed the file give
// the proof for each: 960aaef6, 60345975, e6ecb11c, 3dfaced0.
package app.login.actions;
import app.ui2.FeatureConfigResolver;
import app.logging.Logger3;
public final class LoginWebViewClient extends WebViewClient {
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        if (FeatureConfigResolver.isFeatureEnabled(FeatureFlagKey.WEBVIEW_LOGIN_LOG_ERROR)) {
            Logger3.DEFAULT.reportError(new LoginWebViewError(message.toString()));
        }
    }
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (FeatureConfigResolver.isFeatureEnabled(FeatureFlagKey.WEBVIEW_LOGIN_LOG_ERROR)) {
            Logger3.DEFAULT.reportError(new LoginWebViewError(StringFormatter.concat("LoginWebViewHttpError ", webResourceResponse != null ? webResourceResponse.getReasonPhrase() : null)));
        }
    }
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (FeatureConfigResolver.isFeatureEnabled(FeatureFlagKey.WEBVIEW_LOGIN_LOG_ERROR)) {
            Logger3.DEFAULT.reportError(new LoginWebViewError("LoginWebViewSslError: " + (sslError != null ? Integer.valueOf(sslError.getPrimaryError()) : null)));
        }
    }
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (uri.length() > 0) {
            if (urlHasSession && !cookieHasSession) {
                Throwable error = Result.a(obj);
                if (error != null) {
                    Logger3.DEFAULT.logException(error, "extractCookie : " + error);
                }
            }
        }
        Throwable failure = Result.a(obj);
        if (failure != null) {
            Logger3.DEFAULT.logException(failure, StringFormatter.concat("onNewUrlLoaded : ", failure.getMessage()));
        }
    }
}
