/*
 * Serializable root configuration holding the start target and activity, plus the config, loyalty
 * and web view lists.
 */
package fr.rallelix.mcdplus.uiconfig.config.data

import androidx.annotation.Keep
import app.compat.DeviceCompat
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ConfigData(
    val startTarget: String = DeviceCompat.requireAppContext().packageName,
    val startActivity: String = "fr.rallelix.mcdplus.ui.home.HomeActivity",
    val confTarget: String = startTarget + ".CONFIG",
    val configs: List<Config>,
    val loyaltyConfigs: List<LoyaltyConfig>,
    val webviewConfigs: List<WebViewUrlConfig>
)
