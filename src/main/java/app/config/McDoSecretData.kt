/*
 * Serializable shape of the decoded secret: a version, environment and loyalty lists, and one web
 * view URL list per feature.
 */
package app.config

import fr.rallelix.mcdplus.uiconfig.config.data.WebViewUrlConfig
import kotlinx.serialization.Serializable

@Serializable
data class McDoSecret(
    val version: String,
    val envs: List<McDoEnv>,
    val loyaltyEnvs: List<LoyaltyEnv>,
    val ligue1Env: List<WebViewUrlConfig>,
    val hotOnesEnv: List<WebViewUrlConfig>,
    val gameCenterEnv: List<WebViewUrlConfig>,
)
