/*
 * Lists the delivery eligibility reasons known to the data layer and converts each one, one to
 * one, to the domain EligibilityReason of the same name.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.delivery.model.EligibilityReason

@Keep
enum class EligibilityReasonDto {
    RAYON_REDUCED,
    STOPPED_SERVICE,
    BAD_FORMAT,
    RESTAURANT_NOT_FOUND,
    RESTAURANT_REF_EMPTY,
    RESTAURANT_DELIVERY_PARTNER_INVALID,
    RESTAURANT_DELIVERY_PARTNER_NOT_FOUND,
    MCDELIVERY_DYNAMIC_AMOUNT_NOT_PURCHASABLE,
    PARTNER_VALIDATE_JOB_INVALID,
    DELIVERY_DISTANCE_TOO_BIG,
    ERROR;

    /**
     * The when has no else branch, so adding a constant without its mapping fails to compile and
     * every value keeps a domain counterpart.
     */
    fun toDomain(): EligibilityReason = when (this) {
        RAYON_REDUCED -> EligibilityReason.RAYON_REDUCED
        STOPPED_SERVICE -> EligibilityReason.STOPPED_SERVICE
        BAD_FORMAT -> EligibilityReason.BAD_FORMAT
        RESTAURANT_NOT_FOUND -> EligibilityReason.RESTAURANT_NOT_FOUND
        RESTAURANT_REF_EMPTY -> EligibilityReason.RESTAURANT_REF_EMPTY
        RESTAURANT_DELIVERY_PARTNER_INVALID -> EligibilityReason.RESTAURANT_DELIVERY_PARTNER_INVALID
        RESTAURANT_DELIVERY_PARTNER_NOT_FOUND -> EligibilityReason.RESTAURANT_DELIVERY_PARTNER_NOT_FOUND
        MCDELIVERY_DYNAMIC_AMOUNT_NOT_PURCHASABLE -> EligibilityReason.MCDELIVERY_DYNAMIC_AMOUNT_NOT_PURCHASABLE
        PARTNER_VALIDATE_JOB_INVALID -> EligibilityReason.PARTNER_VALIDATE_JOB_INVALID
        DELIVERY_DISTANCE_TOO_BIG -> EligibilityReason.DELIVERY_DISTANCE_TOO_BIG
        ERROR -> EligibilityReason.ERROR
    }
}
