/*
 * Navigation directions for the navigate_to_offer_fragment action, carrying one variable argument,
 * an OfferTypeFilter, and two fixed Boolean flags in its argument bundle.
 */
package app.cart3

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter

import java.io.Serializable

class NavigateToOfferFragment(val type: OfferTypeFilter) : NavDirections {

    override val actionId: Int
        get() = R.id.navigate_to_offer_fragment

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is NavigateToOfferFragment && type == other.type
    }

    /**
     * isUsingDalleBex and forceAllCapsTitle are fixed, so only type varies between instances.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putBoolean("isUsingDalleBex", false)
            bundle.putBoolean("forceAllCapsTitle", true)
            // The filter is stored as Parcelable when OfferTypeFilter implements it, otherwise as
            // Serializable. If it implements neither, the bundle holds no type key at all.
            if (Parcelable::class.java.isAssignableFrom(OfferTypeFilter::class.java)) {
                bundle.putParcelable("type", type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OfferTypeFilter::class.java)) {
                bundle.putSerializable("type", type as Serializable)
            }
            return bundle
        }

    override fun hashCode(): Int {
        // The fixed flags add a constant. Boolean hash codes are 1237 for false and 1231 for true,
        // so the result is (1237 × 31 + 1231) × 31 = 1226918, plus type.hashCode().
        return (false.hashCode() * 31 + true.hashCode()) * 31 + type.hashCode()
    }

    override fun toString(): String {
        return "NavigateToOfferFragment(isUsingDalleBex=false, forceAllCapsTitle=true, type=" + type + ')'
    }
}
