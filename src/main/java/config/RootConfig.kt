/*
 * Top-level config; both fields are required in input.
 */
package config

import kotlinx.serialization.Serializable

@Serializable
internal data class RootConfig(val csProjectId: Int, val projectConfigurations: ProjectConfigurations) {
    /**
     * Builds a root whose csProjectId is 0.
     */
    constructor(projectConfigurations: ProjectConfigurations) : this(0, projectConfigurations)
}
