package app.catalog.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import java.io.Serializable

/**
 * isUsingDalleBex is always false and forceAllCapsTitle is always true. Only type varies, so
 * equality and the hash follow type alone.
 */
class NavigateToOffers(val type: OfferTypeFilter) : NavDirections {
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putBoolean("isUsingDalleBex", false)
            bundle.putBoolean("forceAllCapsTitle", true)
            // Parcelable is tried before Serializable, and enums are Serializable. If neither
            // applies, no "type" key is written.
            if (Parcelable::class.java.isAssignableFrom(OfferTypeFilter::class.java)) {
                bundle.putParcelable("type", this.type as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OfferTypeFilter::class.java)) {
                bundle.putSerializable("type", this.type as Serializable?)
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToOffers) return false
        return type == other.type
    }

    // The constant isUsingDalleBex and forceAllCapsTitle flags still take part in the hash.
    override fun hashCode(): Int = (false.hashCode() * 31 + true.hashCode()) * 31 + type.hashCode()

    override fun toString(): String {
        return "NavigateToOffers(isUsingDalleBex=false, forceAllCapsTitle=true, type=" + this.type + ")"
    }

    override val actionId: Int
        get() = R.id.navigate_to_offers
}
