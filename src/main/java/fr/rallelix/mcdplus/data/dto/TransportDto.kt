/*
 * Two transport modes whose serialized names, WALK and MOTOR_VEHICLE, differ from their Kotlin
 * constant names.
 */
package fr.rallelix.mcdplus.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class TransportDto {
    @SerialName(value = "WALK")
    ON_WALK,

    @SerialName(value = "MOTOR_VEHICLE")
    ON_VEHICLE
}
