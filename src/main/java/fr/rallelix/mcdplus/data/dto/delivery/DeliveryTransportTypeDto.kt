/*
 * Transport type values, encoded and decoded by kotlinx serialization under their constant names.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import kotlinx.serialization.Serializable

@Serializable
enum class DeliveryTransportTypeDto {
    BIKE,
    MOTORBIKE,
    CAR,
    CARGOBIKE,
    CARGOBIKEXL,
}
