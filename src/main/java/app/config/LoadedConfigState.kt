/*
 * UI state for loaded config data; sections is computed once at construction, so a new Loaded must
 * be created to reflect changed data.
 */
package app.config

import app.ui3.toSection
import app.webview.WebViewType
import fr.rallelix.mcdplus.uiconfig.config.data.ConfigData

data class Loaded(
    val configData: ConfigData,
    val isLoading: Boolean = false,
) : ConfigUiState() {
    /**
     * Five sections in fixed order: configs, loyalty configs, then one per web view type, each
     * filtered to items of exactly that type.
     */
    val sections: List<ConfigSectionModel> = listOf(
        configData.configs.toSection(),
        configData.loyaltyConfigs.toSection(),
        configData.webviewConfigs.filter { it.type == WebViewType.LIGUE1 }.toSection(),
        configData.webviewConfigs.filter { it.type == WebViewType.HOTONES }.toSection(),
        configData.webviewConfigs.filter { it.type == WebViewType.GAMECENTER }.toSection()
    )
}
