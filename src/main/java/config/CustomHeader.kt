/*
 * Describes one custom header; name, encrypted flag and type are all required.
 */
package config

import kotlinx.serialization.Serializable

@Serializable
data class CustomHeader(val headerName: String, val encrypted: Boolean, val type: String)
