/*
 * Maps delivery address types between the serialized DTO enum and the domain enum, in both
 * directions.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType

fun DeliveryAddressTypeDto?.toDeliveryAddressType(): DeliveryAddressType? {
    return when (this) {
        DeliveryAddressTypeDto.HOME -> DeliveryAddressType.HOME
        DeliveryAddressTypeDto.WORK -> DeliveryAddressType.WORK
        DeliveryAddressTypeDto.DEFAULT -> DeliveryAddressType.DEFAULT
        // PROSPECT has no domain value and becomes null like a missing type, so toDto never yields
        // it.
        DeliveryAddressTypeDto.PROSPECT, null -> null
    }
}

fun DeliveryAddressType.toDto(): DeliveryAddressTypeDto {
    return when (this) {
        DeliveryAddressType.HOME -> DeliveryAddressTypeDto.HOME
        DeliveryAddressType.WORK -> DeliveryAddressTypeDto.WORK
        DeliveryAddressType.DEFAULT -> DeliveryAddressTypeDto.DEFAULT
    }
}
