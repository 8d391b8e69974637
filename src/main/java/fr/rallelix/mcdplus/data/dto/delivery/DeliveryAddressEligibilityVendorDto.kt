/*
 * Describes one vendor's delivery eligibility for an address: a flag, a reason, three amounts and
 * the vendor name, each null when missing from the input.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DeliveryAddressEligibilityVendorDto(
    val eligible: Boolean? = null,
    val reason: EligibilityReasonDto? = null,
    val deliveryAmount: Double? = null,
    val deliveryAmountFee: Double? = null,
    val deliveryAmountServiceFee: Double? = null,
    val vendor: String? = null,
)
