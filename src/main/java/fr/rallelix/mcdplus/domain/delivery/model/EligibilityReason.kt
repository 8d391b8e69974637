/*
 * Lists the reasons an eligibility check can report for a vendor, of the type that firstReason
 * returns; it is Parcelable so it can be put into bundles and intents.
 */
package fr.rallelix.mcdplus.domain.delivery.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class EligibilityReason : Parcelable {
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
    ERROR,
    ;
}
