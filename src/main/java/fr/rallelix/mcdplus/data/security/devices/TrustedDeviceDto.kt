/*
 * Maps a serialized trusted-device record into the domain TrustedDevice, converting raw strings
 * into typed values and falling back to a default or null when a value can't be parsed.
 */
package fr.rallelix.mcdplus.data.security.devices

import androidx.annotation.Keep
import devices.DeviceStatus
import devices.DeviceType
import devices.TrustedDevice
import kotlinx.serialization.Serializable
import java.time.ZonedDateTime
import java.util.Locale

@Serializable
@Keep
data class TrustedDeviceDto(
    val id: String,
    val status: String,
    val registrationDate: String?,
    val validationDate: String?,
    val lastLoginDate: String?,
    val browser: String?,
    val browserVersion: String?,
    val operatingSystem: String?,
    val operatingSystemVersion: String?,
    val city: String?,
    val country: String?,
    val clientId: String?
) {

    /**
     * A status that isn't exactly an enum constant name, case included, becomes OTHER instead of
     * throwing.
     */
    fun toDomain() = TrustedDevice(
        id = id,
        state = DeviceStatus.runCatching { DeviceStatus.valueOf(status) }.getOrDefault(DeviceStatus.OTHER),
        lastConnection = runCatching {
            // A missing or unparsable login date both yield a null lastConnection.
            lastLoginDate?.let { ZonedDateTime.parse(it) }
        }.getOrNull(),
        browser = browser,
        system = operatingSystem,
        city = city,
        // Country code shown as its French display name
        country = runCatching {
            country?.let { Locale(Locale.FRANCE.language, it).getDisplayCountry(Locale.FRANCE) }
        }.getOrNull(),
        type = if (clientId == DESKTOP_TYPE_CLIENT_ID) {
            DeviceType.DESKTOP
        } else {
            DeviceType.MOBILE
        }
    )

    companion object {
        // Only an exact match marks a desktop; any other clientId, including null, maps to MOBILE.
        private const val DESKTOP_TYPE_CLIENT_ID = "client-desktop"
    }
}
