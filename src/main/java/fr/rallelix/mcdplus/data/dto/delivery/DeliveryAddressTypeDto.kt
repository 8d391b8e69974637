/*
 * Lists the address categories a delivery address can take, serialized by constant name.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import kotlinx.serialization.Serializable

@Serializable
enum class DeliveryAddressTypeDto {
    DEFAULT,
    HOME,
    WORK,
    PROSPECT
}
