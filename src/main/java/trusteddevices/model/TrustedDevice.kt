package trusteddevices.model

import java.time.ZonedDateTime

/** The trusted device as trusteddevices.ui.TrustedDeviceContent reads it: the one class, devices.TrustedDevice. */
typealias TrustedDevice = devices.TrustedDevice

/** The device's type as trusteddevices.ui.TrustedDeviceContent reads it: devices.DeviceType. */
typealias DeviceType = devices.DeviceType

/** [devices.TrustedDevice.lastConnection] under the name TrustedDeviceContent reads. */
val TrustedDevice.lastConnectionDate: ZonedDateTime? get() = lastConnection

/** [devices.TrustedDevice.system] under the name TrustedDeviceContent reads. */
val TrustedDevice.operatingSystem: String? get() = system

/** [devices.TrustedDevice.type] under the name TrustedDeviceContent reads. */
val TrustedDevice.deviceType: DeviceType get() = type
