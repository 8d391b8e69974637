/*
 * Navigation action to the catalog-and-offers destination. It carries an optional offers deep link
 * and a displayDishesAnnouncement flag that is always false, in a new Bundle on each read.
 */
package app.catalog.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

class NavigateToCatalogAndOffers(val offersDeepLink: String?) : NavDirections {
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putBoolean("displayDishesAnnouncement", false)
            bundle.putString("offersDeepLink", this.offersDeepLink)
            return bundle
        }

    /**
     * Equality compares only offersDeepLink, because the flag never varies; two null links are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToCatalogAndOffers) return false
        return offersDeepLink == other.offersDeepLink
    }

    // The constant displayDishesAnnouncement flag still takes part in the hash.
    override fun hashCode(): Int = false.hashCode() * 31 + (offersDeepLink?.hashCode() ?: 0)

    override fun toString(): String {
        return "NavigateToCatalogAndOffers(displayDishesAnnouncement=false, offersDeepLink=" + this.offersDeepLink + ")"
    }

    override val actionId: Int
        get() = R.id.navigate_to_catalog_and_offers
}
