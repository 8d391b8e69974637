package app.ui

import android.util.TypedValue
import android.webkit.WebView
import app.register.SdkVersion
import app.ui3.WebViewFeatures
import webview.compat.WebViewFeatureFlags
import webview.settings.WebSettingsAdapters

@JvmField
val darkModeFlags: Int = 0

private val typedValue = TypedValue()
private val secondTypedValue = TypedValue()

/**
 * Applies a dark mode on the WebView when the WebView supports it
 */
fun WebView.applyDarkMode() {
    // Newer SDKs use algorithmic darkening; older ones use the force-dark strategy.
    if (SdkVersion.supportsAlgorithmicDarkening) {
        if (WebViewFeatures.isSupported("ALGORITHMIC_DARKENING")) {
            val webSettings = settings
            // Throws rather than skipping when the installed WebView APK lacks the feature, even
            // though the feature check passed.
            if (!WebViewFeatureFlags.algorithmicDarkening.isSupportedByWebView()) {
                throw UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
            }
            WebSettingsAdapters.from(webSettings).enableAlgorithmicDarkening()
        }
    } else {
        if (WebViewFeatures.isSupported("FORCE_DARK_STRATEGY")) {
            val webSettings = settings
            // Same rule as above: throws when the WebView APK lacks force-dark strategy.
            if (!WebViewFeatureFlags.forceDarkStrategy.isSupportedByWebView()) {
                throw UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
            }
            WebSettingsAdapters.from(webSettings).applyForceDarkStrategy()
        }
    }
}
