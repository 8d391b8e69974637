// Left out of the build (build/left-out.txt): the first commit's lines that the built WebViewDarkMode.kt no longer
// holds (11 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// WebViewDarkMode.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: d0d5b565.
package app.ui
import app.ui3.WebViewFeatures
import webview.compat.WebViewFeatureFlags
import webview.settings.WebSettingsAdapters
fun WebView.applyDarkMode() {
    if (SdkVersion.supportsAlgorithmicDarkening) {
        if (WebViewFeatures.isSupported("ALGORITHMIC_DARKENING")) {
            if (!WebViewFeatureFlags.algorithmicDarkening.isSupportedByWebView()) {
                throw UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
            }
            WebSettingsAdapters.from(webSettings).enableAlgorithmicDarkening()
        }
    } else {
        if (WebViewFeatures.isSupported("FORCE_DARK_STRATEGY")) {
            if (!WebViewFeatureFlags.forceDarkStrategy.isSupportedByWebView()) {
                throw UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
            }
            WebSettingsAdapters.from(webSettings).applyForceDarkStrategy()
        }
    }
}
