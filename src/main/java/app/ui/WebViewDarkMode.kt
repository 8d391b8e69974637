package app.ui

import android.util.TypedValue
import android.webkit.WebView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.register.SdkVersion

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
        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            val webSettings = settings
            // Throws rather than skipping when the installed WebView APK lacks the feature, even
            // though the feature check passed.
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(webSettings, true)
        }
    } else {
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
            val webSettings = settings
            // Same rule as above: throws when the WebView APK lacks force-dark strategy.
            // The strategy is this file's darkModeFlags (0, user-agent darkening only): inferred, the
            // first commit's call names no strategy.
            @Suppress("DEPRECATION")
            WebSettingsCompat.setForceDarkStrategy(webSettings, darkModeFlags)
        }
    }
}
