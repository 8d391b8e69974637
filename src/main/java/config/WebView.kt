/*
 * Serializable holder for an optional tagId, which is null when absent or given as null.
 */
package config

import kotlinx.serialization.Serializable

@Serializable
internal data class WebView(
    val tagId: String? = null
)
