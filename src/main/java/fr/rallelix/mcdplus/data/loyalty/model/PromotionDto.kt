/*
 * Holds a serializable promotion payload and maps its raw string fields to a domain offer type.
 * getOfferType first matches offerType against the OfferTypeDto names and builds a loyalty type
 * from it. Otherwise it classifies the promotion by promoOrigine, which is parsed into OfferOrigin
 * with STANDARD as the default, and GAME origins also use promoOpeType. The derived properties are
 * recomputed on every read. Missing required fields or an unknown origin name make the call throw.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import fr.rallelix.mcdplus.data.dto.ChoiceDto
import fr.rallelix.mcdplus.data.dto.product.CappingGroupViewDto
import fr.rallelix.mcdplus.data.fidelity.model.OfferOrigin
import fr.rallelix.mcdplus.domain.offer.model.LoyaltyType
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.offer.model.PromoOperationType
import kotlinx.serialization.Serializable

@Serializable
data class PromotionDto(
    val ref: String,
    val onlineText: String = "",
    val endActivationDate: String? = null,
    val onlineLegalNotices: String? = null,
    val mobileLegalNotices: String? = null,
    val pictures: List<MultimediaViewDto>? = emptyList(),
    val restaurantRefs: List<String>? = null,
    val choices: List<ChoiceDto>? = null,
    val cappingGroups: List<CappingGroupViewDto>? = null,
    val promoOrigine: String? = null,
    val promoOpeType: String? = null,
    val eligible: Boolean? = null,
    val myLsmPromotion: Boolean? = null,
    val promoTargetType: String? = null,
    val promoNationalActive: Boolean? = null,
    val offerType: String? = null,
    val minimumOrderAmountInCents: Int? = null,
    val disableCapping: Boolean = true
) {

    /**
     * A null origin counts as STANDARD, but any string that is not an exact OfferOrigin constant
     * name makes valueOf throw IllegalArgumentException.
     */
    private val promoOrigin: OfferOrigin
        get() = OfferOrigin.valueOf(promoOrigine ?: "STANDARD")

    private val promoOperationType: PromoOperationType
        get() = if (promoOrigin == OfferOrigin.GAME) {
            // Only GAME origins read promoOpeType; a null value falls back to NONE.
            promoOpeType?.let { PromoOperationType.getValueOf(it) } ?: PromoOperationType.NONE
        } else {
            PromoOperationType.NONE
        }

    // A known loyalty offer type wins; otherwise the type follows the promotion origin.
    fun getOfferType(): OfferType {
        // This is an exact, case-sensitive name match. A null or unrecognised offerType yields
        // null and falls through to the origin-based rules.
        val type = enumValues<OfferTypeDto>().firstOrNull { it.name == offerType }

        if (type != null) {
            return getFidelityType(type)
        }

        return when {
            promoOrigin == OfferOrigin.STANDARD -> OfferType.Promotion
            promoOrigin == OfferOrigin.GAME -> {
                // Throws IllegalArgumentException when promoOpeType is null, even though
                // promoOperationType alone would have mapped null to NONE.
                requireNotNull(promoOpeType) { "promoOpeType is required for $ref of GAME origin" }
                OfferType.Game(promoOperationType)
            }
            else -> OfferType.Promotion
        }
    }

    private fun getFidelityType(type: OfferTypeDto): OfferType.Loyalty {
        return OfferType.Loyalty(
            when (type) {
                OfferTypeDto.BFACA -> LoyaltyType.LoyaltyBonusWithCondition
                OfferTypeDto.BFSCA -> LoyaltyType.LoyaltyBonusWithoutCondition
                OfferTypeDto.BPACA -> {
                    requireNotNull(minimumOrderAmountInCents) {
                        "minimumOrderAmountInCents is required for $ref of BPACA offer type"
                    }
                    // Converts cents to currency units, so 1550 becomes 15.5. The requireNotNull
                    // above lets the Int be used without a null check.
                    LoyaltyType.CartBonusWithCondition(minimumOrderAmountInCents / 100.0)
                }
            }
        )
    }

    /**
     * Constant names must match the incoming offerType strings exactly, and each one needs a
     * branch in getFidelityType.
     */
    enum class OfferTypeDto {
        BFACA,
        BFSCA,
        BPACA
    }
}
