package app.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import app.di.RegexFilter
import app.effects.actions.WebViewUrlProvider

import com.md.mcdonalds.gomcdo.R

import logging.Logger

import androidx.navigation.NavDeepLinkRequest

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * WebViewClient that handles Basic HTTP authentication and intercepts URLs
 * to open app deep links (via [NavController]) or redirect URLs outside the
 * allowed domains to the system browser.
 */
internal class DeepLinkWebClient(
    private val username: String?,
    private val password: String?,
    private val navController: NavController,
    private val domainHelper: RegexFilter,
    private val context: Context,
    private val webSession: WebViewUrlProvider,
) : WebViewClient() {

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?,
    ) {
        // Answer Basic Auth challenges from allowed domains with the configured credentials
        if (!username.isNullOrEmpty() && !password.isNullOrEmpty() && handler != null) {
            // The host passes if it equals the current page's host and that page URL is allowed,
            // or if its https origin is allowed on its own.
            if (isAllowedAuthHost(view, host)) {
                handler.proceed(username, password)
            } else {
                handler.cancel()
            }
        } else {
            handler?.cancel()
        }
    }

    private fun isAllowedAuthHost(view: WebView?, host: String?): Boolean {
        if (host.isNullOrEmpty()) return false
        // Any exception while parsing or matching counts as a host that is not allowed.
        return runCatching {
            val pageUrl = view?.url
            (pageUrl != null && Uri.parse(pageUrl).host.equals(host, ignoreCase = true) && domainHelper.matches(pageUrl)) ||
                domainHelper.matches("https://$host/")
        }.getOrDefault(false)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

        // Let the WebView load the URL it is currently showing
        if(request?.url?.toString() == webSession.webView.url) return false

        // A null request or URL skips both checks and returns false.
        request?.url?.let { uri ->

            // 1. If the URL matches a deep link, navigate to it
            // return to not load anything in the WebView
            if (navController.graph.hasDeepLink(uri)) {

                navController.navigate(
                    request = NavDeepLinkRequest.Builder.fromUri(uri).build(),
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.homeFragment, false, false)
                        .build()
                )

                // Returning true stops the WebView from loading a URL that has already been handed
                // to navigation.
                return true
            }

            // 2. Check allowed domains before opening in browser
            // return true to avoid loading an url in WebView
            try {
                // If matching or starting the activity throws, the error is logged and the URL
                // falls through to load in the WebView.
                if (domainHelper.matches(uri.toString()).not()) {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = uri
                    }
                    context.startActivity(intent)
                    return true
                }
            } catch (e: Exception) {
                Logger.e(e, "error for start activity : ${e.localizedMessage}")
            }
        }

        // 3. Default: load URL in the WebView
        // return false to load the url in WebView
        return false
    }
}
