/*
 * Wraps a single required projectConfig entry for decoding.
 */
package config

import kotlinx.serialization.Serializable

@Serializable
internal data class ProjectConfigurations(
    val projectConfig: ProjectConfiguration
)
