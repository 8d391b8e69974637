/*
 * Holds one eligibility result per delivery vendor for an address, as a parcelable value.
 */
package fr.rallelix.mcdplus.domain.delivery.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeliveryEligibility(
    val deliveryAddressEligibilityVendor: List<DeliveryAddressEligibilityVendor>
) : Parcelable
