/*
 * Turns delivery eligibility DTOs into domain models. Vendor entries are converted one by one: an
 * entry lacking eligible or vendor is dropped rather than failing the list, and a null list
 * becomes empty. toDto wraps the surviving vendors in DeliveryEligibility.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressEligibilityVendor
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.domain.delivery.model.EligibilityReason

/**
 * Defined on a nullable list so a missing DTO field can be passed straight in; the trailing elvis
 * turns a null receiver into emptyList().
 */
fun List<DeliveryAddressEligibilityVendorDto>?.toDomainDeliveryVendor(): List<DeliveryAddressEligibilityVendor> {
    return this?.mapNotNull {
        // Any exception inside, including the IllegalArgumentException from requireNotNull,
        // becomes null through getOrNull, and mapNotNull drops that entry: three entries where the
        // second lacks vendor give two domain vendors.
        runCatching {
            // These checks fail first with a message holding the whole DTO, so the !! below only
            // runs on non-null values.
            requireNotNull(it.eligible) { "eligible is required for $it" }
            requireNotNull(it.vendor) { "vendor is required for $it" }
            DeliveryAddressEligibilityVendor(
                eligible = it.eligible!!,
                reason = when (it.reason) {
                    // Used as an expression, this when must cover every EligibilityReasonDto
                    // constant plus null, so a new constant won't compile until it is mapped here.
                    EligibilityReasonDto.ERROR -> EligibilityReason.ERROR
                    EligibilityReasonDto.RAYON_REDUCED -> EligibilityReason.RAYON_REDUCED
                    EligibilityReasonDto.STOPPED_SERVICE -> EligibilityReason.STOPPED_SERVICE
                    EligibilityReasonDto.BAD_FORMAT -> EligibilityReason.BAD_FORMAT
                    EligibilityReasonDto.RESTAURANT_NOT_FOUND -> EligibilityReason.RESTAURANT_NOT_FOUND
                    EligibilityReasonDto.RESTAURANT_REF_EMPTY -> EligibilityReason.RESTAURANT_REF_EMPTY
                    EligibilityReasonDto.RESTAURANT_DELIVERY_PARTNER_INVALID -> EligibilityReason.RESTAURANT_DELIVERY_PARTNER_INVALID
                    EligibilityReasonDto.RESTAURANT_DELIVERY_PARTNER_NOT_FOUND -> EligibilityReason.RESTAURANT_DELIVERY_PARTNER_NOT_FOUND
                    EligibilityReasonDto.MCDELIVERY_DYNAMIC_AMOUNT_NOT_PURCHASABLE -> EligibilityReason.MCDELIVERY_DYNAMIC_AMOUNT_NOT_PURCHASABLE
                    EligibilityReasonDto.PARTNER_VALIDATE_JOB_INVALID -> EligibilityReason.PARTNER_VALIDATE_JOB_INVALID
                    EligibilityReasonDto.DELIVERY_DISTANCE_TOO_BIG -> EligibilityReason.DELIVERY_DISTANCE_TOO_BIG
                    null -> null
                },
                deliveryAmount = it.deliveryAmount,
                deliveryAmountFee = it.deliveryAmountFee,
                deliveryAmountServiceFee = it.deliveryAmountServiceFee,
                vendor = it.vendor!!
            )
        }.getOrNull()
    } ?: emptyList()
}

/**
 * The eligibility check's answer as the domain DeliveryEligibility (RestaurantRepositoryImpl.updateDeliveryAddress
 * maps RestaurantService.checkDeliveryEligibility's body with it).
 * Written from its types; the vendors go through toDomainDeliveryVendor, the
 * only field the two share. The nearest eligible restaurants have no place in DeliveryEligibility.
 */
fun DeliveryAddressEligibilityDtoV2.toDto(): DeliveryEligibility =
    DeliveryEligibility(deliveryAddressEligibilityVendorDtos.toDomainDeliveryVendor())
