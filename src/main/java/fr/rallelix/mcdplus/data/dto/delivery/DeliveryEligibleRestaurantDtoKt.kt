/*
 * Maps a list of restaurant DTOs that may be null to domain objects, returning an empty list for
 * null input. Each element is converted inside runCatching. A missing restaurantRef, distance or
 * restaurantName makes requireNotNull throw, and getOrNull together with mapNotNull drops that
 * element instead of failing the whole list.
 */
@file:JvmName("DeliveryEligibleRestaurantDtoKt")

package fr.rallelix.mcdplus.data.dto.delivery

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibleRestaurant
import fr.rallelix.mcdplus.domain.restaurant.model.DeliveryEtaStatus

internal fun List<DeliveryEligibleRestaurantDto>?.toDomainDeliveryEligibleRestaurant(): List<DeliveryEligibleRestaurant> {
    // For example, three DTOs of which one lacks distance yield a list of two domain objects.
    return this?.mapNotNull { deliveryEligibleRestaurantDto ->
        runCatching {
            // Only the first three properties are required. etaStatus stays optional: each DTO
            // value maps to the domain value of the same name, and null stays null.
            DeliveryEligibleRestaurant(
                    restaurantRef = requireNotNull(deliveryEligibleRestaurantDto.restaurantRef) {
                        "restaurantRef is required"
                    },
                    distance = requireNotNull(deliveryEligibleRestaurantDto.distance) {
                        "distance is required"
                    },
                    restaurantName = requireNotNull(deliveryEligibleRestaurantDto.restaurantName) {
                        "restaurantName is required"
                    },
                    etaStatus = when (deliveryEligibleRestaurantDto.etaStatus) {
                        DeliveryEtaStatusDto.DEGRADED -> DeliveryEtaStatus.DEGRADED
                        DeliveryEtaStatusDto.STOPPED -> DeliveryEtaStatus.STOPPED
                        DeliveryEtaStatusDto.REDUCED -> DeliveryEtaStatus.REDUCED
                        DeliveryEtaStatusDto.NORMAL -> DeliveryEtaStatus.NORMAL
                        null -> null
                    }
            )
        }.getOrNull()
    } ?: emptyList()
}
