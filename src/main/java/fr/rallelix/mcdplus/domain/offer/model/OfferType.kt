/*
 * Defines the offer kinds Game, Loyalty and singleton Promotion as a sealed, serializable,
 * parcelable set with an internal integer rank.
 */
package fr.rallelix.mcdplus.domain.offer.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed interface OfferType : Parcelable {
    companion object {
        /**
         * Game ranks 1, Loyalty 0, Promotion -1; a new subtype must get a branch here, as this
         * when is exhaustive.
         */
        internal val OfferType.offerTypeComparable: Int
            get() = when (this) {
                is Game -> 1
                is Loyalty -> 0
                Promotion -> -1
            }
    }

    @Serializable
    @Keep
    @Parcelize
    data class Game(val promoOperationType: PromoOperationType) : OfferType

    @Serializable
    @Keep
    @Parcelize
    data class Loyalty(val loyaltyType: LoyaltyType) : OfferType

    @Serializable
    @Keep
    @Parcelize
    data object Promotion : OfferType
}
