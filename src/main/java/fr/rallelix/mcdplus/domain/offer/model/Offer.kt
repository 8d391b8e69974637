/*
 * Declares the sealed Offer type and a helper that orders lists of offers.
 */
package fr.rallelix.mcdplus.domain.offer.model

import android.os.Parcelable

sealed interface Offer : Parcelable {

    companion object {

        /**
         * Sorts by priority rank, then by offer-type rank; loyalty offers score 0 on both keys,
         * and sortedWith is stable, so ties keep input order.
         */
        internal fun List<Offer>.sort(): List<Offer> =
            sortedWith(
                comparator = compareBy<Offer> { offer ->
                    when (offer) {
                        is LoyaltyOffer -> 0
                        is ProductOffer -> with(Priority) { offer.priority.priorityComparable }
                    }
                }.thenComparing(compareBy<Offer> { offer ->
                    when (offer) {
                        is LoyaltyOffer -> 0
                        is ProductOffer -> with(OfferType) { offer.offerType.offerTypeComparable }
                    }
                }),
            )
    }
}
