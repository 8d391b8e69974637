/*
 * Shared JSON settings, plus a helper that tags web view URL configs with their type and selection
 * state.
 */
package app.config

import app.webview.WebViewType
import fr.rallelix.mcdplus.uiconfig.config.data.WebViewUrlConfig
import kotlinx.serialization.json.Json

object WebViewConfigUtils {

    /**
     * Unknown keys are skipped instead of failing decoding.
     */
    val json = Json {
        ignoreUnknownKeys = true
    }

    fun applyWebViewType(
        list: List<WebViewUrlConfig>,
        selectedUrl: String,
        webViewType: WebViewType
    ): List<WebViewUrlConfig> {
        // Selection uses exact string equality, so nothing is selected if no url matches, and
        // every duplicate of a matching url is selected.
        return list.map { item ->
            item.copy(
                type = webViewType,
                isSelected = item.url == selectedUrl,
            )
        }
    }
}
