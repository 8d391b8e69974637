/*
 * Serializable app configuration entry naming a web view URL, with an optional type and a
 * selection flag.
 */
package fr.rallelix.mcdplus.uiconfig.config.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WebViewUrlConfig(
    override var name: String,
    val url: String,
    val type: WebViewType? = null,
    override var selected: Boolean = false,
) : AppConfig()
