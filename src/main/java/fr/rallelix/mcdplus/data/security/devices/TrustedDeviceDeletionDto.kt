/*
 * Serializable list of device identifiers; @Keep stops code shrinking from removing it.
 */
package fr.rallelix.mcdplus.data.security.devices

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TrustedDeviceDeletionDto(
    val deviceIdentifiers: List<String>
)
