/*
 * Serializable set of device platforms, each encoded by its constant name.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import kotlinx.serialization.Serializable

@Serializable
enum class DeviceTypeDto {
    ANDROID,

    IOS,

    WINDOWS_PHONE,
}
