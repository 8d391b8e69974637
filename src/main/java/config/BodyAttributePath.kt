/*
 * Describes one body attribute path; all four fields are required when decoding.
 */
package config

import kotlinx.serialization.Serializable

@Serializable
data class BodyAttributePath(
    val path: String,
    val encrypted: Boolean,
    @Suppress("unused")
    val primary: Boolean,
    @Suppress("unused")
    val type: String
)
