/*
 * Drives the login WebView. Each page start sets window.isWebView. Resource, HTTP and SSL errors
 * are logged as LoginWebViewError only while WEBVIEW_LOGIN_LOG_ERROR is on, and the default
 * handling runs after that. Before each navigation decision, it copies a JSESSIONIDCONNECT pair
 * from the construction URL into the cookie store when the store lacks one, then routes login and
 * registration URLs to the fragment's LoginViewModel.
 */
package app.login.actions;

import featureflags.FeatureFlagRegistry;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.coroutine4.BranchingSuspendLambda;
import app.currency.StringResultCallback;
import app.delivery.address.SuspendDispatchLambda;
import app.di.StringFormatter;
import app.priberix.NetworkStateTracker;
import app.priberix.StringUtils2;
import logging.Logger;

import featureflags.FeatureFlagKey;

import fr.rallelix.mcdplus.ui.login.web.LoginFragment;
import fr.rallelix.mcdplus.ui.login.web.LoginWebViewError;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class LoginWebViewClient extends WebViewClient {
    public static final int $stable = 0;

    /** [$stable] under the name StringResultCallback reads. */
    public static final int defaultValue = $stable;

    /**
     * The view that gets the isWebView flag; onPageStarted uses this field, not its own webView
     * argument.
     */
    public final WebView webView;

    /**
     * The URL this client was built with; the session key and value are parsed from it, not from
     * the requested URL.
     */
    public final String url;

    public final LoginFragment fragment;

    public LoginWebViewClient(WebView webView, String str, LoginFragment loginFragment) {
        this.webView = webView;
        this.url = str;
        this.fragment = loginFragment;
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.webView.evaluateJavascript("window.isWebView = true;", new StringResultCallback(1));
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        CharSequence description;
        if (FeatureFlagRegistry.INSTANCE.isFeatureEnabled(FeatureFlagKey.WEBVIEW_LOGIN_LOG_ERROR)) {
            StringBuilder message = new StringBuilder("LoginWebViewError ");
            String descriptionText = null;
            // A null error or null description leaves descriptionText null, which
            // StringBuilder.append writes as the text "null".
            if (!(webResourceError == null || (description = webResourceError.getDescription()) == null)) {
                descriptionText = description.toString();
            }
            message.append(descriptionText);
            Logger.INSTANCE.e(new LoginWebViewError(message.toString()));
        }
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (FeatureFlagRegistry.INSTANCE.isFeatureEnabled(FeatureFlagKey.WEBVIEW_LOGIN_LOG_ERROR)) {
            Logger.INSTANCE.e(new LoginWebViewError(StringFormatter.concat("LoginWebViewHttpError ", webResourceResponse != null ? webResourceResponse.getReasonPhrase() : null)));
        }
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (FeatureFlagRegistry.INSTANCE.isFeatureEnabled(FeatureFlagKey.WEBVIEW_LOGIN_LOG_ERROR)) {
            // A null SslError logs "LoginWebViewSslError: null"; otherwise the primary error
            // number is appended.
            Logger.INSTANCE.e(new LoginWebViewError("LoginWebViewSslError: " + (sslError != null ? Integer.valueOf(sslError.getPrimaryError()) : null)));
        }
        // The default handling is kept, which cancels the load, so logging does not change the
        // outcome.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Object obj;
        Boolean handled;
        // String.valueOf turns a null request or URL into "null", which is not empty, so the
        // cookie step still runs for it.
        String uri = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        if (uri.length() > 0) {
            boolean urlHasSession = NetworkStateTracker.contains(this.url, "JSESSIONIDCONNECT", false);
            String cookie = CookieManager.getInstance().getCookie(uri);
            boolean cookieHasSession = cookie != null && NetworkStateTracker.contains(cookie, "JSESSIONIDCONNECT", false);
            // Copies the session cookie from the URL into the cookie store when it is missing there.
            if (urlHasSession && !cookieHasSession) {
                KProperty[] delegatedProperties = LoginFragment.properties;
                try {
                    // Worked example: for a url ending "/auth;JSESSIONIDCONNECT=abc?x=1", keyStart
                    // is at the key, keyEnd at the "=" after it, and the value runs from keyEnd +
                    // 1 to the "?". That gives the cookie "JSESSIONIDCONNECT=abc". Without a "?",
                    // the value runs to the end of url.
                    int keyStart = NetworkStateTracker.indexOf(this.url, "JSESSIONIDCONNECT", 0, false, 6);
                    // If no "=" follows the key, keyEnd is -1, subSequence throws, and the catch
                    // below turns that into a logged failure.
                    int keyEnd = NetworkStateTracker.indexOf(this.url, "=", keyStart, false, 4);
                    CharSequence cookieName = this.url.subSequence(keyStart, keyEnd);
                    // Integer.min keeps valueStart within url when "=" is its last character,
                    // which yields an empty value.
                    int valueStart = Integer.min(keyEnd + 1, this.url.length());
                    int queryStart = NetworkStateTracker.indexOf(this.url, "?", valueStart, false, 4);
                    CharSequence cookieValue = this.url.subSequence(valueStart, queryStart < 0 ? this.url.length() : queryStart);
                    CookieManager instance = CookieManager.getInstance();
                    instance.setCookie(uri, cookieName + "=" + cookieValue);
                    CookieManager.getInstance().flush();
                    obj = Unit.INSTANCE;
                } catch (Throwable t) {
                    obj = ResultKt.createFailure(t);
                }
                // obj holds Unit on success or a Result.Failure, whose exception is logged, not
                // rethrown.
                Throwable error = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
                if (error != null) {
                    Logger.INSTANCE.e(error, "extractCookie : " + error);
                }
            }
        }
        // Fetched outside the try, so a failure here is not turned into a logged false.
        LoginViewModel viewModel = this.fragment.getViewModel();
        try {
            // Login callbacks are handed, with the full URL, to a view model task and marked
            // handled, so the WebView does not load them.
            if (StringUtils2.startsWith(uri, "exampleapp://oauth/login", false)) {
                viewModel.launch(new SuspendDispatchLambda(uri, viewModel, null, 1));
                handled = Boolean.TRUE;
            } else if (StringUtils2.endsWith(uri, "inscription/mes-informations", false) || StringUtils2.startsWith(uri, "exampleapp://oauth/register", false)) {
                // Registration pages are matched by path ending or by the register callback. They
                // start a different view model task and are not loaded either.
                viewModel.launch(new BranchingSuspendLambda(viewModel, null, 23));
                handled = Boolean.TRUE;
            } else {
                handled = Boolean.FALSE;
            }
            obj = handled;
        } catch (Throwable t) {
            obj = ResultKt.createFailure(t);
        }
        Throwable failure = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
        if (failure != null) {
            Logger.INSTANCE.e(failure, StringFormatter.concat("onNewUrlLoaded : ", failure.getMessage()));
        }
        Boolean fallback = Boolean.FALSE;
        // A failure during dispatch returns false, which leaves the URL to load normally.
        if (obj instanceof Result.Failure) {
            obj = fallback;
        }
        return ((Boolean) obj).booleanValue();
    }
}
