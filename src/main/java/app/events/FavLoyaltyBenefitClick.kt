package app.events

import app.ui2.StringUtils2

/**
 * Holds an offer's title and id as an event value; both fields decide equality and feed a 31-based
 * hash, title first, so equal pairs hash alike.
 */
class FavLoyaltyBenefitClick(val offerTitle: String, val offerId: String): StringUtils2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavLoyaltyBenefitClick) return false

        if (offerTitle != other.offerTitle) return false
        if (offerId != other.offerId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = offerTitle.hashCode()
        result = 31 * result + offerId.hashCode()
        return result
    }

    override fun toString(): String {
        return "FavLoyaltyBenefitClick(offerTitle=$offerTitle, offerId=$offerId)"
    }

}
