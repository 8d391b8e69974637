package devices

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

/**
 * A device or browser that the customer's account is signed in on, as the backend lists it. Written from its one
 * builder, fr.rallelix.mcdplus.data.security.devices.TrustedDeviceDto.toDomain (its members are that call's named
 * arguments); parcelled with the screen's state (app.delivery.ui2.TrustedDeviceUIItem).
 */
@Parcelize
data class TrustedDevice(
    val id: String,
    val state: DeviceStatus,
    val lastConnection: ZonedDateTime?,
    val browser: String?,
    val system: String?,
    val city: String?,
    val country: String?,
    val type: DeviceType,
) : Parcelable

/**
 * A device's status; the names are the ones the code reads (the list keeps VALIDATED and VALIDATED_2FA_BYPASSED).
 * The companion is the receiver TrustedDeviceDto.toDomain reads the status on (DeviceStatus.runCatching).
 */
enum class DeviceStatus {
    VALIDATED, VALIDATED_2FA_BYPASSED, OTHER;

    companion object
}

/** Desktop for the desktop client's id, mobile otherwise (TrustedDeviceDto.toDomain). */
enum class DeviceType { MOBILE, DESKTOP }
