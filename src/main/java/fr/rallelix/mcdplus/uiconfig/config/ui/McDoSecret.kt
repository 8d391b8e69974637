/*
 * Holds a version string plus two lists of environment configs, read and written as JSON by the
 * matching adapter.
 */
package fr.rallelix.mcdplus.uiconfig.config.ui

import com.squareup.moshi.JsonClass
import fr.rallelix.mcdplus.uiconfig.config.data.Config
import fr.rallelix.mcdplus.uiconfig.config.data.FidConfig

@JsonClass(generateAdapter = true)
data class McDoSecret(
    val version: String,
    val envs: List<Config>,
    val fidEnvs: List<FidConfig>
)
