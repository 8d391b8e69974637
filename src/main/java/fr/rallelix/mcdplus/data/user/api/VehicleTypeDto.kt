/*
 * Without SerialName, each constant decodes from its exact name, like "CAR".
 */
package fr.rallelix.mcdplus.data.user.api

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class VehicleTypeDto {
    CAR,
    MOTORBIKE,
}
