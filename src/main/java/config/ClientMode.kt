/*
 * Serializable snapshot switch and endpoint for client mode.
 */
package config

import kotlinx.serialization.Serializable

/**
 * Client Mode Configuration
 */
@Serializable
internal data class ClientMode(
        val snapshot: Boolean,
        val snapshotEndpoint: String
) {
    /**
     * No-argument constructor turns snapshot off.
     */
    constructor() : this(false, "")
}
